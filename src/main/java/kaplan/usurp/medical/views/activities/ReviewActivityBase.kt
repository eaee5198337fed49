/*
 * Shows the results summary for one completed quiz sequence and hosts its review tabs, leaving
 * assignment follow-up to subclasses through openPopForAssignments. onCreate reads the launch
 * extras, builds the injected view models and binds the views. onResume then usually calls
 * loadData, which rebuilds the tab strip from locally stored taxonomies and asks the quiz history
 * view model for the sequence. A reply with data goes to setData, which fills the header, the
 * correct, incorrect and omitted counts, the changed-answer counts and the tab pager. Much of the
 * coordination with other screens runs through shared-preference flags such as from_review_page,
 * refreshing_taxonomy_tabs_review, sendMail, LAUNCHASSIGNMENT and the FROM_* values written in
 * onBackPressed. When a first test has ended and no rating prompt has been recorded, it also shows
 * a rating prompt that leads to the Play in-app review flow, a feedback email, or neither.
 */
package kaplan.usurp.medical.views.activities

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.google.firebase.analytics.FirebaseAnalytics

import java.util.ArrayList

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.TabsAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.QuizHistoryModule
import kaplan.usurp.medical.model.BottomSheetItem
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.QuizQuestionSet.QuizSections
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.ExtendableViewPager
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.KaplanBottomSheet
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryViewModel

import torneria.Taxonomy

/**
 * Subclasses only have to supply openPopForAssignments. onCreate must run first, because it
 * creates mSharedPrefUtil, which almost every other method here reads or writes.
 */
abstract class ReviewActivityBase : AppCompatActivity() {
    /**
     * Filled by applicationComponent.inject in onCreate. It is read right after that call, so the
     * injection must come before the view model lookup.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Created from factory in onCreate and used for the sequence load, the progress reset and the
     * refreshseq calls.
     */
    lateinit var quizHistoryViewModel: QuizHistoryViewModel
    private lateinit var viewPager: ExtendableViewPager
    private lateinit var tabLayout: TabLayout
    private lateinit var tabsAdapter: TabsAdapter
    /**
     * Taken from the "id" extra and written to preferences under quiz_history_sequence_id during
     * onCreate. It stays null when the activity starts without extras.
     */
    private var SEQUENCE_ID: String? = null
    private lateinit var mQuizName: TextView
    private lateinit var mQuizCompletion: TextView
    private lateinit var mTotalQuestions: TextView
    private lateinit var mPercentageCount: TextView
    private lateinit var mCorrectQuestions: TextView
    private lateinit var mIncorrectQuestions: TextView
    private lateinit var mOmittedQuestions: TextView
    private lateinit var mProgressCircle: CircularProgressIndicator
    /**
     * Holds the last successful reply from getSequence. setTabsAdapter and the analytics event
     * both read it, so it is assigned before setData is called.
     */
    private var mQuizQuestionSetList: QuizQuestionSetModel? = null
    private lateinit var mllReview: ScrollView
    private lateinit var rightToWrongText: TextView
    private lateinit var wrongToRightText: TextView
    private lateinit var wrongToWrongText: TextView
    private lateinit var totalTimeText: TextView
    private lateinit var mTutorMode: ImageView
    private lateinit var mTimerMode: ImageView
    /**
     * Set true when loadData starts and false once setData has filled the screen. It is also
     * restored from a saved "progressBarIsShowing" entry.
     */
    private var callInProgress = false
    lateinit var mSharedPrefUtil: SharedPreferencesUtil
    lateinit var mBuilder: AlertDialog.Builder
    lateinit var alert: AlertDialog
    /**
     * True when either the FROM_ASSIGNMENT preference or the extra of the same name is true.
     * onBackPressed writes this value back under that key, so a true value is read back here on
     * the next launch.
     */
    private var fromAssignment = false
    /**
     * Comes from the "total_question" extra, default 0. The header shows this number as is and
     * does not count the loaded items.
     */
    private var totalQuestion = 0
    private var reviewFromTestUI = false
    /**
     * Restored from the saved state and applied to the pager in setData. It falls back to 0, the
     * Questions tab, on a fresh start.
     */
    private var selectedTabPosition: Int = 0
    /**
     * Filled in loadData from the local taxonomy query. Each entry becomes one tab after the
     * leading Questions tab.
     */
    private var taxonomyList: List<Taxonomy> = ArrayList()
    /**
     * Read from preferences under taxonomy_display_depth, default 0, and handed to TabsAdapter
     * unchanged.
     */
    private var taxonomyDisplayDepth = 0
    private var filterType: String = ""

    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var bottomSheetDialogFragment: KaplanBottomSheet
    private var isFirstTime: Boolean = false
    private var reviewManager: ReviewManager? = null

