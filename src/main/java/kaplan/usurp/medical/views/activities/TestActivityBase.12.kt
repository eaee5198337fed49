package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime

import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.QuizOfflineDataSet
import kaplan.usurp.medical.model.RequestModel.QuizInteraction
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnOptionStrike
import kaplan.usurp.medical.model.RequestModel.Strike
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.ItemInteraction
import kaplan.usurp.medical.model.ResponseModel.Notes
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private lateinit var alert: AlertDialog

    private var isQuizSubmitted = false
    private var mContentItems: ArrayList<ContentItemsModel> ? = null
    private var unAnsweredCount = 0
    private var mCurrentPosition: Int = 0
    private var runningTimer: Long = 0
    private var updatedTime: Long = 0

    private var currentContentObject: QuizOfflineDataSet ? =null
    private var firebaseAnalytics: FirebaseAnalytics ? = null
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem> ? = null
    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null

    private var isTablet: Boolean = false
    private lateinit var testUiMenuItems: LinearLayout
    @Inject
    @JvmField
    var mTestUIModel: TestUiViewModel? = null
    @Inject
    @JvmField
    var createQuizViewModel: CreateQuizViewModel? = null

    /*
     Called when the user tap the strike on option.
    */
    fun onOptionStruck(optionId: String) {

        // Any exception, including a !! on a null view model, is caught and only printed, so a
        // failed strike never crashes the test screen; the local toggle may already have happened
        // by then.
        try {

            val mCurrentSectionId =
                getMSharedUtil().getString("current_section_id", "")

            // getOrNull returns null for an out-of-range mCurrentPosition or an empty list, and
            // then the whole strike is skipped without effect.
            val currentContentId = mContentItems?.getOrNull(mCurrentPosition)?.id

            val currentContentItem = mContentItems?.getOrNull(mCurrentPosition)

            // Only the first item of the content entry is used as the interaction target.
            val currentItemListId = currentContentItem?.items?.getOrNull(0)?.id

            // The time is taken before the timer node is set and the request is built, so the
            // interaction date reflects the moment of the tap.
            val interacationTime = LocalDateTime.now()

            currentContentId?.let { contentId ->
                currentItemListId?.let { itemid ->

                    setTimerNode()


                    // By this point mContentItems and the entry at mCurrentPosition are known to
                    // be non-null, because currentContentId came from them, so the !! cannot throw
                    // here unless the list is changed by another thread.
                    val current = mContentItems!![mCurrentPosition]
                    val (id, _, _, _, _, _, items) = current


                    // Toggle the option id in the struck-out collection

                    if (OfflineDataSet.getOptionsStrikeOut(id).contains(optionId)) {
                        OfflineDataSet.getOptionsStrikeOut(id).remove(optionId)
                    } else {
                        val mId = OfflineDataSet.getOptionsStrikeOut(id)
                        mId.add(optionId)
                    }


                    val strikeObject = JsonObject()

                    val strikeThrough = Gson().toJsonTree(
                        OfflineDataSet.getOptionsStrikeOut(id),
                        object : TypeToken<ArrayList<String>>() {}.type
                    )

                    // The key is built from the first item's name plus "-interaction-1", and the
                    // value is the whole struck-out list for this content id, not just the option
                    // that was toggled, so every request carries the complete current state.
                    strikeObject.add(items[0].name + "-interaction-1", strikeThrough)

                    // A missing interaction or a missing tool_state both get a new ItemInteraction
                    // that wraps the strike JSON; otherwise only strikeThrough is replaced, which
                    // keeps any note already stored on the same tool_state.
                    if (items[0].interaction == null ||
                        items[0].interaction!!.tool_state == null
                    ) {
                        val interaction = ItemInteraction()
                        interaction.tool_state = Notes(strikeObject)
                        mContentItems!![mCurrentPosition].items!![0].interaction = interaction
                    } else {
                        mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state!!.strikeThrough =
                            strikeObject
                    }


                    /*
                    Data Preparation for Webservice Request
                     */
                    val mInteractionCreationDate = interacationTime.toString()

                    val mStrikeNod = QuizInteractionsOnOptionStrike(
                        mCurrentSectionId,
                        contentId,
                        itemid,
                        mInteractionCreationDate,
                        getTestTimer(),
                        Strike(strikeObject)
                    )


                    val mInteraction = QuizInteraction(mStrikeNod)

                    mTestUIModel!!.OptionStrikeOut(
                        mInteraction,
                        getMSharedUtil().getString("current_sequence_id", "")
                    ) { serviceResponse, quizInteractions ->

                        when (serviceResponse.isSuccess) {
                            true -> {
                                Log.i("Option striked", quizInteractions.toString())
                            }
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private var mCurrentQuestionItemPosition: Int = 0

    /*
    Called when the Fragment component need to by upadated with the option selected.
    */
    fun onOptionSelected(optionId: String) {
        // The fragment is found by the tag "fragment:" plus mCurrentQuestionItemPosition, so this
        // position must match the tag used when the fragment was added. A missing fragment makes
        // the cast throw.
        runOnUiThread {
            (supportFragmentManager.findFragmentByTag("fragment:$mCurrentQuestionItemPosition")
                    as TestUIQuestionFragment).updateOptionSelected(optionId)
        }
    }

    /*
    Called when the See Latest Explanation button is cliked.
    */
    fun onSeeExplanationClick() {
        // The cast is non-nullable, so the ?. after it never short-circuits, and a missing
        // fragment throws before reaching it.
        runOnUiThread {
            (supportFragmentManager.findFragmentByTag("fragment:$mCurrentQuestionItemPosition")
                    as TestUIQuestionFragment)?.onSeeExplanationClick()
        }
    }

    override fun saveAnsweredQuestion(item: QuizOfflineDataSet?, isPreAnswered: Boolean) {
        currentContentObject =item
        var answerSelected = ""
        // raw_response can be a list, a String or an Int. A list contributes only its first
        // element, and any other type logs an empty answer.
        val mRawResponse = item?.getmResponse()?.raw_response
        /*  Getting Answer Selected Text   */
        if (mRawResponse is ArrayList<*>) {
            answerSelected = mRawResponse.firstOrNull()?.toString() ?: ""
        } else if (mRawResponse is String) {
             answerSelected =  mRawResponse
        }
        else if (mRawResponse is Int) {
            answerSelected =  mRawResponse.toString()
        }
        LogFBEvent_AnswerChoiceSelected(answerSelected)

        // The interaction is recorded against mCurrentPosition, not against a position taken from
        // the item.
        optionSelectedInteractions(item, isPreAnswered, mCurrentPosition, false)
        // The navigator marks are updated only once the adapter exists, and spinnerItemlist is
        // assumed to be set whenever spinAdapter is.
        if (spinAdapter != null) {
            spinnerItemlist!![mCurrentPosition].is_Answered = true
            spinAdapter!!.notifyDataSetChanged()
        }
    }

    /*
    Called when the user add a new Q-Note.
    */
    fun onNotesAdded(NotesValue: String) {

        // There are three cases: no interaction, an interaction without tool_state, or both
        // present. In the last case only the note changes, which keeps any strike data.
        if (mContentItems!![mCurrentPosition].items!![0].interaction == null) {
            val interaction = ItemInteraction()
            interaction.tool_state = Notes(NotesValue)
            mContentItems!![mCurrentPosition].items!![0].interaction = interaction
        } else if (mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state == null) {
            mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state =
                Notes(NotesValue)
        } else {
            mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state!!.note =
                NotesValue
        }
        notesInteractions(NotesValue)
    }

    /*
    Called when the network connection state changes.
    */
    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (!isConnected) {
            // The alert is lateinit, so isInitialized must be checked first; reading it before any
            // dialog was built would throw.
            if (::alert.isInitialized && alert.isShowing) {
                alert.dismiss()
            }
            // The running timer is set one second behind the last updated time before the pause
            // dialog opens. For example, if updatedTime is 65000 ms, runningTimer becomes 64000
            // ms.
            runningTimer = updatedTime - 1000
            showTestPausedDialog()

        } else {

            // A submission flagged while offline is sent once the connection returns, and the flag
            // is cleared first so it is sent only once.
            if (isQuizSubmitted) {
                isQuizSubmitted = false
                quizEndBlockInteractions()
            }
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        // Both orientations run the same refresh on the guidance and lab value fragments, so each
        // one can re-lay itself out for the new size.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is DetailedGuidanceFragment) {
                        fragment.visibilityOfBottomBar()
                    }
                    if (fragment is LabValuesfragment) {
                        fragment.onRotation()
                    }
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                for (fragment in supportFragmentManager.fragments) {
                    if (fragment is DetailedGuidanceFragment) {
                        fragment.visibilityOfBottomBar()
                    }
                    if (fragment is LabValuesfragment) {
                        fragment.onRotation()
                    }
                }
            }
        }

        if (isTablet) {
            // During an orientation change, update the layout based on the new orientation
            setUIBasedOnOrientation()

            // On tablets the menu row is closed after a rotation, so it never stays open over the
            // new layout.
            if (testUiMenuItems.visibility == View.VISIBLE) {
                testUiMenuItems.visibility = View.GONE
            }
        }
    }

    /**
     * This method will return the unanswered question count
     *
     * @return unanswered question count
     */
    private fun getUnansweredCount(): Int {
        var answerCount = 0
        for (questionSpinnerItem in spinnerItemlist!!) {
            if (questionSpinnerItem.is_Answered) {
                answerCount += 1
            }
        }
        // This gives the total minus the answered count. For example, 40 items with 25 answered
        // gives 15. It throws if spinnerItemlist is null.
        return spinnerItemlist!!.size - answerCount
    }

    /**
     * This method is used to send the log on Firebase event for end quiz
     */
    private fun LogFBEvent_EndQuiz() {
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        // The count sent is the stored unAnsweredCount, not a fresh getUnansweredCount(), so it
        // must be updated before logging.
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress","end_quiz",bundle,getMSharedUtil())
    }

    /**
     * This method is used to send the log on Firebase event for lock quiz
     */
    private fun LogFBEvent_LockQuiz() {
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress", "lock_quiz", bundle,getMSharedUtil())
    }

    /**
     * This method is used to send the log on Firebase event for quiz timeout
     */
    private fun LogFBEvent_TimeOutQuiz() {
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress", "timeout_quiz", bundle,getMSharedUtil())
    }

    /**
     * This method is used to send the log on Firebase event for See Explanation
     */
    fun LogFBEvent_SeeExplanation() {
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Item Review", "see_explanation", bundle,getMSharedUtil())
    }


    /**
     * This method is used to send the log on Firebase event for answer choice selected
     */
    private fun LogFBEvent_AnswerChoiceSelected(answerSelected : String) {

        val bundle = Bundle()
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        bundle.putString("Question_id", mContentItems!![mCurrentPosition].id)
        bundle.putString("Answer_choice", answerSelected)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Answer Choice Select", "answer_choice_select", bundle,getMSharedUtil())
    }

    /**
     * This method is used to send the log on Firebase event for Select Explanation Tab
     */
    fun LogFBEvent_SeeExplanationTabSelect(tabSelected : String) {

        val bundle = Bundle()
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        bundle.putString("Question_id", mContentItems!![mCurrentPosition].id)
        bundle.putString("Tab_name", tabSelected)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Select Explanation Tab", "see_explanation_tab_select", bundle,getMSharedUtil())
    }



    /* Fetches the enrollment expiry and checks whether the course has expired. */
    private fun checkCourseExpiration(){
        val enrollmentId = getMSharedUtil().getString("enrollment_id", null)
        // A null enrollment id is passed straight through, and a failed response is ignored
        // without notice.
        createQuizViewModel!!.getExpiry(enrollmentId) { serviceResponse, expiredTime ->
            when(serviceResponse.isSuccess) {
                true -> {
                    // On success, expiredTime is assumed to be non-null.
                    DateUtil.isExpired(this@TestActivityBase, expiredTime!!)
                }
                else -> { }
            }
        }
    }

    /**
     * This method is used to check if the quiz confetti is shown or not.
     */
    private fun checkConfettiShown(screen: String) {
        val isShown = getMSharedUtil().getBoolean("isReviewQuizConfettiShown", false)
        val isFromAssignment = getMSharedUtil().getBoolean("FROM_ASSIGNMENT", false)
        // The confetti screen opens only when it has not been shown before and the quiz did not
        // come from an assignment.
        if(!isShown && !isFromAssignment)
            goToConfetti(screen)
    }

    /**
     * This method is used to open the confetti screen.
     */
    private fun goToConfetti(screen: String) {

        val intent = Intent(this, KonfettiScreen::class.java)
        val b = Bundle()
        b.putInt("total_question", spinnerItemlist!!.size)
        b.putString("from", screen)
        intent.putExtras(b)
        startActivity(intent)
        // The animation override must follow startActivity to apply to this transition.
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    companion object {
        /**
         * This must run before the activity's content view is set for the chosen theme to take
         * effect.
         */
        fun onActivityCreateSetTheme(activity: Activity, isReverseEnabled:Boolean)
        {
            activity.setTheme(
                if (isReverseEnabled)
                    R.style.ReverseColorOn
                else
                    R.style.ReverseColorOff
            )
        }
    }


}
