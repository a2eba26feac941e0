/*
 * Decodes a response whose JSON "data" field holds one OptionalService, adding it to whatever
 * BaseResponse declares.
 */
package com.pelremex.liberty.app.model.response.services

import com.pelremex.liberty.app.model.entities.services.OptionalService
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class BasicSubServiceInfoResponse(
    @SerialName("data")
    val service: OptionalService
) : BaseResponse()
