package kaplan.usurp.medical.views.activities

import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.Explanation
import kaplan.usurp.medical.model.ResponseModel.ItemList
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.GeneralUtil.LayoutVisible
import kaplan.usurp.medical.utils.GeneralUtil.SectionReviewButton
import kaplan.usurp.medical.utils.SingleViewPager
import kaplan.usurp.medical.utils.TagStatUtil
import kaplan.usurp.medical.views.testui.TestUIQuestionFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment
import torneria.Taxonomy

// Abstract activity that drives the learning-path test screens: question paging, previous and
// next button state, zoom level handling, reverse color mode and the detailed guidance and lab
// values panels.
abstract class LPTestActivityBase : AppCompatActivity(),
    View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener,
    ConnectivityReceiver.ConnectivityReceiverListener, TextToSpeech.OnInitListener {

    private var isZoomLevelVisible: Boolean = false
    private var isTablet = false

    protected var taxonomyList: MutableList<Taxonomy> = ArrayList()

    private var mContentItems: ArrayList<ContentItemsModel>? = null
    protected var mCurrentPosition: Int = 0
    protected var mCurrentQuestionItemPosition: Int = 0

    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null
    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null

    private var mQuestionViewAdapter: ListPagerAdapter? = null
    private var mQuestionViewPager: SingleViewPager? = null

    private var flagCurrentCount: Int = 0
    private var incompleteCurrentCount: Int = 0
    private var section_review_Status: Boolean = false
    private var incomplete_review_Status: Boolean = false

    private var questionNavigatorInterface: QuestionNavigatorInterface? = null


    fun getPreviousItem(): Unit? {
        stopAudio()
        hideZoomLevelLayout(LayoutVisible.NothingVisible.layoutVisible)
        triggerBeforeQuestionChange()
        isFullScreen(true)

        // Review mode flags are read fresh on every step from shared preferences rather than
        // cached, so a review started or ended elsewhere takes effect on the next navigation.
        section_review_Status = mSharedUtil.getBoolean("sec_review_status", false)
        incomplete_review_Status = mSharedUtil.getBoolean("inc_review_status", false)
        // Flagged review takes priority over incomplete review when both flags are set; plain
        // paging runs only when neither is set.
        if (section_review_Status) {
            // Throws if the flagged list is null while flagged review is on; an empty list leaves
            // the question unchanged.
            val listData = KaptestToken.getFlaggedQuestionItems()!!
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
                // The check only guards against a null pager; at position 0 this requests item -1,
                // and the previous button is disabled there, so this path is not normally reached
                // from the first question.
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
        // Display is one-based: position 0 of 12 items shows "1 of 12". Throws if the content list
        // has not been set.
        quizQuestionCountSpinnerText.text = "${viewPosition + 1} of ${mContentItems!!.size}"
        if (isTablet) {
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

        // When entering from section review, both previous and next state updates are skipped;
        // only the previous button is hidden.
        if (lpTestActivityUIViewModel.fromSectionReview) {
            notToShowPreviousButton()
        } else {
            // Previous is disabled on the first question, or when a review mode is active and its
            // stored count is zero, so review navigation cannot step back before its first
            // reviewed item.
            if ((viewPosition == 0) || (mSharedUtil.getBoolean("sec_review_status", false) &&
                        flagCurrentCount == 0) || (mSharedUtil.getBoolean("inc_review_status", false) &&
                        incompleteCurrentCount == 0)
            ) {
                disablePreviousButton()
            } else {
                enablePreviousButton()
            }

            // Reaching the last question disables next and also opens the section review panel, so
            // landing on the final item always shows the review.
            if (viewPosition == mContentItems!!.size - 1) {
                disableNextButton()
            } else {
                enableNextButton()
            }
        }
    }

    private fun enableNextButton() {
        qNext.isEnabled = true
        qNext.visibility = View.VISIBLE
        tv_next.text = getString(R.string.next)
        qNextDisabled.visibility = View.GONE
    }

    private fun disableNextButton() {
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
        findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        // Checked before removeFragment runs, because the guidance fragment may no longer be found
        // by its tag afterwards; the result decides whether the paused timer is restarted.
        val detailedGuidanceFragmentPreviouslyOpen = supportFragmentManager.findFragmentByTag("DG") is DetailedGuidanceFragment
        removeFragment(false)
        // The tag "LV" is used to look up the lab values panel; the reverse color flag is read
        // once at creation, so later toggles do not reach this instance through this path.
        transaction.replace(R.id.fullScreen, LabValuesfragment(isReverseColorMode()),"LV")
        transaction.addToBackStack(null)
        transaction.commit()
        if(detailedGuidanceFragmentPreviouslyOpen) {
            restartPausedTimer()
        }
    }

    fun openTextZoom() {
        lpTestActivityUIViewModel.setTextZoomLayoutVisible(true)
        // Acts as a toggle: the first call shows the zoom bar in the highlight color, the second
        // restores white and hides it.
        if (!isZoomLevelVisible) {
            mTextZoomTextView.setTextColor(resources.getColor(R.color.secondaryYellow))
            mTextZoomImageView.setColorFilter(ContextCompat.getColor(this, R.color.secondaryYellow))
            mTextZoomLayout.visibility = View.VISIBLE
            // Level 1 is the default when no zoom level has been saved.
            val zoomLevel = mSharedUtil.getInt("zoom_level", 1)
            applyZoomLevel(zoomLevel)
            isZoomLevelVisible = true
            updateDGLayerMargin(LayoutVisible.ZoomLevelVisible.layoutVisible)
        } else {
            mTextZoomTextView.setTextColor(resources.getColor(R.color.colorWhite))
            mTextZoomImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite))
            lpTestActivityUIViewModel.setTextZoomLayoutVisible(false)
            hideZoomLevelLayout(LayoutVisible.MenuItemsVisible.layoutVisible)
        }
    }

    fun hideZoomLevelLayout(layoutVisible: Int) {
        mTextZoomTextView.setTextColor(resources.getColor(R.color.colorWhite))
        mTextZoomImageView.setColorFilter(ContextCompat.getColor(this, R.color.colorWhite))
        mTextZoomLayout.visibility = View.GONE
        isZoomLevelVisible = false
        // The guidance panel is resized after the zoom bar is hidden so it fills the space the bar
        // used.
        updateDGLayerMargin(layoutVisible)
    }

    private fun updateDGLayerMargin(layoutItemsVisible: Int) {
        val currentOrientation = resources.configuration.orientation
        val detailedGuidanceLayout =  supportFragmentManager?.findFragmentByTag("DG") as DetailedGuidanceFragment?
        if (detailedGuidanceLayout != null) {
            detailedGuidanceLayout.updateLayoutSize(layoutItemsVisible)
        }
    }

    fun updateDGLayerMarginBasedOnCondition() {
        // On tablets the margin is always reset to the no-overlay layout, even with the menu
        // showing.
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
        // Any level other than 1 or 2, including 0 or negative values, highlights the 3x button;
        // the raw value is still saved and passed on unchanged.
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
        // The level is saved before fragments are updated, so a failure in updateZoomLevel still
        // keeps the chosen level for the next screen.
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
        val fragment = supportFragmentManager?.findFragmentByTag("fragment:" + mCurrentQuestionItemPosition) as TestUIQuestionFragment?
        fragment!!.updateZoomLevel(zoomLabel)
        val detailedGuidanceFragment = supportFragmentManager?.findFragmentByTag("DG") as DetailedGuidanceFragment?
        if (detailedGuidanceFragment != null) {
            detailedGuidanceFragment.updateZoomLevel(zoomLabel)
        }

    }

    fun changeReverseColor() {

        val isReverseColor = isReverseColorMode()

        // The stored flag is flipped first, since every later isReverseColorMode call in this
        // method must see the new value.
        mSharedUtil.putBoolean("reverse_color", !isReverseColor)
        setUIBasedOnReverseColorMode()

        updateFragmentsUI()
        // The navigator list is rebuilt with a fresh adapter so every row is redrawn in the new
        // color scheme; both the item list and the navigator interface must already be set.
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
        // Re-applying the saved zoom level repaints the zoom buttons in the new colors, then the
        // zoom bar is closed.
        applyZoomLevel(zoomLevel)
        hideZoomLevelLayout(LayoutVisible.MenuItemsVisible.layoutVisible)
    }


    private fun updateFragmentsUI() {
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
        mContentList: MutableList<Explanation>,
        detailedGuidanceOpen: Boolean
    ) {
        findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_up_dialog,
            R.anim.slide_out_dialog
        )
        // Any open panel is removed before the guidance fragment replaces the full screen
        // container, so only one overlay is tagged at a time.
        removeFragment(false)
        transaction.replace(
            R.id.fullScreen, DetailedGuidanceFragment().newInstance(
                isReverseColorMode(),
                mContentList,
                TagStatUtil.getInfoItemsList((mContentItems!![mCurrentPosition].items[0] as ItemList).tags),
                detailedGuidanceOpen,
                taxonomyList
            ), "DG"
        )
        transaction.addToBackStack(null)
        transaction.commit()
        if (isTablet) {
            mBottomDGbar.visibility = View.GONE
            // The inner tablet check repeats the outer one; the adapter update hides the
            // question's own guidance state for the current position.
            if (isTablet && mQuestionViewAdapter != null) {
                mQuestionViewAdapter!!.updateFragmentUI(mCurrentPosition, false)
            }
        }
    }
}
