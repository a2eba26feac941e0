package com.pelremex.liberty.app.model.response.offices

import com.pelremex.liberty.app.model.entities.Office
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The service centres, read from the JSON key "data"; the list may be null.
 */
@Serializable
data class OfficesResponse(
    @SerialName("data")
    val offices: List<Office>? = null
) : BaseResponse()
