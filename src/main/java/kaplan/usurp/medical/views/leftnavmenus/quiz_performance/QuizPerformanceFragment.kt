/*
 * Shows the qbank performance screen. onViewCreated adds one tab per stored taxonomy, sets the
 * qbank filter and calls loadData. showUI then takes the performance LiveData and fills the header
 * counts, the percentage and the tabbed pager. The header counts match each data entry's label
 * against the names of stored taxonomy items and divide by the taxonomy count. Touch and page
 * listeners keep the pager's swipes from being taken by its parent.
 */
package kaplan.usurp.medical.views.leftnavmenus.quiz_performance

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT

import androidx.lifecycle.LiveData
import androidx.viewpager.widget.ViewPager

import com.google.android.material.tabs.TabLayout

import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.PerformanceTabsAdapter
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.utils.DatabaseUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog

import torneria.Taxonomy

class QuizPerformanceFragment : QuizPerformanceFragmentBase() {

    override fun setTitleOfToolbar() {
        GeneralUtil.setToolbarTitle(requireActivity(), getString(R.string.menu_performance))
    }

    override fun loadDataFromSQLDB() {

    }

    /**
     * Works from the two count strings. With correct "6" and incorrect "2", 6 / 8f = 0.75, times
     * 100, rounds to 75. If both are "0", the division gives NaN, which Math.round turns into 0. A
     * non-numeric string throws inside the try, so the method also returns "0".
     */
    override fun getPercentage(data: List<PerformanceData>?): String {
        var percentage = 0

        try {
            var correctValue = getCorrectValue(data)
            var incorrectValue = getIncorrectValue(data)
            percentage = Math.round((correctValue.toInt() / (correctValue.toInt() + incorrectValue.toInt()).toFloat()) * 100)

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return percentage.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            initVariables()
            // Tabs are added in this list's order, and showUI later sizes PerformanceTabsAdapter
            // from the resulting tab count.
            taxonomyList = DatabaseUtil.getAllTaxonomies()
            taxonomyDisplayDepth =  mSharedUtil.getInt("taxonomy_display_depth", 0)

            if (!taxonomyList.isEmpty()) {
                for (taxonomy in taxonomyList) {

                    tabLayout.addTab(tabLayout.newTab().setText(taxonomy.title))
                }
            }
            tabLayout.tabGravity = TabLayout.GRAVITY_FILL

            tabLayout.setSelectedTabIndicatorColor(resources.getColor(R.color.colorPrimary))

            // Any exception in this block is logged and ends it, so a failure in an earlier step
            // also skips setting the filter and calling loadData.
            filterTypeStr = "qbank";
            loadData()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun setTabLayoutGoneForMcat() {
    }

    /**
     * initViews must run first so the views exist; setTabLayoutGoneForMcat is a no-op in this
     * class, so the tab layout stays visible.
     */
    override fun onViewCreate(root: View) {
        initViews(root)
        setTabLayoutGoneForMcat()
    }

    override fun showUI(gePerformanceViewModel: LiveData<List<PerformanceData>>) {
        try {
            llPerformanceHeader.visibility = View.VISIBLE
            this.mDataSet = gePerformanceViewModel
            // Each helper rereads the taxonomies from the database on every call, and
            // getPercentage calls both count helpers again; the progress bar gets the same
            // whole-number percent as the text.
            mCorrectValue.setText(getCorrectValue(mDataSet?.value))
            mIncorrectValue.setText(getIncorrectValue(mDataSet?.value))
            mPercentageValue.setText(getPercentage(mDataSet?.value) + "%")
            mNewProgressBar?.setProgress(getPercentage(mDataSet?.value).toInt(), 100.0);

            tabsAdapter = PerformanceTabsAdapter(childFragmentManager, tabLayout.getTabCount(), mDataSet?.value, taxonomyDisplayDepth)
            viewPager.setAdapter(tabsAdapter);
            viewPager.measure(MATCH_PARENT, WRAP_CONTENT)

            viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
            // Once a touch reaches the pager, this stops the parent from intercepting it, so a
            // scrolling container cannot take horizontal swipes; returning false lets the pager
            // still handle the event.
            viewPager.setOnTouchListener { v, event ->
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return@setOnTouchListener false
            }

            // setOnPageChangeListener holds a single listener separate from the one added above,
            // so the TabLayout listener keeps working; this listener repeats the
            // disallow-intercept request while a page is dragged.
            viewPager.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                    viewPager.getParent().requestDisallowInterceptTouchEvent(true)
                }
            })
            // Selecting or reselecting a tab moves the pager to the page with the same index.
            tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {

                override fun onTabSelected(tab: TabLayout.Tab) {
                    viewPager.setCurrentItem(tab.position)

                }

                override fun onTabUnselected(tab: TabLayout.Tab) {}
                override fun onTabReselected(tab: TabLayout.Tab) {
                    viewPager.setCurrentItem(tab.position)

                }
            })

