/*
 * Serializable request body that carries a service UID and a type string.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class DisableOptionalServiceRB(
    val serviceUID: String,
    val type: String
)
