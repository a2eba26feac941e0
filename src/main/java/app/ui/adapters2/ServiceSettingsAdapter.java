/*
 * Renders service setting items in an AdapterView and forwards a tap on a row to the supplied
 * callback, passing that row's item. getView builds a new holder on each call, binds the item to
 * it and attaches the click handler.
 */
package app.ui.adapters2;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.pelremex.liberty.app.model.entities.ServiceSettingItem;
import com.pelremex.liberty.app.ui.widgets.service.ServiceSettingItemHolder;

import java.util.List;

import callback.ActionCallback;

/**
 * Адаптер списка настроечных items сервиса
 */
public final class ServiceSettingsAdapter extends BaseAdapter {
    private final List<ServiceSettingItem> items;
    private final ActionCallback<ServiceSettingItem> onClick;

    public ServiceSettingsAdapter(List<ServiceSettingItem> list,
                                  ActionCallback<ServiceSettingItem> action) {
        this.items = list;
        this.onClick = action;
    }

    @Override
    public ServiceSettingItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the hash of the item's name, so two items with equal names share one id.
        return getItem(position).getName().hashCode();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // convertView is ignored, so each call inflates a new row instead of recycling the old
        // one.
        ServiceSettingItemHolder holder = ServiceSettingItemHolder.Companion.build(
                parent.getContext());
        ServiceSettingItem item = getItem(position);
        holder.bind(item);
        holder.getView().setOnClickListener(v -> onClick.accept(item));

        return holder.getView();
    }
}
