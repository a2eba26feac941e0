/*
 * Shows optional services in a RecyclerView, each row being a card view created in code. Binding
 * passes the service with type 0 and sets a click listener that forwards that service to the given
 * Consumer. The list is held by reference and read by position.
 */
package app.ui.adapters2;

import androidx.core.util.Consumer;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.ui.widgets.service.AvailableOptionalServiceCardView2;

import java.util.List;

public class OptionalServicesRecyclerAdapter extends RecyclerView.Adapter<OptionalServicesRecyclerAdapter.ServiceViewHolder> {
    private final Consumer onClickListener;
    /**
     * Never reassigned here; the caller's list is used directly, not copied.
     */
    private List services;

    static class ServiceViewHolder extends RecyclerView.ViewHolder {
        ServiceViewHolder(View itemView) {
            super(itemView);
        }
    }

    public OptionalServicesRecyclerAdapter(List services, Consumer onClickListener) {
        this.services = services;
        this.onClickListener = onClickListener;
    }

    private void onItemClicked(OptionalService service, View v) {
        this.onClickListener.accept(service);
    }

    public void bindItem(ServiceViewHolder holder, int position) {
        // The cast below holds because onCreateViewHolder only creates card views, and type 0 is
        // passed regardless of the service's own list item type.
        OptionalService optionalService = (OptionalService) this.services.get(position);
        ((AvailableOptionalServiceCardView2) holder.itemView).bind(optionalService, 0);
        // Rebinding replaces the listener, so a recycled card forwards the service it currently
        // shows.
        holder.itemView.setOnClickListener(v -> onItemClicked(optionalService, v));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public ServiceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ServiceViewHolder(new AvailableOptionalServiceCardView2(parent.getContext()));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.services.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(ServiceViewHolder holder, int position) {
        bindItem(holder, position);
    }
}
