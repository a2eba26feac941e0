/*
 * Serializable request body carrying a service type and a notification type; both may be null but
 * neither has a default.
 */
package com.pelremex.liberty.app.model.requestbody

import kotlinx.serialization.Serializable

@Serializable
data class NotificationComplaintRB(
    val serviceType: String?,
    val notificationType: String?,
)
