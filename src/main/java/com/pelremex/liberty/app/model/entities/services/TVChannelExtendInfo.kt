/*
 * Serializable extended channel record with id, name, image path, description and two string
 * lists.
 */
package com.pelremex.liberty.app.model.entities.services

import kotlinx.serialization.Serializable as KSerializable

/**
 * Every field defaults to null, so kotlinx decoding accepts input that lacks any key.
 */
@KSerializable
data class TVChannelExtendInfo(
    val id: String? = null,
    val name: String? = null,
    val imagePath: String? = null,
    val description: String? = null,
    val packages: List<String>? = null,
    val auxTvPackages: List<String>? = null
)
