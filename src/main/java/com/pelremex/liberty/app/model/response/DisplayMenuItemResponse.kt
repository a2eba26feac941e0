/*
 * Deserializes a reply whose data carries a single flag read from the JSON key alrarel.
 */
package com.pelremex.liberty.app.model.response

import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class DisplayMenuItemResponse(
    val data: DisplayMenuItemData
) : BaseResponse() {

    @Serializable
    data class DisplayMenuItemData(@SerialName("alrarel") val isAlrarel: Boolean) {
        companion object {
            /**
             * A single shared instance holding false, so callers need not build their own.
             */
            val FALSE = DisplayMenuItemData(false)
        }
    }
}
