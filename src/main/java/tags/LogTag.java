package tags;

/** Tags of the app's log lines, by screen. */
public enum LogTag {
    CANNOT_LOGIN
}
