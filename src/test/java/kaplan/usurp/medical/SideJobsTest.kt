/*
 * Exercises the app's background jobs under Robolectric, using Screens to reach the screens they
 * need and then starting services, workers and broadcasts directly. Outcomes are read from the
 * app's shared preferences, the shadow NotificationManager, WorkManager's work infos and
 * ShadowLog. The work posts back on the main looper or finishes on other threads, so every check
 * polls with Screens.runUntil instead of asserting at once. freshProcess runs before each test and
 * clears static singletons, so each test begins like a new process.
 */
package kaplan.usurp.medical

import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.firebase.messaging.RemoteMessage
import kaplan.usurp.medical.notification.InactivityWorker
import kaplan.usurp.medical.services.RefreshLPAccessTokenService
import kaplan.usurp.medical.services.RefreshTokenService
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.KaplanBottomSheet
import kaplan.usurp.medical.utils.NotificationReceiver
import kaplan.usurp.medical.utils.PushNotificationService
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.KonfettiScreen
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLog

/**
 * The jobs that run beside the screens: in-app update and review, push and alarm notifications, the
 * inactivity reminder and the token refreshes, each started as the host starts it.
 */
@RunWith(RobolectricTestRunner::class)
class SideJobsTest {
    /**
     * Both are getters, so every use reads the current test's application, and prefs wraps a new
     * SharedPreferencesUtil each time.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val prefs get() = SharedPreferencesUtil(app)

    /**
     * Filters all posted notifications by exact title text, so a count for one kind ignores any
     * other notification the app has posted.
     */
    private fun notifications(title: Int): List<Notification> =
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
            .filter { it.extras.getString(Notification.EXTRA_TITLE) == app.getString(title) }

    /** Each run is a new process on a device: the foreground refresh timer and WorkManager start again. */
    @Before
    fun freshProcess() {
        // The fields are not public, so reflection opens them; passing null as the receiver writes
        // a static field.
        CustomAppIdle::class.java.getDeclaredField("handler").apply { isAccessible = true }.set(null, null)
        // With both WorkManagerImpl singletons nulled, getInstance in Screens.start fails and
        // WorkManager is initialized again against this test's application.
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            WorkManagerImpl::class.java.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
    }

