/*
 * Serializable request body carrying an equipment order type, device UID and phone.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConfirmOrderNewRequest(
    val equipmentOrderType: String,
    @SerialName("selectedDeviceUID")
    val tmCode: String?,
    @SerialName("mobPhone")
    val phone: String
)
