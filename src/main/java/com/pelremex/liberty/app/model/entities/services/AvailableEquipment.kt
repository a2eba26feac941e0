/*
 * Holds one equipment offer, read from JSON by kotlinx.serialization and passed between Android
 * components as a Parcelable. The price fields stay raw strings, and the formatted getters
 * reformat them on every access. writeToParcel and Creator.createFromParcel must handle the fields
 * in the same order, and CREATOR is how Android rebuilds the object.
 */
package com.pelremex.liberty.app.model.entities.services

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AvailableEquipment(
    val name: String,
    val tmCode: String,
    val imageURL: String,
    val shortDescription: String,
    val price: String,
    val installmentPrice: String,
    val installmentPeriod: Int,
    val tarificationPeriod: String,
    @SerialName("sale") val isSale: Boolean,
    @SerialName("installment") val isInstallment: Boolean
) : Parcelable {

    /**
     * Parses the string as a Float: whole values drop the fraction ("150.0" gives "150"), other
     * values get two decimals ("99.5" gives "99.50"), and empty or non-numeric input gives "".
     */
    private fun formatPrice(fPrice: String): String {
        return fPrice.toFloatOrNull()?.let {
            if (it % 1 == 0f) it.toInt().toString() else "%.2f".format(it)
        } ?: ""
    }

    val formattedInstallmentPrice: String get() = formatPrice(installmentPrice)
    val formattedPrice: String get() = formatPrice(price)

    /**
     * Field order here must match the reads in createFromParcel; the booleans go out as 1 or 0.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(name)
            writeString(tmCode)
            writeString(imageURL)
            writeString(shortDescription)
            writeString(price)
            writeString(installmentPrice)
            writeInt(installmentPeriod)
            writeString(tarificationPeriod)
            writeInt(if (isSale) 1 else 0)
            writeInt(if (isInstallment) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AvailableEquipment> {
        override fun createFromParcel(parcel: Parcel): AvailableEquipment {
            // Arguments are read in the same order they were written; each !! throws if a null
            // string comes back.
            return AvailableEquipment(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<AvailableEquipment?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvailableEquipment> = Creator()
    }
}
