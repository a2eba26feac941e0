/*
 * Serializable request body: isUseBonuses is written under the serialized name useBonuses and
 * defaults to false, and macAddress may be null.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ActivateFixIPBody (
    val subTmID: String,
    val serviceId: String,
    val macAddress: String?,
    val from: String,
    val price: String,
    @SerialName("useBonuses")val isUseBonuses : Boolean = false
)
