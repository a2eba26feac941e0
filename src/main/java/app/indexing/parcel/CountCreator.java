/*
 * Rebuilds a zzg from a Parcel. It reads only field id 1 as an int and passes any other id to
 * skipField.
 */
package app.indexing.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.appindexing.internal.zzg;

import app.parcel.ParcelReader;

public final class CountCreator implements Parcelable.Creator<zzg> {
  @Override
  public final zzg createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.beginObject(parcel);
    // Stays 0 when field 1 is absent. If field 1 appears twice, the last value wins.
    int i = 0;
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = ParcelReader.readHeader(parcel);
      if (ParcelReader.getFieldId(header) != 1) {
        ParcelReader.skipField(parcel, header);
      } else {
        i = ParcelReader.readInt(parcel, header);
      }
    }
    ParcelReader.endObject(parcel, validateObjectHeader);
    return new zzg(i);
  }

  @Override
  public final zzg[] newArray(int i) {
    return new zzg[i];
  }
}
