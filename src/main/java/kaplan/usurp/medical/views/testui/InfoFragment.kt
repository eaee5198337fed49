/*
 * The fragment shows a test summary: one row per taxonomy entry, a difficulty value, and the test
 * and review times taken from the hosting activity. onCreate decodes two JSON string arguments
 * into a flat string list and a taxonomy list. onViewCreated binds the views, then applies the
 * reverse-color and zoom settings from shared preferences. Each of those two calls rebuilds the
 * taxonomy rows through loadTaxonomyData. The public update methods write to lateinit views, so
 * they can only run after onViewCreated has assigned them.
 */
package kaplan.usurp.medical.views.testui

import android.app.ActionBar
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TableLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.FragmentInfoBinding
import kaplan.usurp.medical.sql.entity.quiz.Taxonomy
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.activities.LPTestActivity
import kaplan.usurp.medical.views.activities.NCLEXTestActivity
import kaplan.usurp.medical.views.activities.TestActivity

class InfoFragment : Fragment() {
    /**
     * Flat list read by position: for n taxonomies, indices 2k and 2k+1 are the label and
     * percentage of row k, and index 2n is the difficulty text.
     */
    private var value: List<String>? = null
    /**
     * Assigned in onAttach and used to construct every row view in loadTaxonomyData.
     */
    private lateinit var mContext: Context
    private lateinit var mSharedUtil: SharedPreferencesUtil
    /**
     * Overwritten in onCreate; if decoding yields null, loadTaxonomyData treats it like an empty
     * list.
     */
    private var mTaxonomyListData: MutableList<Taxonomy>? = mutableListOf()
    private lateinit var binding: FragmentInfoBinding
    private lateinit var mDifficultyLabelValue: TextView
    private lateinit var mTestTimeValue: TextView
    private lateinit var mReviewTimeValue: TextView
    private lateinit var layoutView: LinearLayout
    private lateinit var mDifficultyLabel: TextView
    private lateinit var mTestTimeLabel: TextView
    private lateinit var mReviewTimeLabel: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without an arguments bundle.
        val strJson = this.requireArguments().getString("fragmentData")
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the generic element type, so Gson builds a list
        // of String rather than raw objects.
        value = gson.fromJson(strJson, object : TypeToken<MutableList<String>>() {}.type)

        val strTaxonomyListDataJson = this.requireArguments().getString("taxonomy_list")
        mTaxonomyListData = gson.fromJson(strTaxonomyListDataJson, object :
                TypeToken<MutableList<Taxonomy>>() {}.type)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentInfoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must exist before the settings calls below, which read reverse_color and zoom_level
        // through it.
        mSharedUtil = SharedPreferencesUtil(requireActivity())
        // Initialize views via binding
        mDifficultyLabelValue = binding.diffLabelValue
        mTestTimeValue = binding.testTimeLabelValue
        mReviewTimeValue = binding.reviewTimeLabelValue
        mDifficultyLabel = binding.difficultyLabel
        mTestTimeLabel = binding.timeSpentLabel
        mReviewTimeLabel = binding.timeReviewLabel
        // Every view must be assigned before the next two calls, because both update methods write
        // to all six text views.
        layoutView = binding.taxonomyList

        // Apply settings
        updateReverseColorUI(isReverseColorMode())
        // Falls back to 1 when nothing is stored, which maps to 16f.
        val zoomLevel = mSharedUtil.getInt("zoom_level", 1)
        updateZoomLevel(zoomLevel)

        // Only these three activity types expose infoTimer; any other host leaves both time views
        // with their layout text.
        val infoTimerNode = when (val activity = activity) {
            is LPTestActivity -> activity.infoTimer
            is TestActivity -> activity.infoTimer
            is NCLEXTestActivity -> activity.infoTimer
            else -> null
        }

