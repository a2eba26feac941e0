/*
 * Holds a JSON-decoded flag for showing spend bonuses and an optional message.
 */
package com.pelremex.liberty.app.model.entities.loyal

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class SpendBonusesInfo(
    @JsonNames("isShownSpendBonuses", "shownSpendBonuses")
    val isShownSpendBonuses: Boolean = false,
    val spendBonusesMessage: String? = null
)
