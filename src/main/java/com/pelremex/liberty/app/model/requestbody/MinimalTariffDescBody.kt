/*
 * Serializable request body pairing a service UID with a type string.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class MinimalTariffDescBody(
    val serviceUID: String,
    val type: String
)
