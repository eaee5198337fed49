package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.view.ActionMode
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.fragments.PeriodicTableViewer
import kaplan.usurp.medical.fragments.dialogs.FlashcardContext
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.ItemList
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.views.testui.CalculatorFragment
import kaplan.usurp.medical.views.testui.NotesFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment

// The quiz screen's click handling, back navigation, action mode, fragment removal
// and the question navigator spinner setup.
// Members used here and declared elsewhere in the class:
//   val quizQuestionCountSpinnerText: TextView
//   val imgFlagged: ImageView
//   val testUiMenuItems: LinearLayout
//   val spinner_nav: RecyclerView
//   val rlReverseColor: RelativeLayout
//   val rlReverseColor_tablet: RelativeLayout
//   val rlTextZoom: RelativeLayout
//   val rlTextZoom_tablet: RelativeLayout
//   val mSharedUtil: SharedPreferencesUtil
//   val mParentView: LinearLayout
//   fun isReviewMode(): Boolean
//   private fun showDetailedGuidanceBottomBar(pos: Int)
//   fun openTextZoom()
//   fun hideZoomLevelLayout(layoutVisible: Int)
//   fun changeReverseColor()
//   private fun showDetailedGuidanceFragment(mContentList: List<Explanation>, detailedGuidanceOpen: Boolean)
//   fun showEndDialog()
//   private fun saveIndexOnStart()
//   fun markedInteractions(isMarked: Boolean)
//   fun onReviewedInteractions(exit: Boolean)
//   private fun infoTimers()
//   fun checkConfettiShown(screen: String)
//   abstract fun addQuestionNavigator(spinnerItemList: ArrayList<QuestionSpinnerItem>)
//   abstract fun checkForHandbook(frag: Fragment)
//   abstract fun openQuestionCountSpinner(status: Boolean = false)
//   abstract fun showLockorEndDialog()
abstract class LPTestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener,
    TextToSpeech.OnInitListener {

    private var mQuestionViewAdapter: ListPagerAdapter? = null

    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var mCurrentPosition: Int = 0
    private var mCurrentQuestionItemPosition: Int = 0

    private var isTablet: Boolean = false
    private var isTwoPane: Boolean = false
    private var mActionMode: ActionMode? = null
    private var questionNavigatorInterface: QuestionNavigatorInterface? = null
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null
    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null
    private var questionNavigationHeader = true

    private val screenFrom = ""
    private var isFlagChecked = false
    private var isGettingEnded = false

    override fun onClick(view: View) {
        when (view.id) {
            R.id.exitquiz_mob -> {
                // In review mode, exiting ends the review directly and sets isGettingEnded.
                // Otherwise the lock or end dialog decides.
                if (isReviewMode()) {
                    checkConfettiShown(screenFrom)
                    onReviewedInteractions(true)
                    isGettingEnded = true
                } else {
                    showLockorEndDialog()
                }
            }
            R.id.iv_three_dots -> {
                hideZoomLevelLayout(GeneralUtil.LayoutVisible.MenuItemsVisible.layoutVisible)
                // On phones, opening the menu also hides the parent view overlay.
                if (!isTablet && mParentView.visibility == View.VISIBLE)
                    mParentView.visibility = View.GONE
                if (testUiMenuItems.visibility == View.VISIBLE) {
                    testUiMenuItems.visibility = View.GONE
                    hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)
                } else {
                    testUiMenuItems.visibility = View.VISIBLE

                    // Click listeners are reassigned each time the menu opens. The tablet variants
                    // exist only on tablets.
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
                val ft = supportFragmentManager.beginTransaction()
                // Any existing "imageDialog" is removed first, so only one periodic table dialog
                // exists. addToBackStack lets the back key dismiss it through the back stack.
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
                // On tablets the lock button always shows the dialog, even in review mode.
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
                if (!isTablet) {
                    if (mParentView.visibility == View.VISIBLE)
                        mParentView.visibility = View.GONE
                }
            }

            R.id.tvQuestionCountSpinnerText -> {
                openQuestionCountSpinner(false)
            }

            R.id.img_flagged -> {
                // The flag is tracked locally, and the icon and saved mark change together on each
                // tap.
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
            // The page position comes from the adapter when present, otherwise 0. Any failure,
            // such as a missing item or explanation, is logged and nothing is shown.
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

    /**
     * Back does nothing when the back stack is empty, so the system back key never closes this
     * screen by itself. It only forwards to attached fragments.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            giveCallBackToFragments()
        }
    }

    /**
     * Forwards the back press to the fragments currently attached to the screen.
     */
    private fun giveCallBackToFragments() {
        // Every attached fragment is checked against each type, and checkForHandbook runs for all
        // of them, not only the matched ones.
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
        // The default selection items such as copy are cleared, so only highlight and
        // strikethrough are offered.
        menu.clear()
        menu
                .add(R.string.menu_highlight)
                .setEnabled(true)
                .setVisible(true)
                .setOnMenuItemClickListener {
                    mQuestionViewAdapter?.highlightFragmentUI(mCurrentPosition)
                    // The action mode is finished 200 ms after the adapter call rather than
                    // immediately. The same applies to strikethrough.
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

        // invalidate is needed so the rebuilt menu is shown for this mode.
        mode.invalidate()
        super.onActionModeStarted(mode)
    }

    override fun onActionModeFinished(mode: ActionMode) {
        mActionMode = null
        super.onActionModeFinished(mode)
    }

    fun sendSelectedText(text: String?) {
        val ft = supportFragmentManager.beginTransaction()
        // Same pattern for the flashcard preview: the old "previewDialog" is dropped and the new
        // one goes on the back stack. A null text throws at the !! below.
        val prev = supportFragmentManager.findFragmentByTag("previewDialog")
        if (prev != null) {
            ft.remove(prev)
        }
        ft.addToBackStack(null)
        // Create and show the dialog.
        val newFragment = FlashcardContext().newInstance(text!!) as DialogFragment
        newFragment.show(ft, "previewDialog")
    }


    /**
     * This Method removes the detailed guidance and lab values fragments
     *
     * @param restart shows the detailed guidance bottom bar again afterwards
     */
    fun removeFragment(restart: Boolean) {
        try {
            val testFragment = supportFragmentManager.findFragmentByTag("LV")
            val dgFragment = supportFragmentManager.findFragmentByTag("DG")
            // Guidance is handled before lab values. Each fragment that is found pops one back
            // stack entry. On tablets the current question page is updated before guidance is
            // removed.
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

            // restart only reshows the guidance bottom bar for the current question.
            if (restart)
                restartPausedTimer()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pauseTimerOnSeeExplanation() {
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
        // In tablet two-pane mode, landscape closes any guidance panel and hides the full-screen
        // container, while portrait shows it. Elsewhere a back press is simulated unless the
        // calculator or notes is open.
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

    /**
     * Builds one navigator entry per content item, numbered from 1. Consecutive items that each
     * have a non-empty sequential set form a run. The first item of the run is flagged as the
     * start. A counter then climbs until it equals the set size, which marks the end and resets
     * the counter. For example, with a set of size 3 on items 2 to 4, item 2 is the start and item
     * 4 is the end.
     */
    private fun updateSpinnerList() {
        val itemcount = mContentItems!!.size
        var isSubOpen = false
        var pasteSubParentIndex = 0
        for (index in 0 until itemcount) {

            val spinnerItem = QuestionSpinnerItem()
            spinnerItem.index = "" + (index + 1)
            // is_Noted is only assigned when both interaction and tool_state exist; otherwise the
            // item keeps its default. A blank note counts as not noted.
            if ((mContentItems!![index].items[0] as ItemList).interaction != null && (mContentItems!![index].items[0] as ItemList).interaction!!.tool_state != null) {
                if ((mContentItems!![index].items[0] as ItemList).interaction!!.tool_state!!.note != null) {
                    if ((mContentItems!![index].items[0] as ItemList).interaction!!.tool_state!!.note != "")
                        spinnerItem.is_Noted = true
                    else
                        spinnerItem.is_Noted = false
                } else
                    spinnerItem.is_Noted = false
            }
            // isMarked is only ever set to true here, so unmarked items keep the item's default
            // value.
            if ((mContentItems!![index].items[0] as ItemList).interaction != null && (mContentItems!![index].items[0] as ItemList).interaction!!.is_marked)

                spinnerItem.isMarked = (mContentItems!![index].items[0] as ItemList).interaction!!.is_marked
            // Any non-null response list counts as answered, even an empty one.
            if ((mContentItems!![index].items[0] as ItemList).interaction != null && (mContentItems!![index].items[0] as ItemList).interaction!!.interaction_responses != null)

                spinnerItem.is_Answered = true

            val sequentialSet = OfflineDataSet.getSequentialSet(mContentItems!![index].id)
            if (sequentialSet.size > 0) {
                // isSubOpen stops a second start flag inside the same run. An item with an empty
                // set closes the run.
                if (!isSubOpen) {
                    spinnerItem.is_SequentialStart = true
                    isSubOpen = true
                }
                spinnerItem.is_Sequential = true
                spinnerItem.sequential_index = sequentialSet[index + 1]
                pasteSubParentIndex = pasteSubParentIndex + 1

                if (sequentialSet.size == pasteSubParentIndex) {
                    spinnerItem.is_SequentialEnd = true
                    pasteSubParentIndex = 0
                }
            } else {

                // Closing the run does not reset pasteSubParentIndex, so a count left over from an
                // unfinished run carries into the next one.
                isSubOpen = false

            }



            spinnerItemlist!!.add(spinnerItem)
        }


        addQuestionNavigator(spinnerItemlist!!)
    }

    private fun addItemsToSpinner() {
        // The list is built only on the first call. Later calls reuse it, so note, mark and answer
        // flags are not recomputed here.
        if (spinnerItemlist == null) {
            spinnerItemlist = ArrayList()
            updateSpinnerList()
        }
        saveIndexOnStart()
        spinner_nav.removeAllViews()
        spinner_nav.invalidate()
        spinner_nav.setHasFixedSize(true)
        spinner_nav.layoutManager = LinearLayoutManager(this)
        spinner_nav.isNestedScrollingEnabled = false
        // questionNavigatorInterface must already be set before this runs, or the !! throws.
        spinAdapter = QuestionNavigatorRecyclerAdapter(applicationContext, spinnerItemlist!!, questionNavigatorInterface!!)
        spinner_nav.adapter = spinAdapter
        // The header is 1-based. With mCurrentQuestionItemPosition 2 and 10 items it reads "3 of
        // 10".
        quizQuestionCountSpinnerText.text = "${mCurrentQuestionItemPosition + 1} of ${spinnerItemlist!!.size}"
        spinAdapter!!.setQSelection(mCurrentQuestionItemPosition)
        // The header stays visible either way. When the preference is off it is disabled and loses
        // its collapse icon, so it cannot open the navigator.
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

    companion object {
        /**
         * Applies the reverse-colour theme. setTheme only affects views inflated afterwards, so
         * call it before the content view is set.
         */
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            when (isReverse) {
                true -> activity.setTheme(R.style.ReverseColorOn)
                else -> activity.setTheme(R.style.ReverseColorOff)
            }
        }
    }

}
