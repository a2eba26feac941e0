/*
 * Shows TV channels in a list and filters them by a name query. The constructor copies the given
 * items into two lists: allChannels, which is the source for every filter pass, and
 * filteredChannels, which getItem and getCount read. The Filter from getFilter computes the
 * matches in performFiltering. publishResults then replaces filteredChannels, notifies the
 * listener and refreshes the view.
 */
package app.ui.adapters2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import com.pelremex.liberty.app.model.entities.services.TVChannel;
import com.pelremex.liberty.app.ui.widgets.service.TVChannelsListItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Адаптер каналов
 *
 * Сами каналы завёрнуты в {@link TVChannelsListItem}
 *
 * Так же обеспечивает фильтрацию списка по запросу
 */
public class TVChannelsAdapter extends ArrayAdapter<TVChannel> implements Filterable {

    /**
     * Rows are read from this copy, not from the list handed to the ArrayAdapter superclass, so
     * getCount and getItem follow the latest filter result.
     */
    private final ArrayList<TVChannel> filteredChannels;
    private final ArrayList<TVChannel> allChannels;

    private final OnChannelsFilteredListener listener;

    public TVChannelsAdapter(Context context, List<TVChannel> items, OnChannelsFilteredListener listener) {
        super(context, 0, items);
        this.listener = listener;
        filteredChannels = new ArrayList<>();
        filteredChannels.addAll(items);
        allChannels = new ArrayList<>();
        allChannels.addAll(items);
    }

    @Override
    public TVChannel getItem(int position) {
        return filteredChannels.get(position);
    }

    @Override
    public int getCount() {
        return filteredChannels.size();
    }


    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(final CharSequence constraint) {
                final FilterResults filterResults = new FilterResults();

                final ArrayList<TVChannel> result = new ArrayList<>();
                // A null or empty query restores every channel.
                if (constraint == null || constraint.length() == 0) {
                    synchronized (allChannels) {
                        result.addAll(allChannels);
                    }
                } else {
                    for (TVChannel channel : allChannels) {
                        // Example: the query "News" keeps a channel named "World news", because
                        // both sides are lower-cased before contains is checked.
                        if (matchesQuery(channel, constraint)) {
                            result.add(channel);
                        }
                    }
                }

                filterResults.values = result;
                filterResults.count = result.size();

                return filterResults;
            }

            @Override
            protected void publishResults(final CharSequence contraint, final FilterResults results) {
                // The list is cleared and refilled in place, so the list object the listener
                // receives keeps changing on later filter passes.
                filteredChannels.clear();
                filteredChannels.addAll((ArrayList<TVChannel>)results.values);

                if (listener != null) {
                    listener.onFiltered(filteredChannels);
                }

                // An empty result invalidates the data set instead of only reporting a change.
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
    }

    @Override
    public View getView(final int position, final View convertView, final ViewGroup parent) {
        TVChannelsListItem item;
        // convertView is reused when given, which assumes every row view is a TVChannelsListItem.
        if (convertView == null) {
            item = new TVChannelsListItem(getContext());
        } else {
            item =(TVChannelsListItem)convertView;
        }
        item.bind(getItem(position));
        return item;
    }

    /**
     * Проверяет подходит ли канал под фильтр
     */
    private boolean matchesQuery(TVChannel channel, CharSequence constraint) {
        if (constraint == null) {
            return true;
        }

        String channelName = channel.getName();
        // A channel without a name never matches a non-empty query.
        if (channelName == null) {
            return false;
        }

        return channelName.toLowerCase().contains(constraint.toString().toLowerCase());
    }


    /**
     * Контракт для получения списка уже отфильтрованных элементов
     */
    public interface OnChannelsFilteredListener {
        void onFiltered(List<TVChannel> channels);
    }
}
