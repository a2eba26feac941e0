/*
 * Rebuilds a SignResponseData from a parcel, reading field headers while the position is below the
 * end value from N3.a_2.O. Fields 2, 4 and 5 fill the three byte arrays and field 3 the string;
 * other ids go to N3.a_2.N. Fields may arrive in any order, missing ones stay null, and a repeated
 * id keeps its last value.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.SignResponseData;

public final class SignResponseDataCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = N3.a_2.O(parcel);
        byte[] firstBytes = null;
        String text = null;
        byte[] secondBytes = null;
        byte[] thirdBytes = null;
        while (parcel.dataPosition() < end) {
            int header = N3.a_2.E(parcel);
            int fieldId = N3.a_2.w(header);
            if (fieldId == 2) {
                firstBytes = N3.a_2.g(parcel, header);
            } else if (fieldId == 3) {
                text = N3.a_2.q(parcel, header);
            } else if (fieldId == 4) {
                secondBytes = N3.a_2.g(parcel, header);
            } else if (fieldId != 5) {
                N3.a_2.N(parcel, header);
            } else {
                thirdBytes = N3.a_2.g(parcel, header);
            }
        }
        N3.a_2.v(parcel, end);
        return new SignResponseData(firstBytes, text, secondBytes, thirdBytes);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new SignResponseData[i];
    }
}
