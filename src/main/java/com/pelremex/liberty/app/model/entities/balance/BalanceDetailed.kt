/*
 * Serializable detailed balance; balance and recharge have no defaults, so input must contain
 * them, even as null.
 */
package com.pelremex.liberty.app.model.entities.balance

import kotlinx.serialization.Serializable

@Serializable
data class BalanceDetailed(
    val balance: BalanceDetailedGroup?,
    val recharge: BalanceDetailedGroup?,
    val crediting: Crediting? = null
)
