/*
 * Serializable request body that pairs a contractCode with a verificationCode, both required
 * non-null strings.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class CheckEmailVerificationCodeRB(
    val contractCode: String,
    val verificationCode: String
)
