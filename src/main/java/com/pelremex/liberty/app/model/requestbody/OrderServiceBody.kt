/*
 * Serializable request body pairing a required external identifier with a required mobile phone
 * number.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class OrderServiceBody(
    val externalId: String,
    val mobilePhone: String
)
