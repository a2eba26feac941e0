/*
 * Rebuilds a zag from a parcel by reading entries until the read position reaches the end value
 * from a_2.O. When a_2.w(header) is 1 the entry is kept as a list, when it is 2 as a string, and
 * any other entry is passed to a_2.N.
 */
package app.signin;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.signin.internal.zag;

import java.util.ArrayList;

import N3.a_2;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = a_2.O(parcel);
        // An entry missing from the parcel leaves its value null in the resulting zag.
        ArrayList arrayList = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int header = a_2.E(parcel);
            switch (a_2.w(header)) {
                case 1:
                    arrayList = a_2.s(parcel, header);
                    break;
                case 2:
                    str = a_2.q(parcel, header);
                    break;
                default:
                    a_2.N(parcel, header);
                    break;
            }
        }
        a_2.v(parcel, end);
        return new zag(arrayList, str);
    }

    @Override
    public final Object[] newArray(int i) {
        return new zag[i];
    }
}
