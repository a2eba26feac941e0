/*
 * Holds one tariff or service as decoded from JSON with kotlinx.serialization, and can be passed
 * between Android components as a Parcelable. It fills the properties declared by Service and
 * answers Service's promotion and type-check accessors from fields decoded here. The Json instance
 * that decodes it must register a contextual serializer for Date.
 */
package com.pelremex.liberty.app.model.entities.services

import android.os.Parcelable
import com.pelremex.liberty.app.enums.ServiceStatus
import com.pelremex.liberty.app.enums.ServiceType
import java.util.Date
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * Only uid lacks a default, so a payload without it fails to decode. Missing keys fall back to
 * null, or false for isPromotion, and price is read from either "price" or "chargeCost".
 */
@Parcelize
@Serializable
data class BaseService(
    val uid: String,
    val name: String? = null,
    val bonusesToAdd: Float? = null,
    val imageURL: String? = null,
    val imagePath: String? = null,
    override val status: ServiceStatus? = null,
    val numberOfTVChannels: Int? = null,
    val marketingSpeed: String? = null,
    val tvFeatureRating: String? = null,
    val internetFeatureRating: String? = null,
    val description: String? = null,
    override val paymentType: PaymentType? = null,
    @JsonNames("price", "chargeCost")
    override val price: String? = null,
    override val discountedPrice: String? = null,
    override val type: ServiceType? = null,
    val isPromotion: Boolean = false,
    override val tarifficationType: String? = null,
    val statusDateEnd: String? = null,
    @SerialName("tarificationPeriod")
    override val tarifficationPeriod: String? = null,
    val groupCode: List<String>? = null,
    val dtvStatus: String? = null,
    val duration: Float? = null,
    @SerialName("isServiceTypeCorrect")
    val serviceTypeCorrect: Boolean? = null,
    @SerialName("promotionName")
    val promotion: String? = null,
    @Contextual
    @SerialName("dateOfPromotionFinish")
    val promotionFinish: Date? = null,
) : Service(), Parcelable
{
    // Service's own fields are filled only by the classes that decode them; a tariff decodes them here.
    override fun isServiceTypeCorrect(): Boolean? = serviceTypeCorrect
    // Holds the value decoded from the "promotionName" key.
    override fun getPromotionName(): String? = promotion
    // Holds the value decoded from the "dateOfPromotionFinish" key, parsed by the Json instance's
    // contextual Date serializer.
    override fun getDateOfPromotionFinish(): Date? = promotionFinish
}
