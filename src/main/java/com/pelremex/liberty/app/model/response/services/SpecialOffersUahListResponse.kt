/*
 * Serializable response whose optional data block holds an optional list of SpecialOfferForMoney
 * entries, beyond BaseResponse fields.
 */
package com.pelremex.liberty.app.model.response.services

import com.pelremex.liberty.app.model.entities.services.SpecialOfferForMoney
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class SpecialOffersUahListResponse(
    val data: SpecialOffersData? = null,
) : BaseResponse() {
    /**
     * Both data and specialOffers default to null, so an absent block and an absent list each need
     * handling.
     */
    @Serializable
    data class SpecialOffersData(
        val specialOffers: List<SpecialOfferForMoney>? = null,
    )
}
