/*
 * Carries the fields of a contract switch request for kotlinx serialization; macCpe and macCpeOld
 * may be null.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class SetContractSwitchRequest(
    val contractCode: String,
    val mac: String,
    val port: String,
    val macCpe: String?,
    val macCpeOld: List<String>?,
    val source: String,
    val code: String
)
