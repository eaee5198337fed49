package kaplan.usurp.medical.views.activities

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import java.time.LocalDateTime
import javax.inject.Inject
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
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null
    private var mCurrentPosition : Int = 0
    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null
    private var isQuizSubmitted : Boolean = false
    private var isQuizEnded : Boolean = false
    private var fromAssignment : Boolean = false
    private var currentContentObject: QuizOfflineDataSet? = null
    private var updatedTime : Long = 0

    @Inject
    @JvmField
    var mTestUIModel: TestUiViewModel? = null

    private fun goToReviewScreen() {
        CustomLoaderDialog.hideLoader()
        startActivity(Intent(this, ReviewActivity::class.java).putExtras(Bundle().apply {
            putString("id", getMSharedUtil().getString("current_sequence_id", ""))
            putBoolean("testUi", true)
            // spinnerItemlist must already be loaded before leaving for review or confetti, or
            // `!!` throws.
            putInt("total_question", spinnerItemlist!!.size)
            putBoolean("FROM_ASSIGNMENT", fromAssignment)
            // The flag is also stored in shared preferences, so it can still be read after this
            // activity is gone.
            getMSharedUtil().putBoolean("FROM_ASSIGNMENT", fromAssignment)
        }))
    }

    private fun goToConfetti() {
        startActivity(Intent(this, KonfettiScreen::class.java).putExtras(Bundle().apply {
            putString("from", "quizCompleted")
            putInt("total_question", spinnerItemlist!!.size)
        }))
    }

    private fun suspendOnPauseInteractions() {
        // The timer node is refreshed before getTestTimer is read, here and in every submit path.
        setTimerNode()
        if (getTestTimer() != null) {
            val section_id = getMSharedUtil().getString("current_section_id", "")
            // getOrNull makes an out-of-range mCurrentPosition or an empty items list skip the
            // submit instead of throwing.
            val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
            val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val timeStamp = LocalDateTime.now()
            if (content_id != null && item_id != null)
                mTestUIModel!!.submitInteractions(QuizInteraction(QuizInteractionsInputModel(
                    section_id, content_id, item_id, timeStamp.toString(),
                    getTestTimer(), getToolState())), getMSharedUtil().getString("current_sequence_id", "")) { serviceResponse, node ->
                    serviceResponse.isSuccess()
                }
        }
    }

    private fun suspendQuizInteractions() {
        setTimerNode()
        CustomLoaderDialog.showLoader(this)
        // The offline data set is reset before the submit, whether or not a timer exists.
        OfflineDataSet.reset()
        if (getTestTimer() != null) {
            val section_id = getMSharedUtil().getString("current_section_id", "")
            val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
            val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val timeStamp = LocalDateTime.now()
            if (content_id != null && item_id != null)
                mTestUIModel!!.submitInteractions(QuizInteraction(QuizInteractionsInputModel(
                    section_id, content_id, item_id, timeStamp.toString(),
                    getTestTimer(), getToolState())), getMSharedUtil().getString("current_sequence_id", "")) { serviceResponse, node ->
                    if (serviceResponse.isSuccess()) {
                        Log.i("Submitted Interaction", node.toString())
                        // Both branches end in saveCurrentIndex. A pending selection is dropped
                        // first, so it is not replayed after the suspend.
                        if(currentContentObject != null) {
                            currentContentObject = null
                            saveCurrentIndex()
                        }
                        else
                            saveCurrentIndex()
                    }
                }
        }
        // This flag is set right away and does not wait for the submit callback. An assignment run
        // never marks the quiz ended here.
        if(!fromAssignment)
            isQuizEnded = true
    }

    private fun quizEndBlockInteractions() {
        setTimerNode()
        // The loader needs a live window, so it is skipped once the activity is finishing or
        // destroyed.
        if (!isFinishing && !isDestroyed)
            CustomLoaderDialog.showLoader(this)
        if(currentContentObject != null)
        {
            // A pending option selection is sent before anything else, so the last answer is not
            // lost when the quiz ends. It is then cleared so the same selection is not sent a
            // second time.
            optionSelectedInteractions(currentContentObject!!, true, mCurrentPosition, true)
            currentContentObject = null
        }
        else if (mContentItems?.get(mCurrentPosition)?.items!![0].interaction != null && !mContentItems?.get(
                mCurrentPosition)?.items!![0].interaction!!.is_submitted!! && mContentItems?.get(
                mCurrentPosition)?.items!![0].interaction!!.interaction_responses != null) {
            val section_id = getMSharedUtil().getString("current_section_id", "")
            val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
            val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val timeStamp = LocalDateTime.now()
            if (content_id != null && item_id != null)
                optionSelectionEventCalled(QuizInteractionsOnSaved(
                    section_id, content_id, item_id, timeStamp.toString(),
                    getTestTimer(), true, mContentItems?.get(
                        mCurrentPosition)?.items!![0].interaction!!.interaction_responses!!), mCurrentPosition, true)
        }
        else{
            // Nothing is pending, so the quiz goes straight to final submission.
            submitFinalInteractions()
        }
    }

    private fun submitFinalInteractions() {
        setTimerNode()
        updateLateInteraction()
    }

    // Questions without a saved response and timer count as omitted and get a default timer.
    private fun getOmittedQuestionList(): ArrayList<OmitInteractionNode> {
        val omittedList = ArrayList<OmitInteractionNode>()
        for ((content_id, _, _, _, _, _, items) in mContentItems!!) {
            if (items[0].interaction != null && items[0].interaction!!.interaction_responses != null && items[0].interaction?.timers != null) {
                continue
            }
            val omitInteractionNode = OmitInteractionNode()
            omitInteractionNode.content_id = content_id
            omitInteractionNode.section_id = getMSharedUtil().getString("current_section_id", "")
            omitInteractionNode.item_id = items[0].id
            // A missing interaction is created on the item itself, not on a copy, so the default
            // TimerNode(1, 0, 0, false) stays with the question after this list is built.
            if (items[0].interaction == null) {
                items[0].interaction = ItemInteraction()
                items[0].interaction!!.timers = TimerNode(1, 0, 0, false)
            } else if (items[0].interaction?.timers == null) {
                items[0].interaction?.timers = TimerNode(1, 0, 0, false)
            }
            omitInteractionNode.interaction = items[0].interaction
            omittedList.add(omitInteractionNode)
        }
        return omittedList
    }

    private fun updateLateInteraction() {
        setTimerNode()
        val section_id = getMSharedUtil().getString("current_section_id", "")
        val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
        val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val timeStamp = LocalDateTime.now()
        if (content_id != null && item_id != null)
            mTestUIModel!!.submitInteractions(QuizInteraction(QuizInteractionsInputModel(
                section_id, content_id, item_id, timeStamp.toString(),
                getTestTimer(), getToolState())), getMSharedUtil().getString("current_sequence_id", "")) { serviceResponse, node ->
                if (serviceResponse.isSuccess()) {
                    Log.i("Submitted Interaction", node.toString())
                    completeQuiz(getMSharedUtil().getString("current_sequence_id", ""))
                } else
                    isQuizSubmitted = true
            }
    }


    private fun onQuestionChangeInteractions(pos: Int) {
        setTimerNode()
        // In review mode a question change only records the review interaction. No quiz
        // interaction is sent.
        if(isReviewMode()){
            onReviewedInteractions(false)
            return
        }
        val section_id = getMSharedUtil().getString("current_section_id", "")
        val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
        val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val timeStamp = LocalDateTime.now()
        if (content_id != null && item_id != null) {
            val interactionsInput = QuizInteractionsInputModel(
                section_id, content_id, item_id, timeStamp.toString(),
                getTestTimer(), getToolState()
            )
            Log.i("Morgan", Gson().toJson(interactionsInput).toString())
            mTestUIModel!!.submitInteractions(QuizInteraction(interactionsInput), getMSharedUtil().getString("current_sequence_id", ""))
            { serviceResponse, node ->
                if (serviceResponse.isSuccess()) {
                    Log.i("Submitted Interaction Question Change", node.toString())
                }
            }
        }
    }

    private fun notesInteractions(notes : String) {
        setTimerNode()
        val section_id = getMSharedUtil().getString("current_section_id", "")
        val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
        val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val localDateTime = LocalDateTime.now()

        // Once the explanation has been seen, or in review mode, notes carry a ReviewTimer with
        // updatedTime as both values. Otherwise they carry the live test timer.
        if(isReviewMode() || isExplanationSeen()) {
            if (content_id != null && item_id != null)
                mTestUIModel!!.submitNoteInteractionsInReview(
                    QuizInteraction(
                        QuizInteractionsOnNoteInReview(
                            section_id, content_id, item_id,
                            ReviewTimer(updatedTime,updatedTime), Note(notes), localDateTime.toString()
                        )
                    ), getMSharedUtil().getString("current_sequence_id", "")
                ) { serviceResponse, node ->
                    if (serviceResponse.isSuccess()) {
                        Log.i("Submitted Notes", node.toString())
                        refreshQuestionNavOnNotesUpdate(notes)
                    }
                }
        }else{
            if (content_id != null && item_id != null)
                mTestUIModel!!.submitNoteInteractions(
                    QuizInteraction(
                        QuizInteractionsOnNote(
                            section_id, content_id, item_id,
                            getTestTimer(), Note(notes), localDateTime.toString()
                        )
                    ), getMSharedUtil().getString("current_sequence_id", "")
                ) { serviceResponse, node ->
                    if (serviceResponse.isSuccess()) {
                        Log.i("Submitted Notes", node.toString())
                        refreshQuestionNavOnNotesUpdate(notes)
                    }
                }
        }
    }

    private fun refreshQuestionNavOnNotesUpdate(notes: String){
        // An empty note clears the noted flag, so deleting a note removes the marker in the
        // navigator.
        if(notes.isNotEmpty()) {
            spinnerItemlist!![mCurrentPosition].set_Noted(true)
        }else{
            spinnerItemlist!![mCurrentPosition].set_Noted(false)
        }
        // The whole list is refreshed, not just one row, after the flag at mCurrentPosition
        // changes.
        spinAdapter?.notifyDataSetChanged()
    }
}
