/*
 * Serializable body wrapping one required deviceId string.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class DeleteDeviceRB(
    val deviceId: String
)
