/*
 * Holds a serializable snapshot of a loyalty program's state, bonus balances and display flags.
 */
package com.pelremex.liberty.app.model.entities.loyal

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The last four properties have no defaults, so by default decoding fails when their keys are
 * absent; dateRegistration needs a contextual Date serializer to be registered.
 */
@Serializable
data class LoyaltyGeneralInfo(
    val contractCode: String? = null,
    val couldProgramBeTurnedOn: Boolean = false,
    val isProgramOn: Boolean = false,
    val bonusAmount: Int = 0,
    val bonusToBeExpiredAmount: Int = 0,
    @Contextual
    val dateRegistration: Date? = null,
    val isShownInfo100Bonuses: Boolean = false,
    val isReached100Bonuses: Boolean = false,
    val isShownSpendBonuses: Boolean?,
    val spendBonusesMessage: String?,
    @SerialName("saldoLessMinusOneTarif")
    val saldoLessMinusOneTariff: Boolean,
    val showWelcomeLoyaltyDashboardBlock: Boolean,
) {

    /**
     * False only when both program flags are false, as they are by default.
     */
    fun isAvailable() = couldProgramBeTurnedOn || isProgramOn
}
