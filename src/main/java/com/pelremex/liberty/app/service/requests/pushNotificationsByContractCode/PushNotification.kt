package com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode

import kotlinx.serialization.Serializable

/**
 * One push message. type (and status) "msg_look" marks it read; the list's tap sets it as action.
 */
@Serializable
data class PushNotification(
    val id: Long? = null,
    var type: String? = null,
    val date: String? = null,
    val summary: String? = null,
    var status: String? = null,
    val emailContext: EmailContext? = null
) {
    var action: String?
        get() = type
        set(value) { type = value }
}
