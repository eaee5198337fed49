package kaplan.usurp.medical

import android.app.Activity
import android.net.ConnectivityManager
import android.view.View
import android.widget.TextView
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.ReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import stubserver.StubServer
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class QuizHistoryPerformanceTest {

    internal fun call(method: String, path: String, body: String?): JsonElement {
        val prefs = SharedPreferencesUtil(RuntimeEnvironment.getApplication())
        val c = URL("http://127.0.0.1:${StubServer.DEFAULT_PORT}$path").openConnection() as HttpURLConnection
        c.requestMethod = method
        c.setRequestProperty("Authorization", "Bearer " + prefs.getString("app_token", null))
        c.setRequestProperty("Content-Type", "application/json")
        if (body != null) { c.doOutput = true; c.outputStream.use { it.write(body.toByteArray()) } }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText())
    }

    /**
     * Finishes a quiz of [count] questions on [topic] named [name] for the signed-in user at the stand-in, with the
     * calls the quiz screen makes (create, select_contents, one answer a question, complete), each answered with A.
     */
    private fun finishQuiz(name: String, topic: String, count: Int) {
        val enrollment = SharedPreferencesUtil(RuntimeEnvironment.getApplication()).getString("enrollment_id", null)
        val id = call("POST", "/harmony/v2/sequence", """{"title":"$name","enrollment_id":"$enrollment","recipe_type":"qbank",
            "tutorMode":false,"timerMode":false,"assessment_recipe":{"item_pool_name":"usmle1-pool"},"sections":[{"id":"qbank",
            "selection_recipe":{"item_sources":[{"source_type":"unseen"}],"content_constraints":[{"tags":["$topic"]}],
            "min_questions":$count,"shuffle":false}}]}""").asJsonObject["id"].asString
        call("POST", "/harmony/v3/sequence/$id/activity", """[{"select_contents":{}}]""")
        val contents = call("GET", "/harmony/v3/sequence/$id", null).asJsonObject["sections"].asJsonArray[0].asJsonObject["contents"].asJsonArray
        for (content in contents) call("POST", "/harmony/v3/sequence/$id/activity", """[{"interact":{"content_id":"${content.asJsonObject["id"].asString}",
            "interaction_responses":{"r":{"raw_response":["A"]}},"is_submitted":true}}]""")
        call("POST", "/harmony/v3/sequence/$id/activity", """[{"complete_sequence":{}}]""")
    }

    /** Create Quiz, where the quizzes are made, loads the course's taxonomy. */
    private fun openCreateQuiz(home: HomeScreenActivity) {
        Screens.openDrawerEntry(home, "Create Quiz")
        Screens.runUntil(30000) { home.findViewById<View>(R.id.btn_create_quiz)?.visibility == View.VISIBLE }
    }

    private fun online(activity: Activity, on: Boolean) {
        val cm = activity.getSystemService(ConnectivityManager::class.java)
        shadowOf(cm).setActiveNetworkInfo(if (on) cm.activeNetworkInfo ?: org.robolectric.shadows.ShadowNetworkInfo.newInstance(
            android.net.NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, android.net.NetworkInfo.State.CONNECTED) else null)
    }

    @Test
    fun userWithNothingFinishedSeesTheEmptyStates() {
        val home = Screens.signInToHome("hana@example.com", "hana-pass") as HomeScreenActivity
        Screens.openDrawerEntry(home, "Quiz History")
        Screens.runUntil { Screens.find(home, "You have not finished a quiz yet.") != null }
        assertNotNull(Screens.describe(home), Screens.find(home, "Create a quiz to get started."))
        Screens.openDrawerEntry(home, "Performance")
        assertTrue(Screens.describe(home), Screens.runUntil { Screens.find(home, "0%") != null })
        assertEquals(listOf("0", "0"), listOf(R.id.correctCountValue, R.id.incorrectCountValue).map { home.findViewById<TextView>(it).text.toString() })
    }

    @Test
    fun finishedQuizzesShowInHistoryStoredForOfflineAndARowOpensItsReview() {
        val home = Screens.signInToHome("ivo@example.com", "ivo-pass") as HomeScreenActivity
        openCreateQuiz(home)
        finishQuiz("History one", "cardiovascular", 2)
        finishQuiz("History two", "respiratory", 3)
        shadowOf(home).clearNextStartedActivities()
        Screens.runUntil(3000) { false }
        Screens.openDrawerEntry(home, "Quiz History")
        val row = listOf("Systems : Respiratory", "Disciplines : Multiple", "History two", "67%", "3 Questions")
        assertTrue(Screens.describe(home), Screens.runUntil { row.all { Screens.find(home, it) != null } })
        var stored = listOf<String?>()
        Thread { stored = KaplanApplication.database.quizHistoryDao().getAllHistoryByEnrollment("5802").map { it.title } }.apply { start(); join() }
        assertEquals(setOf("History one", "History two"), stored.toSet())
        online(home, false)
        Screens.openDrawerEntry(home, "Quiz History")
        assertTrue(Screens.describe(home), Screens.runUntil { row.all { Screens.find(home, it) != null } })
        online(home, true)
        (Screens.find(home, "Review")!!.parent as View).performClick()
        val review = Screens.next(home)!!
        assertEquals(ReviewActivity::class.java, review.javaClass)
        assertEquals(3, review.intent.getIntExtra("total_question", 0))
    }

    @Test
    fun performanceShowsBothTabsStatisticsAlsoOffline() {
        val home = Screens.signInToHome("jo@example.com", "jo-pass") as HomeScreenActivity
        openCreateQuiz(home)
        finishQuiz("Performance one", "cardiovascular", 2)
        finishQuiz("Performance two", "pathology", 2)
        for (network in listOf(true, false)) {
            online(home, network)
            Screens.openDrawerEntry(home, "Performance")
            val shown = listOf("Disciplines", "Systems", "50%", "Pathology", "Cardiovascular", "2 Correct", "2 Incorrect", "0 Correct")
            assertTrue(Screens.describe(home), Screens.runUntil { shown.all { Screens.find(home, it) != null } })
        }
    }
}
