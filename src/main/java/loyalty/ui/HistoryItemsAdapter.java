/*
 * Rows are inflated from one binding layout and filled by position from the list in
 * onBindViewHolder. The package-private constructor limits subclasses to this package. The list is
 * kept by reference, so changes to it appear only once the adapter is notified.
 */
package loyalty.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.GuidelineLayoutBinding;

import com.pelremex.liberty.app.model.entities.loyal.BonusHistoryTree;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** A level of the bonus history: one row per item, its name, and a tap hands the item to the callback. */
public abstract class HistoryItemsAdapter<T extends BonusHistoryTree.BaseItem> extends RecyclerView.Adapter<HistoryItemsAdapter.ItemViewHolder> {
    private final List<T> items;
    private final Function1 onClick;

    HistoryItemsAdapter(List<T> items, Function1 onClick) {
        this.items = items;
        this.onClick = onClick;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(GuidelineLayoutBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        T item = items.get(position);
        holder.binding.firstText.setText(item.getName());
        // The listener is set on every bind, so a recycled row reports the item now bound to it;
        // the callback's result is ignored.
        holder.itemView.setOnClickListener(v -> onClick.invoke(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ItemViewHolder extends RecyclerView.ViewHolder {
        final GuidelineLayoutBinding binding;

        ItemViewHolder(GuidelineLayoutBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
