/*
 * Models a serializable response whose optional payload holds a comment, a one-time payment kept
 * as text, and a list of TV devices.
 */
package com.pelremex.liberty.app.model.response.services

import com.pelremex.liberty.app.model.entities.services.TVDevice
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class TvAdditionInfoResponse(
    val data: TvAdditionInfo? = null,
) : BaseResponse() {
    /**
     * Every field here and in data defaults to null, so decoding still succeeds when any of these
     * keys is missing from the input.
     */
    @Serializable
    data class TvAdditionInfo(
        val comment: String? = null,
        val oneTimePayment: String? = null,
        val devices: List<TVDevice>? = null,
    )
}
