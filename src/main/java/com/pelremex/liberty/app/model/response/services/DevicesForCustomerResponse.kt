/*
 * Models a serialized response whose "data" object carries an optional device list and a
 * couldDelDevice string.
 */
package com.pelremex.liberty.app.model.response.services

import com.pelremex.liberty.app.model.entities.services.Device
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DevicesForCustomerResponse(
    @SerialName("data") val response: Response? = null
): BaseResponse() {
    /**
     * Both fields default to null, so a payload lacking either key still decodes.
     */
    @Serializable
    data class Response (
        val devices: List<Device>? = null,
        val couldDelDevice: String? = null
    )
}
