/*
 * Rebuilds a RegisteredKey from a parcel, reading field headers while the parcel position is below
 * the end value from N3.a_2.O. Field 2 becomes the key handle through KeyHandle.CREATOR, fields 3
 * and 4 the two strings, and any other id goes to N3.a_2.N. Fields may come in any order, absent
 * ones stay null and a repeated id keeps its last value.
 */
package fido;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = N3.a_2.O(parcel);
        KeyHandle keyHandle = null;
        String firstString = null;
        String secondString = null;
        while (parcel.dataPosition() < end) {
            int header = N3.a_2.E(parcel);
            int fieldId = N3.a_2.w(header);
            if (fieldId == 2) {
                keyHandle = (KeyHandle) N3.a_2.p(parcel, header, KeyHandle.CREATOR);
            } else if (fieldId == 3) {
                firstString = N3.a_2.q(parcel, header);
            } else if (fieldId != 4) {
                N3.a_2.N(parcel, header);
            } else {
                secondString = N3.a_2.q(parcel, header);
            }
        }
        N3.a_2.v(parcel, end);
        return new RegisteredKey(keyHandle, firstString, secondString);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new RegisteredKey[i];
    }
}
