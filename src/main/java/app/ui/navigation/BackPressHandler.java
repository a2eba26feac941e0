package app.ui.navigation;

/** A fragment that handles back itself; returns true when it did. */
public interface BackPressHandler {
    boolean handleBackPressed();
}
