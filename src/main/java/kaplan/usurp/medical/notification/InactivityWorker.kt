/*
 * Runs a background check that posts a reminder notification when the app has gone unused for too
 * long. It does nothing while the app is in the foreground. Otherwise it reads the last-opened
 * time and a try-for-free flag from SharedPreferencesUtil and picks a 3-day or 7-day threshold.
 * When the elapsed time reaches that threshold, it sets up a high-importance channel and sends the
 * inactivity message. It reports success in every case.
 */
package kaplan.usurp.medical.notification

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.work.Worker
import androidx.work.WorkerParameters
import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.NotificationHelper
import kaplan.usurp.medical.utils.SharedPreferencesUtil

class InactivityWorker(mContext: Context, params: WorkerParameters) : Worker(mContext, params) {

    var context: Context = mContext

    override fun doWork(): Result {

        //Do NOT send notification  if the app is currently in the foreground (user is using the app)
        if (isAppInForeground(context)) {
            Log.d("InactivityWorker", "App is in foreground \u2014 skipping notification.")
            return Result.success()
        }


        val sharedPreferencesUtil = SharedPreferencesUtil(context)

        val lastActiveTime = sharedPreferencesUtil.getLong("app_last_opened_time")
        val isFromTryForFree = sharedPreferencesUtil.getBoolean("isFromTryForFree")

        // In milliseconds, 3 days is 259,200,000 and 7 days is 604,800,000.
        val threshold = if (isFromTryForFree) {
            3 * 24 * 60 * 60 * 1000L
        } else {
            7 * 24 * 60 * 60 * 1000L
        }


        val now = System.currentTimeMillis()

        Log.d("InactivityWorker", "Last active: $lastActiveTime")
        Log.d("InactivityWorker", "Now: $now")
        Log.d("InactivityWorker", "Threshold: $threshold")


        // Example: a regular user last active 8 days ago gives about 691,200,000 elapsed, which is
        // at least 604,800,000, so the notification fires; exactly at the threshold it fires too.
        if (now - lastActiveTime >= threshold) {
            Log.d("InactivityWorker", "Triggering notification")
           // Here I send the notification
            val notification2 = NotificationHelper()
            // The channel is created on each trigger, before the notification is sent.
            notification2.createNotificationChannel(context,NotificationManager.IMPORTANCE_HIGH,true,context.getString(R.string.app_name),"Reminders to engage with the app.")

            val notification = NotificationHelper()
            notification.sendNotificationService(context, context.getString(R.string.inactive_notification_title), context.getString(R.string.inactive_notification_text), context.getString(R.string.inactive_notification_text),false)
        } else {
            Log.d("InactivityWorker", "Not enough inactivity yet.")
        }

        // Returning success in both branches means WorkManager does not retry this run; the next
        // check waits for the next scheduled run.
        return Result.success()
    }
    private fun isAppInForeground(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // A null process list counts as background, so the inactivity check goes ahead.
        val appProcesses = activityManager.runningAppProcesses ?: return false
        val packageName = context.packageName
        // Only a process at foreground importance whose name equals the package name counts, so
        // other processes of the app are ignored.
        return appProcesses.any {
            it.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND &&
                    it.processName == packageName
        }
    }

}
