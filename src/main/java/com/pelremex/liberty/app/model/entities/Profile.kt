/*
 * Holds a subscriber profile decoded with kotlinx.serialization, with every field nullable and
 * defaulting to null so absent keys still decode, and both dates parsed by DateSerializer. The
 * computed flags read contractTypes and the boolean fields, and treat null as false.
 */
package com.pelremex.liberty.app.model.entities

import java.util.Date
import kotlinx.serialization.Serializable
import serializers.DateSerializer

@kotlinx.serialization.Serializable
data class Profile(
    val firstName: String? = null,
    val patronymic: String? = null,
    val lastName: String? = null,
    @Serializable(with = DateSerializer::class)
    val birthDay: Date? = null,
    @Serializable(with = DateSerializer::class)
    val contractDate: Date? = null,
    val balance: String? = null,
    val recharge: String? = null,
    val cityuid: String? = null,
    val city: String? = null,
    val address: String? = null,
    val emailPrime: String? = null,
    val emailAux: String? = null,
    val cellNumber: String? = null,
    val phoneNumber: String? = null,
    val geoName: String? = null,
    val ottOffNet: Boolean? = null,
    val adultAddAgr: Boolean? = null,
    val isAdult: Boolean? = null,
    val isEmailConfirm: Boolean? = null,
    val isMobilePhoneConfirm: Boolean? = null,
    val isShowMessagePopup: Boolean? = null,
    val isShowWelcomePopup: Boolean? = null,
    val prolongDate: String? = null,
    val contractTypes: List<String>? = null,
    val addressId: Long? = null,
    val isJurTypeAbonent: Boolean? = null,
) {
    /**
     * Exact, case-sensitive match, so a list holding "Prepaid" gives false.
     */
    val isPrepaid: Boolean
        get() = contractTypes?.contains(TYPE_PREPAID) ?: false

    val isAlrarelType: Boolean
        get() = contractTypes?.contains(TYPE_LIFE_CELL) ?: false

    val isOttOffNet: Boolean
        get() = ottOffNet ?: false

    /**
     * Elvis binds tighter than ||, so each side defaults to false on its own. Matching ignores
     * case: ["B2B_Contract"] gives true, and a null list with isJurTypeAbonent true also gives
     * true.
     */
    val isSmbB2bC2cCorporateOrLegalAccount: Boolean
        get() = contractTypes?.any { it.equals(SMB, true) || it.equals(B2B_CONTRACT, true) || it.equals(CORPORATE, true) || it.equals(C2C, true)} ?: false || isJurTypeAbonent ?: false

    /**
     * Lowercase values, matched against contractTypes entries by the flags above.
     */
    companion object {
        private const val SMB = "smb"
        private const val B2B_CONTRACT = "b2b_contract"
        private const val CORPORATE = "corporate"
        private const val C2C = "c2c"
        private const val TYPE_PREPAID = "prepaid"
        private const val TYPE_LIFE_CELL = "alrarel"
    }
}
