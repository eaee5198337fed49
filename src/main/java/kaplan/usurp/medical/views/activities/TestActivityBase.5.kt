package kaplan.usurp.medical.views.activities

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.views.testui.TestUIQuestionFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {
    private var mCurrentQuestionItemPosition = 0
    private lateinit var spinner_nav: RecyclerView
    private lateinit var mTextZoomLabel: TextView
    private lateinit var mZoom1xBtn: TextView
    private lateinit var mZoom2xBtn: TextView
    private lateinit var mZoom3xBtn: TextView
    private lateinit var mTimeRemainingLabel: TextView
    private lateinit var imgReverseColor: ImageView
    private lateinit var imgReverseColor_tablet: ImageView
    private lateinit var reverseColorLabel_tablet: TextView
    private var mBottomDGText: TextView? = null
    private lateinit var mZoomLevelLayout: LinearLayout
    private lateinit var mTextZoomLayout: LinearLayout
    var isTablet = false

    private lateinit var testUiMenuItems: LinearLayout

    private var isZoomLevelVisible = false
    private lateinit var qTimerBar: LinearLayout


    /**
     * This repaints every themed view for the current reverse color mode, so it must run again
     * after the mode changes.
     */
    private fun setUIBasedOnReverseColorMode() {
        val reverseColorMode = isReverseColorMode()
        if (reverseColorMode) {

            tv_reverseColor!!.setTextColor(resources.getColor(R.color.secondaryYellow))
            imgReverseColor!!.setImageDrawable(getDrawable(R.drawable.ic_reverse_color_selected))

            // The tablet-only reverse color controls are touched only when isTablet is set. On
            // phones those lateinit views may be left unassigned.
            if (isTablet) {
                reverseColorLabel_tablet!!.setTextColor(resources.getColor(R.color.secondaryYellow))
                imgReverseColor_tablet!!.setImageDrawable(getDrawable(R.drawable.ic_reverse_color_selected))
            }
            mBottomDGText!!.setBackgroundColor(ContextCompat.getColor(this, R.color.UIBackgroundReverseOn))
            mBottomDGText!!.setTextColor(ContextCompat.getColor(this, R.color.colorWhite))
            spinner_nav.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBlack))
            // Timer bar colors apply only on phones, the same condition
            // updateDGLayerMarginBasedOnCondition uses for the menu row.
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

    private fun openTextZoom() {
        if (!isZoomLevelVisible) {
            mTextZoomLayout.setVisibility(View.VISIBLE)
            // The saved zoom level defaults to 1 when nothing is stored. Applying it writes the
            // value back to preferences and pushes it to both fragments each time the panel opens.
            applyZoomLevel(mSharedUtil.getInt("zoom_level", 1))
            isZoomLevelVisible = true
            // The detailed guidance fragment is resized after the zoom panel appears so that its
            // layout accounts for the extra panel height.
            updateDGLayerMargin(GeneralUtil.LayoutVisible.ZoomLevelVisible.layoutVisible)
        } else hideZoomLevelLayout(GeneralUtil.LayoutVisible.MenuItemsVisible.layoutVisible)
    }

    /**
     * The caller decides which layout size the detailed guidance fragment takes once the zoom
     * panel is gone.
     */
    private fun hideZoomLevelLayout(layoutVisible: Int) {
        mTextZoomLayout.setVisibility(View.GONE)
        isZoomLevelVisible = false
        updateDGLayerMargin(layoutVisible)
    }

    /**
     * When no fragment is tagged "DG" this does nothing.
     */
    private fun updateDGLayerMargin(layoutVisible: Int) {
        @Suppress("UNUSED_VARIABLE") val currentOrientation = resources.configuration.orientation
        val fragment = supportFragmentManager.findFragmentByTag("DG") as DetailedGuidanceFragment?
        fragment?.updateLayoutSize(layoutVisible)
    }

    /**
     * On tablets, or when the menu row is hidden, the fragment always gets the nothing-visible
     * size, whatever the zoom panel state.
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

        // Any level other than 1 or 2, including 0 or a negative value, falls into the else branch
        // and highlights the 3x button. The level itself is still stored and passed on unchanged.
        when (level) {
            1 -> {
                // Exactly one zoom button gets the highlight background and the other two are
                // cleared, so a stale highlight never remains.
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
        updateZoomLevel(level)
    }

    /**
     * Pass the zoom level on to the current question fragment and the detailed guidance fragment.
     */
    private fun updateZoomLevel(level: Int) {
        // The question fragment is looked up by the tag "fragment:" plus the current position, so
        // with position 0 the tag is "fragment:0". If no fragment carries that tag, the non-null
        // assertion on the next line throws.
        val fragment = supportFragmentManager.findFragmentByTag("fragment:$mCurrentQuestionItemPosition") as TestUIQuestionFragment?
        fragment!!.updateZoomLevel(level)
        // The detailed guidance fragment is optional here, so a missing "DG" fragment is skipped
        // rather than treated as an error.
        val fragment1 = supportFragmentManager.findFragmentByTag("DG") as DetailedGuidanceFragment?
        fragment1?.updateZoomLevel(level)
    }
}
