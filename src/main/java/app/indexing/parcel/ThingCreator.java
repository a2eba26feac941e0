/*
 * Rebuilds a Thing from a Parcel. It reads a Bundle, a nested zzac, two Strings and an int carried
 * under field id 1000, then builds the Thing from them.
 */
package app.indexing.parcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.appindexing.internal.Thing;
import com.google.firebase.appindexing.internal.zzac;

import app.parcel.ParcelReader;

public final class ThingCreator implements Parcelable.Creator<Thing> {
  @Override
  public final Thing createFromParcel(Parcel parcel) {
    // The loop below treats this value as the end position of the object's data.
    int validateObjectHeader = ParcelReader.beginObject(parcel);
    int i = 0;
    Bundle bundle = null;
    zzac metadata = null;
    String str = null;
    String str2 = null;
    while (parcel.dataPosition() < validateObjectHeader) {
      int header = ParcelReader.readHeader(parcel);
      switch (ParcelReader.getFieldId(header)) {
        case 1:
          bundle = ParcelReader.readBundle(parcel, header);
          break;
        case 2:
          metadata = ParcelReader.readParcelable(parcel, header, zzac.CREATOR);
          break;
        case 3:
          str = ParcelReader.readString(parcel, header);
          break;
        case 4:
          str2 = ParcelReader.readString(parcel, header);
          break;
        // Field 1000 is read last if it comes last in the parcel, yet its int is the first
        // constructor argument. The argument order therefore does not follow the field ids.
        case 1000:
          i = ParcelReader.readInt(parcel, header);
          break;

        default:
          ParcelReader.skipField(parcel, header);
      }
    }
    ParcelReader.endObject(parcel, validateObjectHeader);
    // Any field not present keeps its default: 0 for the int and null for the rest.
    return new Thing(i, bundle, metadata, str, str2);
  }

  @Override
  public final Thing[] newArray(int i) {
    return new Thing[i];
  }
}
