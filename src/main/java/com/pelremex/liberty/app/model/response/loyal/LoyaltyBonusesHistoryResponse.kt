package com.pelremex.liberty.app.model.response.loyal

import com.pelremex.liberty.app.model.entities.loyal.BonusesHistory
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The bonus history, read from the JSON key "data"; null when the key is absent or null.
 */
@Serializable
data class LoyaltyBonusesHistoryResponse(
    @SerialName("data")
    val bonusesHistory: BonusesHistory? = null
) : BaseResponse()
