package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import java.time.LocalDateTime
import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.model.RequestModel.HighLightContent
import kaplan.usurp.medical.model.RequestModel.QuizInteraction
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnHighLight
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnSaved
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.Explanation
import kaplan.usurp.medical.model.ResponseModel.Highlight
import kaplan.usurp.medical.model.ResponseModel.ItemInteraction
import kaplan.usurp.medical.model.ResponseModel.Notes
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

abstract class LPTestActivityBase: AppCompatActivity(),
    View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener,
    ConnectivityReceiver.ConnectivityReceiverListener,
    TextToSpeech.OnInitListener {

    var TimerCount: TextView? = null
    private var allocatedTime = 0L
    private var countDownTimer: CountDownTimer? = null
    private var mChrono: Chronometer? = null
    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var mCurrentPosition = 0
    private var mQuestionViewAdapter: ListPagerAdapter? = null
    @Inject
    @JvmField
    var mTestUIModel: TestUiViewModel? = null
    private var runningTimer = 0L
    private var updatedTime = 0L
    private val customHandler = Handler()

    // Keeps the elapsed question time current while the question timer runs
    private val updateQuestionTimerThread: Runnable = object : Runnable {
        override fun run() {
            // Elapsed question time is the time carried over from earlier runs plus the time since
            // the chronometer base. For example, with runningTimer at 30000 and 12000 ms since the
            // base, updatedTime becomes 42000. A null chronometer adds zero.
            updatedTime = runningTimer + (SystemClock.elapsedRealtime() - (mChrono?.base ?: SystemClock.elapsedRealtime()))
            // Reposts itself every second until pauseQuestionTimer removes the callback, so each
            // start must be paired with a pause or the handler keeps running.
            customHandler.postDelayed(this, 1_000)
        }
    }


    companion object {
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            activity.setTheme(if (isReverse) R.style.ReverseColorOn else R.style.ReverseColorOff)
        }
    }

    /*OptionSelectionEvents*/
    /*On Options selected events*/
    private fun optionSelectionEventCalled(min: QuizInteractionsOnSaved, i: Int, isEnd: Boolean) {
        val itemId = mContentItems?.getOrNull(i)?.id
        val sectionId = mContentItems?.getOrNull(i)?.items?.getOrNull(0)?.id
        val interaction = QuizInteraction(min)

        if (itemId != null && sectionId != null) {
            // With no responses there is nothing to send, but an end request still submits the
            // final interactions.
            if (min.interaction_responses.isEmpty()) {
                if (isEnd)
                    submitFinalInteractions()
                return
            }
            mTestUIModel?.optionInteractions(
                interaction,
                mSharedUtil.getString("current_sequence_id", "")
            ) { serviceResponse, _ ->
                if (serviceResponse.isSuccess) {
                    // Final submission waits for this request to succeed, so a failed option call
                    // never triggers it.
                    if (isEnd)
                        submitFinalInteractions()
                    Log.i("Submitted Option", i.toString())
                }
            }
        }
    }


    /*Timer's Events*/
    private fun startQuestionTimer() {
        mChrono = Chronometer(this)
        mChrono?.base = SystemClock.elapsedRealtime()
        mChrono?.start()
        customHandler.post(updateQuestionTimerThread)
    }

    private fun pauseQuestionTimer() {
        if (mChrono != null) {
            mChrono?.stop()
        }
        customHandler.removeCallbacks(updateQuestionTimerThread)
    }

    private fun onSecondTick(millisUntilFinish: Long) {
        allocatedTime = millisUntilFinish
        TimerCount?.text = DateUtil.getTimerCountDown((allocatedTime))
    }

    private fun startGlobalTimer() {
        // Cancels any running countdown first, so calling this twice never leaves two timers
        // ticking on the same label.
        pauseGlobalTimer()
        TimerCount?.text = DateUtil.getTimerCountDown(allocatedTime)
        // Counts down from the remaining allocatedTime rather than a fixed total, so a restart
        // after a pause resumes where it stopped. onSecondTick keeps allocatedTime current on
        // every tick.
        countDownTimer = object : CountDownTimer(allocatedTime, 1_000) {
            override fun onTick(millisUntilFinish: Long) {
                onSecondTick(millisUntilFinish)
            }

            // onFinish calls pauseTimers, which cancels this same timer and sets countDownTimer to
            // null before the label is forced to zero and the end dialog opens.
            override fun onFinish() {
                pauseTimers()
                TimerCount?.text = DateUtil.getTimerCountDown(0)
                showEndBlockOnCompletionDialog()
            }
        }.start()

    }

    private fun pauseGlobalTimer() {
        if (countDownTimer != null) {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    private fun startTimers() {
        // The countdown only runs in timed mode outside review, and only before the explanation is
        // seen. The question timer starts in every case.
        if ((mSequenceResponse.timerMode ?: false) && !isReviewMode && !isExplanationSeen){
            /*GLOBAL TIMER ON (& QUESTION TIMER ON)*/
            startGlobalTimer()
        }
        /*QUESTION TIMER ON*/
        startQuestionTimer()

        // Once the explanation is seen, the countdown is not restarted, so the label is redrawn
        // from the frozen allocatedTime instead.
        TimerCount?.text = if (isExplanationSeen)
        {DateUtil.getTimerCountDown(allocatedTime)}
        else {TimerCount?.text}

    }

    private fun pauseTimers() {
        /*PAUSE ALL TIMERS*/
        setTimerNode()

        pauseQuestionTimer()
        pauseGlobalTimer()
        // In review or after the explanation is seen, the question timer restarts straight after
        // the pause. It resumes from questionTimer_2 when that value is nonzero, and otherwise
        // from the current runningTimer.
        if (isExplanationSeen || isReviewMode){
            /*RE-START TIMER ON REVIEW MODE*/
            if (questionTimer_2 != 0L){
                Log.i("KAR", questionTimer_2.toString())

                runningTimer = questionTimer_2

            }
            startQuestionTimer()
        }
    }

    private fun pauseAllTimers() {
        pauseQuestionTimer()
        pauseGlobalTimer()
    }

    private fun infoTimers() {
        pauseTimers()
    }

    //Adapter Call back's
    override fun onDetailedScreen(item: MutableList<Explanation>, pos: Int) {
        // Timing is recorded before both timers stop, so the question time spent so far is not
        // lost.
        setTimerNode()
        pauseAllTimers()
        // Marks the explanation as seen on the item's interaction, creating the interaction or its
        // tool state when either is missing. The mark is kept even if the offline question lookup
        // below fails.
        if (mContentItems!![pos].items[0].interaction == null) {
            val interaction = ItemInteraction()
            interaction.tool_state = Notes(explanationSeen = true)
            mContentItems!![pos].items[0].interaction = interaction
        } else {
            if (mContentItems!![pos].items[0].interaction!!.tool_state == null){
                val toolState = mContentItems!![pos].items[0].interaction!!
                toolState.tool_state = Notes(explanationSeen = true)
            } else{
                val toolState = mContentItems!![pos].items[0].interaction!!.tool_state
                toolState!!.explanationSeen = true
            }

        }
        val questionExit = OfflineDataSet.getQuestion(mContentItems!![pos].id)
        if (questionExit != null) {
                // Both counters are cleared before infoTimers, so a question timer restarted there
                // begins from zero rather than the earlier elapsed time.
                updatedTime = 0L
                runningTimer = 0L
                infoTimers()
                mBottomDGbar.visibility = View.VISIBLE
                mQuestionViewAdapter?.notifyDataSetChanged()
            onReviewedInteractions(false)
        }
    }

    fun onContentHighLighted(value: Highlight?) {
        try {
            val sectionId:String = mSharedUtil.getString("current_section_id", "")
            val contentId:String? = mContentItems?.getOrNull(mCurrentPosition)?.id
            val sequenceId:String? = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val updateTime:LocalDateTime = LocalDateTime.now()

            if (contentId != null && sequenceId != null ){

                // A new highlight is built instead of reusing value: its passage is set to the
                // blank passage and only the answer is copied.
                val toolStateHighLight: Highlight?
                toolStateHighLight = Highlight()
                toolStateHighLight.answer = value?.answer
                toolStateHighLight.highLightPassage = resources.getString(R.string.blank_passage)

                /*For Interaction Question*/
                val questionId = mContentItems!![mCurrentPosition].items[0].id
              // A missing interaction or tool state is replaced by a new interaction that holds
              // only this highlight. Otherwise only the highlight field is overwritten, so other
              // tool state is kept.
              if (mContentItems!![mCurrentPosition].items[0].interaction == null
                    || mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state == null) {

                    val interaction = ItemInteraction()
                    interaction.tool_state = Notes( highLight = toolStateHighLight )
                    mContentItems!![mCurrentPosition].items[0].interaction = interaction
                } else{
                    mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state!!.highLight = toolStateHighLight
                }

                //Offline
                OfflineDataSet.setmContentHighLight(
                    questionId,
                    Gson().toJson(value)
                )
                // The offline passage falls back to the blank passage when value or its passage is
                // null.
                OfflineDataSet.setContentHighLightPassage(
                    contentId,
                    value?.highLightPassage ?: resources.getString(R.string.blank_passage)
                )

                //API
                val time:String = updateTime.toString()
                val content = HighLightContent(toolStateHighLight)
                val mQuizHighLightInteractions = QuizInteractionsOnHighLight(
                    sectionId,
                    contentId,
                    sequenceId,
                    time,
                    content
                )
                val interaction = QuizInteraction(mQuizHighLightInteractions)
                mTestUIModel?.ContentHighLight(interaction, mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, interactions ->
                    if (serviceResponse.isSuccess) {
                        Log.i("HIGH Content HighLighted", interactions.toString())
                    }
                }

                /*For Sequence*/
                val quizReview = ArrayList(isPasssageHighLighted(contentId))
                // A second request goes out only when the lookup returns more than one item. The
                // first entry then receives the passage text with a blank answer.
                if ( quizReview.size > 1){
                    val contentId_1 = quizReview[0].id
                    val sequenceId_1 = quizReview[0].items[0].id
                    val toolStateHighLight_1: Highlight?

                    /*For Interaction Highlights*/
                    val translateHighlightPassage = quizReview[0].items
                    // In every branch the first item of the first entry ends with a non-null
                    // highlight, which the non-null assertion on toolStateHighLight_1 relies on.
                    if (quizReview[0].items[0].interaction == null
                        || quizReview[0].items[0].interaction!!.tool_state == null
                        || quizReview[0].items[0].interaction!!.tool_state!!.highLight == null) {

                        if (translateHighlightPassage[0].interaction != null) {
                            val highlight = translateHighlightPassage[0].interaction

                            val mHighlight: Highlight?
                            mHighlight = Highlight()
                            mHighlight.answer = resources.getString(R.string.blank_passage)
                            mHighlight.highLightPassage = value?.highLightPassage

                            // The interaction already exists here, so only its tool state is
                            // created or updated. Whatever else it holds is kept.
                            if (highlight!!.tool_state == null){
                                highlight.tool_state = Notes(mHighlight)
                                translateHighlightPassage[0].interaction = highlight
                            } else{
                                highlight.tool_state!!.highLight = mHighlight
                                translateHighlightPassage[0].interaction = highlight
                            }
                        } else {
                            val mHighlight = Highlight()
                            mHighlight.answer = resources.getString(R.string.blank_passage)
                            mHighlight.highLightPassage = value?.highLightPassage

                            val interaction = ItemInteraction()
                            interaction.tool_state = Notes(mHighlight)
                            translateHighlightPassage[0].interaction = interaction
                        }
                    } else {
                        val existingHighlight = translateHighlightPassage[0].interaction!!.tool_state!!.highLight!!
                        // Only the passage of the existing highlight changes; its answer is left
                        // untouched.
                        existingHighlight.highLightPassage = value?.highLightPassage
                        translateHighlightPassage[0].interaction!!.tool_state!!.highLight = existingHighlight
                    }

                    toolStateHighLight_1 = translateHighlightPassage[0].interaction!!.tool_state!!.highLight

                    //Passage Highlight

                    val time_1:String = updateTime.toString()
                    val content_1 = HighLightContent(toolStateHighLight_1!!)
                    val mQuizHighLightInteractions_1 = QuizInteractionsOnHighLight(
                        sectionId,
                        contentId_1,
                        sequenceId_1,
                        time_1,
                        content_1
                    )
                    val interaction_1 = QuizInteraction(mQuizHighLightInteractions_1)
                    mTestUIModel?.ContentHighLight(interaction_1, mSharedUtil.getString("current_sequence_id", "")) { serviceResponse,_ ->
                        if (serviceResponse.isSuccess) {
                            Log.i("HIGH Seq Content HighLighted", Gson().toJson(mQuizHighLightInteractions_1))
                        }
                    }
                }
            }
        }catch (e:Exception){
            // Any failure inside the method, including the non-null assertions above, is printed
            // and swallowed. Changes already made to mContentItems are not rolled back.
            e.printStackTrace()
        }
    }

}