    /**
     * Nullable so that checkCourseExpiration can skip its work when injection leaves this unset.
     */
    @Inject
    @JvmField
    var createQuizViewModel: CreateQuizViewModel? = null
    /**
     * Public and created in onCreate only while still null, so a component assigned before
     * onCreate is kept and used for injection.
     */
    var applicationComponent: ApplicationComponent? = null


    companion object {
        /**
         * Request code for the feedback email. onActivityResult matches it to close the rating
         * sheet.
         */
        const val MAIL_CONTACT_REQUEST = 0
        private const val isAppRatingShown = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        // The analytics instance is created here and again in onResume if it is still null, so the
        // event helpers get a non-null instance on the normal lifecycle path.
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        setContentView(R.layout.activity_review)
        // Play review manager used only by showAppRatingInPlaystore.
        reviewManager = ReviewManagerFactory.create(this)
        // Must come before getDataFromBundle, which reads FROM_ASSIGNMENT through this helper.
        mSharedPrefUtil = SharedPreferencesUtil(this)
        getDataFromBundle()
        taxonomyDisplayDepth = mSharedPrefUtil.getInt("taxonomy_display_depth", 0)
        // Runs after getDataFromBundle so the stored id is the one from this launch's extras.
        mSharedPrefUtil.putString("quiz_history_sequence_id", SEQUENCE_ID)
        if (applicationComponent == null) {
            applicationComponent = initApplicationComponent()
        }
        // Offline at start: the dialog whose Ok leaves the screen is shown. Setup still goes on
        // below, so the activity is fully built behind the dialog.
        if (!NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
            showNetworkAlertDialog(this@ReviewActivityBase)
        }
        // Injection must come before the view model lookup, because that lookup reads factory.
        applicationComponent?.inject(this)
        quizHistoryViewModel =
            ViewModelProviders.of(this, factory).get(QuizHistoryViewModel::class.java)
        // initUI has to run before setStyle, which styles the views bound here.
        initUI()
        setStyle()

        // Only a state that carries the progress flag resets the view model's progress and asks it
        // to refresh the sequence.
        savedInstanceState?.let {
            if (it.containsKey("progressBarIsShowing")) {
                callInProgress = savedInstanceState.getBoolean("progressBarIsShowing")
                quizHistoryViewModel.reInitProgress()
                quizHistoryViewModel.refreshseq()
            }
        }
        // Kept separate so the tab position is restored even when the progress flag is missing.
        savedInstanceState?.let {
            selectedTabPosition = it.getInt("selected_tab_position", 0)
        }


    }

