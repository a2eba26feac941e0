package com.pelremex.liberty.app.model.response.loyal

import com.pelremex.liberty.app.model.entities.loyal.DiscountInformation
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bonus discount in place, read from the JSON key "data"; null when there is none.
 */
@Serializable
data class LoyaltyDiscountInformationResponse(
    @SerialName("data")
    val discountInformation: DiscountInformation? = null
) : BaseResponse()
