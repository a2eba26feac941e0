/*
 * Serializable withdrawal record where every field defaults to null, so missing keys decode as
 * null; date needs a contextual Date serializer registered in the serializers module.
 */
package com.pelremex.liberty.app.model.entities.offers

import java.util.Date
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class Withdrawal(
    val name: String? = null,
    val price: String? = null,
    val discountPrice: String? = null,
    val chargeAmount: String? = null,
    @Contextual
    val date: Date? = null,
)