        infoTimerNode?.let {
            // Both values are formatted by DateUtil.getTimerCountDown, and each is shown in its
            // own view.
            mTestTimeValue.text = DateUtil.getTimerCountDown(it.test)
            mReviewTimeValue.text = DateUtil.getTimerCountDown(it.review)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun isReverseColorMode(): Boolean {
        // Read fresh on each call, so rows rebuilt later reflect the currently stored mode.
        return mSharedUtil.getBoolean("reverse_color", false)
    }

    // Builds one row per taxonomy entry from consecutive pairs in the value list
    private fun loadTaxonomyData() {
        // Clear the taxonomy list layout
        if (::layoutView.isInitialized) {
            layoutView.removeAllViews()
            layoutView.clearFocus()
        }

        // Advances by two per taxonomy, so it ends at 2n and points at the difficulty entry; with
        // 3 taxonomies it ends at 6 and value[6] is used.
        var idx = 0
        val taxonomyList = mTaxonomyListData
        // When the list is null or empty, no rows are built and idx stays 0, so value[0] is taken
        // as the difficulty.
        if (!taxonomyList.isNullOrEmpty()) {
            // Each taxonomy consumes two strings: one label and one percentage.
            val expectedSize = taxonomyList.size * 2

            // With 3 taxonomies but only 5 values, this logs and returns after the layout was
            // already cleared, leaving no rows and an unchanged difficulty text.
            if (value == null || value!!.size < expectedSize) {
                Log.e("loadTaxonomyData", "Not enough taxonomy values. Expected $expectedSize, got ${value?.size}")
                return
            }

            for (taxonomy in taxonomyList) {
                // Create container Layout
                val containerLayout = LinearLayout(mContext).apply {
                    layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    setPadding(0, 10, 0, 10)
                }

                // Create label TextView
                val chapterNameView = TextView(mContext).apply {
                    text = value?.getOrNull(idx)
                    // Colour comes from the stored preference, not from the argument passed to
                    // updateReverseColorUI.
                    setTextColor(mContext.getColor(if (isReverseColorMode()) R.color.colorWhite else R.color.colorBlack))
                    // Weight 1f on both views splits the horizontal row between label and
                    // percentage; TableLayout.LayoutParams is a LinearLayout.LayoutParams, so the
                    // weight applies.
                    layoutParams = TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                }
                idx++

                // Create value TextView
                val percentView = TextView(mContext).apply {
                    text = value?.getOrNull(idx)
                    setTextColor(mContext.getColor(if (isReverseColorMode()) R.color.colorWhite else R.color.colorBlack))
                    gravity = Gravity.RIGHT
                    typeface = Typeface.DEFAULT_BOLD
                    layoutParams = TableLayout.LayoutParams(
                        TableLayout.LayoutParams.MATCH_PARENT,
                        TableLayout.LayoutParams.WRAP_CONTENT,
                        1f
                    )
                }
                idx++

                // Apply zoom level to both views
                val zoomLevel = mSharedUtil.getInt("zoom_level", 1)
                // Same mapping as updateZoomLevel; any value other than 1 or 2, including 0 or a
                // negative number, gives 20f, so both places must be changed together.
                val textSize = when (zoomLevel) {
                    1 -> 16f  // Default size
                    2 -> 18f  // Medium zoom
                    else -> 20f // Large zoom
                }
                chapterNameView.textSize = textSize
                percentView.textSize = textSize

                // Add views to container
                containerLayout.addView(chapterNameView)
                containerLayout.addView(percentView)

                // Create divider
                val dividerView = View(mContext).apply {
                    setBackgroundColor(mContext.getColor(R.color.colorDivider))
                    // The divider is 3 raw pixels high with 10-pixel margins above and below, not
                    // dp values.
                    layoutParams = ActionBar.LayoutParams(
                        ActionBar.LayoutParams.MATCH_PARENT,
                        3
                    ).apply {
                        setMargins(0, 10, 0, 10)
                    }
                }

                // Add to layout
                layoutView.addView(containerLayout)
                // Each taxonomy adds two children, a row and a divider, so the list ends with 2n
                // children.
                layoutView.addView(dividerView)
            }
        }

        // The difficulty is set only when the list has more than idx entries; otherwise the
        // previous text is kept.
        if (::mDifficultyLabelValue.isInitialized) {
            // Difficulty value follows the taxonomy pairs
            if (value != null && value!!.size > idx) {
                mDifficultyLabelValue.text = value!![idx]
            }
        }

    }

    /**
     * The rows are rebuilt from the stored reverse_color, but the six fixed views use this
     * argument. Store the preference before calling, or the two can disagree.
     */
    fun updateReverseColorUI(isReverseColor: Boolean) {
        loadTaxonomyData()
        if (isReverseColor) {
            // Update all text views to white
            mDifficultyLabelValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            mTestTimeValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            mReviewTimeValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )

            // The static labels get the same colour as their values, so captions and numbers stay
            // matched in either mode.
            mDifficultyLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            mTestTimeLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            mReviewTimeLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )

        } else {
            // Restore black text colors
            mDifficultyLabelValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlack
                )
            )
            // In the default branch the six views are set back to black, undoing an earlier switch
            // to white.
            mTestTimeValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlack
                )
            )
            mReviewTimeValue.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlack
                )
            )
            mDifficultyLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlack
                )
            )
            mTestTimeLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlack
                )
            )
            mReviewTimeLabel.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlack
                )
            )
        }
    }

    // Function to update zoom level
    fun updateZoomLevel(zoomLevel: Int) {
        // Rebuild the taxonomy rows
        loadTaxonomyData()

        // The rebuilt rows take their size from the stored zoom_level, while these fixed views use
        // the parameter, so save the preference first to keep them consistent.
        val textSize = when (zoomLevel) {
            1 -> 16f  // Default size
            2 -> 18f  // Medium zoom
            else -> 20f // Large zoom
        }

        // The TextView textSize setter works in sp, so these sizes also scale with the system font
        // setting.
        mDifficultyLabelValue.textSize = textSize
        mTestTimeValue.textSize = textSize
        mReviewTimeValue.textSize = textSize
        mDifficultyLabel.textSize = textSize
        mTestTimeLabel.textSize = textSize
        mReviewTimeLabel.textSize = textSize
    }
}
