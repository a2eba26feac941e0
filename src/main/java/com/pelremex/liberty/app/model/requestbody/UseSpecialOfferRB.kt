/*
 * Serializable request body holding a single offer UID, encoded under the key offerUID.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class UseSpecialOfferRB(
    val offerUID: String,
)
