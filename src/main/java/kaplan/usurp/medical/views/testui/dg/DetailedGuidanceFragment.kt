/*
 * Shows a closable panel of tabbed explanations for a test question, built from arguments
 * serialized with Gson. newInstance packs the explanation list, info strings, reverse-color flag,
 * open flag and taxonomy list into a Bundle, and onCreate decodes them back into fields.
 * onCreateView runs loadData to build an ordered title-to-content map that always ends with an
 * "Info" entry, then builds one page per entry and wires the pages to the ViewPager and TabLayout.
 * The host activity's type decides which callbacks are made for tab logging, saved tab position
 * and closing. The later color and zoom updates treat the last page as the InfoFragment and every
 * earlier page as a DetailedGuidanceTabFragment.
 */
package kaplan.usurp.medical.views.testui.dg

import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.FragmentDetailedGuidanceBinding
import kaplan.usurp.medical.interfaces.DGBottomBarVisibility
import kaplan.usurp.medical.model.ResponseModel.Explanation
import kaplan.usurp.medical.utils.GeneralUtil.LayoutVisible
import kaplan.usurp.medical.views.activities.LPTestActivity
import kaplan.usurp.medical.views.activities.NCLEXTestActivity
import kaplan.usurp.medical.views.activities.TestActivity
import kaplan.usurp.medical.views.testui.InfoFragment

import torneria.Taxonomy

/**
 * Acts as its own click listener for the divider line, and implements DGBottomBarVisibility so a
 * host can ask it to reset the pager margins.
 */
class DetailedGuidanceFragment : Fragment(), OnClickListener, DGBottomBarVisibility {
    private lateinit var binding: FragmentDetailedGuidanceBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var dgViewPager: ViewPager
    private lateinit var mDetailedGuidanceHeaderText: TextView
    private lateinit var mButtonCancel: ImageView
    /**
     * Tab titles in the order the pages are built; loadData rebuilds this list and always ends it
     * with "Info".
     */
    private var dummyCategories = ArrayList<String>()
    /**
     * LinkedHashMap keeps insertion order, so entry i lines up with page i. Duplicate titles
     * collapse into one entry while dummyCategories keeps both, so the two sizes can differ.
     */
    private var hashMap: LinkedHashMap<String, String>? = null
    /**
     * Stays null until onCreateView; updateReverseColorUI and updateZoomLevel return early while
     * it is null.
     */
    private var vpAdapter: FragmentStatePagerAdapter? = null
    /**
     * Holds the info list as its raw JSON string, not decoded, and becomes the content of the
     * "Info" entry; a missing argument turns into the text "null" through toString().
     */
    private var mInfoData = ""
    /**
     * Bundle keys shared by newInstance and onCreate, so both sides must use the same strings.
     */
    private val EXPLANATION_FLAG = "explanation_data"
    private val INFO_FLAG = "info_data"
    private val REVERSE_COLOR = "reverse_color"
    private lateinit var llDetailedGuidanceLine: LinearLayout
    /**
     * Read from resources in onCreateView; inTabletMode decides whether phone-landscape margin
     * handling applies.
     */
    private var isTwoPane = false
    private var inTabletMode = false
    private var value = false
    private lateinit var mDGSection: LinearLayout
    /**
     * Decoded in onCreate and passed to the pager adapter together with hashMap.
     */
    private var mTaxonomyListData: List<Taxonomy>? = null
    private var mListData: List<Explanation>? = null
    private var mReverseColor: Boolean = false

