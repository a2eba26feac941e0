package com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode

import kotlinx.serialization.Serializable

/**
 * One push message. status "msg_look" marks it read; action is set on the device only.
 */
@Serializable
data class PushNotification(
    val id: Long? = null,
    val type: String? = null,
    val date: String? = null,
    val summary: String? = null,
    var status: String? = null,
    val emailContext: EmailContext? = null,
    var action: String? = null
)
