/*
 * Handles each alarm that NotificationHelper.setNotification schedules by posting the reminder.
 * Title and message come from string resources, the message doubles as expanded text, and the
 * notification is not auto-cancelled.
 */
package kaplan.usurp.medical.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import kaplan.usurp.medical.R

class NotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        val notificaitionHelper: NotificationHelper = NotificationHelper()

        notificaitionHelper.sendNotificationService(
            context!!,
            context.getString(R.string.notification_title),
            context.getString(R.string.notification_msg),
            context.getString(R.string.notification_msg),
            false
        );
    }
}
