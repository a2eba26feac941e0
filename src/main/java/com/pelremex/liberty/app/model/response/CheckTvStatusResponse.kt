/*
 * Deserializes a TV status check reply whose data carries one nullable result string.
 */
package com.pelremex.liberty.app.model.response

import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
class CheckTvStatusResponse(
    val data: Result
) : BaseResponse() {
    @Serializable
    data class Result(val result: String?) {
        /**
         * These are the known result values, but result may also be null or any other string.
         */
        companion object {
            const val OK = "OK"
            const val EQUIPMENT = "equipment"
        }
    }
}
