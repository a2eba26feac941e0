/*
 * Serializable instant-payment success content; its text fields take these defaults when their
 * JSON keys are absent.
 */
package com.pelremex.liberty.app.model.response.balance

import kotlinx.serialization.Serializable

@Serializable
data class InstantPaymentSuccess(
    val imageURL: String? = null,
    val title: String? = "Thank you",
    val description: String? = "Thanks again!",
    val button: String? = "Bye"
)
