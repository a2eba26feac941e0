/*
 * ArrayAdapter over offices that keeps a full list and a filtered list. getCount, getItem and
 * getView read only the filtered list. The Filter builds results from the full list on the
 * filtering thread under a lock, then publishes them into the filtered list. replaceItems and
 * restoreState reset both lists.
 */
package app.ui.adapters;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import androidx.annotation.NonNull;

import com.pelremex.liberty.app.model.entities.Office;
import com.pelremex.liberty.app.ui.widgets.offices.OfficesListItemViewHolder;

import java.util.ArrayList;
import java.util.List;

public class OfficeListAdapter extends ArrayAdapter<Office> {

  private static final String KEY_ADAPTER_STATE = "StateSavingArrayAdapter.KEY_ADAPTER_STATE";

  /**
   * Holds what is shown. It is rewritten by publishResults and by replaceItems.
   */
  private final ArrayList<Office> filteredItems = new ArrayList<>();
  /**
   * Holds every office. It is locked while read or changed because performFiltering runs off the
   * main thread.
   */
  private final ArrayList<Office> allItems;

  public OfficeListAdapter(@NonNull Context context, @NonNull List<Office> offices) {
    super(context, 0, offices);

    filteredItems.addAll(offices);

    allItems = new ArrayList<>();
    allItems.addAll(offices);
  }

  /**
   * Matches on whole city names, ignoring case. For example, "paris" matches "Paris" but "Par"
   * does not, and an office with a null city never matches a non-null constraint.
   */
  private boolean matches(final Office item, final CharSequence constraint) {
    if (constraint == null) {
      return true;
    } else {
      final String city = item.getCity();
      return city != null && city.equalsIgnoreCase(constraint.toString());
    }
  }

  @Override
  public View getView(int i, View view, ViewGroup viewGroup) {
    // A new holder is created on every call, and the recycled view argument is not used.
    OfficesListItemViewHolder vh = OfficesListItemViewHolder.create(viewGroup);
    vh.bind(getItem(i));
    return vh.getView();
  }

  public List<Office> getItems() {
    return filteredItems;
  }

  /**
   * After restoring, the key is removed from extras, so a second call with the same Bundle
   * restores nothing.
   */
  public void restoreState(final Bundle extras) {
    if (extras.containsKey(KEY_ADAPTER_STATE)) {
      replaceItems(extras.getParcelableArrayList(KEY_ADAPTER_STATE));
      extras.remove(KEY_ADAPTER_STATE);
    }
  }

  @Override
  public int getCount() {
    return filteredItems.size();
  }

  @NonNull
  @Override
  public Filter getFilter() {
    return new Filter() {
      @Override
      protected FilterResults performFiltering(CharSequence constraint) {
        FilterResults results = new FilterResults();
        ArrayList<Office> values = new ArrayList<>();
        // A null or empty constraint returns a copy of all offices.
        if (constraint == null || constraint.length() == 0) {
          synchronized (allItems) {
            values.addAll(allItems);
          }
        } else {
          synchronized (allItems) {
            for (final Office item : allItems) {
              if (matches(item, constraint)) {
                values.add(item);
              }
            }
          }
        }
        results.values = values;
        results.count = values.size();
        return results;
      }

      @Override
      protected void publishResults(CharSequence sequence, FilterResults results) {
        filteredItems.clear();
        filteredItems.addAll((ArrayList<Office>) results.values);
        // A non-empty result notifies a change. An empty one marks the data set as invalidated.
        if (results.count > 0) {
          notifyDataSetChanged();
        } else {
          notifyDataSetInvalidated();
        }
      }
    };
  }

  @Override
  public long getItemId(int i) {
    // Ids equal positions, so an office's id changes when the filter changes.
    return i;
  }

  @Override
  public Office getItem(int i) {
    return filteredItems.get(i);
  }

  public void replaceItems(ArrayList<Office> items) {
    synchronized (allItems) {
      allItems.clear();
      allItems.addAll(items);
    }
    // The filtered list is reset to the full list, so any active filter is dropped until filtering
    // runs again.
    filteredItems.clear();
    filteredItems.addAll(items);
  }
}
