/*
 * Serializable body with required subTmID and serviceId strings, plus a nullable dateTo that has
 * no default.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class DeactivateFixIPBody(
    val subTmID: String,
    val serviceId: String,
    val dateTo: String?
)
