/*
 * Serializable request body pairing a contract code with a contact value; neither may be null.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class EmailVerificationRB(
    val contractCode: String,
    val contactValue: String
)
