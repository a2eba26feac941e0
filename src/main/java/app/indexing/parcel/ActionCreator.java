/*
 * Rebuilds a zzc from a Parcel by reading tagged fields until the position returned by
 * beginObject, then passing the collected values to the zzc constructor in id order. The id in
 * each field header decides which local gets the value, and id 5 is read as a nested zzb through
 * that type's CREATOR.
 */
package app.indexing.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.appindexing.internal.zzb;
import com.google.firebase.appindexing.internal.zzc;

import app.parcel.ParcelReader;

public final class ActionCreator implements Parcelable.Creator<zzc> {
  @Override
  public final zzc createFromParcel(Parcel parcel) {
    int validateObjectHeader = ParcelReader.beginObject(parcel);
    // Locals start as null, so a field missing from the parcel reaches the constructor as null. If
    // an id appears twice, the later value overwrites the earlier one.
    String str = null;
    String str2 = null;
    String str3 = null;
    String str4 = null;
    zzb metadata = null;
    String str5 = null;
    Bundle bundle = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          str = ParcelReader.readString(parcel, header);
          break;
        case 2:
          str2 = ParcelReader.readString(parcel, header);
          break;
        case 3:
          str3 = ParcelReader.readString(parcel, header);
          break;
        case 4:
          str4 = ParcelReader.readString(parcel, header);
          break;
        case 5:
          metadata = ParcelReader.readParcelable(parcel, header, zzb.CREATOR);
          break;
        case 6:
          str5 = ParcelReader.readString(parcel, header);
          break;
        case 7:
          bundle = ParcelReader.readBundle(parcel, header);
          break;

        // Ids other than 1 to 7 are passed to skipField and leave every local unchanged.
        default:
          ParcelReader.skipField(parcel, header);
      }
    }
    ParcelReader.endObject(parcel, validateObjectHeader);
    return new zzc(str, str2, str3, str4, metadata, str5, bundle);
  }

  @Override
  public final zzc[] newArray(int i) {
    return new zzc[i];
  }
}
