/*
 * Serializable request body whose constructor defaults serviceType to "DTV" and newStatus to "on".
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class ChangeTvStatusRequest (
    val serviceType: String = "DTV",
    val newStatus: String = "on",
)
