/*
 * Serializable response whose nullable data payload splits UserApplication items into active and
 * inactive lists.
 */
package com.pelremex.liberty.app.model.response.applications

import com.pelremex.liberty.app.model.entities.UserApplication
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.Serializable

@Serializable
data class ApplicationsResponse(
    val data: ApplicationsData?,
) : BaseResponse() {

    /**
     * Neither list has a default, so kotlinx.serialization rejects a payload missing either key.
     */
    @Serializable
    data class ApplicationsData(
        val active: List<UserApplication>,
        val inactive: List<UserApplication>,
    )
}
