package com.pelremex.liberty.app.enums

import kotlinx.serialization.Serializable

/**
 * Kind of a subscriber's service: analog or digital TV, internet, or a bundle of TV and internet.
 */
@Serializable
enum class ServiceType {
    ATV, DTV, INET, ATV_AND_INET, DTV_AND_INET, TV_AND_INET
}
