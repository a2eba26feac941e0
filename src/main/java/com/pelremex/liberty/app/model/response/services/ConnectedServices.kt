/*
 * Decodes a nullable list of connected sub-services, each exposing its type and status through
 * shared interfaces.
 */
package com.pelremex.liberty.app.model.response.services

import com.pelremex.liberty.app.enums.ServiceStatus
import com.pelremex.liberty.app.enums.ServiceType
import com.pelremex.liberty.app.model.entities.services.interfaces.HasServiceType
import com.pelremex.liberty.app.model.entities.services.interfaces.HasStatus
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults to null, so a payload without a services key still decodes.
 */
@Serializable
data class ConnectedServices(val services: List<SubService>? = null) {
    /**
     * The serviceType and serviceStatus keys fill the interface properties; the other fields
     * default to null or false.
     */
    @Serializable
    data class SubService(
        @SerialName("serviceType")
        override val type: ServiceType?,
        @SerialName("serviceStatus")
        override val status: ServiceStatus?,
        val tarifficationType: String? = null,
        val duration: Float? = null,
        val isServiceTypeCorrect: Boolean = false
    ) : HasServiceType, HasStatus
}
