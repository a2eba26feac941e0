package com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode

import com.pelremex.liberty.app.model.response.base.BaseResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The push messages of the contract, read from the JSON key "data"; the list may be null.
 */
@Serializable
data class PushNotificationsByContractCodeResponse(
    @SerialName("data")
    val list: List<PushNotification>? = null
) : BaseResponse() {
    /** The same list, under the name the notifications screen reads. */
    val notifications: List<PushNotification>?
        get() = list
}

typealias PushNotificationsResponse = PushNotificationsByContractCodeResponse
