package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.View
import android.widget.Chronometer
import android.widget.LinearLayout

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
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {

    companion object {
        /**
         * Call this before the content view is inflated. Setting the theme after that has no
         * effect on views already created.
         */
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            activity.setTheme(
                if (isReverse) R.style.ReverseColorOn
                else          R.style.ReverseColorOff
            )
        }
    }

    @Inject
    @JvmField
    var mTestUIModel: TestUiViewModel? = null

    private lateinit var mBottomDGbar: LinearLayout
    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var mQuestionViewAdapter: ListPagerAdapter? = null

    private var mCurrentPosition = 0

    private var countDownTimer: CountDownTimer? = null
    private var allocatedTime: Long = 0
    private var sequenceRecipe: SequenceRecipe? = null

    private var mChrono: Chronometer? = null

    private var runningTimer: Long = 0

    private var updatedTime: Long = 0
    private val customHandler = Handler()
    private lateinit var updateQuestionTimerThread: Runnable

    private fun optionSelectionEventCalled(optionItem: QuizInteractionsOnSaved, position: Int, isEndEvent: Boolean) {
        val quizInteraction = QuizInteraction(optionItem)
        Log.i("Morgan", Gson().toJson(quizInteraction).toString())
        // An empty response list sends no request. An end event still submits the final
        // interactions at once.
        if(optionItem.interaction_responses.isEmpty()){
            if(isEndEvent){
                submitFinalInteractions()
            }
            return
        }
        mTestUIModel!!.optionInteractions(
                quizInteraction,
                mSharedUtil.getString("current_sequence_id", "")
        ) { isSuccess, message ->
            if (isSuccess.isSuccess) {
                // On an end event, the final interactions are submitted only after the server
                // confirms this option, so they never go ahead of it. A failed call submits
                // nothing.
                if(isEndEvent){
                    submitFinalInteractions()
                }
                Log.i("Submitted Option", position.toString())
            }
        }
    }

    private fun startQuestionTimer() {
        // A new Chronometer is made on each start with its base at now, so question time always
        // counts from zero and never resumes.
        mChrono = Chronometer(this)
        mChrono!!.base = SystemClock.elapsedRealtime()
        mChrono!!.start()
        customHandler.post(updateQuestionTimerThread)
    }

    private fun pauseQuestionTimer() {
        mChrono?.let { it.stop() }
        // Removes the pending update runnable so it stops rescheduling itself on customHandler.
        customHandler.removeCallbacks(updateQuestionTimerThread)
    }
    private fun onSecondTick(remainingMs: Long) {
        allocatedTime = remainingMs
        timerCount.text = DateUtil.getTimerCountDown(allocatedTime)
    }

    private fun startGlobalTimer() {
        // Cancels any earlier countdown first, so two CountDownTimers never tick into
        // allocatedTime together.
        pauseGlobalTimer()
        timerCount.text = DateUtil.getTimerCountDown(allocatedTime)

        // Counts down from allocatedTime with a tick every 1000 ms. Each tick stores the remaining
        // ms back into allocatedTime, so a later restart resumes from where the pause left it. For
        // example, pausing at 90000 ms left restarts a 90 s countdown.
        countDownTimer = object : CountDownTimer(allocatedTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onSecondTick(millisUntilFinished)
            }

            // On expiry, pauseTimers records the timer node and stops both timers, the label is
            // forced to zero and the end-of-block dialog is shown.
            override fun onFinish() {
                pauseTimers()
                timerCount.text = DateUtil.getTimerCountDown(0L)
                showEndBlockOnCompletionDialog()
            }
        }.start()
    }

    private fun pauseGlobalTimer() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    private fun startTimers() {
        // In timed mode (outside review and explanation) start the global countdown timer
        if (mSequenceResponse.timerMode == true && !isReviewMode && !isExplanationSeen) {
            startGlobalTimer()
        }
        else if (sequenceRecipe?.let {
                    it.timer_recipe.allocated_time > 0 && !isReviewMode && !isExplanationSeen
                } ?: false) {
            startGlobalTimer()
        }else if (mSequenceResponse?.timer_recipe?.let {
                    it.allocated_time > 0 && !isReviewMode && !isExplanationSeen
                } ?: false) {
            startGlobalTimer()
        }
        startQuestionTimer()

        // After an explanation no countdown runs, so the label shows the frozen remaining time.
        if (isExplanationSeen) timerCount.text = DateUtil.getTimerCountDown(allocatedTime)
    }

    private fun pauseTimers() {
        setTimerNode()
        pauseQuestionTimer()
        pauseGlobalTimer()
        // In normal test mode this just stops both timers. After an explanation or in review, the
        // per-question chronometer restarts at once, and runningTimer is first set from
        // questionTimer_2 when that is nonzero.
        if (!isExplanationSeen && !isReviewMode) return
        if (questionTimer_2 != 0L) {
            Log.i("KAR", questionTimer_2.toString())
            runningTimer = questionTimer_2
        }
        startQuestionTimer()
    }

    private fun pauseAllTimers() {
        pauseQuestionTimer()
        pauseGlobalTimer()
    }

    private fun infoTimers() {
        pauseTimers()
    }

    override fun onDetailedScreen(item: List<Explanation>, pos: Int) {
        // The timer node is recorded before the timers stop, so the time spent up to opening the
        // explanation is kept.
        setTimerNode()
        pauseAllTimers()
        val (_, _, _, _, _, _, items) = mContentItems!![pos]
        // Marks the first item's explanation as seen, creating the interaction or tool_state when
        // it is null.
        if (items[0].interaction == null) {
            val itemInteraction = ItemInteraction()
            itemInteraction.tool_state = Notes(true)
            mContentItems!![pos].items[0].interaction = itemInteraction
        } else {
            if (items[0].interaction!!.tool_state == null) {
                mContentItems!![pos].items[0].interaction!!.tool_state = Notes(true)
            } else {
                mContentItems!![pos].items[0].interaction!!.tool_state!!.explanationSeen = true
            }
        }

        // Only questions already held in OfflineDataSet reset their timing. Both counters are
        // zeroed before infoTimers, which restarts the question chronometer in explanation mode.
        if (OfflineDataSet.getQuestion(mContentItems!![pos].id) != null) {
            updatedTime = 0
            runningTimer = 0
            infoTimers()
            mBottomDGbar.visibility = View.VISIBLE
            mQuestionViewAdapter!!.notifyDataSetChanged()
            onReviewedInteractions(false)
        }
    }

    fun onContentHighLighted(value: Highlight?) {
        // Any exception anywhere in the update is printed and dropped, so a failed highlight never
        // ends the activity. Changes already made to mContentItems are not rolled back.
        try {
            val sectionId = mSharedUtil.getString("current_section_id", "")
            val normalQues = mContentItems?.getOrNull(mCurrentPosition)
            val hId = normalQues?.id
            val itemId = normalQues?.items?.getOrNull(0)?.id
            val currentTime = LocalDateTime.now()
            // Returns quietly when the current position has no question or no first item. No local
            // or remote state is touched then.
            if (hId == null || itemId == null) return
            val highLightitem = Highlight()
            highLightitem.answer = value?.answer
            highLightitem.highLightPassage = resources.getString(R.string.blank_passage)
            val (contentId, _, _, _, _, _, items) = mContentItems!![mCurrentPosition]
            // A missing interaction or tool_state gets a new ItemInteraction wrapping only this
            // highlight. Otherwise only the highlight field is replaced, so other tool state such
            // as explanationSeen is kept.
            if (items[0].interaction == null || items[0].interaction!!.tool_state == null) {
                val itemInteraction = ItemInteraction()
                itemInteraction.tool_state = Notes(highLightitem)
                mContentItems!![mCurrentPosition].items[0].interaction = itemInteraction
            } else {
                mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state!!.highLight = highLightitem
            }
            val ikC = items[0].id
            OfflineDataSet.setmContentHighLight(ikC, Gson().toJson(value))
            // Without a passage in the incoming value, the blank-passage string is stored, so the
            // offline passage entry is always written.
            if (value?.highLightPassage == null)
                OfflineDataSet.setContentHighLightPassage(
                        contentId,
                        resources.getString(R.string.blank_passage)
                )
            else
                OfflineDataSet.setContentHighLightPassage(contentId, value.highLightPassage!!)
            val highLightInteractions = QuizInteractionsOnHighLight(
                    sectionId, hId, itemId,
                    currentTime.toString(), HighLightContent(highLightitem)
            )
            val quizInteraction = QuizInteraction(highLightInteractions)
            mTestUIModel!!.ContentHighLight(
                    quizInteraction,
                    mSharedUtil.getString("current_sequence_id", "")
            ) { isSuccess, message ->
                if (isSuccess.isSuccess)
                    Log.i("HIGH Content HighLighted", "${message}")
            }
            // Also update the highlight on the first question that shares this passage
            val highLightFolQuestionsWithSamePassage = ArrayList(isPasssageHighLighted(contentId))
            // Only runs when more than one question shares this passage. Entry 0 of that list then
            // gets the new passage text and its own interaction is sent, so a lone question is
            // never sent twice.
            if (highLightFolQuestionsWithSamePassage.size > 1) {
                val (hLcontentId) = highLightFolQuestionsWithSamePassage[0]
                // Keeps the answer already stored on entry 0 and replaces only its passage. The
                // branches below build a Highlight with the blank-passage answer, creating the
                // Notes or ItemInteraction first if they are null.
                if (highLightFolQuestionsWithSamePassage[0].items[0].interaction != null && highLightFolQuestionsWithSamePassage[0].items[0].interaction!!.tool_state != null
                        && highLightFolQuestionsWithSamePassage[0].items[0].interaction!!.tool_state!!.highLight != null) {
                    val hli = highLightFolQuestionsWithSamePassage[0].items[0].interaction!!.tool_state!!.highLight
                    hli!!.highLightPassage = value?.highLightPassage
                    highLightFolQuestionsWithSamePassage[0].items[0].interaction!!.tool_state!!.highLight = hli
                } else {
                    if (highLightFolQuestionsWithSamePassage[0].items[0].interaction != null) {
                        val hli = highLightFolQuestionsWithSamePassage[0].items[0].interaction
                        val highli_Tool = Highlight()
                        highli_Tool.answer = resources.getString(R.string.blank_passage)
                        highli_Tool.highLightPassage = value?.highLightPassage
                        if (hli!!.tool_state == null)
                            hli.tool_state = Notes(highli_Tool)
                        else {
                            hli.tool_state!!.highLight = highli_Tool
                        }
                        highLightFolQuestionsWithSamePassage[0].items[0].interaction = hli
                    } else {
                        val highli_Tool = Highlight()
                        highli_Tool.answer = resources.getString(R.string.blank_passage)
                        highli_Tool.highLightPassage = value?.highLightPassage
                        val hli = ItemInteraction()
                        hli.tool_state = Notes(highli_Tool)
                        highLightFolQuestionsWithSamePassage[0].items[0].interaction = hli
                    }
                }
                val itemIdOfPassage = highLightFolQuestionsWithSamePassage[0].items[0].id
                // Every null-asserted link here is set by the branch just above, so this chain
                // cannot be null at this point.
                val highLightLstQuestionsInteractions = QuizInteractionsOnHighLight(
                        sectionId, hLcontentId, itemIdOfPassage,
                        currentTime.toString(), HighLightContent(highLightFolQuestionsWithSamePassage[0].items[0].interaction!!.tool_state!!.highLight!!)
                )
                val highLightForPassage = QuizInteraction(highLightLstQuestionsInteractions)
                mTestUIModel!!.ContentHighLight(highLightForPassage, mSharedUtil.getString("current_sequence_id", "")
                ) { isSuccessForLastItem, messageForLast ->
                    if (isSuccessForLastItem.isSuccess) {
                        Log.i("HIGH Seq Content HighLighted", Gson().toJson(highLightLstQuestionsInteractions))
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
