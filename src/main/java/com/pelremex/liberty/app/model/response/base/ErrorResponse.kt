/*
 * Serializable error payload with optional code, message and track, each defaulting to null.
 */
package com.pelremex.liberty.app.model.response.base

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponse(
    val code: String? = null,
    val message: String? = null,
    val track: String? = null) {
    /**
     * Declared in the body, so data-class equality, copy and toString ignore it.
     */
    var path: String = ""
}
