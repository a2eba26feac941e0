/*
 * Wraps an inflated SingleTextBinding in a RecyclerView view holder that binds no data. Instances
 * come from the static create method or the shared Factory, which inflates the layout from the
 * parent's context.
 */
package app.ui.holders;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SingleTextBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class BlankViewHolder extends RecyclerView.ViewHolder {
    public static final int stable = 8;

    public static final Factory factory = new Factory(null);

    public static final class Factory {
        private Factory() {
        }

        /**
         * The marker argument is ignored and construction goes to the private constructor.
         */
        public /* synthetic */ Factory(DefaultConstructorMarker marker) {
            this();
        }

        public final BlankViewHolder create(ViewGroup parent) {
            // Passing false makes the parent supply only layout params, and RecyclerView attaches
            // the view itself.
            SingleTextBinding bindingNullable = SingleTextBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new BlankViewHolder(bindingNullable);
        }
    }

    public BlankViewHolder(SingleTextBinding binding) {
        super(binding.getRoot());
    }

    public static final BlankViewHolder create(ViewGroup parent) {
        return factory.create(parent);
    }
}
