/*
 * Decodes a promo response whose JSON "data" array becomes a nullable list of Offer, extending
 * BaseResponse.
 */
package com.pelremex.liberty.app.model.response

import com.pelremex.liberty.app.model.entities.Offer
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PromoResponse(
    @SerialName("data")
    val promoList: List<Offer>?
) : BaseResponse()
