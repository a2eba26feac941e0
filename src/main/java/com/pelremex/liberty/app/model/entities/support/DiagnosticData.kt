/*
 * Holds a diagnostic result as four optional text fields, each defaulting to null.
 */
package com.pelremex.liberty.app.model.entities.support

import kotlinx.serialization.Serializable

@Serializable
data class DiagnosticData(
	val status: String? = null,
	val message: String? = null,
	val cableType: String? = null,
	val serviceType: String? = null
)
