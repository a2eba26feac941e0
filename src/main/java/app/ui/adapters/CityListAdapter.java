/*
 * Shows a RecyclerView list of cities, inflating one CityItemBinding per holder through a shared
 * factory. onBindViewHolder compares each position with a selected index fixed at construction, so
 * at most one row is checked. Tapping a row passes that row's City to the supplied callback.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.pelremex.liberty.app.model.entities.City;

import app.ui.binding.CityItemBinding;
import callback.ActionCallback;

import java.util.List;

/**
 * Adapter for city list.
 */
public final class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.CityViewHolder> {

  private final List<City> items;
  /**
   * Set once in the constructor. A value outside 0 to size-1, such as -1, matches no position, so
   * no row is checked.
   */
  private final int selectedIndex;
  private final ActionCallback<City> onSelectedAction;

  public CityListAdapter(
      List<City> items,
      int selectedIndex,
      ActionCallback<City> onSelectedAction) {

    this.items = items;
    this.selectedIndex = selectedIndex;
    this.onSelectedAction = onSelectedAction;
  }

  public static final class CityViewHolder extends RecyclerView.ViewHolder {

    private final CityItemBinding binding;

    public CityViewHolder(CityItemBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }

    public final void bindCity(
        City city,
        ActionCallback<City> onSelectedAction,
        boolean shouldSelect) {

      binding.cityName.setText(city.getName());
      binding.checkMark.setChecked(shouldSelect);
      // The click listener is set again on every bind. A recycled holder therefore reports the
      // city it is showing now, not the one it showed before.
      itemView.setOnClickListener(view -> onSelectedAction.accept(city));
    }

    /**
     * Creates {@link CityViewHolder} instance.
     */
    public static final class CityViewHolderFactory {

      /**
       * The private constructor leaves FACTORY as the only instance.
       */
      private CityViewHolderFactory() {}

      public final CityViewHolder create(ViewGroup parent) {
        CityItemBinding binding = CityItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new CityViewHolder(binding);
      }
    }

    public static final CityViewHolderFactory FACTORY = new CityViewHolderFactory();
  }

  @Override
  public CityViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    return CityViewHolder.FACTORY.create(parent);
  }

  @Override
  public void onBindViewHolder(CityViewHolder holder, int position) {
    // For example, with selectedIndex 2 only position 2 binds with the check mark set, and every
    // other row is explicitly unchecked.
    boolean shouldSelect = selectedIndex == position;
    holder.bindCity(items.get(position), onSelectedAction, shouldSelect);
  }

  @Override
  public int getItemCount() {
    return items.size();
  }
}
