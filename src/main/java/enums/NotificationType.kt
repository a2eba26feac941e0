package enums

/**
 * Kind of a notification dialog: plain information, a warning, or a notice from the server.
 */
enum class NotificationType {
    INFORMATION, WARNING, NOTIFICATION
}
