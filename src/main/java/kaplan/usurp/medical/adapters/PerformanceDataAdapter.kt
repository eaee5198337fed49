/*
 * Shows one card per performance topic, with its title in upper case, a circular progress ring and
 * a rounded percentage of correct answers, and paints the card at the selected position grey.
 * RecyclerView inflates cards through onCreateViewHolder and fills them through onBindViewHolder.
 * Tapping a card calls the listener, moves the selection and asks RecyclerView to rebind the old
 * and new cards, and that rebind is what repaints the highlight. selectedItemPos and lastSelection
 * both start from the constructor's lastSelection, so a value of -1 leaves no card highlighted
 * until the first tap.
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

import java.util.stream.Collectors

import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.DifficultStatsData
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.TextFormat

import torneria.GetAllPerformanceStatDataForUI

class PerformanceDataAdapter(
    var mDataSet: List<GetAllPerformanceStatDataForUI>,
    var mContext: Context,
    var mListener: PerformanceDataListener,
    var taxonomyDisplayDepth: Int,
    var lastSelection: Int
) : RecyclerView.Adapter<PerformanceDataAdapter.ViewHolder>() {

    private var isSubTopic = true
    /**
     * Position drawn with the grey background; onBindViewHolder compares each row against it, so a
     * change shows only once the affected rows are rebound.
     */
    private var selectedItemPos: Int = 0;

    init {
        selectedItemPos = lastSelection
    }

    fun setListener(cxt: PerformanceDataListener) {
        mListener = cxt
    }

    fun isSubTopicEnabled(mSubtopic: Boolean) {
        isSubTopic = mSubtopic
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.performance_card, parent, false)
        return ViewHolder(v)
    }

    /**
     * Returns the first entry whose type contains "easy", or null if none does; a null list or a
     * null type throws NullPointerException through !!. The medium and hard lookups below work the
     * same way.
     */
    private fun getItemEasy(mList: List<DifficultStatsData>?): DifficultStatsData? {
        mList!!.forEach {
            if (it.type!!.contains("easy")) {
                return it
            }
        }
        return null
    }

    private fun getItemMedium(mList: List<DifficultStatsData>?): DifficultStatsData? {
        mList!!.forEach {
            if (it.type!!.contains("medium")) {
                return it
            }
        }
        return null
    }

    private fun getItemHard(mList: List<DifficultStatsData>?): DifficultStatsData? {
        mList!!.forEach {
            if (it.type!!.contains("hard")) {
                return it
            }
        }
        return null
    }

    /**
     * Sums the third component minus the second over all entries, so entries (…, 4, 10) and (…, 1,
     * 3) give 6 + 2 = 8; a null list gives 0.
     */
    private fun getIncorrect(data: List<DifficultStatsData>?): Int {
        var value = 0
        data?.forEach {
            value += it.component3() - it.component2()
        }
        return value
    }

    /**
     * Sums the second component of every entry; a null list gives 0.
     */
    private fun getCorrect(data: List<DifficultStatsData>?): Int {
        var value = 0
        data?.forEach {
            value += it.component2()
        }
        return value
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        val correct = mDataSet[pos].correct
        val incorrect = mDataSet[pos].incorrect
        viewHolder.tvTopicName.text = TextFormat.formatStringToUppercase(mDataSet[pos].title)
        // Share of correct answers out of all answered: correct 2 and incorrect 1 give 66.67. When
        // both are 0, 0f/0f is NaN, which toInt() and Math.round both turn into 0.
        val percent = (correct.toFloat() / (correct + incorrect).toFloat() * 100)
        // The ring truncates while the label rounds, so 66.67 draws the ring at 66 and shows the
        // text "67%".
        viewHolder.mProgressCollapsed.setProgress((percent).toInt(), 100.toDouble())
        viewHolder.tvPercentageValue.text = "${Math.round(percent)}%"

        viewHolder.imgArrow.setImageDrawable(mContext.getDrawable(R.drawable.black_filled_arrow_right))

        // pos is captured at bind time, so the callback reports the position the card had when it
        // was last bound.
        viewHolder.cardView.setOnClickListener {
            mListener.onTopicSelected(mDataSet[pos], pos)
            selectedItemPos = pos
            // With no earlier selection there is no old card to clear; otherwise the old row is
            // rebound first so that it drops the grey background.
            if(lastSelection == -1) {
                lastSelection = pos
            } else {
                notifyItemChanged(lastSelection)
                lastSelection = selectedItemPos
            }
            notifyItemChanged(selectedItemPos)
        }

        // Both branches set a colour because recycled cards keep the background from their
        // previous row.
        if (pos == selectedItemPos) {
            viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.grey_selected))
        } else {
            viewHolder.cardView.setCardBackgroundColor(ContextCompat.getColor(mContext, R.color.colorWhite))
        }
    }

    override fun getItemCount(): Int = mDataSet.size

    /**
     * Returns the title of the first taxonomy topic whose name equals topicName; if none matches,
     * [0] throws IndexOutOfBoundsException.
     */
    private fun getTopicTitle(topicName: String): String? {
        return KaptestToken.taxonomyTopicList.stream()
            .filter { item -> item.name == topicName }
            .collect(Collectors.toList())[0].title
    }

    fun setVisibilityOfCreateQuiz(viewHolder: ViewHolder) {
    }

    /**
     * Looks up the card's views once per inflated card, so binding does not search the layout
     * again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTopicName: TextView = itemView.findViewById(R.id.topic_name)
        var mProgressCollapsed: CircularProgressIndicator =
            itemView.findViewById(R.id.circular_progress_collapsed)
        var tvPercentageValue: TextView = itemView.findViewById(R.id.tv_percentageValue_collapsed)
        var imgArrow: ImageView = itemView.findViewById(R.id.openArrow)
        var cardView: CardView = itemView.findViewById(R.id.card_view)
    }

    /**
     * onTopicSelected is called from the card click with the tapped row and its position.
     */
    interface PerformanceDataListener {
        fun onTopicSelected(dataSet: GetAllPerformanceStatDataForUI, pos: Int)
        fun onCreateQuizLinkClicked(topicName: String, tagName: String)
    }
}
