/*
 * Holds one user application record that kotlinx.serialization can encode and decode, plus a
 * companion of string code constants and a list grouping most of them. Every constructor field has
 * a default, so input missing any key still decodes, and a copy() made from a decoded value keeps
 * all fields except isInactive. The Date field is @Contextual, so decoding only works if the Json
 * instance's serializers module registers a serializer for java.util.Date.
 */
package com.pelremex.liberty.app.model.entities

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

/**
 * Fields with defaults are optional when decoding; with the library's default settings, values
 * equal to their defaults are left out when encoding.
 */
@Serializable
data class UserApplication(
    val uid: String? = null,
    val name: String? = null,
    val imageURL: String? = null,
    val description: String? = null,
    val isPromotion: Boolean = false,
    val numberOfTVChannels: Int = 0,
    val internetBandwidth: Int = 0,
    val marketingSpeed: Int = 0,
    val status: String? = null,
    val tvFeatureRating: Double = 0.0,
    val internetFeatureRating: Double = 0.0,
    val paymentType: String? = null,
    val type: String? = null,
    val applicationStatus: String? = null,
    val caseCode: String? = null,
    val statusMessage: String? = null,
    val title: String? = null,
    @Contextual val date: Date? = null,
    val documentLoaded: Boolean? = null,
    val rebinding: Boolean = false
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it, and copy() resets it
     * to false; it is still serialized as an optional field.
     */
    var isInactive: Boolean = false

    /**
     * The const values are inlined at compile time wherever they are read; exceptionList is a
     * plain List, so a contains check scans it in order.
     */
    companion object {
        /**
         * These numeric-looking codes are Strings, so they only match other Strings: "121112"
         * equals INTERNET, but the Int 121112 does not.
         */
        const val INTERNET = "121112"
        const val TV_INTERNET = "121114"
        const val ANALOG_TV = "121111"
        const val DIGITAL_TV = "121113"
        const val VOLIA_TV = "smartOrder"
        const val ALRAREL = "connAlrarelPortal"
        const val NEW_ADDRESS = "NewAddressReconnection"
        const val DEVICE_CHANGE = "DeviceChangeHome"
        const val DEVICE_SETTING = "AbonentDeviceSetting"
        const val INTERNET_ALRAREL = "connInetLife"
        const val TV_INTERNET_ALRAREL = "connInetTVLife"
        const val DIGITAL_TV_ALRAREL = "connDTVLife"
        const val ANALOG_TV_ALRAREL= "connATVLife"
        /**
         * Holds most of the codes above plus five literal ones, but not VOLIA_TV, ALRAREL or
         * ANALOG_TV_ALRAREL.
         */
        val exceptionList = listOf(INTERNET,
                                   INTERNET_ALRAREL,
                                   TV_INTERNET,
                                   TV_INTERNET_ALRAREL,
                                   ANALOG_TV,
                                   DIGITAL_TV,
                                   DIGITAL_TV_ALRAREL,
                                   NEW_ADDRESS,
                                   DEVICE_CHANGE,
                                   DEVICE_SETTING,
                                   "SettingSubscriberEquipment",
                                   "ExpressServiceMaintenance",
                                   "ServiceMaintenance",
                                   "SeviceB2B",
                                   "1112321")
    }
}
