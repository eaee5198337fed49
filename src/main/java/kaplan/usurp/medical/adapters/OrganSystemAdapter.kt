/*
 * Concrete adapter over PerformanceTaxonomyList rows: it inflates the mcat_taxonomy_rowitem layout
 * for every row and chooses whether each row's sub-topic bar is shown, while binding and click
 * handling come from OrganSystemAdapterBase.
 */
package kaplan.usurp.medical.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.QuizQuestionSet.PerformanceTaxonomyList

class OrganSystemAdapter(organSystemData: List<PerformanceTaxonomyList>,
                         cxt: OrganSystemAdapterBase.OrganSystemListener,
                         taxonomyDisplayDepth: Int) :
    OrganSystemAdapterBase(organSystemData, cxt, taxonomyDisplayDepth) {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.mcat_taxonomy_rowitem, viewGroup, false)
        return ViewHolder(
            view
        )
    }

    override fun setVisibilityOfmSubTopicLayout(pos: Int, viewHolder: ViewHolder) {
        when {
            // A depth of 1, or any negative depth, hides the bar whatever the row says; depth 0 or
            // 2 and up falls through to the row's isSubTopicEnabled flag, so depth 1 gives GONE
            // while depth 0 with the flag set gives VISIBLE.
            taxonomyDisplayDepth != 0 && taxonomyDisplayDepth <= 1 -> viewHolder.mSubTopicLayout.visibility = View.GONE

            organSystemData[pos].isSubTopicEnabled -> viewHolder.mSubTopicLayout.visibility =
                View.VISIBLE
            else -> viewHolder.mSubTopicLayout.visibility = View.GONE
        }
    }
}
