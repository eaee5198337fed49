/*
 * Creates notification channels, schedules reminder alarms before live classes, posts the reminder
 * and cancels both. setNotification sets one alarm per future session. Each alarm is a broadcast
 * to NotificationReceiver, with request codes counting up from NOTIFICATION_REQUEST_CODE.
 * cancelNotification rebuilds the same broadcasts over 99 consecutive codes to cancel them. When
 * an alarm fires, the receiver calls sendNotificationService, which posts to channel
 * packageName-app_name. That channel must first be created through createNotificationChannel with
 * the app name.
 */
package kaplan.usurp.medical.utils

import android.app.AlarmManager
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import dorvotor.LiveClass
import java.text.ParseException
import java.util.Calendar
import kaplan.usurp.medical.R
import kaplan.usurp.medical.constants.GeneralConst
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivity

class NotificationHelper {

    fun createNotificationChannel(
        context: Context, importance: Int,
        showBadge: Boolean, name: String,
        description: String
    ) {
        // The ID is package name, a dash and name, e.g. "pkg-Reminders". sendActualNotification
        // rebuilds the same form from app_name.
        val channelId = context.packageName + "-" + name

        val channel = NotificationChannel(channelId, name, importance)

        channel.description = description
        channel.setShowBadge(showBadge)

        val notificationManager = context.getSystemService(NotificationManager::class.java)
        notificationManager.createNotificationChannel(channel)
    }

    @Throws(ParseException::class)
    fun setNotification(context: Context, sessionList: List<LiveClass>?) {

        val calendar: Calendar = Calendar.getInstance()

        // Each alarm needs its own request code; reusing one with the same Intent would replace
        // the previous alarm.
        var alarmId = GeneralConst.NOTIFICATION_REQUEST_CODE

        if (sessionList != null) {

            for (session in sessionList) {
                // A session with a null startDate throws here. A date that fails to parse
                // propagates the declared ParseException.
                calendar.time = DateUtil.convertToDateObj(session.startDate!!)

                // Sessions that have already started are skipped and use no request code.
                if (calendar.time.after(Calendar.getInstance().time)) {

                    // A 10:00 start gives a 09:55 alarm. A start under five minutes away gives a
                    // past time, which AlarmManager fires at once.
                    calendar.add(Calendar.MINUTE, -5)

                    val pendingIntent = PendingIntent.getBroadcast(
                        context,
                        alarmId++,
                        Intent(context, NotificationReceiver::class.java),
                        getFlag()
                    )

                    val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
                    // set is inexact on recent Android versions, so the alarm may fire somewhat
                    // after the target time.
                    alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                }
            }
        }
    }

    fun sendNotificationService(context: Context, title:String, message:String, bigText:String, autoCancel:Boolean){
        // Any exception while posting is swallowed, so a failed notification leaves no trace.
        try {
            sendActualNotification(context, title, message, bigText, autoCancel)
        }catch (e:Exception){

        }
    }

    private fun sendActualNotification(context: Context, title:String, message:String, bigText:String, autoCancel:Boolean){
        val channelId: String = context.packageName + "-" + context.getString(R.string.app_name)
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, channelId)
        builder.setSmallIcon(R.mipmap.app_icon)
        builder.setContentTitle(title)
        builder.setContentText(message)

        builder.setStyle(NotificationCompat.BigTextStyle().bigText(bigText))
        // PRIORITY_MAX applies only where there are no channels; otherwise the channel's
        // importance decides.
        builder.priority = NotificationCompat.PRIORITY_MAX
        builder.setAutoCancel(autoCancel)
        builder.setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)

        val intent = Intent(context, WelcomeTutorialActivity::class.java)
        // Tapping opens WelcomeTutorialActivity in a fresh task and clears any existing one.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Every posted notification shares request code 0, so they all open the same
        // PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, 0, intent, getFlag())
        builder.setContentIntent(pendingIntent)

        val notificationManager = NotificationManagerCompat.from(context)
        // Repeating an ID would replace the earlier notification rather than add a new one.
        notificationManager.notify(RandomNumberUtil().generateNotificationId(), builder.build())
    }

    fun cancelNotification(context: Context) {

        var notificationId = GeneralConst.NOTIFICATION_REQUEST_CODE

        val notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.cancelAll()

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The loop covers codes NOTIFICATION_REQUEST_CODE through NOTIFICATION_REQUEST_CODE+98; k
        // is only a counter.
        for(k in 1..99 ) {
            alarmManager.cancel(
                PendingIntent.getBroadcast(
                    context,
                    notificationId++,
                    Intent(context, NotificationReceiver::class.java),
                    getFlag()
                )
            )
        }
    }

    /**
     * From Android 12 on, the flag is FLAG_IMMUTABLE alone, because mutability must be declared
     * there; earlier versions get FLAG_UPDATE_CURRENT.
     */
    private fun getFlag() : Int {

        var pendingFlags = PendingIntent.FLAG_UPDATE_CURRENT

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingFlags = PendingIntent.FLAG_IMMUTABLE
        }
        return pendingFlags
    }
}
