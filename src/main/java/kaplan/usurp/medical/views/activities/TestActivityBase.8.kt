package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.IntentFilter
import android.net.ConnectivityManager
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
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener, TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {


    private var receiver: ConnectivityReceiver? = null


    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null

    private lateinit var mBuilder: AlertDialog.Builder
    private lateinit var alert: AlertDialog

    private var numberOfQuestionsAnswered = 0


    @Inject
    @JvmField
    var mTestUIModel: TestUiViewModel? = null




    companion object
    {
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean)
        {


            if (isReverse)
            {
                activity.setTheme(R.style.ReverseColorOn)

            }
            else
            {

                activity.setTheme(R.style.ReverseColorOff)
            }
        }
    }




    private var unAnsweredCount = 0


     var fromAssignment: Boolean = false






    private var isContentAvailable: Boolean = false














    private fun showEndDialog() {
        try {
            // With no content there is nothing to confirm, so the quiz is completed at once for
            // the stored sequence id, with an empty id when none is stored.
            if (!isContentAvailable){
                completeQuiz(mSharedUtil.getString("current_sequence_id",""))
                return
            }

        var answeredQuestionsCount = 0

        // Counts answered items so the remainder (size minus answered) decides which dialog to
        // show; the list must already be set, or the double-bang throws and the catch below
        // swallows it.
        for (item in spinnerItemlist!!) {
            if (item.is_Answered())
                answeredQuestionsCount++
        }


            // Zero unanswered, e.g. 10 items with 10 answered, gets the plain end confirmation;
            // any gap goes to the incomplete dialog instead.
            if((spinnerItemlist!!.size-answeredQuestionsCount)==0) {
                mBuilder = AlertDialog.Builder(this)
                mBuilder.setMessage(getString(R.string.dialog_endquiz_message))
                mBuilder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
                    LogFBEvent_EndQuiz()
                    isQuizEnded = true
                    // The dialog is dismissed through the alert field, which each show method
                    // reassigns, so only the most recently created dialog is affected.
                    alert.dismiss()
                    quizEndBlockInteractions()
                    isGettingEnded = true


                }
            mBuilder.setNegativeButton(getString(R.string.no)) { dialog, which ->
                    alert.dismiss()
                }
                alert = mBuilder.create()
                if (!alert.isShowing) {
                    alert.setTitle(getString(R.string.dialog_endquiz_title))
                    alert.show()
                    alert.setCancelable(false)
                }
            }
            else {
                showIncompleteQuizDialog(answeredQuestionsCount)
                // These counts are stored before the user chooses; completeQuiz later reads
                // numberOfQuestionsAnswered to pick between the review screen and the celebration
                // screen.
                numberOfQuestionsAnswered = answeredQuestionsCount
                unAnsweredCount = getUnansweredCount()
            }
        }
       catch (e:Exception)
        {
            e.printStackTrace()
        }

    }

    /** Shows the complete quiz dialog; its only button ends the quiz.*/
    fun showEndBlockOnCompletionDialog(){
        // Interactions are suspended before the dialog appears, and the only way out is the end
        // button, because the dialog is made non-cancelable.
        suspendOnPauseInteractions()
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_completequiz_message))
        mBuilder.setPositiveButton(getString(R.string.end_text)) { dialog, which ->
            alert.dismiss()
            unAnsweredCount = getUnansweredCount()
            LogFBEvent_TimeOutQuiz()
            quizEndBlockInteractions()

            isGettingEnded = true
        }
        alert = mBuilder.create()
        if (!alert.isShowing) {
            alert.setTitle(getString(R.string.dialog_completequiz_title))
            alert.show()
            alert.setCancelable(false)
        }
    }

    private fun showIncompleteQuizDialog( itemscountans :Int){
        // The unanswered figure is size minus answered, e.g. 20 items with 15 answered gives
        // "There are 5 unanswered questions in this quiz." followed by the resource text.
        val message =
            "There" + " " + "are" + " " + (spinnerItemlist!!.size - itemscountans) + " " +"unanswered questions in this quiz."+ getString(R.string.dialog_incompletequiz_message)
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(message)
        mBuilder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            alert.dismiss()

            LogFBEvent_EndQuiz()
            quizEndBlockInteractions()
            isQuizEnded = true
            isGettingEnded = true
        }
        mBuilder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            alert.dismiss()
        }
        alert = mBuilder.create()
        if (!alert.isShowing) {
            alert.setTitle(getString(R.string.dialog_incompletequiz_title))
            alert.show()
            alert.setCancelable(false)
        }
    }



    private fun showNetworkAlertDialog() {

        mBuilder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.no_internet_title_message))
            .setMessage(getString(R.string.no_internet_message))
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                dialog.dismiss()
            }
        alert = mBuilder.create()
        // The alert was just created and not yet shown, so this dismiss never runs; the new dialog
        // always replaces the alert reference.
        if (alert.isShowing) {
            alert.dismiss()
        }
        alert.show()
        alert.setCancelable(false)

    }

    private fun showTestPausedDialog(){
        // After the quiz has started ending, the pause overlay stays hidden, although timers are
        // still paused below.
        if(isGettingEnded){
            noNetworkDialog.visibility = View.GONE
        } else {
            noNetworkDialog.visibility = View.VISIBLE
        }
        // Consume every touch so the overlay blocks the screen behind it
        noNetworkDialog.setOnTouchListener { _, _ -> true }
        pauseTimers()
        findViewById<TextView>(R.id.resume_quiz_tv).setOnClickListener {
            // Resuming needs a live connection, otherwise the network alert appears and the
            // overlay stays up.
            if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                // Timers restart only while the explanation has not been seen, so time is not
                // counted on reviewed explanations.
                if (!isExplanationSeen()) {
                    startTimers()
                }
                noNetworkDialog.visibility = View.GONE
            } else {
                showNetworkAlertDialog()
            }
        }
    }

    /** Shows an alert incase of empty content*/
    fun showEmptyContentDialog(){

        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_no_content_message))
        mBuilder.setPositiveButton(getString(R.string.text_submit)) { dialog, which ->
            alert.dismiss()
            // Flags a mail to be sent, then runs the normal end flow; with no content that flow
            // completes the quiz directly.
            mSharedUtil.putBoolean("sendMail", true)
            showEndDialog()
        }
        alert = mBuilder.create()
        if (!alert.isShowing) {
            alert.setTitle(R.string.error)
            alert.show()
        }
    }

    var islandscapeMode = false

    private var isQuizEnded = false

    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var isNewActivity = false

    private var isGettingEnded = false

    private var isQuizSubmitted = false

    private var runningTimer: Long = 0
    var updatedTime : Long = 0

    private var mCurrentPosition : Int = -1










    override fun onResume() {
        super.onResume()

        KaplanApplication.setCurrentActivity(this)

        // The loader stays up only on a first resume, where loadUI is expected to hide it; later
        // resumes hide it straight away.
        CustomLoaderDialog.showLoader(this)
        checkCourseExpiration()
        if(firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }

        GeneralUtil.LogFBScreenView(firebaseAnalytics, "Test In Progress")

        if(isNewActivity){
            isNewActivity = false
            loadUI()
        } else {
            CustomLoaderDialog.hideLoader()
        }
        // Paired with unregisterReceiver in onPause, so the receiver is registered only between
        // resume and pause.
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        if (islandscapeMode){
            // The cast fails if no fragment carries the "DG" tag while the landscape flag is set.
            val fragment = supportFragmentManager.findFragmentByTag("DG") as DetailedGuidanceFragment
            fragment.visibilityOfBottomBar()
            islandscapeMode = false
        }
        setVisibilityOfFlagLayout()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }


    override fun onPause() {
        super.onPause()



        if (isContentAvailable) {
            // The timer node is saved and updatedTime copied before the timers pause, so the
            // running time survives the pause.
            setTimerNode()
            runningTimer = updatedTime
            pauseTimers()
            if(isReviewMode) {
                 onReviewedInteractions(false)
            } else {
                saveIndexOnPause()
                suspendOnPauseInteractions()
            }
            // The pause overlay is skipped once the quiz has ended, so the finished screen is not
            // covered.
            if (!isQuizEnded)
            showTestPausedDialog()
        }
        unregisterReceiver(receiver)

    }

    override fun onStop() {
        // Timers exist only when content loaded, so without content they are left untouched.
        if (isContentAvailable) {
            pauseGlobalTimer()
            pauseQuestionTimer()
        }

        super.onStop()



    }

    override fun onDestroy() {

        super.onDestroy()
    }





    private fun saveIndexOnPause() {
        val sequenceID = mSharedUtil.getString("current_sequence_id","")
        val index = GeneralUtil.getCurrentIndexInteraction(mCurrentPosition)
        // The success result is ignored here; the save is fire-and-forget during pause.
        mTestUIModel!!.saveIndex(index,sequenceID){ response, data ->
            if (response.isSuccess){

            }
        }
    }

    private fun saveCurrentIndex() {
        val sequenceID = mSharedUtil.getString("current_sequence_id","")
        val index = GeneralUtil.getCurrentIndexInteraction(mCurrentPosition)
        mTestUIModel!!.saveIndex(index,sequenceID){ response, data ->
            if (response.isSuccess){
                Log.i("Saving Index","")
                CustomLoaderDialog.hideLoader()
                // Marks a config change for the create-quiz screen, then finishes unless this quiz
                // was opened from an assignment.
                mSharedUtil.putBoolean("config_change_in_createquiz", true)
                if(!fromAssignment)
                finish()
            }
        }
    }

    private fun completeQuiz(currentsequenceID :String){

        mTestUIModel!!.CompleteTest(currentsequenceID) { response, data ->
             if (response.isSuccess){

                 // Offline state is cleared only after the server confirms completion.
                 OfflineDataSet.reset()

                 Log.i("Completed Test","")
                 mSharedUtil.putBoolean("config_change_in_createquiz", true)
                 // finish() does not stop this callback, so the navigation below still runs as the
                 // activity closes.
                 finish()

                     // The first-end flag flips on every completion, so it alternates between true
                     // and false.
                     if (!mSharedUtil.getBoolean("isFirstTimeTestEnd", false)) {
                           mSharedUtil.putBoolean("isFirstTimeTestEnd", true)
                      } else {
                           mSharedUtil.putBoolean("isFirstTimeTestEnd", false)
                      }

                     // Review is shown when a first quiz is already completed, nothing was
                     // answered, or the quiz came from an assignment; otherwise confetti appears
                     // unless the stored FROM_ASSIGNMENT flag is set.
                     if (mSharedUtil.getBoolean("isFirstQuizCompleted", false)) {
                           goToReviewScreen()
                      } else {
                           if (numberOfQuestionsAnswered == 0) {
                              goToReviewScreen()
                       } else {
                              if (fromAssignment) {
                                  goToReviewScreen()
                           } else {
                                 if (!mSharedUtil.getBoolean("FROM_ASSIGNMENT", false)){

                                  goToConfetti("quizCompleted")
                            }
                           }


                    }
                }
            }else {
                // A failed completion only records isQuizSubmitted; the activity stays open.
                isQuizSubmitted = true

            }

        }
    }


}
