/*
 * Rebuilds a zzac from a Parcel. Field ids 1 to 5 are read in turn into a boolean, an int, a
 * String and two Bundles, then passed to the zzac constructor in that same order.
 */
package app.indexing.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.appindexing.internal.zzac;

import app.parcel.ParcelReader;

public final class MetadataCreator implements Parcelable.Creator<zzac> {
  @Override
  public final zzac createFromParcel(Parcel parcel) {
    int objectHeader = ParcelReader.beginObject(parcel);
    String str = null;
    // Defaults when a field is absent are false, 0 and null, and these values reach the
    // constructor unchanged.
    boolean readBoolean = false;
    Bundle bundle = null;
    Bundle bundle2 = null;
    int i = 0;

    while (parcel.dataPosition() < objectHeader) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          readBoolean = ParcelReader.readBoolean(parcel, header);
          break;
        case 2:
          i = ParcelReader.readInt(parcel, header);
          break;
        case 3:
          str = ParcelReader.readString(parcel, header);
          break;
        case 4:
          // Ids 4 and 5 both hold Bundles, so swapping the two cases would silently swap the
          // constructor's fourth and fifth arguments.
          bundle = ParcelReader.readBundle(parcel, header);
          break;

        case 5:
          bundle2 = ParcelReader.readBundle(parcel, header);
          break;

        // Unknown ids go to skipField, so the loop reads only the five known ids.
        default:
          ParcelReader.skipField(parcel, header);
      }
    }
    ParcelReader.endObject(parcel, objectHeader);
    return new zzac(readBoolean, i, str, bundle, bundle2);
  }

  @Override
  public final zzac[] newArray(int i) {
    return new zzac[i];
  }
}
