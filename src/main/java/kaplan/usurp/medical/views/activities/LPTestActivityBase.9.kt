package kaplan.usurp.medical.views.activities

import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import java.time.LocalDateTime
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.model.OmitInteractionNode
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.QuizOfflineDataSet
import kaplan.usurp.medical.model.RequestModel.Note
import kaplan.usurp.medical.model.RequestModel.QuizInteraction
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsInputModel
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnNote
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnNoteInReview
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnSaved
import kaplan.usurp.medical.model.RequestModel.ReviewTimer
import kaplan.usurp.medical.model.RequestModel.TimerNode
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.ItemInteraction
import kaplan.usurp.medical.model.ResponseModel.Notes
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

abstract class LPTestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener,
    TextToSpeech.OnInitListener {

    @Inject
    @JvmField
    var mTestUIModel: TestUiViewModel? = null
    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var mCurrentPosition = 0
    private var updatedTime: Long = 0
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null
    private var isQuizSubmitted: Boolean = false
    private var isQuizEnded: Boolean = false
    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null
    private var currentContentObject: QuizOfflineDataSet? = null

    /**
     * This method handles when the app goes to background, it submits the current interaction data.
     */
    private fun suspendOnPauseInteractions() {
        // Timers are refreshed first so getTestTimer sends the time up to this moment.
        setTimerNode()
        val currentSectionId = mSharedUtil.getString("current_section_id", "")
        val currentContentId = mContentItems?.getOrNull(mCurrentPosition)?.id
        val currentItemInteractionId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val currentUtc = LocalDateTime.now()
        // With no current content or item id nothing is submitted; the response result is ignored
        // here since the app is going to background.
        if (currentContentId != null && currentItemInteractionId != null) {
            mTestUIModel!!.submitInteractions(
                QuizInteraction(
                    QuizInteractionsInputModel(
                        currentSectionId,
                        currentContentId,
                        currentItemInteractionId,
                        currentUtc.toString(),
                        getTestTimer(),
                        getToolState()
                    )
                ), mSharedUtil.getString("current_sequence_id", "")
            ) { serviceResponse, interactions ->
                serviceResponse.isSuccess
            }
        }
    }

    /**
     * This method handles when the quiz is suspended, it submits the current interaction data,
     * marks the quiz as ended and clears the stored review state.
     */
    private fun suspendQuizInteractions() {
        setTimerNode()
        CustomLoaderDialog.showLoader(this)
        // The offline data set is reset before the submission, so it is cleared even if the
        // request later fails or is never sent.
        OfflineDataSet.reset()
        val currentSectionId = mSharedUtil.getString("current_section_id", "")
        val currentContentId = mContentItems?.getOrNull(mCurrentPosition)?.id
        val currentItemInteractionId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val currentUtc = LocalDateTime.now()
        if (currentContentId != null && currentItemInteractionId != null) {
            mTestUIModel!!.submitInteractions(
                QuizInteraction(
                    QuizInteractionsInputModel(
                        currentSectionId,
                        currentContentId,
                        currentItemInteractionId,
                        currentUtc.toString(),
                        getTestTimer(),
                        getToolState()
                    )
                ), mSharedUtil.getString("current_sequence_id", "")
            ) { serviceResponse, interactions ->
                if (serviceResponse.isSuccess) {
                    Log.i("Submitted Interaction", "$interactions")
                    // The current index is saved on success in both branches; the branch only
                    // differs in dropping the pending selection.
                    if (currentContentObject != null) {
                        currentContentObject = null
                        saveCurrentIndex()
                    } else {
                        saveCurrentIndex()
                    }
                }
            }
            // These flags and review keys are cleared as soon as the request is sent, without
            // waiting for the response, and only when both ids exist.
            isQuizEnded = true
            mSharedUtil.removeKey("sec_review_count")
            mSharedUtil.removeKey("inc_review_count")
            mSharedUtil.removeKey("sec_review_status")
            mSharedUtil.removeKey("inc_review_status")
            mSharedUtil.removeKey("button_status")
        }
    }

    /**
     * Ends the quiz by first flushing any unsaved answer; only the branch that reaches
     * submitFinalInteractions submits the final interaction and completes the quiz here, the other
     * two hand the pending answer off with a final flag of true.
     */
    private fun quizEndBlockInteractions() {
        setTimerNode()
        if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
            CustomLoaderDialog.showLoader(this)
        }
        // A pending option selection held in currentContentObject takes priority over the stored
        // interaction, and is cleared so it cannot be sent a second time.
        if (currentContentObject != null) {
            optionSelectedInteractions(currentContentObject!!,true,
                mCurrentPosition,true)
            currentContentObject = null
        } else {
            // A stored answer that has responses but is not yet marked submitted is sent as a
            // saved selection before the quiz can end; this assumes the current item already has
            // an interaction.
            if (mContentItems!![mCurrentPosition].items[0].interaction != null && !mContentItems!![mCurrentPosition].items[0].interaction!!.is_submitted && mContentItems!![mCurrentPosition].items[0].interaction!!.interaction_responses != null) {
                val currentSectionId = mContentItems?.getOrNull(mCurrentPosition)
                val sectionId = mSharedUtil.getString("current_section_id", "")
                val contentId = currentSectionId?.id
                val itemID = currentSectionId?.items?.getOrNull(0)?.id
                val currentUtc = LocalDateTime.now()
                // If either id is missing nothing is sent and the quiz is not completed from this
                // path.
                if (contentId != null && itemID != null) {
                    optionSelectionEventCalled(
                        QuizInteractionsOnSaved(
                            sectionId, contentId,
                            itemID, currentUtc.toString(),
                            getTestTimer(),
                            true,
                            mContentItems!![mCurrentPosition].items[0].interaction!!.interaction_responses!!
                        ), mCurrentPosition, true
                    )
                }
            } else {
                submitFinalInteractions()
            }
        }
    }

    /**
     * This method updates the timer and submits the final interaction of the quiz.
     */
    private fun submitFinalInteractions() {
        setTimerNode()
        updateLateInteraction()
    }

    /**
     * Builds the omitted list from every content item whose first item lacks an interaction,
     * responses or timers; items that have all three are skipped.
     */
    private fun getOmittedQuestionList(): ArrayList<OmitInteractionNode> {
        val omittedList = ArrayList<OmitInteractionNode>()
        mContentItems!!.forEach {
            // component1 and component7 are the positional fields of ContentItemsModel read as the
            // content id and its item list; reordering that class's properties changes what is
            // read here.
            val content_id = (it.component1())
            val items = it.component7()

            // Questions with responses and timers already recorded are not omitted
            if (items[0].interaction == null || items[0].interaction!!.interaction_responses == null || items[0].interaction?.timers == null) {
                val mOmittedObj = OmitInteractionNode()
                mOmittedObj.content_id = content_id
                mOmittedObj.section_id = mSharedUtil.getString("current_section_id", "")
                mOmittedObj.item_id = items[0].id
                // Fills in a default TimerNode(1, 0, 0, false) so every omitted entry carries
                // timers; this mutates the item in mContentItems, so a later call sees the timers
                // and only re-adds the item if responses are still missing.
                if (items[0].interaction == null) {
                    val itemInteraction = ItemInteraction()
                    itemInteraction.timers = TimerNode(1, 0, 0, false)
                    items[0].interaction = itemInteraction
                } else {
                    if (items[0].interaction?.timers == null) {
                        items[0].interaction?.timers = TimerNode(1, 0, 0, false)
                    }
                }
                mOmittedObj.interaction = items[0].interaction
                omittedList.add(mOmittedObj)
            }
        }
        return omittedList
    }

    /**
     * This method submits the current interaction and completes the quiz on success.
     */
    private fun updateLateInteraction() {
        setTimerNode()
        val currentSectionId = mSharedUtil.getString("current_section_id", "")
        val currentContentId = mContentItems?.getOrNull(mCurrentPosition)?.id
        val currentItemInteractionId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val currentUtc = LocalDateTime.now()
        if (currentContentId != null && currentItemInteractionId != null) {
            mTestUIModel!!.submitInteractions(
                QuizInteraction(
                    QuizInteractionsInputModel(
                        currentSectionId,
                        currentContentId,
                        currentItemInteractionId,
                        currentUtc.toString(),
                        getTestTimer(),
                        getToolState()
                    )
                ), mSharedUtil.getString("current_sequence_id", "")
            ) { serviceResponse, interactions ->
                if (serviceResponse.isSuccess) {
                    Log.i("Submitted Interaction", "$interactions")
                    // The quiz is completed only after the last interaction is accepted; on
                    // failure isQuizSubmitted is set instead so the completion can be retried.
                    completeQuiz(mSharedUtil.getString("current_sequence_id", ""))
                } else {
                    isQuizSubmitted = true
                }
            }
        }
    }

    /**
     * This method submits the current interaction data when the question changes,
     * or records the reviewed interactions in review mode.
     */
    private fun onQuestionChangeInteractions(pos: Int) {
        setTimerNode()
        // In review mode the reviewed state is recorded instead of a normal interaction
        // submission.
        if (isReviewMode()) {
            onReviewedInteractions(false)
        } else {
            val currentSectionId = mSharedUtil.getString("current_section_id", "")
            // Uses mCurrentPosition before it moves, so the interaction is recorded for the
            // question being left; pos is not read here.
            val currentContentId = mContentItems?.getOrNull(mCurrentPosition)?.id
            val currentItemInteractionId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val currentUtc = LocalDateTime.now()
            if (currentContentId != null && currentItemInteractionId != null) {
                mTestUIModel!!.submitInteractions(
                    QuizInteraction(
                        QuizInteractionsInputModel(
                            currentSectionId,
                            currentContentId,
                            currentItemInteractionId,
                            currentUtc.toString(),
                            getTestTimer(),
                            getToolState()
                        )
                    ), mSharedUtil.getString("current_sequence_id", "")
                ) { serviceResponse, interactions ->
                    if (serviceResponse.isSuccess) {
                        Log.i("Submitted Interaction Question Change", "$interactions")
                    }
                }
            }
        }
    }

    /**
     * This interaction collects the data to be submitted when the user is creating or edit a note on a question
     * Expected Parameters
     * String notes : The text input from the user typed into the edit text field.
     */
    private fun notesInteractions(notes: String) {
        setTimerNode()
        val currentSectionId = mSharedUtil.getString("current_section_id", "")
        val contentId = mContentItems?.getOrNull(mCurrentPosition)?.id
        val interactionItemId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val currentUtc = LocalDateTime.now()
        // Outside review mode and before the explanation is seen, the note is sent with the live
        // test timer; otherwise it goes to the review endpoint with a ReviewTimer built from
        // updatedTime for both values.
        if (!isReviewMode() && !isExplanationSeen())
        {
            if (contentId != null && interactionItemId != null) {
                mTestUIModel!!.submitNoteInteractions(
                    QuizInteraction(
                        QuizInteractionsOnNote(
                            sectionId = currentSectionId,
                            content_id = contentId,
                            item_id = interactionItemId,
                            timers = getTestTimer(),
                            tool_state = Note(notes),
                            timestamp = currentUtc.toString()
                        )
                    ), mSharedUtil.getString("current_sequence_id", "")
                ) { serviceResponse, interactions ->
                    if (serviceResponse.isSuccess) {
                        Log.i("Submitted Notes", "$interactions")
                        refreshQuestionNavOnNotesUpdate(notes)
                    }
                }
            }
        }else{ // Review mode or explanation already seen
            if (contentId != null && interactionItemId != null) {
                mTestUIModel!!.submitNoteInteractionsInReview(
                    QuizInteraction(
                        QuizInteractionsOnNoteInReview(
                            sectionId = currentSectionId,
                            content_id = contentId,
                            item_id = interactionItemId,
                            timers = ReviewTimer(updatedTime, updatedTime),
                            tool_state = Note(notes),
                            timestamp = currentUtc.toString()
                        )
                    ), mSharedUtil.getString("current_sequence_id", "")
                ) { serviceResponse, interactions ->
                    if (serviceResponse.isSuccess) {
                        Log.i("Submitted Notes", "$interactions")
                        refreshQuestionNavOnNotesUpdate(notes)
                    }
                }
            }
        }
    }

    private fun refreshQuestionNavOnNotesUpdate(notes :String) {
        // An empty note clears the noted marker in the navigator, e.g. "" gives false and "abc"
        // gives true.
        spinnerItemlist!![mCurrentPosition]._Noted = notes.isNotEmpty();
        spinAdapter?.notifyDataSetChanged();
    }

    /**
     * Assumes the current item already has an interaction; the returned timers may still be null.
     */
    private fun getTestTimer(): TimerNode? {
        return mContentItems!![mCurrentPosition].items[0].interaction!!.timers
    }

    /**
     * tool_state may be null when the question has no note.
     */
    private fun getToolState(): Notes? { //It can be null
        return mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state
    }
}
