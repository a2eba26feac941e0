/*
 * Serializable request body pairing a verification code with a nullable contact value, typed
 * mobile phone unless given.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class PhoneVerificationCodeItemRB(
    val contactValue: String?,
    val verificationCode: String,
    val contactType: String = "MOBILE_PHONE"
)
