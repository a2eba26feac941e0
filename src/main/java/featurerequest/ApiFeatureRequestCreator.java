/*
 * Rebuilds ApiFeatureRequest objects from a Parcel in the SafeParcel field format. It also
 * allocates typed arrays of them for Android's Parcelable machinery.
 */
package featurerequest;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;

import java.util.ArrayList;

public final class ApiFeatureRequestCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new ApiFeatureRequest[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the absolute parcel position where this object's payload stops, and the loop
        // reads field after field until the position reaches it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Any field missing from the parcel keeps its default here: false, null strings and a null
        // list.
        boolean flag = false;
        String str = null;
        String str2 = null;
        ArrayList arrayList = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(header);
            if (fieldId == 1) {
                arrayList = SafeParcelReader.createTypedList(parcel, header, Feature.CREATOR);
            } else if (fieldId == 2) {
                flag = SafeParcelReader.readBoolean(parcel, header);
            } else if (fieldId == 3) {
                str2 = SafeParcelReader.createString(parcel, header);
            } else if (fieldId != 4) {
                SafeParcelReader.skipUnknownField(parcel, header);
            } else {
                str = SafeParcelReader.createString(parcel, header);
            }
        }
        // Checks that the reads stopped exactly at end, and raises a parse error otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor arguments follow field-id order 1 to 4, even though the branches above test
        // 3 before 4.
        return new ApiFeatureRequest(arrayList, flag, str2, str);
    }
}
