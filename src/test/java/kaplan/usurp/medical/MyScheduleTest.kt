/*
 * Reaches home's schedule choice by way of a launched assignment. The shared helper signs in,
 * hosts the handbook with a quiz request and takes the assignment to its end without answering. It
 * then leaves the review, starts home anew and waits for the fragment home puts in its main
 * container. It returns that fragment, and each test checks which of the two schedule screens a
 * given user gets.
 */
package kaplan.usurp.medical

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.LPTestActivity
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.MyScheduleFragment
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.MyScheduleSettingsFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Job 3: an assignment launched through the handbook screen (LAUNCHASSIGNMENT, as another build's launch screen
 * hosts it, which closes its host), ended and reviewed; home's next resume asks GraphQL for the calendar settings
 * of the course (stubs/server/seed.json: eli's has some, hal's none) and opens the schedule or its settings.
 */
@RunWith(RobolectricTestRunner::class)
class MyScheduleTest {
    /**
     * Used for its shared helpers, nextScreen and dialog; none of QuizFlowTest's own tests run
     * from here.
     */
    private val quiz = QuizFlowTest()

    private fun afterLaunchedAssignmentReview(user: String): Fragment? {
        val home = Screens.signInToHome("$user@example.com", "$user-pass") as HomeScreenActivity
        // A three-question request for unseen, single-best-answer questions with tutor and timer
        // off, which is why the test screen is awaited at "1 of 3".
        val request = """{"quizName":"Launched","questionCount":3,"selectedDifficultyType":[],"selectedQuestionType":["unseen"],""" +
            """"selectedQuestionStyleType":["single-best-answer"],"tutorMode":false,"timerMode":false}"""
        UploadHandbookTest.host(home, Bundle().apply { putString("QUIZ_REQUEST", request); putBoolean("START_QUIZ", true); putBoolean("LAUNCHASSIGNMENT", true) })
        Screens.click(home, "Read my handbook")
        Screens.click(home, "Next")
        assertTrue(home.isFinishing)
        val lp = quiz.nextScreen(home) as LPTestActivity
        assertTrue(Screens.describe(lp), Screens.runUntil(30000) { Screens.find(lp, "1 of 3") != null })
        lp.findViewById<View>(R.id.quiz_end).performClick()
        quiz.dialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val review = quiz.nextScreen(lp) as ReviewActivity
        // Ending with none of the three answered makes the review count all three as omitted.
        Screens.runUntil { Screens.find(review, "3 Omitted") != null }
        review.onBackPressed()
        // A new HomeScreenActivity plays home's next resume after the review closes; its choice
        // waits on a server reply, hence the 30 s limit below.
        val again = Screens.start(Intent(RuntimeEnvironment.getApplication(), HomeScreenActivity::class.java)) as HomeScreenActivity
        Screens.runUntil(30000) { again.supportFragmentManager.findFragmentById(R.id.frame_container).let { it is MyScheduleFragment || it is MyScheduleSettingsFragment } }
        return again.supportFragmentManager.findFragmentById(R.id.frame_container)
    }

    @Test
    fun afterTheReviewOfALaunchedAssignmentHomeOpensTheSchedule() {
        assertTrue(afterLaunchedAssignmentReview("eli") is MyScheduleFragment)
    }

    @Test
    fun withoutCalendarSettingsHomeOpensTheScheduleSettings() {
        assertTrue(afterLaunchedAssignmentReview("hal") is MyScheduleSettingsFragment)
    }
}
