/*
 * Variant of the taxonomy list adapter that hides the create-quiz link on every row and inflates
 * rows from the mcat_performance_rowview layout; everything else comes from
 * PerformanceTaxonomyAdapterBase.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.PerformanceData

class PerformanceTaxonomyAdapter(performanceDataList: List<PerformanceData>?, ctx: Context, performanceTaxonomyListener: PerformanceTaxonomyAdapterBase.PerformanceTaxonomyListener, taxonomyDisplayDepth: Int) : PerformanceTaxonomyAdapterBase(performanceDataList, ctx, performanceTaxonomyListener, taxonomyDisplayDepth) {

    /**
     * Exposes the same list given to the base constructor, and may be null.
     */
    var performanceDataList: List<PerformanceData>?
    init {
        this.performanceDataList = performanceDataList
    }

    override fun setVisibilityOfCreateQuiz(viewHolder: PerformanceTaxonomyAdapterBase.ViewHolder) {
        viewHolder.tvCreateQuizLink.visibility =View.GONE
    }


    /**
     * The view type i is ignored, so every row uses one layout; attachToRoot is false because the
     * list attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, i: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.mcat_performance_rowview, parent, false)

        return ViewHolder(itemView)
    }
}
