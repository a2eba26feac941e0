/*
 * Holds one offer record that kotlinx.serialization can build and that Android can pass between
 * components as a Parcelable. The JSON keys tillDate, appearence and checkParticipation map onto
 * properties with other names. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them, including the flag-then-value pair for the nullable personal-offer
 * boolean. tillDate is not stored but parsed from the raw string each time it is read.
 */
package com.pelremex.liberty.app.model.entities

import android.os.Parcel
import android.os.Parcelable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import logging.Logger

@Serializable
data class Offer(
  val id: String?,
  val uid: String?,
  val title: String?,
  val description: String?,
  val shortDescription: String?,
  val imageURL: String?,
  val actionURL: String?,
  @SerialName("tillDate")
  val tillDateLikeString: String?,
  @SerialName("appearence")
  val appearance: ArrayList<String>?,
  val useButtonTitle: String?,
  val isPersonalOffer: Boolean?,
  val type: String?,
  @SerialName("checkParticipation")
  val isParticipated: Boolean
) : Parcelable {

  /**
   * Returns null when the string is null or fits neither pattern. A day.month.year string fails
   * the first pattern at the first '.' and is then parsed by the second.
   */
  val tillDate: Date?
    get() {
      var date: Date? = null
      tillDateLikeString?.let {
        try { date = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(tillDateLikeString) }
        catch (e: ParseException) { Logger.d(e) }

        if (date == null) {
          try { date = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).parse(tillDateLikeString) }
          catch (e: ParseException) { Logger.d(e) }
        }
      }
      return date
    }

  /**
   * The personal-offer value is read only after a nonzero presence flag. Kotlin evaluates
   * arguments left to right, so the two ints are read in the order they were written.
   */
  constructor(src: Parcel) : this(
    src.readString(), src.readString(), src.readString(), src.readString(), src.readString(),
    src.readString(), src.readString(), src.readString(),
    src.createStringArrayList(), src.readString(),
    if (src.readInt() == 0) null else src.readInt() != 0, src.readString(),
    src.readInt() != 0
  )

  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.run {
      writeString(id)
      writeString(uid)
      writeString(title)
      writeString(description)
      writeString(shortDescription)
      writeString(imageURL)
      writeString(actionURL)
      writeString(tillDateLikeString)
      writeStringList(appearance)
      writeString(useButtonTitle)
      // A null flag is written alone; otherwise the flag is followed by the value
      if (isPersonalOffer == null) {
        writeInt(0)
      } else {
        writeInt(1)
        writeInt(if (isPersonalOffer) 1 else 0)
      }
      writeString(type)
      // Written as 1 or 0, and the constructor treats any nonzero int as true.
      writeInt(if (isParticipated) 1 else 0)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Offer> = object : Parcelable.Creator<Offer> {
      override fun createFromParcel(parcel: Parcel): Offer = Offer(parcel)
      override fun newArray(size: Int): Array<Offer?> = arrayOfNulls(size)
    }
  }
}
