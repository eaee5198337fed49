package kaplan.usurp.medical.views.activities

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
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

abstract class TestActivityBase: AppCompatActivity(),
    View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener,
    ConnectivityReceiver.ConnectivityReceiverListener {

    /**
     * Null until content is loaded. The getters and helpers index it with mCurrentPosition, so the
     * position must stay within its bounds.
     */
    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var mCurrentPosition: Int = 0
    @Inject lateinit var mTestUIModel: TestUiViewModel
    private var updatedTime:Long = 0

    // Timer node of the current question
    private val testTimer: TimerNode?
        get() = if(mContentItems != null) mContentItems!![mCurrentPosition].items[0].interaction!!.timers else null

    // Tool state of the current question
    private val toolState: Notes?
        get() = mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state

    // Updates the timer node of the current question and returns it
    val infoTimer: TimerNode?
        get() {
            // setTimerNode runs first so the returned node carries updatedTime for the active mode
            // rather than a stale or missing value.
            if(mContentItems != null){
                setTimerNode()
                return mContentItems!![mCurrentPosition].items[0].interaction?.timers
            }
            return null
        }

    /***
     * setTimerNode is used to set the timer to mContentItems.
     */
    private fun setTimerNode(){
        // Any exception here, such as an index past the end of mContentItems, is printed and
        // swallowed, so callers carry on with whatever timer state was already stored.
        try {
            /***
             * if the interaction of the current item or its timers is null then the timer need to be created
             * and added to the interaction in the mContentItems
             */
            if ((mContentItems != null && mContentItems!![mCurrentPosition].items[0].interaction == null) ||
                (mContentItems != null && mContentItems!![mCurrentPosition].items[0].interaction?.timers == null)) {
                /***
                 * If interaction is null then, a new interaction is created and added in mContentItems.
                 * interaction will have timer and other details of the selected option
                 */
                if (mContentItems!![mCurrentPosition].items[0].interaction == null) {
                    val interaction = ItemInteraction()
                    // A new interaction always gets a non-null tool state, so the toolState getter
                    // can dereference it after this method has run.
                    interaction.tool_state = Notes(false)
                    mContentItems!![mCurrentPosition].items[0].interaction = interaction

                    // If mContentItems is not null and tool state is null then below code will be executed.
                } else if(mContentItems != null){
                    if (mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state == null)
                        mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state = Notes(false)
                }

                /***
                 *  Updated time will be added based on what we will be in.
                 */
                val timerNode = TimerNode(1, 0, 0, false)

                /***
                 * If it is in the test Mode then this part of code will be execute
                 */
                if(!isReviewMode() && !isExplanationSeen()) {
                    // Test and explain both receive the same updatedTime value. For example,
                    // updatedTime 45 gives test = 45 and explain = 45.
                    timerNode.test = updatedTime
                    timerNode.explain = updatedTime
                }else{
                    // If it is in the review Mode then this part of code will be execute
                    timerNode.review = updatedTime
                    timerNode.explain = updatedTime
                }

                // the timer node is added to the interaction of mContentItems
                mContentItems!![mCurrentPosition].items[0].interaction?.timers = timerNode
            } else {
                // If mContentItems is not null and tool state is null then below code will be executed.
                if(mContentItems != null){
                    // Older interactions may have timers but no tool state, so one is filled in
                    // here as well.
                    if (mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state == null)
                        mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state = Notes(false)
                }

                /***
                 * Existing timer node of the current item.
                 */
                var mTimer = mContentItems!![mCurrentPosition].items[0].interaction?.timers

                /***
                 * If Test mode then, below condition will be executed
                 */
                if(!isReviewMode() && !isExplanationSeen()) {
                    // Existing timers are overwritten, not accumulated: each call replaces test
                    // and explain with the current updatedTime.
                    if(mTimer != null){
                        mTimer.test = updatedTime
                    }
                    if(mTimer != null){
                        mTimer.explain = updatedTime
                    }
                    mContentItems!![mCurrentPosition].items[0].interaction?.timers = mTimer
                }else{
                    /***
                     * If Review mode then, below condition will be executed
                     */
                    if(mTimer != null){
                        mTimer.review = updatedTime
                    }
                    if(mTimer != null){
                        mTimer.explain = updatedTime
                    }
                    mContentItems!![mCurrentPosition].items[0].interaction?.timers = mTimer
                }
            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /***
     * markedInteractions is used to mark or unmark the current question.
     */
    private fun markedInteractions(isMarked: Boolean) {
        val sectionId = mSharedUtil.getString("current_section_id", "")
        val itemId = mContentItems?.getOrNull(mCurrentPosition)?.id
        val eventItemId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val submittedTime = LocalDateTime.now()

        // Nothing is sent or changed when the position has no content item or no first item.
        if (itemId != null && eventItemId != null) {

            /*** If interaction is null then it will be created otherwise it will use same instance. */
            if (mContentItems!![mCurrentPosition].items[0].interaction == null) {
                val interaction = ItemInteraction()
                interaction.is_marked = isMarked
                mContentItems!![mCurrentPosition].items[0].interaction = interaction
            } else {
                mContentItems!![mCurrentPosition].items[0].interaction!!.is_marked = isMarked
            }

            // This must follow the interaction creation above. setTimerNode then only needs to add
            // timers, and the testTimer read below is non-null.
            setTimerNode()

            if (!isReviewMode() && !isExplanationSeen()) {
                val mTestTimerNode = testTimer

                /** markedInteractions is used to store the marked information */
                val markedInteractions =
                    QuizInteractionsOnMarked(sectionId, itemId, eventItemId, mTestTimerNode, isMarked, submittedTime.toString())
                val quizInteraction = QuizInteraction(markedInteractions)

                mTestUIModel.MarkInteractions(quizInteraction, mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, interactions ->
                    /***
                     * If isSuccess is true then to change the state of the Mark Question
                     */
                    if (serviceResponse.isSuccess) {
                        Log.i("Marked a Question", interactions.toString())
                        setIsQuestionMarked(mCurrentPosition)
                    }
                }
            } else {
                /** markedInteractionsInReview is used to store the marked information */
                val markedInteractionsInReview = QuizInteractionsOnMarkedInReview(
                    sectionId,
                    itemId,
                    eventItemId,
                    submittedTime.toString(),
                    ReviewTimer(updatedTime, updatedTime),
                    isMarked)

                val quizInteractionInReview = QuizInteraction(markedInteractionsInReview)

                mTestUIModel.MarkInteractionsReviewMode(quizInteractionInReview, mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, interactions ->
                    /***
                     * If isSuccess is true then to change the state of the Mark Question
                     */
                    if (serviceResponse.isSuccess) {
                        Log.i("Marked a Question", interactions.toString())
                        setIsQuestionMarked(mCurrentPosition)
                    }
                }
            }
        }
    }

    /***
     * onReviewedInteractions is used to notify the interaction.
     */
    private fun onReviewedInteractions(exit: Boolean) {

        // This runs first so that the current item has an interaction and a tool state, which the
        // toolState getter below dereferences with !!.
        setTimerNode()
        val timerNode = ReviewTimer(updatedTime, updatedTime)

        val sectionId = mSharedUtil.getString("current_section_id", "")
        val itemId = mContentItems?.getOrNull(mCurrentPosition)?.id
        val eventItemId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val submittedTime = LocalDateTime.now()

        if (itemId != null && eventItemId != null) {
            val mToolsState = toolState

            /**
             * reviewedInteractions is used to store the reviewed information
             */
            val reviewedInteractions = QuizInteractionsOnReview(sectionId, itemId, eventItemId, submittedTime.toString(), timerNode, true, mToolsState)
            val quizInteraction = QuizInteraction(reviewedInteractions)

            mTestUIModel.callReviewInteractions(quizInteraction, mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, interactions ->

                /***
                 * If isSuccess is true and exit is set then the page is closed
                 */
                if (serviceResponse.isSuccess) {
                    // The page closes only after a successful review call. On failure it stays
                    // open, and from_review_page is not written.
                    if (exit) {
                        // This flag is written before finish() so that the next screen can read
                        // it.
                        mSharedUtil.putBoolean("from_review_page", true)
                        finish()
                    }
                    Log.i("Reviewed a Question", interactions.toString())
                }
            }
        }

    }

    /*** onExplanationSeenInteractions is used for store the interactions data */
    fun onExplanationSeenInteractions(curPosition: Int) {
        val sectionId = mSharedUtil.getString("current_section_id", "")
        val contentId = mContentItems?.getOrNull(curPosition)?.id
        val itemId = mContentItems?.getOrNull(curPosition)?.items?.getOrNull(0)?.id
        val endTime = LocalDateTime.now()

        if (contentId != null && itemId != null) {
            // Both flags are set locally before the request, independent of whether the server
            // accepts it.
            mContentItems!![curPosition].items[0].interaction!!.timers?.reviewed = true
            mContentItems!![curPosition].items[0].interaction!!.tool_state!!.explanationSeen = true

            val explainTest = QuizInteractionsOnViewExplanation(
                sectionId,
                contentId, itemId,
                endTime.toString(),
                TestTimerNode(1, updatedTime, 1),
                toolState
            )
            val quizInteraction = QuizInteraction(explainTest)

            /***
             * ExplainInteractions api call is used to store the explanation interaction.
             */
            mTestUIModel.ExplainInteractions(quizInteraction) { serviceResponse, _ ->
                if (serviceResponse.isSuccess) {
                    Log.i("Explanation Test", "$curPosition - ${Gson().toJson(explainTest)}")
                }
            }
        }
    }

    /*** optionSelectedInteractions is used for store the interactions data */
    private fun optionSelectedInteractions(data: QuizOfflineDataSet?, isSubmittedClicked: Boolean, value: Int, showReferenceViewClicked: Boolean) {
        try {
            // This must run before testTimer is read below, so the saved interaction and the
            // request carry a timer node.
            setTimerNode()
            val sectionId = mSharedUtil.getString("current_section_id", "")
            val contentId = mContentItems?.getOrNull(mCurrentPosition)?.id
            val itemId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val interactionObject = JsonObject()
            // A null data or mResponse causes the !! on the next line to throw. The catch block
            // then absorbs it, and nothing is stored or sent.
            val responseElement = Gson().toJsonTree(data?.mResponse, InteractionResponse::class.java)
            // The response is keyed by its own name inside the JSON object, for example {"<name>":
            // {...}}.
            interactionObject.add(data?.mResponse!!.name, responseElement)
            val endTime = LocalDateTime.now()
            if (contentId != null && itemId != null) {

                /** Store the data to interactions */
                val interaction = QuizInteractionsOnSaved(
                    sectionId,
                    contentId,
                    itemId,
                    endTime.toString(),
                    testTimer,
                    isSubmittedClicked,
                    interactionObject
                )

                // The local interaction mirrors what is sent. The responses, timers and submitted
                // flag are all replaced, not merged.
                if (mContentItems!![mCurrentPosition].items[0].interaction == null) {
                    val itemInteraction = ItemInteraction()
                    itemInteraction.interaction_responses = interactionObject
                    itemInteraction.timers = testTimer
                    itemInteraction.is_submitted = isSubmittedClicked
                    mContentItems!![mCurrentPosition].items[0].interaction = itemInteraction
                } else {
                    mContentItems!![mCurrentPosition].items[0].interaction?.timers = testTimer
                    mContentItems!![mCurrentPosition].items[0].interaction!!.is_submitted = isSubmittedClicked
                    mContentItems!![mCurrentPosition].items[0].interaction!!.interaction_responses =
                        interactionObject
                }

                // The request itself is delegated along with the selected value and the
                // reference-view flag.
                optionSelectionEventCalled(interaction, value, showReferenceViewClicked)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
