/*
 * Displays settings items as rows, each with a name, an optional description and a toggle, and
 * reports each toggle change to a callback. As a ListAdapter it diffs each submitted list with
 * ItemDiffCallback. onBindViewHolder hands the item, the description flag and the callback to
 * SwitchItemViewHolder.bind, which resets the row's text, visibility and listener. Rows are
 * created by the holder's shared Factory, which inflates a SwitchRowBinding without attaching it
 * to the parent.
 */
package app.ui.adapters3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.SwitchRowBinding;

import com.pelremex.liberty.app.model.entities.settings.SettingsItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchItemAdapter extends ListAdapter<SettingsItem, SwitchItemAdapter.SwitchItemViewHolder> {

    /**
     * Receives only the item as it was bound; the toggle's new checked state is not passed on.
     */
    private final Function1<SettingsItem, Unit> onSwitchAction;
    /**
     * When false, each row's description view is set to GONE, so it takes no space.
     */
    private final boolean showDescription;

    /** Shows each item's description. */
    public SwitchItemAdapter(@NonNull Function1<SettingsItem, Unit> onSwitchAction) {
        this(onSwitchAction, true);
    }

    public SwitchItemAdapter(@NonNull Function1<SettingsItem, Unit> onSwitchAction, boolean showDescription) {
        // The callback decides which rows move, change or stay when a new list is submitted.
        super(new ItemDiffCallback());
        this.onSwitchAction = onSwitchAction;
        this.showDescription = showDescription;
    }

    @NonNull
    @Override
    public SwitchItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return SwitchItemViewHolder.factory.create(parent);
    }

    @Override
    public void onBindViewHolder(
            @NonNull SwitchItemViewHolder holder,
            final int position) {
        // getItem reads from the most recently submitted list.
        holder.bind(getItem(position), showDescription, onSwitchAction);
    }

    public static final class SwitchItemViewHolder extends RecyclerView.ViewHolder {
        public static final int $stable = 8;

        private final SwitchRowBinding binding;

        public static final SwitchItemViewHolder.Factory factory = new SwitchItemViewHolder.Factory();

        public SwitchItemViewHolder(@NonNull SwitchRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Holders are recycled, so every view field and the listener are set again on each bind.
         */
        public final void bind(SettingsItem item, boolean showDescription, Function1<? super SettingsItem, Unit> onSwitchAction) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(onSwitchAction, "onSwitchAction");
            binding.valueText.setText(item.getName());
            binding.description.setText(item.getDescription());
            View description = binding.description;
            Intrinsics.checkNotNullExpressionValue(description, "description");
            description.setVisibility(showDescription ? View.VISIBLE : View.GONE);
            // The old listener must be removed first, because setChecked on a recycled row would
            // otherwise fire the previous item's listener and report a toggle nobody made.
            binding.toggle.setOnCheckedChangeListener(null);
            binding.toggle.setChecked(item.isEnabled());
            // The lambda captures this item, so a later tap reports the item as it was at bind
            // time, including its old isEnabled value.
            binding.toggle.setOnCheckedChangeListener((v, isChecked) -> SwitchItemViewHolder.onSwitchToggled(onSwitchAction, item, v, isChecked));
        }

        /**
         * The button and checked state are ignored, and only the captured item is forwarded.
         */
        private static final void onSwitchToggled(Function1<? super SettingsItem, Unit> onSwitchAction, SettingsItem item, CompoundButton button, boolean isChecked) {
            Intrinsics.checkNotNullParameter(button, "<unused var>");
            onSwitchAction.invoke(item);
        }

        public static final class Factory {
            private Factory() {
            }

            public final SwitchItemViewHolder create(@NonNull ViewGroup parent) {
                Intrinsics.checkNotNullParameter(parent, "parent");
                return new SwitchItemViewHolder(SwitchRowBinding.inflate(
                        LayoutInflater.from(parent.getContext()),
                        parent,
                        false));
            }
        }
    }

    public static final class ItemDiffCallback extends DiffUtil.ItemCallback<SettingsItem> {

        @Override
        public boolean areItemsTheSame(@NonNull SettingsItem oldItem, @NonNull SettingsItem newItem) {
            return itemsMatch(oldItem, newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull SettingsItem oldItem, @NonNull SettingsItem newItem) {
            return contentsMatch(oldItem, newItem);
        }

        /**
         * Row identity uses SettingsItem's own equals, so whether an edited item keeps its row
         * depends on how that class defines equality.
         */
        public boolean itemsMatch(@NonNull SettingsItem oldItem, @NonNull SettingsItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        /**
         * Contents count as equal when uid and enabled state match, so a change only to name or
         * description does not rebind. For example, old {uid "a", enabled false} and new {uid "a",
         * enabled true} give false, and the row is rebound.
         */
        public boolean contentsMatch(@NonNull SettingsItem oldItem, @NonNull SettingsItem newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");

            return Intrinsics.areEqual(oldItem.getUid(), newItem.getUid()) &&
                    oldItem.isEnabled() == newItem.isEnabled();
        }
    }

}
