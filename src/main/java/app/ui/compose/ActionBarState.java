/*
 * Immutable value holding what the action bar shows: menu visibility, an optional title,
 * notification visibility and a notification count. Changes are made by building new instances
 * through copy or copy$default, and equals, hashCode and toString cover all four fields, so two
 * states with the same values compare equal.
 */
package app.ui.compose;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ActionBarState {
    private final boolean isMenuVisible;
    private final boolean isNotificationVisible;
    private final int notificationCount;
    /**
     * May be null; equals treats a null title as equal only to another null, and hashCode counts
     * it as 0.
     */
    private final String title;

    public ActionBarState(boolean isMenuVisible, String title, boolean isNotificationVisible, int notificationCount) {
        this.isMenuVisible = isMenuVisible;
        this.title = title;
        this.isNotificationVisible = isNotificationVisible;
        this.notificationCount = notificationCount;
    }

    /**
     * Each set bit in mask takes that argument from the existing instance instead: 1 menu, 2
     * title, 4 notification visibility, 8 count. For example, mask 13 (1 + 4 + 8) keeps everything
     * but the title, so only the passed title replaces the old one. The trailing obj argument is
     * not read.
     */
    public static ActionBarState copy$default(ActionBarState actionBarState, boolean isMenuVisible, String title, boolean isNotificationVisible, int notificationCount, int mask, Object obj) {
        if ((mask & 1) != 0) {
            isMenuVisible = actionBarState.isMenuVisible;
        }
        if ((mask & 2) != 0) {
            title = actionBarState.title;
        }
        if ((mask & 4) != 0) {
            isNotificationVisible = actionBarState.isNotificationVisible;
        }
        if ((mask & 8) != 0) {
            notificationCount = actionBarState.notificationCount;
        }
        return actionBarState.copy(isMenuVisible, title, isNotificationVisible, notificationCount);
    }

    public final ActionBarState copy(boolean isMenuVisible, String title, boolean isNotificationVisible, int notificationCount) {
        return new ActionBarState(isMenuVisible, title, isNotificationVisible, notificationCount);
    }

    public final int getNotificationCount() {
        return this.notificationCount;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean isMenuVisible() {
        return this.isMenuVisible;
    }

    public final boolean isNotificationVisible() {
        return this.isNotificationVisible;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionBarState)) {
            return false;
        }
        ActionBarState actionBarState = (ActionBarState) obj;
        if (this.isMenuVisible != actionBarState.isMenuVisible || !Intrinsics.areEqual(this.title, actionBarState.title) || this.isNotificationVisible != actionBarState.isNotificationVisible || this.notificationCount != actionBarState.notificationCount) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        String str = this.title;
        // Combines menu, title, notification flag and count in the order equals compares them,
        // multiplying by 31 between fields, so equal states hash equally.
        return (((((Boolean.hashCode(this.isMenuVisible) * 31) + (str == null ? 0 : str.hashCode())) * 31) + Boolean.hashCode(this.isNotificationVisible)) * 31) + Integer.hashCode(this.notificationCount);
    }

    public String toString() {
        return "ActionBarState(isMenuVisible=" + this.isMenuVisible + ", title=" + this.title + ", isNotificationVisible=" + this.isNotificationVisible + ", notificationCount=" + this.notificationCount + ")";
    }

    /**
     * Each set mask bit replaces that argument with its default. Mask 15, as used by the
     * controller, gives menu visible, a null title, notifications visible and a count of 9.
     */
    public ActionBarState(boolean isMenuVisible, String title, boolean isNotificationVisible, int notificationCount, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? true : isMenuVisible, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? true : isNotificationVisible, (mask & 8) != 0 ? 9 : notificationCount);
    }
}
