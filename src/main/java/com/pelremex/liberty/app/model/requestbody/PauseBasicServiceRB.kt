/*
 * Serializable request body naming a service by its UID together with a required type string.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class PauseBasicServiceRB (
    val serviceUID: String,
    val type: String
)
