/*
 * Serializable profile reply that wraps a Profile and extends BaseResponse.
 */
package com.pelremex.liberty.app.model.response.login

import com.pelremex.liberty.app.model.entities.Profile
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileResponse(
    @SerialName("data")
    val userProfile: Profile?
) : BaseResponse()
