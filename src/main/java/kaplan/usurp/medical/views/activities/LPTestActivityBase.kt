package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.view.ActionMode
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.google.firebase.analytics.FirebaseAnalytics
import java.util.ArrayList

import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.assignment.viewmodel.AssignmentReadingViewModel
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.QuizOfflineDataSet
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.SequenceRecipeModel
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.SingleViewPager
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LPTestActivityUIViewModel
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

import torneria.Taxonomy

abstract class LPTestActivityBase : AppCompatActivity(), View.OnClickListener, TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener, TextToSpeech.OnInitListener {
    private var applicationComponent: ApplicationComponent? = null
    private var mQuestionViewPager: SingleViewPager? = null
    private var mQuestionViewAdapter: ListPagerAdapter? = null
    private var questionNavigatorInterface: QuestionNavigatorInterface? = null
    @kotlin.jvm.JvmField
    @Inject
    var createQuizViewModel: CreateQuizViewModel? = null
    @kotlin.jvm.JvmField
    @Inject
    var enrollmentViewModel: EnrollmentViewModel? = null
    private val screenFrom = "reviewQuiz"
    /**
     * -1 means no utterance has completed yet; otherwise it holds the index of the last finished
     * chunk.
     */
    private var mCurrentSpeechPosition: Int = -1
    private var isContentAvailable: Boolean = true
    private var tts: TextToSpeech? = null

    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null

    lateinit var mParentView: LinearLayout

    lateinit var topBar: RelativeLayout
    lateinit var rlNotes: RelativeLayout
    lateinit var testUiNavigationLY: LinearLayout


    lateinit var mTextZoomLayout: LinearLayout
    lateinit var imageViewCalculator: ImageView
    lateinit var imageViewLabValues: ImageView
    lateinit var rlCalculator: RelativeLayout
    lateinit var rlLabValues: RelativeLayout
    lateinit var imgReverseColor: ImageView
    lateinit var imgReverseColor_tablet: ImageView
    lateinit var rlReverseColor: RelativeLayout
    lateinit var rlReverseColor_tablet: RelativeLayout
    lateinit var rlPeriodicTable: RelativeLayout
    lateinit var rlTextZoom: RelativeLayout
    lateinit var rlTextZoom_tablet: RelativeLayout
    lateinit var testUiMenuItems: LinearLayout
    lateinit var noNetworkDialog: LinearLayout

    lateinit var mTextZoomImageView: ImageView
    lateinit var mTextZoomLabel: TextView
    lateinit var mTextZoomTextView: TextView
    lateinit var mZoom1xBtn: TextView
    lateinit var mZoom2xBtn: TextView
    lateinit var mZoom3xBtn: TextView
    lateinit var mZoomLevelLayout: LinearLayout


    lateinit var ll_flag_ppi: LinearLayout
    lateinit var qTimerBar: LinearLayout
    lateinit var qLockQuiz: LinearLayout
    lateinit var qEndQuiz: LinearLayout
    lateinit var qNext: LinearLayout
    lateinit var qNextDisabled: LinearLayout
    lateinit var qPrevious: LinearLayout
    lateinit var qPreviousDisabled: LinearLayout
    lateinit var mBottomDGbar: LinearLayout

    lateinit var tv_next: TextView

    lateinit var imgExitQuiz: ImageView
    @kotlin.jvm.JvmField
    var bottomBar: RelativeLayout? = null
    lateinit var mBottomDGText: TextView
    lateinit var spinner_nav: RecyclerView
    lateinit var img_three_dots: ImageView
    lateinit var imgFlagged: ImageView
    lateinit var quizQuestionCountSpinnerText: TextView

    var isZoomLevelVisible: Boolean = false

    private val TAG = this.javaClass.simpleName
    private var mChrono: Chronometer? = null

    var TimerCount: TextView? = null
    var questionTimer: TextView? = null
    var mTimeRemainingLabel: TextView? = null
    var reverseColorLabel: TextView? = null
    var reverseColorLabel_tablet: TextView? = null

    @kotlin.jvm.JvmField
    var mSequenceResponse: CreateQuizResponse? = null
    lateinit var mBuilder: AlertDialog.Builder
    lateinit var alert: AlertDialog
    private var countDownTimer: CountDownTimer? = null
    private var mContentItems: ArrayList<ContentItemsModel>? = null

