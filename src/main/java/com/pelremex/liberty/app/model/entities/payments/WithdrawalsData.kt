/*
 * Serializable holder pairing a withdrawal list with an optional summary, where every field
 * defaults to null so input with missing keys still decodes.
 */
package com.pelremex.liberty.app.model.entities.payments

import com.pelremex.liberty.app.model.entities.offers.Withdrawal
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable
import java.util.Date

@Serializable
data class WithdrawalsData(
    val total: WithdrawalsTotal? = null,
    val items: List<Withdrawal>? = null
){
    @Serializable
    data class WithdrawalsTotal(
        val sumAmount: String? = null,
        val chargeAmount: String? = null,
        @Contextual
        val fromDate: Date? = null,
        @Contextual
        val toDate: Date? = null
    )
}
