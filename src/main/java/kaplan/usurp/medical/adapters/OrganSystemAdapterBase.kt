/*
 * Shared base for taxonomy performance lists. onBindViewHolder fills the title, correct
 * percentage, question count and progress bar from the item at the position, and wires the
 * sub-topic button to the listener. Subclasses supply the row view through onCreateViewHolder and
 * decide sub-topic bar visibility through setVisibilityOfmSubTopicLayout, which runs first in
 * every bind. The listener can be replaced with setListener at any time.
 */
package kaplan.usurp.medical.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.QuizQuestionSet.PerformanceTaxonomyList
import kaplan.usurp.medical.utils.TagStatUtil
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import kaplan.usurp.medical.utils.TextFormat

abstract class OrganSystemAdapterBase(
    val organSystemData: List<PerformanceTaxonomyList>,
    cxt: OrganSystemListener,
    var taxonomyDisplayDepth: Int
) :
    RecyclerView.Adapter<OrganSystemAdapterBase.ViewHolder>() {
    /**
     * Holds the current listener; click lambdas read this field when tapped, so a listener set
     * later also receives clicks from rows bound earlier.
     */
    private var mContext: OrganSystemListener = cxt
    fun setListener(cxt: OrganSystemListener) {
        mContext = cxt
    }

    abstract override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {

        setVisibilityOfmSubTopicLayout(pos, viewHolder)
        viewHolder.tvTitleName.text = TextFormat.formatStringToUppercase(
            TaxonomyTagsHelper.getTaxonomyTopicTitle(
                organSystemData[pos].taxName
            )
        )

        viewHolder.tvCorrectPercentage.text = organSystemData[pos].taxPercent.toString() + "% Correct"
        viewHolder.tvTotalQuestions.text = organSystemData[pos].taxScore.toString() + " Questions"
        // Progress is only written when a percent exists, so a row with a null taxPercent keeps
        // whatever progress its recycled view last held.
        if (organSystemData[pos].taxPercent != null) {
            viewHolder.progressBar.progress = organSystemData[pos].taxPercent!!.toInt()
        }
        // The lambda captures pos from this bind. A tap passes the raw taxName plus the display
        // name from TagStatUtil, and either `!!` throws if taxName or that display name is null.
        viewHolder.subtopic.setOnClickListener {
            val displayTaxonomyName =
                TagStatUtil.getTaxonomyName(organSystemData[pos].taxName!!)
            mContext.onTopicSelected(organSystemData[pos].taxName, displayTaxonomyName!!)
        }
    }

    abstract fun setVisibilityOfmSubTopicLayout(pos: Int, viewHolder: ViewHolder)



    override fun getItemCount(): Int {
        return organSystemData.size
    }

    /**
     * Views are looked up once per holder, so every layout a subclass inflates must contain all
     * six of these ids.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTitleName: TextView = itemView.findViewById(R.id.tv_typeName)
        var tvCorrectPercentage: TextView = itemView.findViewById(R.id.tvCorrectPercent)
        var tvTotalQuestions: TextView = itemView.findViewById(R.id.tv_used)
        var progressBar: ProgressBar = itemView.findViewById(R.id.progress_horizontal)
        var subtopic: LinearLayout = itemView.findViewById(R.id.subtopic_button)
        val mSubTopicLayout: RelativeLayout = itemView.findViewById(R.id.st_layoutBar)
    }

    /**
     * topic is the item's raw taxName and may be null; displayName is the name resolved through
     * TagStatUtil.
     */
    interface OrganSystemListener {
        fun onTopicSelected(topic: String?, displayName: String)
    }
}
