/*
 * Wraps an inflated two-text binding that shows one office, with the address as title and the
 * details as subtitle. create uses the parent only for its context, and bind fills both texts.
 */
package com.pelremex.liberty.app.ui.widgets.offices;

import kotlin.text.StringsKt;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelremex.liberty.app.model.entities.Office;

import app.ui.binding.TextPairBinding;

public final class OfficesListItemViewHolder {

    public static final Companion Companion = new Companion();

    private final TextPairBinding binding;

    public OfficesListItemViewHolder(TextPairBinding binding) {
        this.binding = binding;
    }

    public final RelativeLayout getView() {
        RelativeLayout view = binding.getRoot();
        return view;
    }

    public final void bind(Office office) {
        // A null office leaves the texts from any previous bind in place.
        if (office == null) {
            return;
        }
        String address = office.getAddress();
        // Leading and trailing whitespace is trimmed, so "  Main St 5 " becomes "Main St 5". A
        // null address sets the title text to null.
        binding.titleView.setText(address != null ? StringsKt.trim(address).toString() : null);
        String details = office.getDetails();
        binding.subtitleView.setText(details != null ? StringsKt.trim(details).toString() : null);
    }

    public static final class Companion {

        private Companion() {}

        public final OfficesListItemViewHolder create(ViewGroup parent) {
            // Inflated without attaching to the parent, which supplies only the context.
            TextPairBinding binding = TextPairBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new OfficesListItemViewHolder(binding);
        }
    }

    /**
     * Static shortcut to Companion.create for Java callers.
     */
    public static final OfficesListItemViewHolder create(ViewGroup parent) {
        return Companion.create(parent);
    }
}