            // Reached only when every step above succeeded; an earlier exception skips hiding the
            // loader.
            CustomLoaderDialog.hideLoader();

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sums correctAttempts, the second component of each detail, across every data entry whose
     * label (its third component) equals the name of an item in any stored taxonomy. An entry
     * whose label matches items in two taxonomies is counted twice. The sum is integer-divided by
     * the taxonomy count: 9 correct across two taxonomies gives "4", and no taxonomies gives "0".
     */
    override fun getCorrectValue(data: List<PerformanceData>?): String {
        var value = 0
        var taxonomyList: List<Taxonomy> = DatabaseUtil.getAllTaxonomies() as List<Taxonomy>
        if (!taxonomyList.isEmpty()) {
            for (taxonomy in taxonomyList) {
                // If reading one taxonomy's items throws, that taxonomy is skipped and the sum
                // built so far is kept.
                try {
                    var taxonomyItemList = DatabaseUtil.getAllTaxonomyItemsBasedOnTaxonomyId(taxonomyId = taxonomy.name)
                    if (!taxonomyItemList.isEmpty()) {
                        for (taxonomyitem in taxonomyItemList) {

                            if (data != null) {
                                for (item in data) {
                                    val (_, _, label, taxonomyDetails) = item
                                    if (label == taxonomyitem.name) {
                                        if (taxonomyDetails != null) {
                                            for (taxonomyDetailsItem in taxonomyDetails) {
                                                val (_, correctAttempts) = taxonomyDetailsItem
                                                value += correctAttempts
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return if (!taxonomyList.isEmpty()) {

            (value / taxonomyList.size).toString()
        } else {
            "0"
        }

    }

    /**
     * Uses the same taxonomy, item and label matching, per-taxonomy exception handling and integer
     * division by the taxonomy count as getCorrectValue, and also reads the third component of
     * each detail.
     */
    override fun getIncorrectValue(data: List<PerformanceData>?): String {

        var value = 0
        var taxonomyList: List<Taxonomy> = DatabaseUtil.getAllTaxonomies() as List<Taxonomy>
        if (!taxonomyList.isEmpty()) {
            for (taxonomy in taxonomyList) {
                try {
                    var taxonomyItemList = DatabaseUtil.getAllTaxonomyItemsBasedOnTaxonomyId(taxonomyId = taxonomy.name)
                    if (!taxonomyItemList.isEmpty()) {
                        for (taxonomyitem in taxonomyItemList) {

                            if (data != null) {
                                for (item in data) {
                                    val (_, _, label, taxonomyDetails) = item
                                    if (label == taxonomyitem.name) {
                                        if (taxonomyDetails != null) {
                                            for (taxonomyDetailsItem in taxonomyDetails) {
                                                val (_, correctAttempts, incorrectAttempts) = taxonomyDetailsItem
                                                value += incorrectAttempts - correctAttempts
                                            }
                                        }

                                    }
                                }
                            }

                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        return if (!taxonomyList.isEmpty()) (value / taxonomyList.size).toString() else "0"
    }
}
