/*
 * Shows help items in a RecyclerView using SupportQuestionsListItem rows created in code. setItems
 * copies the list and rebinds all rows. Each bind routes the row's tap to the listener given
 * through setOnItemClickListener, which can be set or changed at any time.
 */
package adapters;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.support.interfaces.HelpItem;
import com.pelremex.liberty.app.ui.widgets.support.SupportQuestionsListItem;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Subsections of a support section, or search answers, one title per row; a tap hands the item to
 * the listener.
 */
public final class SupportAnswersAdapter extends RecyclerView.Adapter<SupportAnswersAdapter.ViewHolder> {
    private final List<HelpItem> items = new ArrayList<>();
    /**
     * Stays null until set. The click handler reads it at tap time, so a listener set after
     * binding still receives taps.
     */
    private Function1<? super HelpItem, Unit> onItemClickListener;

    public void setOnItemClickListener(Function1<? super HelpItem, Unit> listener) {
        onItemClickListener = listener;
    }

    public void setItems(List<? extends HelpItem> newItems) {
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SupportQuestionsListItem row = new SupportQuestionsListItem(parent.getContext());
        // Rows are created in code rather than inflated into the parent, so the layout params are
        // set here: full width, wrapped height.
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HelpItem item = items.get(position);
        holder.row.bind(item);
        // The null check runs on each tap, so taps made before any listener is set are dropped.
        holder.row.setOnClickListener(view -> {
            if (onItemClickListener != null) onItemClickListener.invoke(item);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static final class ViewHolder extends RecyclerView.ViewHolder {
        final SupportQuestionsListItem row;

        ViewHolder(SupportQuestionsListItem row) {
            super(row);
            this.row = row;
        }
    }
}
