/*
 * Serializable request body with non-null serviceUID and type strings, while reasonUID may be
 * null.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class HandleBasicServiceRB(
    val serviceUID: String,
    val reasonUID: String?,
    val type: String
)
