package com.pelremex.liberty.app.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.google.firebase.messaging.RemoteMessage;
import com.pelremex.liberty.app.AppRun;
import com.pelremex.liberty.app.ui.activities.MainActivity;
import com.pelremex.liberty.app.notifications.VoliaFirebaseMessagingService;
import com.pelremex.liberty.app.ui.activities.login.LoginActivity;

import java.net.ContentHandler;
import java.net.URLConnection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A push delivered to the messaging service (as Firebase hands it in the foreground) becomes a
 * notification with its picture, whose tap opens its deep link, or the login screen without one;
 * the main screen asks for the notification permission and sends the token it gets to the backend.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void pushBecomesNotificationAndTokenIsSent() throws Exception {
        // Android's URLConnection.getContent() hands a stream for every type; the JVM's gives images as producers.
        try {
            URLConnection.setContentHandlerFactory(mime -> new ContentHandler() {
                @Override
                public Object getContent(URLConnection connection) throws java.io.IOException {
                    return connection.getInputStream();
                }
            });
        } catch (Error alreadySet) {
            // set by an earlier test in this JVM
        }
        AppRun run = AppRun.withBackend();
        try (ActivityController<? extends Activity> main = run.login("100200300", "Olena2024")) {
            Activity activity = main.get();
            assertTrue(List.of(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                    .contains(Manifest.permission.POST_NOTIFICATIONS));
            // Firebase's servers are not had: the token its task would hand over is given to the same call.
            new ViewModelProvider((FragmentActivity) activity)
                    .get(app.abonent.MainViewModel.class).sendDeviceToken("fcm-token-7");
            AppRun.idle();
            assertTrue(run.backend.subscriberJson("100200300").contains("\"pushToken\":\"fcm-token-7\""));

            VoliaFirebaseMessagingService service = Robolectric.setupService(VoliaFirebaseMessagingService.class);
            NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
            service.onMessageReceived(message("Black Friday", "Internet 500 for the price of 100",
                    run.backend.baseUrl() + "img/push/offer.png", "liberty://offers"));
            Notification offer = shadowOf(manager).getAllNotifications().get(0);
            assertEquals("Black Friday", offer.extras.getString(Notification.EXTRA_TITLE));
            assertEquals("Internet 500 for the price of 100", offer.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertNotNull(offer.extras.getParcelable(Notification.EXTRA_PICTURE));
            // A tap starts the activity that takes the link (MainActivity, which opens the linked menu screen).
            offer.contentIntent.send();
            Intent tapped = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals("liberty://offers", tapped.getDataString());
            assertEquals(MainActivity.class.getName(), activity.getPackageManager().resolveActivity(tapped, 0).activityInfo.name);

            service.onMessageReceived(message("Your bill", "The bill for December is 280 UAH.", null, null));
            Notification bill = shadowOf(manager).getAllNotifications().stream()
                    .filter(n -> "Your bill".equals(n.extras.getString(Notification.EXTRA_TITLE))).findFirst().get();
            Intent login = shadowOf(bill.contentIntent).getSavedIntent();
            assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        } finally {
            run.stop();
        }
    }

    /** A notification message as FCM delivers it: the notification payload under gcm.n.*, the rest as data. */
    private static RemoteMessage message(String title, String body, String imageLink, String deeplink) {
        Bundle extras = new Bundle();
        extras.putString("gcm.n.e", "1");
        extras.putString("gcm.n.title", title);
        extras.putString("gcm.n.body", body);
        if (imageLink != null) {
            extras.putString("imageLink", imageLink);
        }
        if (deeplink != null) {
            extras.putString("deeplink", deeplink);
        }
        return new RemoteMessage(extras);
    }
}
