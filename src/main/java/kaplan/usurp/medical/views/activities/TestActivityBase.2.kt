package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.ExceptionHandler
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.SingleViewPager
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener,
        TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private lateinit var mBottomDGbar: LinearLayout
    private lateinit var mBottomDGText: TextView

    private var isNewActivity: Boolean = false
    private var isTwoPane: Boolean = false
    private var isTablet: Boolean = false
    private lateinit var receiver: ConnectivityReceiver
    lateinit var quizQuestionCountSpinnerText: TextView
    private lateinit var img_three_dots: ImageView
    private lateinit var testUiMenuItems: LinearLayout

    private var mSavedInstanceState: Bundle? = null

    var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null

    private lateinit var qTimerBar: LinearLayout

    private lateinit var imgExitQuiz: ImageView
    private lateinit var imgFlagged: ImageView
    private lateinit var qLockQuiz: LinearLayout
    private lateinit var qEndQuiz: LinearLayout
    private lateinit var mTimeRemainingLabel: TextView
    private lateinit var bottomBar: RelativeLayout
    lateinit var topBar: RelativeLayout

    private lateinit var qNext: LinearLayout
    private lateinit var qPrevious: LinearLayout
    private lateinit var qNextDisabled: LinearLayout
    private lateinit var qPreviousDisabled: LinearLayout

    private lateinit var rlReverseColor: RelativeLayout
    private lateinit var rlCalculator: RelativeLayout
    private lateinit var rlNotes: RelativeLayout
    private lateinit var rlTextZoom: RelativeLayout
    private lateinit var rlReverseColor_tablet: RelativeLayout
    private lateinit var rlCalculator_tablet: RelativeLayout
    private lateinit var rlNotes_tablet: RelativeLayout
    private lateinit var rlTextZoom_tablet: RelativeLayout
    lateinit var tv_reverseColor: TextView
    private lateinit var reverseColorLabel_tablet: TextView
    private lateinit var imgReverseColor: ImageView
    private lateinit var imgReverseColor_tablet: ImageView
    private lateinit var mParentView: LinearLayout
    private lateinit var mTextZoomLayout: LinearLayout
    private lateinit var mZoomLevelLayout: LinearLayout
    private lateinit var mTextZoomLabel: TextView
    private lateinit var mZoom1xBtn: TextView
    private lateinit var mZoom2xBtn: TextView
    private lateinit var mZoom3xBtn: TextView
    private var applicationComponent: ApplicationComponent? = null

    private lateinit var spinner_nav: RecyclerView


    private lateinit var imageViewCalculator: ImageView
    private lateinit var imageViewLabValues: ImageView

    private lateinit var questionNavigatorInterface: QuestionNavigatorInterface

    companion object {
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            activity.setTheme(if (isReverse) R.style.ReverseColorOn else R.style.ReverseColorOff)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mSharedUtil is created first because isReverseColorMode and the tablet navigator check
        // read preferences through it.
        mSharedUtil = SharedPreferencesUtil(this)

        // The theme must be set before setContentView below, because the theme only styles views
        // inflated after it is applied; moving this after inflation leaves the current screen in
        // the old colours.
        onActivityCreateSetTheme(this, isReverseColorMode())

        isNewActivity = true
        mSavedInstanceState = savedInstanceState

        // Replaces the process-wide default handler, so an uncaught exception on any thread, not
        // only this screen, goes to ExceptionHandler while this activity's instance is alive.
        Thread.setDefaultUncaughtExceptionHandler(ExceptionHandler(this))
        setContentView(R.layout.activity_testui)
        isTwoPane = resources.getBoolean(R.bool.twoPaneMode)
        isTablet = resources.getBoolean(R.bool.isTablet)

        val mToolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(mToolbar)
        // The receiver reports to a single static listener, so the most recently created test
        // screen receives connectivity callbacks; an older instance stops hearing them.
        ConnectivityReceiver.Companion.connectivityReceiverListener = this
        receiver = ConnectivityReceiver()
        noNetworkDialog = findViewById<LinearLayout>(R.id.noNetworkView) as LinearLayout
        qTimerBar = findViewById<LinearLayout>(R.id.timerBar) as LinearLayout
        questionTimer = findViewById<TextView>(R.id.tempTime) as TextView

        mParentView = findViewById<LinearLayout>(R.id.parentView) as LinearLayout
        qNext = findViewById<LinearLayout>(R.id.next) as LinearLayout
        qPrevious = findViewById<LinearLayout>(R.id.previous) as LinearLayout
        qNextDisabled = findViewById<LinearLayout>(R.id.next_disabled) as LinearLayout
        qPreviousDisabled = findViewById<LinearLayout>(R.id.previous_disabled) as LinearLayout

        imageViewLabValues = findViewById<ImageView>(R.id.imageView_labValue) as ImageView
        imageViewCalculator = findViewById<ImageView>(R.id.imageView_calculator) as ImageView


        testUiMenuItems = findViewById<LinearLayout>(R.id.test_ui_menu_items) as LinearLayout
        quizQuestionCountSpinnerText = findViewById<TextView>(R.id.tvQuestionCountSpinnerText) as TextView
        imgExitQuiz = findViewById<ImageView>(R.id.exitquiz_mob) as ImageView
        imgFlagged = findViewById<ImageView>(R.id.img_flagged) as ImageView
        qLockQuiz = findViewById<LinearLayout>(R.id.quiz_lock) as LinearLayout
        qEndQuiz = findViewById<LinearLayout>(R.id.quiz_end) as LinearLayout



        timerCount = findViewById<TextView>(R.id.quiz_runningTimer) as TextView
        mBottomDGbar = findViewById<LinearLayout>(R.id.ll_detailed_guidance) as LinearLayout

        bottomBar = findViewById<RelativeLayout>(R.id.bottonBar) as RelativeLayout
        topBar = findViewById<RelativeLayout>(R.id.topBar) as RelativeLayout
        spinner_nav = findViewById<RecyclerView>(R.id.test_ui_spinner) as RecyclerView
        img_three_dots = findViewById<ImageView>(R.id.iv_three_dots) as ImageView
        rlCalculator = findViewById<RelativeLayout>(R.id.rl_calculator) as RelativeLayout
        rlReverseColor = findViewById<RelativeLayout>(R.id.rl_reverseColor) as RelativeLayout
        rlNotes = findViewById<RelativeLayout>(R.id.rl_notes) as RelativeLayout
        rlLabValues = findViewById<RelativeLayout>(R.id.rl_labValues) as RelativeLayout
        mQuestionViewPager = findViewById<SingleViewPager>(R.id.test_ui_viewpager_container) as SingleViewPager
        tv_reverseColor = findViewById<TextView>(R.id.tv_reverseColor) as TextView
        imgReverseColor = findViewById<ImageView>(R.id.imageView_reverseColor) as ImageView
        mBottomDGText = findViewById<TextView>(R.id.bottomDGText) as TextView
        mTimeRemainingLabel = findViewById<TextView>(R.id.timeRemainingLabel) as TextView
        rlTextZoom = findViewById<RelativeLayout>(R.id.rl_textZoom) as RelativeLayout
        mTextZoomLayout = findViewById<LinearLayout>(R.id.textZoomLayout) as LinearLayout
        mZoomLevelLayout = findViewById<LinearLayout>(R.id.zoomLevelLayout) as LinearLayout
        mTextZoomLabel = findViewById<TextView>(R.id.textZoomLabel) as TextView
        mZoom1xBtn = findViewById<TextView>(R.id.zoom1xBtn) as TextView
        mZoom2xBtn = findViewById<TextView>(R.id.zoom2xBtn) as TextView
        mZoom3xBtn = findViewById<TextView>(R.id.zoom3xBtn) as TextView
        flagLayout = findViewById<LinearLayout>(R.id.flag_layout) as LinearLayout

        // The tablet-only controls are looked up only when isTablet is true; their lateinit fields
        // stay unset otherwise, so any phone code path touching them throws
        // UninitializedPropertyAccessException.
        if (isTablet) {
            rlReverseColor_tablet = findViewById<RelativeLayout>(R.id.rl_reverseColor_tablet) as RelativeLayout
            reverseColorLabel_tablet = findViewById<TextView>(R.id.tv_reverseColor_tablet) as TextView
            imgReverseColor_tablet = findViewById<ImageView>(R.id.imageView_reverseColor_tablet) as ImageView
            rlCalculator_tablet = findViewById<RelativeLayout>(R.id.rl_calculator_tablet) as RelativeLayout
            rlNotes_tablet = findViewById<RelativeLayout>(R.id.rl_notes_tablet) as RelativeLayout
            rlLabValues_tablet = findViewById<RelativeLayout>(R.id.rl_labValues_tablet) as RelativeLayout
            rlTextZoom_tablet = findViewById<RelativeLayout>(R.id.rl_textZoom_tablet) as RelativeLayout

            // Tablet and phone tool rows call the same handlers with the same arguments, so both
            // layouts behave identically.
            rlCalculator_tablet.setOnClickListener { openCalculator("Calci", "Calci") }
            rlLabValues_tablet.setOnClickListener {
                openLabValues()
            }
            rlNotes_tablet.setOnClickListener { openNotes("Notes", "Notes") }
            rlReverseColor_tablet.setOnClickListener { changeReverseColor() }
            rlTextZoom_tablet.setOnClickListener { openTextZoom() }
            setVisibilityOfRLLabValues()
        }


        // Timer bar and question counter start hidden; setVisibilityOfQuestionCountSpinner further
        // down decides whether the counter is shown.
        qTimerBar.setVisibility(View.GONE)
        quizQuestionCountSpinnerText.setVisibility(View.GONE)

        qNext.setOnClickListener { getNextItem() }

        qPrevious.setOnClickListener { getPreviousItem() }

        rlCalculator.setOnClickListener { openCalculator("Calci", "Calci") }


        rlLabValues.setOnClickListener {
            openLabValues()
        }

        rlNotes.setOnClickListener { openNotes("Notes", "Notes") }
        rlReverseColor.setOnClickListener { changeReverseColor() }
        rlTextZoom.setOnClickListener { openTextZoom() }
        mZoom1xBtn.setOnClickListener { applyZoomLevel(1) }
        mZoom2xBtn.setOnClickListener { applyZoomLevel(2) }
        mZoom3xBtn.setOnClickListener { applyZoomLevel(3) }

        // These views share the activity's onClick and are told apart there by view id, so new ids
        // must be handled in that method.
        img_three_dots.setOnClickListener(this)

        imgExitQuiz.setOnClickListener(this)
        qEndQuiz.setOnClickListener(this)
        qLockQuiz.setOnClickListener(this)
        imgFlagged.setOnClickListener(this)

        setVisibilityOfQuestionCountSpinner()
        mParentView.setOnClickListener(this)
        mBottomDGbar.setOnClickListener(this)
        // The component is built only once per activity instance, and injection happens after all
        // views are bound so injected members can rely on them.
        if (applicationComponent == null) {
            applicationComponent = initApplicationComponent()
        }
        applicationComponent?.inject(this)

        // Picking a question in the navigator updates the counter and jumps to it
        questionNavigatorInterface = object : QuestionNavigatorInterface {
            override fun setClick(item: QuestionSpinnerItem?, position: Int) {

                // Both item and spinnerItemlist are force-unwrapped; a null item or a list not yet
                // filled throws here. The text reads like "3 of 20" when index is "3" and the list
                // holds 20 entries.
                quizQuestionCountSpinnerText.setText(item!!.index + " of " + spinnerItemlist!!.size)

                // Clicking the parent view first routes through onClick, presumably to dismiss
                // open overlays, before the pager moves.
                mParentView.performClick()
                goToItem(position)


                // The stored position is updated after goToItem, so code reacting to the page
                // change inside goToItem still sees the previous position.
                mCurrentQuestionItemPosition = position
            }

        }

        // Colours are applied after all views are bound, since the method touches many of them.
        setUIBasedOnReverseColorMode()
        if (isTablet) {
            // The navigator list is shown on tablets only when the saved flag is true; it defaults
            // to hidden when the key is absent.
            if (mSharedUtil.getBoolean("is_spinner_nav_tab", false)) {
                spinner_nav.setVisibility(View.VISIBLE)
            }
            setUIBasedOnOrientation()
        }

        // Called on every device, unlike setVisibilityOfRLLabValues above, which runs only on
        // tablets.
        setVisibilityOfRLLabValuesForTab()
    }

}
