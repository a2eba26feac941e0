/*
 * Holds one TV device offer decoded from serialized data, with its price, discount, payment type
 * and tariffication fields exposed through RoundPriceViewItem.
 */
package com.pelremex.liberty.app.model.entities.services

import com.pelremex.liberty.app.model.entities.services.interfaces.RoundPriceViewItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only tarifficationType and tarifficationPeriod lack defaults, so code that constructs it must
 * pass those two; the serialized key comesWithinService fills isComesWithinService, which is false
 * when the key is missing.
 */
@Serializable
data class TVDevice(
    val uid: String? = null,
    val name: String? = null,
    val shortDescription: String? = null,
    val description: String? = null,
    val imageURL: String? = null,
    override val price: String? = null,

    override val discountedPrice: String? = null,
    val oldPrice: String? = null,
    override val paymentType: PaymentType? = null,
    @SerialName("comesWithinService")
    override val isComesWithinService: Boolean = false,
    override val tarifficationType: String?,
    override val tarifficationPeriod: String?,
) : RoundPriceViewItem
