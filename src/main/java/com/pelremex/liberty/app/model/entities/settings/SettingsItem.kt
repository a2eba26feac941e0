/*
 * Holds one settings option with a uid, an enabled flag, a name and a description, which can be
 * read from JSON and passed between Android components as a Parcelable. The JSON key for the flag
 * is "enabled".
 */
package com.pelremex.liberty.app.model.entities.settings

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SettingsItem(
    val uid: String,
    @SerialName(value = "enabled")
    val isEnabled: Boolean,
    val name: String,
    val description: String,
) : Parcelable {

    companion object {

        const val PUSH = "push"

        const val SMS = "sms"
        const val TV_SMS = "tv_sms"

        const val EMAIL = "email"

        const val PHONE_IVR = "phone_ivr"

        @JvmField
        val CREATOR: Parcelable.Creator<SettingsItem> = Creator()
    }

    object Other {
        const val AD_NEEDPAY = "ad_needpay"
        const val AD_SMSORDER = "ad_smsorder"
        const val AD_SMS_ACCIDENT = "ad_sms_accident"
        const val AD_SMS_OVERLIMIT = "ad_sms_overlimit"
        const val AD_SMS_TM_CHANGE = "ad_sms_TMchange"
    }

    class Creator : Parcelable.Creator<SettingsItem> {
        /**
         * Fields are read back in the same order writeToParcel writes them, so both methods must
         * change together.
         */
        override fun createFromParcel(parcel: Parcel) = SettingsItem(
            parcel.readString()!!,
            parcel.readInt() != 0,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<SettingsItem?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(uid)
        // The boolean is written as 1 or 0; createFromParcel turns any non-zero value back into
        // true.
        dest.writeInt(if (isEnabled) 1 else 0)
        dest.writeString(name)
        dest.writeString(description)
    }
}
