/*
 * Serializable request body whose only field is a uuid string.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class DoInstantPaymentRequest(
    val uuid: String
)
