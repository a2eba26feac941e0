/*
 * Serializable request body pairing a uid with a boolean flag.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VoteForAnswerRB(
    val uid: String,
    @SerialName("helped")
    val isHelped: Boolean,
)
