/*
 * Serializable body holding a single required creditingEnabled flag with no default.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class CreditStatusRB(
    val creditingEnabled: Boolean
)