    /**
     * Dialog for starting offline. It cannot be cancelled, so Ok, which dismisses it and then
     * calls onBackPressed, is the only way out. Any exception while building or showing it is
     * printed.
     */
    fun showNetworkAlertDialog(context: Context) {
        try {
            val quitAlert = AlertDialog.Builder(this).create()
            quitAlert.setTitle(context.getString(R.string.no_internet_title_message))
            quitAlert.setMessage(context.getString(R.string.no_internet_message))
            quitAlert.setButton(AlertDialog.BUTTON_POSITIVE, "Ok") { dialog, _ ->
                dialog.dismiss()
                onBackPressed()
            }
            quitAlert?.setCanceledOnTouchOutside(false)
            quitAlert?.setCancelable(false)
            quitAlert.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // A configuration change clears this flag, so the next onResume goes through loadData
        // instead of skipping one load.
        mSharedPrefUtil.putBoolean("refreshing_taxonomy_tabs_review", false)
    }

    /**
     * Open Sans semi-bold for the labels and Franklin for the large percentage figure.
     */
    private fun setStyle() {
        mQuizName.typeface = TextFormat.setOpenSanSemiBoldTypeFace(this)
        mQuizCompletion.typeface = TextFormat.setOpenSanSemiBoldTypeFace(this)
        mTotalQuestions.typeface = TextFormat.setOpenSanSemiBoldTypeFace(this)
        mPercentageCount.typeface = TextFormat.setFranklinTypeFace(this)
        mCorrectQuestions.typeface = TextFormat.setOpenSanSemiBoldTypeFace(this)
        mIncorrectQuestions.typeface = TextFormat.setOpenSanSemiBoldTypeFace(this)
        mOmittedQuestions.typeface = TextFormat.setOpenSanSemiBoldTypeFace(this)

    }

    private fun initUI() {
        viewPager = findViewById(R.id.review_view_pager)
        tabLayout = findViewById(R.id.review_tab_layout)
        mQuizName = findViewById(R.id.tv_quizName)
        mQuizCompletion = findViewById(R.id.tv_completedTime)
        mTotalQuestions = findViewById(R.id.tvAllQuestions)
        mPercentageCount = findViewById(R.id.tv_percentage)
        mCorrectQuestions = findViewById(R.id.tv_noCorrect)
        mIncorrectQuestions = findViewById(R.id.tv_noIncorrect)
        mOmittedQuestions = findViewById(R.id.tv_omitted)
        mProgressCircle = findViewById(R.id.progressBar_circular)
        mllReview = findViewById(R.id.ll_review)
        totalTimeText = findViewById(R.id.avg_time_value)
        rightToWrongText = findViewById(R.id.tv_right_to_wrong)
        wrongToRightText = findViewById(R.id.tv_wrong_to_right)
        wrongToWrongText = findViewById(R.id.tv_wrong_to_wrong)
        mTutorMode = findViewById(R.id.ic_tutor)
        mTimerMode = findViewById(R.id.ic_clock)
    }

    /**
     * Without extras every field keeps its default, and SEQUENCE_ID stays null.
     */
    private fun getDataFromBundle() {
        val extras = intent.extras
        if (extras != null) {
            SEQUENCE_ID = extras.getString("id")
            reviewFromTestUI = extras.getBoolean("testUi")
            totalQuestion = extras.getInt("total_question", 0)
            filterType = extras.getString("filter_type", "")
            fromAssignment =
                (mSharedPrefUtil.getBoolean("FROM_ASSIGNMENT", false)
                        || extras.getBoolean("FROM_ASSIGNMENT"))
        }
    }

    override fun onResume() {
        super.onResume()

        KaplanApplication.setCurrentActivity(this@ReviewActivityBase)
        GeneralUtil.setToolbarTitleWithBackButton(
            this,
            getString(R.string.menu_review)
        )
        // Starts an expiry check with each resume. It runs alongside the data load and is not
        // ordered with it.
        checkCourseExpiration()
        if (firebaseAnalytics == null)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        GeneralUtil.LogFBScreenView(firebaseAnalytics, "Quiz Review")
        // Clears is_spinner_nav_tab each time this screen comes to the front.
        mSharedPrefUtil.putBoolean("is_spinner_nav_tab", false)

        // When from_review_page is set, the view model refreshes the sequence before loadData
        // runs. The flag stays set until setTabsAdapter clears it after the reply arrives.
        if (mSharedPrefUtil.getBoolean("from_review_page", false)) {
            quizHistoryViewModel.refreshseq()
            Log.i("HERE", "TRUE")
        }

        // The refresh flag skips exactly one load and is cleared as it is used, so the following
        // resume loads normally.
        if (!mSharedPrefUtil.getBoolean("refreshing_taxonomy_tabs_review", false)) {
            loadData()
        } else {
            mSharedPrefUtil.putBoolean("refreshing_taxonomy_tabs_review", false)
        }
        val isFirstTimeTestEnd =
            mSharedPrefUtil.getBoolean("isFirstTimeTestEnd", false)

        // The rating prompt needs both a finished first test and no earlier recorded prompt. Each
        // path that ends the prompt stores isAppRatingShown true, which stops it from showing
        // again.
        if (!mSharedPrefUtil.getBoolean("isAppRatingShown", false) && isFirstTimeTestEnd) {
            showAppRating()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // Saves the pager's live page rather than selectedTabPosition, so a swipe made after
        // loading survives recreation.
        savedInstanceState.putInt("selected_tab_position", viewPager.currentItem)
    }

    private fun loadData() {
        // Orientation stays locked while the request is in flight. setData unlocks it on success,
        // as does an empty online reply; the other failure branches only hide the loader.
        GeneralUtil.blockOrientation(this)
        CustomLoaderDialog.showLoader(this)
        callInProgress = true
        // Tabs are cleared first because loadData runs on each qualifying resume and would
        // otherwise add the tabs again.
        tabLayout.removeAllTabs()
        val textView = GeneralUtil.createTabTextView(this, "Questions")
        tabLayout.addTab(tabLayout.newTab().setCustomView(textView))
        // Loaded synchronously on the calling thread. With 3 taxonomies the strip ends with 4
        // tabs: Questions plus one for each taxonomy.
        taxonomyList = KaplanApplication.quizQueries.getAllTaxonomy().executeAsList()
        for (taxonomy in taxonomyList) {
            val textView = GeneralUtil.createTabTextView(this, taxonomy.component4())
            tabLayout.addTab(tabLayout.newTab().setCustomView(textView))
        }
        tabLayout.tabGravity = TabLayout.GRAVITY_CENTER
        tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.colorPrimary))
        // The callback is the only place that ends the loader. Each of the five branches below
        // calls hideLoader, directly or through setData.
        quizHistoryViewModel.getSequence(callback = { serviceResponse, serviceResponseData ->
            if (serviceResponse.isSuccess) {
                // A successful response without data shows the network dialog only when the device
                // is offline. In either case the loader is hidden.
                if (serviceResponseData != null && serviceResponseData.value != null) {
                    val data = serviceResponseData.toString()
                    Log.i("quiz history", data)
                    mQuizQuestionSetList = serviceResponseData.value
                    mllReview.visibility = View.VISIBLE
                    setData(mQuizQuestionSetList)
                } else if (!NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                    showNetworkAlertDialog()
                    CustomLoaderDialog.hideLoader()
                } else {
                    CustomLoaderDialog.hideLoader()
                    GeneralUtil.unblockOrientation(this@ReviewActivityBase)
                }
            } else {
                // Failures other than network errors only hide the loader and show no message.
                if (serviceResponse.isNetworkError) {
                    CustomLoaderDialog.hideLoader()
                    showNetworkAlertDialog()
                } else {
                    CustomLoaderDialog.hideLoader()
                }

            }
        })
    }

