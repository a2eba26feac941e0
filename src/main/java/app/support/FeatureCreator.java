/*
 * Rebuilds a Feature from a parcel written as a sequence of tagged fields. It reads where the
 * object ends, then loops over field headers. Id 1 is the name, 2 the int oldVersion and 3 the
 * long version, and unknown ids are skipped. checkEnd then verifies that reading stopped exactly
 * at that end. Fields left absent keep their defaults: a null name, 0, and -1.
 */
package app.support;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;

import parcels.ParcelReader;

public final class FeatureCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        String name = null;
        int oldVersion = 0;
        int end = ParcelReader.readObjectEnd(parcel);
        // Stays -1 when field 3 is absent from the parcel.
        long version = -1;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readFieldHeader(parcel);
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    name = ParcelReader.readString(parcel, header);
                    break;
                case 2:
                    oldVersion = ParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    version = ParcelReader.readLong(parcel, header);
                    break;
                default:
                    // Skipping uses the header's length, so parsing continues past unknown fields
                    // without losing position.
                    ParcelReader.skipField(parcel, header);
                    break;
            }
        }
        ParcelReader.checkEnd(parcel, end);
        return new Feature(name, oldVersion, version);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int size) {
        return new Feature[size];
    }
}