    // Variable for storing current content
    private var currentContentObject: QuizOfflineDataSet? = null
    private var isQuizSubmitted = false
    private var isQuizEnded = false
    private var isNewActivity = false
    lateinit var mSharedUtil: SharedPreferencesUtil
    private var isFlagChecked: Boolean = false
    private var section_review_Status = false
    private var incomplete_review_Status = false
    private var unAnsweredCount = 0
    private var incompleteCurrentCount: Int = 0
    private var incompleteQuestionArrayCount: List<QuestionSpinnerItem>? = null
    private var flagCurrentCount: Int = 0
    private var isSectionReview = false
    private var isGettingEnded = false
    private var mActionMode: ActionMode? = null
    private var recommendedTime: Long = 0L
    private var allocatedTime: Long = 0L
    private var elapsedTime: Long = 0L
    private var runningTimer: Long = 0L

    private var previousPosition = 0
    private var mCurrentPosition: Int = 0
    private var mSpeechLength = 0
    private var mCurrentQuestionItemPosition = 0
    private var isTablet: Boolean = false
    private var mSavedInstanceState: Bundle? = null
    private var islandscapeMode: Boolean = false
    private var questionNavigationHeader: Boolean = true
    private var updatedTime: Long = 0L
    /**
     * Created on the thread that builds the activity, so posted runnables run on that thread's
     * looper.
     */
    private val customHandler = Handler()
    private val liveDataIncompleteArray = MutableLiveData<List<QuestionSpinnerItem>>()
    private var isTwoPane = false


    private var taxonomyList: List<Taxonomy> = ArrayList()
    private var receiver: ConnectivityReceiver? = null
    private var collName: String? = null
    private var numberOfQuestionsAnswered = 0

    //Firebase analytics instance
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Repeats every 1000 ms through customHandler until its callbacks are removed, so the
     * displayed question time refreshes about once a second. Requires mChrono to be set before the
     * first post, because the run dereferences it with !!.
     */
    private val updateQuestionTimerThread: Runnable = object : Runnable {
        override fun run() {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Time spent on this question is the chronometer's running span plus runningTimer
            // carried in from before, e.g. base 10 000 ms ago and runningTimer 5 000 gives 15 000
            // ms.
            val timeInMillies = elapsedRealtime - mChrono!!.getBase() + runningTimer
            // On phones the timer text is hidden but still updated, so it already holds the
            // current value when it is shown.
            if (!isTablet()) {
                if (null != questionTimer) {
                    questionTimer!!.visibility = View.GONE
                }
                if (null != questionTimer) {
                    questionTimer!!.setText(DateUtil.getTimerCountDown(timeInMillies))
                }
            }
            // Stored on every tick so the last measured question time can be read without touching
            // the view.
            updatedTime = timeInMillies
            customHandler.postDelayed(this, 1000)
        }
    }

    private var sequenceRecipe: SequenceRecipeModel? = null

    @kotlin.jvm.JvmField
    @Inject
    var assignmentReadingViewModel: AssignmentReadingViewModel? = null

    @kotlin.jvm.JvmField
    @Inject
    var mTestUIModel: TestUiViewModel? = null
    private var createRequestModel: CreateRequestModel? = null
    private var fromAssignment: Boolean = false

    @kotlin.jvm.JvmField
    @Inject
    var viewModelFactory: ViewModelProvider.Factory? = null

    @kotlin.jvm.JvmField
    var lpTestActivityUIViewModel: LPTestActivityUIViewModel? = null

    /**
     * Speech callbacks arrive off the main thread, so view changes here must go through
     * runOnUiThread.
     */
    private val mProgressListener: UtteranceProgressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String) {
        }

        // calls on tts completion with utterance id
        override fun onDone(utteranceId: String) {
            // Utterance ids are expected to be the chunk index as a decimal string; any other id
            // makes toInt throw.
            mCurrentSpeechPosition = utteranceId.toInt()
            // Only the last chunk (index mSpeechLength - 1) ends playback, e.g. with 4 chunks the
            // finish happens when id "3" completes.
            if (mCurrentSpeechPosition == mSpeechLength - 1) {  // if conversion complete
                stopAudio()
                this@LPTestActivityBase.runOnUiThread {
                    if (mQuestionViewAdapter != null) {
                        // Resets the audio icon of the page that is current when this runs, which
                        // may differ from the page whose speech just ended.
                        mQuestionViewAdapter!!.updateAudioIcon(getMCurrentPosition())
                    }
                }
            }
        }

        override fun onError(utteranceId: String) {
        }
    }

    companion object {
        /**
         * Must be called before the activity inflates its views, since setTheme only affects views
         * created afterwards.
         */
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            if (isReverse)
                activity.setTheme(R.style.ReverseColorOn)
            else
                activity.setTheme(R.style.ReverseColorOff)
        }
    }
}
