package app.ui.offices;

import com.pelremex.liberty.app.model.entities.City;
import com.pelremex.liberty.app.model.entities.Office;

import kotlin.TuplesKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public abstract class CityUtils {

    public static final List<City> removeDuplicateCities(final List<City> items) {
        Intrinsics.checkNotNullParameter(items, "items");


        // Keep track of unique city names and geo names
        final HashSet<Object> uniqueCities = new HashSet<>();
        final ArrayList<City> result = new ArrayList<>();

        // Iterate over the items and add unique cities to the result list
        for (City city : items) {
            // The key combines name and geo name, so equal names with different geo names are both
            // kept. The first occurrence wins and order is kept. Example: A/x, A/x, A/y gives two
            // cities.
            final Object key = TuplesKt.to(city.getName(), city.getGeoName());

            // Check if the city with the same name and geo name is not already added
            if (uniqueCities.add(key)) {
                result.add(city); // Add unique city to the result
            }
        }

        return result;


    }

    public static final City toCity(final Office office) {
        // A null office yields null, which officesToCities skips.
        return office != null ? new City(office.getCity(), office.getGeoName()) : null;
    }

    public static final ArrayList<City> officesToCities(final List<Office> offices) {
        Intrinsics.checkNotNullParameter(offices, "offices");

        final ArrayList<City> cities = new ArrayList<>();

        for (Office office : offices) {
            City city = toCity(office);
            if (city != null) {
                cities.add(city);
            }
        }

        // Remove duplicate cities by name and geoName
        final List<City> uniqueCities = removeDuplicateCities(cities);

        // Copied so callers get an ArrayList.
        return new ArrayList<>(uniqueCities);

    }

}
