/*
 * Serializable device record; isNeedToRemove uses the serialized key needToRemove and decodes as
 * false when absent, other fields as null.
 */
package com.pelremex.liberty.app.model.entities.services

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Device(
    val deviceId: String? = null,
    val deviceName: String? = null,
    @SerialName("needToRemove")
    val isNeedToRemove: Boolean = false
)
