/*
 * Serializable contact entry where contactType is required and contactValue must be passed, while
 * contractValue and contactOldValue default to null.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class ContactItemRB(
    val contractValue: String? = null,
    val contactType: String,
    val contactValue: String?,
    val contactOldValue: String? = null
)
