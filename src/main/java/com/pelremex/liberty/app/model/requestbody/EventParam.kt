/*
 * Serializable name/value pair in which either field may hold null.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class EventParam(
    val name: String?,
    val value: String?
)
