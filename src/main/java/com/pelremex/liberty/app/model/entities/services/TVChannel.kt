/*
 * Serializable TV channel record; uid, name and imageURL all default to null.
 */
package com.pelremex.liberty.app.model.entities.services

import kotlinx.serialization.Serializable as KSerializable

@KSerializable
data class TVChannel(
    val uid: String? = null,
    val name: String? = null,
    val imageURL: String? = null
)
