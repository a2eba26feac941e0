package appstatus;

/**
 * Status of a subscriber's application as the server names it; each has its icon in the list.
 */
public enum ApplicationStatus {
    APPROVED,
    NOT_APPROVED,
    DENY,
    FINISHED;

    /**
     * The status named by value, ignoring case; null for a missing or unknown name.
     */
    public static ApplicationStatus fromValue(String value) {
        if (value == null) return null;
        for (ApplicationStatus status : values()) {
            if (status.name().equalsIgnoreCase(value)) return status;
        }
        return null;
    }
}
