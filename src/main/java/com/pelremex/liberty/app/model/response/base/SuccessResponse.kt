/*
 * Holds a deserialized success reply and its optional nested parameters, which are parcelable,
 * with two checks that report whether given parameter fields are present.
 */
package com.pelremex.liberty.app.model.response.base

import android.annotation.SuppressLint
import android.os.Parcelable
import enums.NotificationCategory
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
data class SuccessResponse(
    val code: String? = null,
    val message: String? = null,
    val parameters: Parameters? = null,
    val categoryNotification: NotificationCategory? = null
) {
    @Serializable
    @Parcelize
    data class Parameters(
        val serviceType: String? = null,
        val technologyType: String? = null,
        val serviceName: String? = null,
        val product: String? = null,
        val message: String? = null,
        val html: String? = null,
        val balance: String? = null,
        val button: String? = null,
        val link: String? = null,
        val description : String? = null
    ) : Parcelable
    /**
     * Declared in the class body, so data-class equals, hashCode, copy and toString ignore it.
     */
    var path = ""

    /**
     * The elvis turns absent parameters into false; an empty string still counts as present.
     */
    fun areParametersExistAndCorrect(): Boolean =
        parameters?.run {
            technologyType != null && serviceType != null && serviceName != null
        } ?: false

    /**
     * Same rule, applied to button, link and description.
     */
    fun areParametersForOptionalServiceDialogReady(): Boolean =
        parameters?.run {
            button != null && link != null && description != null
        } ?: false
}
