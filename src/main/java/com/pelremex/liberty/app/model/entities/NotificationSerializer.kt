/*
 * Maps Notification to and from a plain serializable surrogate so kotlinx.serialization can handle
 * the Java class. Decoding fills absent keys with the surrogate defaults and calls the
 * six-argument constructor. Encoding writes reason back as an ErrorType name. A reason string that
 * names no ErrorType, such as "NO_INTERNET", is therefore written as null and lost.
 */
package com.pelremex.liberty.app.model.entities

import enums.NotificationType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * JSON form of [Notification] (the `notifications` answer): title, description, notificationType,
 * reason, button, link.
 */
object NotificationSerializer : KSerializer<Notification> {
    @Serializable
    private class Surrogate(
        val title: String? = null,
        val description: String? = null,
        val notificationType: NotificationType = NotificationType.INFORMATION,
        val reason: String? = null,
        val button: String? = null,
        val link: String? = null
    )

    /**
     * Reusing the surrogate's descriptor makes the wire shape exactly the surrogate's six fields.
     */
    override val descriptor: SerialDescriptor = Surrogate.serializer().descriptor

    override fun deserialize(decoder: Decoder): Notification {
        // A missing notificationType key decodes as INFORMATION, the same default as the
        // two-argument Java constructor.
        val s = decoder.decodeSerializableValue(Surrogate.serializer())
        return Notification(s.title, s.description, s.notificationType, s.reason, s.button, s.link)
    }

    override fun serialize(encoder: Encoder, value: Notification) {
        encoder.encodeSerializableValue(Surrogate.serializer(),
            Surrogate(value.title, value.description, value.notificationType, value.reason?.name, value.button, value.link))
    }
}