    /**
     * Stores the lists as JSON strings that onCreate decodes with matching keys; a null data list
     * serializes to "null", decodes back to null and is then read as empty by loadData.
     */
    fun newInstance(
        reverseColor: Boolean,
        data: List<Explanation>?,
        info: List<String?>,
        isDGOpen: Boolean,
        taxonomyList: List<Taxonomy>
    ): DetailedGuidanceFragment {
        val fragment = DetailedGuidanceFragment()
        val args = Bundle()
        args.putString(EXPLANATION_FLAG, Gson().toJson(data))
        args.putString(INFO_FLAG, Gson().toJson(info))
        args.putBoolean(REVERSE_COLOR, reverseColor);
        args.putBoolean("is_detail_fragment_open", isDGOpen);
        args.putString("taxonomy_list", Gson().toJson(taxonomyList))
        fragment.arguments = args
        return fragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is kept across configuration changes, so the decoded fields survive without
        // onCreate running again.
        retainInstance = true
        // With no arguments the lists stay null and mInfoData stays empty, so only the Info page
        // gets built.
        if (arguments != null) {
            val data = requireArguments().getString(EXPLANATION_FLAG)
            val info = requireArguments().getString(INFO_FLAG)
            mInfoData = info.toString()
            // A TypeToken is needed because the list's element type is erased at runtime and Gson
            // could not otherwise build Explanation objects.
            val explanation = object : TypeToken<List<Explanation?>?>() {}.type
            mListData = Gson().fromJson<List<Explanation>>(data, explanation)
            val data1 = requireArguments().getString("taxonomy_list")
            val taxonomy = object : TypeToken<List<Taxonomy?>?>() {}.type
            mTaxonomyListData = Gson().fromJson<List<Taxonomy>>(data1, taxonomy)
            mReverseColor = requireArguments().getBoolean(REVERSE_COLOR);
        }
    }


    /**
     * Both branches leave the pager with zero margins on every side; the orientation check only
     * decides whether calculateBottomBar is called first.
     */
    override fun visibilityOfBottomBar() {
        if (!inTabletMode && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val params = dgViewPager.layoutParams as MarginLayoutParams
            params.setMargins(0, 0, 0, 0) //substitute parameters for left, top, right, bottom
            dgViewPager.layoutParams = params
        } else {
            val params = dgViewPager.layoutParams as MarginLayoutParams
            calculateBottomBar()
            params.setMargins(0, 0, 0, 0) //substitute parameters for left, top, right, bottom
            dgViewPager.layoutParams = params
        }
    }

