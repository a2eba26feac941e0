/*
 * Holds one special offer's text, image and pricing data as a serializable value, and supplies the
 * price, payment and tariffication properties that RoundPriceViewItem requires.
 */
package com.pelremex.liberty.app.model.entities.services

import com.pelremex.liberty.app.model.entities.services.interfaces.RoundPriceViewItem
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so fields absent from the input decode as null, or false for
 * isComesWithinService, which is read from and written to the key comesWithinService.
 */
@Serializable
data class SpecialOffer(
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
    override val tarifficationType: String? = null,
    override val tarifficationPeriod: String? = null,
) : RoundPriceViewItem
