/*
 * Serializable result of phone login; both fields are required, with no defaults.
 */
package com.pelremex.liberty.app.model.response.login

import kotlinx.serialization.Serializable

@Serializable
data class PhoneLoginResponse(
    val contractCode: String,
    val token: String
)
