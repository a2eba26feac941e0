package com.pelremex.liberty.app.model.entities;

import app.model.ErrorType;

import enums.NotificationType;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * What a notification dialog shows: title, text and kind, and optionally the reason it is shown
 * for (a tag such as "NO_INTERNET", or the name of an ErrorType), the text of its button and the
 * link the button opens.
 */
@kotlinx.serialization.Serializable(with = NotificationSerializer.class)
public final class Notification {
    private final String title;
    private final String description;
    private final NotificationType notificationType;
    private final String reason;
    private final String button;
    private final String link;
    private Integer customPositiveButtonText;

    public Notification(String title, String description, NotificationType notificationType, String reason,
                        String button, String link) {
        this.title = title;
        this.description = description;
        this.notificationType = notificationType;
        this.reason = reason;
        this.button = button;
        this.link = link;
    }

    /**
     * Each set bit of mask takes the default for its argument: 4 type, 8 reason, 16 button, 32 link.
     */
    public Notification(String title, String description, NotificationType notificationType, String reason,
                        String button, String link, int mask, DefaultConstructorMarker marker) {
        this(title, description, (mask & 4) != 0 ? NotificationType.INFORMATION : notificationType,
                (mask & 8) != 0 ? null : reason, (mask & 16) != 0 ? null : button, (mask & 32) != 0 ? null : link);
    }

    public Notification(String title, String description, NotificationType notificationType, String reason) {
        this(title, description, notificationType, reason, null, null);
    }

    public Notification(String title, String description, NotificationType notificationType) {
        this(title, description, notificationType, null, null, null);
    }

    public Notification(String title, String description) {
        this(title, description, NotificationType.INFORMATION, null, null, null);
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public NotificationType getNotificationType() {
        return notificationType;
    }

    /**
     * The ErrorType that the reason names, or null.
     */
    public ErrorType getReason() {
        for (ErrorType type : ErrorType.values()) {
            if (type.name().equals(reason)) {
                return type;
            }
        }
        return null;
    }

    public String getButton() {
        return button;
    }

    public String getLink() {
        return link;
    }

    public Integer getCustomPositiveButtonText() {
        return customPositiveButtonText;
    }

    public void setCustomPositiveButtonText(Integer customPositiveButtonText) {
        this.customPositiveButtonText = customPositiveButtonText;
    }
}
