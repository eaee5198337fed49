package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.LPTestActivityUIViewModel
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment

/**
 * Base activity for taking a quiz: quiz dialogs, the end-of-quiz flow,
 * lifecycle callbacks and saving and completing quiz progress.
 */
abstract class LPTestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener,
    ConnectivityReceiver.ConnectivityReceiverListener,
    TextToSpeech.OnInitListener {

    private var isNewActivity: Boolean = false

    lateinit var alert: AlertDialog
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null

    private var receiver: ConnectivityReceiver? = null

    private var isContentAvailable: Boolean = false

    private var numberOfQuestionsAnswered: Int = 0

    private var unAnsweredCount: Int = 0

    private var isGettingEnded: Boolean = false

    private var isQuizEnded: Boolean = false

    private var isQuizSubmitted: Boolean = false

    private var mCurrentPosition: Int = 0

    private var runningTimer: Long = 0

    private var updatedTime: Long = 0

    private var firebaseAnalytics: FirebaseAnalytics? = null


    @Inject
    @JvmField
    var mTestUIModel: TestUiViewModel? = null

    private var islandscapeMode: Boolean = false

    @Inject
    @JvmField
    var createQuizViewModel: CreateQuizViewModel? = null

    private var isTablet: Boolean = false

    lateinit var lpTestActivityUIViewModel: LPTestActivityUIViewModel

    fun selectSpinnerItem(data: QuestionSpinnerItem, position: Int) {
        // Header text reads "<index> of <total>", e.g. "3 of 10", with total taken from the
        // spinner list size.
        quizQuestionCountSpinnerText.text = "${data.getIndex()} of ${spinnerItemlist!!.size}"

        // On phones, a click on the parent view is simulated before navigating. Tablets skip it.
        if (!isTablet)
            mParentView.performClick()

        goToItem(position)
        // The selected position is stored after goToItem() has moved to it.
        mCurrentQuestionItemPosition = position

    }

    private var mCurrentQuestionItemPosition: Int = 0

    fun showConfirmPauseQuizDialog() {
        lpTestActivityUIViewModel.setPausePopupVisible(true)
        // Every dialog reassigns the shared alert field. The button handlers dismiss whichever
        // dialog was created last, which is the one being shown.
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.confirm_pause_quiz_message))

        mBuilder.setNegativeButton(getString(R.string.no_alert)) { dialog, which ->
            lpTestActivityUIViewModel.setPausePopupVisible(false)
            alert.dismiss()
        }
        mBuilder.setPositiveButton(getString(R.string.yes_alert)) { dialog, which ->
            lpTestActivityUIViewModel.setPausePopupVisible(false)
            suspendQuizInteractions()
            unAnsweredCount = GetUnansweredCount()
            LogFBEvent_LockQuiz()
            alert.dismiss()
            // The flag is set after suspending and dismissing. showTestPausedDialog reads it to
            // keep the paused overlay hidden while the quiz is ending.
            isGettingEnded = true
        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle(getString(R.string.confirm_pause_quiz))
            alert.show()
            // The dialog is made non-cancelable, so back or an outside touch can't close it. It
            // closes only through its buttons.
            alert.setCancelable(false)
        }
    }

    fun showLockDialog() {
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_lock_message))
        mBuilder.setPositiveButton(getString(R.string.cancel_text)) { dialog, which -> alert.dismiss() }
        mBuilder.setNegativeButton(getString(R.string.lock_text)) { dialog, which ->
            LogFBEvent_LockQuiz()
            suspendQuizInteractions()
            alert.dismiss()
            isGettingEnded = true
        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle("")
            alert.show()
            alert.setCancelable(false)
        }
    }

    fun showEndDialog() {

        if (isContentAvailable) {
            // Unanswered = total minus answered. For example, 10 questions with 7 answered gives
            // 3, which opens the incomplete-quiz dialog. Only 0 unanswered goes straight to the
            // end confirmation.
            val taskCount = spinnerItemlist!!.count { x -> x.is_Answered() }

            if (spinnerItemlist!!.size - taskCount != 0) {
                lpTestActivityUIViewModel.setUnansweredQuizCount(spinnerItemlist!!.size - taskCount)
                showIncompleteQuizDialog(spinnerItemlist!!.size - taskCount)
                numberOfQuestionsAnswered = taskCount
                unAnsweredCount = GetUnansweredCount()
            } else {
                confirmEndQuizDialog()
            }

        } else {
            // With no content there is nothing to count, so the quiz is completed directly with
            // the stored sequence id. The id defaults to an empty string if none is stored.
            completeQuiz(mSharedUtil!!.getString("current_sequence_id", ""))
        }
    }

    private fun confirmEndQuizDialog() {
        lpTestActivityUIViewModel.setConfirmEndDialog(true)
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_endquiz_message))
        mBuilder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            lpTestActivityUIViewModel.setConfirmEndDialog(false)
            endQuiz()
        }
        mBuilder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            lpTestActivityUIViewModel.setConfirmEndDialog(false)
            alert.dismiss()
        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle(getString(R.string.dialog_endquiz_title))
            alert.show()
            alert.setCancelable(false)
        }
    }

    fun endQuiz() {
        LogFBEvent_EndQuiz()
        isQuizEnded = true
        // alert is lateinit and may never have been created if no dialog was shown yet. Checking
        // isInitialized avoids an exception here.
        if (this::alert.isInitialized && alert.isShowing) {
            alert.dismiss()
        }

        quizEndBlockInteractions()
        isGettingEnded = true
        // These keys hold review and navigation state for the current quiz. They are cleared so
        // the next quiz starts without them.
        mSharedUtil!!.removeKey("sec_review_count")
        mSharedUtil!!.removeKey("inc_review_count")
        mSharedUtil!!.removeKey("sec_review_status")
        mSharedUtil!!.removeKey("inc_review_status")
        mSharedUtil!!.removeKey("button_status")
        mSharedUtil!!.removeKey("previous_position")
        mSharedUtil!!.removeKey("questionNavigationHeader")
    }

    fun showEndBlockOnCompletionDialog() {
        suspendOnPauseInteractions()
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_completequiz_message))
        mBuilder.setPositiveButton(getString(R.string.end_text)) { dialog, which ->
            alert.dismiss()
            // The unanswered count is taken before quizEndBlockInteractions() runs, so it reflects
            // the state when the time ran out.
            unAnsweredCount = GetUnansweredCount()
            LogFBEvent_TimeOutQuiz()
            quizEndBlockInteractions()
            isGettingEnded = true

        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle(getString(R.string.dialog_completequiz_title))
            alert.show()
            alert.setCancelable(false)
        }
    }

    private fun showIncompleteQuizDialog(unansweredQueCount: Int) {
        lpTestActivityUIViewModel.setIncompleteQuiz(true)
        val message =
            "There are $unansweredQueCount unanswered questions in this quiz." + getString(R.string.dialog_incompletequiz_message)
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(message)
        mBuilder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            lpTestActivityUIViewModel.setIncompleteQuiz(false)
            alert.dismiss()
            LogFBEvent_EndQuiz()
            quizEndBlockInteractions()
            isGettingEnded = true
        }
        mBuilder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            lpTestActivityUIViewModel.setIncompleteQuiz(false)
            alert.dismiss()
        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle(getString(R.string.dialog_incompletequiz_title))
            alert.show()
            alert.setCancelable(false)
        }
    }

    private fun showNetworkAlertDialog() {
        mBuilder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.no_internet_title_message))
            .setMessage(getString(R.string.no_internet_message))
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
        alert = mBuilder.create()
        // The network alert is shown on every call, even when another dialog is already open.
        if (alert.isShowing) {
            alert.dismiss()
        }
        alert.show()
        alert.setCancelable(false)
    }

    private fun showTestPausedDialog() {
        // While the quiz is ending, the overlay stays hidden, but touches are still swallowed and
        // the timers are still paused below.
        if (isGettingEnded) {
            noNetworkDialog.visibility = View.GONE
        } else {
            noNetworkDialog.visibility = View.VISIBLE
        }
        // Swallow touches so the paused quiz underneath can't be used
        noNetworkDialog.setOnTouchListener { _, _ -> return@setOnTouchListener true }
        pauseTimers()
        findViewById<TextView>(R.id.resume_quiz_tv).setOnClickListener {
            // Leaving the paused state needs a live connection. Otherwise the overlay stays and a
            // network alert is shown on top of it.
            if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                // Resuming restarts the timers only while the explanation hasn't been seen. After
                // that, the question's time stays frozen.
                if (!isExplanationSeen()) {
                    startTimers()
                }
                noNetworkDialog.visibility = View.GONE
            } else {
                showNetworkAlertDialog()
            }
        }
    }

    private fun showEmptyContentDialog() {
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_no_content_message))
        mBuilder.setPositiveButton(getString(R.string.text_submit)) { dialog, which ->
            alert.dismiss()
            // Setting the sendMail flag before showEndDialog() marks the empty-content case. With
            // no content, showEndDialog() completes the quiz straight away.
            mSharedUtil!!.putBoolean("sendMail", true)
            showEndDialog()
        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle(R.string.error)
            alert.show()
        }
    }

    override fun onResume() {
        super.onResume()

        KaplanApplication.setCurrentActivity(this)

        checkCourseExpiration()

        // The analytics instance is created once and reused on later resumes.
        if (firebaseAnalytics == null)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        GeneralUtil.LogFBScreenView(firebaseAnalytics, "Test In Progress")

        try {
            // loadUI runs only on the first resume after the flag is set. Later resumes just hide
            // the loader. Any exception from either branch is swallowed.
            if (isNewActivity) {
                isNewActivity = false
                loadUI()
            } else {
                CustomLoaderDialog.hideLoader()
            }
        } catch (e: Exception) {
        }

        // The receiver is registered on every resume and unregistered in onPause, so the two calls
        // must stay paired across the lifecycle.
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        // In landscape mode, the "DG" fragment is expected to be attached here. The flag is
        // cleared so the bottom bar is updated only once.
        if (islandscapeMode) {
            var fragment = supportFragmentManager.findFragmentByTag("DG") as DetailedGuidanceFragment?
            fragment!!.visibilityOfBottomBar()
            islandscapeMode = false
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    override fun onPause() {
        super.onPause()

        // Timers, saving and interaction suspension apply only when content is loaded. Otherwise
        // only the receiver is unregistered.
        if (isContentAvailable) {
            setTimerNode()

            // Take the snapshot only after setTimerNode() has run, so runningTimer holds the time
            // as of this pause.
            runningTimer = updatedTime

            pauseTimers()

            // Review mode records reviewed interactions instead of saving the position and
            // suspending the quiz.
            if (isReviewMode())
                onReviewedInteractions(false)
            else {
                saveIndexOnPause()
                suspendOnPauseInteractions()
            }

            // Once the quiz has ended, no paused overlay is shown, so the end flow isn't covered
            // by it.
            if (!isQuizEnded)
                showTestPausedDialog()
        }

        unregisterReceiver(receiver)
    }

    override fun onStop() {
        // The global and question timers and the audio stop before super.onStop(), and only when
        // content is loaded.
        if (isContentAvailable) {
            pauseGlobalTimer()
            pauseQuestionTimer()
            stopAudio()
        }
        super.onStop()
    }

    companion object {

        /**
         * isReverse picks the reverse-color theme, and any other value picks the normal one. The
         * theme should be set before the activity's views are created.
         */
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            when (isReverse) {
                true -> activity.setTheme(R.style.ReverseColorOn)
                else -> activity.setTheme(R.style.ReverseColorOff)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun saveIndexOnPause() {
        var sequenceId = mSharedUtil!!.getString("current_sequence_id", "")

        var currentIndex = GeneralUtil.getCurrentIndexInteraction(mCurrentPosition)

        mTestUIModel!!.saveIndex(currentIndex, sequenceId) { s, b ->
            if (s.isSuccess()) {


            }
        }
    }

    private fun saveIndexOnStart() {
        var sequenceId = mSharedUtil!!.getString("current_sequence_id", "")

        var currentIndex = GeneralUtil.getCurrentIndexInteraction(mCurrentPosition)

        mTestUIModel!!.saveIndex(currentIndex, sequenceId) { s, b ->
            if (s.isSuccess()) {

                // The existing quiz instance is fetched only after the index save succeeds. This
                // refreshes per-question statuses from the server.
                createQuizViewModel?.getExistingQuizInstance(sequenceId) { response, model ->
                    if (response.isSuccess() && model != null) {
                        var sections = model!!.getSections()
                        if (sections != null) {
                            for (section in sections) {
                                var contents = section.getContents()

                                for (content in contents) {
                                    var items = content.getItems()

                                    for (item in items) {

                                        // Server item positions are 1-based and the spinner list
                                        // is 0-based, so position 1 updates spinnerItemlist[0].
                                        // Each returned item overwrites the local status of that
                                        // question.
                                        spinnerItemlist!![item.getPosition() - 1].setStatus(item.getStatus())
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun saveCurrentIndex() {
        var sequenceId = mSharedUtil!!.getString("current_sequence_id", "")

        var currentIndex = GeneralUtil.getCurrentIndexInteraction(mCurrentPosition)

        mTestUIModel!!.saveIndex(currentIndex, sequenceId) { s, b ->
            if (s.isSuccess()) {
                mSharedUtil!!.putBoolean("handbook_visible", true)
                Log.i("Saving Index", "")
                CustomLoaderDialog.hideLoader()
                mSharedUtil!!.putBoolean("config_change_in_createquiz", true)
                // The activity closes only after the index has been saved. On failure the loader
                // isn't hidden here and the screen stays open.
                finish()
            }
        }
    }

    private fun completeQuiz(sequenceId: String) {

        mTestUIModel!!.CompleteTest(sequenceId) { s, b ->
            if (s.isSuccess()) {
                OfflineDataSet.reset()
                CustomLoaderDialog.hideLoader()
                Log.i("Completed Test", "")
                mSharedUtil!!.putBoolean("config_change_in_createquiz", true)
                mSharedUtil!!.putBoolean("handbook_visible", false)
                mSharedUtil!!.putBoolean("move_to_home", true)
                // finish() only marks this activity to close, so the next screen can still be
                // started from it. goToReviewScreen calls finish() again.
                finish()
                // Go to the review screen when the first-quiz flag is already set or when nothing
                // was answered. Otherwise show the confetti screen.
                if (mSharedUtil!!.getBoolean("isFirstQuizCompleted", false))
                    goToReviewScreen()
                else if (numberOfQuestionsAnswered == 0)
                    goToReviewScreen()
                else
                    goToConfetti("quizCompleted")
            } else {
                // On failure the activity stays open and only this flag is set. Nothing is reset
                // or cleared.
                isQuizSubmitted = true
            }
        }
    }

    private fun goToReviewScreen() {
        var bundle: Bundle = Bundle()
        bundle.putString("id", mSharedUtil!!.getString("current_sequence_id", ""))
        bundle.putBoolean("testUi", true)
        bundle.putInt("total_question", spinnerItemlist!!.size)
        var intent = Intent(this, ReviewActivity::class.java)
        startActivity(intent.putExtras(bundle))
        mSharedUtil!!.putBoolean("QuizEnded", true)
        finish()
    }

}
