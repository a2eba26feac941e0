/*
 * Models a serialized response mapping the "data" key to a list of OptionalService; with no
 * default, decoding fails if "data" is absent.
 */
package com.pelremex.liberty.app.model.response.services

import com.pelremex.liberty.app.model.entities.services.OptionalService
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OptionalServicesResponse(
    @SerialName("data") val services: List<OptionalService>
): BaseResponse()
