/*
 * Serializable request body pairing a contract code with an amount that is serialized under the
 * name bonusSum.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DonateToZSURequest(
    val contractCode: String,
    @SerialName("bonusSum")
    val amount: String
)
