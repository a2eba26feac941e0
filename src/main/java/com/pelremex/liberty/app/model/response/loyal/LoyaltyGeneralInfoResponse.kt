/*
 * Wraps the loyalty general-info payload, decoded from the JSON "data" key, in the shared base
 * response type.
 */
package com.pelremex.liberty.app.model.response.loyal

import com.pelremex.liberty.app.model.entities.loyal.LoyaltyGeneralInfo
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The nullable type lets a JSON null for "data" decode without error.
 */
@Serializable
data class LoyaltyGeneralInfoResponse(
    @SerialName("data") val generalInfo: LoyaltyGeneralInfo?,
) : BaseResponse()
