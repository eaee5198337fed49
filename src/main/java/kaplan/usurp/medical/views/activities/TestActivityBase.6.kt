package kaplan.usurp.medical.views.activities

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.Explanation
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.TagStatUtil
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.dialog.PauseAssignmentDialog
import kaplan.usurp.medical.views.testui.CalculatorFragment
import kaplan.usurp.medical.views.testui.NotesFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment
import torneria.Taxonomy

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener, TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var isGettingEnded: Boolean = false
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null
    private var mQuestionViewAdapter: ListPagerAdapter? = null
    private var mCurrentQuestionItemPosition: Int = 0
    private var mCurrentPosition: Int = 0
    private var isFlagChecked: Boolean = false
    private var fromAssignment: Boolean = false
    private var isTablet: Boolean = false
    private var taxonomyList: List<Taxonomy> = ArrayList()
    private val screenFrom: String
    private lateinit var mParentView: LinearLayout
    private lateinit var testUiMenuItems: LinearLayout
    private lateinit var mBottomDGbar: LinearLayout

    private lateinit var spinner_nav: RecyclerView

    private lateinit var imgFlagged: ImageView

    private lateinit var rlCalculator: RelativeLayout
    private lateinit var rlCalculator_tablet: RelativeLayout
    private lateinit var rlNotes: RelativeLayout
    private lateinit var rlNotes_tablet: RelativeLayout
    private lateinit var rlReverseColor: RelativeLayout
    private lateinit var rlReverseColor_tablet: RelativeLayout
    private lateinit var rlTextZoom: RelativeLayout
    private lateinit var rlTextZoom_tablet: RelativeLayout

    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null

    private var questionNavigatorInterface: QuestionNavigatorInterface? = null

    private fun changeReverseColor() {
        val reverseColor = isReverseColorMode()
        // The stored flag is flipped before the UI is rebuilt, so every isReverseColorMode() call
        // below already reads the new mode.
        mSharedUtil.putBoolean("reverse_color", !reverseColor)
        setUIBasedOnReverseColorMode()
        updateFragmentsUI()

        // The navigator list is rebuilt with a fresh adapter rather than refreshed, so its rows
        // are inflated again under the new color mode; this needs spinnerItemlist and
        // questionNavigatorInterface to be set, or the !! throws.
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
        // The saved zoom level (default 1) is applied again because the new adapter's rows start
        // without it.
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
        // The question fragment is found by the tag "fragment:" plus the current item position;
        // the cast is non-null, so a missing fragment at that tag throws instead of being skipped.
        val testUIFragment = supportFragmentManager.findFragmentByTag(
            "fragment:$mCurrentQuestionItemPosition"
        ) as TestUIQuestionFragment
        testUIFragment.updateReverseColorUI(isReverseColorMode())

        // The side panels are optional: each may be absent, so each cast is nullable and updated
        // only if found.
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

    fun showDetailedGuidanceFragment(mContentList: List<Explanation>, detailedGuidanceOpen: Boolean) {

        findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.setCustomAnimations(R.anim.slide_up_dialog, R.anim.slide_out_dialog)
        // The open panel is removed before the replace, so only one full-screen panel shows at a
        // time.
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
        // Added to the back stack so back closes the panel; onBackPressed depends on this entry
        // count.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commit()
        // On tablets the bottom guidance bar is hidden while the panel is open, and the current
        // page is told it is no longer showing it.
        if (isTablet) {
            mBottomDGbar.visibility = View.GONE
            if (isTablet) {
               mQuestionViewAdapter?.updateFragmentUI(mCurrentPosition, false)
            }
        }
    }

    /**
     * Click handler shared by the toolbar, menu, flag and navigator views, dispatched by view id.
     */
    override fun onClick(view: View) {

        when (view.id) {
            R.id.iv_three_dots -> {
                hideZoomLevelLayout(
                    GeneralUtil.LayoutVisible.MenuItemsVisible.layoutVisible
                )
                // On phones the navigator overlay is closed first so it and the menu never show
                // together.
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
                    // Listeners are bound each time the menu opens; rebinding replaces the old
                    // ones, so repeat opens leave one listener per view.
                    testUiMenuItems.visibility = View.VISIBLE

                    rlCalculator.setOnClickListener { openCalculator("Calci", "Calci") }
                    rlLabValues.setOnClickListener { openLabValues() }
                    rlNotes.setOnClickListener { openNotes("Notes", "Notes") }
                    rlReverseColor.setOnClickListener { changeReverseColor() }
                    rlTextZoom.setOnClickListener { openTextZoom() }


                    // Tablets have a second set of menu views, bound only when isTablet holds.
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
                // In review mode exit ends the session directly (after the confetti check);
                // otherwise the user picks lock or end in a dialog.
                if (isReviewMode) {
                    checkConfettiShown(screenFrom)
                    onReviewedInteractions(true)
                    isGettingEnded = true
                } else {
                    showLockorEndDialog()
                }
            }
            R.id.quiz_lock -> {
                // On tablets an assignment shows the lock dialog only; other tests offer lock or
                // end.
                if (isTablet) {
                    if (fromAssignment) {
                        showLockDialog()
                    } else {
                        showLockorEndDialog()
                    }
                } else if (isReviewMode) {
                    onReviewedInteractions(true)
                    isGettingEnded = true
                    showLockorEndDialog()
                } else {
                    showLockorEndDialog()
                }
            }
            R.id.quiz_end -> {
                if (isReviewMode) {
                    checkConfettiShown(screenFrom)
                    onReviewedInteractions(true)
                    isGettingEnded = true
                } else {
                    showEndDialog()
                }
            }
            R.id.tvQuestionCountSpinnerText -> {
                hideZoomLevelLayout(
                    GeneralUtil.LayoutVisible.NothingVisible.layoutVisible
                )
                // The navigator highlights the current question before it is shown.
                spinAdapter!!.setQSelection(mCurrentQuestionItemPosition)
                if (isTablet) {
                    if (spinner_nav.visibility == View.VISIBLE) {
                        spinner_nav.visibility = View.GONE
                        // On tablets the navigator's open state is saved under
                        // "is_spinner_nav_tab"; the phone overlay state is not saved.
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
                // The flag is toggled locally and reported through markedInteractions with the new
                // state.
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

    fun onDGclicked() {
        try {
            // Guidance comes from the offline copy of the current question; a missing question
            // does nothing, and any failure here is only logged.
            val item = OfflineDataSet.getQuestion(mContentItems!![mCurrentPosition].id)

            if (item != null) {
                // Without an adapter the first page (0) of the item is used.
                val fragmentPagePosition = mQuestionViewAdapter?.getFragmentPagePosition(mCurrentPosition) ?: 0
                showDetailedGuidanceFragment(item.itemList!![fragmentPagePosition].explanation, true)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    override fun onBackPressed() {
        // Back only acts while a panel is on the back stack; with none, the press is consumed and
        // the activity stays open.
        if (supportFragmentManager.backStackEntryCount > 0) {
            giveCallBackToFragments()
        }
    }
}
