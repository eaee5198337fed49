/*
 * Runs a quiz screen that loads a list of questions, shows one question per pager page, times the
 * work and reports each user action to the server. Questions come from intent extras, a saved
 * instance bundle, or a quiz instance created through the injected view models. They land in
 * mContentItems, indexed by mCurrentPosition. setTimerNode copies the running question time
 * (updatedTime) into the current item before each interaction is submitted. onCreate binds views
 * and injects dependencies, the first onResume calls loadUI, and onPause stores timers and submits
 * the current question. Subclasses supply section review, handbook and navigator behaviour through
 * the abstract hooks at the end.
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
import android.speech.tts.TextToSpeech
import android.speech.tts.UtteranceProgressListener
import android.util.Log
import android.view.ActionMode
import android.view.View
import android.view.WindowManager
import android.widget.Chronometer
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import java.util.ArrayList
import java.util.Locale
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.assignment.viewmodel.AssignmentReadingViewModel
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.TestUiModule
import kaplan.usurp.medical.fragments.PeriodicTableViewer
import kaplan.usurp.medical.fragments.dialogs.FlashcardContext
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.CreateSequenceArrayModel
import kaplan.usurp.medical.model.CreateSequenceRequest
import kaplan.usurp.medical.model.OmitInteractionNode
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.QuizOfflineDataSet
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.ReceipeDataV3Request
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
import kaplan.usurp.medical.model.SequenceRecipeModel
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.DatabaseUtil
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.GeneralUtil.LayoutVisible
import kaplan.usurp.medical.utils.GeneralUtil.SectionReviewButton
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.SingleViewPager
import kaplan.usurp.medical.utils.TagStatUtil
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LPTestActivityUIViewModel
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragmentBase
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.testui.CalculatorFragment
import kaplan.usurp.medical.views.testui.NotesFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment
import org.jsoup.Jsoup
import torneria.Taxonomy

/**
 * Base activity for the quiz screen. It is its own click listener, and the question fragments call
 * back into it through saveAnsweredQuestion and onDetailedScreen. It also receives connectivity
 * changes and the text-to-speech init result. Subclasses implement the abstract hooks, which are
 * called from navigation (nextItem, getPreviousItem, setQuestionNavButton), from dialog flows and
 * from onCreate.
 */
abstract class LPTestActivityBase : AppCompatActivity(), View.OnClickListener, TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener, TextToSpeech.OnInitListener {
    var applicationComponent: ApplicationComponent? = null

    /**
     * One page per entry of mContentItems, so the pager index and mCurrentPosition use the same
     * numbering.
     */
    var mQuestionViewPager: SingleViewPager? = null
    /**
     * Rebuilt in setupQuestionLayout and null until content loads, which is why callers check it
     * before use.
     */
    private var mQuestionViewAdapter: ListPagerAdapter? = null
    /**
     * Created in onCreate and passed with !! to every QuestionNavigatorRecyclerAdapter, so it must
     * exist before addItemsToSpinner or changeReverseColor run.
     */
    var questionNavigatorInterface: QuestionNavigatorInterface? = null

    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel

    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel
    /**
     * Source-screen value passed to checkConfettiShown when a review is exited.
     */
    val screenFrom = "reviewQuiz"
    /**
     * Index of the last sentence whose utterance finished. -1 means none, so speakSpeech starts
     * again from sentence 0. startAudio stopping mid-text leaves it as is, so the next play
     * resumes after that sentence.
     */
    private var mCurrentSpeechPosition: Int = -1
    /**
     * Set to false when the list is null or empty or loading throws. onPause and onStop then skip
     * all timer and submission work, and showEndDialog completes the sequence directly.
     */
    private var isContentAvailable: Boolean = true
    // TTS object
    private var tts: TextToSpeech? = null

    /**
     * Rebuilt in addItemsToSpinner and changeReverseColor. The notes, answer and status updates
     * call notifyDataSetChanged on it.
     */
    var spinAdapter: QuestionNavigatorRecyclerAdapter? = null

    /**
     * One row per entry of mContentItems, built once in updateSpinnerList. Row i matches pager
     * position i, and its is_Answered flags drive the unanswered counts at quiz end.
     */
    var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null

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

    var bottomBar: RelativeLayout? = null
    lateinit var mBottomDGText: TextView
    lateinit var spinner_nav: RecyclerView
    lateinit var img_three_dots: ImageView
    lateinit var imgFlagged: ImageView
    lateinit var quizQuestionCountSpinnerText: TextView

    /**
     * Toggled by openTextZoom and cleared by hideZoomLevelLayout.
     * updateDGLayerMarginBasedOnCondition reads it to pick the guidance fragment layout.
     */
    var isZoomLevelVisible: Boolean = false

    private val TAG = this.javaClass.simpleName
    /**
     * Replaced by a new Chronometer on each startQuestionTimer. Its base is the elapsedRealtime at
     * which the current timing run began.
     */
    private var mChrono: Chronometer? = null

    /**
     * Shows the global countdown, updated every second by onSecondTick.
     */
    var TimerCount: TextView? = null
    var questionTimer: TextView? = null
    var mTimeRemainingLabel: TextView? = null
    var reverseColorLabel: TextView? = null
    var reverseColorLabel_tablet: TextView? = null

    /**
     * Set in loadUI from the stored sequence model, or later by the instance-creation callbacks.
     * setupTimerBar, startTimers and the analytics events read it, so using them before it is set
     * throws.
     */
    lateinit var mSequenceResponse : CreateQuizResponse
    /**
     * All dialogs share mBuilder and alert. Each show method overwrites alert, and the button
     * lambdas dismiss whichever dialog alert holds when they run.
     */
    lateinit var mBuilder: AlertDialog.Builder
    lateinit var alert: AlertDialog
    /**
     * Null whenever the global countdown is not running. pauseGlobalTimer cancels it and clears
     * it.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Question list shown by the pager. After resortContentList no entry holds more than one item,
     * and most methods read items[0] of the current entry as the question.
     */
    var mContentItems: ArrayList<ContentItemsModel>? = null

    // Variable for storing current content
    private var currentContentObject: QuizOfflineDataSet? = null
    /**
     * Set when the final submission or completion call fails. onNetworkConnectionChanged clears it
     * and retries quizEndBlockInteractions once the network returns.
     */
    private var isQuizSubmitted = false
    /**
     * Once true, onPause no longer shows the paused overlay.
     */
    private var isQuizEnded = false
    /**
     * Set in onCreate and consumed by the first onResume, so loadUI runs once per created activity
     * and not on every resume.
     */
    var isNewActivity = false
    lateinit var mSharedUtil: SharedPreferencesUtil
    /**
     * Mirrors the flag icon state. Each tap flips it and sends markedInteractions with the new
     * value.
     */
    var isFlagChecked: Boolean = false
    /**
     * Re-read from preferences on every Next or Previous press, because the section review screens
     * write these keys.
     */
    var section_review_Status = false
    var incomplete_review_Status = false
    /**
     * Recomputed by GetUnansweredCount before the end, lock and timeout analytics events that
     * report it.
     */
    private var unAnsweredCount = 0
    var incompleteCurrentCount: Int = 0
    var incompleteQuestionArrayCount: List<QuestionSpinnerItem>? = null
    var flagCurrentCount: Int = 0
    /**
     * When true on a restore, loadUI clears it and rebuilds the view without restoring position or
     * timers.
     */
    var isSectionReview = false
    /**
     * Set by the end, lock and exit flows. showTestPausedDialog keeps the paused overlay hidden
     * once it is set.
     */
    var isGettingEnded = false
    private var mActionMode: ActionMode? = null
    /**
     * Total time recommended for the quiz, from the intent or from GeneralUtil.getRecommendedTime.
     * Zero means none was given.
     */
    private var recommendedTime: Long = 0L
    /**
     * Remaining global countdown time. CountDownTimer treats it as milliseconds, onSecondTick
     * keeps it current, and onSaveInstanceState saves it under TIMER.
     */
    private var allocatedTime: Long = 0L
    /**
     * Time already used before this screen opened, read from the TIME extra and subtracted when
     * allocatedTime is derived.
     */
    private var elapsedTime: Long = 0L
    /**
     * Question time accumulated before the current chronometer run. The question-timer runnable
     * adds it to the chronometer's elapsed time.
     */
    private var runningTimer: Long = 0L

    /**
     * Filled from the stored previous_position preference in goToItem to detect a jump to the page
     * already selected.
     */
    var previousPosition = 0
    /**
     * Index of the question being shown. updateQCounter only changes it 500 ms after a page
     * change, so interactions sent in that window still go to the previous question.
     */
    var mCurrentPosition: Int = 0
    private var mSpeechLength = 0
    /**
     * Used to build the fragment tag "fragment:<n>" for the visible question fragment and to
     * select the navigator row.
     */
    var mCurrentQuestionItemPosition = 0
    var isTablet: Boolean = false
    /**
     * Kept because loadUI runs from onResume, after onCreate has returned, and must still tell a
     * fresh start from a restore.
     */
    var mSavedInstanceState: Bundle? = null
    /**
     * When true, onResume asks the attached guidance fragment to update its bottom bar and then
     * clears the flag.
     */
    private var islandscapeMode: Boolean = false
    var questionNavigationHeader: Boolean = true
    /**
     * Latest question time in milliseconds. The timer runnable updates it each second, and
     * setTimerNode writes it into the current item's timers.
     */
    private var updatedTime: Long = 0L
    /**
     * Created on the thread that creates the activity and used only for the question-timer
     * runnable, whose callbacks pauseQuestionTimer removes.
     */
    private val customHandler = Handler()
    val liveDataIncompleteArray = MutableLiveData<List<QuestionSpinnerItem>>()
    /**
     * Read from a resource flag. isFullScreen handles the guidance container differently for
     * two-pane tablets.
     */
    var isTwoPane = false

    /**
     * Loaded from the local database in loadUI and passed to each new detailed guidance fragment.
     */
    protected var taxonomyList: List<Taxonomy> = ArrayList()
    var receiver: ConnectivityReceiver? = null
    private var collName: String? = null
    /**
     * Set by showEndDialog. completeQuiz goes to the review screen rather than confetti when it is
     * 0.
     */
    private var numberOfQuestionsAnswered = 0

    //Firebase analytics instance
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Repeats every 1000 ms through customHandler until its callbacks are removed, so the
     * displayed question time refreshes about once a second. Requires mChrono to be set before the
     * first post, because the run dereferences it with !!.
     */
    // Keeps the elapsed question time current while the question timer runs
    private val updateQuestionTimerThread: Runnable = object : Runnable {
        override fun run() {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // Question time equals the chronometer's elapsed time plus runningTimer. For example,
            // a base set 5000 ms ago with runningTimer 30000 gives 35000.
            val timeInMillies = elapsedRealtime - mChrono!!.getBase() + runningTimer
            if (!isTablet) {
                if (null != questionTimer) {
                    questionTimer!!.visibility = View.GONE
                }
                if (null != questionTimer) {
                    questionTimer!!.setText(DateUtil.getTimerCountDown(timeInMillies))
                }
            }
            // setTimerNode, onSaveInstanceState and the review timers all read this value.
            updatedTime = timeInMillies
            customHandler.postDelayed(this, 1000)
        }
    }

    /**
     * Parsed from the RECEIPE_DATA extra on the open-assignment path and passed to
     * getAssignmentQuizInstance.
     */
    var sequenceRecipe: SequenceRecipeModel? = null

    @Inject
    lateinit var assignmentReadingViewModel: AssignmentReadingViewModel

    @Inject
    lateinit var mTestUIModel: TestUiViewModel
    /**
     * Non-null when the QUIZ_REQUEST extra is present. loadUI then creates a new quiz instance
     * instead of calling initContentView directly.
     */
    var createRequestModel: CreateRequestModel? = null
    /**
     * Set when the IS_FROM_ASSIGNMENT extra exists and stored under FROM_ASSIGNMENT.
     */
    var fromAssignment: Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Obtained in onCreate from a ViewModelProvider tied to this activity. It holds which dialog
     * was showing and the section-review state, so onCreate can reopen dialogs after a rotation.
     */
    lateinit var lpTestActivityUIViewModel: LPTestActivityUIViewModel

    /**
     * speakSpeech uses each sentence index as its utterance id, so onDone can parse the id back
     * into a position.
     */
    private val mProgressListener: UtteranceProgressListener = object : UtteranceProgressListener() {
        override fun onStart(utteranceId: String) {
        }

        // calls on tts completion with utterance id
        override fun onDone(utteranceId: String) {
            // For example, with 4 sentences, completion of utterance "3" stops audio, which resets
            // the position to -1. The adapter then redraws the audio icon on the UI thread,
            // because these callbacks do not arrive on it.
            mCurrentSpeechPosition = utteranceId.toInt()
            if (mCurrentSpeechPosition == mSpeechLength - 1) {  // if conversion complete
                stopAudio()
                this@LPTestActivityBase.runOnUiThread {
                    if (mQuestionViewAdapter != null) {
                        mQuestionViewAdapter!!.updateAudioIcon(mCurrentPosition)
                    }
                }
            }
        }

        override fun onError(utteranceId: String) {
        }
    }

    /**
     * This method is used to retrieve the current mode in which the app is operating.
     *
     * @return true if reverse color mode is ON false otherwise.
     */
    fun isReverseColorMode(): Boolean =
        mSharedUtil.getBoolean("reverse_color", false)

