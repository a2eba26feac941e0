/*
 * Serializable request body whose only field is a required discount identifier.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class PersonalOfferRequest(
    val discountId: String,
)
