/*
 * Serializable request body carrying service, technology, name and product strings, each nullable.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class NewEquipmentRB(
    val serviceType: String?,
    val technologyType: String?,
    val serviceName: String?,
    val product: String?
)