  /**
   * Getter with side effects: each read performs the Next action, and the qNext listener reads it.
   * The branch depends on the button label: "review" opens the section review, "submit" ends the
   * quiz, and anything else advances, or steps through the flagged or incomplete list during
   * section review.
   */
  val nextItem: Unit
      get() {
        if (tv_next.getText().toString() == getString(R.string.review)) {
            stopAudio()
            hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)
            // Runs before the pager moves, while mCurrentPosition still names the question being
            // left, so its time and interactions are submitted for that question.
            triggerBeforeQuestionChange()
            isFullScreen(true)
            openSectionReviewFragment()
        } else if (tv_next.getText().toString() == getString(R.string.text_submit)) {
            endQuiz()
        } else {
            stopAudio()
            hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)
            triggerBeforeQuestionChange()
            isFullScreen(true)
            // The section review screens write these preferences. While either flag is set, Next
            // walks the flagged or incomplete list instead of the pager order.
            section_review_Status=mSharedUtil.getBoolean("sec_review_status", false)
            incomplete_review_Status=mSharedUtil.getBoolean("inc_review_status", false)
            if(section_review_Status) {
                val flaggedQuestionItems = KaptestToken.flaggedQuestionItems
                if (flaggedQuestionItems!!.isNotEmpty()) {
                    reviewFlaggedQuestionsForNext()
                }
            }
            else if(incomplete_review_Status) {
                val incompleteQuestionItems = KaptestToken.incompleteQuestionItems
                if (incompleteQuestionItems!!.isNotEmpty()) {
                    reviewIncompleteQuestionForNext()
                }
            }else{
                if (mQuestionViewPager != null) {
                    // The normal path moves the pager one page forward with animation. The page
                    // change later reaches updateQCounter through onPageSelected.
                    if (mQuestionViewPager!!.currentItem < mContentItems!!.size) {
                        mQuestionViewPager!!.setCurrentItem(mQuestionViewPager!!.currentItem + 1, true)
                    }
                }
            }
        }
    }

    /**
     * Calls setTimerNode first, so the returned timers include the latest updatedTime. Returns
     * null before the list is loaded.
     */
    val infoTimer: TimerNode?
        get() {
            if(mContentItems != null){
                setTimerNode();
                return mContentItems!![mCurrentPosition].items!![0].interaction?.timers
            }
            return null
        }

    companion object {
        /**
         * Must run before setContentView for the theme to apply. onCreate calls it right after
         * super.onCreate, using the reverse_color preference.
         */
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            if (isReverse)
                activity.setTheme(R.style.ReverseColorOn)
            else
                activity.setTheme(R.style.ReverseColorOff)
        }
    }

    /**
     * This method is called when the activity is created.
     * It add {@link setOnClickListener} methods to the various navigation items present in the UI.
     * It also calls the theme changing method {@link LPTestActivityBase#onActivityCreateSetTheme}
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // mSharedUtil is created next because the theme choice and many later steps read
        // preferences.
        super.onCreate(savedInstanceState)
        mSharedUtil = SharedPreferencesUtil(this)
        onActivityCreateSetTheme(this, isReverseColorMode())
        val resId: Int
        // Makes the next onResume run loadUI once.
        isNewActivity = true
        mSavedInstanceState = savedInstanceState

        /* Start Code for Status Bar Color Change */
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Colours the status bar with the toolbar colour. FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is
        // needed for statusBarColor to take effect.
        window.statusBarColor = resources.getColor(R.color.toolBarColor)
        /* End Code for Status Bar Color Change */
        resId = R.layout.activity_testui_lp

        setContentView(resId)
        // Both flags come from resource qualifiers, so they follow the device configuration.
        isTwoPane = resources.getBoolean(R.bool.twoPaneMode)
        isTablet = resources.getBoolean(R.bool.isTablet)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

        // Registers this activity as the static connectivity listener. The receiver object is
        // registered in onResume and unregistered in onPause.
        ConnectivityReceiver.Companion.connectivityReceiverListener = this
        receiver = ConnectivityReceiver()

        noNetworkDialog = findViewById(R.id.noNetworkView)
        qTimerBar = findViewById(R.id.timerBar)
        questionTimer = findViewById(R.id.tempTime)
        mParentView = findViewById(R.id.parentView)
        qNext = findViewById(R.id.next)
        mTextZoomImageView = findViewById(R.id.imageView_textZoom)
        mTextZoomTextView = findViewById(R.id.tv_textZoom)
        tv_next = findViewById(R.id.tv_next)
        qPrevious = findViewById(R.id.previous)
        qNextDisabled = findViewById(R.id.next_disabled)
        qPreviousDisabled = findViewById(R.id.previous_disabled)
        imageViewLabValues = findViewById(R.id.imageView_labValue)

        imageViewCalculator = findViewById(R.id.imageView_calculator)
        testUiMenuItems = findViewById(R.id.test_ui_menu_items)
        quizQuestionCountSpinnerText = findViewById(R.id.tvQuestionCountSpinnerText)
        imgExitQuiz = findViewById(R.id.exitquiz_mob)
        imgFlagged = findViewById(R.id.img_flagged)

        qLockQuiz = findViewById(R.id.quiz_lock)
        qEndQuiz = findViewById(R.id.quiz_end)

        TimerCount = findViewById(R.id.quiz_runningTimer)

        mBottomDGbar = findViewById(R.id.ll_detailed_guidance)
        bottomBar = findViewById(R.id.bottonBar)
        topBar = findViewById(R.id.topBar)
        spinner_nav = findViewById(R.id.test_ui_spinner)
        img_three_dots = findViewById(R.id.iv_three_dots)

        rlPeriodicTable = findViewById(R.id.periodic_table_view)
        rlCalculator = findViewById(R.id.rl_calculator)
        rlReverseColor = findViewById(R.id.rl_reverseColor)
        rlNotes = findViewById(R.id.rl_notes)
        rlLabValues = findViewById(R.id.rl_labValues)
        mQuestionViewPager = findViewById<View>(R.id.test_ui_viewpager_container) as SingleViewPager

        reverseColorLabel = findViewById(R.id.tv_reverseColor)
        imgReverseColor = findViewById(R.id.imageView_reverseColor)
        mBottomDGText = findViewById(R.id.bottomDGText)
        mTimeRemainingLabel = findViewById(R.id.timeRemainingLabel)
        rlTextZoom = findViewById(R.id.rl_textZoom)
        mTextZoomLayout = findViewById(R.id.textZoomLayout)
        mTextZoomLabel = findViewById(R.id.textZoomLabel)
        mZoomLevelLayout = findViewById(R.id.zoomLevelLayout)
        mZoom1xBtn = findViewById(R.id.zoom1xBtn)
        mZoom2xBtn = findViewById(R.id.zoom2xBtn)
        mZoom3xBtn = findViewById(R.id.zoom3xBtn)

        // These lateinit views are bound only on tablets. Phone paths must not touch them, which
        // is why onClick checks isTablet before using them.
        if (isTablet == true) {
            rlReverseColor_tablet = findViewById(R.id.rl_reverseColor_tablet)
            reverseColorLabel_tablet = findViewById(R.id.tv_reverseColor_tablet)
            imgReverseColor_tablet = findViewById(R.id.imageView_reverseColor_tablet)
            rlTextZoom_tablet = findViewById(R.id.rl_textZoom_tablet)
            rlReverseColor_tablet!!.setOnClickListener { changeReverseColor() }
            rlTextZoom_tablet!!.setOnClickListener {
                openTextZoom()
            }
        }
        // The timer bar and question counter stay hidden until content loads. setupTimerBar and
        // addItemsToSpinner show them again.
        qTimerBar!!.visibility = View.GONE
        quizQuestionCountSpinnerText.visibility = View.GONE

        // The lambda only reads the nextItem property. That read performs the whole Next action.
        qNext!!.setOnClickListener { nextItem }
        qPrevious!!.setOnClickListener { getPreviousItem() }
        rlReverseColor!!.setOnClickListener { changeReverseColor() }

        rlTextZoom!!.setOnClickListener { openTextZoom() }
        mZoom1xBtn!!.setOnClickListener { applyZoomLevel(1) }
        mZoom2xBtn!!.setOnClickListener { applyZoomLevel(2) }
        mZoom3xBtn!!.setOnClickListener { applyZoomLevel(3) }
        rlLabValues!!.visibility = View.GONE
        rlNotes!!.visibility = View.GONE
        rlCalculator!!.visibility = View.GONE

        img_three_dots!!.setOnClickListener(this)
        rlPeriodicTable!!.setOnClickListener(this)
        imgExitQuiz!!.setOnClickListener(this)
        qEndQuiz!!.setOnClickListener(this)
        qLockQuiz!!.setOnClickListener(this)
        imgFlagged!!.setOnClickListener(this)
        mParentView!!.setOnClickListener(this)
        mBottomDGbar!!.setOnClickListener(this)
        quizQuestionCountSpinnerText.setOnClickListener(this)

        // A subclass may set the component first. Otherwise a default one is built. inject must
        // run before the factory-based ViewModel lookup below, which uses the injected
        // viewModelFactory.
        if (applicationComponent==null)
        {
            applicationComponent=initApplicationComponent()
        }

        applicationComponent?.inject(this)

        // The UI view model uses the default factory. The injected AssignmentReadingViewModel is
        // replaced by one from the injected factory, scoped to this activity.
        lpTestActivityUIViewModel= ViewModelProvider(this).get(LPTestActivityUIViewModel::class.java)
        assignmentReadingViewModel = ViewModelProviders.of(this, viewModelFactory).get(AssignmentReadingViewModel::class.java)

        // These flags survive rotation in the view model. Each show method sets its flag again,
        // and the dialog buttons clear it.
        if (lpTestActivityUIViewModel!!.isQuitPopupVisible) {
            showLockorEndDialog()
        }
        if (lpTestActivityUIViewModel!!.isPausePopupVisible) {
            showConfirmPauseQuizDialog()
        }
        if (lpTestActivityUIViewModel!!.isConfirmEndDialog) {
            confirmEndQuizDialog()
        }

        if (lpTestActivityUIViewModel!!.isIncompleteQuiz) {
            showIncompleteQuizDialog(lpTestActivityUIViewModel.unansweredQuizCount)
        }

        // Updates the header to "<index> of <size>", collapses the dropdown through a click on the
        // parent view (onClick hides it on phones), then navigates and records the row position.
        questionNavigatorInterface = object : QuestionNavigatorInterface {
            override fun setClick(item: QuestionSpinnerItem, position: Int) {

                quizQuestionCountSpinnerText.setText(item?.index.toString() + " of " + spinnerItemlist?.size)
                mParentView!!.performClick()
                goToItem(position)
                mCurrentQuestionItemPosition = position
            }

        }

        // Subclass hook that recolours the chrome for the stored reverse-colour setting.
        setUIBasedOnReverseColorMode()

        if (isTablet == true) {
            if(mSharedUtil.getBoolean("is_spinner_nav_tab",false))
            {
                spinner_nav?.visibility = View.VISIBLE
            }
            setUIBasedOnOrientation()

        }
        // Creates the TextToSpeech engine once. onInit later selects the US locale.
        initializeTextToSpeech()

        // Clears the flag that completeQuiz sets when a quiz finishes.
        mSharedUtil.putBoolean("move_to_home",false)

    }

    fun setUIBasedOnOrientation() {
        // Portrait tablets fold the reverse-colour and zoom buttons into the overflow menu, and
        // landscape shows them inline and hides the overflow.
        if (resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) {
            rlReverseColor_tablet?.visibility = View.GONE
            rlTextZoom_tablet?.visibility = View.GONE
            img_three_dots?.visibility = View.VISIBLE
        } else {
            rlReverseColor_tablet?.visibility = View.VISIBLE
            rlTextZoom_tablet?.visibility = View.VISIBLE
            img_three_dots?.visibility = View.GONE
        }
    }

    fun notToShowPreviousButton() {
        // Called when coming from section review. Relabelling Next to submit makes the next
        // nextItem read call endQuiz.
        qPrevious!!.visibility = View.GONE
        qPreviousDisabled!!.visibility = View.GONE
        tv_next.setText(getString(R.string.text_submit))
    }

    fun isReviewMode(): Boolean {
        // loadUI writes this preference from the FROM extra: true only for "REVIEW-QUIZ".
        return mSharedUtil.getBoolean("in_review_mode", false)

    }

    private fun loadUI() {
        // Restores the last stored sequence model and saves its suggested per-question time, which
        // startQuiz later reads as the per-question allocation.
        if(mSharedUtil.getString("current_sequence_model","").isNotEmpty())
        {
            mSequenceResponse=Gson().fromJson(mSharedUtil.getString("current_sequence_model", ""), CreateQuizResponse::class.java)
            mSharedUtil.putInt("quiz_time_per_question", mSequenceResponse.sections[0].timer_recipe.question_suggested_time)

        }
        if (intent != null) {
            if (intent.hasExtra("FROM")) {
                // Any FROM extra sets review mode. A value other than "REVIEW-QUIZ" turns review
                // mode off, and the handbook data comes from the same intent.
                if(intent.getStringExtra("FROM") == "REVIEW-QUIZ"){
                    mSharedUtil.putBoolean("in_review_mode",true)
                }else{
                    mSharedUtil.putBoolean("in_review_mode",false)
                }
                getHandBookFromBundle(intent)
                CreateQuizFragmentBase.IsTagStatAPILoaded=false
            }
            if (intent.hasExtra("CONTENT-LIST")) {
                val collectionType = object : TypeToken<ArrayList<ContentItemsModel>>() {

                }.type
                // Gson yields null when the extra is missing, which the check below treats like an
                // empty list.
                mContentItems = Gson().fromJson<ArrayList<ContentItemsModel>>(intent.getStringExtra("CONTENT-LIST"), collectionType)

                // A null or empty list marks content unavailable. The branch at the end then shows
                // the empty-content dialog.
                if (mContentItems == null || mContentItems!=null && mContentItems?.size==0) {
                    isContentAvailable = false
                    if (mSequenceResponse!=null) GeneralUtil.appendLog(baseContext, mSequenceResponse.toString(), mSharedUtil)

                } else {
                    // Splits multi-item entries so each pager page holds a single item.
                    resortContentList(mContentItems ?: ArrayList())
                    elapsedTime = intent.getLongExtra("TIME", 0)
                    recommendedTime = intent.getLongExtra("RECOMMENDED_TIME", 0)
                }
            }
            // A non-null request here makes the fresh-start path call createQuizInstance instead
            // of initContentView.
            if (intent.hasExtra("QUIZ_REQUEST")) {
                val createRequestType = object : TypeToken<CreateRequestModel>() {

                }.type
                createRequestModel = Gson().fromJson(intent.getStringExtra("QUIZ_REQUEST"), createRequestType)
            }
            // The open-assignment path parses the request and recipe, then starts creating the
            // assignment instance at once. Content arrives asynchronously through getContentList.
            if (intent.hasExtra("FROM_OPEN_ASSIGNMENT")){
                if (intent.getStringExtra("FROM_OPEN_ASSIGNMENT")=="OPEN_ASSIGNMENT"){

                    val sequenceType = object : TypeToken<SequenceRecipeModel>() {

                    }.type
                    val createRequestType = object : TypeToken<CreateRequestModel>() {

                    }.type
                    createRequestModel = Gson().fromJson(intent.getStringExtra("QUIZ_REQUEST"), createRequestType)
                    sequenceRecipe = Gson().fromJson(intent.getStringExtra("RECEIPE_DATA"), sequenceType)
                    collName=intent.getStringExtra("col_name")

                    getAssignmentQuizInstance(sequenceRecipe)
                }
            }
            if (intent.hasExtra("IS_FROM_ASSIGNMENT")){
                fromAssignment = true
                mSharedUtil.putBoolean("FROM_ASSIGNMENT",fromAssignment)
            }
        }

        // Loaded from the local database and passed to every detailed guidance fragment.
        taxonomyList = DatabaseUtil.getAllTaxonomies()

        if (isContentAvailable) {

            // No saved bundle means a fresh start: position and timers come from the intent or the
            // stored sequence model.
            if (mSavedInstanceState == null) {

                if (intent != null) {
                    // The currentPosition extra carries position, remaining global time and
                    // question time together, so nothing is derived.
                    if (intent.hasExtra("currentPosition")) {
                        mCurrentPosition = intent.getIntExtra("currentPosition", 0)
                        allocatedTime = intent.getLongExtra("allocatedTime", 0)
                        runningTimer = intent.getLongExtra("RTIMER", 0)
                    } else {
                        if (createRequestModel == null) {
                            mCurrentPosition = mSequenceResponse.currentIndex
                            // Remaining time is recommendedTime - elapsedTime + 1000. For example,
                            // recommendedTime 600000 and elapsedTime 120000 give 481000.
                            allocatedTime = (if (recommendedTime == 0L)
                                (mContentItems?.size ?: 0) * allocatedTime - elapsedTime + 1000
                            else
                                recommendedTime - elapsedTime + 1000)
                            // Starts the question clock from the time already stored for this
                            // question: review time in review mode or after the explanation,
                            // otherwise test time.
                            runningTimer = getQuestionTimer_2()
                        } else {
                            // Creating the instance is asynchronous. initContentView then runs
                            // from startQuiz once content arrives.
                            createQuizInstance(createRequestModel=createRequestModel!!)
                        }
                    }
                } else {
                    mCurrentPosition = mSequenceResponse.currentIndex
                    allocatedTime = (if (recommendedTime == 0L)
                        (mContentItems?.size ?: 0) * allocatedTime - elapsedTime + 1000
                    else
                        recommendedTime - elapsedTime + 1000)
                    runningTimer = getQuestionTimer_2()
                }
                if (createRequestModel == null) initContentView()

            } else {
                // After returning from section review the view is rebuilt as is, without reading
                // saved position or timers.
                if (isSectionReview) {
                    isSectionReview = false
                    initContentView()
                    return
                }

                if (intent != null) {

                    // On restore, intent extras take priority. Otherwise the POS, TIMER and RTIMER
                    // keys written by onSaveInstanceState are used.
                    if (intent.hasExtra("currentPosition")) {
                        mCurrentPosition = intent.getIntExtra("currentPosition", 0)
                        allocatedTime = intent.getLongExtra("allocatedTime", 0)
                        runningTimer = intent.getLongExtra("RTIMER", 0)
                    } else if (mSavedInstanceState != null) {
                        mCurrentPosition = mSavedInstanceState!!.getInt("POS", 0)
                        allocatedTime = mSavedInstanceState!!.getLong("TIMER")
                        runningTimer = mSavedInstanceState!!.getLong("RTIMER")

                    }
                } else if (mSavedInstanceState != null) {
                    mCurrentPosition = mSavedInstanceState!!.getInt("POS")
                    allocatedTime = mSavedInstanceState!!.getLong("TIMER")
                    runningTimer = mSavedInstanceState!!.getLong("RTIMER")
                }

                if (mSavedInstanceState != null) {
                    val collectionType = object : TypeToken<ArrayList<ContentItemsModel>>() {

                    }.type
                    // The saved copy replaces the list, so local edits to interactions made before
                    // the restart are kept.
                    mContentItems = Gson().fromJson(mSavedInstanceState?.getString("CONLIST", ""), collectionType)
                }
                if (mContentItems == null || mContentItems!=null && mContentItems?.size==0){
                    GeneralUtil.appendLog(baseContext, mSequenceResponse.toString(), mSharedUtil)
                    isContentAvailable = false
                    return
                }

                // Set before initContentView so the navigator selects the restored row.
                mCurrentQuestionItemPosition = mCurrentPosition
                initContentView()
                // Runs after initContentView because the pager adapter is created there.
                setToItem(mCurrentPosition)
                if (!isTwoPane)
                    showDetailedGuidanceBottomBar(mCurrentPosition)

                // FragmentManager restores tagged fragments after recreation. The lab values and
                // guidance screens are rebuilt through their open methods so they get current
                // state.
                if (supportFragmentManager.findFragmentByTag("LV") is LabValuesfragment) {
                    openLabValues()
                }
                if (supportFragmentManager.findFragmentByTag("DG") is DetailedGuidanceFragment) {
                    val question = OfflineDataSet.getQuestion(mContentItems!!.get(mCurrentPosition).id)
                    question?.let { question -> showDetailedGuidanceFragment(question.itemList!![0].explanation, true) }
                }
            }

        } else {
            // Reached when no content was available. The dialog lets the user submit and end the
            // quiz.
            showEmptyContentDialog()
        }
    }

    fun getAssignmentQuizInstance(sequenceRecipe:SequenceRecipeModel?) {
        // Builds the create request around the recipe with the current timestamp, fills product,
        // program, enrollment and collection fields from preferences, and sends it. On success the
        // ids and model go to preferences and the content list is fetched. A null recipe goes
        // straight to initContentView.
        if (sequenceRecipe!=null){
            val arrayListFIT =CreateSequenceArrayModel()

            val c =  DateUtil.getCurrentTimeStampToInstant()
            val timeStamp = c.toString()
            val createSequenceRequest= CreateSequenceRequest(sequenceRecipe,timeStamp)
            val receipeV3Request=ReceipeDataV3Request(createSequenceRequest)
            sequenceRecipe.product_code=mSharedUtil.getString("product_code","")
            sequenceRecipe.program_code=mSharedUtil.getString("program_code","")
            sequenceRecipe.enrollment_id=mSharedUtil.getString("enrollment_id","")
            sequenceRecipe.collection_name= collName.toString()
            sequenceRecipe.referrer= Referrer()
            arrayListFIT.add(receipeV3Request)

            Log.i("AssignmentQuizInstanceCreatedReq", Gson().toJson(arrayListFIT).toString())
            var productCode: String? = mSharedUtil.getString("product_code", null)
            assignmentReadingViewModel.getAssignmentQuizInstance(
                productCode ?: "",
                arrayListFIT
            ) { serviceResponse, response ->

                if (serviceResponse.isSuccess) {

                    Log.i("AssignmentQuizInstanceCreatedRes", java.lang.String.valueOf(response))
                    // Stored before getContentList because every later interaction call reads
                    // current_sequence_id and current_section_id from preferences.
                    mSharedUtil.putString("current_sequence_id", response!!.id)
                    mSharedUtil.putString("current_section_id", response.sections[0].id)
                    mSharedUtil.putString("current_sequence_model", Gson().toJson(response))
                    mSequenceResponse = response
                    mSharedUtil.putInt("quiz_time_per_question", mSequenceResponse.sections[0].timer_recipe.question_suggested_time)
                    getContentList(response.id,response.sections[0].id)

                }

            }
        }else{
            initContentView()
        }
    }

    private fun resortContentList(data: ArrayList<ContentItemsModel>) {
        // Example: one entry whose items are A (position 3) and B (position 4) becomes two entries
        // holding only A and only B, each marked is_sequential. The map {3:0, 4:1} is stored under
        // the entry id for updateSpinnerList. Entries with one item pass through unchanged. An
        // exception is only printed.
        try {
            val newItems = ArrayList<ContentItemsModel>()
            for (i in data.indices) {
                val item = data[i]
                if (item.items.size > 1) {
                    val result = HashMap<Int, Int>()
                    // The items are copied first, so clearing newModel.items below cannot disturb
                    // this loop even if the new model shares its list with the original.
                    val itemsList = ArrayList(item.items)
                    for (j in itemsList.indices) {
                        val newModel = ContentItemsModel(item)
                        val itemList = ArrayList<ItemList>()
                        itemsList[j].is_sequential = true

                        itemList.add(itemsList[j])
                        newModel.items.clear()
                        newModel.items = itemList
                        newItems.add(newModel)
                        result[itemsList[j].position] = j
                    }
                    OfflineDataSet.setSequentialSet(result, item.id)

                } else {
                    newItems.add(item)
                }
            }
            // data is normally mContentItems itself. newItems is fully built before the clear, so
            // no entry is lost by clearing first.
            mContentItems!!.clear()
            mContentItems!!.addAll(newItems)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getQuestionTimer_2(): Long {

        // Returns the stored review time in review mode or once the explanation is seen, otherwise
        // the stored test time. Returns 0 when the interaction or its timers are missing. It
        // throws if the list is null or the position is out of range.
        if(isReviewMode()){
            return if (mContentItems!![mCurrentPosition].items[0].interaction != null &&
                    mContentItems!![mCurrentPosition].items[0].interaction?.timers != null)
                mContentItems!![mCurrentPosition].items[0].interaction?.timers?.review ?: 0
            else 0
        }
        if (isExplanationSeen()) {
            return if (mContentItems!![mCurrentPosition].items[0].interaction != null &&
                    mContentItems!![mCurrentPosition].items[0].interaction?.timers != null)
                mContentItems!![mCurrentPosition].items[0].interaction?.timers?.review ?: 0
            else 0
        }
        return if (mContentItems!![mCurrentPosition].items[0].interaction != null &&
                mContentItems!![mCurrentPosition].items[0].interaction?.timers != null)
            mContentItems!![mCurrentPosition].items[0].interaction?.timers?.test ?: 0
        else 0

    }
    private fun isExplanationSeen(): Boolean {

       // Make sure the current item has an interaction and a tool state to track the explanation
       var interaction= mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.interaction
        // Not a pure check: it creates an empty interaction and a Notes(false) tool state when
        // they are missing, so later !! reads succeed. getOrNull makes an empty list or bad
        // position end with false.
        if(interaction==null){
            mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.interaction= ItemInteraction()
            interaction= mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.interaction
        }
        var tool_state=interaction?.tool_state
        if(interaction!=null && tool_state==null){
            interaction.tool_state= Notes(false)
            tool_state=interaction?.tool_state
        }

        if(tool_state!=null)
        {

          if(tool_state.explanationSeen)
          {

          }
            else
          {
              // In review mode the explanation counts as seen and is written back into the item.
              if(isReviewMode()) {
                  tool_state.explanationSeen = true
              }
          }
        }

        // A reviewed item also counts as seen, whatever tool_state held before.
        if (interaction != null && interaction.is_reviewed&&tool_state!=null) {
            tool_state.explanationSeen=true
        }
        return tool_state?.explanationSeen?:false
    }
    override fun onSaveInstanceState(outState: Bundle) {
         // setTimerNode runs first so the saved list carries the latest question time. RTIMER
         // saves updatedTime, the live value, rather than runningTimer.
         setTimerNode()
         outState?.putInt("POS", mCurrentPosition)
         outState?.putLong("TIMER", allocatedTime)
         outState?.putLong("RTIMER", updatedTime)
         outState?.putString("CONLIST", Gson().toJson(mContentItems))
         super.onSaveInstanceState(outState)
    }

  private fun initContentView() {
        // Order matters: the timer bar visibility is set, the question time is seeded, the
        // navigator and pager are built, then the buttons and flag state are set, and timers start
        // last.
        setupTimerBar()
        mCurrentQuestionItemPosition = mCurrentPosition
      updatedTime =getQuestionTimer_2()

      addItemsToSpinner()
        setupQuestionLayout()
        setQuestionNavButton(mCurrentPosition)
        setIsQuestionMarked(mCurrentPosition)
        setTimerNode()
      // A visible paused overlay means the quiz is paused, so timers start only when it is hidden,
      // or when the explanation is already seen.
      if(noNetworkDialog.getVisibility() == View.GONE ||isExplanationSeen() ) {
          startTimers()
      }
      showQuizNameInHeaderForTablet()
    }

  private fun setupTimerBar() {
      // On tablets the lock button is hidden in review mode.
      if (isTablet) {
          if (isReviewMode()) {
              qLockQuiz.setVisibility(View.GONE)
          } else {
              qLockQuiz.setVisibility(View.VISIBLE)
          }
      }

        val timeModeStatus = mSequenceResponse.timerMode ?: false
        val tutorExplanationMode = mSequenceResponse.tutorMode ?: false

        // The timer bar shows only outside review mode and when the sequence has timerMode on.
        if(!isReviewMode() && timeModeStatus) {
            qTimerBar.setVisibility(View.VISIBLE)
            if(tutorExplanationMode && !timeModeStatus) {
                qTimerBar.setVisibility(View.GONE)
            }
        }else{
            qTimerBar.setVisibility(View.GONE)
        }
    }

  private fun setupQuestionLayout() {
        // Fills the offline highlight store from the server tool states before the adapter starts
        // creating question fragments.
        setHighLight()
        mQuestionViewAdapter = ListPagerAdapter(supportFragmentManager, mContentItems!!, this, this)
        mQuestionViewPager!!.setAdapter(mQuestionViewAdapter)
        mQuestionViewPager!!.setOffscreenPageLimit(0)
        mQuestionViewPager!!.setCurrentItem(mCurrentPosition, true)
        mQuestionViewPager!!.setOnPageChangeListener(object : SingleViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            // Stores the selected page in preferences, where goToItem compares it to detect a
            // same-page jump. The counter update is handed to updateQCounter.
            override fun onPageSelected(position: Int) {
                mSharedUtil.putInt("previous_position", position)
                updateQCounter(position)
            }
        })
        // In review mode the first question shown is also recorded as reviewed.
        if (isReviewMode()) {
            reviewInitialQuestion()
        }
        showDetailedGuidanceBottomBar(mCurrentPosition)
    }

    protected fun initApplicationComponent(): ApplicationComponent {
        // Default component used when a subclass has not supplied one.
        val factory = DaggerApplicationComponent.builder()
            .testUiModule(TestUiModule())
            .build()
        return factory
    }
    private fun reviewInitialQuestion() {
        if (isReviewMode()) {
            onReviewedInteractions(false)
        }
    }
    private fun triggerBeforeQuestionChange() {
        // pauseTimers writes the time into the current item first. Then, outside review mode, the
        // interaction of the question being left is submitted and any pending answer is re-sent as
        // submitted (state true) and cleared.
        pauseTimers()
        if (isReviewMode()) {
            onReviewedInteractions(false)
        } else {
            onQuestionChangeInteractions(mCurrentPosition)
            currentContentObject?.let {
                optionSelectedInteractions(it, true, mCurrentPosition,false)
                currentContentObject = null
            }
        }
    }

  private fun showDetailedGuidanceBottomBar(pos: Int) {
        // In review mode the guidance bar is always shown. In tutor mode it shows only after the
        // explanation of this question was seen and the question exists in OfflineDataSet.
        // Otherwise it is left as it is.
        if (isReviewMode()) {
            mBottomDGbar.setVisibility(View.VISIBLE)
         if( isExplanationSeen())
         {
             infoTimers()
         }
        } else if (mSequenceResponse.tutorMode == true) {
            mBottomDGbar.setVisibility(View.GONE)
            val contentItemsModel = mContentItems!!.get(pos)
            val question = OfflineDataSet.getQuestion(contentItemsModel.id) ?: null
            question?.let {
                if(mContentItems!!.get(pos).items.get(0).interaction!=null&& mContentItems!!.get(pos).items.get(0).interaction!!.tool_state!=null) {
                    if (mContentItems!!.get(pos).items.get(0).interaction!!.tool_state!!.explanationSeen) {
                        if (isExplanationSeen()) {
                            infoTimers()
                            mBottomDGbar.setVisibility(View.VISIBLE)
                        } else {
                            mBottomDGbar.setVisibility(View.GONE)
                        }
                    } else {
                        mBottomDGbar.setVisibility(View.GONE)
                    }
                }else
                {
                    mBottomDGbar.setVisibility(View.GONE)
                }
            }
            // The question is not loaded yet, try again a little later
            if (question == null) {
                // The retry reads mCurrentPosition again after 1000 ms, so it follows the question
                // shown at that time and repeats until the question loads.
                Handler().postDelayed({
                    showDetailedGuidanceBottomBar(mCurrentPosition)
                }, 1000)
            }
        }
    }

    private fun isPasssageHighLighted(passageId: String):ArrayList<ContentItemsModel>
    {
        // Collects copies of every entry with this id. After resortContentList, all parts of a
        // split passage share the id, so a split entry with 3 parts gives 3 copies and a size
        // above 1 means the passage is shared.
        var highlightpassagelist: ArrayList<ContentItemsModel> = ArrayList()
        for(i in 0..mContentItems!!.size-1) {
           if(mContentItems!!.get(i).id == passageId)
           {
               var contenttitem:ContentItemsModel=mContentItems!!.get(i)
               highlightpassagelist.add(ContentItemsModel(contenttitem))
           }
        }
        return highlightpassagelist
    }

    private fun setHighLight()
    {

        // For each entry with a stored highlight, saves its JSON under the item id and its passage
        // under the content id. Exceptions are only printed.
        try {
            // Destructuring takes the first component as id and the seventh as items, the same
            // positions getOmittedQuestionList uses.
            for((id, _, _, _, _, _, items) in mContentItems!!) {

                  if (items.get(0).interaction != null && items.get(0).interaction!!.tool_state != null && items.get(0).interaction!!.tool_state!!.highLight != null) {
                      val passagec = items.get(0).interaction!!.tool_state!!.highLight!!
                      // The JSON is saved before the empty-passage substitution below, so the
                      // stored JSON keeps an empty passage as empty.
                      OfflineDataSet.setmContentHighLight(items.get(0).id, Gson().toJson(passagec))

                      if (passagec.highLightPassage == "") {
                          passagec.highLightPassage = resources.getString(R.string.blank_passage)
                      }

                      OfflineDataSet.setContentHighLightPassageInput(id, passagec.highLightPassage!!)
                  }
                }
        }catch(ex:Exception)
        {
            ex.printStackTrace()
        }
    }

  fun updateQCounter(i: Int) {
        // The time is saved into the question being left before the delayed switch. For 500 ms
        // afterwards mCurrentPosition still names that question.
        setTimerNode()
        Handler().postDelayed({
            mCurrentPosition = i
            // The new question's clock starts from its stored time, and runningTimer carries that
            // time into the next timer run.
            updatedTime = getQuestionTimer_2()
            runningTimer = updatedTime
            saveIndexOnPause()

            setIsQuestionMarked(mCurrentPosition)
            setQuestionNavButton(mCurrentPosition)
            showDetailedGuidanceBottomBar(mCurrentPosition)

            mCurrentQuestionItemPosition=i
            spinAdapter!!.setQSelection(mCurrentQuestionItemPosition)
            // Example: moving to page index 3 of 10 shows "4 of 10".
            quizQuestionCountSpinnerText.setText((i+1).toString()+ " of "+spinnerItemlist!!.size)
            // Timers restart only when the guidance bar is hidden and the explanation has not been
            // seen. A question in explanation state keeps the timers that pauseTimers set up.
            if(mBottomDGbar.getVisibility()!= View.VISIBLE&&!isExplanationSeen())
            {
                startTimers()
            }
        }, 500)
    }

   fun goToItem(pos: Int) {

        // A jump from the navigator leaves section review, so the Previous and Next buttons return
        // to normal behaviour.
        lpTestActivityUIViewModel.fromSectionReview = false
        questionNavigationHeader = mSharedUtil.getBoolean("questionNavigationHeader", true)
       // The header preference decides whether the counter text can be tapped to open the
       // navigator. On phones it also shows the collapse icon.
       if(questionNavigationHeader) {
           quizQuestionCountSpinnerText.setVisibility(View.VISIBLE)
           quizQuestionCountSpinnerText.setEnabled(true)
           if(!isTablet) {
               quizQuestionCountSpinnerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_collapse_mini), null)
           }
       }else{
           quizQuestionCountSpinnerText.setEnabled(false)
           quizQuestionCountSpinnerText.setVisibility(View.VISIBLE)
           quizQuestionCountSpinnerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
       }
        stopAudio()
        hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)
        // Submits the question being left before the pager moves, the same way nextItem does.
        triggerBeforeQuestionChange()
        isFullScreen(true)
        if (mQuestionViewPager != null) {
            mQuestionViewPager!!.setCurrentItem(pos, true)
        }
        previousPosition= mSharedUtil.getInt("previous_position",0)
        // The pager does not fire a page change for the same position, so update here
        if (pos==previousPosition)
        {
            Log.e("CheckingPosition_Base", "Current pos - $pos ---- Previous Pos - $previousPosition")
            updateQCounter(pos)
        }
    }

    fun getPreviousItem(): Unit? {
        // Previous-button counterpart of nextItem: it submits the current question, then steps
        // back through the flagged or incomplete list during section review, or one pager page
        // otherwise. The Unit? return lets the listener lambda call it.
        stopAudio()
        hideZoomLevelLayout(LayoutVisible.NothingVisible.layoutVisible)
        triggerBeforeQuestionChange()
        isFullScreen(true)

        section_review_Status = mSharedUtil.getBoolean("sec_review_status", false)
        incomplete_review_Status = mSharedUtil.getBoolean("inc_review_status", false)
        if (section_review_Status) {
            val listData = KaptestToken.flaggedQuestionItems!!
            if (!listData.isEmpty()) {
                reviewFlaggedQuestionsForPrevious()
            }
        } else if (incomplete_review_Status) {
            val listData = KaptestToken.incompleteQuestionItems!!
            if (!listData.isEmpty()) {
                reviewIncompleteQuestionForPrevious()
            }
        } else {
            mQuestionViewPager?.let {
                if (it.currentItem > -1) {
                    setToItem(it.currentItem - 1)
                }
            }
        }
        return Unit
    }

    private fun setToItem(pos: Int) {
        mQuestionViewPager?.setCurrentItem(pos, true)
    }

    private fun setQuestionNavButton(viewPosition: Int) {
        // Example: viewPosition 0 of 10 shows "1 of 10", disables Previous and enables Next.
        // viewPosition 9 disables Next, which also asks the subclass to show section review.
        quizQuestionCountSpinnerText.text = "${viewPosition + 1} of ${mContentItems!!.size}"
        if (isTablet) {
            // On tablets the navigation controls and the header icon depend on whether section
            // review is active and which review button was pressed. Flagged and incomplete review
            // drop the icon.
            if(!lpTestActivityUIViewModel.fromSectionReview) {
                handleNavigationVisible(View.VISIBLE)
                if(lpTestActivityUIViewModel.buttonClicked == SectionReviewButton.ReviewFlagged.button){
                    quizQuestionCountSpinnerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                }
                else if(lpTestActivityUIViewModel.buttonClicked == SectionReviewButton.ReviewInComplete.button){
                    quizQuestionCountSpinnerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,null,null)
                }
                else{
                    quizQuestionCountSpinnerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null,null,ContextCompat.getDrawable(this,R.drawable.ic_nav_learningpath),null)
                }
            }
            else{
                handleNavigationVisible(View.GONE)
            }
        }
        flagCurrentCount = mSharedUtil.getInt("sec_review_count", 0)
        incompleteCurrentCount = mSharedUtil.getInt("inc_review_count", 0)
        Log.i("fromSectionReview", lpTestActivityUIViewModel.fromSectionReview.toString())

        if (lpTestActivityUIViewModel.fromSectionReview) {
            notToShowPreviousButton()
        } else {
            // Previous is also disabled at the first entry of the flagged or incomplete review
            // list, where the stored review count is 0.
            if ((viewPosition == 0) || (mSharedUtil.getBoolean("sec_review_status", false) &&
                        flagCurrentCount == 0) || (mSharedUtil.getBoolean("inc_review_status", false) &&
                        incompleteCurrentCount == 0)
            ) {
                disablePreviousButton()
            } else {
                enablePreviousButton()
            }

            if (viewPosition == mContentItems!!.size - 1) {
                disableNextButton()
            } else {
                enableNextButton()
            }
        }
    }

    private fun enableNextButton() {
        // Restores the "next" label, undoing the submit or review label set elsewhere.
        qNext.isEnabled = true
        qNext.visibility = View.VISIBLE
        tv_next.text = getString(R.string.next)
        qNextDisabled.visibility = View.GONE
    }

    private fun disableNextButton() {
        // Reaching the last question hides Next and hands over to the subclass's section review
        // screen.
        qNext.isEnabled = false
        qNext.visibility = View.GONE
        qNextDisabled.visibility = View.VISIBLE
        showSectionReviewFragment()
    }

    fun enablePreviousButton() {
        Log.i("Previous button", "Enable")
        qPrevious.isEnabled = true
        qPrevious.visibility = View.VISIBLE

        qPreviousDisabled.visibility = View.GONE
    }

    fun disablePreviousButton() {
        Log.i("Previous button", "Disable")
        qPrevious.isEnabled = false
        qPrevious.visibility = View.GONE
        qPreviousDisabled.visibility = View.VISIBLE
    }

    private fun openLabValues() {
        // Opens the lab values over the full-screen container, closing any guidance or lab
        // fragment first. If guidance was open, the guidance bar state is recomputed afterwards.
        findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        val detailedGuidanceFragmentPreviouslyOpen = supportFragmentManager.findFragmentByTag("DG") is DetailedGuidanceFragment
        removeFragment(false)
        transaction.replace(R.id.fullScreen, LabValuesfragment(isReverseColorMode()),"LV")
        transaction.addToBackStack(null)
        transaction.commit()
        if(detailedGuidanceFragmentPreviouslyOpen) {
            restartPausedTimer()
        }
    }

    fun openTextZoom() {
        // Toggles the zoom row. Opening highlights the icon, re-applies the stored level (default
        // 1) and asks the guidance fragment to make room for the row. Closing returns to the
        // menu-visible layout.
        lpTestActivityUIViewModel.isTextZoomLayoutVisible = true
        if (!isZoomLevelVisible) {
            mTextZoomTextView.setTextColor(resources.getColor(R.color.secondaryYellow))
            mTextZoomImageView.setColorFilter(ContextCompat.getColor(this, R.color.secondaryYellow))
            mTextZoomLayout.visibility = View.VISIBLE
            val zoomLevel = mSharedUtil.getInt("zoom_level", 1)
            applyZoomLevel(zoomLevel)
            isZoomLevelVisible = true
            updateDGLayerMargin(LayoutVisible.ZoomLevelVisible.layoutVisible)
        } else {
            mTextZoomTextView.setTextColor(resources.getColor(R.color.colorWhite))
            mTextZoomImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite))
            lpTestActivityUIViewModel.isTextZoomLayoutVisible = false
            hideZoomLevelLayout(LayoutVisible.MenuItemsVisible.layoutVisible)
        }
    }

    fun hideZoomLevelLayout(layoutVisible: Int) {
        // The layoutVisible value is passed to the guidance fragment so it can size itself to what
        // is still shown.
        mTextZoomTextView.setTextColor(resources.getColor(R.color.colorWhite))
        mTextZoomImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite))
        mTextZoomLayout.visibility = View.GONE
        isZoomLevelVisible = false
        updateDGLayerMargin(layoutVisible)
    }

    private fun updateDGLayerMargin(layoutItemsVisible: Int) {
        val currentOrientation = resources.configuration.orientation
        // Does nothing when no guidance fragment is attached under the "DG" tag.
        val detailedGuidanceLayout =  supportFragmentManager?.findFragmentByTag("DG") as DetailedGuidanceFragment?
        if (detailedGuidanceLayout != null) {
            detailedGuidanceLayout.updateLayoutSize(layoutItemsVisible)
        }
    }

    fun updateDGLayerMarginBasedOnCondition() {
        // Only phones with the overflow menu open leave room for the menu or the zoom row.
        // Tablets, or a closed menu, use the nothing-visible layout.
        if (testUiMenuItems.visibility == View.VISIBLE && !isTablet) {
            if (isZoomLevelVisible) {
                updateDGLayerMargin(LayoutVisible.ZoomLevelVisible.layoutVisible)
            } else {
                updateDGLayerMargin(LayoutVisible.MenuItemsVisible.layoutVisible)
            }
        } else {
            updateDGLayerMargin(LayoutVisible.NothingVisible.layoutVisible)
        }
    }

    fun applyZoomLevel(level: Int) {
        // Levels 1 and 2 select their buttons. Any other value, including 3, selects the 3x
        // button. The level is then stored, the button text colours follow the reverse-colour
        // mode, and the visible fragments are resized.
        when (level) {
            1 -> {
                mZoom1xBtn.setBackground(
                    if (isReverseColorMode())
                        ContextCompat.getDrawable(this, R.drawable.zoom_level_background_reverse_color)
                    else
                        ContextCompat.getDrawable(this, R.drawable.zoom_level_background)
                )
                mZoom2xBtn.setBackground(null)
                mZoom3xBtn.setBackground(null)
            }
            2 -> {
                mZoom1xBtn.setBackground(null)
                mZoom2xBtn.setBackground(
                    if (isReverseColorMode())
                        ContextCompat.getDrawable(this, R.drawable.zoom_level_background_reverse_color)
                    else
                        ContextCompat.getDrawable(this, R.drawable.zoom_level_background)
                )
                mZoom3xBtn.setBackground(null)
            }
            else -> {
                mZoom1xBtn.setBackground(null)
                mZoom2xBtn.setBackground(null)
                mZoom3xBtn.setBackground(
                    if (isReverseColorMode())
                        ContextCompat.getDrawable(this, R.drawable.zoom_level_background_reverse_color)
                    else
                        ContextCompat.getDrawable(this, R.drawable.zoom_level_background)
                )
            }
        }
        mSharedUtil.putInt("zoom_level", level)
        mZoom1xBtn.setTextColor(
            if (isReverseColorMode())
                ContextCompat.getColor(this, R.color.colorWhite)
            else
                ContextCompat.getColor(this, R.color.colorBlack)
        )
        mZoom2xBtn.setTextColor(
            if (isReverseColorMode())
                ContextCompat.getColor(this, R.color.colorWhite)
            else
                ContextCompat.getColor(this, R.color.colorBlack)
        )
        mZoom3xBtn.setTextColor(
            if (isReverseColorMode())
                ContextCompat.getColor(this, R.color.colorWhite)
            else
                ContextCompat.getColor(this, R.color.colorBlack)
        )
        updateZoomLevel(level)
    }

    private fun updateZoomLevel(zoomLabel: Int) {
        // Expects the current question fragment to be attached under "fragment:<position>". The
        // guidance fragment is updated only when present.
        val fragment = supportFragmentManager?.findFragmentByTag("fragment:" + mCurrentQuestionItemPosition) as TestUIQuestionFragment?
        fragment!!.updateZoomLevel(zoomLabel)
        val detailedGuidanceFragment = supportFragmentManager?.findFragmentByTag("DG") as DetailedGuidanceFragment?
        if (detailedGuidanceFragment != null) {
            detailedGuidanceFragment.updateZoomLevel(zoomLabel)
        }

    }

    fun changeReverseColor() {

        val isReverseColor = isReverseColorMode()

        mSharedUtil.putBoolean("reverse_color", !isReverseColor)
        setUIBasedOnReverseColorMode()

        updateFragmentsUI()
        spinner_nav.removeAllViews()
        spinner_nav.invalidate()
        spinner_nav.setHasFixedSize(true)
        spinner_nav.layoutManager = LinearLayoutManager(this)
        spinner_nav.isNestedScrollingEnabled = false

        spinAdapter =
                QuestionNavigatorRecyclerAdapter(
                    applicationContext,
                    spinnerItemlist!!,
                    questionNavigatorInterface!!
                )
        spinner_nav.adapter = spinAdapter

        val zoomLevel = mSharedUtil.getInt("zoom_level", 1)
        applyZoomLevel(zoomLevel)
        hideZoomLevelLayout(LayoutVisible.MenuItemsVisible.layoutVisible)
    }

    private fun updateFragmentsUI() {
        // Needs the current question fragment under its tag. The guidance fragment is recoloured
        // only when attached.
        val fragment =
            supportFragmentManager?.findFragmentByTag("fragment:" + mCurrentQuestionItemPosition) as TestUIQuestionFragment?

        fragment!!.updateReverseColorUI(isReverseColorMode())

        val detailedGuidanceFragment =
                supportFragmentManager?.findFragmentByTag("DG") as DetailedGuidanceFragment?
        if (detailedGuidanceFragment != null) {
            detailedGuidanceFragment.updateReverseColorUI(isReverseColorMode())
        }
    }

    private fun showDetailedGuidanceFragment(
        mContentList: List<Explanation>?,
        detailedGuidanceOpen: Boolean
    ) {
        // Replaces any open guidance or lab fragment with a new guidance fragment tagged "DG". It
        // is built from the explanations, the tag info of the current item and the taxonomies. On
        // tablets the bottom bar hides and the adapter adjusts the question page (false).
        // removeFragment passes true to undo this.
        findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_up_dialog,
            R.anim.slide_out_dialog
        )
        removeFragment(false)
        transaction.replace(
            R.id.fullScreen, DetailedGuidanceFragment().newInstance(
                isReverseColorMode(),
                mContentList,
                TagStatUtil.getInfoItemsList(mContentItems!![mCurrentPosition].items[0].tags),
                detailedGuidanceOpen,
                taxonomyList
            ), "DG"
        )
        transaction.addToBackStack(null)
        transaction.commit()
        if (isTablet) {
            mBottomDGbar.visibility = View.GONE
            if (isTablet && mQuestionViewAdapter != null) {
                mQuestionViewAdapter!!.updateFragmentUI(mCurrentPosition, false)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            // In review mode, leaving records a final review with exit=true, which closes the
            // screen once the call succeeds. Confetti may be shown first. During a quiz the
            // subclass's lock or end dialog appears instead.
            R.id.exitquiz_mob -> {
                if (isReviewMode()) {
                    checkConfettiShown(screenFrom)
                    onReviewedInteractions(true)
                    isGettingEnded = true
                } else {
                    showLockorEndDialog()
                }
            }
            R.id.iv_three_dots -> {
                // The overflow button toggles the menu. On phones it also closes the question
                // dropdown. The item listeners are set again each time the menu opens.
                hideZoomLevelLayout(GeneralUtil.LayoutVisible.MenuItemsVisible.layoutVisible)
                if (!isTablet && mParentView.visibility == View.VISIBLE)
                    mParentView.visibility = View.GONE
                if (testUiMenuItems.visibility == View.VISIBLE) {
                    testUiMenuItems.visibility = View.GONE
                    hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)
                } else {
                    testUiMenuItems.visibility = View.VISIBLE

                    rlReverseColor.setOnClickListener {
                        changeReverseColor()
                    }
                    if (isTablet)
                        rlReverseColor_tablet.setOnClickListener {
                            changeReverseColor()
                        }
                    rlTextZoom.setOnClickListener {
                        openTextZoom()
                    }
                    if (isTablet)
                        rlTextZoom_tablet.setOnClickListener {
                            openTextZoom()
                        }
                }
            }
            R.id.periodic_table_view -> {
                // Any earlier periodic table dialog is removed in the same transaction, so only
                // one stays attached.
                val ft = supportFragmentManager.beginTransaction()
                val prev = supportFragmentManager.findFragmentByTag("imageDialog")
                if (prev != null) {
                    ft.remove(prev)
                }
                ft.addToBackStack(null)
                // Create and show the dialog.
                val newFragment = PeriodicTableViewer.newInstance()
                newFragment.show(ft, "imageDialog")
                return
            }

            R.id.quiz_lock -> {
                // Tablets always show the lock or end dialog. Phones in review mode exit through a
                // final review call.
                if (isTablet) {
                    showLockorEndDialog()
                    return
                }
                if (isReviewMode()) {
                    onReviewedInteractions(true)
                    isGettingEnded = true
                } else {
                    showLockorEndDialog()
                }
            }

            R.id.quiz_end -> {

                // During a quiz, ending first checks for unanswered questions in showEndDialog.
                if (isReviewMode()) {
                    checkConfettiShown(screenFrom)
                    onReviewedInteractions(true)
                    isGettingEnded = true
                } else {
                    showEndDialog()
                }
            }

            R.id.ll_detailed_guidance -> {
                onDGclicked()
            }

            R.id.parentView -> {
                // On phones, tapping the dimmed parent view closes the question dropdown.
                if (!isTablet) {
                    if (mParentView.visibility == View.VISIBLE)
                        mParentView.visibility = View.GONE
                }
            }

            R.id.tvQuestionCountSpinnerText -> {
                openQuestionCountSpinner(false)
            }

            R.id.img_flagged -> {
                // The icon changes at once. The server call in markedInteractions updates the flag
                // state again after it succeeds.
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
        }
    }

    fun onDGclicked() {
        try {
            // The entry can hold several pages. The adapter maps the current position to the page
            // inside it, and 0 is used when there is no adapter yet. Exceptions are only printed.
            val question = OfflineDataSet.getQuestion(mContentItems!![mCurrentPosition].id)
            if (question != null) {
                val position = if (mQuestionViewAdapter != null)
                    mQuestionViewAdapter!!.getFragmentPagePosition(mCurrentPosition)
                else
                    0
                showDetailedGuidanceFragment(
                    question.itemList!![position].explanation,
                    true
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        // super is not called, so back never closes the activity. It only reaches the fragments
        // when the back stack has entries.
        if (supportFragmentManager.backStackEntryCount > 0) {
            giveCallBackToFragments()
        }
    }

    /**
     * Forwards the back press to the fragments currently attached to the screen.
     */
    private fun giveCallBackToFragments() {
        // Each fragment type handles back itself. Closing lab values or guidance also hides the
        // full-screen container, and on tablets the guidance bar is recomputed. Every attached
        // fragment is also passed to checkForHandbook.
        val screens = supportFragmentManager.fragments
        for (screen in screens) {
            if (screen is LabValuesfragment) {
                screen.onBackPressed()
                findViewById<View>(R.id.fullScreen).visibility = View.GONE
            }
            if (screen is CalculatorFragment)
                screen.onBackPressed()
            if (screen is NotesFragment)
                screen.onBackPressed()
            if (screen is DetailedGuidanceFragment) {
                screen.onBackPressed()
                if (isTablet)
                    showDetailedGuidanceBottomBar(mCurrentPosition)
                findViewById<View>(R.id.fullScreen).visibility = View.GONE
            }
            checkForHandbook(screen)
        }
    }

    override fun onActionModeStarted(mode: ActionMode) {
        // Replace the default selection menu with highlight and strikethrough items
        val menu = mode.menu
        // The stock selection actions are removed so only the two items added below appear.
        menu.clear()
        menu
                .add(R.string.menu_highlight)
                .setEnabled(true)
                .setVisible(true)
                .setOnMenuItemClickListener {
                    // The adapter acts on the current page first, and the selection mode closes
                    // 200 ms later. Returning true marks the click as handled.
                    mQuestionViewAdapter?.highlightFragmentUI(mCurrentPosition)
                    Handler().postDelayed({ mode.finish() }, 200)
                    true
                }

        menu
                .add(R.string.menu_strikethrough)
                .setEnabled(true)
                .setVisible(true)
                .setOnMenuItemClickListener {
                    mQuestionViewAdapter?.strikeThroughFragmentUI(mCurrentPosition)
                    Handler().postDelayed({ mode.finish() }, 200)
                    true
                }

        // Refreshes the mode so the rebuilt menu is shown.
        mode.invalidate()
        super.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode) {
        mActionMode = null
        super.onActionModeFinished(mode)
    }

    fun sendSelectedText(text: String?) {
        // Shows the flashcard dialog for the selected text after removing any earlier one. text
        // must be non-null.
        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag("previewDialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // Create and show the dialog.
        val newFragment = FlashcardContext().newInstance(text!!)
        newFragment.show(ft, "previewDialog")
    }

    /**
     * This Method removes the detailed guidance and lab values fragments
     *
     * @param restart shows the detailed guidance bottom bar again afterwards
     */
    fun removeFragment(restart: Boolean) {
        // For each of the guidance and lab fragments found, popBackStack pops one back-stack
        // entry. On tablets the question page is first told that guidance is closing (true).
        // Exceptions are only printed.
        try {
            val testFragment = supportFragmentManager.findFragmentByTag("LV")
            val dgFragment = supportFragmentManager.findFragmentByTag("DG")
            if (dgFragment != null) {
                if (isTablet)
                    mQuestionViewAdapter!!.updateFragmentUI(mCurrentPosition, true)
                supportFragmentManager.beginTransaction().remove(dgFragment)
                supportFragmentManager.popBackStack()
            }

            if (testFragment != null) {
                supportFragmentManager.beginTransaction().remove(testFragment)
                supportFragmentManager.popBackStack()
            }

            if (restart)
                restartPausedTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pauseTimerOnSeeExplanation() {
        // Records the review, then pauses the timers. Because the explanation is now seen,
        // pauseTimers restarts the question clock from the stored review time.
        onReviewedInteractions(false)
        infoTimers()
    }

    /**
     * Shows the detailed guidance bottom bar for the current question again
     */
    private fun restartPausedTimer() {
        showDetailedGuidanceBottomBar(mCurrentPosition)
    }

    private fun isFullScreen(isLandscape: Boolean) {
        // On two-pane tablets, true closes the guidance fragment and hides the full-screen
        // container, and false shows the container. Elsewhere, when no calculator or notes
        // fragment is open, a back press is sent to close lab values or guidance.
        if (isTablet && isTwoPane) {
            if (isLandscape) {
                if (supportFragmentManager.findFragmentByTag("DG") is DetailedGuidanceFragment) {
                    removeFragment(true)
                }
                findViewById<View>(R.id.fullScreen).visibility = View.GONE
                return
            }
            findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE
            return
        }

        val calculatorFragment = supportFragmentManager.findFragmentByTag("Calci") as CalculatorFragment?
        val notesFragment = supportFragmentManager.findFragmentByTag("Notes") as NotesFragment?
        if (calculatorFragment == null && notesFragment == null) {
            onBackPressed()
        }
    }

    private fun updateSpinnerList() {
        // Builds one navigator row per entry: a 1-based label, noted when the note is non-empty,
        // marked, and answered when responses exist. A run of split passage parts gets start and
        // end flags. Example: a set of size 3 gives start, middle and end rows, and the counter
        // then resets.
        val itemcount = mContentItems!!.size
        var isSubOpen = false
        var pasteSubParentIndex = 0
        for (index in 0 until itemcount) {

            val spinnerItem = QuestionSpinnerItem()
            spinnerItem.index = "" + (index + 1)
            if (mContentItems!![index].items[0].interaction != null && mContentItems!![index].items[0].interaction!!.tool_state != null) {
                if (mContentItems!![index].items[0].interaction!!.tool_state!!.note != null) {
                    if (mContentItems!![index].items[0].interaction!!.tool_state!!.note != "")
                        spinnerItem.is_Noted = true
                    else
                        spinnerItem.is_Noted = false
                } else
                    spinnerItem.is_Noted = false
            }
            if (mContentItems!![index].items[0].interaction != null && mContentItems!![index].items[0].interaction!!.is_marked)

                spinnerItem.marked = mContentItems!![index].items[0].interaction!!.is_marked
            if (mContentItems!![index].items[0].interaction != null && mContentItems!![index].items[0].interaction!!.interaction_responses != null)

                spinnerItem.is_Answered = true

            val sequentialSet = OfflineDataSet.getSequentialSet(mContentItems!![index].id)
            if (sequentialSet.size > 0) {
                if (!isSubOpen) {
                    spinnerItem.is_SequentialStart = true
                    isSubOpen = true
                }
                spinnerItem.is_Sequential = true
                // The part number is looked up in the position-to-part map using the row's 1-based
                // number.
                spinnerItem.sequential_index = sequentialSet[index + 1]
                pasteSubParentIndex = pasteSubParentIndex + 1

                if (sequentialSet.size == pasteSubParentIndex) {
                    spinnerItem.is_SequentialEnd = true
                    pasteSubParentIndex = 0
                }
            } else {

                isSubOpen = false

            }

            spinnerItemlist!!.add(spinnerItem)
        }

        addQuestionNavigator(spinnerItemlist!!)
    }

    private fun addItemsToSpinner() {
        // The rows are built only once. Later calls reuse the same list and only rebuild the
        // adapter and header.
        if (spinnerItemlist == null) {
            spinnerItemlist = ArrayList()
            updateSpinnerList()
        }
        // Saves the current index and, on success, copies the server item statuses into these
        // rows.
        saveIndexOnStart()
        spinner_nav.removeAllViews()
        spinner_nav.invalidate()
        spinner_nav.setHasFixedSize(true)
        spinner_nav.layoutManager = LinearLayoutManager(this)
        spinner_nav.isNestedScrollingEnabled = false
        spinAdapter = QuestionNavigatorRecyclerAdapter(applicationContext, spinnerItemlist!!, questionNavigatorInterface!!)
        spinner_nav.adapter = spinAdapter
        quizQuestionCountSpinnerText.text = "${mCurrentQuestionItemPosition + 1} of ${spinnerItemlist!!.size}"
        spinAdapter!!.setQSelection(mCurrentQuestionItemPosition)
        questionNavigationHeader = mSharedUtil.getBoolean("questionNavigationHeader", true)
        if (questionNavigationHeader) {
            quizQuestionCountSpinnerText.visibility = View.VISIBLE
            quizQuestionCountSpinnerText.isEnabled = true
            if (!isTablet)
                quizQuestionCountSpinnerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null,
                        ContextCompat.getDrawable(this, R.drawable.ic_collapse_mini), null)
        } else {
            quizQuestionCountSpinnerText.visibility = View.VISIBLE
            quizQuestionCountSpinnerText.isEnabled = false
            quizQuestionCountSpinnerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
        }

    }

    fun selectSpinnerItem(data: QuestionSpinnerItem, position: Int) {
        // Same steps as the navigator callback in onCreate, except the dropdown is collapsed only
        // on phones.
        quizQuestionCountSpinnerText.text = "${data.index} of ${spinnerItemlist!!.size}"

        if (!isTablet)
            mParentView.performClick()

        goToItem(position)
        mCurrentQuestionItemPosition = position

    }

    fun showConfirmPauseQuizDialog() {
        // The flag in the view model lets onCreate reopen this dialog after rotation. Yes submits
        // the current question and saves the index, which closes the screen once the save
        // succeeds. It also counts unanswered rows and logs the lock event.
        lpTestActivityUIViewModel.isPausePopupVisible = true
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.confirm_pause_quiz_message))

        mBuilder.setNegativeButton(getString(R.string.no_alert)) { dialog, which ->
            lpTestActivityUIViewModel.isPausePopupVisible = false
            alert.dismiss()
        }
        mBuilder.setPositiveButton(getString(R.string.yes_alert)) { dialog, which ->
            lpTestActivityUIViewModel.isPausePopupVisible = false
            suspendQuizInteractions()
            unAnsweredCount = GetUnansweredCount()
            LogFBEvent_LockQuiz()
            alert.dismiss()
            isGettingEnded = true
        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle(getString(R.string.confirm_pause_quiz))
            alert.show()
            alert.setCancelable(false)
        }
    }

    fun showLockDialog() {
        // The positive button cancels and the negative button locks. Locking logs the event with
        // the last stored unanswered count, then submits and closes through saveCurrentIndex.
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_lock_message))
        mBuilder.setPositiveButton(getString(R.string.cancel_text)) { dialog, which -> alert.dismiss() }
        mBuilder.setNegativeButton(getString(R.string.lock_text)) { dialog, which ->
            LogFBEvent_LockQuiz()
            suspendQuizInteractions()
            alert.dismiss()
            isGettingEnded = true
        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle("")
            alert.show()
            alert.setCancelable(false)
        }
    }

    fun showEndDialog() {

        if (isContentAvailable) {
            // Example: 10 rows with 7 answered shows the incomplete dialog for 3, keeps 3 in the
            // view model for rotation and records 7 answered. All answered goes to the confirm
            // dialog instead.
            val taskCount = spinnerItemlist!!.count { x -> x.is_Answered }

            if (spinnerItemlist!!.size - taskCount != 0) {
                lpTestActivityUIViewModel.unansweredQuizCount = spinnerItemlist!!.size - taskCount
                showIncompleteQuizDialog(spinnerItemlist!!.size - taskCount)
                numberOfQuestionsAnswered = taskCount
                unAnsweredCount = GetUnansweredCount()
            } else {
                confirmEndQuizDialog()
            }

        } else {
            // Without content there is nothing to check, so the stored sequence is completed
            // directly.
            completeQuiz(mSharedUtil!!.getString("current_sequence_id", ""))
        }
    }

    private fun confirmEndQuizDialog() {
        // Flag kept in the view model so onCreate reopens the dialog after rotation. Yes ends the
        // quiz.
        lpTestActivityUIViewModel.isConfirmEndDialog = true
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_endquiz_message))
        mBuilder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            lpTestActivityUIViewModel.isConfirmEndDialog = false
            endQuiz()
        }
        mBuilder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            lpTestActivityUIViewModel.isConfirmEndDialog = false
            alert.dismiss()
        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle(getString(R.string.dialog_endquiz_title))
            alert.show()
            alert.setCancelable(false)
        }
    }

    fun endQuiz() {
        // Marks the quiz ended so onPause shows no paused overlay, closes any dialog, starts the
        // final submission and completion chain, and clears the review-state preferences so the
        // next quiz starts without them.
        LogFBEvent_EndQuiz()
        isQuizEnded = true
        if (this::alert.isInitialized && alert.isShowing) {
            alert.dismiss()
        }

        quizEndBlockInteractions()
        isGettingEnded = true
        mSharedUtil!!.removeKey("sec_review_count")
        mSharedUtil!!.removeKey("inc_review_count")
        mSharedUtil!!.removeKey("sec_review_status")
        mSharedUtil!!.removeKey("inc_review_status")
        mSharedUtil!!.removeKey("button_status")
        mSharedUtil!!.removeKey("previous_position")
        mSharedUtil!!.removeKey("questionNavigationHeader")
    }

    fun showEndBlockOnCompletionDialog() {
        // Shown when the global countdown finishes. The current question is submitted first. The
        // single End button is the only way out, and the dialog cannot be cancelled.
        suspendOnPauseInteractions()
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_completequiz_message))
        mBuilder.setPositiveButton(getString(R.string.end_text)) { dialog, which ->
            alert.dismiss()
            unAnsweredCount = GetUnansweredCount()
            LogFBEvent_TimeOutQuiz()
            quizEndBlockInteractions()
            isGettingEnded = true

        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle(getString(R.string.dialog_completequiz_title))
            alert.show()
            alert.setCancelable(false)
        }
    }

    private fun showIncompleteQuizDialog(unansweredQueCount: Int) {
        // The message starts with the unanswered count, followed by the rest of the text from
        // resources. Yes runs the end chain, and No closes the dialog.
        lpTestActivityUIViewModel.isIncompleteQuiz = true
        val message =
            "There are $unansweredQueCount unanswered questions in this quiz." + getString(R.string.dialog_incompletequiz_message)
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(message)
        mBuilder.setPositiveButton(getString(R.string.yes)) { dialog, which ->
            lpTestActivityUIViewModel.isIncompleteQuiz = false
            alert.dismiss()
            LogFBEvent_EndQuiz()
            quizEndBlockInteractions()
            isGettingEnded = true
        }
        mBuilder.setNegativeButton(getString(R.string.no)) { dialog, which ->
            lpTestActivityUIViewModel.isIncompleteQuiz = false
            alert.dismiss()
        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle(getString(R.string.dialog_incompletequiz_title))
            alert.show()
            alert.setCancelable(false)
        }
    }

    private fun showNetworkAlertDialog() {
        // Shown by the resume button while the device is still offline. The paused overlay stays
        // in place.
        mBuilder = AlertDialog.Builder(this)
            .setTitle(getString(R.string.no_internet_title_message))
            .setMessage(getString(R.string.no_internet_message))
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                dialog.dismiss()
            }
        alert = mBuilder.create()
        if (alert.isShowing) {
            alert.dismiss()
        }
        alert.show()
        alert.setCancelable(false)
    }

    private fun showTestPausedDialog() {
        // The overlay stays hidden once the quiz is ending. Touches on it are swallowed and timers
        // pause. Resume restarts timers only when connected and the explanation has not been seen.
        if (isGettingEnded) {
            noNetworkDialog.visibility = View.GONE
        } else {
            noNetworkDialog.visibility = View.VISIBLE
        }
        // Swallow touches so the paused quiz underneath can't be used
        noNetworkDialog.setOnTouchListener { _, _ -> return@setOnTouchListener true }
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

    private fun showEmptyContentDialog() {
        // Submit sets the sendMail preference and goes through showEndDialog, which completes the
        // sequence directly when no content is available.
        mBuilder = AlertDialog.Builder(this)
        mBuilder.setMessage(getString(R.string.dialog_no_content_message))
        mBuilder.setPositiveButton(getString(R.string.text_submit)) { dialog, which ->
            alert.dismiss()
            mSharedUtil!!.putBoolean("sendMail", true)
            showEndDialog()
        }
        alert = mBuilder.create()
        if (alert != null && !alert.isShowing) {
            alert.setTitle(R.string.error)
            alert.show()
        }
    }

    override fun onResume() {
        // Each resume marks this as the current activity, checks course expiry and logs the screen
        // view. Only the first resume loads content. The connectivity receiver registered here is
        // paired with the unregister in onPause.
        super.onResume()

        KaplanApplication.setCurrentActivity(this)

        checkCourseExpiration()

        if (firebaseAnalytics == null)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        GeneralUtil.LogFBScreenView(firebaseAnalytics, "Test In Progress")

        try {
            // loadUI runs only on the first resume after the flag is set. Later resumes just hide
            // the loader. An exception shows the empty-content dialog.
            if (isNewActivity) {
                isNewActivity = false
                loadUI()
            } else {
                CustomLoaderDialog.hideLoader()
            }
        } catch (e: Exception) {
            Log.e(TAG, "Unable to load quiz content", e)
            isContentAvailable = false
            showEmptyContentDialog()
        }

        registerReceiver(receiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))

        if (islandscapeMode) {
            var fragment = supportFragmentManager.findFragmentByTag("DG") as DetailedGuidanceFragment?
            fragment!!.visibilityOfBottomBar()
            islandscapeMode = false
        }
    }

    override fun onResumeFragments() {
        super.onResumeFragments()
    }

    override fun onPause() {
        // Stores the question time, carries it forward through runningTimer and stops the timers.
        // Then it sends a review or saves the index and submits the interaction. Unless the quiz
        // ended, the paused overlay requires a tap on resume before timers run again.
        super.onPause()

        if (isContentAvailable) {
            setTimerNode()

            runningTimer = updatedTime

            pauseTimers()

            if (isReviewMode())
                onReviewedInteractions(false)
            else {
                saveIndexOnPause()
                suspendOnPauseInteractions()
            }

            if (!isQuizEnded)
                showTestPausedDialog()
        }

        unregisterReceiver(receiver)
    }

    override fun onStop() {
        // Stops both timers and any speech when the screen is no longer visible.
        if (isContentAvailable) {
            pauseGlobalTimer()
            pauseQuestionTimer()
            stopAudio()
        }
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun saveIndexOnPause() {
        // Sends the current position, converted by GeneralUtil.getCurrentIndexInteraction. The
        // result is ignored.
        var sequenceId = mSharedUtil!!.getString("current_sequence_id", "")

        var currentIndex = GeneralUtil.getCurrentIndexInteraction(mCurrentPosition)

        mTestUIModel!!.saveIndex(currentIndex, sequenceId) { s, b ->
            if (s.isSuccess) {

            }
        }
    }

    private fun saveIndexOnStart() {
        // After the index is saved, the instance is fetched again and each item's status is copied
        // onto its navigator row. Positions are 1-based, so position 4 updates row 3.
        var sequenceId = mSharedUtil!!.getString("current_sequence_id", "")

        var currentIndex = GeneralUtil.getCurrentIndexInteraction(mCurrentPosition)

        mTestUIModel!!.saveIndex(currentIndex, sequenceId) { s, b ->
            if (s.isSuccess) {

                createQuizViewModel?.getExistingQuizInstance(sequenceId) { response, model ->
                    if (response.isSuccess && model != null) {
                        var sections = model!!.sections
                        if (sections != null) {
                            for (section in sections) {
                                var contents = section.contents

                                for (content in contents) {
                                    var items = content.items

                                    for (item in items) {

                                        spinnerItemlist!![item.position - 1].status = item.status
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    private fun saveCurrentIndex() {
        // On success sets the handbook and config-change preferences, hides the loader and closes
        // the screen. Both lock flows end here.
        var sequenceId = mSharedUtil!!.getString("current_sequence_id", "")

        var currentIndex = GeneralUtil.getCurrentIndexInteraction(mCurrentPosition)

        mTestUIModel!!.saveIndex(currentIndex, sequenceId) { s, b ->
            if (s.isSuccess) {
                mSharedUtil!!.putBoolean("handbook_visible", true)
                Log.i("Saving Index", "")
                CustomLoaderDialog.hideLoader()
                mSharedUtil!!.putBoolean("config_change_in_createquiz", true)
                finish()
            }
        }
    }

    private fun completeQuiz(sequenceId: String) {

        mTestUIModel!!.CompleteTest(sequenceId) { s, b ->
            if (s.isSuccess) {
                OfflineDataSet.reset()
                CustomLoaderDialog.hideLoader()
                Log.i("Completed Test", "")
                mSharedUtil!!.putBoolean("config_change_in_createquiz", true)
                mSharedUtil!!.putBoolean("handbook_visible", false)
                mSharedUtil!!.putBoolean("move_to_home", true)
                finish()
                if (mSharedUtil!!.getBoolean("isFirstQuizCompleted", false))
                    goToReviewScreen()
                else if (numberOfQuestionsAnswered == 0)
                    goToReviewScreen()
                else
                    goToConfetti("quizCompleted")
            } else {
                isQuizSubmitted = true
            }
        }
    }

    private fun goToReviewScreen() {
        // Passes the sequence id, the testUi flag and the question count to ReviewActivity, sets
        // QuizEnded, then finishes.
        var bundle: Bundle = Bundle()
        bundle.putString("id", mSharedUtil!!.getString("current_sequence_id", ""))
        bundle.putBoolean("testUi", true)
        bundle.putInt("total_question", spinnerItemlist?.size ?: 0)
        var intent = Intent(this, ReviewActivity::class.java)
        startActivity(intent.putExtras(bundle))
        mSharedUtil!!.putBoolean("QuizEnded", true)
        finish()
    }

    /**
     * This method handles when the app goes to background, it submits the current interaction data.
     */
    private fun suspendOnPauseInteractions() {
        // Writes the current time into the item first, so the submitted timers include it. The
        // response is not acted on.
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
                serviceResponse.isSuccess
            }
        }
    }

    /**
     * This method handles when the quiz is suspended, it submits the current interaction data,
     * marks the quiz as ended and clears the stored review state.
     */
    private fun suspendQuizInteractions() {
        // Clears the offline data before submitting. On success saveCurrentIndex saves the index
        // and closes the screen. The ended flag and the preference cleanup run right away, without
        // waiting for the response, and only when ids exist.
        setTimerNode()
        CustomLoaderDialog.showLoader(this)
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
                    if (currentContentObject != null) {
                        currentContentObject = null
                        saveCurrentIndex()
                    } else {
                        saveCurrentIndex()
                    }
                }
            }
            isQuizEnded = true
            mSharedUtil.removeKey("sec_review_count")
            mSharedUtil.removeKey("inc_review_count")
            mSharedUtil.removeKey("sec_review_status")
            mSharedUtil.removeKey("inc_review_status")
            mSharedUtil.removeKey("button_status")
        }
    }

    private fun quizEndBlockInteractions() {
        // Three ways to end: a pending answer is re-sent as final, or a stored answer not yet
        // submitted is sent as saved. Either way, once the call succeeds, isEnd triggers
        // submitFinalInteractions and then completeQuiz. With neither, the final interaction is
        // submitted at once. The loader is shown only when connected.
        setTimerNode()
        if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
            CustomLoaderDialog.showLoader(this)
        }
        if (currentContentObject != null) {
            optionSelectedInteractions(currentContentObject!!,true,
                mCurrentPosition,true)
            currentContentObject = null
        } else {
            if (mContentItems!![mCurrentPosition].items[0].interaction != null && !mContentItems!![mCurrentPosition].items[0].interaction!!.is_submitted && mContentItems!![mCurrentPosition].items[0].interaction!!.interaction_responses != null) {
                // Holds the current content entry, whose id and first item id identify the
                // question.
                val currentSectionId = mContentItems?.getOrNull(mCurrentPosition)
                val sectionId = mSharedUtil.getString("current_section_id", "")
                val contentId = currentSectionId?.id
                val itemID = currentSectionId?.items?.getOrNull(0)?.id
                val currentUtc = LocalDateTime.now()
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
        // Stores the time and submits the current interaction. updateLateInteraction completes the
        // quiz once that succeeds.
        setTimerNode()
        updateLateInteraction()
    }

    private fun getOmittedQuestionList(): ArrayList<OmitInteractionNode> {
        // Collects a node for every entry missing an interaction, responses or timers. Missing
        // interactions or timers are filled in place with TimerNode(1, 0, 0, false), so
        // mContentItems itself changes.
        val omittedList = ArrayList<OmitInteractionNode>()
        mContentItems!!.forEach {
            val content_id = (it.component1())
            val items = it.component7()

            // Questions with responses and timers already recorded are not omitted
            if (items[0].interaction == null || items[0].interaction!!.interaction_responses == null || items[0].interaction?.timers == null) {
                val mOmittedObj = OmitInteractionNode()
                mOmittedObj.content_id = content_id
                mOmittedObj.section_id = mSharedUtil.getString("current_section_id", "")
                mOmittedObj.item_id = items[0].id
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
        // A successful submit is followed by completeQuiz. A failure sets isQuizSubmitted for the
        // reconnect retry.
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
        // The pos argument is not read. The current position identifies the question, which is
        // still the one being left when triggerBeforeQuestionChange calls this.
        setTimerNode()
        if (isReviewMode()) {
            onReviewedInteractions(false)
        } else {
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
        // Outside review and before the explanation, the note goes to the test endpoint with the
        // question timers. Otherwise it goes to the review endpoint with ReviewTimer(updatedTime,
        // updatedTime). Either success updates the navigator note icon.
        setTimerNode()
        val currentSectionId = mSharedUtil.getString("current_section_id", "")
        val contentId = mContentItems?.getOrNull(mCurrentPosition)?.id
        val interactionItemId = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
        val currentUtc = LocalDateTime.now()
        if (!isReviewMode() && !isExplanationSeen())
        {
            if (contentId != null && interactionItemId != null) {
                mTestUIModel!!.submitNoteInteractions(
                    QuizInteraction(
                        QuizInteractionsOnNote(
                            section_id = currentSectionId,
                            content_id = contentId,
                            item_id = interactionItemId,
                            timers = getTestTimer(),
                            tool_state = Note(notes),
                            ui_timestamp = currentUtc.toString()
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
                            section_id = currentSectionId,
                            content_id = contentId,
                            item_id = interactionItemId,
                            timers = ReviewTimer(updatedTime, updatedTime),
                            tool_state = Note(notes),
                            ui_timestamp = currentUtc.toString()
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
        // An empty note clears the icon. Rows line up with entries, so mCurrentPosition selects
        // the row.
        spinnerItemlist!![mCurrentPosition].is_Noted = notes.isNotEmpty();
        spinAdapter?.notifyDataSetChanged();
    }

    private fun getTestTimer(): TimerNode? {
        // Throws when the current item has no interaction. Callers run setTimerNode first, which
        // creates one.
        return mContentItems!![mCurrentPosition].items[0].interaction!!.timers
    }

    private fun getToolState(): Notes? { //It can be null
        // Returns null when the interaction has no tool state yet.
        return mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state
    }

    // Writes the current elapsed time into the current question's timers,
    // creating the interaction, its tool state and its timers when missing.
    private fun setTimerNode() {
        // Exceptions are only printed, leaving the item as it was.
        try {
            if(mContentItems!![mCurrentPosition].items!![0].interaction != null){
                if(mContentItems!![mCurrentPosition].items!![0].interaction?.timers != null){
                    if(mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state == null){
                        mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state = Notes(false);
                    }
                    val timerNow = mContentItems!![mCurrentPosition].items!![0].interaction?.timers
                    // Before the explanation, test and explain get the time. In review mode or
                    // after the explanation, review and explain do. Example: updatedTime 42000 in
                    // test mode sets test=42000 and explain=42000.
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
            if(mContentItems!![mCurrentPosition].items!![0].interaction == null){
                val item= ItemInteraction()
                item.tool_state = Notes(false);
                mContentItems!![mCurrentPosition].items!![0].interaction = item
            }else{
                if(mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state == null){
                    mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state = Notes(false);
                }
            }
            // With no timers yet, a new node is created, filled by the same rule and attached.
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
        // The local is_marked value changes first, so the navigator refresh reads it. The test or
        // review endpoint is chosen the same way as for notes, and success lets the subclass
        // redraw the flag.
        val currentSectionId = mSharedUtil.getString("current_section_id","")
        val contentItem = mContentItems?.getOrNull(mCurrentPosition)
        val activityId = contentItem?.id
        val itemListId = contentItem?.items?.getOrNull(0)?.id
        val marked_at = LocalDateTime.now()
        if(activityId != null && itemListId != null){
            if(mContentItems!![mCurrentPosition].items!![0].interaction == null){
                val item= ItemInteraction()
                item.is_marked = isMarked;
                mContentItems!![mCurrentPosition].items!![0].interaction = item
            }else{
                mContentItems!![mCurrentPosition].items!![0].interaction!!.is_marked = isMarked;
            }
            setTimerNode()
            if(!isReviewMode() && !isExplanationSeen()) {
                val interactionItem = QuizInteraction(QuizInteractionsOnMarked(
                    currentSectionId,activityId, itemListId,
                     getTestTimer(), isMarked,marked_at.toString()))
                mTestUIModel?.MarkInteractions(interactionItem,
                    mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, s ->
                    if (serviceResponse.isSuccess) {
                        Log.i("Marked a Question", s.toString())
                        setIsQuestionMarked(mCurrentPosition)
                    }
                }
            }else {
                val interactionItem = QuizInteraction(QuizInteractionsOnMarkedInReview(
                    currentSectionId,activityId, itemListId,marked_at.toString(),ReviewTimer(updatedTime, updatedTime), isMarked))
                mTestUIModel?.MarkInteractionsReviewMode(interactionItem,
                    mSharedUtil.getString("current_sequence_id", "")) { serviceResponse, s ->
                    if (serviceResponse.isSuccess) {
                        Log.i("Marked a Question", s.toString())
                        setIsQuestionMarked(mCurrentPosition)
                    }
                }
            }
        }
    }

    fun onReviewedInteractions(exit: Boolean) {
        // Sends a review with ReviewTimer(updatedTime, updatedTime) and the tool state. With exit
        // true, a successful call sets from_review_page and closes the screen. A failure leaves
        // the screen open.
        setTimerNode()
        val currentSectionId = mSharedUtil.getString("current_section_id","")
        val contentItem = mContentItems?.getOrNull(mCurrentPosition)
        val activityId = contentItem?.id
        val itemListId = contentItem?.items?.getOrNull(0)?.id
        val created_at = LocalDateTime.now()
        if(activityId != null && itemListId != null){
            val interactionItem = QuizInteraction(QuizInteractionsOnReview(currentSectionId,activityId, itemListId,created_at.toString(),ReviewTimer(updatedTime, updatedTime), true,getToolState()))
            mTestUIModel?.callReviewInteractions(interactionItem,mSharedUtil.getString("current_sequence_id","")){serviceResponse, s ->
                if(serviceResponse.isSuccess){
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
            // Requires the item at curPosition to have an interaction, timers and tool state, or
            // these !! reads throw. The item is marked reviewed and explanation-seen before the
            // event is sent.
            mContentItems!![curPosition].items!![0].interaction!!.timers!!.reviewed = true
            mContentItems!![curPosition].items!![0].interaction!!.tool_state!!.explanationSeen = true
            val testTimer = TestTimerNode(1,updatedTime,1)
            val explanation = QuizInteractionsOnViewExplanation(currentSectionId,activityId, itemListId,viewed_at.toString(),testTimer,getToolState())
            val interactionItem = QuizInteraction(explanation)
            mTestUIModel?.ExplainInteractions(interactionItem){serviceResponse, _ ->
                if(serviceResponse.isSuccess){
                    Log.i("Explanation Test", "${curPosition} - ${Gson().toJson(explanation)}")
                }
            }
        }
    }

    private fun optionSelectedInteractions(data: QuizOfflineDataSet , state: Boolean, i: Int, isEnd: Boolean) {
        try {
            setTimerNode()
            // The response is wrapped in a JSON object keyed by its own name, as in {"<name>":
            // {...}}. The same object is stored locally and sent.
            val jsonObject = JsonObject()
            val element: JsonElement = Gson().toJsonTree(
                    data.getmResponse(),
                    InteractionResponse::class.java
            )
            jsonObject.add(data.getmResponse()?.name, element)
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
                // The item's interaction holds the new response, timers and submitted state before
                // the network call, so the navigator and the end flow see the answer at once.
                if(mContentItems!![mCurrentPosition].items!![0].interaction == null){
                    val item= ItemInteraction()
                    item.interaction_responses = jsonObject
                    item.timers = getTestTimer()
                    item.is_submitted = state
                    mContentItems!![mCurrentPosition].items!![0].interaction = item
                }else{
                    mContentItems!![mCurrentPosition].items!![0].interaction?.timers = getTestTimer()
                    mContentItems!![mCurrentPosition].items!![0].interaction!!.is_submitted = state
                    mContentItems!![mCurrentPosition].items!![0].interaction!!.interaction_responses = jsonObject
                }
                optionSelectionEventCalled(min,i,isEnd)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }
    }
    private fun optionSelectionEventCalled(min: QuizInteractionsOnSaved, i: Int, isEnd: Boolean) {
        // The names are used as they stand: itemId is the entry id and sectionId is its first item
        // id. An empty response skips the network but still finishes the quiz when isEnd, so
        // ending is not blocked.
        val itemId = mContentItems?.getOrNull(i)?.id
        val sectionId = mContentItems?.getOrNull(i)?.items?.getOrNull(0)?.id
        val interaction = QuizInteraction(min)

        if (itemId != null && sectionId != null) {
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
                    if (isEnd)
                        submitFinalInteractions()
                    Log.i("Submitted Option", i.toString())
                }
            }
        }
    }
    private fun startQuestionTimer() {
        // Each start takes a new chronometer based at now. The runnable adds runningTimer, so the
        // question time continues from the stored amount.
        mChrono = Chronometer(this)
        mChrono?.base = SystemClock.elapsedRealtime()
        mChrono?.start()
        customHandler.post(updateQuestionTimerThread)
    }

    private fun pauseQuestionTimer() {
        // Removing the callbacks stops the per-second updates. updatedTime keeps its last value.
        if (mChrono != null) {
            mChrono?.stop()
        }
        customHandler.removeCallbacks(updateQuestionTimerThread)
    }

    private fun onSecondTick(millisUntilFinish: Long) {
        // Keeping allocatedTime current lets onSaveInstanceState and the intent paths resume the
        // countdown where it stopped.
        allocatedTime = millisUntilFinish
        TimerCount?.text = DateUtil.getTimerCountDown((allocatedTime))
    }

    private fun startGlobalTimer() {
        // Any running countdown is cancelled first, so at most one runs. It ticks every 1000 ms
        // from allocatedTime. For example, 481000 counts down to zero and then shows the
        // completion dialog.
        pauseGlobalTimer()
        TimerCount?.text = DateUtil.getTimerCountDown(allocatedTime)
        countDownTimer = object : CountDownTimer(allocatedTime, 1_000) {
            override fun onTick(millisUntilFinish: Long) {
                onSecondTick(millisUntilFinish)
            }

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
        // The global countdown runs only with timerMode on, outside review and before the
        // explanation. The question clock always starts. After the explanation, the header shows
        // the remaining time without counting.
        if ((mSequenceResponse.timerMode ?: false) && !isReviewMode() && !isExplanationSeen()){
            /*GLOBAL TIMER ON (& QUESTION TIMER ON)*/
            startGlobalTimer()
        }
        /*QUESTION TIMER ON*/
        startQuestionTimer()

        TimerCount?.text = if (isExplanationSeen())
        {DateUtil.getTimerCountDown(allocatedTime)}
        else {TimerCount?.text}

    }

    private fun pauseTimers() {
        /*PAUSE ALL TIMERS*/
        setTimerNode()

        pauseQuestionTimer()
        pauseGlobalTimer()
        if (isExplanationSeen() || isReviewMode()){
            /*RE-START TIMER ON REVIEW MODE*/
            if (getQuestionTimer_2() != 0L){
                Log.i("KAR", getQuestionTimer_2().toString())

                runningTimer = getQuestionTimer_2()

            }
            startQuestionTimer()
        }
    }

    private fun pauseAllTimers() {
        // Stops both timers without the restart that pauseTimers does.
        pauseQuestionTimer()
        pauseGlobalTimer()
    }

    private fun infoTimers() {
        pauseTimers()
    }

    //Adapter Call back's
    override fun onDetailedScreen(item: List<Explanation?>?, pos: Int) {
        // Marks the explanation as seen, creating the interaction or tool state when missing. When
        // the question is loaded, the time counters reset to 0, so review time counts from zero.
        // Timers restart in explanation state, the guidance bar shows, the pages refresh and a
        // review is recorded.
        setTimerNode()
        pauseAllTimers()
        if (mContentItems!![pos].items[0].interaction == null) {
            val interaction = ItemInteraction()
            interaction.tool_state = Notes(isExplanationseen = true)
            mContentItems!![pos].items[0].interaction = interaction
        } else {
            if (mContentItems!![pos].items[0].interaction!!.tool_state == null){
                val toolState = mContentItems!![pos].items[0].interaction!!
                toolState.tool_state = Notes(isExplanationseen = true)
            } else{
                val toolState = mContentItems!![pos].items[0].interaction!!.tool_state
                toolState!!.explanationSeen = true
            }

        }
        val questionExit = OfflineDataSet.getQuestion(mContentItems!![pos].id)
        if (questionExit != null) {
                updatedTime = 0L
                runningTimer = 0L
                infoTimers()
                mBottomDGbar.visibility = View.VISIBLE
                mQuestionViewAdapter?.notifyDataSetChanged()
            onReviewedInteractions(false)
        }
    }

    fun onContentHighLighted(value: Highlight?) {
        // Stores a highlight on the current item with the given answer and a blank passage, saves
        // the full value offline, and sends the local highlight. For a split passage, the first
        // part stores the passage highlight with a blank answer, and a second request is sent for
        // it. Exceptions are only printed.
        try {
            val sectionId:String = mSharedUtil.getString("current_section_id", "")
            val contentId:String? = mContentItems?.getOrNull(mCurrentPosition)?.id
            val sequenceId:String? = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id
            val updateTime:LocalDateTime = LocalDateTime.now()

            if (contentId != null && sequenceId != null ){

                val toolStateHighLight: Highlight?
                toolStateHighLight = Highlight()
                toolStateHighLight.answer = value?.answer
                toolStateHighLight.highLightPassage = resources.getString(R.string.blank_passage)

                /*For Interaction Question*/
                val questionId = mContentItems!![mCurrentPosition].items[0].id
              if (mContentItems!![mCurrentPosition].items[0].interaction == null
                    || mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state == null) {

                    val interaction = ItemInteraction()
                    interaction.tool_state = Notes( hl = toolStateHighLight )
                    mContentItems!![mCurrentPosition].items[0].interaction = interaction
                } else{
                    mContentItems!![mCurrentPosition].items[0].interaction!!.tool_state!!.highLight = toolStateHighLight
                }

                //Offline
                OfflineDataSet.setmContentHighLight(
                    questionId,
                    Gson().toJson(value)
                )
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
                // More than one entry with this id means the passage is shared across split parts,
                // so the first part carries the passage highlight.
                if ( quizReview.size > 1){
                    val contentId_1 = quizReview[0].id
                    val sequenceId_1 = quizReview[0].items[0].id
                    val toolStateHighLight_1: Highlight?

                    /*For Interaction Highlights*/
                    val translateHighlightPassage = quizReview[0].items
                    if (quizReview[0].items[0].interaction == null
                        || quizReview[0].items[0].interaction!!.tool_state == null
                        || quizReview[0].items[0].interaction!!.tool_state!!.highLight == null) {

                        if (translateHighlightPassage[0].interaction != null) {
                            val highlight = translateHighlightPassage[0].interaction

                            val mHighlight: Highlight?
                            mHighlight = Highlight()
                            mHighlight.answer = resources.getString(R.string.blank_passage)
                            mHighlight.highLightPassage = value?.highLightPassage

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
            e.printStackTrace()
        }
    }

    fun onOptionStruck(optionId: String) {
        // Toggles the option in the offline strike set of this content id. For example, set [a]
        // becomes [a, b] after striking b, and [b] after striking a again. The set is stored as
        // {"<item name>-interaction-1": [...]} and sent. It returns early when no ids exist.
        try {
            val sectionId = mSharedUtil.getString("current_section_id", "")
            val contentId: String = mContentItems?.getOrNull(mCurrentPosition).let{ it?.id} ?: return
            val questionId: String = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.id ?: return

            val locaDate = LocalDateTime.now()
            setTimerNode()
            val contentItemsModel = mContentItems!![mCurrentPosition]
            val (data, _, _, _, _, _, items) = contentItemsModel
            if (OfflineDataSet.getOptionsStrikeOut(data).contains(optionId)) {
                OfflineDataSet.getOptionsStrikeOut(data).remove(optionId)
            } else {
                OfflineDataSet.getOptionsStrikeOut(data).add(optionId)
            }
            val optionsStrikeOut = JsonObject()
            val json = Gson().toJsonTree(
                OfflineDataSet.getOptionsStrikeOut(data),
                object : TypeToken<ArrayList<String>>() {}.type
            )
            optionsStrikeOut.add(items[0].name + "-interaction-1", json)
            if (items[0].interaction != null && items[0].interaction?.tool_state != null) {
                mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state!!.isStrikeThrough =
                    optionsStrikeOut
            } else {
                val interaction = ItemInteraction()
                val tool = Notes(optionsStrikeOut)
                interaction.tool_state = tool
                mContentItems!![mCurrentPosition].items!![0].interaction =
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
                    if (serviceResponse.isSuccess) {
                        Log.i("Option striked", interactions.toString())
                    }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun onOptionSelected(optionId: String?) {
        // Runs on the UI thread and does nothing when the current question fragment is not
        // attached.
        runOnUiThread {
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

    override fun saveAnsweredQuestion(
        item: QuizOfflineDataSet?,
        isPreAnswered: Boolean
    ){
        currentContentObject = item
        // The raw response becomes a string for analytics: the first element of a list, a string
        // as is, or an integer's text. Anything else becomes empty. For example, ["B", "C"] logs
        // "B".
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
        // isPreAnswered becomes the submitted state sent with the answer. The answer is also kept
        // in currentContentObject until the question changes or the quiz ends.
        item?.let { optionSelectedInteractions(item, isPreAnswered, mCurrentPosition, false) }

        if(spinAdapter != null){
            this.spinnerItemlist!![mCurrentPosition].is_Answered = true
            spinAdapter!!.notifyDataSetChanged()
        }
    }

    fun onNotesAdded(NotesValue: String) {
        // Stores the note on the current item, creating the interaction or tool state when
        // missing, then sends it through notesInteractions.
        if (mContentItems!![mCurrentPosition].items!![0].interaction == null) {
            val interaction = ItemInteraction()
            interaction.tool_state = Notes(NotesValue)
            mContentItems!![mCurrentPosition].items!![0].interaction = interaction
        } else {
            if ((mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state == null)) {
                mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state =
                    Notes(NotesValue)
            } else {
                mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state!!.note =
                    NotesValue
            }
        }
        notesInteractions(NotesValue)
    }

    override fun onNetworkConnectionChanged(isConnected: Boolean) {
        // On reconnect, a failed end attempt is retried once. On disconnect any dialog closes and
        // the quiz pauses. For example, updatedTime 61000 sets runningTimer to 60000.
        if (isConnected) {
            if (isQuizSubmitted) {
                isQuizSubmitted = false
                quizEndBlockInteractions()
            }
        } else {
            if (::alert.isInitialized && alert.isShowing) {
                alert.dismiss()
            }
            runningTimer = updatedTime - 1000L
            showTestPausedDialog()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Runs only for changes the activity handles itself. Both orientations update the guidance
        // bar and lab values the same way before the subclass hook runs.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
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

    private fun GetUnansweredCount(): Int {
        // Example: 10 rows with 6 answered gives 4.
        var answered = 0
        for (i in spinnerItemlist!!) {
            if (i.is_Answered) {
                answered++
            }
        }
        return spinnerItemlist!!.size - answered
    }

    private fun LogFBEvent_EndQuiz() {
        // The unanswered count is whatever was last computed, so the caller updates it before
        // logging when needed.
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", mSequenceResponse.id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress", "end_quiz", bundle, mSharedUtil)
    }

    private fun LogFBEvent_LockQuiz() {
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", mSequenceResponse.id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress", "lock_quiz", bundle, mSharedUtil)
    }

    private fun LogFBEvent_TimeOutQuiz(){
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", mSequenceResponse.id)
        bundle.putInt("Unanswered", unAnsweredCount)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Test In Progress", "timeout_quiz", bundle, mSharedUtil)
    }

    fun LogFBEvent_SeeExplanation(){
        val bundle = Bundle()
        bundle.putInt("Question_count", spinnerItemlist!!.size)
        bundle.putString("Sequence_id", mSequenceResponse.id)
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics, "Item Review", "see_explanation", bundle, mSharedUtil)
    }

    private fun LogFBEvent_AnswerChoiceSelected(answerSelected: String?){
        val bundle = Bundle()
        bundle.putString("Sequence_id", mSequenceResponse.id)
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
       try {
        val bundle = Bundle()
        bundle.putString("Sequence_id", mSequenceResponse.id)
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
        // Runs on every resume. Only a successful response passes the expiry to
        // DateUtil.isExpired.
        createQuizViewModel?.getExpiry(mSharedUtil.getString("enrollment_id", null)) { serviceResponse, expiry ->
                if (serviceResponse.isSuccess) {
                    DateUtil.isExpired(this, expiry!!)
                }
            }
    }

    fun checkConfettiShown(screen: String) {
        // Confetti is shown only while isReviewQuizConfettiShown is false, and QuizEnded is then
        // set.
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
        // Creates the engine only when none exists. This activity is its init listener, and the
        // progress listener maps utterance ids back to sentence positions.
        tts ?: run { tts = TextToSpeech(this, this).apply {
            setOnUtteranceProgressListener(mProgressListener)
        }}
    }

    fun startAudio(mTextToSpeech: String?) {
        // Acts as a toggle. Stopping keeps mCurrentSpeechPosition, so the next play resumes after
        // the last finished sentence. Playing strips the HTML with Jsoup first. Null or empty text
        // does nothing.
        if (tts!!.isSpeaking) {
            tts?.stop()
            LogFBEvent_TextToSpeech(0)
        } else {
            if ((mTextToSpeech != null) && mTextToSpeech.isNotEmpty()) {
                val doc: org.jsoup.nodes.Document = Jsoup.parse(mTextToSpeech)
                val text= doc.text()
                speakSpeech(text)
                LogFBEvent_TextToSpeech(1)
            }
        }
    }

    fun isSpeaking(): Boolean {
        return tts!!.isSpeaking
    }

    fun stopAudio() {
        // Resets the position so the next playback starts from the first sentence.
        if (tts!!.isSpeaking) {
            tts?.stop()
        }
        mCurrentSpeechPosition = -1
    }

    override fun onInit(status: Int) {
        // Failures are only logged, and speech calls still go to the same engine.
        if (status == TextToSpeech.SUCCESS) {
            val result = tts?.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            }

        } else {
            Log.e("TTS", "Initialization Failed!")
        }
    }

    private fun speakSpeech(speech: String) {
        // Speak sentence by sentence, skipping those already spoken
        val mutItem = speech.split(Regex("\\."))
            .dropLastWhile { it.isEmpty() }

        val items = mutItem.toTypedArray()

        mSpeechLength = items.size
        for (i in items.indices) {
            if(i>mCurrentSpeechPosition){

                if (i == 0) {
                        tts!!.speak(
                            items[i].trim { it <= ' ' },
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            i.toString()
                        )
                } else tts!!.speak(
                    items[i].trim { it <= ' ' },
                    TextToSpeech.QUEUE_ADD,
                    null,
                    i.toString()
                )
            }
        }
    }

    private fun isFlashcardEnabled(): Boolean {
        // True when any enabled navigation entry's first component contains "flashcards".
        val navigationSet = OfflineDataSet.getNavList()

        if (navigationSet != null)
            for (navItem in navigationSet) {
                val str = navItem.component1()
                val enabledCRN = navItem.component3()
                if (enabledCRN!!) {
                    if (str!!.contains("flashcards")) {
                        return true
                    }
                }
            }

        return false
    }
    private fun createQuizInstance(createRequestModel: CreateRequestModel?) {
        // Builds the create request from the stored recipe_data JSON, using positional component
        // accessors, and from the user's choices. Section 0's selection recipe is overwritten:
        // batch and max size 1000, min set to the chosen count, shuffle on, taxonomy constraints
        // and sorted item sources. On success the ids and model are stored and the content is
        // fetched.
        CustomLoaderDialog.showLoader(this)
        if (createRequestModel != null) {
            val recipeData =
                Gson().fromJson(mSharedUtil.getString("recipe_data", ""), ReceipeData::class.java)
            val taxonomyUris = recipeData.component2()
            val type = recipeData.component3()
            val recipeName =recipeData.component9()
            val assesmentRecipe = recipeData.component13()
            val sectionDetails = recipeData.component14()
            val taxonomyUri = recipeData.component15()
            val assessment = CQAssessmentRecipe()
            assessment.max_theta = assesmentRecipe.max_theta
            assessment.min_theta = assesmentRecipe.min_theta
            assessment.item_pool_name = assesmentRecipe.item_pool_name
            assessment.name = recipeName
            assessment.type = type

            val taxonomyTags = TaxonomyTagsHelper.getRecipeTags(
                KaptestToken.mGlobalTaxonomyList,
                createRequestModel.selectedDifficultyType
            )

            GeneralUtil.resetSelectedTopics()
            Log.i("Request", taxonomyTags.toString())
            val instanceModel = CreateQuizRequest()
            instanceModel.title = createRequestModel.quizName
            instanceModel.tutorMode = createRequestModel.tutorMode
            instanceModel.timerMode = createRequestModel.timerMode
            instanceModel.recipe_name= recipeName
            instanceModel.product_code=mSharedUtil.getString("product_code", "")
            instanceModel.program_code=mSharedUtil.getString("program_code", "")
            instanceModel.enrollment_id=  mSharedUtil.getString("enrollment_id", "")
               instanceModel.recipe_type = type
               instanceModel.assessment_recipe = assessment
            instanceModel.sections = sectionDetails
            instanceModel.taxonomy_uris = taxonomyUris
            instanceModel.config_uri = taxonomyUri
            instanceModel.referrer = CQReferrer()
            sectionDetails[0].selection_recipe.batch_size = 1000
            sectionDetails[0].selection_recipe.content_constraints = taxonomyTags
            sectionDetails[0].selection_recipe.max_questions = 1000
            sectionDetails[0].selection_recipe.min_questions = createRequestModel.questionCount
            sectionDetails[0].selection_recipe.shuffle = true
            sectionDetails[0].selection_recipe.item_sources =
                TaxonomyTagsHelper.sortList(
                    sectionDetails[0].selection_recipe.item_sources,
                    createRequestModel.selectedQuestionType
                )
            Log.i("Request", Gson().toJson(instanceModel).toString())
            createQuizViewModel.getQuizInstance(instanceModel) { isSuccess, data ->
                if (isSuccess.isSuccess) {
                    Log.i("CreateQuizInstanceCreated", data.toString())
                    mSharedUtil.putString("current_sequence_id", data!!.id)
                    mSharedUtil.putString("current_section_id", data.sections[0].id)
                    mSharedUtil.putString("current_sequence_model", Gson().toJson(data).toString())
                    mSequenceResponse = data
                    mSharedUtil.putInt("quiz_time_per_question", mSequenceResponse.sections[0].timer_recipe.question_suggested_time)
                    getContentList(data.id, data.sections[0].id)
                }
            }
        } else {
            initContentView()
        }
    }

    private fun getContentList(sequenceId: String, sectionId: String) {
        CustomLoaderDialog.showLoader(this)
        // The section to select is "section1" for a launched assignment and "qbank" otherwise. The
        // other three patches set the current section id and reset the current and furthest index
        // to 0.
        val currentSectionId = if (mSharedUtil.getBoolean("LAUNCHASSIGNMENT", false)) "section1" else "qbank"
        val currentTime= LocalDateTime.now()
            val selectContent =
                SelectContents(currentSectionId, currentTime.toString())
        val currentSectionIdContent =
            Patch("add", "/currentSectionId", sectionId, currentTime.toString())
        val currentIndexIDContent = Patch("add", "/currentIndex", 0, currentTime.toString())
        val currentFurthestContent = Patch("add", "/furthestIndex", 0,  currentTime.toString())

        val list = listOf(
            CreateContents(selectContent),
            CreateContents(null, currentSectionIdContent),
            CreateContents(null, currentIndexIDContent),
            CreateContents(null, currentFurthestContent)
        )

        mTestUIModel.getQuestionContentList(list, sequenceId) { result, data ->
            if (result.isSuccess) {
                Log.i("QuizContentList", Gson().toJson(data))
                // Offline data is cleared before the instance is fetched again. startQuiz then
                // gets the server's final contents.
                OfflineDataSet.reset()

                Log.e("TestResult", data.toString())
                createQuizViewModel.getExistingQuizInstance(sequenceId) { isSuccess, data1 ->

                    if (isSuccess.isSuccess) {
                        Log.i("CreateQuizInstanceCreated", data1.toString())
                        if (data1 != null) {
                            updateQuizInstanceResponse(data1)
                        }
                    } else {
                        CustomLoaderDialog.hideLoader()
                    }
                }
            } else {
                val error = data?.toString()?:"Empty Content"
                GeneralUtil.appendLog(baseContext , error, mSharedUtil)
                isContentAvailable = false
                showEmptyContentDialog()
            }

        }
    }
    /**
     * Update Quiz Instance Response
     *
     * @param mSequenceResponse
     */
    private fun updateQuizInstanceResponse(mSequenceResponse: CreateQuizResponse) {
        // The parameter shadows the field, so the field is assigned through this. Offline data is
        // cleared again before the quiz starts from section 0's contents. Exceptions are only
        // printed.
        try {
            mSharedUtil.putString("current_sequence_id", mSequenceResponse!!.id)
            mSharedUtil.putString("current_section_id", mSequenceResponse.sections[0].id)
            mSharedUtil.putString("current_sequence_model", Gson().toJson(mSequenceResponse!!).toString())
            OfflineDataSet.reset()
            this.mSequenceResponse = mSequenceResponse

            startQuiz(mSequenceResponse.sections[0].contents)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Start Quiz Instance
     *
     * @param contentItem
     */
    private fun startQuiz(contentItem: ArrayList<ContentItemsModel>?) {

        val typeOfStart = object : TypeToken<ArrayList<ContentItemsModel>>() {}.type

        // The list is replaced and then resorted. Example when GeneralUtil returns 0: 10 items at
        // 90000 each gives 900000, and with elapsed 0 the countdown starts at 901000.
        mContentItems = contentItem
        if (contentItem == null || contentItem.size == 0) {
            GeneralUtil.appendLog(baseContext , contentItem.toString(), mSharedUtil)
            isContentAvailable = false
            return
        }
        // resort the paper
        resortContentList(mContentItems!!)

        elapsedTime = intent.getLongExtra("TIME", 0)
        mCurrentPosition = mSequenceResponse.currentIndex
        allocatedTime = mSharedUtil.getInt("quiz_time_per_question", 0).toLong()
        var recommendedTime = GeneralUtil.getRecommendedTime(contentItem, allocatedTime.toInt())
        this.recommendedTime = recommendedTime
        if(recommendedTime==0L)
            recommendedTime = mContentItems!!.size * allocatedTime
        allocatedTime = recommendedTime - elapsedTime + 1000
        runningTimer = getQuestionTimer_2()
        initContentView()

    }
    override fun onUserInteraction() {
        // Every touch restarts the idle handler. Exceptions are only printed.
        try {

            super.onUserInteraction()
            CustomAppIdle.stopHandler()
            CustomAppIdle.startHandler()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Called from nextItem when the Next label reads review.
     */
    abstract fun openSectionReviewFragment()
    /**
     * Called from disableNextButton when the last question is reached.
     */
    abstract fun showSectionReviewFragment()

    /**
     * These four step through the flagged or incomplete lists while section review is active.
     */
    abstract fun reviewFlaggedQuestionsForNext()
    abstract fun reviewFlaggedQuestionsForPrevious()
    abstract fun reviewIncompleteQuestionForNext()
    abstract fun reviewIncompleteQuestionForPrevious()

    /**
     * Receives the launch intent when it has a FROM extra. checkForHandbook gets each fragment
     * during back handling.
     */
    abstract fun getHandBookFromBundle(intent: Intent)
    abstract fun checkForHandbook(frag: Fragment)

    /**
     * Receives View.VISIBLE or View.GONE from setQuestionNavButton on tablets.
     */
    abstract fun handleNavigationVisible(visible: Int)

    abstract fun showQuizNameInHeaderForTablet()
    abstract fun setIsQuestionMarked(pos: Int)

    /**
     * Receives the fully built rows from updateSpinnerList.
     */
    abstract fun addQuestionNavigator(spinnerItemList: ArrayList<QuestionSpinnerItem>)
    abstract fun openQuestionCountSpinner(status: Boolean)
    /**
     * Called from onClick for exit, lock and end, and from onCreate when the quit dialog flag
     * survived rotation.
     */
    abstract fun showLockorEndDialog()

    /**
     * Runs after each orientation change, once the fragments have been updated.
     */
    abstract fun setUiOnConfigChange()

    /**
     * Called from onCreate and changeReverseColor after the stored mode changes.
     */
    abstract fun setUIBasedOnReverseColorMode()
}
