/*
 * Serializable payment-systems response extending BaseResponse; its list of PaymentSystem entries
 * is read from the JSON key "data" and may be null.
 */
package com.pelremex.liberty.app.model.response.balance

import com.pelremex.liberty.app.model.entities.payments.PaymentSystem
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PaymentSystemsResponse(
    @SerialName("data")
    val paymentSystems: List<PaymentSystem>?
) : BaseResponse()
