/*
 * Shows one caption row holding the given title, or the default_title string resource when the
 * title is null. The holder is built by its Factory from a CaptionTextBinding, and setTitle writes
 * the text into that binding's root view.
 */
package app.ui.adapters3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.di.StringRes;
import app.ui.binding.CaptionTextBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TitleAdapter extends RecyclerView.Adapter<TitleAdapter.TitleViewHolder> {

    /**
     * A null title is resolved at bind time from the holder's context, not when the adapter is
     * constructed.
     */
    private final String title;

    public TitleAdapter(@Nullable String title) {
        this.title = title;
    }

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return TitleViewHolder.factory.create(parent);
    }

    @Override
    public void onBindViewHolder(
            @NonNull TitleViewHolder holder,
            final int position) {
        String text = title;
        if (text == null) {
            // This fallback keeps setTitle's non-null check from ever failing.
            text = holder.itemView.getContext().getString(StringRes.default_title);
        }

        holder.setTitle(text);
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, even when the title is null.
        return 1;
    }

    public static final class TitleViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;

        private final CaptionTextBinding binding;

        public static final TitleViewHolder.Factory factory = new TitleViewHolder.Factory();

        public TitleViewHolder(@NonNull CaptionTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public final void setTitle(String title) {
            Intrinsics.checkNotNullParameter(title, "title");
            // The binding's root is itself the text view, because setText is called on it
            // directly.
            binding.getRoot().setText(title);
        }

        public static final class Factory {
            private Factory() {
            }

            public final TitleViewHolder create(@NonNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the row itself.
                return new TitleViewHolder(CaptionTextBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            }
        }
    }

}
