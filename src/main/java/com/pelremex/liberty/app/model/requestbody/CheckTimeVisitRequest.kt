/*
 * Serializable request body pairing a visit date string with an inquiry type.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class CheckTimeVisitRequest(
    val date: String,
    val inquiryType: String
)
