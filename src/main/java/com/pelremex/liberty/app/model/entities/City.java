/*
 * Carries a city name and a geo name through Android Parcels. writeToParcel writes the two
 * strings, and the Parcel constructor reads them back in the same order; CREATOR relies on that
 * constructor to rebuild instances.
 */
package com.pelremex.liberty.app.model.entities;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class City implements Parcelable {
    public static final int $stable = 0;

    public static final CREATOR CREATOR = new CREATOR(null);

    private final String name;
    private final String geoName;

    public City(String name, String geoName) {
        this.name = name;
        this.geoName = geoName;
    }

    public final String getName() {
        return name;
    }

    public final String getGeoName() {
        return geoName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        Intrinsics.checkNotNullParameter(dest, "dest");
        dest.writeString(name);
        dest.writeString(geoName);
    }

    /**
     * Java evaluates these arguments left to right, so the first string read becomes name and the
     * second geoName. Swapping the writes in writeToParcel would swap the two fields on the way
     * back.
     */
    public City(Parcel in) {
        this(in.readString(), in.readString());
    }

    public static final class CREATOR implements Parcelable.Creator<City> {
        private CREATOR() {

        }

        /**
         * The marker constructor only delegates to the private one, so that the static CREATOR
         * field can be built with a null argument.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public City createFromParcel(Parcel source) {
            Intrinsics.checkNotNullParameter(source, "source");
            return new City(source);
        }

        @Override
        public City[] newArray(int size) {
            return new City[size];
        }
    }
}