    /**
     * Timer mode counts as on when the flag is true, or when the flag is not true but a timer
     * recipe with allocated_time above 0 exists. For example, a null flag with allocated_time 0
     * gives false.
     */
    private fun isTimerMode(mQuizQuestionSetList: QuizQuestionSetModel): Boolean {
        return if (mQuizQuestionSetList.timer_mode != null && mQuizQuestionSetList.timer_mode == true) {
            true
        } else {
            mQuizQuestionSetList.timer_recipe != null && mQuizQuestionSetList.timer_recipe.allocated_time > 0
        }
    }

    /**
     * Same rule as isTimerMode: the explicit tutor_mode flag wins, and otherwise
     * configuration.is_tutor_mode decides, with a null configuration giving false.
     */
    private fun isTutorMode(mQuizQuestionSetList: QuizQuestionSetModel): Boolean {
        return if (mQuizQuestionSetList.tutor_mode != null && mQuizQuestionSetList.tutor_mode == true) {
            true
        } else {
            mQuizQuestionSetList.configuration != null && mQuizQuestionSetList.configuration.is_tutor_mode
        }
    }

    /**
     * Fills the summary from the loaded set. Inside run, bare names such as item_title,
     * completeDate and percentage refer to the set's own fields. Any exception, such as a null
     * completeDate or empty percentage list, is caught and printed; the catch then hides the
     * loader and unlocks orientation.
     */
    private fun setData(mQuizQuestionSetList: QuizQuestionSetModel?) {
        try {
            // A null set skips everything inside, and only the loader is hidden. In that case
            // orientation is not unlocked here.
            mQuizQuestionSetList?.run {
                // The adapter is set up before the pager position is applied. The post defers that
                // position until the pager has handled its new adapter.
                setTabsAdapter()
                viewPager.post {
                    viewPager.currentItem = selectedTabPosition
                }

                if (isTimerMode(mQuizQuestionSetList)) {
                    mTimerMode.setImageResource(R.drawable.ic_timer)
                } else {
                    mTimerMode.setImageResource(R.drawable.ic_timer_inactive)
                }
                if (isTutorMode(mQuizQuestionSetList)) {
                    mTutorMode.setImageResource(R.drawable.see_explanations_on)
                } else {
                    mTutorMode.setImageResource(R.drawable.see_explanations_off)
                }
                mQuizName.text = item_title
                // A null completeDate throws here. The catch then leaves the remaining labels
                // unfilled.
                mQuizCompletion.text = "Completed : " + DateUtil.getFormattedDate(completeDate!!)
                mTotalQuestions.text = "$totalQuestion Questions"

                // The raw percentage goes to the ring out of 100. For example, 72.6 fills 72.6 of
                // 100 and the label below reads 73%, because Math.round rounds half up.
                mProgressCircle.setProgress(percentage!![0]?.rawValue?.totalCorrectPercentage!!, 100.0)
                mPercentageCount.text =
                    Math.round(mQuizQuestionSetList.percentage!![0]?.rawValue?.totalCorrectPercentage!!)
                        .toString() + "%"

                // Both counters walk the same sections list. setChangedCounts also sends the
                // review analytics event.
                setBasicCounts(mQuizQuestionSetList.sectionsList)
                setChangedCounts(mQuizQuestionSetList.sectionsList)
                callInProgress = false
                GeneralUtil.unblockOrientation(this@ReviewActivityBase)

                // The one-shot sendMail flag is cleared before the mail is sent, so it fires once
                // per time it is set.
                if (mSharedPrefUtil.getBoolean("sendMail", false)) {
                    mSharedPrefUtil.putBoolean("sendMail", false)
                    baseContext.let { GeneralUtil.sendMail(it) }
                }

                // LAUNCHASSIGNMENT is not cleared here, so the subclass decides whether to reset
                // it. The percentage is passed through a null-safe chain and may be null.
                if (mSharedPrefUtil.getBoolean("LAUNCHASSIGNMENT", false)) {
                    openPopForAssignments(
                        mQuizQuestionSetList.percentage?.get(0)?.rawValue?.totalCorrectPercentage
                    )
                }
            }
            CustomLoaderDialog.hideLoader()
        } catch (e: Exception) {
            e.printStackTrace()
            CustomLoaderDialog.hideLoader()
            GeneralUtil.unblockOrientation(this@ReviewActivityBase)
        }

    }

