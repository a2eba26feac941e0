/*
 * Describes equipment already connected, read from JSON, where the "uid" key maps to
 * definitelyNotUid; the price is formatted on every read of formattedPrice.
 */
package com.pelremex.liberty.app.model.entities.services

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import logging.Logger

@Serializable
data class ConnectedEquipment(
    @SerialName("uid")val definitelyNotUid: String?,
    val name: String,
    val price: String?,
    val punktType: String?,
    val punktDateTo: String?
){

    /**
     * A null or non-numeric price gives null rather than "". Whole values lose their fraction, and
     * other values are logged, then given two decimals.
     */
    private fun formatPrice(): String? {
        return price?.toFloatOrNull()?.let {
            if (it % 1 == 0f) it.toInt().toString()
            else
            {
                Logger.log("fPrice: $it")
                "%.2f".format(it)
            }
        }
    }
    companion object{
        const val EQUIP_RENT = "EQUIP_RENT"
        const val EQUIP_INSTALMENT = "EQUIP_INSTALLMENT"
    }

    val formattedPrice: String? get() = formatPrice()
}
