/*
 * Holds a personal offer decoded from JSON that can be passed between Android components as a
 * Parcelable.
 */
package com.pelremex.liberty.app.model.entities.offers

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PersonalOffer(
    val discountId: String,
    val imageUrl: String,
    @SerialName("heading") val title: String,
    val shortDescription: String?,
    val button: String?,
    val note: String?,
    val description: String?
) : Parcelable
