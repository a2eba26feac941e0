/*
 * Holds a flat set of boolean flags decoded from a serialized response by kotlinx.serialization.
 */
package com.pelremex.liberty.app.model.response

import kotlinx.serialization.Serializable

/**
 * No property has a default, so decoding fails unless every key is present.
 */
@Serializable
data class MenuResponse(
    val dashboard: Boolean,
    val account: Boolean,
    val services: Boolean,
    val offers: Boolean,
    val loyalty: Boolean,
    val alrarel: Boolean,
    val equipment: Boolean,
    val faq: Boolean,
    val contact: Boolean,
    val applications: Boolean,
    val tss: Boolean,
    val serviceCentres: Boolean
)
