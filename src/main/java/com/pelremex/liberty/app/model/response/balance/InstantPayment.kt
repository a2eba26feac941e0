/*
 * Models one instant-payment entry from a balance response for kotlinx.serialization, where every
 * property has a default so absent JSON keys still decode; the three screen sections share the
 * nested Details shape.
 */
package com.pelremex.liberty.app.model.response.balance

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class InstantPayment(
    val uuid: String = "",
    val imageURL: String? = null,
    val instantPaymentStatus: String? = null,
    val instantPaymentType: String? = null,
    val dashboard: Details? = Details(),
    val page: Details? = Details(),
    val account: Details? = Details()
) {
    /**
     * Status strings; nothing here limits instantPaymentStatus to them.
     */
    companion object {
        const val AVAILABLE = "AVAILABLE"
        const val CONNECTED = "CONNECTED"
    }

    /**
     * serviceUid decodes from either key spelling; absent keys take these defaults, but an
     * explicit JSON null stays null.
     */
    @Serializable
    data class Details(
        val title: String? = "Hi",
        val description: String? = "Hi again!",
        val button: String? = "Activate",
        val label: String? = "Label",
        val closable: Boolean? = false,
        @JsonNames("serviceUid", "serviceUID")
        val serviceUid: String? = ""
    )
}
