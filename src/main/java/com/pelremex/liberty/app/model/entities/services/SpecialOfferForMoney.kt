/*
 * Holds a paid special offer, with its prices, texts and two lists of tariffs, in a form that can
 * be decoded with kotlinx.serialization and passed between Android components as a Parcelable. The
 * nested tariff class turns its numeric service id into a service type only when that type is
 * read, and the companion object holds one filled-in sample offer.
 */
package com.pelremex.liberty.app.model.entities.services

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.pelremex.liberty.app.enums.ServiceType

/**
 * When the input has no tariffs or subservices, they decode as empty lists, and a missing website
 * sales request flag decodes as false.
 */
@Serializable
@Parcelize
data class SpecialOfferForMoney(
    val id: String,
    val uid: String,
    val priority: Int,
    val code: String?,
    val title: String?,
    val shortDescription: String?,
    val picturePath: String?,
    val tariffs: List<Tariff> = emptyList(),
    @SerialName("subservices") val subServices: List<Tariff> = emptyList(), // serialized under a lower-case key
    val description: String?,
    val websiteSalesRequest: Boolean = false,
    val promoCost: String?,
    val regularCost: String?,
    val caption: String?
) : Parcelable {

    @Serializable
    @Parcelize
    data class Tariff(
        val code: String,
        val serviceId: Int?,
        val title: String?,
        val bonusCost: Int?
    ) : Parcelable {
        // Maps the numeric service id to its service type
        val type
            get() =
                when (serviceId) {
                    // Any id outside these four, including a null serviceId, makes reading type
                    // throw IllegalArgumentException, so callers need ids from this set.
                    563755845 -> ServiceType.TV_AND_INET
                    25210073 -> ServiceType.DTV
                    25210072 -> ServiceType.ATV
                    24850210 -> ServiceType.INET
                    else -> throw IllegalArgumentException("Unexpected serviceId: $serviceId")
                }
    }

    companion object {
        /**
         * The sample offer has empty ids, very long title text, and no tariffs, so its lists fall
         * back to empty.
         */
        val stub =
            SpecialOfferForMoney(
                id = "", uid = "",
                priority = 1,
                code = "",
                title = "tiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiitle tiiiiiiiiiiiiiiiiiiiiiiiiiiiiiitle tiiiiiiiiiiiiiiiiiiiiiiiiiiitle tiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiitle",
                shortDescription = "shortDesc tiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiitle tiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiitle tiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiiitle",
                picturePath = null, description = "description",
                promoCost = "1000",
                regularCost = "1800",
                caption = null
            )
    }
}
