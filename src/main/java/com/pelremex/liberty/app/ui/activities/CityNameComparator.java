/*
 * Orders cities by name for the sorted picker list; compareValues places a null name before any
 * non-null name.
 */
package com.pelremex.liberty.app.ui.activities;

import com.pelremex.liberty.app.model.entities.City;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class CityNameComparator implements Comparator<City> {
    @Override
    public final int compare(City left, City right) {
        return ComparisonsKt.compareValues(left.getName(), right.getName());
    }
}
