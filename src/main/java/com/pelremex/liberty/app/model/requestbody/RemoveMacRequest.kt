/*
 * Serializable request body with a single field, a MAC address string.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class RemoveMacRequest(
    val macAddress: String,
)
