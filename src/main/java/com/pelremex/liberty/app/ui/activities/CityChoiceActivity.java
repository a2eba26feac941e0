/*
 * Shows a list of cities and returns the one tapped. Callers build the launch Intent with
 * createIntent, which stores the city list and the current selection as parcelable extras.
 * onCreate reads both back, sorts the list by name, finds the row of the current selection, and
 * hands list, row and a click callback to CityListAdapter. A tap sets RESULT_OK with the chosen
 * city under KEY_CITY and finishes.
 */
package com.pelremex.liberty.app.ui.activities;

import app.ui.adapters.CityListAdapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;

import androidx.recyclerview.widget.DividerItemDecoration;

import com.pelremex.liberty.app.model.entities.City;

import app.ui.binding.RecyclerListBinding2;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.core.content.ContextCompat;
import androidx.core.content.IntentCompat;

import resources.Drawables;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class CityChoiceActivity extends InjectableActivity {
    public static final CityChoiceIntentBuilder companion = new CityChoiceIntentBuilder(null);
    public static final int $stable = 8;
    /**
     * Reads the selected-city extra on first use and caches it for every pass of the search loop
     * in onCreate.
     */
    private final Lazy<City> selectedCityLazy = LazyKt.lazy(() -> getSelectedCity());

    public static final void handleCityPicked(CityChoiceActivity activity, City city) {
        activity.returnCity(city);
    }

    public static final Intent createIntent(Context context, ArrayList<City> cities, City selected) {
        return companion.build(context, cities, selected);
    }

    private City getSelectedCity() {
        return IntentCompat.getParcelableExtra(getIntent(), "KEY_SELECTED_CITY", City.class);
    }

    private void returnCity(City city) {
        Intent result = new Intent();
        result.putExtra("KEY_CITY", city);
        // The result is set before finish so the caller receives it along with RESULT_OK.
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerListBinding2 binding = RecyclerListBinding2.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        setContentView(binding.getRoot());
        List fallback = IntentCompat.getParcelableArrayListExtra(getIntent(), "KEY_CITIES_LIST", City.class);
        // A missing list extra becomes an empty list, so no rows show and the search below ends
        // with -1.
        if (fallback == null) {
            fallback = CollectionsKt.emptyList();
        }
        List sorted = CollectionsKt.sortedWith(fallback, new CityNameComparator());
        Iterator<City> it = sorted.iterator();
        int index = 0;
        // Linear search for the first sorted city whose geo name equals the selection's geo name;
        // index ends at the match position, or -1 when none matches. Example: sorted cities A, B,
        // C with the selection matching B give index 1.
        while (true) {
            if (!it.hasNext()) {
                index = -1;
                break;
            }
            City city = it.next();
            String currentGeoName = city != null ? city.getGeoName() : null;
            City oldCity = this.selectedCityLazy.getValue();
            String oldGeoName = oldCity != null ? oldCity.getGeoName() : null;
            // areEqual treats two nulls as equal, so a null city or a city without a geo name
            // matches a missing selection.
            if (Intrinsics.areEqual(currentGeoName, oldGeoName)) {
                break;
            }
            index++;
        }
        // A click on an item returns that city to the caller
        binding.recyclerView.setAdapter(new CityListAdapter(sorted, index, city -> handleCityPicked(this, city)));
        Drawable dividerDrawable = ContextCompat.getDrawable(this, Drawables.divider);
        if (dividerDrawable != null) {
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, 1);
            dividerItemDecoration.setDrawable(dividerDrawable);
            binding.recyclerView.addItemDecoration(dividerItemDecoration);
        }
    }

    /**
     * Builds the launch Intent; its extra keys must match those read in onCreate and
     * getSelectedCity.
     */
    public static final class CityChoiceIntentBuilder {
        private CityChoiceIntentBuilder() {
        }

        public final Intent build(Context context, ArrayList<City> cities, City selectedCity) {
            // A null context, list or selection throws here instead of producing an incomplete
            // Intent.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(cities, "cities");
            Intrinsics.checkNotNullParameter(selectedCity, "selectedCity");
            Intent intent = new Intent(context, CityChoiceActivity.class);
            intent.putParcelableArrayListExtra("KEY_CITIES_LIST", cities);
            intent.putExtra("KEY_SELECTED_CITY", selectedCity);
            return intent;
        }

        /**
         * Lets the companion field be created despite the private constructor; the marker argument
         * is ignored.
         */
        public CityChoiceIntentBuilder(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
