/*
 * Serializable request body naming a service and an available service UID, with two flags that
 * default to false.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName keeps the serialized keys as useBonuses and stsMode instead of the is-prefixed
 * property names.
 */
@Serializable
data class ReplaceServiceRB(
    val serviceName: String,
    val availableServiceUID: String,
    @SerialName("useBonuses")
    val isUseBonuses: Boolean = false,
    @SerialName("stsMode")
    val isStsMode: Boolean = false
)
