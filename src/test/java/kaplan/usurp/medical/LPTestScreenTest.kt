/*
 * Hosts the handbook upload fragment from UploadHandbookTest with a quiz request, uploads a PDF
 * and follows Next to LPTestActivity. There it answers the first question through the page's
 * optionHandler bridge, confirms through a direct request that the stub server stored the
 * response, and then opens the periodic table dialog.
 */
package kaplan.usurp.medical

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import kaplan.usurp.medical.fragments.PeriodicTableViewer
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.LPTestActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 5: the LP test screen, opened by the handbook screen's Next with a quiz request as Create Quiz makes it. The chosen
 * handbook is at hand as the code keeps it: its address in the preferences (FilePath), which nothing in this build reads.
 */
@RunWith(RobolectricTestRunner::class)
class LPTestScreenTest {

    /** What the stand-in answers to [method] [path] for the signed-in user. */
    private fun call(method: String, path: String): String {
        val prefs = SharedPreferencesUtil(RuntimeEnvironment.getApplication())
        // Sends the token saved at sign-in as a bearer header; reading inputStream throws on an
        // error status.
        val c = URL("http://127.0.0.1:${StubServer.DEFAULT_PORT}$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + prefs.getString("app_token", null))
        return c.inputStream.bufferedReader().readText()
    }

    /**
     * Whatever HTML the WebView was last given by either load call, or null when there is none.
     */
    private fun page(web: WebView): String? = shadowOf(web).lastLoadDataWithBaseURL?.data ?: shadowOf(web).lastLoadData?.data

    @Test
    fun nextOpensTheQuizWithTheHandbookAtHandAndThePeriodicTable() {
        val home = Screens.signInToHome("fay@example.com", "fay-pass") as HomeScreenActivity
        // Three questions, hence the one-of-three counter checked below.
        val request = """{"quizName":"Cardio practice","questionCount":3,"selectedDifficultyType":[],"selectedQuestionType":["unseen"],""" +
            """"selectedQuestionStyleType":["single-best-answer"],"tutorMode":false,"timerMode":false}"""
        val fragment = UploadHandbookTest.host(home, Bundle().apply { putString("QUIZ_REQUEST", request); putBoolean("START_QUIZ", true) })
        UploadHandbookTest.pick(home, UploadHandbookTest.pdf("fay-handbook.pdf"))
        // filePath becomes an http address once the upload returns.
        assertTrue(Screens.runUntil(30000) { fragment.filePath.startsWith("http") })
        Screens.click(home, "Next")
        val lp = QuizFlowTest().nextScreen(home) as LPTestActivity
        assertTrue(Screens.describe(lp), Screens.runUntil(30000) { Screens.find(lp, "1 of 3") != null })
        assertEquals(fragment.filePath, SharedPreferencesUtil(lp).getString("FilePath", ""))
        assertTrue(Screens.runUntil(15000) { Screens.webViews(lp.window.decorView).any { page(it) != null } })
        val web = Screens.webViews(lp.window.decorView).first { page(it) != null }
        // Takes the first option id from the page: the text after label_ up to the closing quote.
        val option = Regex("label_([^\"]+)\"").find(page(web)!!)!!.groupValues[1]
        val handler = shadowOf(web).getJavascriptInterface("optionHandler")
        // Reflection calls the bridge method, whose class is not imported here; the JSON names the
        // option as the page script would.
        handler.javaClass.getMethod("callOptionBridge", String::class.java).invoke(handler, "{\"option\":\"$option\"}")
        // The stand-in holds the answer sent.
        val sequence = "/harmony/v3/sequence/" + SharedPreferencesUtil(lp).getString("current_sequence_id", "")
        // Polls the stored sequence until it holds a raw_response.
        assertTrue(Screens.runUntil { call("GET", sequence).contains("raw_response") })
        lp.findViewById<View>(R.id.periodic_table_view).performClick()
        Screens.runUntil { lp.supportFragmentManager.findFragmentByTag("imageDialog")?.view != null }
        val table = lp.supportFragmentManager.findFragmentByTag("imageDialog") as PeriodicTableViewer
        // The table dialog's first WebView shows the bundled periodic table page.
        assertTrue(shadowOf(Screens.webViews(table.requireView()).first()).lastLoadedUrl.endsWith("pt_content/periodictable.html"))
    }
}
