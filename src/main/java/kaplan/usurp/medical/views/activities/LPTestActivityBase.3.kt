package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import kaplan.usurp.medical.R
import kaplan.usurp.medical.assignment.viewmodel.AssignmentReadingViewModel
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.SingleViewPager
import kaplan.usurp.medical.viewmodels.LPTestActivityUIViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

abstract class LPTestActivityBase : AppCompatActivity(), View.OnClickListener,
        TestUIQuestionFragmentBase.OnFragmentInteractionListener,
        ConnectivityReceiver.ConnectivityReceiverListener, TextToSpeech.OnInitListener {

    lateinit var quizQuestionCountSpinnerText: TextView

    private var mSavedInstanceState: Bundle? = null
    private var isNewActivity = false

    var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = ArrayList()

    private var questionNavigatorInterface: QuestionNavigatorInterface? = null

    private var isTwoPane: Boolean = false
    private var isTablet: Boolean = false
    private var receiver: ConnectivityReceiver? = null

    lateinit var mTextZoomImageView: ImageView
    lateinit var mTextZoomTextView: TextView
    lateinit var tv_next: TextView
    private var reverseColorLabel: TextView? = null
    private var reverseColorLabel_tablet: TextView? = null
    private var mTimeRemainingLabel: TextView? = null

    private var applicationComponent: ApplicationComponent? =null


    private lateinit var mQuestionViewPager: SingleViewPager


    /**
     * Sets the theme to the reverse color theme or the normal theme based on reverse color mode.
     *
     * @param activity instance of activity
     * @param isReverse true or false based on reverse color mode ON or OFF.
     */
    companion object {
        /**
         * Must be called before the activity inflates its content view for the chosen theme to
         * take effect on the views.
         */
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {

            if (isReverse) {
                activity.setTheme(R.style.ReverseColorOn)
            } else {
                activity.setTheme(R.style.ReverseColorOff)
            }
        }
    }

    lateinit var topBar: RelativeLayout
    val screenFrom: String = ""
    private var questionTimer: TextView? = null

    private var TimerCount: TextView? = null
    lateinit var lpTestActivityUIViewModel: LPTestActivityUIViewModel

    var incompleteQuestionArrayCount: List<QuestionSpinnerItem>? = null

    lateinit var testUiNavigationLY: LinearLayout

    var incomplete_review_Status: Boolean = false

    var section_review_Status: Boolean = false

    val liveDataIncompleteArray: MutableLiveData<List<QuestionSpinnerItem>> = MutableLiveData()

    var incompleteCurrentCount = 0
    var flagCurrentCount = 0
    var isSectionReview: Boolean = false

    /**
     * This method is called when the activity is created.
     * It add {@link setOnClickListener} methods to the various navigation items present in the UI.
     * It also calls the theme changing method {@link LPTestActivityBase#onActivityCreateSetTheme}
     *
     * @param savedInstanceState
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme is applied after super.onCreate but before setContentView, so the inflated
        // layout picks up the reverse or normal colour attributes; moving it after setContentView
        // would leave the views in the previous theme.
        super.onCreate(savedInstanceState)
        // The preferences helper must exist before the theme call, because isReverseColorMode
        // reads "reverse_color" through it.
        mSharedUtil = SharedPreferencesUtil(this)
        onActivityCreateSetTheme(this, isReverseColorMode)
        val resId: Int
        isNewActivity = true
        mSavedInstanceState = savedInstanceState

        /* Start Code for Status Bar Color Change */
        val window = window
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = resources.getColor(R.color.toolBarColor)
        /* End Code for Status Bar Color Change */
        resId = R.layout.activity_testui_lp

        setContentView(resId)
        isTwoPane = resources.getBoolean(R.bool.twoPaneMode)
        isTablet = resources.getBoolean(R.bool.isTablet)
        val toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)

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

        // The tablet reverse colour and text zoom controls are looked up and wired only on
        // tablets; on phones these fields stay null, which is why the orientation code uses safe
        // calls on them.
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
        // The timer bar and question count label start hidden, and lab values, notes and
        // calculator entries are hidden for this screen.
        qTimerBar!!.visibility = View.GONE
        quizQuestionCountSpinnerText.visibility = View.GONE

        qNext!!.setOnClickListener { getNextItem() }
        qPrevious!!.setOnClickListener { getPreviousItem() }
        rlReverseColor!!.setOnClickListener { changeReverseColor() }

        rlTextZoom!!.setOnClickListener { openTextZoom() }
        // Each zoom button passes a fixed level from 1 to 3.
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

        // The component is built once per activity instance and then injects the fields, including
        // viewModelFactory, which the AssignmentReadingViewModel lookup below needs.
        if (applicationComponent==null)
        {
            applicationComponent=initApplicationComponent()
        }

        applicationComponent?.inject(this)


        lpTestActivityUIViewModel= ViewModelProvider(this).get(LPTestActivityUIViewModel::class.java)
        assignmentReadingViewModel = ViewModelProviders.of(this, viewModelFactory).get(AssignmentReadingViewModel::class.java)

        // These flags live in the view model, which survives rotation, so any dialog that was open
        // before a configuration change is shown again on the recreated activity.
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


        questionNavigatorInterface = object : QuestionNavigatorInterface {
            override fun setClick(item: QuestionSpinnerItem?, position: Int) {

                // The label shows the item index over the full list size, for example index 3 in a
                // list of 10 gives "3 of 10"; the size prints as "null" when the list is null.
                quizQuestionCountSpinnerText.setText(item?.index.toString() + " of " + spinnerItemlist?.size)
                // Clicking the parent view routes through onClick on this activity before the
                // pager moves to the chosen position.
                mParentView!!.performClick()
                goToItem(position)
                // The current position is updated only after goToItem runs, so goToItem still sees
                // the previous position while it navigates.
                mCurrentQuestionItemPosition = position
            }

        }

        setUIBasedOnReverseColorMode()

        // On tablets the spinner is shown only when the "is_spinner_nav_tab" preference is true,
        // and then the toolbar controls are adjusted to the current orientation.
        if (isTablet == true) {
            if(mSharedUtil.getBoolean("is_spinner_nav_tab",false))
            {
                spinner_nav?.visibility = View.VISIBLE
            }
            setUIBasedOnOrientation()

        }
        initializeTextToSpeech()

        // Entering the test resets "move_to_home" to false each time the activity is created.
        mSharedUtil.putBoolean("move_to_home",false)

    }


    /**
     * In portrait the tablet reverse colour and text zoom controls are hidden and the three dots
     * menu is shown instead; in landscape it is the other way round. This relies on the tablet
     * views having been looked up in onCreate.
     */
    fun setUIBasedOnOrientation() {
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



    /**
     * Hides both the enabled and disabled previous buttons and relabels next as submit.
     */
    fun notToShowPreviousButton() {
        qPrevious!!.visibility = View.GONE
        qPreviousDisabled!!.visibility = View.GONE
        tv_next.setText(getString(R.string.text_submit))
    }

    /**
     * Reads the "in_review_mode" preference, defaulting to false when it was never stored.
     */
    fun isReviewMode(): Boolean {
        return mSharedUtil.getBoolean("in_review_mode", false)

    }

    /**
     * This method is used to retrieve the current mode in which the app is operating.
     *
     * @return true if reverse color mode is ON false otherwise.
     */
    val isReverseColorMode: Boolean
        get() = mSharedUtil.getBoolean("reverse_color", false)


}
