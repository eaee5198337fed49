/*
 * Specialises DisciplinesAdapterBase for PerformanceTaxonomyList rows. It inflates the
 * mcat_taxonomy_rowitem layout and decides whether each row's subtopic section is shown. The depth
 * is passed to the base class, and the override reads it from there.
 */
package kaplan.usurp.medical.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.QuizQuestionSet.PerformanceTaxonomyList

class DisciplinesAdapter(private val disciplineData: List<PerformanceTaxonomyList>,
                         private var mContext:DisciplinesAdapterBase.DisciplineListener,
                          taxonomyDisplayDepth: Int) :
        DisciplinesAdapterBase(disciplineData, mContext,taxonomyDisplayDepth) {

        override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
            val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.mcat_taxonomy_rowitem, viewGroup, false)

            return ViewHolder(view)
        }

    override fun setVisibilityOfmSubTopicLayout(pos: Int, viewHolder: ViewHolder) {
        // A depth of 0 or above 1 lets each row's isSubTopicEnabled flag decide. Any other depth
        // always hides the section. For example, depth 1 hides it even when subtopics are enabled,
        // while depth 2 with subtopics enabled shows it.
        if (taxonomyDisplayDepth==0 || taxonomyDisplayDepth>1) {
            if (disciplineData[pos].isSubTopicEnabled) {
                viewHolder.mSubTopicLayout.visibility = View.VISIBLE
            } else {
                viewHolder.mSubTopicLayout.visibility = View.GONE
            }
        }else{
            viewHolder.mSubTopicLayout.visibility = View.GONE
        }
    }



}
