/*
 * Feeds optional services to an AdapterView, each row being a service card view bound to the
 * service and its view type. Items are copied into an internal list at construction, so later
 * additions or removals in the caller's list are not seen.
 */
package app.ui.adapters2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelremex.liberty.app.model.entities.services.OptionalService;
import com.pelremex.liberty.app.model.entities.services.OptionalServiceItemType;
import com.pelremex.liberty.app.ui.widgets.service.AvailableOptionalServiceCardView2;

import java.util.ArrayList;
import java.util.List;

public class OptionalServicesAdapter extends BaseAdapter {
    private final List items = new ArrayList();

    public OptionalServicesAdapter(List<OptionalService> items) {
        this.items.addAll(items);
    }

    @Override // android.widget.Adapter
    public OptionalService getItem(int position) {
        return (OptionalService) this.items.get(position);
    }

    @Override // android.widget.Adapter
    public int getCount() {
        return this.items.size();
    }

    @Override // android.widget.Adapter
    public long getItemId(int position) {
        // Ids are just positions; nothing in the class alters the list after construction.
        return position;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getItemViewType(int position) {
        OptionalServiceItemType listItemType = getItem(position).getListItemType();
        // An item with no list item type is treated as SERVICE.
        return listItemType != null ? listItemType.getValue() : OptionalServiceItemType.SERVICE.getValue();
    }

    @Override // android.widget.Adapter
    public View getView(int position, View convertView, ViewGroup parent) {
        AvailableOptionalServiceCardView2 availableOptionalServiceCardView;
        if (convertView == null) {
            availableOptionalServiceCardView = new AvailableOptionalServiceCardView2(parent.getContext());
        } else {
            // A recycled view is reused as it is; the cast holds because this getView only ever
            // returns card views.
            availableOptionalServiceCardView = (AvailableOptionalServiceCardView2) convertView;
        }
        availableOptionalServiceCardView.bind(getItem(position), getItemViewType(position));
        return availableOptionalServiceCardView;
    }

    @Override // android.widget.BaseAdapter, android.widget.Adapter
    public int getViewTypeCount() {
        // AdapterView needs getItemViewType to return values from 0 to this count minus one, so
        // OptionalServiceItemType values used here must be 0 or 1.
        return 2;
    }
}
