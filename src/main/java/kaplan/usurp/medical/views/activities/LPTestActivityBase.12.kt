package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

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
import kaplan.usurp.medical.model.ResponseModel.ItemList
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

abstract class LPTestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener,
    ConnectivityReceiver.ConnectivityReceiverListener, TextToSpeech.OnInitListener {

    @Inject
    lateinit var mTestUIModel: TestUiViewModel

    @Inject
    @JvmField
    var createQuizViewModel: CreateQuizViewModel? = null

    private var firebaseAnalytics: FirebaseAnalytics? = null

    private var mContentItems: ArrayList<ContentItemsModel>? = null

    private var mCurrentPosition: Int = 0
    private var mCurrentQuestionItemPosition: Int = 0

    lateinit var alert: AlertDialog

    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null

    private var isQuizSubmitted: Boolean = false

    private var unAnsweredCount: Int = 0
    private var currentContentObject: QuizOfflineDataSet? = null

    private val mProgressListener: UtteranceProgressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String?) {}

        override fun onDone(utteranceId: String?) {}

        @Deprecated("Deprecated in Java")
        override fun onError(utteranceId: String?) {}
    }


    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null


    private var runningTimer: Long = 0L
    private var updatedTime: Long = 0L

    // TTS object
    private var tts: TextToSpeech? = null

    fun onOptionStruck(optionId: String) {
        try {
            val sectionId = mSharedUtil.getString("current_section_id", "")
            // Both ids are required by the strike request; if the position is out of range or the
            // first item has no id, the toggle is skipped with nothing changed.
            val contentId: String = mContentItems?.getOrNull(mCurrentPosition).let{ it?.id} ?: return
            val questionId: String = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id ?: return

            val locaDate = LocalDateTime.now()
            // The timer node is refreshed before getTestTimer() is read for the request, so the
            // sent time matches this action.
            setTimerNode()
            val contentItemsModel = mContentItems!![mCurrentPosition]
            val (data, _, _, _, _, _, items) = contentItemsModel
            // Striking the same option twice un-strikes it: the list acts as a toggle set, so
            // repeated taps alternate between add and remove.
            if (OfflineDataSet.getOptionsStrikeOut(data).contains(optionId)) {
                OfflineDataSet.getOptionsStrikeOut(data).remove(optionId)
            } else {
                OfflineDataSet.getOptionsStrikeOut(data).add(optionId)
            }
            // The payload is keyed by the first item's name plus "-interaction-1"; for an item
            // named "q1" the key is "q1-interaction-1" and the value is the whole struck list, not
            // just this option.
            val optionsStrikeOut = JsonObject()
            val json = Gson().toJsonTree(
                OfflineDataSet.getOptionsStrikeOut(data),
                object : TypeToken<ArrayList<String>>() {}.type
            )
            optionsStrikeOut.add((items[0] as ItemList).name + "-interaction-1", json)
            // Writes the strike state into the cached item so it survives navigation; when no
            // interaction or tool state exists yet, a new one is created holding only the strikes.
            if ((items[0] as ItemList).interaction != null && (items[0] as ItemList).interaction?.tool_state != null) {
                (mContentItems!![mCurrentPosition].items!![0] as ItemList).interaction!!.tool_state!!.strikeThrough =
                    optionsStrikeOut
            } else {
                val interaction = ItemInteraction()
                val tool = Notes(optionsStrikeOut)
                interaction.tool_state = tool
                (mContentItems!![mCurrentPosition].items!![0] as ItemList).interaction =
                    interaction
            }
            mTestUIModel.OptionStrikeOut(
                QuizInteraction(
                    QuizInteractionsOnOptionStrike(
                        sectionId, contentId, questionId, locaDate.toString(),
                        getTestTimer(), Strike(optionsStrikeOut),
                    )),
                    mSharedUtil.getString("current_sequence_id", "")
            ) { serviceResponse, interactions ->
                    if (serviceResponse.isSuccess()) {
                        Log.i("Option striked", interactions.toString())
                    }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    fun onOptionSelected(optionId: String?) {
        // Posted to the UI thread because the caller may be off it and fragment lookups must run
        // on the main thread.
        runOnUiThread {
            // Question fragments are tagged by their item position, so only the fragment showing
            // the current question is updated; a missing fragment is ignored.
            val tagFragmentComment = supportFragmentManager.findFragmentByTag("fragment:$mCurrentQuestionItemPosition") as TestUIQuestionFragment?
            tagFragmentComment?.updateOptionSelected(optionId)
        }
    }


    fun onSeeExplanationClick() {
        runOnUiThread {
            val tagFragmentComment = supportFragmentManager.findFragmentByTag("fragment:$mCurrentQuestionItemPosition") as TestUIQuestionFragment?
            tagFragmentComment?.onSeeExplanationClick()
        }
    }
    companion object {

        /**
         * Function to set two different theme
         * @param isReverse the parameter determine which theme to use. **/
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            // The reverse flag chooses between the two colour styles; it must be applied before
            // the content view is inflated to take effect.
            activity.setTheme(if (isReverse) R.style.ReverseColorOn else R.style.ReverseColorOff)
        }
    }

    override fun saveAnsweredQuestion(
        item: QuizOfflineDataSet?,
        isPreAnswered: Boolean
    ){
        currentContentObject = item
        // The raw response can be a list, a string or an int; a list logs only its first entry,
        // and anything else or a null item logs an empty string.
        val strResponse = when (val response = item?.mResponse?.raw_response) {
            is ArrayList<*> -> {
                response.firstOrNull()?.toString() ?: ""
            }
            is String -> {
                response
            }
            is Int -> {
                response.toString()
            }
            else -> ""
        }

        LogFBEvent_AnswerChoiceSelected(strResponse)
        // Interactions are sent only when an item was passed, but the analytics event above is
        // logged even for a null item.
        item?.let { optionSelectedInteractions(item, isPreAnswered, mCurrentPosition, false) }

        // The navigator only exists once its adapter is set; until then the answered flag is not
        // recorded in the spinner list.
        if(spinAdapter != null){
            this.spinnerItemlist!![mCurrentPosition].set_Answered(true)
            spinAdapter!!.notifyDataSetChanged()
        }
    }

    fun onNotesAdded(NotesValue: String) {
        // Notes share the same tool state as strikes, so an existing state only has its note
        // replaced, keeping any struck options.
        if ((mContentItems!![mCurrentPosition].items!![0] as ItemList).interaction == null) {
            val interaction = ItemInteraction()
            interaction.tool_state = Notes(NotesValue)
            (mContentItems!![mCurrentPosition].items!![0] as ItemList).interaction = interaction
        } else {
            if (((mContentItems!![mCurrentPosition].items!![0] as ItemList).interaction!!.tool_state == null)) {
                (mContentItems!![mCurrentPosition].items!![0] as ItemList).interaction!!.tool_state =
                    Notes(NotesValue)
            } else {
                (mContentItems!![mCurrentPosition].items!![0] as ItemList).interaction!!.tool_state!!.note =
                    NotesValue
            }
        }
        notesInteractions(NotesValue)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        if (isConnected) {
            // The end-of-quiz interactions are replayed once on reconnect; the flag is cleared
            // first so a second connectivity event does not send them again.
            if (isQuizSubmitted) {
                isQuizSubmitted = false
                quizEndBlockInteractions()
            }
        } else {
            // An alert may never have been built before the first disconnect, so the lateinit is
            // checked before touching it; dismissing first keeps only the paused dialog on screen.
            if (::alert.isInitialized && alert.isShowing) {
                alert.dismiss()
            }
            // Resumes one second behind the last tick so the pause never loses elapsed time;
            // runningTimer is rewound from updatedTime before the paused dialog reads it.
            runningTimer = updatedTime - 1000L
            showTestPausedDialog()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                // Both orientations do the same work; guidance and lab value fragments must
                // re-layout after rotation before the activity adjusts its own UI.
                val fragmentList: List<Fragment> = supportFragmentManager.fragments
                for (i in fragmentList) {
                    if (i is DetailedGuidanceFragment) {
                        i.visibilityOfBottomBar()
                    }
                    if (i is LabValuesfragment) {
                        i.onRotation()
                    }
                }
            }
            Configuration.ORIENTATION_PORTRAIT -> {
                val fragmentList: List<Fragment> = supportFragmentManager.fragments
                for (i in fragmentList) {
                    if (i is DetailedGuidanceFragment) {
                        i.visibilityOfBottomBar()
                    }
                    if (i is LabValuesfragment) {
                        i.onRotation()
                    }
                }
            }
        }
        setUiOnConfigChange()
    }

    /**
     * Counts questions the navigator has not marked answered; with 10 items and 7 answered it
     * returns 3.
     */
    private fun GetUnansweredCount(): Int {
        var answered = 0
        for (i in spinnerItemlist!!) {
            if (i.is_Answered()) {
                answered++
            }
        }
        return spinnerItemlist!!.size - answered
    }

    private fun LogFBEvent_EndQuiz() {
        val bundle = Bundle()
        // The three quiz-ending events share one bundle shape and differ only in the action name,
        // so their parameters should stay in step.
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress", "end_quiz", bundle, mSharedUtil)
    }

    private fun LogFBEvent_LockQuiz() {
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress", "lock_quiz", bundle, mSharedUtil)
    }

    private fun LogFBEvent_TimeOutQuiz(){
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress", "timeout_quiz", bundle, mSharedUtil)
    }

    fun LogFBEvent_SeeExplanation(){
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Item Review", "see_explanation", bundle, mSharedUtil)
    }

    private fun LogFBEvent_AnswerChoiceSelected(answerSelected: String?){
        val bundle = Bundle()
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        bundle.putString("Question_id", mContentItems!![mCurrentPosition].id)
        bundle.putString("Answer_choice", answerSelected)

        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Answer Choice Select",
            "answer_choice_select",
            bundle,
            mSharedUtil
        )
    }
    fun LogFBEvent_SeeExplanationTabSelect(tabSelected: String?){
       // Tab selection logging is wrapped so a missing content list or position cannot break
       // switching tabs.
       try {
        val bundle = Bundle()
        bundle.putString("Sequence_id", getMSequenceResponse().id)
        bundle.putString("Question_id", mContentItems!![mCurrentPosition].id)
        bundle.putString("Tab_name", tabSelected)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Select Explanation Tab",
            "see_explanation_tab_select",
            bundle,
            mSharedUtil
        )
           } catch (e: Exception) {
        e.printStackTrace()
    }
    }

    /**
     * Log text to speech action events
     * @param status *0* - pause, any other value - play
     * **/
    private fun LogFBEvent_TextToSpeech(status : Int){
        val bundle = Bundle()
        bundle.putString("Question_id", mContentItems!![mCurrentPosition].id)
        val stat : String
        val action : String
        if (status == 0){
            stat = "pause"
            action = "text_to_speech_pause"
        }else {
            stat = "play"
            action = "text_to_speech_play"
        }
        bundle.putString("Speech_status", stat)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Qbank", action, bundle, mSharedUtil)
    }

    private fun checkCourseExpiration() {
        // Expiry is checked only when the call succeeds; a failed call leaves the course treated
        // as active.
        createQuizViewModel?.getExpiry(mSharedUtil.getString("enrollment_id", null)) { serviceResponse, expiry ->
                if (serviceResponse.isSuccess()) {
                    DateUtil.isExpired(this, expiry!!)
                }
            }
    }

    fun checkConfettiShown(screen: String) {
        // The confetti screen is shown only while the review flag is unset; this method sets
        // QuizEnded, not that flag, so the check depends on the flag being set elsewhere.
        if (!mSharedUtil.getBoolean("isReviewQuizConfettiShown", false)) {
            goToConfetti(screen)
            mSharedUtil.putBoolean("QuizEnded", true)
        }
    }


    /**
     * Function to navigate to Confetti Screen
     * Slide Up and Down
     * @param screen - String for Source Screen
     * **/
    private fun goToConfetti(screen: String) {
        val intent = Intent(this, KonfettiScreen::class.java)
        val bundle = Bundle()
        // The confetti screen receives the total number of questions from the navigator list, so
        // that list must be loaded before this runs.
        bundle.putInt("total_question", spinnerItemlist!!.size)
        bundle.putString("from", screen)
        intent.putExtras(bundle)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    /**
     * Function to initialize Android TextToSpeech
     * **/
    fun initializeTextToSpeech(){
        // Created once and reused; later calls keep the existing engine. This activity receives
        // the init callback, and the progress listener is attached straight away so no utterance
        // goes without it.
        tts ?: run { tts = TextToSpeech(this, this).apply {
            setOnUtteranceProgressListener(mProgressListener)
        }}
    }
}
