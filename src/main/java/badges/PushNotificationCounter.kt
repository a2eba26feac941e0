package badges

import com.pelremex.liberty.app.service.requests.pushNotificationsByContractCode.PushNotification

/**
 * The number the action bar's bell shows: the push messages not yet read ("msg_look" marks a read
 * one).
 */
object PushNotificationCounter {
    @JvmStatic
    fun count(notifications: List<PushNotification>?): Int = notifications?.count { it.type != "msg_look" } ?: 0
}
