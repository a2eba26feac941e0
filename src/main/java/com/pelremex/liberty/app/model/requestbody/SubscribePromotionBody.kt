/*
 * Request body holding only a promotion identifier, serialized through kotlinx serialization.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class SubscribePromotionBody(
    val promotionId: String
)
