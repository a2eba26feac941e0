/*
 * Carries a support response made of nullable strings that all default to null, so absent keys
 * still decode; kotlinx can serialize it and it can be passed between Android components as a
 * Parcelable.
 */
package com.pelremex.liberty.app.model.response.support

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class ServiceMaintenanceResult(
    val warningType: String? = null,
    val serviceType: String? = null,
    val title: String? = null,
    val description: String? = null,
    val complaintButtonText: String? = null,
    val phone: String? = null,
) : Parcelable
