/*
 * Shows incoming Firebase push messages as system notifications. onMessageReceived passes the
 * title and body, plus the imageLink and deeplink data entries, to showNotification.
 * showNotification builds the tap intent, can download a picture, registers the channel and posts
 * the notification. Each post gets an id taken from the clock, so successive messages usually
 * appear side by side.
 */
package com.pelremex.liberty.app.notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.pelremex.liberty.app.ui.activities.login.LoginActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import java.io.InputStream
import java.net.URL
import javax.inject.Inject
import app.repository.ServiceRepository
import app.di.AppIcons

@AndroidEntryPoint
class VoliaFirebaseMessagingService : Hilt_VoliaFirebaseMessagingService() {
    @Inject
    lateinit var notificationHelper: ServiceRepository

    override fun onNewToken(token: String) {
    }

    override fun onMessageReceived(message: RemoteMessage) {
        val notification: RemoteMessage.Notification? = message.notification
        // Data-only messages fail this check and show nothing; either data entry may be null.
        if (notification != null) {
            val imageUrl = message.data["imageLink"]
            val deeplink = message.data["deeplink"]
            showNotification(notification.title, notification.body, imageUrl, deeplink)
        }
    }

    private fun showNotification(
        title: String?,
        body: String?,
        imageUrl: String?,
        deeplink: String?
    ) {
        // Without a deeplink the notification opens the login screen
        val intent = if (deeplink == null) Intent(
            this,
            LoginActivity::class.java
        ) else Intent().setData(Uri.parse(deeplink))

        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The request code is the current time cut to Int, so each notification gets its own
        // PendingIntent; ONE_SHOT lets it fire once, and IMMUTABLE is required from Android 12.
        val pendingIntent = PendingIntent.getActivity(
            this,
            System.currentTimeMillis().toInt(),
            intent,
            PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
        )
        val soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this, "test_channel")
            .setSmallIcon(AppIcons.ic_notification)
            .setContentTitle(title)
            .setContentText(body)
            .setAutoCancel(true)
            .setSound(soundUri)
            .setContentIntent(pendingIntent)
        val bigPictureStyle = NotificationCompat.BigPictureStyle()
        if (imageUrl != null) {
            var bitmap: Bitmap? = null
            // The image is fetched synchronously, before the notification is posted.
            try {
                val urlInstance = URL(imageUrl)
                val remoteStream = urlInstance.content as InputStream
                bitmap = remoteStream.use { BitmapFactory.decodeStream(it) }
            } catch (exception: IOException) {
                exception.printStackTrace()
            }
            bigPictureStyle.bigPicture(bitmap)
            notificationBuilder.setStyle(bigPictureStyle)
        }

        val notificationManager = NotificationManagerCompat.from(this)
        // Channels exist only from API 26, and registering an id that already exists does not
        // duplicate it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel("test_channel", "Demo Channel", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }
        // The modulo keeps the id between 0 and 99999; for example, a clock ending in 1234567
        // gives 34567, and a later post with the same digits replaces the earlier one.
        notificationManager.notify((System.currentTimeMillis() % 100000).toInt(), notificationBuilder.build())
    }

    companion object
}
