/*
 * Serializable payment system record where every field defaults to null, so any absent key decodes
 * as null.
 */
package com.pelremex.liberty.app.model.entities.payments

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The imageURL property is read from and written to the JSON key imageUrl.
 */
@Serializable
data class PaymentSystem(
    val id: String? = null,
    val paymentSystemName: String? = null,
    val url: String? = null,
    val method: String? = null,
    @SerialName("imageUrl")
    val imageURL: String? = null,
    val amountToPayParameter: String? = null,
    val firmId: String? = null,
    val parameters: Map<String, String>? = null,
)
