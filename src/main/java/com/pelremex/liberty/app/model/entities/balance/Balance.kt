/*
 * Serializable pair of optional text amounts, balance and recharge, both null by default.
 */
package com.pelremex.liberty.app.model.entities.balance

import kotlinx.serialization.Serializable

@Serializable
data class Balance(
    val balance: String? = null,
    val recharge: String? = null
)
