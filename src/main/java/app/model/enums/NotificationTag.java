package app.model.enums;

/** Tags a notification carries as its reason, so a screen can tell its own notices apart. */
public enum NotificationTag {
    NO_INTERNET
}
