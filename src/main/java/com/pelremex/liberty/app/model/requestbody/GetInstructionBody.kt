/*
 * Serializable request body carrying one non-null portal code string.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class GetInstructionBody(val codePortal: String)
