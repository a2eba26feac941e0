/*
 * Serializable request body whose defaults give serviceType DTV and newStatus on.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class CheckTvStatusRequest(
    val serviceType: String = "DTV",
    val newStatus: String = "on"
)
