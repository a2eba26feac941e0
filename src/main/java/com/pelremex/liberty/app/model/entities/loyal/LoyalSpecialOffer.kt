/*
 * Holds one loyalty special offer: it is decoded from JSON with kotlinx.serialization and passed
 * between Android components as a Parcelable. writeToParcel and Creator.createFromParcel must
 * handle the same fields in the same order with the same types. Booleans travel through the parcel
 * as the ints 1 and 0.
 */
package com.pelremex.liberty.app.model.entities.loyal

import android.os.Parcel
import android.os.Parcelable
import com.pelremex.liberty.app.model.entities.loyal.interfaces.RoundBonusViewItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON that lacks a key still decodes. Three JSON keys are mapped
 * to the is-prefixed property names.
 */
@Serializable
data class LoyalSpecialOffer(
    override val id: String? = null,
    val priority: Int = 0,
    override val code: String? = null,
    override val typeOffer: String? = null,
    override val title: String? = null,
    override val shortDescription: String? = null,
    override val description: String? = null,
    @SerialName("active")
    val isActive: Boolean = false,
    override val picturePath: String? = null,
    override val bonusCost: Int = 0,
    @SerialName("subServices")
    override val isSubServices: Boolean = false,
    val serviceType: String? = null,
    val currentStatus: String? = null,
    @SerialName("enoughBonuses")
    val isEnoughBonuses: Boolean = false,
    val message: String? = null
) : Parcelable, RoundBonusViewItem {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This write order is the parcel format. If a field is added, removed or moved here but
        // not in createFromParcel, every later value is read into the wrong property.
        with(dest) {
            writeString(id)
            writeInt(priority)
            writeString(code)
            writeString(typeOffer)
            writeString(title)
            writeString(shortDescription)
            writeString(description)
            // A true value is written as 1 and a false value as 0. The reader treats any nonzero
            // int as true.
            writeInt(if (this@LoyalSpecialOffer.isActive) 1 else 0)
            writeString(picturePath)
            writeInt(bonusCost)
            writeInt(if (isSubServices) 1 else 0)
            writeString(serviceType)
            writeString(currentStatus)
            writeInt(if (this@LoyalSpecialOffer.isEnoughBonuses) 1 else 0)
            writeString(message)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoyalSpecialOffer> = Creator()
    }

    class Creator : Parcelable.Creator<LoyalSpecialOffer> {

        override fun createFromParcel(parcel: Parcel): LoyalSpecialOffer {
            // Reads fields in exactly the order writeToParcel wrote them.
            return LoyalSpecialOffer(
                id = parcel.readString(),
                priority = parcel.readInt(),
                code = parcel.readString(),
                typeOffer = parcel.readString(),
                title = parcel.readString(),
                shortDescription = parcel.readString(),
                description = parcel.readString(),
                isActive = parcel.readInt() != 0,
                picturePath = parcel.readString(),
                bonusCost = parcel.readInt(),
                isSubServices = parcel.readInt() != 0,
                serviceType = parcel.readString(),
                currentStatus = parcel.readString(),
                isEnoughBonuses = parcel.readInt() != 0,
                message = parcel.readString()
            )
        }

        /**
         * Returns an array of the requested size with every element null.
         */
        override fun newArray(size: Int): Array<LoyalSpecialOffer?> {
            return arrayOfNulls(size)
        }

    }
}