    @Test
    fun welcomeScreenHandsTheFlexibleUpdateToPlay() {
        Screens.startServer()
        val splash = Screens.launch()
        // 2100 ms on the main looper's clock lets the splash start the next screen, as in
        // Screens.signInToHome.
        Screens.runFor(2100)
        Screens.next(splash)
        // The welcome screen records the update request in IS_UPDATE_ASKED; runUntil waits up to
        // its default 15000 ms.
        assertTrue(Screens.runUntil { prefs.getBoolean("IS_UPDATE_ASKED", false) })
        // A default of true means this fails if the key was never written; it passes only when
        // false was stored.
        assertEquals(false, prefs.getBoolean("IS_FORCE_UPDATE", true))
        // Play's update service was asked; on this device without the Play Store it answers API_NOT_AVAILABLE.
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("onError(-9)") })
    }

    @Test
    fun reviewBottomSheetLeadsToPlayReviewOrFeedbackMail() {
        // A first quiz finished through the app, every question answered: its end shows the confetti, which goes on to Review.
        val quiz = QuizFlowTest()
        // A new QuizFlowTest is used only for its helpers, to reach a finished quiz.
        val test = quiz.startQuiz(quiz.openCreateQuiz("gil@example.com"), 1)
        quiz.answer(test, 0, right = true)
        // Ending the quiz raises a confirmation dialog, and its positive button confirms it.
        test.findViewById<View>(R.id.quiz_end)!!.performClick()
        quiz.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val confetti = quiz.nextScreen(test) as KonfettiScreen
        Screens.click(confetti, "Review")
        val first = quiz.nextScreen(confetti) as AppCompatActivity
        // 30 seconds, since the results come over the network before the count shows.
        assertTrue(Screens.runUntil(30000) { Screens.find(first, "1 Correct") != null })
        // The intent is copied so that Review can be started twice more from scratch with
        // Screens.start.
        val review = Intent(first.intent)
        // Play's review request fails on this device, so the "Send us feedback" dialog shows: Yes closes it,
        // No starts the mail and closes it.
        fun fallback(screen: AppCompatActivity, button: Int) {
            // Yes in the rating sheet leads to the feedback dialog; the button chosen closes it,
            // and the dialog must not show afterwards.
            clickInSheet(screen, app.getString(R.string.yes))
            assertTrue(Screens.runUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
            ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick()
            Screens.runFor(500)
            assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing)
        }
        fallback(first, AlertDialog.BUTTON_POSITIVE)
        assertTrue(ShadowLog.getLogsForTag("PlayCore").any { it.msg.contains("requestInAppReview") })
        val again = Screens.start(review) as AppCompatActivity
        fallback(again, AlertDialog.BUTTON_NEGATIVE)
        // The mail intent is started for a result, so it is read from
        // nextStartedActivityForResult.
        assertEquals(Intent.ACTION_SEND, shadowOf(again).nextStartedActivityForResult.intent.action)

        // Android restores a Review whose rating sheet showed after it ended the app's process: the
        // restored sheet has lost its options' actions and closes.
        val shown = Screens.start(review) as AppCompatActivity
        // Waits until the rating sheet fragment is attached, so it is part of the state saved
        // next.
        assertTrue(Screens.runUntil { shown.supportFragmentManager.fragments.any { it is KaplanBottomSheet } })
        // Screens.restore saves shown's state into a Bundle and builds a new activity from it,
        // which recreates the sheet fragment.
        val restored = Screens.restore(shown) as AppCompatActivity
        Screens.runFor(500)
        // Passes unless some restored sheet both shows and has an empty list, so a closed sheet or
        // one with options both pass.
        assertTrue(restored.supportFragmentManager.fragments.filterIsInstance<KaplanBottomSheet>().none { it.dialog?.isShowing == true && it.requireView().findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet).adapter?.itemCount == 0 })

        val second = Screens.start(review) as AppCompatActivity
        // No, then the feedback row, goes straight to the mail without the dialog.
        clickInSheet(second, app.getString(R.string.no))
        clickInSheet(second, app.getString(R.string.send_us_feedbacak))
        val mail = shadowOf(second).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals(listOf("feedback@mail.example"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals("Subject", mail.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    /**
     * Searches the dialog window of the last shown KaplanBottomSheet, since the sheet is not in
     * the activity's decor view; the text must match exactly, unlike Screens.find, which matches
     * prefixes.
     */
    private fun clickInSheet(activity: AppCompatActivity, text: String) {
        fun find(view: View): View? = when {
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it)) }
            else -> null
        }
        var row: View? = null
        // The result of runUntil is ignored; if no row appears, row!! throws.
        Screens.runUntil {
            val sheet = activity.supportFragmentManager.fragments.filterIsInstance<KaplanBottomSheet>().lastOrNull { it.dialog?.isShowing == true }
            row = sheet?.dialog?.window?.decorView?.let { find(it) }
            row != null
        }
        var clickable = row!!
        // Climbs from the text to the first ancestor with a click listener; if none has one, the
        // cast fails once the parent is no longer a View.
        while (!clickable.hasOnClickListeners()) clickable = clickable.parent as View
        clickable.performClick()
        // 500 ms lets the sheet close and its action post.
        Screens.runFor(500)
    }

    @Test
    fun pushMessageShowsANotificationThatOpensWelcome() {
        // The app's start created the channel that push and alarm notifications are posted to.
        assertNotNull(app.getSystemService(NotificationManager::class.java).getNotificationChannel(app.packageName + "-" + app.getString(R.string.app_name)))
        // onNewToken runs first, as it would on a device before any message.
        val service = Robolectric.buildService(PushNotificationService::class.java).create().get()
        service.onNewToken("device-token-1")
        // The bundle carries the notification fields RemoteMessage reads; the title and body are
        // checked against what is shown.
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.title", "New questions")
            putString("gcm.n.body", "200 new cardiology questions are ready.")
        }))
        // single() fails on zero or several notifications, so the message must post exactly one.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New questions", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("200 new cardiology questions are ready.", shown.extras.getString(Notification.EXTRA_TEXT))
        // The PendingIntent's saved intent shows that tapping the notification opens
        // WelcomeTutorialActivity.
        assertEquals(WelcomeTutorialActivity::class.java.name, shadowOf(shown.contentIntent).savedIntent.component!!.className)
    }

    @Test
    fun alarmBroadcastShowsTheNotificationAndLogoutCancelsIt() {
        val home = Screens.signInToHome("ada@example.com", "ada-pass") as HomeScreenActivity
        // An explicit broadcast to the receiver, as the alarm would deliver.
        app.sendBroadcast(Intent(app, NotificationReceiver::class.java))
        assertTrue(Screens.runUntil { notifications(R.string.notification_title).size == 1 })

        val drawer = home.findViewById<ExpandableListView>(R.id.expandableListView)
        val logout = Screens.drawer(home).indexOf(app.getString(R.string.menu_logout))
        // The group index is used as flat position, child index and id; this holds only while no
        // group above Logout is expanded and the list starts at its first entry.
        drawer.performItemClick(drawer.getChildAt(logout), logout, logout.toLong())
        // Logout asks for confirmation; the positive button signs out.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Screens.runFor(500)
        assertEquals(0, notifications(R.string.notification_title).size)
    }

    @Test
    fun inactivityReminderOnlyAfterDaysAwayInTheBackground() {
        Screens.signInToHome("ada@example.com", "ada-pass")
        val work = WorkManager.getInstance(app)
        // Signing in leaves exactly one unfinished unique work named inactivity_check.
        assertEquals(1, work.getWorkInfosForUniqueWork("inactivity_check").get().count { !it.state.isFinished })
        // 86,400,000 ms in a day.
        val day = 24 * 60 * 60 * 1000L
        fun runWorker(daysAway: Int, trial: Boolean, background: Boolean): Int {
            // Last opened is set one minute past the whole days, so a run with 4 days is just over
            // 4 days away.
            prefs.putLong("app_last_opened_time", System.currentTimeMillis() - daysAway * day - 60000)
            prefs.putBoolean("isFromTryForFree", trial)
            // The shadow's process list shows the app's own process as cached (background) or as
            // foreground.
            shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(listOf(ActivityManager.RunningAppProcessInfo().apply {
                processName = app.packageName
                importance = if (background) ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED else ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }))
            // A one-time request runs the worker now instead of waiting for its schedule.
            val run = OneTimeWorkRequestBuilder<InactivityWorker>().build()
            work.enqueue(run)
            assertTrue(Screens.runUntil { work.getWorkInfoById(run.id).get()!!.state == WorkInfo.State.SUCCEEDED })
            return notifications(R.string.inactive_notification_title).size
        }
        // Counts add up across runs because notifications are never cleared: 0 in the foreground
        // at 8 days, 0 at 4 days without trial, 1 with trial at 4 days, then 2 at 8 days without
        // trial.
        assertEquals(0, runWorker(daysAway = 8, trial = false, background = false))
        assertEquals(0, runWorker(daysAway = 4, trial = false, background = true))
        assertEquals(1, runWorker(daysAway = 4, trial = true, background = true))
        assertEquals(2, runWorker(daysAway = 8, trial = false, background = true))
    }

    @Test
    fun tokenRefreshesStoreTheTokensTheStandInExchanges() {
        Screens.signInToHome("ada@example.com", "ada-pass")
        val signedIn = prefs.getString("app_token", null)

        val handshake = Robolectric.buildService(RefreshTokenService::class.java).create().get()
        // True means the job goes on in the background; the shadow marks it finished once
        // jobFinished is called.
        assertTrue(handshake.onStartJob(null))
        assertTrue(Screens.runUntil { shadowOf(handshake).isJobFinished })
        val ktp = prefs.getString("app_token", null)
        assertNotEquals(signedIn, ktp)
        // The refresh also stores when the token was obtained.
        assertTrue(prefs.getString("app_token_timestamp", null).isNotEmpty())

        val lp = Robolectric.buildService(RefreshLPAccessTokenService::class.java).create().get()
        assertTrue(lp.onStartJob(null))
        assertTrue(Screens.runUntil { shadowOf(lp).isJobFinished })
        val refreshed = prefs.getString("app_token", null)
        assertNotEquals(ktp, refreshed)

        // An hour on the stored token has expired: home's 15-minute foreground timer refreshes it.
        prefs.putString("expiration_time", (System.currentTimeMillis() / 1000 - 60).toString())
        // 900,000 ms idled on the main looper's clock, which fires the 15-minute timer once.
        Screens.runFor(15 * 60 * 1000L)
        assertTrue(Screens.runUntil { prefs.getString("app_token", null) != refreshed })

        // The app opened again starts home, whose onStart gets a new app token and its expiry.
        val expired = prefs.getString("expiration_time", null)
        val splash = Screens.launch()
        Screens.runFor(2100)
        val welcome = Screens.next(splash)!!
        // Already signed in, the welcome screen moves on by itself; this waits for it to start the
        // next screen.
        Screens.runUntil { shadowOf(welcome).peekNextStartedActivity() != null }
        assertTrue(Screens.next(welcome) is HomeScreenActivity)
        assertTrue(Screens.runUntil { prefs.getString("expiration_time", null) != expired })
        // The new expiry, in seconds, lies in the future.
        assertTrue(prefs.getString("expiration_time", null).toLong() > System.currentTimeMillis() / 1000)
    }

    @Test
    fun refusedRefreshKeepsTheStoredToken() {
        Screens.signInToHome("ada@example.com", "ada-pass")
        // A token the server never issued, so it refuses to refresh it.
        prefs.putString("app_token", "token-the-stand-in-never-issued")
        val lp = Robolectric.buildService(RefreshLPAccessTokenService::class.java).create().get()
        lp.onStartJob(null)
        assertTrue(Screens.runUntil { shadowOf(lp).isJobFinished })
        assertEquals("token-the-stand-in-never-issued", prefs.getString("app_token", null))

        // Cleared so that only logs from the timer-driven attempt are searched below.
        ShadowLog.clear()
        prefs.putString("expiration_time", (System.currentTimeMillis() / 1000 - 60).toString())
        Screens.runFor(15 * 60 * 1000L)
        // The timer's refresh attempt logs this message when it gets no token, and the stored
        // token stays unchanged.
        assertTrue(Screens.runUntil { ShadowLog.getLogsForTag("in service").any { it.msg == "not able to get token" } })
        assertEquals("token-the-stand-in-never-issued", prefs.getString("app_token", null))
    }
}
