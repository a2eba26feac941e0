/*
 * Pairs an optional bonus amount with a TV or INET type so it can be parcelled. The bonus is
 * written as a presence flag followed by its value, and the type is written by enum name, which
 * the parcel constructor reads back in the same order.
 */
package com.pelremex.liberty.app.model.entities

import android.os.Parcel
import android.os.Parcelable

data class RateUsItem(
  val bonusAmount: Int?,
  val type: Type
) : Parcelable {

  enum class Type {
    TV, INET
  }

  /**
   * valueOf throws if the stored name matches no constant.
   */
  constructor(parcel: Parcel) : this(
    if (parcel.readInt() == 0) null else parcel.readInt(),
    Type.valueOf(parcel.readString()!!)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    with (parcel) {
      // A null flag is written alone; otherwise the flag is followed by the value
      if (bonusAmount == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(bonusAmount)
      }
      writeString(type.name)
    }
  }

  override fun describeContents() = 0

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<RateUsItem> {
      override fun createFromParcel(parcel: Parcel) = RateUsItem(parcel)
      override fun newArray(size: Int): Array<RateUsItem?> = arrayOfNulls(size)
    }
  }

}
