/*
 * Serializable pair of an optional reason identifier and name.
 */
package com.pelremex.liberty.app.model.entities.services

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding omit either field.
 */
@Serializable
data class DisableReason(

    val reasonUID: String? = null,

    val name: String? = null
)
