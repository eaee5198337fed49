package kaplan.usurp.medical.views.activities

import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.LocalDateTime
import javax.inject.Inject
import kaplan.usurp.medical.model.QuizOfflineDataSet
import kaplan.usurp.medical.model.RequestModel.InteractionResponse
import kaplan.usurp.medical.model.RequestModel.QuizInteraction
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnMarked
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnMarkedInReview
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnReview
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnSaved
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnViewExplanation
import kaplan.usurp.medical.model.RequestModel.ReviewTimer
import kaplan.usurp.medical.model.RequestModel.TestTimerNode
import kaplan.usurp.medical.model.RequestModel.TimerNode
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.ItemInteraction
import kaplan.usurp.medical.model.ResponseModel.Notes
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

abstract class LPTestActivityBase : AppCompatActivity(), View.OnClickListener, TestUIQuestionFragmentBase.OnFragmentInteractionListener,
    ConnectivityReceiver.ConnectivityReceiverListener, TextToSpeech.OnInitListener {

    @JvmField
    @Inject
    var mTestUIModel: TestUiViewModel? = null

    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var mCurrentPosition: Int = 0
    private var updatedTime = 0L

    /**
     * Each read of this property first writes updatedTime into the current question's timers, so a
     * read has side effects. It is null only while mContentItems is null.
     */
    val infoTimer: TimerNode?
        get() {
            if(mContentItems != null){
                setTimerNode();
                return mContentItems!![mCurrentPosition].items!![0].interaction?.timers
            }
            return null
        }

    // Writes the current elapsed time into the current question's timers,
    // creating the interaction, its tool state and its timers when missing.
    private fun setTimerNode() {
        // Any failure is only printed, including an empty or null list, no item at index 0, or
        // mCurrentPosition out of range. The timers are then left as they were and the caller is
        // not told.
        try {
            if(mContentItems!![mCurrentPosition].items!![0].interaction != null){
                if(mContentItems!![mCurrentPosition].items!![0].interaction?.timers != null){
                    // An existing interaction whose timers are present can still lack tool_state;
                    // it is filled with Notes(false) here so later code that dereferences
                    // tool_state with !! does not throw.
                    if(mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state == null){
                        mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state = Notes(false);
                    }
                    val timerNow = mContentItems!![mCurrentPosition].items!![0].interaction?.timers
                    // Outside review mode and before the explanation is seen, elapsed time goes to
                    // test and explain; otherwise it goes to review and explain. The test value is
                    // then left as it was, so time spent reviewing never adds to the test time.
                    if(!isReviewMode() && !isExplanationSeen()) {
                        timerNow?.test = updatedTime
                        timerNow?.explain = updatedTime
                        mContentItems!![mCurrentPosition].items!![0].interaction?.timers = timerNow
                    }else{
                        timerNow?.review = updatedTime
                        timerNow?.explain = updatedTime
                        mContentItems!![mCurrentPosition].items!![0].interaction?.timers = timerNow
                    }
                    return
                }
            }
            // This point is reached when the interaction is missing or its timers are null. Either
            // way a new TimerNode replaces whatever was there, while an existing tool_state is
            // kept.
            if(mContentItems!![mCurrentPosition].items!![0].interaction == null){
                val item= ItemInteraction()
                item.tool_state = Notes(false);
                mContentItems!![mCurrentPosition].items!![0].interaction = item
            }else{
                if(mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state == null){
                    mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state = Notes(false);
                }
            }
            // Fresh timers start from zero apart from the first field, then take updatedTime in
            // the same split as the branch above.
            val timers = TimerNode(1, 0, 0, false)
            if(!isReviewMode() && !isExplanationSeen()) {
                timers.test = updatedTime
                timers.explain = updatedTime
            }else{
                timers.review = updatedTime
                timers.explain = updatedTime
            }
            mContentItems!![mCurrentPosition].items!![0].interaction?.timers = timers
        }catch(e: Exception){
            e.printStackTrace()
        }
    }

    fun markedInteractions(isMarked: Boolean) {
        val currentSectionId = mSharedUtil.getString("current_section_id","")
        val contentItem = mContentItems?.getOrNull(mCurrentPosition)
        val activityId = contentItem?.id
        val itemListId = contentItem?.items?.getOrNull(0)?.id
        val marked_at = LocalDateTime.now()
        if(activityId != null && itemListId != null){
            // The marked flag is written to the local model before the request is sent, so the
            // local value changes even when the server call fails. setIsQuestionMarked runs only
            // after a successful response.
            if(mContentItems!![mCurrentPosition].items!![0].interaction == null){
                val item= ItemInteraction()
                item._marked = isMarked;
                mContentItems!![mCurrentPosition].items!![0].interaction = item
            }else{
                mContentItems!![mCurrentPosition].items!![0].interaction!!._marked = isMarked;
            }
            // setTimerNode runs after the interaction is created, so it finds an interaction and
            // only needs to add timers and tool_state.
            setTimerNode()
            // In test mode the mark is sent with getTestTimer(); in review mode or after the
            // explanation it is sent with a ReviewTimer built from updatedTime, through a separate
            // call.
            if(!isReviewMode() && !isExplanationSeen()) {
                val interactionItem = QuizInteraction(QuizInteractionsOnMarked(
                    currentSectionId,activityId, itemListId,
                     getTestTimer(), isMarked,marked_at.toString()))
                mTestUIModel?.MarkInteractions(interactionItem,
                    mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, s ->
                    if (serviceResponse.isSuccess()) {
                        Log.i("Marked a Question", s.toString())
                        setIsQuestionMarked(mCurrentPosition)
                    }
                }
            }else {
                val interactionItem = QuizInteraction(QuizInteractionsOnMarkedInReview(
                    currentSectionId,activityId, itemListId,marked_at.toString(),ReviewTimer(updatedTime, updatedTime), isMarked))
                mTestUIModel?.MarkInteractionsReviewMode(interactionItem,
                    mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, s ->
                    if (serviceResponse.isSuccess()) {
                        Log.i("Marked a Question", s.toString())
                        setIsQuestionMarked(mCurrentPosition)
                    }
                }
            }
        }
    }

    /**
     * When exit is true, the activity finishes and from_review_page is stored only after the
     * server reports success. A failed request keeps the user on this screen.
     */
    fun onReviewedInteractions(exit: Boolean) {
        setTimerNode()
        val currentSectionId = mSharedUtil.getString("current_section_id","")
        val contentItem = mContentItems?.getOrNull(mCurrentPosition)
        val activityId = contentItem?.id
        val itemListId = contentItem?.items?.getOrNull(0)?.id
        val created_at = LocalDateTime.now()
        if(activityId != null && itemListId != null){
            val interactionItem = QuizInteraction(QuizInteractionsOnReview(currentSectionId,activityId, itemListId,created_at.toString(),ReviewTimer(updatedTime, updatedTime), true,getToolState()))
            mTestUIModel?.callReviewInteractions(interactionItem,mSharedUtil.getString("current_sequence_id","")){serviceResponse, s ->
                if(serviceResponse.isSuccess()){
                    if(exit) {
                        mSharedUtil.putBoolean("from_review_page",true)
                        finish()
                    }
                    Log.i("Reviewed a Question",s.toString())
                }
            }
        }
    }

    fun onExplanationSeenInteractions(curPosition: Int) {
        val currentSectionId = mSharedUtil.getString("current_section_id","")
        val contentItem = mContentItems?.getOrNull(curPosition)
        val activityId = contentItem?.id
        val itemListId = contentItem?.items?.getOrNull(0)?.id
        val viewed_at = LocalDateTime.now()
        if(activityId != null && itemListId != null){
            // These !! assume setTimerNode has already run for curPosition; this method does not
            // call it. If the question at curPosition never got timers or a tool_state, this
            // throws.
            mContentItems!![curPosition].items!![0].interaction!!.timers!!.reviewed = true
            mContentItems!![curPosition].items!![0].interaction!!.tool_state!!.explanationSeen = true
            val testTimer = TestTimerNode(1,updatedTime,1)
            val explanation = QuizInteractionsOnViewExplanation(currentSectionId,activityId, itemListId,viewed_at.toString(),testTimer,getToolState())
            val interactionItem = QuizInteraction(explanation)
            mTestUIModel?.ExplainInteractions(interactionItem){serviceResponse, _ ->
                if(serviceResponse.isSuccess()){
                    Log.i("Explanation Test", "${curPosition} - ${Gson().toJson(explanation)}")
                }
            }
        }
    }

    private fun optionSelectedInteractions(data: QuizOfflineDataSet , state: Boolean, i: Int, isEnd: Boolean) {
        try {
            setTimerNode()
            val jsonObject = JsonObject()
            val element: JsonElement = Gson().toJsonTree(
                    data.getmResponse(),
                    InteractionResponse::class.java
            )
            // The response is wrapped in an object keyed by its own name, e.g. {"<name>": {...}}.
            // If getmResponse() is null, the tree holds null and the key is null.
            jsonObject.add(data.getmResponse()?.name, element)
            // The index is taken from mCurrentPosition, not from i; i is only passed through to
            // optionSelectionEventCalled.
            val selectedIndex = mCurrentPosition
            val contentItem = mContentItems?.getOrNull(selectedIndex)
            val currentSectionId = mSharedUtil.getString("current_section_id", "")
            val activityId = contentItem?.id
            val itemListId = contentItem?.items?.getOrNull(0)?.id
            val submitted_at = LocalDateTime.now()
            if (activityId != null && itemListId != null) {
                val min = QuizInteractionsOnSaved(currentSectionId,
                    activityId,
                    itemListId,
                    submitted_at.toString(),
                    getTestTimer(),
                    state,
                    jsonObject
                )
                // The local model is updated with the same jsonObject that was sent, along with
                // the submitted state, so the screen reflects the selection before
                // optionSelectionEventCalled handles sending it.
                if(mContentItems!![mCurrentPosition].items!![0].interaction == null){
                    val item= ItemInteraction()
                    item.interaction_responses = jsonObject
                    item.timers = getTestTimer()
                    item._submitted = state
                    mContentItems!![mCurrentPosition].items!![0].interaction = item
                }else{
                    mContentItems!![mCurrentPosition].items!![0].interaction?.timers = getTestTimer()
                    mContentItems!![mCurrentPosition].items!![0].interaction!!._submitted = state
                    mContentItems!![mCurrentPosition].items!![0].interaction!!.interaction_responses = jsonObject
                }
                optionSelectionEventCalled(min,i,isEnd)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
}
