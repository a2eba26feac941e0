/*
 * Serializable body with a required device UID, unlike the nullable one in ConfirmOrderNewRequest.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class ConfirmOrderRB(
    val selectedDeviceUID: String,
    val isSaleEquipment: Boolean
)
