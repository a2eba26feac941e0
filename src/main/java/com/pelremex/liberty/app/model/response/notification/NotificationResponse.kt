/*
 * Carries the notification list, decoded from the JSON "data" key, on top of the shared base
 * response type.
 */
package com.pelremex.liberty.app.model.response.notification

import com.pelremex.liberty.app.model.entities.Notification
import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A null "data" decodes as null, which is not the same as an empty list.
 */
@Serializable
data class NotificationResponse(
    @SerialName("data") val notificationList: List<Notification>?,
) : BaseResponse()
