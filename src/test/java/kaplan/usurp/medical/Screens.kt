package kaplan.usurp.medical

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.ExpandableListView
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import androidx.work.Configuration
import androidx.work.WorkManager
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.StudentOnBoardingActivity
import kaplan.usurp.medical.views.activities.WebLoginActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration

/**
 * Drives the app as a device would under Robolectric: starts the stand-in server, launches the
 * activity the manifest names as launcher, lets the clock run, follows the screens the app starts
 * and tells what each one shows.
 */
object Screens {
    private var server: StubServer? = null

    /**
     * The stand-in server on the port the app's base_url names. Robolectric may load this class again
     * for another sandbox in the same JVM; the server that one started is then the one to use.
     */
    fun startServer() {
        if (server == null) {
            server = try { StubServer.start(StubServer.DEFAULT_PORT) } catch (e: java.net.BindException) { return }
        }
    }

    /** Launches the activity that the manifest's MAIN/LAUNCHER filter names. */
    fun launch(): Activity {
        val app = RuntimeEnvironment.getApplication()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return start(intent)
    }

    fun start(intent: Intent): Activity {
        // On a device App Startup's provider (in the manifest) starts WorkManager, and Picasso's
        // provider hands it the context; Robolectric creates no content providers, so they are
        // started here as those providers would.
        val app = RuntimeEnvironment.getApplication()
        try { WorkManager.getInstance(app) } catch (e: IllegalStateException) { WorkManager.initialize(app, Configuration.Builder().build()) }
        try { com.squareup.picasso.Picasso.get() } catch (e: IllegalStateException) { Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider::class.java) }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).setup().also { controllers[it.get()] = it }.get()
    }

    private val controllers = mutableMapOf<Activity, org.robolectric.android.controller.ActivityController<out Activity>>()

    /** Lets the main looper's clock run for the given time, as on a device. */
    fun runFor(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /**
     * Runs the main looper, giving background work (network calls, database threads) time to post
     * back, until [done] holds or [timeoutMillis] passes.
     */
    fun runUntil(timeoutMillis: Long = 15000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + timeoutMillis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(50)
            runFor(50)
        }
        return done()
    }

    /** The activity that [from] started last, created and resumed; null if it started none. */
    fun next(from: Activity): Activity? = shadowOf(from).nextStartedActivity?.let { start(it) }

    /**
     * Signs in on the stand-in's page that the sign-in WebView loaded, as a person would, and hands
     * the redirect it answers to the WebView's client, as the WebView would. Returns the redirect.
     */
    fun signIn(web: WebView, email: String, password: String): String {
        val page = Uri.parse(shadowOf(web).lastLoadedUrl)
        val form = page.queryParameterNames.associateWith { page.getQueryParameter(it)!! } +
            mapOf("username" to email, "password" to password)
        val connection = URL(page.buildUpon().clearQuery().build().toString()).openConnection() as HttpURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { out ->
            out.write(form.entries.joinToString("&") { "${it.key}=${URLEncoder.encode(it.value, "UTF-8")}" }.toByteArray())
        }
        val redirect = connection.getHeaderField("Location") ?: error("sign-in refused: ${connection.responseCode}")
        follow(web, redirect)
        return redirect
    }

    /** Hands a URL to the WebView's client as a navigation of its main frame. */
    fun follow(web: WebView, url: String) {
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse(url)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
    }

    /**
     * The job from the launcher to the home screen, as a person would do it: the splash hands over to
     * the welcome screen, Login opens the sign-in page, signing in leads to the enrollment list, Launch
     * on the first course that can be launched leads (through onboarding the first time, skipped) to home.
     * Each screen reached is handed to [seen]. Returns the last screen reached.
     */
    fun signInToHome(email: String, password: String, seen: (Activity) -> Unit = {}): Activity {
        startServer()
        val splash = launch().also(seen)
        runFor(2100)
        val welcome = next(splash)!!.also(seen)
        welcome.findViewById<View>(R.id.button_login).performClick()
        val signIn = next(welcome) as WebLoginActivity
        seen(signIn)
        signIn(signIn.binding.authWebPageWelcomeScreen, email, password)
        var screen: Activity = signIn
        while (screen !is HomeScreenActivity) {
            val from = screen
            if (!runUntil(30000) { shadowOf(from).peekNextStartedActivity() != null }) break
            screen = next(from)!!
            if (screen is EnrollmentActivity) runUntil { find(screen, "Launch") != null }
            else if (screen is StudentOnBoardingActivity) runUntil { (find(screen, "Skip") ?: find(screen, "Started")) != null }
            else runUntil(3000) { false }
            seen(screen)
            if (screen is EnrollmentActivity) click(screen, "Launch")
            if (screen is StudentOnBoardingActivity) click(screen, if (find(screen, "Skip") != null) "Skip" else "Started")
        }
        return screen
    }

    /** The titles of the home screen's drawer entries. */
    fun drawer(home: HomeScreenActivity): List<String> = home.expandableListDetail.map { it.iconName }

    /** The first shown, enabled view whose text starts with [text]. */
    fun find(activity: Activity, text: String): View? = find(activity.window.decorView, text)

    /** The first shown, enabled view at or below [view] whose text starts with [text]. */
    fun find(view: View, text: String): View? {
        if (view.visibility != View.VISIBLE) return null
        if (view is TextView && view.isEnabled && view.text.toString().trim().startsWith(text)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Clicks the view [find] gives, once it shows. */
    fun click(activity: Activity, text: String) {
        runUntil { find(activity, text) != null }
        (find(activity, text) ?: error("no \"$text\" on ${activity.javaClass.simpleName}")).performClick()
    }

    /** The visible texts and controls of the activity's window, one line each. */
    fun describe(activity: Activity): String {
        val lines = mutableListOf("== ${activity.javaClass.simpleName}")
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            when (view) {
                is WebView -> lines += "  [page] ${shadowOf(view).lastLoadedUrl}"
                is EditText -> lines += "  [field] ${view.hint ?: idName(view)}: ${view.text}"
                is CompoundButton -> lines += "  [${if (view.isChecked) "x" else " "}] ${view.text}"
                is TextView -> if (view.text.isNotBlank()) {
                    lines += (if (!view.isEnabled) "  [disabled] " else if (view.isClickable) "  [button] " else "  ") +
                        view.text.toString().trim()
                }
                else -> if (view.isClickable && view.id != View.NO_ID) lines += "  [control] ${idName(view)}"
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return lines.joinToString("\n")
    }

    private fun idName(view: View): String =
        if (view.id == View.NO_ID) view.javaClass.simpleName
        else try { view.resources.getResourceEntryName(view.id) } catch (e: Exception) { view.id.toString() }

    /**
     * Taps the drawer entry [name] of the home screen: a group, or a child of a group that a tap has
     * expanded. Returns what the frame container shows then.
     */
    fun tapDrawer(home: HomeScreenActivity, name: String): androidx.fragment.app.Fragment? {
        val list = home.findViewById<ExpandableListView>(R.id.expandableListView)
        val groups = home.expandableListDetail
        val group = groups.indexOfFirst { it.iconName == name }
        val packed = if (group >= 0) ExpandableListView.getPackedPositionForGroup(group) else groups.indexOfFirst { it.childIcons?.contains(name) == true }
            .let { ExpandableListView.getPackedPositionForChild(it, groups[it].childIcons!!.indexOf(name)) }
        val flat = list.getFlatListPosition(packed)
        check(flat >= 0) { "no drawer entry \"$name\" in ${drawer(home)}" }
        list.performItemClick(list.getChildAt(flat - list.firstVisiblePosition), flat, list.adapter.getItemId(flat))
        runFor(100)
        return home.supportFragmentManager.findFragmentById(R.id.frame_container)
    }

    /** Taps the home drawer's entry titled [title], as a user would. */
    fun openDrawerEntry(home: HomeScreenActivity, title: String) {
        tapDrawer(home, title)
    }

    /** Brings [activity] back to the front after the screen started over it finishes, as Android would. */
    fun comeBack(activity: Activity) {
        controllers[activity]!!.pause().stop().restart().start().resume().postResume()
        runFor(1000)
    }

    /** Android ends the app's process behind [activity], then the user returns: a new one is built from its saved state. */
    fun restore(activity: Activity): Activity {
        val saved = android.os.Bundle().also { controllers[activity]!!.saveInstanceState(it) }
        return Robolectric.buildActivity(activity.javaClass, activity.intent).setup(saved).also { controllers[it.get()] = it }.get()
    }

    /** Taps the drawer entry [group], then its sub-entry [child], as a person would. */
    fun openMenu(home: HomeScreenActivity, group: String, child: String) {
        val list = home.findViewById<android.widget.ExpandableListView>(R.id.expandableListView)
        val g = drawer(home).indexOf(group)
        check(g >= 0) { "no \"$group\" in the drawer: ${drawer(home)}" }
        openDrawerEntry(home, group)
        list.expandGroup(g)
        val c = home.expandableListDetail[g].childIcons!!.indexOf(child)
        list.performItemClick(null, list.getFlatListPosition(android.widget.ExpandableListView.getPackedPositionForChild(g, c)), 0)
        runUntil(3000) { false }
    }

    /** The dialog shown last, while it shows. */
    fun dialog(): android.app.AlertDialog? =
        org.robolectric.shadows.ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }

    /** The message of the dialog shown last, while it shows. */
    fun dialogText(): String? = dialog()?.let { shadowOf(it).message?.toString() }

    /** The WebViews in [v] and below it. */
    fun webViews(v: View): List<WebView> = when (v) {
        is WebView -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { webViews(v.getChildAt(it)) }
        else -> emptyList()
    }
}

/** Taps the home screen's drawer entry titled [title], as a person would in the open drawer. */
fun Screens.tapDrawerEntry(home: HomeScreenActivity, title: String) {
    tapDrawer(home, title)
    runUntil(3000) { false }
}
