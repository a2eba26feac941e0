/*
 * Carries one contract discount record through kotlinx.serialization; every property has a
 * default, so absent fields decode as null, or zero for discountValue.
 */
package com.pelremex.liberty.app.model.entities.services

import kotlinx.serialization.Serializable

@Serializable
data class ContractDiscount(
    val contractCode: String? = null,
    val serviceType: String? = null,
    val eventType: String? = null,
    val tmCode: String? = null,
    val discountDateFrom: String? = null,
    val discountDateTo: String? = null,
    val discountValue: Int = 0,
    val bonusesToChargeOff: String? = null
)
