/*
 * Runs an interactive quiz: it creates or resumes a quiz instance on the server, loads its
 * contents into mContentItems, pages through them one question at a time, and reports answers,
 * notes, highlights, strike-outs, flags, reviews and times through the injected view models. Setup
 * runs createQuizInstance or getAssignmentQuizInstance, then getContentList,
 * updateQuizInstanceResponse, startQuiz and initContentView. Handlers first update the question at
 * mCurrentPosition in memory, usually through setTimerNode, and then submit it under the sequence
 * and section ids kept in preferences. Subclasses supply loadUI, which the first onResume calls
 * once, and the layout visibility hooks.
 */
package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.net.ConnectivityManager
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.SystemClock
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import java.util.ArrayList
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.TestUiModule
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.CreateSequence
import kaplan.usurp.medical.model.CreateSequenceArray
import kaplan.usurp.medical.model.OmitInteractionNode
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.QuizOfflineDataSet
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.ReceipeDataV3
import kaplan.usurp.medical.model.Referrer
import kaplan.usurp.medical.model.RequestModel.CQAssessmentRecipe
import kaplan.usurp.medical.model.RequestModel.CQReferrer
import kaplan.usurp.medical.model.RequestModel.CreateContents
import kaplan.usurp.medical.model.RequestModel.CreateQuizRequest
import kaplan.usurp.medical.model.RequestModel.HighLightContent
import kaplan.usurp.medical.model.RequestModel.InteractionResponse
import kaplan.usurp.medical.model.RequestModel.Note
import kaplan.usurp.medical.model.RequestModel.Patch
import kaplan.usurp.medical.model.RequestModel.QuizInteraction
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsInputModel
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnHighLight
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnMarked
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnMarkedInReview
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnNote
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnNoteInReview
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnOptionStrike
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnReview
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnSaved
import kaplan.usurp.medical.model.RequestModel.QuizInteractionsOnViewExplanation
import kaplan.usurp.medical.model.RequestModel.ReviewTimer
import kaplan.usurp.medical.model.RequestModel.SelectContents
import kaplan.usurp.medical.model.RequestModel.Strike
import kaplan.usurp.medical.model.RequestModel.TestTimerNode
import kaplan.usurp.medical.model.RequestModel.TimerNode
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.Explanation
import kaplan.usurp.medical.model.ResponseModel.Highlight
import kaplan.usurp.medical.model.ResponseModel.ItemInteraction
import kaplan.usurp.medical.model.ResponseModel.ItemList
import kaplan.usurp.medical.model.ResponseModel.Notes
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.ExceptionHandler
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.SingleViewPager
import kaplan.usurp.medical.utils.TagStatUtil
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.dialog.PauseAssignmentDialog
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.testui.CalculatorFragment
import kaplan.usurp.medical.views.testui.NotesFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment
import torneria.Taxonomy

/**
 * Besides its own clicks, the activity receives answer and explanation callbacks from question
 * fragments (saveAnsweredQuestion, onDetailedScreen) and network changes from
 * ConnectivityReceiver. All of these act on the same mContentItems state as the buttons do.
 */
abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private val TAG = this::class.java.simpleName
    /**
     * Created during construction, so it is bound to the main thread's looper. It drives the
     * per-second question timer, and pauseQuestionTimer can cancel that runnable only because
     * posts and removals both go through this same handler.
     */
    private val customHandler = Handler()

    /**
     * Read from the isTablet boolean resource in onCreate. The *_tablet lateinit views are
     * assigned only when this is true, so any code that touches them must check it first.
     */
    var isTablet = false

    /**
     * Bottom bar that opens the detailed-guidance panel. Its visibility also tells updateQCounter
     * whether the question timer should restart.
     */
    lateinit var mBottomDGbar: LinearLayout

    lateinit var mQuestionViewPager: SingleViewPager
    /**
     * Created anew in setupQuestionLayout over mContentItems and null until initContentView runs,
     * so callers either use ?. or assert it.
     */
    var mQuestionViewAdapter: ListPagerAdapter? = null
    /**
     * Position used for the question-fragment tag "fragment:<position>" and for the navigator
     * selection. It follows mCurrentPosition but is updated at its own moments (navigator clicks,
     * the delayed block in updateQCounter), so the two can briefly differ.
     */
    var mCurrentQuestionItemPosition = 0
    /**
     * Server quiz instance. It is lateinit and assigned in updateQuizInstanceResponse and in the
     * two instance-creation callbacks. The timer and tutor checks, startTimers and the analytics
     * events read it, so they throw if called before a quiz is loaded.
     */
    lateinit var mSequenceResponse: CreateQuizResponse
    private lateinit var mBuilder: AlertDialog.Builder
    private lateinit var mParentView: LinearLayout
    /**
     * Replaced by a new Chronometer that is not attached to any layout on every
     * startQuestionTimer. Only its base is read, by the timer runnable.
     */
    private var mChrono: Chronometer? = null
    private var imgReverseColor: ImageView? = null
    private lateinit var mZoomLevelLayout: LinearLayout
    private lateinit var mZoom1xBtn: TextView
    private lateinit var mZoom2xBtn: TextView
    private lateinit var mZoom3xBtn: TextView
    /**
     * Tracks whether the text-zoom panel is open so openTextZoom can toggle it. Every hide path
     * resets it.
     */
    private var isZoomLevelVisible = false
    private lateinit var mTextZoomLayout: LinearLayout
    private lateinit var mTextZoomLabel: TextView
    private var mBottomDGText: TextView? = null
    /**
     * Sent as the "from" extra to the confetti screen when the user leaves a reviewed quiz.
     */
    private val screenFrom = "reviewQuiz"
    /**
     * Index into mContentItems of the question on screen, and nearly every interaction reads it.
     * It is set from the server's currentIndex in startQuiz and from page changes 500 ms after
     * they happen, so during triggerBeforeQuestionChange it still points at the outgoing question.
     */
    var mCurrentPosition = 0
    private lateinit var testUiMenuItems: LinearLayout

    private lateinit var rlReverseColor: RelativeLayout
    private lateinit var rlReverseColor_tablet: RelativeLayout
    private lateinit var rlTextZoom: RelativeLayout
    private lateinit var rlTextZoom_tablet: RelativeLayout
    private lateinit var rlNotes: RelativeLayout
    private lateinit var rlNotes_tablet: RelativeLayout
    private lateinit var rlCalculator: RelativeLayout
    private lateinit var rlCalculator_tablet: RelativeLayout

    private var imageViewCalculator: ImageView? = null
    lateinit var rlLabValues: RelativeLayout
    private var imageViewLabValues: ImageView? = null
    private lateinit var img_three_dots: ImageView

    /**
     * When set, the next onResume looks up the "DG" fragment as non-null, asks it to refresh its
     * bottom bar and clears the flag.
     */
    var islandscapeMode = false
    private var reverseColorLabel_tablet: TextView? = null
    private var imgReverseColor_tablet: ImageView? = null
    lateinit var rlLabValues_tablet: RelativeLayout
    lateinit var flagLayout: LinearLayout
    private lateinit var imgFlagged: ImageView
    /**
     * Read from the twoPaneMode resource. Together with isTablet it decides which branch
     * isFullScreen takes.
     */
    var isTwoPane = false
    /**
     * Passed to every DetailedGuidanceFragment this activity creates.
     */
    var taxonomyList: List<Taxonomy> = ArrayList()
    /**
     * Question contents, one entry per page and per navigator row after resortContentList. The
     * code reads items[0] of every entry, so each entry must carry at least one item.
     */
    var mContentItems: ArrayList<ContentItemsModel>? = null
    /**
     * Created first in onCreate because the theme choice reads reverse_color from it. It also
     * holds the current sequence and section ids that every submission uses.
     */
    lateinit var mSharedUtil: SharedPreferencesUtil
    lateinit var tv_reverseColor: TextView
    lateinit var qEndQuiz: LinearLayout
    private lateinit var qLockQuiz: LinearLayout
    private lateinit var qPrevious: LinearLayout
    private var bottomBar: RelativeLayout? = null
    private lateinit var qNext: LinearLayout
    private lateinit var qPreviousDisabled: LinearLayout
    private lateinit var qNextDisabled: LinearLayout

    private lateinit var qTimerBar: LinearLayout
    private lateinit var mTimeRemainingLabel: TextView

    private lateinit var imgExitQuiz: ImageView
    lateinit var timerCount: TextView
    lateinit var questionTimer: TextView
    /**
     * Full-screen paused overlay. initContentView starts the timers only while it is hidden,
     * unless the explanation has already been seen.
     */
    lateinit var noNetworkDialog: LinearLayout

    /**
     * Field-injected by applicationComponent.inject in onCreate. The property is lateinit, so any
     * use before that throws.
     */
    @Inject
    lateinit var mTestUIModel: TestUiViewModel

    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel

    /**
     * Used to create quiz instances, re-fetch an existing instance and check course expiry.
     */
    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel
    /**
     * Navigator rows, index-aligned with mContentItems. Their answered flags drive the end-of-quiz
     * counts and the analytics. Null until addItemsToSpinner runs.
     */
    var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null
    /**
     * Kept from onCreate for subclasses; this class only stores it.
     */
    var mSavedInstanceState: Bundle? = null
    /**
     * Answered count captured when the end dialog is built. When it is 0, completeQuiz opens the
     * review screen instead of the confetti screen.
     */
    private var numberOfQuestionsAnswered = 0
    /**
     * Last unanswered count from getUnansweredCount, reported by the lock, end and timeout
     * analytics events.
     */
    private var unAnsweredCount = 0

    lateinit var quizQuestionCountSpinnerText: TextView

    private lateinit var spinner_nav: RecyclerView
    /**
     * Timer recipe that isTimerMode and startTimers consult alongside the server response.
     */
    var sequenceRecipe: SequenceRecipe? = null
    var createRequestModel: CreateRequestModel? = null
    /**
     * Remaining milliseconds of the global countdown. It is computed in startQuiz, overwritten on
     * each tick by onSecondTick so a restarted countdown resumes from it, and saved under "TIMER".
     */
    var allocatedTime: Long = 0
    /**
     * Recommended total from GeneralUtil.getRecommendedTime, stored before startQuiz applies any
     * fallback.
     */
    var recommendedTime: Long = 0
    /**
     * Milliseconds already spent, passed in the "TIME" intent extra. startQuiz subtracts it from
     * the countdown.
     */
    var elapsedTime: Long = 0
    private var countDownTimer: CountDownTimer? = null
    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null
    /**
     * Milliseconds spent on the current question, rewritten every second by the timer runnable.
     * setTimerNode copies it into the question's timer node, so it must be current before any
     * submission.
     */
    var updatedTime: Long = 0
    /**
     * Offset added to the chronometer's elapsed time, so the question timer continues from the
     * time already stored for the question instead of starting at 0.
     */
    var runningTimer: Long = 0
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Set in onCreate and consumed by the first onResume, so loadUI runs once per activity
     * instance rather than on every resume.
     */
    private var isNewActivity = false
    var applicationComponent: ApplicationComponent? = null
    /**
     * Last answer from saveAnsweredQuestion that has not yet been sent as submitted. Question
     * changes and the quiz end resend it with the submitted flag and then clear it.
     */
    private var currentContentObject: QuizOfflineDataSet? = null
    /**
     * Set when the final interaction or the completion call fails. While it is set,
     * onNetworkConnectionChanged retries quizEndBlockInteractions on reconnect.
     */
    private var isQuizSubmitted = false
    /**
     * False once content loading fails or returns nothing. onPause and onStop then skip timer and
     * interaction work, and showEndDialog completes the quiz at once.
     */
    var isContentAvailable = true
    /**
     * Registered in onResume and unregistered in onPause, so the two calls must stay paired.
     */
    private lateinit var receiver: ConnectivityReceiver

    /**
     * Shared by every dialog: each builder reassigns it and the button handlers dismiss through
     * it. onNetworkConnectionChanged checks isInitialized because no dialog may have been created
     * yet.
     */
    private lateinit var alert: AlertDialog
    /**
     * Once true, onPause no longer shows the paused overlay.
     */
    var isQuizEnded: Boolean = false

    /**
     * Built in onCreate, before addItemsToSpinner can run, because the navigator adapter asserts
     * it non-null.
     */
    private var questionNavigatorInterface: QuestionNavigatorInterface? = null
    lateinit var topBar: RelativeLayout
    /**
     * Flag state of the current question. The flag click toggles it and setIsQuestionMarked resets
     * it from the stored is_marked value.
     */
    protected var isFlagChecked = false
    /**
     * Assignment quizzes change the content pool requested, the lock dialog, whether saving the
     * index finishes the activity, and which screen follows completion.
     */
    var fromAssignment: Boolean = false
    /**
     * Set once the user confirms ending, locking or exiting. showTestPausedDialog then keeps the
     * no-network overlay hidden.
     */
    private var isGettingEnded = false

    // Question timer, re-posted every second
    private val updateQuestionTimerThread = object : Runnable {
        // Runs on customHandler. startQuestionTimer sets mChrono before the first post, which is
        // what the assertion below relies on.
        override fun run() {

            // Time since the chronometer base plus the carried offset. For example, 30000 ms
            // stored and 5 s since start gives 35000.
            val timeInMilliseconds = SystemClock.elapsedRealtime() - mChrono!!.base + runningTimer
            if (!isTablet) {
                // On phones the label stays hidden while its text is still refreshed.
                questionTimer.visibility = View.GONE
                questionTimer.text = DateUtil.getTimerCountDown(timeInMilliseconds)
            }
            updatedTime = timeInMilliseconds
            // Schedules itself again each time it runs, until pauseQuestionTimer removes it from
            // customHandler.
            customHandler.postDelayed(this, 1000)
        }
    }

    // Timer node of the current question
    private val testTimer: TimerNode?
        get() = if(mContentItems != null) mContentItems!![mCurrentPosition].items[0].interaction!!.timers else null

    // Tool state of the current question
    private val toolState: Notes?
        get() = mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state

    // Updates the timer node of the current question and returns it
    val infoTimer: TimerNode?
        get() {
            // Unlike testTimer, this getter first writes updatedTime into the node through
            // setTimerNode, so reading it has a side effect. It returns null only when no content
            // is loaded.
            if(mContentItems != null){
                setTimerNode()
                return mContentItems!![mCurrentPosition].items[0].interaction?.timers
            }
            return null
        }

    companion object {
        /**
         * Must run before setContentView so the views are inflated with the chosen style; onCreate
         * calls it in that order.
         */
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            if (isReverse) {
                activity.setTheme(R.style.ReverseColorOn)
            } else {
                activity.setTheme(R.style.ReverseColorOff)
            }
        }
    }

    /**
     * The order matters: preferences first, then the theme, then setContentView, then view
     * lookups, listeners and injection. No view model is touched here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSharedUtil = SharedPreferencesUtil(this)

        onActivityCreateSetTheme(this, isReverseColorMode())

        isNewActivity = true
        mSavedInstanceState = savedInstanceState

        // Replaces the process-wide default handler, so uncaught exceptions on any thread go to an
        // ExceptionHandler built for this activity.
        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler(this))
        setContentView(R.layout.activity_testui)
        // Both flags come from resource qualifiers, so they reflect the device configuration at
        // creation time.
        isTwoPane = resources.getBoolean(R.bool.twoPaneMode)
        isTablet = resources.getBoolean(R.bool.isTablet)

        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)
        // The receiver reports through this static listener, so this activity gets the callbacks
        // until something else assigns it.
        ConnectivityReceiver.Companion.connectivityReceiverListener = this
        receiver = ConnectivityReceiver()
        noNetworkDialog = findViewById<LinearLayout>(R.id.noNetworkView)
        qTimerBar = findViewById<LinearLayout>(R.id.timerBar)
        questionTimer = findViewById<TextView>(R.id.tempTime)

        mParentView = findViewById<LinearLayout>(R.id.parentView)
        qNext = findViewById<LinearLayout>(R.id.next)
        qPrevious = findViewById<LinearLayout>(R.id.previous)
        qNextDisabled = findViewById<LinearLayout>(R.id.next_disabled)
        qPreviousDisabled = findViewById<LinearLayout>(R.id.previous_disabled)

        imageViewLabValues = findViewById<ImageView>(R.id.imageView_labValue)
        imageViewCalculator = findViewById<ImageView>(R.id.imageView_calculator)

        testUiMenuItems = findViewById<LinearLayout>(R.id.test_ui_menu_items)
        quizQuestionCountSpinnerText = findViewById<TextView>(R.id.tvQuestionCountSpinnerText)
        imgExitQuiz = findViewById<ImageView>(R.id.exitquiz_mob)
        imgFlagged = findViewById<ImageView>(R.id.img_flagged)
        qLockQuiz = findViewById<LinearLayout>(R.id.quiz_lock)
        qEndQuiz = findViewById<LinearLayout>(R.id.quiz_end)

        timerCount = findViewById<TextView>(R.id.quiz_runningTimer)
        mBottomDGbar = findViewById<LinearLayout>(R.id.ll_detailed_guidance)

        bottomBar = findViewById<RelativeLayout>(R.id.bottonBar)
        topBar = findViewById<RelativeLayout>(R.id.topBar)
        spinner_nav = findViewById<RecyclerView>(R.id.test_ui_spinner)
        img_three_dots = findViewById<ImageView>(R.id.iv_three_dots)
        rlCalculator = findViewById<RelativeLayout>(R.id.rl_calculator)
        rlReverseColor = findViewById<RelativeLayout>(R.id.rl_reverseColor)
        rlNotes = findViewById<RelativeLayout>(R.id.rl_notes)
        rlLabValues = findViewById<RelativeLayout>(R.id.rl_labValues)
        mQuestionViewPager = findViewById<SingleViewPager>(R.id.test_ui_viewpager_container)
        tv_reverseColor = findViewById<TextView>(R.id.tv_reverseColor)
        imgReverseColor = findViewById<ImageView>(R.id.imageView_reverseColor)
        mBottomDGText = findViewById<TextView>(R.id.bottomDGText)
        mTimeRemainingLabel = findViewById<TextView>(R.id.timeRemainingLabel)
        rlTextZoom = findViewById<RelativeLayout>(R.id.rl_textZoom)
        mTextZoomLayout = findViewById<LinearLayout>(R.id.textZoomLayout)
        mZoomLevelLayout = findViewById<LinearLayout>(R.id.zoomLevelLayout)
        mTextZoomLabel = findViewById<TextView>(R.id.textZoomLabel)
        mZoom1xBtn = findViewById<TextView>(R.id.zoom1xBtn)
        mZoom2xBtn = findViewById<TextView>(R.id.zoom2xBtn)
        mZoom3xBtn = findViewById<TextView>(R.id.zoom3xBtn)
        flagLayout = findViewById<LinearLayout>(R.id.flag_layout)

        // Tablet-only copies of the tool buttons. They are looked up and wired only here, and
        // later code guards them with isTablet.
        if (isTablet) {
            rlReverseColor_tablet = findViewById<RelativeLayout>(R.id.rl_reverseColor_tablet)
            reverseColorLabel_tablet = findViewById<TextView>(R.id.tv_reverseColor_tablet)
            imgReverseColor_tablet = findViewById<ImageView>(R.id.imageView_reverseColor_tablet)
            rlCalculator_tablet = findViewById<RelativeLayout>(R.id.rl_calculator_tablet)
            rlNotes_tablet = findViewById<RelativeLayout>(R.id.rl_notes_tablet)
            rlLabValues_tablet = findViewById<RelativeLayout>(R.id.rl_labValues_tablet)
            rlTextZoom_tablet = findViewById<RelativeLayout>(R.id.rl_textZoom_tablet)

            rlCalculator_tablet.setOnClickListener { openCalculator("Calci", "Calci") }
            rlLabValues_tablet.setOnClickListener {
                openLabValues()
            }
            rlNotes_tablet.setOnClickListener { openNotes("Notes", "Notes") }
            rlReverseColor_tablet.setOnClickListener { changeReverseColor() }
            rlTextZoom_tablet.setOnClickListener { openTextZoom() }
            setVisibilityOfRLLabValues()
        }

        // Both start hidden. setupTimerBar and setVisibilityOfQuizQuestionCountSpinnerText decide
        // later, once the quiz is known.
        qTimerBar.setVisibility(View.GONE)
        quizQuestionCountSpinnerText.setVisibility(View.GONE)

        // Next and previous both save the outgoing question's interactions before the pager moves
        // (see getNextItem).
        qNext.setOnClickListener { getNextItem() }

        qPrevious.setOnClickListener { getPreviousItem() }

        rlCalculator.setOnClickListener { openCalculator("Calci", "Calci") }

        rlLabValues.setOnClickListener {
            openLabValues()
        }

        rlNotes.setOnClickListener { openNotes("Notes", "Notes") }
        rlReverseColor.setOnClickListener { changeReverseColor() }
        rlTextZoom.setOnClickListener { openTextZoom() }
        // Each zoom button stores its level and applies it at once.
        mZoom1xBtn.setOnClickListener { applyZoomLevel(1) }
        mZoom2xBtn.setOnClickListener { applyZoomLevel(2) }
        mZoom3xBtn.setOnClickListener { applyZoomLevel(3) }

        // These views route through onClick below, which switches on the view id.
        img_three_dots.setOnClickListener(this)

        imgExitQuiz.setOnClickListener(this)
        qEndQuiz.setOnClickListener(this)
        qLockQuiz.setOnClickListener(this)
        imgFlagged.setOnClickListener(this)

        setVisibilityOfQuestionCountSpinner()
        mParentView.setOnClickListener(this)
        mBottomDGbar.setOnClickListener(this)
        // A subclass may assign applicationComponent first; otherwise a fresh one is built. inject
        // fills the @Inject view-model fields.
        if (applicationComponent == null) {
            applicationComponent = initApplicationComponent()
        }
        applicationComponent?.inject(this)

        // Picking a question in the navigator updates the counter and jumps to it
        questionNavigatorInterface = object : QuestionNavigatorInterface {
            // Navigator row tap: shows the row's label over the list size, collapses the navigator
            // through the parent view's click handler, then saves the current question and moves
            // to the chosen page.
            override fun setClick(item: QuestionSpinnerItem, position: Int) {

                // item.index is already 1-based, so row 3 of 12 shows "3 of 12".
                quizQuestionCountSpinnerText.setText(item!!.index + " of " + spinnerItemlist!!.size)

                mParentView.performClick()
                goToItem(position)

                // Kept in step with the target page so later fragment lookups by tag find the
                // right question.
                mCurrentQuestionItemPosition = position
            }

        }

        // Tablets restore the navigator from the is_spinner_nav_tab preference written by the
        // counter click, then lay out the tools for the current orientation.
        setUIBasedOnReverseColorMode()
        if (isTablet) {
            if (mSharedUtil.getBoolean("is_spinner_nav_tab", false)) {
                spinner_nav.setVisibility(View.VISIBLE)
            }
            setUIBasedOnOrientation()
        }

        setVisibilityOfRLLabValuesForTab()
    }

    /**
     * Portrait hides the inline tablet tools behind the three-dots menu. Landscape shows them
     * inline, with lab values left to the subclass hook, and hides the menu button.
     */
    private fun setUIBasedOnOrientation() {
        val aConfig = resources.configuration

        if (aConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            rlLabValues_tablet.visibility = View.GONE
            rlCalculator_tablet.visibility = View.GONE
            rlNotes_tablet.visibility = View.GONE
            rlReverseColor_tablet.visibility = View.GONE
            rlTextZoom_tablet.visibility = View.GONE
            img_three_dots.visibility = View.VISIBLE
        } else {
            setVisibilityOfRLLabValuesForTabUI()
            rlCalculator_tablet.visibility = View.VISIBLE
            rlNotes_tablet.visibility = View.VISIBLE
            rlReverseColor_tablet.visibility = View.VISIBLE
            rlTextZoom_tablet.visibility = View.VISIBLE
            img_three_dots.visibility = View.GONE
        }

    }

    /**
     * Read from preferences on every call, so each check reflects the current preference rather
     * than a value fixed at start.
     */
    fun isReviewMode(): Boolean {
        return mSharedUtil.getBoolean("in_review_mode", false)
    }

    private fun isReverseColorMode(): Boolean {
        return mSharedUtil.getBoolean("reverse_color", false)
    }

    //make every sequential item as individual item
    fun resortContentList(data: ArrayList<ContentItemsModel>) {
        // Example: an entry with id c1 that holds three items becomes three entries, each built
        // from c1 with one item flagged is_sequential. The map stored for c1 sends each item's
        // position to 0, 1 and 2. Entries with one item pass through unchanged.
        try {
            // Built separately because startQuiz passes mContentItems itself as data; clearing it
            // before the loop finished would lose the source.
            val contentList = ArrayList<ContentItemsModel>()
            for (i in data.indices) {
                val item = data[i]
                if (item.items.size > 1) {
                    val mSequence = HashMap<Int, Int>()
                    // The loop reads its own copy of the items, so clearing each new model's list
                    // below leaves the loop's source intact.
                    val contentItems = ArrayList(item.items)
                    for (j in contentItems.indices) {
                        val contentItemsModel = ContentItemsModel(item)
                        val itemList = ArrayList<ItemList>()
                        contentItems[j].is_sequential = true
                        itemList.add(contentItems[j])
                        contentItemsModel.items.clear()
                        contentItemsModel.items = itemList
                        contentList.add(contentItemsModel)
                        // Keyed by the item's position field, not by j; updateSpinnerList reads
                        // this map later.
                        mSequence[contentItems[j].position] = j
                    }
                    // Stored under the parent's id, so later lookups by content id find the whole
                    // group.
                    OfflineDataSet.setSequentialSet(mSequence, item.id)
                } else {
                    contentList.add(item)
                }
            }
            // Replaced in place, so every holder of the same list object sees the new order.
            mContentItems!!.clear()
            mContentItems!!.addAll(contentList)
        } catch (e: Exception) {
            // An exception before the clear leaves mContentItems as it was; the error is only
            // printed.
            e.printStackTrace()
        }

    }

    /**
     * Stored time to resume from for the current question: the review time in review mode or once
     * the explanation is seen, otherwise the test time, and 0 when no timer exists.
     * isExplanationSeen may create the interaction as a side effect.
     */
    val questionTimer_2: Long
        get() = when {
            this.isReviewMode() -> mContentItems!![mCurrentPosition].items[0].interaction?.timers?.review
                    ?: 0
            isExplanationSeen() -> {
                mContentItems!![mCurrentPosition].items[0].interaction?.timers?.review
                        ?: 0
            }
            else -> {
                if (mContentItems!![mCurrentPosition].items[0].interaction != null)
                    mContentItems!![mCurrentPosition].items[0].interaction!!.timers?.test
                            ?: 0
                else 0
            }
        }

    private fun isExplanationSeen(): Boolean {
        // getOrNull keeps an out-of-range position or an empty item list from throwing; the method
        // then returns false.
        val itemList = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)
        var interaction = itemList?.interaction
        // A missing interaction or tool state is created in place, so this check also initialises
        // the question's state.
        if (interaction == null) {
            itemList?.interaction = ItemInteraction()
            interaction = itemList?.interaction
        }
        var notes = interaction?.tool_state
        if (interaction == null || notes == null) {
            interaction?.tool_state = Notes(isExplanationseen = false)
            notes = interaction?.tool_state
        }
        // Review mode and a reviewed item both force the flag on, and nothing here resets it, so
        // once seen a question stays seen.
        if (notes != null && !notes.explanationSeen && this.isReviewMode()) {
            notes.explanationSeen = true
        }
        if (interaction?.is_reviewed == true && notes != null) {
            notes.explanationSeen = true
        }
        return notes?.explanationSeen ?: false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Runs first so the current question's time is inside the list serialized under CONLIST.
        setTimerNode()
        outState.putInt("POS", mCurrentPosition)
        outState.putLong("TIMER", allocatedTime)
        outState.putLong("RTIMER", updatedTime)
        // The whole content list, interactions included, is saved as Gson JSON next to the
        // position (POS), the countdown (TIMER) and the question time (RTIMER).
        outState.putString("CONLIST", Gson().toJson(mContentItems))
        super.onSaveInstanceState(outState)
    }

    /**
     * Requires mSequenceResponse and mContentItems to be set. The steps run in dependency order:
     * the navigator list must exist before setIsQuestionMarked indexes it, and the stored time is
     * loaded into updatedTime before setTimerNode writes it back.
     */
    fun initContentView() {
        setupTimerBar()
        mCurrentQuestionItemPosition = mCurrentPosition
        updatedTime = questionTimer_2
        addItemsToSpinner()
        setupQuestionLayout()
        setQuestionNavButton(mCurrentPosition)
        setIsQuestionMarked(mCurrentPosition)
        setTimerNode()
        // Timers start only if the paused overlay is hidden, or if the explanation is seen so that
        // only review time counts.
        if (noNetworkDialog.visibility == View.GONE || isExplanationSeen())
            startTimers()
    }

    /**
     * Tablets hide the lock button in review. The timer bar shows only outside review and only
     * when isTimerMode finds a timer.
     */
    private fun setupTimerBar() {
        if (isTablet) {
            if (isReviewMode()) {
                qLockQuiz.visibility = View.GONE
            } else {
                qLockQuiz.visibility = View.VISIBLE
            }
        }

        if (isReviewMode() || !isTimerMode()) {
            qTimerBar.visibility = View.GONE
            return
        } else {
            if (isTutorMode() && !isTimerMode()) {
                qTimerBar.visibility = View.GONE
            } else {
                qTimerBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * True if any of three sources enables timing, checked in order: the response's timerMode
     * flag, its timer_recipe, or sequenceRecipe. Example: timerMode null and timer_recipe
     * allocated_time 0, but sequenceRecipe allocated_time 3600, gives true.
     */
    private fun isTimerMode(): Boolean {
        mSequenceResponse.timerMode?.also { if (it) return true }
        mSequenceResponse.timer_recipe?.also { if (it.allocated_time > 0) return true }
        sequenceRecipe?.also { if (it.timer_recipe.allocated_time > 0) return true }
        return false
    }

    private fun setupQuestionLayout() {
        // Runs before the adapter creates fragments, so the highlight cache in OfflineDataSet is
        // filled by the time they load.
        setHighLight()
        mQuestionViewAdapter = ListPagerAdapter(supportFragmentManager, mContentItems!!, this, this)
        mQuestionViewPager.adapter = mQuestionViewAdapter
        mQuestionViewPager.offscreenPageLimit = 0
        mQuestionViewPager.setCurrentItem(mCurrentPosition, true)
        mQuestionViewPager.setOnPageChangeListener(object : SingleViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Every page change, whether from the buttons, the navigator or a swipe, ends in
            // updateQCounter.
            override fun onPageSelected(position: Int) {
                updateQCounter(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // In review the first visible question is reported as reviewed right away, since no page
        // change will report it.
        if (isReviewMode()) {
            reviewInitialQuestion()
        }
        showDetailedGuidanceBottomBar(mCurrentPosition)
    }

    /**
     * Also requires spinnerItemlist to be built, since it indexes it at pos. When the question has
     * no interaction yet, only the icon and the flag are reset and the row is left alone.
     */
    private fun setIsQuestionMarked(pos: Int) {
        val itemInteraction = mContentItems!![pos].items[0].interaction
        if (itemInteraction != null) {
            if (itemInteraction.is_marked) {
                isFlagChecked = true
                imgFlagged.setImageResource(R.drawable.ic_flag_on)
                spinnerItemlist!![pos].marked = true
                spinAdapter?.notifyDataSetChanged()
            } else {
                isFlagChecked = false
                imgFlagged.setImageResource(R.drawable.ic_flag_off)
                spinnerItemlist!![pos].marked = false
                spinAdapter?.notifyDataSetChanged()
            }
        } else {
            isFlagChecked = false
            imgFlagged.setImageResource(R.drawable.ic_flag_off)
        }
    }

    /**
     * Builds the Dagger component with a TestUiModule; onCreate calls it only when no component
     * was set.
     */
    protected fun initApplicationComponent(): ApplicationComponent {

        return DaggerApplicationComponent.builder()
                .testUiModule(TestUiModule()).build()
    }

    /**
     * Sends a review interaction for the current question when in review mode.
     */
    fun reviewInitialQuestion() {
        if (isReviewMode()) {
            onReviewedInteractions(false)
        }
    }

    /**
     * Either the response's tutorMode flag or its configuration's is_tutor_mode enables tutor
     * mode; null counts as false.
     */
    private fun isTutorMode(): Boolean {
        if (mSequenceResponse.tutorMode != null && mSequenceResponse.tutorMode!!) {
            return true
        }
        if (mSequenceResponse.configuration?.is_tutor_mode != null
            && mSequenceResponse.configuration?.is_tutor_mode!!
        ) {
            return true
        }

        return false
    }

    /**
     * Called by next, previous and goToItem before the pager moves, while mCurrentPosition still
     * names the outgoing question. Pausing also writes that question's time through setTimerNode.
     */
    private fun triggerBeforeQuestionChange() {
        pauseTimers()
        // Review only reports the question as reviewed; answer submission is skipped.
        if (isReviewMode()) {
            onReviewedInteractions(false)
            return
        } else {
            onQuestionChangeInteractions(mCurrentPosition)
        }

        // An answer chosen on this question is resent with the submitted flag, then dropped so it
        // is not sent twice.
        if (currentContentObject != null) {

            optionSelectedInteractions(currentContentObject!!, true, mCurrentPosition, false)
            currentContentObject = null
        }
    }

    /**
     * Review mode always shows the bar. Tutor mode shows it only when the question is cached in
     * OfflineDataSet and its explanation was seen. Other modes leave the bar as it is.
     */
    fun showDetailedGuidanceBottomBar(pos: Int) {
        if (isReviewMode()) {
            mBottomDGbar.visibility = View.VISIBLE
            if (isExplanationSeen()) {
                // infoTimers pauses the countdown and keeps the question timer counting review
                // time.
                infoTimers()
            }
        } else if (isTutorMode()) {

            mBottomDGbar.visibility = View.GONE
            // Null means the question fragment has not cached this content yet.
            val mContentRef = OfflineDataSet.getQuestion(mContentItems!![pos].id)
            if (mContentRef != null) {
                if ((mContentItems!![pos].items!![0].interaction != null)) {
                    if ((mContentItems!![pos].items!![0].interaction!!.tool_state) != null) {
                        val explanationSeen =
                            (mContentItems!![pos].items!![0].interaction!!.tool_state!!.explanationSeen)
                        if (explanationSeen) {
                            if (isExplanationSeen()) {
                                infoTimers()
                                mBottomDGbar.visibility = View.VISIBLE
                            } else
                                mBottomDGbar.visibility = View.GONE

                            return
                        }
                    }

                }
                mBottomDGbar.visibility = View.GONE
            }
            // The question data may not be loaded yet; check again shortly
            if (mContentRef == null) {
                // Checks again every second until the question is cached, each time for whichever
                // question is current at that moment.
                Handler().postDelayed({
                    showDetailedGuidanceBottomBar(mCurrentPosition)
                }, 1000)
            }

        }
    }

    /**
     * Returns copies of every entry whose id equals contentId. After resortContentList, the
     * entries split from one multi-item content share its id, so more than one result means the
     * passage is shared.
     */
    private fun isPasssageHighLighted(contentId: String): ArrayList<ContentItemsModel> {
        val mList: ArrayList<ContentItemsModel> = ArrayList()
        for (i in 0 until mContentItems!!.size) {
            if (mContentItems!![i].id.equals(contentId)) {
                mList.add(ContentItemsModel(mContentItems!![i]))
            }
        }
        return mList
    }

    /**
     * Seeds the OfflineDataSet highlight caches from the saved tool state: each item's highlight
     * JSON under its item id, and its passage under its content id.
     */
    private fun setHighLight() {

        try {
            for (entry in mContentItems!!.iterator()) {
                val (contentid, _, _, _, _, _, items) = entry

                if (items!![0].interaction != null) {
                    if ((items[0].interaction!!.tool_state != null)) {
                        if (items[0].interaction!!.tool_state!!.highLight != null) {
                            val mHightLightList = items[0].interaction!!.tool_state!!.highLight
                            val key = items[0].id

                            val gson = Gson()
                            val json = gson.toJson(mHightLightList)
                            OfflineDataSet.setmContentHighLight(key, json)

                            // An empty stored passage is replaced by the blank_passage string
                            // before caching the passage, so that cache never holds an empty
                            // passage. The JSON above is written before this change.
                            if (mHightLightList!!.highLightPassage.equals("")) {
                                mHightLightList.highLightPassage =
                                    resources.getString(R.string.blank_passage)
                            }

                            OfflineDataSet.setContentHighLightPassageInput(
                                contentid,
                                mHightLightList.highLightPassage!!
                            )
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs for every selected page. setTimerNode runs immediately, while mCurrentPosition still
     * names the outgoing question, so that question's time is saved before the switch.
     */
    fun updateQCounter(position: Int) {
        setTimerNode()
        // The switch waits 500 ms; everything below uses the new position.
        Handler().postDelayed({
            mCurrentPosition = position
            // The new question's stored time becomes both the displayed time and the chronometer
            // offset, so the timer resumes where it was left.
            updatedTime = questionTimer_2
            runningTimer = updatedTime
            // Reports the new index to the server so a resumed quiz reopens here.
            saveIndexOnPause()
            setIsQuestionMarked(mCurrentPosition)
            setQuestionNavButton(mCurrentPosition)
            showDetailedGuidanceBottomBar(mCurrentPosition)

            mCurrentQuestionItemPosition = position

            spinAdapter!!.setQSelection(mCurrentQuestionItemPosition)
            // The zero-based position is shown 1-based: position 4 of 20 reads "5 of 20".
            quizQuestionCountSpinnerText.text =
                (position + 1).toString() + " of " + spinnerItemlist!!.size
            // Timers restart unless the explanation bar is showing or the explanation was seen; in
            // those cases review time is counted through infoTimers instead.
            if(mBottomDGbar.visibility != View.VISIBLE && !isExplanationSeen())
                startTimers()
        }, 500)
    }

    /**
     * Closes the zoom panel, submits the outgoing question's state, closes overlays through
     * isFullScreen(true), then advances one page. The page listener finishes the switch.
     */
    private fun getNextItem() {
        hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)

        triggerBeforeQuestionChange()

        isFullScreen(true)
        if (mQuestionViewPager != null && mQuestionViewPager.currentItem < mContentItems!!.size) {
            val nextAdapterPosition = mQuestionViewPager.currentItem + 1
            mQuestionViewPager.setCurrentItem(nextAdapterPosition, true)
        }
    }

    /**
     * Jumps to any page, with the same saving and closing steps as next and previous.
     */
    fun goToItem(testId: Int) {
        hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)

        triggerBeforeQuestionChange()

        isFullScreen(true)
        if (mQuestionViewPager != null) {
            mQuestionViewPager.setCurrentItem(testId, true)
        }
    }

    /**
     * Moves the pager without submitting interactions or closing overlays.
     */
    fun setToItem(testId: Int) {

        if (mQuestionViewPager != null) {
            mQuestionViewPager.setCurrentItem(testId, true)
        }
    }

    private fun getPreviousItem() {
        hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)

        triggerBeforeQuestionChange()

        isFullScreen(true)
        if (mQuestionViewPager != null && mQuestionViewPager.currentItem > -1) {
            val prevAdapterPosition = mQuestionViewPager.currentItem - 1
            mQuestionViewPager.setCurrentItem(prevAdapterPosition, true)
        }
    }

    /**
     * Each enabled button swaps visibility with its disabled twin. With a single question both
     * ends apply, so both disabled twins show.
     */
    private fun setQuestionNavButton(viewPosition: Int) {

        // Disable previous button when view position is 0
        if (viewPosition == 0) {
            qPrevious.isEnabled = false
            qPrevious.visibility = View.GONE
            qPreviousDisabled.visibility = View.VISIBLE
        } else {
            qPrevious.isEnabled = true
            qPrevious.visibility = View.VISIBLE
            qPreviousDisabled.visibility = View.GONE
        }

        // Disable next button when view position reached data items count limit
        if (viewPosition == mContentItems!!.size - 1) {
            qNext.isEnabled = false
            qNext.visibility = View.GONE
            qNextDisabled.visibility = View.VISIBLE
        } else {
            qNext.isEnabled = true
            qNext.visibility = View.VISIBLE
            qNextDisabled.visibility = View.GONE
        }
    }

    /**
     * Opens the notes dialog with the current note, or with an empty string when there is no
     * interaction, tool state or note.
     */
    private fun openNotes(id: String, tag: String) {
        val mNotes: String = if (mContentItems!![mCurrentPosition].items!![0].interaction != null) {
            if (mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state != null) {
                mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state!!.note ?: ""
            } else {
                ""
            }
        } else {
            ""
        }
        val mNoteFragment = NotesFragment().newInstance(
            id,
            mNotes!!,
            isReverseColorMode()
        )

        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(tag)
        // An existing notes dialog is popped first, so only one is shown.
        if (prev != null && prev is NotesFragment) {
            supportFragmentManager.popBackStack()
        }
        // The dialog goes on the back stack so back handling and isFullScreen can find and close
        // it. show commits the transaction.
        ft?.addToBackStack(null)
        mNoteFragment!!.show(ft, tag)
    }

    /**
     * Same single-instance pattern as openNotes, for the calculator dialog tagged "Calci".
     */
    private fun openCalculator(id: String, tag: String) {

        val mCalculatorFragment = CalculatorFragment().newInstance(
            id,
            isReverseColorMode()
        )

        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(tag)
        if (prev != null) {
            supportFragmentManager.popBackStack()
        }
        ft?.addToBackStack(null)
        mCalculatorFragment!!.show(ft, tag)
    }

    /**
     * Shows the lab-values panel in the fullScreen container, replacing any detailed-guidance
     * panel or earlier lab-values panel.
     */
    fun openLabValues() {
        findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        // Recorded before removeFragment closes the guidance panel, so the bar state can be
        // re-evaluated afterwards.
        var isTimerPaused = false
        if (supportFragmentManager.findFragmentByTag("DG") is DetailedGuidanceFragment) {
            isTimerPaused = true
        }
        removeFragment(false)
        val fragment = LabValuesfragment(isReverseColorMode())
        // Tagged "LV" so removeFragment, updateFragmentsUI and back handling can find it.
        transaction.replace(R.id.fullScreen, fragment, "LV")
        transaction.addToBackStack(null)
        transaction.commit()
        if (isTimerPaused)
            restartPausedTimer()
    }

    /**
     * Recolors the activity's own views for the stored mode. Open fragments are recolored by
     * updateFragmentsUI.
     */
    private fun setUIBasedOnReverseColorMode() {
        val reverseColorMode = isReverseColorMode()
        if (reverseColorMode) {

            tv_reverseColor!!.setTextColor(resources.getColor(R.color.secondaryYellow))
            imgReverseColor!!.setImageDrawable(getDrawable(R.drawable.ic_reverse_color_selected))

            // The tablet label views are assigned only when isTablet, hence the guard.
            if (isTablet) {
                reverseColorLabel_tablet!!.setTextColor(resources.getColor(R.color.secondaryYellow))
                imgReverseColor_tablet!!.setImageDrawable(getDrawable(R.drawable.ic_reverse_color_selected))
            }
            mBottomDGText!!.setBackgroundColor(ContextCompat.getColor(this, R.color.UIBackgroundReverseOn))
            mBottomDGText!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            spinner_nav.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack))
            // Timer-bar colors are set on phones only.
            if (!isTablet) {
                qTimerBar.setBackgroundResource(R.drawable.timer_background_reverse_color)
                questionTimer.setTextColor(ContextCompat.getColor(this, R.color.colorLightSky))
                mTimeRemainingLabel.setTextColor(ContextCompat.getColor(this, R.color.colorLightSky))
                timerCount.setTextColor(ContextCompat.getColor(this, R.color.colorLightSky))
            }
            mTextZoomLayout.setBackgroundResource(R.drawable.text_zoom_background_reverse_color)
            mTextZoomLabel.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            mZoomLevelLayout.setBackgroundResource(R.drawable.text_zoom_level_background_reverse_color)

        } else {
            tv_reverseColor!!.setTextColor(resources.getColor(R.color.colorWhite))
            imgReverseColor!!.setImageDrawable(getDrawable(R.drawable.ic_reverse_color))

            if (isTablet) {
                reverseColorLabel_tablet!!.setTextColor(resources.getColor(R.color.colorWhite))
                imgReverseColor_tablet!!.setImageDrawable(getDrawable(R.drawable.ic_reverse_color))
            }

            mBottomDGText!!.setBackgroundColor(ContextCompat.getColor(this, R.color.colorDGBackgroundReverseOff))
            mBottomDGText!!.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            spinner_nav.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))

            if (!isTablet) {
                qTimerBar.setBackgroundResource(R.drawable.timer_background)
                questionTimer.setTextColor(ContextCompat.getColor(this, R.color.colorOptionsBottomBorderReverseOff))
                mTimeRemainingLabel.setTextColor(ContextCompat.getColor(this, R.color.colorOptionsBottomBorderReverseOff))
                timerCount.setTextColor(ContextCompat.getColor(this, R.color.colorOptionsBottomBorderReverseOff))

            }

            mTextZoomLayout.setBackgroundResource(R.drawable.text_zoom_background)
            mTextZoomLabel.setTextColor(ContextCompat.getColor(this, R.color.colorBlack))
            mZoomLevelLayout.setBackgroundResource(R.drawable.text_zoom_level_background)

        }
    }

    /**
     * Toggle. Opening shows the panel with the stored level (1 if none) and shrinks the guidance
     * panel to match. A second tap closes the panel and reports the menu as still shown.
     */
    private fun openTextZoom() {
        if (!isZoomLevelVisible) {
            mTextZoomLayout.setVisibility(View.VISIBLE)
            applyZoomLevel(mSharedUtil.getInt("zoom_level", 1))
            isZoomLevelVisible = true
            updateDGLayerMargin(GeneralUtil.LayoutVisible.ZoomLevelVisible.layoutVisible)
        } else hideZoomLevelLayout(GeneralUtil.LayoutVisible.MenuItemsVisible.layoutVisible)
    }

    /**
     * layoutVisible names what remains on screen. It is forwarded to the guidance panel so that
     * panel can resize.
     */
    private fun hideZoomLevelLayout(layoutVisible: Int) {
        mTextZoomLayout.setVisibility(View.GONE)
        isZoomLevelVisible = false
        updateDGLayerMargin(layoutVisible)
    }

    /**
     * Only the detailed-guidance fragment reacts; without it this does nothing.
     */
    private fun updateDGLayerMargin(layoutVisible: Int) {
        @Suppress("UNUSED_VARIABLE") val currentOrientation = resources.configuration.orientation
        val fragment = supportFragmentManager.findFragmentByTag("DG") as DetailedGuidanceFragment?
        fragment?.updateLayoutSize(layoutVisible)
    }

    /**
     * Picks the layout state to report. On phones with the menu open that is the zoom panel or the
     * menu; otherwise nothing is reported as visible.
     */
    fun updateDGLayerMarginBasedOnCondition() {
        if (testUiMenuItems.visibility == View.VISIBLE && !isTablet) {
            if (isZoomLevelVisible) updateDGLayerMargin(GeneralUtil.LayoutVisible.ZoomLevelVisible.layoutVisible)
            else updateDGLayerMargin(GeneralUtil.LayoutVisible.MenuItemsVisible.layoutVisible)
        } else {
            updateDGLayerMargin(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)
        }
    }

    /**
     * Change the zoom level.
     *
     * @param level The level to set zoom to.
     */
    private fun applyZoomLevel(level: Int) {

        // Levels 1 and 2 highlight their own buttons. Any other value highlights the 3x button,
        // but the value itself is stored and forwarded unchanged.
        when (level) {
            1 -> {
                mZoom1xBtn.background = if (isReverseColorMode()) ContextCompat.getDrawable(this, R.drawable.zoom_level_background_reverse_color) else ContextCompat.getDrawable(this, R.drawable.zoom_level_background)
                mZoom2xBtn.background = null
                mZoom3xBtn.background = null
            }
            2 -> {
                mZoom1xBtn.background = null
                mZoom2xBtn.background = if (isReverseColorMode()) ContextCompat.getDrawable(this, R.drawable.zoom_level_background_reverse_color) else ContextCompat.getDrawable(this, R.drawable.zoom_level_background)
                mZoom3xBtn.background = null
            }
            else -> {
                mZoom1xBtn.background = null
                mZoom2xBtn.background = null
                mZoom3xBtn.background = if (isReverseColorMode()) ContextCompat.getDrawable(this, R.drawable.zoom_level_background_reverse_color) else ContextCompat.getDrawable(this, R.drawable.zoom_level_background)
            }
        }
        //Update value in preference
        mSharedUtil.putInt("zoom_level", level)
        //Change text color of buttons
        mZoom1xBtn.setTextColor(if (isReverseColorMode()) ContextCompat.getColor(this, R.color.colorWhite) else ContextCompat.getColor(this, R.color.colorBlack))
        mZoom2xBtn.setTextColor(if (isReverseColorMode()) ContextCompat.getColor(this, R.color.colorWhite) else ContextCompat.getColor(this, R.color.colorBlack))
        mZoom3xBtn.setTextColor(if (isReverseColorMode()) ContextCompat.getColor(this, R.color.colorWhite) else ContextCompat.getColor(this, R.color.colorBlack))
        // Pushes the level to the open fragments after the buttons and the preference are updated.
        updateZoomLevel(level)
    }

    /**
     * Pass the zoom level on to the current question fragment and the detailed guidance fragment.
     */
    private fun updateZoomLevel(level: Int) {
        // The question fragment is asserted present, so this throws if no fragment carries the
        // current tag.
        val fragment = supportFragmentManager.findFragmentByTag("fragment:$mCurrentQuestionItemPosition") as TestUIQuestionFragment?
        fragment!!.updateZoomLevel(level)
        val fragment1 = supportFragmentManager.findFragmentByTag("DG") as DetailedGuidanceFragment?
        fragment1?.updateZoomLevel(level)
    }

    /**
     * Flips the stored mode and applies it again everywhere colors are held.
     */
    private fun changeReverseColor() {
        val reverseColor = isReverseColorMode()
        mSharedUtil.putBoolean("reverse_color", !reverseColor)
        setUIBasedOnReverseColorMode()
        updateFragmentsUI()

        // The navigator adapter is rebuilt so its rows are inflated again with the new colors.
        spinner_nav.removeAllViews()
        spinner_nav.invalidate()
        spinner_nav.setHasFixedSize(true)
        spinner_nav.layoutManager = LinearLayoutManager(this)
        spinner_nav.isNestedScrollingEnabled = false
        spinAdapter = QuestionNavigatorRecyclerAdapter(
            applicationContext,
            spinnerItemlist!!,
            questionNavigatorInterface!!
        )
        spinner_nav.adapter = spinAdapter
        // Applied again because the selected zoom button's background depends on the color mode.
        applyZoomLevel(
            mSharedUtil.getInt(
                "zoom_level",
                1
            )
        )
        hideZoomLevelLayout(
            GeneralUtil.LayoutVisible.MenuItemsVisible.layoutVisible
        )

    }

    private fun updateFragmentsUI() {
        // The question fragment is cast without a null check; the other tool fragments are updated
        // only if they are present.
        val testUIFragment = supportFragmentManager.findFragmentByTag(
            "fragment:$mCurrentQuestionItemPosition"
        ) as TestUIQuestionFragment
        testUIFragment.updateReverseColorUI(isReverseColorMode())

        val dgFragment = supportFragmentManager.findFragmentByTag("DG")
                as DetailedGuidanceFragment?

        dgFragment?.updateReverseColorUI(isReverseColorMode())

        val notesFragment = supportFragmentManager.findFragmentByTag(
            "Notes"
        ) as NotesFragment?
        notesFragment?.updateReverseColorUI(isReverseColorMode())
        val labValuesFragment = supportFragmentManager.findFragmentByTag("LV") as LabValuesfragment?
        labValuesFragment?.updateReverseColorUI(isReverseColorMode())

        val calculatorFragment = supportFragmentManager
            .findFragmentByTag("Calci") as CalculatorFragment?

        calculatorFragment?.updateReverseColorUI(isReverseColorMode())

    }

    /**
     * Shows the explanation panel in the fullScreen container, closing any existing guidance or
     * lab-values panel first. The tag details come from the current question's first item.
     */
    fun showDetailedGuidanceFragment(mContentList: List<Explanation>?, detailedGuidanceOpen: Boolean) {

        findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_out_dialog)
        removeFragment(false)
        fragmentTransaction.replace(
            R.id.fullScreen, DetailedGuidanceFragment().newInstance(
                isReverseColorMode(),
                mContentList,
                TagStatUtil.getInfoItemsList(mContentItems!![mCurrentPosition].items[0].tags),
                detailedGuidanceOpen,
                taxonomyList
            ), "DG"
        )
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
        // On tablets the bottom bar hides and the current page is told that the panel is open.
        if (isTablet) {
            mBottomDGbar.visibility = View.GONE
            if (isTablet) {
               mQuestionViewAdapter?.updateFragmentUI(mCurrentPosition, false)
            }
        }
    }

    override fun onClick(view: View) {

        when (view.id) {
            // Three-dots menu toggle. Opening it also attaches the tool listeners again, repeating
            // the wiring from onCreate.
            R.id.iv_three_dots -> {
                hideZoomLevelLayout(
                    GeneralUtil.LayoutVisible.MenuItemsVisible.layoutVisible
                )
                if (!isTablet) {
                    if (mParentView.visibility == View.VISIBLE) {
                        mParentView.visibility = View.GONE
                    }
                }

                if (testUiMenuItems.visibility == View.VISIBLE) {
                    testUiMenuItems.visibility = View.GONE
                    hideZoomLevelLayout(
                        GeneralUtil.LayoutVisible.NothingVisible.layoutVisible
                    )
                } else {
                    testUiMenuItems.visibility = View.VISIBLE

                    rlCalculator.setOnClickListener { openCalculator("Calci", "Calci") }
                    rlLabValues.setOnClickListener { openLabValues() }
                    rlNotes.setOnClickListener { openNotes("Notes", "Notes") }
                    rlReverseColor.setOnClickListener { changeReverseColor() }
                    rlTextZoom.setOnClickListener { openTextZoom() }

                    if (isTablet) {
                        rlCalculator_tablet.setOnClickListener {
                            openCalculator(
                                "Calci",
                                "Calci"
                            )
                        }
                        rlLabValues_tablet.setOnClickListener { openLabValues() }
                        rlNotes_tablet.setOnClickListener {
                            openNotes(
                                "Notes",
                                "Notes"
                            )
                        }
                        rlReverseColor_tablet.setOnClickListener { changeReverseColor() }
                        rlTextZoom_tablet.setOnClickListener { openTextZoom() }
                    }
                }
            }
            R.id.exitquiz_mob -> {
                if (isReviewMode()) {
                    // May open the confetti screen before the review call below closes this
                    // activity.
                    checkConfettiShown(screenFrom)
                    // With exit set, this finishes the activity once the review call succeeds.
                    onReviewedInteractions(true)
                    isGettingEnded = true
                } else {
                    showLockorEndDialog()
                }
            }
            R.id.quiz_lock -> {
                // Tablet assignments get the lock-only dialog; other cases are offered lock or
                // end. In review on phones, the question is also reported with exit set.
                if (isTablet) {
                    if (fromAssignment) {
                        showLockDialog()
                    } else {
                        showLockorEndDialog()
                    }
                } else if (isReviewMode()) {
                    onReviewedInteractions(true)
                    isGettingEnded = true
                    showLockorEndDialog()
                } else {
                    showLockorEndDialog()
                }
            }
            R.id.quiz_end -> {
                if (isReviewMode()) {
                    checkConfettiShown(screenFrom)
                    onReviewedInteractions(true)
                    isGettingEnded = true
                } else {
                    showEndDialog()
                }
            }
            // Navigator toggle. Tablets persist the choice in is_spinner_nav_tab so onCreate can
            // restore it; phones show or hide the overlay parent view.
            R.id.tvQuestionCountSpinnerText -> {
                hideZoomLevelLayout(
                    GeneralUtil.LayoutVisible.NothingVisible.layoutVisible
                )
                spinAdapter!!.setQSelection(mCurrentQuestionItemPosition)
                if (isTablet) {
                    if (spinner_nav.visibility == View.VISIBLE) {
                        spinner_nav.visibility = View.GONE
                        mSharedUtil.putBoolean("is_spinner_nav_tab", false)
                    } else {
                        spinner_nav.visibility = View.VISIBLE
                        mSharedUtil.putBoolean("is_spinner_nav_tab", true)
                    }
                } else {
                    if (mParentView.visibility == View.VISIBLE) {
                        mParentView.visibility = View.GONE
                    } else {
                        mParentView.visibility = View.VISIBLE
                    }

                }
            }
            R.id.img_flagged -> {
                // The icon changes at once. markedInteractions stores the mark locally and syncs
                // the navigator row after the server accepts it.
                if (!isFlagChecked) {
                    isFlagChecked = true
                    imgFlagged.setImageResource(R.drawable.ic_flag_on)
                    markedInteractions(true)
                } else {
                    isFlagChecked = false
                    markedInteractions(false)
                    imgFlagged.setImageResource(R.drawable.ic_flag_off)
                }
            }
            // On phones, tapping the navigator overlay closes it.
            R.id.parentView -> {
                if (!isTablet) {
                    if (mParentView.visibility == View.VISIBLE) {
                        mParentView.visibility = View.GONE
                    }
                }
            }
            R.id.ll_detailed_guidance -> {
                onDGclicked()
            }
        }
    }

    private fun openPauseAssignment() {
        PauseAssignmentDialog.display(supportFragmentManager)
    }

    /**
     * Needs the question cached in OfflineDataSet. The adapter's page position picks the matching
     * item's explanation, and 0 is used when no adapter exists. Errors such as a missing item are
     * printed and ignored.
     */
    fun onDGclicked() {
        try {
            val item = OfflineDataSet.getQuestion(mContentItems!![mCurrentPosition].id)

            if (item != null) {
                val fragmentPagePosition = mQuestionViewAdapter?.getFragmentPagePosition(mCurrentPosition) ?: 0
                showDetailedGuidanceFragment(item.itemList!![fragmentPagePosition].explanation, true)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * The back key never finishes this activity. It only reaches the tool fragments, and with an
     * empty back stack nothing happens.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            giveCallBackToFragments()
        }
    }

    private fun giveCallBackToFragments() {
        val allFragments: List<Fragment> = supportFragmentManager.fragments

        // Every tool fragment currently added is told about the back press. Lab values and
        // guidance also hide the fullScreen container, and tablets re-evaluate the guidance bar.
        for (fragment: Fragment in allFragments) {
            if(fragment is LabValuesfragment) {
                fragment.onBackPressed()
                findViewById<View>(R.id.fullScreen).visibility = View.GONE
            }
            if (fragment is CalculatorFragment) {
                fragment.onBackPressed()

            }
            if (fragment is NotesFragment) {
                fragment.onBackPressed()

            }
            if (fragment is DetailedGuidanceFragment) {
                fragment.onBackPressed()
                if (isTablet) {
                    showDetailedGuidanceBottomBar(mCurrentPosition);
                }
                findViewById<View>(R.id.fullScreen).visibility = View.GONE

            }
        }
    }

    override fun onActionModeStarted(mode: ActionMode) {
        // The subclass handles the action mode before the framework's own handling runs.
        onActionModeStartedBasedOnBuild(mode)
        super.onActionModeStarted(mode)
    }

    /**
     * Opens flashcard creation with the selected text in the sTEXT extra.
     */
    fun sendSelectedText(text: String?) {
        val intent = Intent(this, CreateFlashcardActivity::class.java).putExtra("sTEXT", text)
        startActivity(intent)
    }

    /**
     * Closes the guidance and lab-values fragments by popping the back-stack entries they were
     * added with. When restart is set, the guidance bar is re-evaluated afterwards.
     */
    fun removeFragment(restart: Boolean) {
        try
        {
            val fragmentLV = supportFragmentManager.findFragmentByTag("LV")
            val fragmentDG = supportFragmentManager.findFragmentByTag("DG")
            fragmentDG?.let {
                // On tablets the page layout is restored for a closed guidance panel before the
                // panel goes.
                if(isTablet){
                    mQuestionViewAdapter!!.updateFragmentUI(mCurrentPosition, true)
                }
                supportFragmentManager.beginTransaction().remove(fragmentDG)
                supportFragmentManager.popBackStack()
            }

            if (fragmentLV != null) {
                supportFragmentManager.beginTransaction().remove(fragmentLV)
                supportFragmentManager.popBackStack()
            }

            if (restart) {
                restartPausedTimer()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports the question as reviewed, then switches the timers to review counting.
     */
    fun pauseTimerOnSeeExplanation() {
        onReviewedInteractions(false);
        infoTimers();
    }

    /**
     * Re-evaluating the bar restarts review timing when the explanation was seen.
     */
    private fun restartPausedTimer() {
        showDetailedGuidanceBottomBar(mCurrentPosition)
    }

    /**
     * Every caller passes true. On two-pane tablets an open guidance panel is closed and the
     * fullScreen container hidden. Elsewhere, unless a calculator or notes dialog is open, a back
     * press is simulated to close lab values or guidance.
     */
    private fun isFullScreen(isLandscape: Boolean) {
        if (isTablet && isTwoPane) {
            if (isLandscape) {
                if (supportFragmentManager.findFragmentByTag("DG") is DetailedGuidanceFragment) {
                    removeFragment(true)
                }
                findViewById<View>(R.id.fullScreen).visibility = View.GONE

            } else {
                findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE

            }

        } else {
            val fragmentCalculator = supportFragmentManager.findFragmentByTag("Calci") as CalculatorFragment?
            val fragmentNotes = supportFragmentManager.findFragmentByTag("Notes") as NotesFragment?
            if (fragmentCalculator == null && fragmentNotes == null) {
                onBackPressed()

            }
        }
    }

    /**
     * Builds one navigator row per content entry, in list order, with noted, marked, answered and
     * sequential-group flags.
     */
    private fun updateSpinnerList() {
        // Counts rows inside the current sequential group and resets when the group's size is
        // reached.
        var sequential_order = 0
        var sequential_start = false
        for (i in 0 until mContentItems!!.size) {
            val item: QuestionSpinnerItem = QuestionSpinnerItem()
            // Rows show 1-based numbers.
            item.index = (i+1).toString()
            if(mContentItems!![i].items[0].interaction != null) {
                if(mContentItems!![i].items[0].interaction!!.tool_state != null) {
                    if(mContentItems!![i].items[0].interaction!!.tool_state!!.note != null) {
                        if(mContentItems!![i].items[0].interaction!!.tool_state!!.note != "") {
                            item.is_Noted = true;
                        } else {
                            item.is_Noted = false
                        }
                    } else {
                        item.is_Noted = false
                    }
                }
            }

            if(mContentItems!![i].items[0].interaction != null) {
                if (mContentItems!![i].items[0].interaction!!.is_marked) {
                    item.marked = mContentItems!![i].items[0].interaction!!.is_marked
                }
            }

            if(mContentItems!![i].items[0].interaction != null) {

                if (mContentItems!![i].items[0].interaction!!.interaction_responses != null) {
                    item.is_Answered = true;
                }
            }

            // Entries split from one multi-item content share a non-empty map under their common
            // id.
            val sequentialSet = OfflineDataSet.getSequentialSet(mContentItems!![i].id)
            if(sequentialSet.size > 0) {
                // The first row of a run gets the start flag. The flag is cleared only when a row
                // outside any group appears.
                if(!sequential_start) {
                    item.is_SequentialStart = true;
                    sequential_start = true
                }
                item.is_Sequential = true;
                // The map is looked up with i + 1 as the key.
                item.sequential_index = sequentialSet[i + 1];

                sequential_order += 1
                // Example: a group of three starting at row 2 marks row 2 as the start and, after
                // three rows, row 4 as the end; then the count restarts.
                if(sequentialSet.size == sequential_order) {
                    item.is_SequentialEnd = true;
                    sequential_order = 0
                }
            } else {
                sequential_start = false
            }

            spinnerItemlist!!.add(item)
        }
    }

    private fun addItemsToSpinner() {

        // A fresh list each time, so rebuilding never duplicates rows.
        spinnerItemlist = ArrayList<QuestionSpinnerItem>()
        updateSpinnerList()

        spinner_nav!!.removeAllViews()
        spinner_nav!!.invalidate()
        spinner_nav!!.setHasFixedSize(true)
        spinner_nav!!.layoutManager = LinearLayoutManager(this)
        spinner_nav!!.isNestedScrollingEnabled = false
        spinAdapter = QuestionNavigatorRecyclerAdapter(
                applicationContext, spinnerItemlist!!,
                questionNavigatorInterface!!
        )
        spinner_nav!!.adapter = spinAdapter

        // Uses mCurrentQuestionItemPosition, which initContentView sets beforehand.
        quizQuestionCountSpinnerText.text = "${mCurrentQuestionItemPosition + 1} of ${spinnerItemlist!!.size}"
        setVisibilityOfQuizQuestionCountSpinnerText()
        spinAdapter!!.setQSelection(mCurrentQuestionItemPosition)

    }

    /**
     * Public counterpart of the navigator callback; only phones collapse the overlay.
     */
    fun selectSpinnerItem(data: QuestionSpinnerItem, position: Int) {

         quizQuestionCountSpinnerText.text = "${data.index} of ${spinnerItemlist!!.size}"

        if (!isTablet) {
            mParentView.performClick()
        }
        goToItem(position)
        mCurrentQuestionItemPosition = position
    }

    /**
     * Lock saves the current question, records the index and closes the quiz. End opens the
     * end-of-quiz confirmation.
     */
    private fun showLockorEndDialog() {
        mBuilder = AlertDialog.Builder(this).setMessage(getString(R.string.dialog_lockorend_message))

        mBuilder!!.setPositiveButton(getString(R.string.lock_text)) { dialogInterface, i ->
            if(fromAssignment){
                // Assignments also show the pause-assignment dialog.
                openPauseAssignment()
            }
            // Submits the state and, on success, saves the index, which finishes the activity
            // outside assignments.
            suspendQuizInteractions()
            unAnsweredCount = getUnansweredCount();
            LogFBEvent_LockQuiz();
            alert!!.dismiss()
        }

        mBuilder!!.setNegativeButton(getString(R.string.end_text)) { dialogInterface, i ->
            alert!!.dismiss()
            showEndDialog();
        }

        alert = mBuilder!!.create()
        if (!alert!!.isShowing) {
            alert!!.setTitle("")
            alert!!.show()
        }
    }

    /**
     * Tablet assignment lock dialog: the positive button only cancels and the negative one locks.
     * Once shown, it cannot be cancelled.
     */
    private fun showLockDialog() {
        mBuilder =AlertDialog.Builder(this).setMessage(getString(R.string.dialog_lock_message))

        mBuilder!!.setPositiveButton (getString(R.string.cancel_text)) { dialogInterface, i ->
            alert!!.dismiss()
        }

        mBuilder!!.setNegativeButton(getString(R.string.lock_text)) { dialogInterface, i ->

            if(fromAssignment){
                openPauseAssignment()
            }
            LogFBEvent_LockQuiz();
            suspendQuizInteractions()
            alert!!.dismiss()
            isGettingEnded = true

        }

        alert = mBuilder!!.create()

        if (!alert!!.isShowing) {
            alert!!.setTitle("")
            alert!!.show()
            alert!!.setCancelable(false)
        }

    }

    private fun showEndDialog() {
        try {
            // Without content there is nothing to confirm, so the quiz is completed straight away.
            if (!isContentAvailable){
                completeQuiz(mSharedUtil.getString("current_sequence_id",""))
                return
            }

        var answeredQuestionsCount = 0

        for (item in spinnerItemlist!!) {
            if (item.is_Answered)
                answeredQuestionsCount++
        }

            // When every question is answered a plain confirmation appears; otherwise the
            // incomplete-quiz dialog states the gap. Example: 10 rows with 7 answered shows 3
            // unanswered.
            if((spinnerItemlist!!.size-answeredQuestionsCount)==0) {
                numberOfQuestionsAnswered = answeredQuestionsCount
                mBuilder = AlertDialog.Builder(this)
                mBuilder.setMessage(getString(R.string.dialog_endquiz_message))
                // Confirming ends the quiz through quizEndBlockInteractions, which submits pending
                // state and then completes the quiz.
                mBuilder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
                    LogFBEvent_EndQuiz()
                    isQuizEnded = true
                    alert.dismiss()
                    quizEndBlockInteractions()
                    isGettingEnded = true

                }
            mBuilder.setNegativeButton(getString(R.string.no)) { dialog, which ->
                    alert.dismiss()
                }
                alert = mBuilder.create()
                if (!alert.isShowing) {
                    alert.setTitle(getString(R.string.dialog_endquiz_title))
                    alert.show()
                    alert.setCancelable(false)
                }
            }
            else {
                showIncompleteQuizDialog(answeredQuestionsCount)
                numberOfQuestionsAnswered = answeredQuestionsCount
                unAnsweredCount = getUnansweredCount()
            }
        }
       catch (e:Exception)
        {
            e.printStackTrace()
        }

    }
    /**
     * Shown when the countdown finishes. State is sent first so the time-out point is recorded,
     * and the only choice offered is to end.
     */
    fun showEndBlockOnCompletionDialog(){
        suspendOnPauseInteractions()
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_completequiz_message))
        mBuilder.setPositiveButton(getString(R.string.end_text)) { dialog, which ->
            alert.dismiss()
            unAnsweredCount = getUnansweredCount()
            LogFBEvent_TimeOutQuiz()
            quizEndBlockInteractions()

            isGettingEnded = true
        }
        alert = mBuilder.create()
        if (!alert.isShowing) {
            alert.setTitle(getString(R.string.dialog_completequiz_title))
            alert.show()
            alert.setCancelable(false)
        }
    }

    private fun showIncompleteQuizDialog( itemscountans :Int){
        // Counted from spinnerItemlist: 12 rows with 9 answered reads "There are 3 unanswered
        // questions in this quiz." followed by the resource text.
        val message =
            "There" + " " + "are" + " " + (spinnerItemlist!!.size - itemscountans) + " " +"unanswered questions in this quiz."+ getString(R.string.dialog_incompletequiz_message)
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(message)
        mBuilder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            alert.dismiss()

            LogFBEvent_EndQuiz()
            quizEndBlockInteractions()
            isQuizEnded = true
            isGettingEnded = true
        }
        mBuilder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            alert.dismiss()
        }
        alert = mBuilder.create()
        if (!alert.isShowing) {
            alert.setTitle(getString(R.string.dialog_incompletequiz_title))
            alert.show()
            alert.setCancelable(false)
        }
    }

    private fun showNetworkAlertDialog() {

        // Shown when resume is tapped without a connection; it can't be cancelled, only closed
        // with OK.
        mBuilder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.no_internet_title_message))
            .setMessage(getString(R.string.no_internet_message))
            .setPositiveButton(android.R.string.ok) { dialog, which ->
                dialog.dismiss()
            }
        alert = mBuilder.create()
        if (alert.isShowing) {
            alert.dismiss()
        }
        alert.show()
        alert.setCancelable(false)

    }

    /**
     * Pauses the timers and covers the screen. The resume button checks connectivity and restarts
     * timers only while the explanation is unseen, because otherwise pauseTimers has already
     * restarted review timing.
     */
    private fun showTestPausedDialog(){
        // After the user has ended or locked the quiz, the overlay stays hidden, though the timers
        // still pause.
        if(isGettingEnded){
            noNetworkDialog.visibility = View.GONE
        } else {
            noNetworkDialog.visibility = View.VISIBLE
        }
        // Consume every touch so the overlay blocks the screen behind it
        noNetworkDialog.setOnTouchListener { _, _ -> true }
        pauseTimers()
        findViewById<TextView>(R.id.resume_quiz_tv).setOnClickListener {
            if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                if (!isExplanationSeen()) {
                    startTimers()
                }
                noNetworkDialog.visibility = View.GONE
            } else {
                showNetworkAlertDialog()
            }
        }
    }
    /**
     * Submit sets the sendMail flag and goes to showEndDialog, which completes the quiz directly
     * because content is unavailable.
     */
    fun showEmptyContentDialog(){

        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_no_content_message))
        mBuilder.setPositiveButton(getString(R.string.text_submit)) { dialog, which ->
            alert.dismiss()
            mSharedUtil.putBoolean("sendMail", true)
            showEndDialog()
        }
        alert = mBuilder.create()
        if (!alert.isShowing) {
            alert.setTitle(R.string.error)
            alert.show()
        }
    }

    /**
     * On each resume the activity registers as current, shows the loader, checks course expiry and
     * logs the screen view.
     */
    override fun onResume() {
        super.onResume()

        KaplanApplication.setCurrentActivity(this)

        CustomLoaderDialog.showLoader(this)
        checkCourseExpiration()
        if(firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        }

        GeneralUtil.LogFBScreenView(firebaseAnalytics, "Test In Progress")

        // Only the first resume builds the quiz through loadUI; later resumes just hide the
        // loader.
        if(isNewActivity){
            isNewActivity = false
            loadUI()
        } else {
            CustomLoaderDialog.hideLoader()
        }
        // Paired with unregisterReceiver in onPause.
        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        if (islandscapeMode){
            val fragment = supportFragmentManager.findFragmentByTag("DG") as DetailedGuidanceFragment
            fragment.visibilityOfBottomBar()
            islandscapeMode = false
        }
        // Subclass hook, called on every resume.
        setVisibilityOfFlagLayout()
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    /**
     * Saves and reports the state before the activity goes to the background.
     */
    override fun onPause() {
        super.onPause()

        if (isContentAvailable) {
            setTimerNode()
            // The offset is set to the saved time so the question timer resumes from here.
            runningTimer = updatedTime
            pauseTimers()
            // Review reports the question as reviewed. Otherwise the index, the current time and
            // the tool state are sent.
            if(isReviewMode()) {
                 onReviewedInteractions(false)
            } else {
                saveIndexOnPause()
                suspendOnPauseInteractions()
            }
            // Unless the quiz has ended, the paused overlay greets the user on return, and the
            // timers wait for its resume button.
            if (!isQuizEnded)
            showTestPausedDialog()
        }
        unregisterReceiver(receiver)

    }

    /**
     * pauseTimers restarts the question timer in review or explanation mode, so both timers are
     * stopped again here.
     */
    override fun onStop() {
        if (isContentAvailable) {
            pauseGlobalTimer()
            pauseQuestionTimer()
        }

        super.onStop()

    }

    override fun onDestroy() {

        super.onDestroy()
    }

    /**
     * Reports the current index; the response is ignored.
     */
    private fun saveIndexOnPause() {
        val sequenceID = mSharedUtil.getString("current_sequence_id","")
        val index = GeneralUtil.getCurrentIndexInteraction(mCurrentPosition)
        mTestUIModel!!.saveIndex(index,sequenceID){ response, data ->
            if (response.isSuccess){

            }
        }
    }

    /**
     * Like saveIndexOnPause, but success ends the lock flow: the loader is hidden,
     * config_change_in_createquiz is set and, outside assignments, the activity finishes.
     */
    private fun saveCurrentIndex() {
        val sequenceID = mSharedUtil.getString("current_sequence_id","")
        val index = GeneralUtil.getCurrentIndexInteraction(mCurrentPosition)
        mTestUIModel!!.saveIndex(index,sequenceID){ response, data ->
            if (response.isSuccess){
                Log.i("Saving Index","")
                CustomLoaderDialog.hideLoader()
                mSharedUtil.putBoolean("config_change_in_createquiz", true)
                if(!fromAssignment)
                finish()
            }
        }
    }

    /**
     * Marks the sequence complete on the server. On success the activity finishes and opens the
     * next screen. On failure isQuizSubmitted lets a reconnect retry.
     */
    private fun completeQuiz(currentsequenceID :String){

        mTestUIModel!!.CompleteTest(currentsequenceID) { response, data ->
             if (response.isSuccess){

                 OfflineDataSet.reset()

                 Log.i("Completed Test","")
                 mSharedUtil.putBoolean("config_change_in_createquiz", true)
                 // finish only requests closing, so the next screen can still be started below.
                 finish()

                     // isFirstTimeTestEnd alternates between true and false on every completion.
                     if (!mSharedUtil.getBoolean("isFirstTimeTestEnd", false)) {
                           mSharedUtil.putBoolean("isFirstTimeTestEnd", true)
                      } else {
                           mSharedUtil.putBoolean("isFirstTimeTestEnd", false)
                      }

                     // Routing: the review screen opens if a quiz was completed before, if no
                     // question was answered, or for assignments. Otherwise the confetti screen
                     // opens, unless the FROM_ASSIGNMENT preference is set, in which case nothing
                     // opens.
                     if (mSharedUtil.getBoolean("isFirstQuizCompleted", false)) {
                           goToReviewScreen()
                      } else {
                           if (numberOfQuestionsAnswered == 0) {
                              goToReviewScreen()
                       } else {
                              if (fromAssignment) {
                                  goToReviewScreen()
                           } else {
                                 if (!mSharedUtil.getBoolean("FROM_ASSIGNMENT", false)){

                                  goToConfetti("quizCompleted")
                            }
                           }

                    }
                }
            }else {
                isQuizSubmitted = true

            }

        }
    }

    private fun goToReviewScreen() {
        CustomLoaderDialog.hideLoader()
        startActivity(Intent(this, ReviewActivity::class.java).putExtras(Bundle().apply {
            putString("id", mSharedUtil.getString("current_sequence_id", ""))
            putBoolean("testUi", true)
            // With no content the navigator list was never built, so the count is 0.
            putInt("total_question", spinnerItemlist?.size ?: 0)
            putBoolean("FROM_ASSIGNMENT", fromAssignment)
            // Also written to preferences so checkConfettiShown and completeQuiz can read it
            // later.
            mSharedUtil.putBoolean("FROM_ASSIGNMENT", fromAssignment)
        }))
    }

    private fun goToConfetti() {
        startActivity(Intent(this, KonfettiScreen::class.java).putExtras(Bundle().apply {
            putString("from", "quizCompleted")
            putInt("total_question", spinnerItemlist!!.size)
        }))
    }

    /**
     * Background save used by onPause and the timeout dialog. It is sent only once the current
     * question has a timer node, and the result is ignored.
     */
    private fun suspendOnPauseInteractions() {
        setTimerNode()
        if (testTimer != null) {
            val section_id = mSharedUtil.getString("current_section_id", "")
            val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
            val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val timeStamp = LocalDateTime.now()
            if (content_id != null && item_id != null)
                mTestUIModel!!.submitInteractions(QuizInteraction(QuizInteractionsInputModel(
                    section_id, content_id, item_id, timeStamp.toString(),
                    testTimer, toolState)), mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, node ->
                    serviceResponse.isSuccess
                }
        }
    }

    private fun suspendQuizInteractions() {
        setTimerNode()
        // Lock path: shows the loader, clears the OfflineDataSet caches and submits the current
        // question; saveCurrentIndex then finishes the activity.
        CustomLoaderDialog.showLoader(this)
        OfflineDataSet.reset()
        if (testTimer != null) {
            val section_id = mSharedUtil.getString("current_section_id", "")
            val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
            val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val timeStamp = LocalDateTime.now()
            if (content_id != null && item_id != null)
                mTestUIModel!!.submitInteractions(QuizInteraction(QuizInteractionsInputModel(
                    section_id, content_id, item_id, timeStamp.toString(),
                    testTimer, toolState)), mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, node ->
                    if (serviceResponse.isSuccess) {
                        Log.i("Submitted Interaction", node.toString())
                        if(currentContentObject != null) {
                            currentContentObject = null
                            saveCurrentIndex()
                        }
                        else
                            saveCurrentIndex()
                    }
                }
        }
        // Locks outside assignments also stop onPause from showing the paused overlay.
        if(!fromAssignment)
            isQuizEnded = true
    }

    /**
     * End path with three cases: a pending answer is resent as submitted, or a stored but
     * unsubmitted response is resent, or the final state goes out at once. The first two pass
     * isEndEvent, so the final submission follows their success, and updateLateInteraction then
     * completes the quiz.
     */
    private fun quizEndBlockInteractions() {
        setTimerNode()
        // The loader is shown only while the activity is neither finishing nor destroyed.
        if (!isFinishing && !isDestroyed)
            CustomLoaderDialog.showLoader(this)
        if(currentContentObject != null)
        {
            optionSelectedInteractions(currentContentObject!!, true, mCurrentPosition, true)
            currentContentObject = null
        }
        else if (mContentItems?.get(mCurrentPosition)?.items!![0].interaction != null && !mContentItems?.get(
                mCurrentPosition)?.items!![0].interaction!!.is_submitted!! && mContentItems?.get(
                mCurrentPosition)?.items!![0].interaction!!.interaction_responses != null) {
            val section_id = mSharedUtil.getString("current_section_id", "")
            val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
            val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val timeStamp = LocalDateTime.now()
            if (content_id != null && item_id != null)
                optionSelectionEventCalled(QuizInteractionsOnSaved(
                    section_id, content_id, item_id, timeStamp.toString(),
                    testTimer, true, mContentItems?.get(
                        mCurrentPosition)?.items!![0].interaction!!.interaction_responses!!), mCurrentPosition, true)
        }
        else{
            // Nothing is pending, so the final submission goes out now.
            submitFinalInteractions()
        }
    }

    /**
     * Writes the latest time and starts the final submission chain.
     */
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
            omitInteractionNode.section_id = mSharedUtil.getString("current_section_id", "")
            omitInteractionNode.item_id = items[0].id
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

    /**
     * Final submission of the current question's timer and tool state. Success completes the quiz;
     * failure sets isQuizSubmitted so reconnecting retries.
     */
    private fun updateLateInteraction() {
        setTimerNode()
        val section_id = mSharedUtil.getString("current_section_id", "")
        val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
        val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val timeStamp = LocalDateTime.now()
        if (content_id != null && item_id != null)
            mTestUIModel!!.submitInteractions(QuizInteraction(QuizInteractionsInputModel(
                section_id, content_id, item_id, timeStamp.toString(),
                testTimer, toolState)), mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, node ->
                if (serviceResponse.isSuccess) {
                    Log.i("Submitted Interaction", node.toString())
                    completeQuiz(mSharedUtil.getString("current_sequence_id", ""))
                } else
                    isQuizSubmitted = true
            }
    }

    /**
     * Sends the outgoing question's time and tool state when the page changes. In review it
     * reports the question as reviewed instead.
     */
    private fun onQuestionChangeInteractions(pos: Int) {
        setTimerNode()
        if(isReviewMode()){
            onReviewedInteractions(false)
            return
        }
        val section_id = mSharedUtil.getString("current_section_id", "")
        val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
        val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val timeStamp = LocalDateTime.now()
        if (content_id != null && item_id != null) {
            val interactionsInput = QuizInteractionsInputModel(
                section_id, content_id, item_id, timeStamp.toString(),
                testTimer, toolState
            )
            Log.i("Morgan", Gson().toJson(interactionsInput).toString())
            mTestUIModel!!.submitInteractions(QuizInteraction(interactionsInput), mSharedUtil.getString("current_sequence_id", ""))
            { serviceResponse, node ->
                if (serviceResponse.isSuccess) {
                    Log.i("Submitted Interaction Question Change", node.toString())
                }
            }
        }
    }

    /**
     * Sends the note. In review, or once the explanation is seen, the review variant carries
     * updatedTime in both review timer fields; otherwise the test timer node goes. Success
     * refreshes the navigator's note marker.
     */
    private fun notesInteractions(notes : String) {
        setTimerNode()
        val section_id = mSharedUtil.getString("current_section_id", "")
        val content_id = mContentItems?.getOrNull(mCurrentPosition)?.id
        val item_id = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val localDateTime = LocalDateTime.now()

        if(isReviewMode() || isExplanationSeen()) {
            if (content_id != null && item_id != null)
                mTestUIModel!!.submitNoteInteractionsInReview(
                    QuizInteraction(
                        QuizInteractionsOnNoteInReview(
                            section_id, content_id, item_id,
                            ReviewTimer(updatedTime,updatedTime), Note(notes), localDateTime.toString()
                        )
                    ), mSharedUtil.getString("current_sequence_id", "")
                ) { serviceResponse, node ->
                    if (serviceResponse.isSuccess) {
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
                            testTimer, Note(notes), localDateTime.toString()
                        )
                    ), mSharedUtil.getString("current_sequence_id", "")
                ) { serviceResponse, node ->
                    if (serviceResponse.isSuccess) {
                        Log.i("Submitted Notes", node.toString())
                        refreshQuestionNavOnNotesUpdate(notes)
                    }
                }
        }
    }

    /**
     * An empty note clears the marker, so deleting all the text removes the note icon from the
     * row.
     */
    private fun refreshQuestionNavOnNotesUpdate(notes: String){
        if(notes.isNotEmpty()) {
            spinnerItemlist!![mCurrentPosition].is_Noted = true
        }else{
            spinnerItemlist!![mCurrentPosition].is_Noted = false
        }
        spinAdapter?.notifyDataSetChanged()
    }

    /***
     * setTimerNode is used to set the timer to mContentItems.
     */
    private fun setTimerNode(){
        // Called before nearly every submission and position change, so the current question's
        // node holds the latest updatedTime. Example in test mode: updatedTime 42000 sets test and
        // explain to 42000 and leaves review alone; after the explanation, review and explain get
        // it instead. Errors are printed and ignored.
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
        // itemId is the content id and eventItemId the item id, the same order the other
        // submitters use.
        val sectionId = mSharedUtil.getString("current_section_id", "")
        val itemId = mContentItems?.getOrNull(mCurrentPosition)?.id
        val eventItemId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val submittedTime = LocalDateTime.now()

        // The mark is stored locally before the call, so it stays set even if the request fails.
        if (itemId != null && eventItemId != null) {

            /*** If interaction is null then it will be created otherwise it will use same instance. */
            if (mContentItems!![mCurrentPosition].items[0].interaction == null) {
                val interaction = ItemInteraction()
                interaction.is_marked = isMarked
                mContentItems!![mCurrentPosition].items[0].interaction = interaction
            } else {
                mContentItems!![mCurrentPosition].items[0].interaction!!.is_marked = isMarked
            }

            // Runs after the mark so the node exists for the test-mode payload.
            setTimerNode()

            // Test mode sends the question's timer node. Review, or a seen explanation, sends a
            // review timer built from updatedTime.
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

        // Runs first so toolState and the timer reflect the latest values.
        setTimerNode()
        // Both review timer fields carry the same elapsed time, for example 8000 and 8000.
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
                    // With exit set, a successful call records from_review_page and closes the
                    // screen; a failed call leaves the screen open.
                    if (exit) {
                        mSharedUtil.putBoolean("from_review_page", true)
                        finish()
                    }
                    Log.i("Reviewed a Question", interactions.toString())
                }
            }
        }

    }
    /**
     * Marks the question at curPosition as reviewed and explanation-seen in memory, then reports
     * it. It asserts that the interaction and tool state already exist.
     */
    fun onExplanationSeenInteractions(curPosition: Int) {
        val sectionId = mSharedUtil.getString("current_section_id", "")
        val contentId = mContentItems?.getOrNull(curPosition)?.id
        val itemId = mContentItems?.getOrNull(curPosition)?.items?.getOrNull(0)?.id
        val endTime = LocalDateTime.now()

        if (contentId != null && itemId != null) {
            mContentItems!![curPosition].items[0].interaction!!.timers?.reviewed = true
            mContentItems!![curPosition].items[0].interaction!!.tool_state!!.explanationSeen = true

            // The payload carries updatedTime as the test time.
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
    /**
     * Turns a chosen answer into an interaction: the response is wrapped in a JSON object under
     * its name, stored on the current item together with the timer and the submitted flag, then
     * sent. value is used only for logging. A null data throws inside the try and is printed.
     */
    private fun optionSelectedInteractions(data: QuizOfflineDataSet?, isSubmittedClicked: Boolean, value: Int, showReferenceViewClicked: Boolean) {
        try {
            setTimerNode()
            val sectionId = mSharedUtil.getString("current_section_id", "")
            val contentId = mContentItems?.getOrNull(mCurrentPosition)?.id
            val itemId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val interactionObject = JsonObject()
            val responseElement = Gson().toJsonTree(data?.mResponse, InteractionResponse::class.java)
            // Example: a response named r1 becomes {"r1": <response JSON>}.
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

                optionSelectionEventCalled(interaction, value, showReferenceViewClicked)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An empty response object is not sent; for an end event the final submission still goes
     * ahead. Otherwise the final submission waits for the server's success.
     */
    private fun optionSelectionEventCalled(optionItem: QuizInteractionsOnSaved, position: Int, isEndEvent: Boolean) {
        val quizInteraction = QuizInteraction(optionItem)
        Log.i("Morgan", Gson().toJson(quizInteraction).toString())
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
                if(isEndEvent){
                    submitFinalInteractions()
                }
                Log.i("Submitted Option", position.toString())
            }
        }
    }

    /**
     * Each start creates a fresh chronometer whose base is now, so elapsed time starts at 0 and
     * runningTimer supplies the time already spent.
     */
    private fun startQuestionTimer() {
        mChrono = Chronometer(this)
        mChrono!!.base = SystemClock.elapsedRealtime()
        mChrono!!.start()
        // Posted without delay, so the display updates right away.
        customHandler.post(updateQuestionTimerThread)
    }

    /**
     * Works even before the first start: mChrono may be null, and removing a runnable that was
     * never posted has no effect.
     */
    private fun pauseQuestionTimer() {
        mChrono?.let { it.stop() }
        customHandler.removeCallbacks(updateQuestionTimerThread)
    }
    /**
     * Stores the remaining time so a restarted countdown begins where this one stopped.
     */
    private fun onSecondTick(remainingMs: Long) {
        allocatedTime = remainingMs
        timerCount.text = DateUtil.getTimerCountDown(allocatedTime)
    }

    /**
     * Any running countdown is cancelled first so two never run at once. Example: paused at 300000
     * ms remaining, the new countdown starts from 300000.
     */
    private fun startGlobalTimer() {
        pauseGlobalTimer()
        timerCount.text = DateUtil.getTimerCountDown(allocatedTime)

        countDownTimer = object : CountDownTimer(allocatedTime, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                onSecondTick(millisUntilFinished)
            }

            // Time ran out: timing stops, zero is shown and the end dialog is forced.
            override fun onFinish() {
                pauseTimers()
                timerCount.text = DateUtil.getTimerCountDown(0L)
                showEndBlockOnCompletionDialog()
            }
        }.start()
    }

    /**
     * The field is set to null after cancelling, so a later pause does nothing.
     */
    private fun pauseGlobalTimer() {
        countDownTimer?.let {
            it.cancel()
            countDownTimer = null
        }
    }

    /**
     * The global countdown runs only outside review and seen explanations, and only when one of
     * the three timer sources is active. The question timer always starts.
     */
    private fun startTimers() {
        // In timed mode (outside review and explanation) start the global countdown timer
        if (mSequenceResponse.timerMode == true && !isReviewMode() && !isExplanationSeen()) {
            startGlobalTimer()
        }
        else if (sequenceRecipe?.let {
                    it.timer_recipe.allocated_time > 0 && !isReviewMode() && !isExplanationSeen()
                } ?: false) {
            startGlobalTimer()
        }else if (mSequenceResponse?.timer_recipe?.let {
                    it.allocated_time > 0 && !isReviewMode() && !isExplanationSeen()
                } ?: false) {
            startGlobalTimer()
        }
        startQuestionTimer()

        // After the explanation the countdown stays stopped but still shows the frozen remaining
        // time.
        if (isExplanationSeen()) timerCount.text = DateUtil.getTimerCountDown(allocatedTime)
    }

    /**
     * Saves the node and stops both timers. In test mode that is all. In review, or after the
     * explanation, the question timer restarts at once from the stored review time, so review time
     * keeps counting while the countdown stays paused.
     */
    private fun pauseTimers() {
        setTimerNode()
        pauseQuestionTimer()
        pauseGlobalTimer()
        if (!isExplanationSeen() && !isReviewMode()) return
        // A stored time of zero keeps the previous offset. Example: a stored review time of 12000
        // makes the restarted timer show 12 s and keep counting.
        if (questionTimer_2 != 0L) {
            Log.i("KAR", questionTimer_2.toString())
            runningTimer = questionTimer_2
        }
        startQuestionTimer()
    }

    /**
     * Stops both timers without the review restart; used when the explanation opens.
     */
    private fun pauseAllTimers() {
        pauseQuestionTimer()
        pauseGlobalTimer()
    }

    private fun infoTimers() {
        pauseTimers()
    }

    /**
     * Fragment callback when the explanation opens for pos. It marks the explanation seen,
     * creating the interaction or tool state if needed.
     */
    override fun onDetailedScreen(item: List<Explanation?>?, pos: Int) {
        setTimerNode()
        pauseAllTimers()
        val (_, _, _, _, _, _, items) = mContentItems!![pos]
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

        if (OfflineDataSet.getQuestion(mContentItems!![pos].id) != null) {
            // Review time for the question starts from zero, and infoTimers then begins counting
            // it.
            updatedTime = 0
            runningTimer = 0
            infoTimers()
            mBottomDGbar.visibility = View.VISIBLE
            mQuestionViewAdapter!!.notifyDataSetChanged()
            // The opened explanation is reported as a review of the question.
            onReviewedInteractions(false)
        }
    }

    /**
     * Stores and sends a highlight for the current question, then copies the passage onto the
     * first entry of its sequential group.
     */
    fun onContentHighLighted(value: Highlight?) {
        try {
            val sectionId = mSharedUtil.getString("current_section_id", "")
            val normalQues = mContentItems?.getOrNull(mCurrentPosition)
            val hId = normalQues?.id
            val itemId = normalQues?.items?.getOrNull(0)?.id
            val currentTime = LocalDateTime.now()
            if (hId == null || itemId == null) return
            val highLightitem = Highlight()
            highLightitem.answer = value?.answer
            // The local copy keeps the answer but always gets a placeholder passage; the real
            // passage goes to the cache below.
            highLightitem.highLightPassage = resources.getString(R.string.blank_passage)
            val (contentId, _, _, _, _, _, items) = mContentItems!![mCurrentPosition]
            // When there is no tool state, a new interaction holding only the highlight replaces
            // the item's interaction.
            if (items[0].interaction == null || items[0].interaction!!.tool_state == null) {
                val itemInteraction = ItemInteraction()
                itemInteraction.tool_state = Notes(highLightitem)
                mContentItems!![mCurrentPosition].items[0].interaction = itemInteraction
            } else {
                mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state!!.highLight = highLightitem
            }
            val ikC = items[0].id
            // The cache gets the raw value as JSON, keyed by item id.
            OfflineDataSet.setmContentHighLight(ikC, Gson().toJson(value))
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
            // More than one match means this content was split into a sequential group. The first
            // match gets the passage and its own highlight interaction.
            if (highLightFolQuestionsWithSamePassage.size > 1) {
                val (hLcontentId) = highLightFolQuestionsWithSamePassage[0]
                // If the first entry already has a highlight, only its passage is replaced;
                // otherwise a highlight with a placeholder answer and the new passage is created.
                if (highLightFolQuestionsWithSamePassage[0].items[0].interaction != null && highLightFolQuestionsWithSamePassage[0].items[0].interaction!!.tool_state != null
                        && highLightFolQuestionsWithSamePassage[0].items[0].interaction!!.tool_state!!.highLight != null) {
                    val highlight = highLightFolQuestionsWithSamePassage[0].items[0].interaction!!.tool_state!!.highLight
                    highlight!!.highLightPassage = value?.highLightPassage
                    highLightFolQuestionsWithSamePassage[0].items[0].interaction!!.tool_state!!.highLight = highlight
                } else {
                    if (highLightFolQuestionsWithSamePassage[0].items[0].interaction != null) {
                        val interaction = highLightFolQuestionsWithSamePassage[0].items[0].interaction
                        val blankHighlight = Highlight()
                        blankHighlight.answer = resources.getString(R.string.blank_passage)
                        blankHighlight.highLightPassage = value?.highLightPassage
                        if (interaction!!.tool_state == null)
                            interaction.tool_state = Notes(blankHighlight)
                        else {
                            interaction.tool_state!!.highLight = blankHighlight
                        }
                        highLightFolQuestionsWithSamePassage[0].items[0].interaction = interaction
                    } else {
                        val blankHighlight = Highlight()
                        blankHighlight.answer = resources.getString(R.string.blank_passage)
                        blankHighlight.highLightPassage = value?.highLightPassage
                        val interaction = ItemInteraction()
                        interaction.tool_state = Notes(blankHighlight)
                        highLightFolQuestionsWithSamePassage[0].items[0].interaction = interaction
                    }
                }
                val itemIdOfPassage = highLightFolQuestionsWithSamePassage[0].items[0].id
                // Sent with the first entry's own content and item ids.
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

    /*
     Called when the user tap the strike on option.
    */
    fun onOptionStruck(optionId: String) {

        // Toggles a struck-out option and sends the full struck list. Example: with [A] struck,
        // tapping B gives [A, B]; tapping A again gives [B].
        try {

            val mCurrentSectionId =
                mSharedUtil.getString("current_section_id", "")

            val currentContentId = mContentItems?.getOrNull(mCurrentPosition)?.id

            val currentContentItem = mContentItems?.getOrNull(mCurrentPosition)

            val currentItemListId = currentContentItem?.items?.getOrNull(0)?.id

            val interacationTime = LocalDateTime.now()

            // Both ids must exist; otherwise nothing is stored or sent.
            currentContentId?.let { contentId ->
                currentItemListId?.let { itemid ->

                    setTimerNode()

                    val current = mContentItems!![mCurrentPosition]
                    val (id, _, _, _, _, _, items) = current

                    // Toggle the option id in the struck-out collection

                    if (OfflineDataSet.getOptionsStrikeOut(id).contains(optionId)) {
                        // Removal edits the list returned by getOptionsStrikeOut directly; adding
                        // writes the list back with setOptionsStrikeOut.
                        OfflineDataSet.getOptionsStrikeOut(id).remove(optionId)
                    } else {
                        val mId = OfflineDataSet.getOptionsStrikeOut(id)
                        mId.add(optionId)
                        OfflineDataSet.setOptionsStrikeOut(mId, id)
                    }

                    val strikeObject = JsonObject()

                    val strikeThrough = Gson().toJsonTree(
                        OfflineDataSet.getOptionsStrikeOut(id),
                        object : TypeToken<ArrayList<String>>() {}.type
                    )

                    // The key is the item's name with "-interaction-1" appended; the value is the
                    // list as a JSON array.
                    strikeObject.add(items[0].name + "-interaction-1", strikeThrough)

                    // When there is no tool state, a new interaction holding only the strike list
                    // replaces the item's interaction.
                    if (items[0].interaction == null ||
                        items[0].interaction!!.tool_state == null
                    ) {
                        val interaction = ItemInteraction()
                        interaction.tool_state = Notes(strikeObject)
                        mContentItems!![mCurrentPosition].items!![0].interaction = interaction
                    } else {
                        mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state!!.isStrikeThrough =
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
                        testTimer,
                        Strike(strikeObject)
                    )

                    val mInteraction = QuizInteraction(mStrikeNod)

                    mTestUIModel!!.OptionStrikeOut(
                        mInteraction,
                        mSharedUtil.getString("current_sequence_id", "")
                    ) { serviceResponse, quizInteractions ->

                        when (serviceResponse.isSuccess) {
                            true -> {
                                Log.i("Option striked", quizInteractions.toString())
                            }
                            else -> {}
                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /*
    Called when the Fragment component need to by upadated with the option selected.
    */
    fun onOptionSelected(optionId: String) {
        // Runs on the UI thread and casts the current question fragment without a null check.
        runOnUiThread {
            (supportFragmentManager.findFragmentByTag("fragment:$mCurrentQuestionItemPosition")
                    as TestUIQuestionFragment).updateOptionSelected(optionId)
        }
    }

    /*
    Called when the See Latest Explanation button is cliked.
    */
    fun onSeeExplanationClick() {
        // Same lookup as onOptionSelected, for the fragment's explanation button.
        runOnUiThread {
            (supportFragmentManager.findFragmentByTag("fragment:$mCurrentQuestionItemPosition")
                    as TestUIQuestionFragment)?.onSeeExplanationClick()
        }
    }

    /**
     * Question-fragment callback for a chosen answer. The answer is kept as pending, logged, sent
     * with isPreAnswered as the submitted flag, and the navigator row is marked answered.
     */
    override fun saveAnsweredQuestion(item: QuizOfflineDataSet?, isPreAnswered: Boolean) {
        currentContentObject =item
        var answerSelected = ""
        // The analytics text comes from the raw response: the first list element, a string as it
        // is, an Int as its digits, anything else as an empty string. Example: ["B", "D"] logs
        // "B".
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

        optionSelectedInteractions(item, isPreAnswered, mCurrentPosition, false)
        // The row is marked only once the navigator exists.
        if (spinAdapter != null) {
            spinnerItemlist!![mCurrentPosition].is_Answered = true
            spinAdapter!!.notifyDataSetChanged()
        }
    }

    /*
    Called when the user add a new Q-Note.
    */
    fun onNotesAdded(NotesValue: String) {

        // Stores the note locally, creating the interaction or tool state if missing, then sends
        // it.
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
        // Lost connection: any open dialog is dismissed, the timer offset is set one second below
        // the current time, and the paused overlay covers the screen.
        if (!isConnected) {
            if (::alert.isInitialized && alert.isShowing) {
                alert.dismiss()
            }
            runningTimer = updatedTime - 1000
            showTestPausedDialog()

        } else {

            // Regained connection: quiz completion is retried if the last attempt failed.
            if (isQuizSubmitted) {
                isQuizSubmitted = false
                quizEndBlockInteractions()
            }
        }
    }

    /**
     * Both orientations refresh the guidance bottom bar and the lab-values layout in the same way.
     * Tablets then lay out the tool row again and close the menu.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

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
        // Counts rows without the answered flag; 10 rows with 7 answered gives 3.
        var answerCount = 0
        for (questionSpinnerItem in spinnerItemlist!!) {
            if (questionSpinnerItem.is_Answered) {
                answerCount += 1
            }
        }
        return spinnerItemlist!!.size - answerCount
    }

    /**
     * This method is used to send the log on Firebase event for end quiz
     */
    private fun LogFBEvent_EndQuiz() {
        // Event parameters: total rows, sequence id and the last unanswered count.
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", mSequenceResponse.id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress","end_quiz",bundle,mSharedUtil)
    }

    /**
     * This method is used to send the log on Firebase event for lock quiz
     */
    private fun LogFBEvent_LockQuiz() {
        // Same parameters as the end event, under lock_quiz.
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", mSequenceResponse.id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress", "lock_quiz", bundle,mSharedUtil)
    }

    /**
     * This method is used to send the log on Firebase event for quiz timeout
     */
    private fun LogFBEvent_TimeOutQuiz() {
        // Same parameters as the end event, under timeout_quiz.
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", mSequenceResponse.id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress", "timeout_quiz", bundle,mSharedUtil)
    }

    /**
     * This method is used to send the log on Firebase event for See Explanation
     */
    fun LogFBEvent_SeeExplanation() {
        // Total rows and sequence id, logged under the Item Review screen name.
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", mSequenceResponse.id)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Item Review", "see_explanation", bundle,mSharedUtil)
    }

    /**
     * This method is used to send the log on Firebase event for answer choice selected
     */
    private fun LogFBEvent_AnswerChoiceSelected(answerSelected : String) {

        // Logs the current question's content id with the chosen answer text.
        val bundle = Bundle()
        bundle.putString("Sequence_id", mSequenceResponse.id)
        bundle.putString("Question_id", mContentItems!![mCurrentPosition].id)
        bundle.putString("Answer_choice", answerSelected)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Answer Choice Select", "answer_choice_select", bundle,mSharedUtil)
    }

    /**
     * This method is used to send the log on Firebase event for Select Explanation Tab
     */
    fun LogFBEvent_SeeExplanationTabSelect(tabSelected : String) {

        // Logs the current question's content id with the selected tab name.
        val bundle = Bundle()
        bundle.putString("Sequence_id", mSequenceResponse.id)
        bundle.putString("Question_id", mContentItems!![mCurrentPosition].id)
        bundle.putString("Tab_name", tabSelected)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Select Explanation Tab", "see_explanation_tab_select", bundle,mSharedUtil)
    }
    /**
     * Fetches the enrollment's expiry date and lets DateUtil.isExpired react to it; failures are
     * ignored. Runs on every resume.
     */
    private fun checkCourseExpiration(){
        val enrollmentId = mSharedUtil.getString("enrollment_id", null)
        createQuizViewModel!!.getExpiry(enrollmentId) { serviceResponse, expiredTime ->
            when(serviceResponse.isSuccess) {
                true -> {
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
        // The confetti screen opens only if it has not been shown before and the quiz did not come
        // from an assignment.
        val isShown = mSharedUtil.getBoolean("isReviewQuizConfettiShown", false)
        val isFromAssignment = mSharedUtil.getBoolean("FROM_ASSIGNMENT", false)
        if(!isShown && !isFromAssignment)
            goToConfetti(screen)
    }

    /**
     * This method is used to open the confetti screen.
     */
    private fun goToConfetti(screen: String) {

        // The total row count and the source screen go along as extras, and the screen slides in
        // from the top.
        val intent = Intent(this, KonfettiScreen::class.java)
        val b = Bundle()
        b.putInt("total_question", spinnerItemlist!!.size)
        b.putString("from", screen)
        intent.putExtras(b)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
    }

    /**
     * Subclass hook run from onActionModeStarted before the framework handles the action mode.
     */
    abstract fun onActionModeStartedBasedOnBuild(mode: ActionMode)

    /**
     * Subclass hook called once, from the first onResume.
     */
    abstract fun loadUI()

    /**
     * Called on every resume to set the flag layout's visibility.
     */
    abstract fun setVisibilityOfFlagLayout()

    /**
     * Called in onCreate after the listeners are wired.
     */
    abstract fun setVisibilityOfQuestionCountSpinner()

    /**
     * Called whenever the navigator is rebuilt.
     */
    abstract fun setVisibilityOfQuizQuestionCountSpinnerText()

    /**
     * Called in onCreate on tablets only.
     */
    abstract fun setVisibilityOfRLLabValues()

    /**
     * Called at the end of onCreate.
     */
    abstract fun setVisibilityOfRLLabValuesForTab()

    /**
     * Called for tablets in landscape, in place of showing the lab-values button directly.
     */
    abstract fun setVisibilityOfRLLabValuesForTabUI()

    /**
     * Asks the server to fill the sequence with content, then fetches the instance again and
     * starts the quiz from it. A failed request logs the response, marks content as unavailable
     * and shows the empty-content dialog.
     */
    private fun getContentList(sequenceId: String, sectionId: String) {
        CustomLoaderDialog.showLoader(this)
        val currentTimeStamp = LocalDateTime.now()
        val listOfContents: ArrayList<CreateContents> = ArrayList()
        // Assignments draw from "section-1", other quizzes from "qbank". The JSON-Patch-style add
        // operations then set the section and put the current and furthest index at 0, all stamped
        // with the same time.
        listOfContents.add(CreateContents(SelectContents(if (fromAssignment) "section-1" else "qbank", currentTimeStamp.toString())))
        listOfContents.add(CreateContents(patch = Patch("add", "/currentSectionId", sectionId, currentTimeStamp.toString())))
        listOfContents.add(CreateContents(patch = Patch("add", "/currentIndex", 0, currentTimeStamp.toString())))
        listOfContents.add(CreateContents(patch = Patch("add", "/furthestIndex", 0, currentTimeStamp.toString())))

        mTestUIModel!!.getQuestionContentList(listOfContents, sequenceId) { s, t ->
            if (s.isSuccess) {
                CustomLoaderDialog.showLoader(this)
                Log.i("QuizContentList", Gson().toJson(t))
                // The content caches are cleared before the refreshed instance is loaded.
                OfflineDataSet.reset()
                Log.e("TestResult", t.toString())
                // A failed second fetch only hides the loader; the quiz does not start.
                createQuizViewModel?.getExistingQuizInstance(sequenceId) { success, result ->
                    if (success.isSuccess) {
                        Log.i("CreateQuizInstanceCreated", result.toString())
                        if (result != null) {
                            updateQuizInstanceResponse(result)
                        }
                    } else {
                        CustomLoaderDialog.hideLoader()
                    }
                }
            } else {
                val tempString: String = if (t == null) {
                    "Empty Content"
                } else {
                    t.toString()
                }
                GeneralUtil.appendLog(this.baseContext, tempString, mSharedUtil)

                this.isContentAvailable = false
                showEmptyContentDialog()
            }
        }
    }

    /**
     * Saves the instance's ids and JSON to preferences, clears the caches and starts with the
     * first section's contents. Errors are only printed.
     */
    private fun updateQuizInstanceResponse(result: CreateQuizResponse) {
        try {
            CustomLoaderDialog.showLoader(this)

            mSharedUtil.putString("current_sequence_id", result.id)
            mSharedUtil.putString("current_section_id", result.sections[0].id)
            mSharedUtil.putString("current_sequence_model", Gson().toJson(result))

            OfflineDataSet.reset()
            mSequenceResponse = result
            startQuiz(result.sections[0].contents)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Loads the contents and computes the countdown. Null or empty contents mark content as
     * unavailable and nothing more is shown.
     */
    private fun startQuiz(contents: ArrayList<ContentItemsModel>?) {
        object : TypeToken<ArrayList<ContentItemsModel>>() {}.type

        // contents and mContentItems are the same list, so resortContentList changes both, and the
        // code below sees the split entries.
        mContentItems = contents
        if (contents == null || contents.size == 0) {
            GeneralUtil.appendLog(this.baseContext, contents.toString(), mSharedUtil)
            isContentAvailable = false
        } else {
            resortContentList(mContentItems!!)

            elapsedTime = intent.getLongExtra("TIME", 0L)
            // Resumes at the index the server last saved.
            mCurrentPosition = mSequenceResponse.currentIndex
            allocatedTime = mSharedUtil.getInt("quiz_time_per_question", 0).toLong()
            // The stored value is the server's; the fallback below only feeds the allocated time
            var recommendedTime = GeneralUtil.getRecommendedTime(contents, allocatedTime.toInt())
            this.recommendedTime = recommendedTime

            // Countdown budget: the recommended total, or the per-question preference times the
            // count when there is no recommended total; with neither, 90000 per question. The
            // elapsed time is subtracted and 1000 added. Example: per-question 60000, recommended
            // 0, 20 questions and elapsed 0 give 1200000 + 1000 = 1201000.
            allocatedTime = if (allocatedTime != 0L || recommendedTime != 0L) {
                if (recommendedTime == 0L) {
                    recommendedTime = allocatedTime * mContentItems!!.size
                }
                recommendedTime - elapsedTime + 1000
            } else {
                if (recommendedTime == 0L) {
                    recommendedTime = (mContentItems!!.size * 90000).toLong()
                }
                recommendedTime - elapsedTime + 1000
            }

            // The first question's stored time becomes the offset before the timers start.
            runningTimer = questionTimer_2
            initContentView()
        }
    }

    /**
     * Creates a server instance from the assignment recipe, stores its ids and per-question time,
     * then loads its content. A null recipe skips creation and sets up the view from the existing
     * state.
     */
    fun getAssignmentQuizInstance(sequenceRecipe: SequenceRecipe?) {
        if (sequenceRecipe != null) {
            val sequenceArray = arrayOf(CreateSequence(sequence_recipe = sequenceRecipe, ui_timestamp = DateUtil.getCurrentTimeStampToInstant().toString()))
            val receipeDataV3 = ReceipeDataV3(sequenceArray.first())
            // The recipe gets product, program and enrollment ids from preferences after it has
            // been wrapped in the request.
            sequenceRecipe.product_code = mSharedUtil.getString("product_code", "")
            sequenceRecipe.program_code = mSharedUtil.getString("program_code", "")
            sequenceRecipe.enrollment_id = mSharedUtil.getString("enrollment_id", "")
            sequenceRecipe.referrer = Referrer()
            val createSequenceArray = CreateSequenceArray()
            createSequenceArray.add(receipeDataV3)
            Log.i("createSequenceArray", Gson().toJson(createSequenceArray).toString())
            createQuizViewModel!!.getAssignmentQuizInstance(createSequenceArray) { success, result ->
                if (success.isSuccess) {
                    Log.i("AssignmentQuizInstanceCreated", result.toString())

                    mSharedUtil.putString("current_sequence_id", result!!.id)
                    mSharedUtil.putString("current_section_id", result.sections[0].id)
                    mSharedUtil.putString("current_sequence_model", Gson().toJson(result))

                    mSequenceResponse = result
                    // The suggested time per question feeds the countdown budget in startQuiz.
                    mSharedUtil.putInt("quiz_time_per_question", mSequenceResponse.sections[0].timer_recipe.question_suggested_time)
                    getContentList(result.id, result.sections[0].id)
                }
            }
        } else {
            initContentView()
        }
    }

    /**
     * Builds a create-quiz request from the stored recipe_data JSON and the user's choices,
     * creates the instance and loads its content. Null data sets up the view from the existing
     * state.
     */
    fun createQuizInstance(data: CreateRequestModel?) {
        CustomLoaderDialog.showLoader(this)
        if (data != null) {
            val model = Gson().fromJson(mSharedUtil.getString("recipe_data", ""), ReceipeData::class.java)
            val assessmentRecipeTemp = CQAssessmentRecipe()
            assessmentRecipeTemp.max_theta = model.assessment_recipe.max_theta
            assessmentRecipeTemp.min_theta = model.assessment_recipe.min_theta
            assessmentRecipeTemp.item_pool_name = model.assessment_recipe.item_pool_name
            assessmentRecipeTemp.name = model.recipe_name
            assessmentRecipeTemp.type = model.recipe_type
            // Content constraints come from the global taxonomy filtered by the selected
            // difficulty; the selected topics are reset afterwards.
            val tempList = TaxonomyTagsHelper.getRecipeTags(KaptestToken.mGlobalTaxonomyList, data.selectedDifficultyType)
            GeneralUtil.resetSelectedTopics()
            Log.i("Request", tempList.toString())
            val createQuizRequestModel = CreateQuizRequest()
            createQuizRequestModel.title = data.quizName
            createQuizRequestModel.tutorMode = data.tutorMode
            createQuizRequestModel.timerMode = data.timerMode
            createQuizRequestModel.recipe_name = model.recipe_name
            createQuizRequestModel.product_code = mSharedUtil.getString("product_code", "")
            createQuizRequestModel.program_code = mSharedUtil.getString("program_code", "")
            createQuizRequestModel.enrollment_id = mSharedUtil.getString("enrollment_id", "")
            createQuizRequestModel.recipe_type = model.recipe_type
            createQuizRequestModel.assessment_recipe = assessmentRecipeTemp
            createQuizRequestModel.sections = model.sections
            createQuizRequestModel.taxonomy_uris = model.taxonomy_uris
            createQuizRequestModel.config_uri = model.config_uri
            createQuizRequestModel.referrer = CQReferrer()

            // First section's selection settings: batch size and maximum of 1000, the user's
            // question count as the minimum, shuffled, with sources ordered by the selected
            // question type.
            createQuizRequestModel.sections!![0].selection_recipe.batch_size = 1000
            createQuizRequestModel.sections!![0].selection_recipe.content_constraints = tempList
            createQuizRequestModel.sections!![0].selection_recipe.max_questions = 1000
            createQuizRequestModel.sections!![0].selection_recipe.min_questions = data.questionCount
            createQuizRequestModel.sections!![0].selection_recipe.shuffle = true
            createQuizRequestModel.sections!![0].selection_recipe.item_sources = TaxonomyTagsHelper.sortList(createQuizRequestModel.sections!![0].selection_recipe.item_sources, data.selectedQuestionType)

            Log.i("Request", Gson().toJson(createQuizRequestModel).toString())

            createQuizViewModel!!.getQuizInstance(createQuizRequestModel) { success, result ->
                if (success.isSuccess) {
                    CustomLoaderDialog.showLoader(this)
                    Log.i("CreateQuizInstanceCreated", result.toString())

                    mSharedUtil.putString("current_sequence_id", result!!.id)
                    mSharedUtil.putString("current_section_id", result.sections[0].id)
                    mSharedUtil.putString("current_sequence_model", Gson().toJson(result))

                    mSequenceResponse = result

                    mSharedUtil.putInt("quiz_time_per_question", mSequenceResponse.sections[0].timer_recipe.question_suggested_time)
                    getContentList(result.id, result.sections[0].id)
                }
            }
        } else {
            initContentView()
        }
    }

    /**
     * Confirming ends the quiz the same way as the end dialog. The dialog cannot be cancelled or
     * closed by touching outside it.
     */
    fun showTestExpiredDialog() {
        try {
            mBuilder = android.app.AlertDialog.Builder(this)
            mBuilder.setMessage(getString(R.string.dialog_message_test_expired))
            mBuilder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                isQuizEnded = true
                alert.dismiss()
                quizEndBlockInteractions()
                isGettingEnded = true
            }
            alert = mBuilder.create()
            alert.setCanceledOnTouchOutside(false)
            alert.setCancelable(false)
            if (!alert.isShowing) {
                alert.setTitle(R.string.dialog_header_test_expired)
                alert.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every touch or key press restarts the idle timer; errors are only printed.
     */
    override fun onUserInteraction() {
        try {
            super.onUserInteraction()
            CustomAppIdle.stopHandler()
            CustomAppIdle.startHandler()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
