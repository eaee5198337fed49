/*
 * Shows one card per entry in parentDataArray, with its title and a circular correct percentage
 * taken from the matching TagBreakdown. Tapping a card passes the parent list, the entry's nested
 * child items and the matching breakdowns to PerformanceDataListener, then moves the highlight.
 * selectedItemPos and lastSelection together track the single grey card, starting from the
 * lastSelection passed in. notifyItemChanged rebinds the old and new cards so the highlight moves.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.QuizMcatModel
import kaplan.usurp.medical.performancedatalp.fragment.PerformanceBreakdownFragment

class PerformanceAdapterMcat(
    val listner: PerformanceDataListener,
    val mContext: Context,
    val parentDataArray: ArrayList<QuizMcatModel>,
    val tagBreakdownChild: List<PerformanceBreakdownFragment.TagBreakdown>?,
    var lastSelection: Int
) : RecyclerView.Adapter<PerformanceAdapterMcat.ViewHolder>() {

    /**
     * Starts equal to the passed selection so a previously chosen card is grey on first bind; -1
     * means no card was chosen yet.
     */
    private var selectedItemPos = lastSelection

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTopicName: TextView = itemView.findViewById(R.id.topic_name)
        var mProgressCollapsed: CircularProgressIndicator =
            itemView.findViewById(R.id.circular_progress_collapsed)
        var tvPercentageValue: TextView = itemView.findViewById(R.id.tv_percentageValue_collapsed)
        var imgArrow: ImageView = itemView.findViewById(R.id.openArrow)
        var cardView: CardView = itemView.findViewById(R.id.card_view)
    }

    interface PerformanceDataListener {
        fun onParentSelected(
            parentDataArray: ArrayList<QuizMcatModel>,
            childData: ArrayList<QuizMcatModel>?,
            tagBreakdownChild: List<PerformanceBreakdownFragment.TagBreakdown>?,
            tagData: List<PerformanceBreakdownFragment.TagBreakdown>?,
            position: Int
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.performance_card, parent, false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return parentDataArray.size
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        try {
            val items = parentDataArray?.get(position)
            // The cast succeeds only when the entry is a LinkedHashMap at runtime; otherwise title
            // and name become empty strings and childData is null.
            val itemsAsMap: LinkedHashMap<String, Any?>? = (items as? LinkedHashMap<String, Any?>)
            val title: String = itemsAsMap?.get("title")?.toString() ?: ""
            val name: String = itemsAsMap?.get("name")?.toString() ?: ""
            // The "items" key holds the entry's child list; the element type is not checked by the
            // cast.
            val childData =
                itemsAsMap?.get("items") as? ArrayList<QuizMcatModel>
            viewHolder.tvTopicName.text = title
            val tagData =
                tagBreakdownChild?.filter { it?.tagName == name }
            val correctCount = tagData?.firstOrNull()?.correct ?: 0
            val incorrect = tagData?.firstOrNull()?.incorrect ?: 0
            // For example 3 correct and 1 incorrect give 3/4*100 = 75. With no matching breakdown
            // both counts are 0, the float division gives NaN, and both toInt and Math.round turn
            // that into 0, so the card shows 0%.
            val totCorretQualt = correctCount.toFloat() / (correctCount + incorrect) * 100
            // The bar truncates while the label rounds: 2 of 3 correct is 66.67, drawn as 66 but
            // labelled "67%".
            viewHolder.mProgressCollapsed.setProgress(totCorretQualt.toInt(), 100.0)
            viewHolder.tvPercentageValue.text = "${Math.round(totCorretQualt)}%"
            // The listener is only told when the entry has child items, but the highlight moves on
            // every tap.
            viewHolder.cardView.setOnClickListener {
                if (childData != null) {
                    listner.onParentSelected(
                        parentDataArray,
                        childData,
                        tagBreakdownChild,
                        tagData,
                        position
                    )
                }

                selectedItemPos = position
                // Updating old as well as new positions
                if (lastSelection == -1) {
                    lastSelection = position;
                } else {
                    notifyItemChanged(lastSelection);
                    lastSelection = selectedItemPos
                }
                notifyItemChanged(selectedItemPos)
            }

            // The colour is set on every bind, so recycled views never keep another row's
            // highlight.
            if (position == selectedItemPos) {
                viewHolder.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.grey_selected
                    )
                )
            } else {
                viewHolder.cardView.setCardBackgroundColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorWhite
                    )
                )
            }

        } catch (e: Exception) {
            // A failure while binding is only printed; the card keeps whatever fields were set
            // before the failing step.
            e.printStackTrace()
        }
    }
}
