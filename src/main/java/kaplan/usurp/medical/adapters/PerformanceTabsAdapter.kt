/*
 * Thin subclass of PerformanceTabsAdapterBase: the constructor hands every argument to the base
 * class, and setTaxonomyItemData only forwards to the base implementation.
 */
package kaplan.usurp.medical.adapters

import androidx.fragment.app.FragmentManager

import kaplan.usurp.medical.model.PerformanceData

import torneria.Taxonomyitem

class PerformanceTabsAdapter(
    fm: FragmentManager,
    private var mNumOfTabs: Int,
    var performanceList: List<PerformanceData>?,
    taxonomyDisplayDepth: Int
) :
    PerformanceTabsAdapterBase(fm, mNumOfTabs, performanceList, taxonomyDisplayDepth) {

    override fun setTaxonomyItemData(
        item: Taxonomyitem,
        data: PerformanceData
    ) {
        super.setTaxonomyItemData(item, data)
    }
}
