/*
 * Binds a list of per-topic performance entries to rows that show an uppercased topic title, a
 * percent-correct label, a question count and a progress bar. A tap on a row's subtopic button is
 * passed on to a DisciplineListener. Subclasses supply the row layout through onCreateViewHolder
 * and decide, per position, how the subtopic bar is shown. The base class fills in everything else
 * in onBindViewHolder. The listener can be swapped with setListener at any time, because the click
 * handler reads it only when the tap happens.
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

abstract class DisciplinesAdapterBase(
    private val disciplineData: List<PerformanceTaxonomyList>,
    private var mContext: DisciplineListener,
    taxonomyDisplayDepth: Int
) : RecyclerView.Adapter<DisciplinesAdapterBase.ViewHolder>() {
    var taxonomyDisplayDepth: Int = taxonomyDisplayDepth

    fun setListener(cxt : DisciplineListener){
        mContext = cxt
        // This assigns the property to itself; its value comes from the constructor's
        // taxonomyDisplayDepth.
        taxonomyDisplayDepth = taxonomyDisplayDepth
    }
    /**
     * Looks up each view once, when the holder is created. The layout a subclass inflates must
     * contain all six ids; otherwise the matching property is null and binding fails inside the
     * try below.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle = itemView.findViewById<TextView>(R.id.tv_typeName)
        val tvPercent = itemView.findViewById<TextView>(R.id.tvCorrectPercent)
        val tvScore = itemView.findViewById<TextView>(R.id.tv_used)
        val progressBar = itemView.findViewById<ProgressBar>(R.id.progress_horizontal)
        var subtopic = itemView.findViewById<LinearLayout>(R.id.subtopic_button)
        val mSubTopicLayout = itemView.findViewById<RelativeLayout>(R.id.st_layoutBar)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        // Any exception here, such as a null taxPercent reaching the !!, is printed and skips the
        // rest of the row's updates. The skipped fields keep whatever a recycled holder showed
        // before.
        try {
            // The subclass hook runs first, so if it throws, none of the row's text or progress is
            // set.
            setVisibilityOfmSubTopicLayout(pos, viewHolder)
            viewHolder.tvTitle.text = TextFormat.formatStringToUppercase(
                TaxonomyTagsHelper.getTopicTitle(disciplineData[pos].taxName)
            )
            viewHolder.tvPercent.text = "${disciplineData[pos].taxPercent}% Correct"
            viewHolder.tvScore.text = "${disciplineData[pos].taxScore} Questions"
            viewHolder.progressBar.progress = disciplineData[pos].taxPercent!!
            // The lambda reads mContext and the list entry when the tap happens, not at bind time,
            // so a listener set later through setListener still receives the tap.
            viewHolder.subtopic.setOnClickListener {
                var dispTitle = TagStatUtil.getTaxonomyName(disciplineData[pos].taxName!!)
                mContext.onTopicSelected(disciplineData[pos].taxName!!, dispTitle!!)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called with the row's position and holder before any text is set; each subclass decides what
     * the subtopic bar shows for that position.
     */
    abstract fun setVisibilityOfmSubTopicLayout(pos: Int, viewHolder: ViewHolder)
    abstract override fun onCreateViewHolder(
        viewGroup: ViewGroup,
        viewType: Int
    ): DisciplinesAdapterBase.ViewHolder

    override fun getItemCount(): Int {
        return disciplineData.size
    }

    interface DisciplineListener {
        fun onTopicSelected(taxName: String, displayName: String)
    }
}