    /**
     * Called from setData when LAUNCHASSIGNMENT is set, with the first percentage entry's
     * totalCorrectPercentage or null.
     */
    abstract fun openPopForAssignments(totalCorrectPercentage: Double?)


    /**
     * Walks sections, then content, then items. A null list at any level throws, and the catch
     * leaves the totals as counted so far, so a null sections list shows 0 for everything.
     */
    private fun setBasicCounts(mQuestionSectionList: List<QuizSections>?) {
        var totalTimeSpent = 0
        var totalOmitted = 0
        var totalCorrect = 0
        var totalIncorrect = 0
        try {
            for (j in mQuestionSectionList!!.indices) {
                for (k in mQuestionSectionList[j].contentList!!.indices) {
                    for (l in mQuestionSectionList[j].contentList!![k].itemList!!.indices) {

                        if (mQuestionSectionList[j].contentList!![k].itemList!![l].interaction != null) {
                            if (mQuestionSectionList[j].contentList!![k].itemList!![l].interaction!!.timeTaken != null) {
                                // Only items that have both an interaction and a timeTaken add
                                // time, and a null testTimer adds 0.
                                var totalTime: Int? = mQuestionSectionList[j].contentList!![k].itemList!![l]
                                    .interaction!!.timeTaken!!.testTimer
                                totalTime = totalTime ?: 0
                                totalTimeSpent += totalTime
                            }
                        }

                        // Status is compared without case. Any other status, null included, counts
                        // the item as omitted.
                        if (mQuestionSectionList[j].contentList!![k].itemList!![l].status.equals(
                                "responded", ignoreCase = true
                            )
                        ) {
                            // Only a score of exactly 0 counts as incorrect, and any other value
                            // counts as correct. A responded item with null itemScores throws and
                            // ends the count early.
                            if (mQuestionSectionList[j].contentList!![k].itemList!![l].itemScores!!.score != 0) {
                                totalCorrect += 1
                            } else {
                                totalIncorrect += 1
                            }
                        } else {
                            totalOmitted += 1
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // testTimer values are treated as milliseconds. For example, a total of 125500 becomes 125
        // s and is shown as "2m 5s". Leftover milliseconds are dropped by integer division.
        val timeSecond = totalTimeSpent / 1000
        val minutes = timeSecond / 60
        val seconds = timeSecond % 60
        totalTimeText.text = "" + minutes + "m " + seconds + "s"


        mCorrectQuestions.text = "$totalCorrect Correct"
        mIncorrectQuestions.text = "$totalIncorrect Incorrect"
        mOmittedQuestions.text = "$totalOmitted Omitted"
    }

    /**
     * Counts reviewed and unreviewed items for analytics, and for responded items compares the
     * previous score with the current one. An exception stops the walk, but the event and labels
     * still use the partial totals.
     */
    private fun setChangedCounts(mQuestionSectionList: List<QuizSections>?) {
        var counterRwrC = 0
        var counterRwrW = 0
        var counterWrC = 0
        var totalReviewedQuestions = 0
        var totalNotReviewedQuestions = 0
        try {
            for (j in mQuestionSectionList!!.indices) {

                for (k in mQuestionSectionList[j].contentList!!.indices) {
                    for (l in mQuestionSectionList[j].contentList!![k].itemList!!.indices) {

                        if (mQuestionSectionList[j].contentList!![k].itemList!![l].status.equals(
                                "responded",
                                ignoreCase = true
                            )
                        ) {
                            when {
                                // For responded items the interaction is required. A null one
                                // throws and ends the whole walk.
                                mQuestionSectionList[j].contentList!![k].itemList!![l].interaction!!.isReviewed -> {
                                    totalReviewedQuestions += 1
                                }
                                else -> {
                                    totalNotReviewedQuestions += 1
                                }
                            }
                            // Compare the previous attempt's score with the current one
                            if (mQuestionSectionList[j].contentList!![k].itemList!![l].previous != null) {
                                if (mQuestionSectionList[j].contentList!![k].itemList!![l].previous!!.scores != null) {

                                    if (mQuestionSectionList[j].contentList!![k].itemList!![l].previous!!.scores!!.score != null
                                        && mQuestionSectionList[j].contentList!![k].itemList!![l].previous!!.scores!!.score == 0
                                    ) {
                                        if (mQuestionSectionList[j].contentList!![k].itemList!![l].itemScores!!.score != null
                                            && mQuestionSectionList[j].contentList!![k].itemList!![l].itemScores!!.score == 0
                                        ) {
                                            // Previous 0 and current 0 counts as counterRwrW,
                                            // shown in wrongToWrongText.
                                            counterRwrW += 1
                                        }
                                    }
                                    if (mQuestionSectionList[j].contentList!![k].itemList!![l].previous!!.scores!!.score != null
                                        && mQuestionSectionList[j].contentList!![k].itemList!![l].previous!!.scores!!.score == 1
                                    ) {
                                        if (mQuestionSectionList[j].contentList!![k].itemList!![l].itemScores!!.score != null
                                            && mQuestionSectionList[j].contentList!![k].itemList!![l].itemScores!!.score == 0
                                        ) {
                                            // Previous 1 and current 0 counts as counterRwrC,
                                            // shown in rightToWrongText.
                                            counterRwrC += 1
                                        }
                                    }
                                    if (mQuestionSectionList[j].contentList!![k].itemList!![l].previous!!.scores!!.score != null
                                        && mQuestionSectionList[j].contentList!![k].itemList!![l].previous!!.scores!!.score == 0
                                    ) {
                                        if (mQuestionSectionList[j].contentList!![k].itemList!![l].itemScores!!.score != null
                                            && mQuestionSectionList[j].contentList!![k].itemList!![l].itemScores!!.score == 1
                                        ) {
                                            // Previous 0 and current 1 counts as counterWrC, shown
                                            // in wrongToRightText. Scores other than 0 and 1 on
                                            // either side add to none of the three.
                                            counterWrC += 1
                                        }
                                    }
                                }
                            }
                        } else {
                            // For items that were not responded to, a missing interaction counts
                            // as not reviewed instead of throwing.
                            when {
                                mQuestionSectionList[j].contentList!![k].itemList!![l].interaction != null
                                        && mQuestionSectionList[j].contentList!![k].itemList!![l].interaction!!.isReviewed -> {
                                    totalReviewedQuestions += 1
                                }
                                else -> {
                                    totalNotReviewedQuestions += 1
                                }
                            }
                        }
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Question_count in the event is reviewed plus not reviewed. For example, 7 and 3 report
        // 10, which covers every item visited.
        LogFBEvent_ReviewQuiz(totalReviewedQuestions, totalNotReviewedQuestions);
        wrongToRightText.text = "" + counterWrC
        wrongToWrongText.text = "" + counterRwrW
        rightToWrongText.text = "" + counterRwrC
    }

    /**
     * Titles use taxonomy.title, while loadData labels its tabs with component4(). The adapter's
     * page count is read from the tab strip that loadData built.
     */
    private fun setTabsAdapter() {
        val tabTitleNames: ArrayList<String?> = ArrayList()
        tabTitleNames.add("Questions")

        for (i in taxonomyList.indices) {
            tabTitleNames.add(taxonomyList[i].title)
        }

        // Without a loaded set nothing is attached, and the pager keeps any earlier adapter.
        if (mQuizQuestionSetList != null) {
            tabsAdapter = TabsAdapter(
                supportFragmentManager,
                tabLayout.tabCount,
                mQuizQuestionSetList!!,
                tabTitleNames.toTypedArray(),
                taxonomyDisplayDepth,
                filterType
            )
            viewPager.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            viewPager.adapter = tabsAdapter
            // setupWithViewPager ties the strip to the adapter. The page-change and tab-selected
            // listeners below keep the pager and the strip moving together in both directions.
            tabLayout.setupWithViewPager(viewPager)
            viewPager.addOnPageChangeListener(
                TabLayout.TabLayoutOnPageChangeListener(
                    tabLayout
                )
            )
            tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPager.currentItem = tab.position
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }
            })
            // Consumes the from_review_page flag that onResume checked, and forces the adapter to
            // redraw its pages with the refreshed data.
            if (mSharedPrefUtil.getBoolean("from_review_page", false)) {
                mSharedPrefUtil.putBoolean("from_review_page", false)
                tabsAdapter.notifyDataSetChanged()
                Log.i("HERE", "REF")
            }
            if (isFirstTime) {
                isFirstTime = true
                Log.i("HERE", "REF 2")
                tabsAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * The toolbar back arrow takes the same path as the system back button, including the
     * preference writes in onBackPressed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    /**
     * Builds a fresh component with its own QuizHistoryModule. onCreate calls it only when
     * applicationComponent is still null.
     */
    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder().quizHistoryModule(QuizHistoryModule())
            .build()
    }

    /**
     * Runs both from the back button and from the Ok of the startup network dialog. In both cases
     * the flags below are written for the screen returned to.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        mSharedPrefUtil.putBoolean("FROM_REVIEW", true)
        mSharedPrefUtil.putBoolean("reviewFromTestUI", reviewFromTestUI)
        mSharedPrefUtil.putBoolean("FROM_ASSIGNMENT", fromAssignment)
        // LAUNCHASSIGNMENT is only ever set to true here and never set back to false.
        if (fromAssignment) {
            mSharedPrefUtil.putBoolean("LAUNCHASSIGNMENT", true)
        }

        finish()
    }


    /**
     * Network dialog used after a load fails. Unlike the other overload, Ok only dismisses it and
     * stays on this screen. It is also stored in alert.
     */
    private fun showNetworkAlertDialog() {
        mBuilder = AlertDialog.Builder(this@ReviewActivityBase)
            .setTitle(getString(R.string.no_internet_title_message))
            .setMessage(getString(R.string.no_internet_message))

            .setPositiveButton(android.R.string.ok) { dialog, which -> dialog.dismiss() }
        // Each call builds a new dialog and replaces alert, so the isShowing check looks at the
        // new, unshown instance.
        alert = mBuilder.create()
        if (alert.isShowing) {
            alert.dismiss()
        }
        alert.show()
        // Cancelable is switched off after show, so Ok is the way to close it.
        alert.setCancelable(false)
    }


    /**
     * Sends the review counts from setChangedCounts together with the loaded set's item_id, which
     * is null if no set is loaded.
     */
    private fun LogFBEvent_ReviewQuiz(reviewedQuestionCount: Int, notReviewedQuestionCount: Int) {

        val bundle = Bundle()
        bundle.putInt(
            "Question_count",
            reviewedQuestionCount + notReviewedQuestionCount
        )
        bundle.putString("Sequence_id", mQuizQuestionSetList?.item_id)
        bundle.putInt("Not_reviewed", notReviewedQuestionCount)
        bundle.putInt("Reviewed", reviewedQuestionCount)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Quiz Review",
            "quiz_review",
            bundle,
            mSharedPrefUtil
        )
    }

    /**
     * Records the answer to the first rating question together with the stored student_id, which
     * is empty when missing.
     */
    private fun LogFBEvent_AppStoreRating(storeReview: String) {
        val bundle = Bundle()
        bundle.putString(
            "StudentID",
            mSharedPrefUtil.getString("student_id", "")
        )
        bundle.putString("Rating_choice", storeReview)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "App Rating",
            "app_rating",
            bundle,
            mSharedPrefUtil
        )
    }

    /**
     * Records whether the student chose to send feedback, in the same form as the rating event.
     */
    private fun LogFBEvent_AppFeedback(feedbackOpted: String) {
        val bundle = Bundle()
        bundle.putString(
            "StudentID",
            mSharedPrefUtil.getString("student_id", "")
        )
        bundle.putString("Feedback_opted", feedbackOpted)
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "App Feedback",
            "app_feedback",
            bundle,
            mSharedPrefUtil
        )
    }

    /**
     * Two-option sheet that cannot be cancelled. Yes logs a positive rating and starts the Play
     * review flow, and No logs a negative one and opens the feedback sheet.
     */
    private fun showAppRating() {
        val options = ArrayList<BottomSheetItem>()
        options.add(
            BottomSheetItem(
                getString(R.string.yes),
                "",
                false,
                R.drawable.ic_like,
                { selected ->
                    if (selected) {
                        LogFBEvent_AppStoreRating(GeneralUtil.Response.Positive.res)
                        goToPlaystore()
                    }
                }
            )
        )
        options.add(
            BottomSheetItem(
                getString(R.string.no),
                "",
                false,
                R.drawable.ic_dislike,
                { selected ->
                    if (selected) {
                        LogFBEvent_AppStoreRating(GeneralUtil.Response.Negative.res)
                        doInAppRating()
                    }
                }
            )
        )
        // This field is replaced when showInAppOptions runs. Later dismiss calls act on whichever
        // sheet was created last.
        bottomSheetDialogFragment = KaplanBottomSheet.newInstance(
            this,
            getString(R.string.enjoying_kaplan_medical),
            options
        )
        bottomSheetDialogFragment.isCancelable = false
        bottomSheetDialogFragment.show()
    }


    private fun doInAppRating() {
        showInAppOptions()
    }

    private fun goToPlaystore() {
        showAppRatingInPlaystore()
    }

    /**
     * A failed review request shows the feedback dialog instead and leaves the sheet open. Only a
     * finished launch marks the prompt as shown and closes the sheet.
     */
    private fun showAppRatingInPlaystore() {
        val request = reviewManager!!.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo: ReviewInfo = task.result
                val flow = reviewManager!!.launchReviewFlow(this, reviewInfo)
                // The completion listener fires whether or not the user rated, so the prompt is
                // marked as shown either way.
                flow.addOnCompleteListener {
                    mSharedPrefUtil.putBoolean("isFirstTimeTestEnd", true)
                    mSharedPrefUtil.putBoolean("isAppRatingShown", true)
                    bottomSheetDialogFragment.dismiss()
                }
            } else {
                showRateAppFallbackDialog()
            }
        }

    }

    /**
     * Fallback after a failed review request. Yes logs positive feedback and only closes the
     * dialog, and No logs negative feedback and opens the email composer.
     */
    private fun showRateAppFallbackDialog() {
        AlertDialog.Builder(this)
            .setMessage(R.string.send_us_feedbacak)
            .setPositiveButton(R.string.yes) { dialog: DialogInterface, which: Int ->
                LogFBEvent_AppFeedback(GeneralUtil.Response.Positive.res)
                dialog.dismiss()
            }
            .setNegativeButton(R.string.no) { dialog: DialogInterface, which: Int ->
                LogFBEvent_AppFeedback(GeneralUtil.Response.Negative.res)
                composeEmail()
                dialog.dismiss()
            }
            .setOnDismissListener {
            }
            .show()
    }

    /**
     * Second sheet after a "no" rating. Sending feedback waits for onActivityResult to mark the
     * prompt and close the sheet, while "no thanks" does both at once.
     */
    private fun showInAppOptions() {
        val options = ArrayList<BottomSheetItem>()
        options.add(
            BottomSheetItem(
                getString(R.string.send_us_feedbacak),
                "",
                false,
                R.drawable.ic_like,
                { selected ->
                    if (selected) {
                        LogFBEvent_AppFeedback(GeneralUtil.Response.Positive.res)
                        composeEmail()
                    }
                }
            )
        )
        options.add(
            BottomSheetItem(
                getString(R.string.no_thanks),
                "",
                false,
                R.drawable.ic_dislike,
                { selected ->
                    if (selected) {
                        LogFBEvent_AppFeedback(GeneralUtil.Response.Negative.res)
                        mSharedPrefUtil.putBoolean("isAppRatingShown", true)
                        bottomSheetDialogFragment.dismiss()
                    }
                }
            )
        )
        // Replaces the reference to the first sheet, so later dismiss calls reach this one.
        bottomSheetDialogFragment =
            KaplanBottomSheet.newInstance(
                this,
                getString(R.string.experience_better),
                options
            )
        bottomSheetDialogFragment.isCancelable = false
        bottomSheetDialogFragment.show()
    }

    fun composeEmail() {
        // The ACTION_SENDTO selector with a mailto: URI narrows the handlers to email apps, while
        // the ACTION_SEND intent carries the recipient and subject.
        val selectorIntent = Intent(Intent.ACTION_SENDTO)
        selectorIntent.data = Uri.parse("mailto:")
        val emailIntent = Intent(Intent.ACTION_SEND)
        emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@mail.example"))
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Subject")
        emailIntent.selector = selectorIntent

        try {
            // Above Q the intent is started directly, and a missing handler surfaces as
            // ActivityNotFoundException, which shows the error toast. On Q and below it starts
            // only if resolveActivity finds a handler, and otherwise nothing happens.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                startActivityForResult(emailIntent, MAIL_CONTACT_REQUEST)
            } else if (emailIntent.resolveActivity(packageManager) != null) {
                startActivityForResult(emailIntent, MAIL_CONTACT_REQUEST)
            }
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(this, getString(R.string.error_msg), Toast.LENGTH_SHORT).show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result for the mail request, cancelled included, marks the prompt as shown and
        // dismisses the current sheet.
        if (requestCode == MAIL_CONTACT_REQUEST) {
            mSharedPrefUtil.putBoolean("isAppRatingShown", true)
            bottomSheetDialogFragment.dismiss()
        }
    }

    /**
     * Runs only when createQuizViewModel was injected. It passes the stored enrollment_id, or null
     * if none is stored, and hands a successful non-null reply to DateUtil.isExpired, ignoring
     * what that call returns.
     */
    private fun checkCourseExpiration() {
        createQuizViewModel?.let {
            createQuizViewModel!!.getExpiry(
                mSharedPrefUtil.getString(
                    "enrollment_id",
                    null
                )
            ) { serviceResponse, serviceResponseData ->
                if (serviceResponse.isSuccess && serviceResponseData != null) {
                    DateUtil.isExpired(this, serviceResponseData)
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Each touch stops and then restarts CustomAppIdle's handler. Any exception from the super
     * call or from the restart is printed.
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
