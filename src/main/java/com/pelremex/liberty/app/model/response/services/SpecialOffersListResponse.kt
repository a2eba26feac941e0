/*
 * Serializable response whose optional data block wraps one SpecialOffer, alongside whatever
 * fields BaseResponse contributes.
 */
package com.pelremex.liberty.app.model.response.services

import com.pelremex.liberty.app.model.entities.services.SpecialOffer
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class SpecialOffersListResponse(
    val data: SpecialOffersData? = null,
) : BaseResponse() {
    /**
     * service has no default, so a data object without it fails decoding.
     */
    @Serializable
    data class SpecialOffersData(
        val service: SpecialOffer,
    )
}