    /**
     * Looks up the platform dimen named navigation_bar_height by name. When the lookup fails the
     * id is 0 and the method returns 0 pixels.
     */
    private fun calculateBottomBar(): Int {
        var result = 0
        val resources = requireContext().resources
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initViews must run right after inflation, because every later step uses the lateinit
        // views it assigns.
        binding = FragmentDetailedGuidanceBinding.inflate(inflater, container, false)
        initViews()
        isTwoPane = resources.getBoolean(R.bool.twoPaneMode)
        inTabletMode = resources.getBoolean(R.bool.isTablet)

        // Must come before buildFragments and the adapter, since both read dummyCategories and
        // hashMap. For example, two explanations give three pages.
        loadData()

        vpAdapter = DetailedGuidanceViewPagerAdapter(
            requireContext(),
            childFragmentManager,
            buildFragments(),
            hashMap, mTaxonomyListData
        )
        // A limit equal to the page count keeps every page alive, so 3 explanations plus Info give
        // a limit of 4.
        dgViewPager.offscreenPageLimit = hashMap!!.size
        dgViewPager.adapter = vpAdapter
        // Posting defers the tab setup until the layout has run. For LPTestActivity it is also
        // done at once after the saved tab is restored, and onViewCreated does it again.
        tabLayout.post {
            tabLayout.setupWithViewPager(dgViewPager)
        }

        // Restores the tab that LPTestActivity recorded through updateDGTabSelected in the
        // listener below.
        val activity = activity
        if (activity is LPTestActivity) {
            dgViewPager.currentItem = activity.getDGTabSelected()
            tabLayout.setupWithViewPager(dgViewPager)
        }

        // Logs the selected tab's text for both test hosts; LPTestActivity also stores the
        // position, which onBackPressed resets to 0.
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (getActivity() is TestActivity) {
                    val testActivity = getActivity() as TestActivity?
                    testActivity?.LogFBEvent_SeeExplanationTabSelect(tab.text.toString())
                } else if (getActivity() is LPTestActivity) {
                    (getActivity() as LPTestActivity).updateDGTabSelected(tab.position)
                    val lpActivity = getActivity() as LPTestActivity?
                    lpActivity?.LogFBEvent_SeeExplanationTabSelect(tab.text.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        if (arguments != null) {
            value = requireArguments().getBoolean("is_detail_fragment_open")
        }

        // Runs after the adapter is set, so the per-page loop in updateReverseColorUI is reached
        // on first display.
        updateReverseColorUI(mReverseColor)

        // Each host adjusts the panel's margins itself; NCLEXTestActivity is checked in a separate
        // if, outside the chain above.
        if (getActivity() is TestActivity) {
            (getActivity() as TestActivity).updateDGLayerMarginBasedOnCondition()
        } else if (getActivity() is LPTestActivity) {
            (getActivity() as LPTestActivity).updateDGLayerMarginBasedOnCondition()
        }

        if (getActivity() is NCLEXTestActivity) {
            (getActivity() as NCLEXTestActivity).updateDGLayerMarginBasedOnCondition()
        }

        return binding.root
    }

    private fun initViews() {
        tabLayout = binding.tabLayoutDetailedGuidance
        dgViewPager = binding.detailedGuidanceViewPager
        mDetailedGuidanceHeaderText = binding.detailedGuidanceHeaderText
        mButtonCancel = binding.buttonCancel
        llDetailedGuidanceLine = binding.llDetailedGuidanceLine
        mDGSection = binding.dgSection
    }

    /**
     * Titles A and B give categories [A, B, Info] and a map with the same order. A null content
     * value throws here because of the non-null assertion.
     */
    private fun loadData() {
        hashMap = LinkedHashMap()
        dummyCategories = ArrayList()
        for (questionData in mListData.orEmpty()) {
            dummyCategories.add(questionData.title)
            hashMap!![questionData.title] = questionData.content!!
        }
        // Appended last, so the Info page is always at index hashMap.size - 1, which the update
        // methods rely on.
        dummyCategories.add("Info")
        hashMap!!["Info"] = mInfoData;
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cancel button closes through a lambda, while the divider line goes through onClick.
        mButtonCancel.setOnClickListener { onBackPressed() }
        llDetailedGuidanceLine.setOnClickListener(this)
        // Same zero-margin rule as visibilityOfBottomBar for a phone in landscape.
        if (!inTabletMode && resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            val params = dgViewPager.layoutParams as MarginLayoutParams
            params.setMargins(0, 0, 0, 0) //substitute parameters for left, top, right, bottom
            dgViewPager.layoutParams = params
        }
        tabLayout.setupWithViewPager(dgViewPager)
    }

    /**
     * Creates one DetailedGuidanceTabFragment per title, Info included; the text for each page
     * reaches the adapter through hashMap, not through these fragments.
     */
    private fun buildFragments(): List<Fragment> {
        val fragments: MutableList<Fragment> = ArrayList()
        for (category in dummyCategories) {
            fragments.add(DetailedGuidanceTabFragment())
        }
        return fragments
    }

    override fun onClick(v: View) {
        // The id is read from the clicked view v.
        val i = v.id
        // Both ids close the panel the same way.
        if (i == R.id.button_cancel) {
            onBackPressed()
        } else if (i == R.id.ll_detailed_guidance_line) {
            onBackPressed()
        }

    }

    /**
     * Closes the panel through the host's removeFragment(true). LPTestActivity first resets its
     * saved tab to 0, so the next opening starts on the first tab. A host of any other type is
     * left untouched.
     */
    fun onBackPressed() {

        if (getActivity() is TestActivity) {
            val testActivity = getActivity() as TestActivity?
            testActivity?.removeFragment(true)
        } else if (getActivity() is LPTestActivity) {
            (getActivity() as LPTestActivity).updateDGTabSelected(0)
            val lpActivity = getActivity() as LPTestActivity?
            lpActivity?.removeFragment(true)
        } else if (getActivity() is NCLEXTestActivity) {
            val lpActivity = getActivity() as NCLEXTestActivity?
            lpActivity?.removeFragment(true)
        }
    }

    /**
     * Switches header, cancel button, tab strip and pager between two color schemes; unselected
     * tab text uses the same color in both.
     */
    fun updateReverseColorUI(reverseColorMode: Boolean) {
        if (reverseColorMode) {
            mDetailedGuidanceHeaderText.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.UIBackgroundReverseOn
                )
            )
            mDetailedGuidanceHeaderText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorWhite
                )
            )
            mButtonCancel.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.UIBackgroundReverseOn
                )
            )
            mButtonCancel.setImageResource(R.drawable.ic_error_cross_reverse_mode)
            tabLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.UIBackgroundReverseOn
                )
            )
            tabLayout.setTabTextColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorCalculatorNumberHistoryText
                ),
                ContextCompat.getColor(requireContext(), R.color.colorWhite)
            )
            dgViewPager.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.UIBackgroundReverseOn
                )
            )

        } else {
            mDetailedGuidanceHeaderText.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDGBackgroundReverseOff
                )
            )
            mDetailedGuidanceHeaderText.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorBlack
                )
            )
            mButtonCancel.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDGBackgroundReverseOff
                )
            )
            mButtonCancel.setImageResource(R.drawable.ic_error_cross)
            tabLayout.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDGBackgroundReverseOff
                )
            )
            tabLayout.setTabTextColors(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorCalculatorNumberHistoryText
                ),
                ContextCompat.getColor(requireContext(), R.color.colorBlack)
            )
            dgViewPager.setBackgroundColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.colorDGBackgroundReverseOff
                )
            )

        }
        val objects = vpAdapter
        // Child pages are updated only once the adapter and the map exist.
        if (objects == null || hashMap == null)
            return
        if (dgViewPager.adapter != null) {
            // With 4 entries, index 3 is the Info page and indexes 0 to 2 are explanation pages. A
            // page that throws while updating is logged and skipped, so the others still get the
            // change.
            val internalFragment = vpAdapter!!.getItem(hashMap!!.size - 1) as InfoFragment
            try {
                internalFragment.updateReverseColorUI(reverseColorMode)
            } catch (exp: Exception) {
                exp.printStackTrace()
                Log.e("Fragment Not Initialized", Unit.toString())
            }

            // The range stops before size - 1, which leaves out the Info page already handled
            // above.
            for (i in 0 until hashMap!!.size - 1) {
                val fragment = vpAdapter!!.getItem(i) as DetailedGuidanceTabFragment
                try {
                    fragment.updateReverseColorUI(reverseColorMode)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                    Log.e("Fragment Not Initialized", Unit.toString())
                }
            }
        }
    }

    /**
     * Walks the pages in the same order as updateReverseColorUI, then rebuilds the tabs.
     */
    fun updateZoomLevel(level: Int) {
        if (vpAdapter != null && hashMap != null) {
            if (dgViewPager.adapter != null) {
                // info fragment
                val internalFragment = vpAdapter!!.getItem(hashMap!!.size - 1) as InfoFragment
                try {
                    internalFragment.updateZoomLevel(level)
                } catch (exp: Exception) {
                    exp.printStackTrace()
                    Log.e("Fragment Not Initialized", Unit.toString())
                }

                for (i in 0 until hashMap!!.size - 1) {
                    val fragment = vpAdapter!!.getItem(i) as DetailedGuidanceTabFragment
                    try {
                        fragment.updateZoomLevel(level)
                    } catch (exp: Exception) {
                        exp.printStackTrace()
                        Log.e("Fragment Not Initialized", Unit.toString())
                    }
                }
                // Recreates one tab per adapter page from getPageTitle, then reassigns the adapter
                // and links the tabs to the pager again.
                tabLayout.removeAllTabs()
                for (pos in 0 until vpAdapter!!.count) {
                    tabLayout.addTab(tabLayout.newTab().setText(vpAdapter!!.getPageTitle(pos)))
                }
                dgViewPager.adapter = vpAdapter
                tabLayout.setupWithViewPager(dgViewPager)
            }
        }
    }

    /**
     * Picks the section's top margin from what is visible: 90, 110 or 160 density-independent
     * units, scaled in setMargins.
     */
    fun updateLayoutSize(layoutVisible: Int) {
        if (layoutVisible == LayoutVisible.NothingVisible.layoutVisible) {
            setMargins(mDGSection, 0, 90, 0, 0);
        } else if (layoutVisible == LayoutVisible.MenuItemsVisible.layoutVisible) {
            setMargins(mDGSection, 0, 110, 0, 0);
        } else {
            setMargins(mDGSection, 0, 160, 0, 0);
        }
    }

    /**
     * Only top is multiplied by the screen density, while left, right and bottom are used as raw
     * pixels. For example, top 110 at density 2.0 gives 220 pixels. A view without
     * MarginLayoutParams is left unchanged.
     */
    private fun setMargins(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        if (view == null) {
            return
        }
        if (view.layoutParams is MarginLayoutParams) {
            val scale = requireContext().resources.displayMetrics.density
            val absoluteTop = (top * scale).toInt()

            val p = view.layoutParams as MarginLayoutParams
            p.setMargins(left, absoluteTop, right, bottom)
            view.layoutParams = p
        }
    }
}
