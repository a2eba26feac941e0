package enums

import kotlinx.serialization.Serializable

/**
 * `categoryNotification` of a server success message: the kind of dialog it is shown in.
 */
@Serializable
enum class NotificationCategory {
    INFORMATION, WARNING, NOTIFICATION;

    fun toNotificationType(): NotificationType = NotificationType.valueOf(name)
}
