package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.QuizOfflineDataSet
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.SingleViewPager
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import torneria.Taxonomy

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private val TAG = this::class.java.simpleName
    /**
     * Handler() with no Looper binds to the thread that builds the activity, the main thread, so
     * the timer runnable can touch views directly.
     */
    private val customHandler = Handler()

    var isTablet = false
    var mBottomDGbar: LinearLayout? = null

    lateinit var mQuestionViewPager: SingleViewPager
    var mQuestionViewAdapter: ListPagerAdapter? = null
    var mCurrentQuestionItemPosition = 0
    lateinit var mSequenceResponse: CreateQuizResponse
    private var mBuilder: AlertDialog.Builder? = null
    private var mParentView: LinearLayout? = null
    private var mChrono: Chronometer? = null
    private var imgReverseColor: ImageView? = null

    private var mZoomLevelLayout: LinearLayout? = null
    private var mZoom1xBtn: TextView? = null
    private var mZoom2xBtn: TextView? = null
    private var mZoom3xBtn: TextView? = null
    private var isZoomLevelVisible = false

    private var mTextZoomLayout: LinearLayout? = null
    private var mTextZoomLabel: TextView? = null

    private var mBottomDGText: TextView? = null
    /**
     * Fixed label for this screen. It cannot be changed at runtime.
     */
    private val screenFrom = "reviewQuiz"
    var mCurrentPosition = 0

    private var testUiMenuItems: LinearLayout? = null
    private var rlReverseColor: RelativeLayout? = null
    private var rlReverseColor_tablet: RelativeLayout? = null
    private var rlTextZoom: RelativeLayout? = null
    private var rlTextZoom_tablet: RelativeLayout? = null
    private var rlNotes: RelativeLayout? = null
    private var rlNotes_tablet: RelativeLayout? = null
    private var rlCalculator: RelativeLayout? = null
    private var rlCalculator_tablet: RelativeLayout? = null
    private var imageViewCalculator: ImageView? = null
    lateinit var rlLabValues: RelativeLayout
    private var imageViewLabValues: ImageView? = null
    private var img_three_dots: ImageView? = null

    private var islandscapeMode = false
    private var reverseColorLabel_tablet: TextView? = null
    private var imgReverseColor_tablet: ImageView? = null
    lateinit var rlLabValues_tablet: RelativeLayout
    lateinit var flagLayout: LinearLayout
    private var imgFlagged: ImageView? = null
    var isTwoPane = false
    /**
     * Starts as an empty list rather than null, so it can be read before it is filled.
     */
    var taxonomyList: List<Taxonomy> = ArrayList()
    var mContentItems: ArrayList<ContentItemsModel>? = null
    lateinit var mSharedUtil: SharedPreferencesUtil
    lateinit var tv_reverseColor: TextView
    var qEndQuiz: LinearLayout? = null
    private var qLockQuiz: LinearLayout? = null
    private var qPrevious: LinearLayout? = null
    private var bottomBar: RelativeLayout? = null
    private var qNext: LinearLayout? = null
    private var qPreviousDisabled: LinearLayout? = null
    private var qNextDisabled: LinearLayout? = null
    private var qTimerBar: LinearLayout? = null
    private var mTimeRemainingLabel: TextView? = null
    private var imgExitQuiz: ImageView? = null
    lateinit var timerCount: TextView
    lateinit var questionTimer: TextView
    lateinit var noNetworkDialog: LinearLayout

    @Inject
    lateinit var mTestUIModel: TestUiViewModel

    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel

    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel
    var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null
    var mSavedInstanceState: Bundle? = null
    private var numberOfQuestionsAnswered = 0
    private var unAnsweredCount = 0

    lateinit var quizQuestionCountSpinnerText: TextView
    private var spinner_nav: RecyclerView? = null
    var sequenceRecipe: SequenceRecipe? = null
    var createRequestModel: CreateRequestModel? = null
    var allocatedTime: Long = 0
    var recommendedTime: Long = 0
    var elapsedTime: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null
    private var updatedTime: Long = 0
    /**
     * Milliseconds added on top of the chronometer reading in the question timer, so a time
     * already spent on the question can be carried into the count.
     */
    var runningTimer: Long = 0
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var isNewActivity = false
    var applicationComponent: ApplicationComponent? = null
    private var currentContentObject: QuizOfflineDataSet? = null
    private var isQuizSubmitted = false
    var isContentAvailable = true
    private var receiver: ConnectivityReceiver? = null
    private var alert: AlertDialog? = null
    private var isQuizEnded: Boolean = false
    private var questionNavigatorInterface: QuestionNavigatorInterface? = null
    lateinit var topBar: RelativeLayout
    /**
     * Protected so subclasses can read and change the flag state of the current question.
     */
    protected var isFlagChecked = false
    var fromAssignment: Boolean = false
    private var isGettingEnded = false

    companion object {
        /**
         * setTheme only affects views inflated after it, so this must be called before
         * setContentView for the reverse-color style to apply.
         */
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            if (isReverse) {
                activity.setTheme(R.style.ReverseColorOn)
            } else {
                activity.setTheme(R.style.ReverseColorOff)
            }
        }
    }

    // Question timer, re-posted every second
    private val updateQuestionTimerThread = object : Runnable {
        override fun run() {

            // Time shown is the time since mChrono's base plus runningTimer, so time carried in
            // from earlier stays counted when the base is reset. Example: base set 5,000 ms ago
            // and runningTimer 30,000 gives 35,000 ms. mChrono must be set before the first run,
            // or the !! throws.
            val timeInMilliseconds = SystemClock.elapsedRealtime() - mChrono!!.base + runningTimer
            // Only phones get the text update. The view is set to GONE first, so the new text is
            // not visible until something else shows it again.
            if (!isTablet) {
                questionTimer.visibility = View.GONE
                questionTimer.text = DateUtil.getTimerCountDown(timeInMilliseconds)
            }
            // updatedTime holds the last computed total, whether or not it was drawn, so it stays
            // current on tablets too.
            updatedTime = timeInMilliseconds
            // Re-posts itself every 1000 ms on customHandler with no stop condition here, so the
            // loop runs until its callbacks are removed from customHandler. Posting it a second
            // time without removing it first makes two loops tick at once.
            customHandler.postDelayed(this, 1000)
        }
    }



}
