package com.pelremex.liberty.app.enums

import kotlinx.serialization.Serializable

/**
 * State of a connected service.
 */
@Serializable
enum class ServiceStatus {
    ACTIVE, DISCONNECTED, PROMOTIONAL, SLEEP, PAUSE, DEEP_SLEEP, TAKEOFF
}
