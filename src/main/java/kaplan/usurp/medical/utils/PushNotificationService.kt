package kaplan.usurp.medical.utils

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class PushNotificationService : FirebaseMessagingService() {

    /**
     * Only the notification payload is handled, so data-only messages show nothing.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            val notificationHelper = NotificationHelper()
            // A missing title or body is shown as an empty string.
            val title = remoteMessage.notification!!.title ?: ""
            val body =  remoteMessage.notification!!.body ?: ""
            notificationHelper.sendNotificationService(applicationContext,title,body,body,true)
        }
    }

    override fun onNewToken(token: String) {
        // Failures from the base handler are printed and dropped.
        try {
            super.onNewToken(token)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
