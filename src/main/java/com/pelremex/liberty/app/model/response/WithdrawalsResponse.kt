/*
 * Decodes a withdrawals response, mapping JSON "data" to WithdrawalsData on top of BaseResponse.
 */
package com.pelremex.liberty.app.model.response

import com.pelremex.liberty.app.model.entities.payments.WithdrawalsData
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The null default lets a payload with no "data" key still decode.
 */
@Serializable
data class WithdrawalsResponse(
    @SerialName("data")
    val data: WithdrawalsData? = null
) : BaseResponse()
