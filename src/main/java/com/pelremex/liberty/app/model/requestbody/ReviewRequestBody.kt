/*
 * Models a review body as a sealed interface with two serializable variants, internet and TV, each
 * holding its own rating fields, an optional complaint and a service type code.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

/**
 * Request body for create review.
 */
sealed interface ReviewRequestBody {

    /**
     * Each variant fills this from a constructor parameter with a default, so callers can leave it
     * out.
     */
    val serviceType: String

    @Serializable
    data class InternetReview(
        val qualityService: String,
        val accessSpeed: String,
        val stableAccess: String,
        val wirelessConnection: Boolean,
        val contacting: String,
        val complain: String?,
        override val serviceType: String = "INET"
    ) : ReviewRequestBody

    @Serializable
    data class TvReview(
        val imageQuality: String,
        val setTVChannels: String,
        val qualityTV: String,
        val qualitySupport: String,
        val complain: String?,
        override val serviceType: String = "DTV"
    ) : ReviewRequestBody
}
