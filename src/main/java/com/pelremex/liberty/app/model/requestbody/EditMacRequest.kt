/*
 * Serializable request body with a MAC address and a nullable old MAC address.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class EditMacRequest(
    val macAddress: String,
    val oldMacAddress: String?
)
