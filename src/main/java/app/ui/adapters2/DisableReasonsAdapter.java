/*
 * Lists disable reasons as tappable rows. Each row shows the reason's name, and a tap passes that
 * reason to the Consumer given at construction. The list is read in place by position, so its size
 * and order at bind time decide what rows show.
 */
package app.ui.adapters2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.util.Consumer;
import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.services.DisableReason;

import app.ui.binding.IconTextRowBinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.List;

public final class DisableReasonsAdapter extends RecyclerView.Adapter<DisableReasonsAdapter.ReasonViewHolder> {

    /**
     * Held by reference, not copied; edits made to the caller's list appear only once the
     * RecyclerView is notified and rebinds.
     */
    private final List reasons;

    private final Consumer submitCallback;

    public static final class ReasonViewHolder extends RecyclerView.ViewHolder {
        public static final Factory Factory = new Factory(null);
        public static final int $stable = 8;
        private final IconTextRowBinding binding;

        public static final class Factory {
            private Factory() {
            }

            public Factory(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            public final ReasonViewHolder create(ViewGroup parent) {
                IconTextRowBinding iconTextRowBindingInflate = IconTextRowBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
                return new ReasonViewHolder(iconTextRowBindingInflate);
            }
        }

        public ReasonViewHolder(IconTextRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private static final void onReasonClicked(Consumer callback, DisableReason disableReason, View v) {
            callback.accept(disableReason);
        }

        public final void bind(final DisableReason reason, final Consumer submitCallback) {
            this.binding.titleText.setText(reason.getName());
            // The listener is replaced on every bind, so a recycled row reports the reason it
            // currently shows, not one it showed before.
            this.itemView.setOnClickListener(view -> onReasonClicked(submitCallback, reason, view));
        }
    }

    public DisableReasonsAdapter(List<DisableReason> list, Consumer submitCallback) {
        this.reasons = list;
        this.submitCallback = submitCallback;
    }

    public void onBindReason(ReasonViewHolder holder, int position) {
        // position indexes the list directly and must be below getItemCount(), which is the list's
        // current size.
        holder.bind((DisableReason) this.reasons.get(position), this.submitCallback);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.reasons.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ReasonViewHolder holder, int position) {
        onBindReason(holder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return ReasonViewHolder.Factory.create(parent);
    }
}
