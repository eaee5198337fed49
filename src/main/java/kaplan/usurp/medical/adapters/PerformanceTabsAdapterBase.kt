/*
 * Builds the pages of a two-tab performance pager. Tab 0 gets a PerformanceOSFragment and tab 1 a
 * PerformanceDSFragment. Each fragment receives only those PerformanceData entries whose tagName,
 * used as a regex, fully matches the name of an item in the taxonomy that DatabaseUtil returns for
 * that tab's position. Matched entries first pass through the open setTaxonomyItemData hook and
 * are then stored in the fragment's arguments along with the display depth. setPrimaryItem has the
 * ExtendableViewPager re-measure itself for the page now shown.
 */
package kaplan.usurp.medical.adapters

import android.os.Bundle
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import kaplan.usurp.medical.fragments.PerformanceDSFragment
import kaplan.usurp.medical.fragments.PerformanceOSFragment
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.utils.DatabaseUtil
import kaplan.usurp.medical.utils.ExtendableViewPager

import torneria.Taxonomyitem

open class PerformanceTabsAdapterBase(fm: FragmentManager, private var mNumOfTabs: Int , private var mDataSet: List<PerformanceData>?, var taxonomyDisplayDepth: Int) : FragmentStatePagerAdapter(fm) {

    /**
     * -1 matches no real position, so the first primary item always triggers a measure.
     */
    private var mCurrentPosition = -1

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        if (position != mCurrentPosition) {
            val fragment = obj as Fragment
            // The cast requires the pager container to be an ExtendableViewPager; any other
            // container throws ClassCastException.
            val pager = container as ExtendableViewPager
            // The position is recorded only after a measure, so if the view is not created yet,
            // the next call for the same position tries again.
            if (fragment.getView() != null) {
                mCurrentPosition = position
                pager.measureCurrentView(fragment.getView())
            }
        }
    }

    override fun getCount(): Int {
        // getItem handles only positions 0 and 1, so a tab count above 2 makes position 2 throw.
        return mNumOfTabs
    }

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                val args = Bundle()
                val newList = ArrayList<PerformanceData>()
                val fragment = PerformanceOSFragment()
                if (mDataSet!= null) {
                    for (mdata in mDataSet!!) {
                        // The taxonomy is chosen by pager position, so tab 0 and tab 1 read
                        // different taxonomies.
                        val taxonomy = DatabaseUtil.getTaxonomyBasedOnPosition(position)
                        val newsList = DatabaseUtil.getAllTaxonomyItemsBasedOnTaxonomyId(taxonomy.name)
                        if (!newsList.isEmpty()) {
                            for (newsListItem in newsList) {
                                // the tag name is the pattern, the taxonomy item name the input
                                val tagName = mdata.tagName
                                // matches needs the whole name to fit: tag "Bio.*" matches
                                // "Biology", but "Bio" does not. An entry is added once for each
                                // matching item, so it can appear more than once.
                                if (tagName != null && tagName.toRegex().matches(newsListItem.name)) {
                                    setTaxonomyItemData(newsListItem, mdata)
                                    newList.add(mdata)
                                }
                            }

                        }
                    }
                }
                // The list is empty when mDataSet is null or nothing matches.
                args.putSerializable("dataSet", newList)
                args.putInt("displayDepth", this.taxonomyDisplayDepth)
                fragment.setArguments(args)
                return fragment
            }
            1 -> {
                val args = Bundle()
                val newList = ArrayList<PerformanceData>()
                val fragment = PerformanceDSFragment()

                if (mDataSet!= null) {
                    for (mdata in mDataSet!!) {
                        // Same filtering as tab 0, but with position 1's taxonomy.
                        val taxonomy = DatabaseUtil.getTaxonomyBasedOnPosition(position)
                        val newsList = DatabaseUtil.getAllTaxonomyItemsBasedOnTaxonomyId(taxonomy.name)
                        if (!newsList.isEmpty()) {
                            for (newsListItem in newsList) {
                                val tagName = mdata.tagName
                                if (tagName != null && tagName.toRegex().matches(newsListItem.name)) {
                                    setTaxonomyItemData(newsListItem,mdata)
                                    newList.add(mdata)
                                }
                            }

                        }
                    }
                }
                args.putSerializable("dataSet", newList)
                args.putInt("displayDepth", this.taxonomyDisplayDepth)
                fragment.setArguments(args)
                return fragment
            }
            else -> throw IllegalStateException("position $position is invalid for this viewpager")
        }
    }

    /**
     * The flag is only ever set to true here, never cleared; subclasses can override this to copy
     * more from the item.
     */
    open fun setTaxonomyItemData(item: Taxonomyitem, data: PerformanceData) {
        if (item.child_available == 1) {
            data.subTopicEnabled = true
        }
    }
}
