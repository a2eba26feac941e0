/*
 * Static helper that builds a NotificationChannel from id, name and importance.
 */
package app.support;

import android.app.NotificationChannel;

public abstract class NotificationChannelFactory {
    public static NotificationChannel createNotificationChannel(String id, CharSequence charSequence, int i) {
        return new NotificationChannel(id, charSequence, i);
    }
}
