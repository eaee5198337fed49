/*
 * Shows one subtopic card per PerformanceData entry, with its title and the rounded percentage of
 * correct answers. Unlike the topic list, it sets no click handling and tracks no selection. For
 * each row, onBindViewHolder totals the difficulty stats through getCorrect and getIncorrect, then
 * looks up the display title in KaptestToken.taxonomyTopicList by the row's tagName. mDataSet is
 * declared nullable, but getItemCount and binding dereference it with !!, so it must be set before
 * the list is shown.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.stream.Collectors

import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.DifficultStatsData
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.TextFormat

class PerformanceSubTopicDataAdapter(
    var mDataSet: List<PerformanceData>?,
    var mContext: Context,
    var mListener: PerformanceSubTopicDataListener,
    var taxonomyDisplayDepth: Int
) : RecyclerView.Adapter<PerformanceSubTopicDataAdapter.ViewHolder>() {

    private var isSubTopic = true

    fun setListener(cxt: PerformanceSubTopicDataListener) {
        mListener = cxt
    }

    fun isSubTopicEnabled(mSubtopic: Boolean) {
        isSubTopic = mSubtopic
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.performance_card_sub_topic, parent, false)
        return ViewHolder(v)
    }

    /**
     * Returns the first entry whose type contains "easy", or null if none does; a null list or a
     * null type throws through !!. The medium and hard lookups match "medium" and "hard" the same
     * way.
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
     * Adds the third component minus the second for each stat, so entries (…, 3, 5) and (…, 0, 2)
     * give 2 + 2 = 4; a null list gives 0.
     */
    private fun getIncorrect(data: List<DifficultStatsData>?): Int {
        var value = 0
        data?.forEach {
            value += it.component3() - it.component2()
        }
        return value
    }

    private fun getCorrect(data: List<DifficultStatsData>?): Int {
        var value = 0
        data?.forEach {
            value += it.component2()
        }
        return value
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        // The counts come from summing the row's stats list through the helpers above.
        val correct = getCorrect(mDataSet!![pos].stats)
        val incorrect = getIncorrect(mDataSet!![pos].stats)
        viewHolder.tvTopicName.text = TextFormat.formatStringToUppercase(getTopicTitle(mDataSet!![pos].tagName))
        // With correct 3 and incorrect 1 this shows "75%"; when both are 0, the NaN ratio rounds
        // to "0%".
        viewHolder.tvPercentageValue.text = "${Math.round((correct.toFloat() / (correct + incorrect).toFloat() * 100))}%"

        viewHolder.imgArrow.setImageDrawable(mContext.getDrawable(R.drawable.black_filled_arrow_right))
    }

    override fun getItemCount(): Int = mDataSet!!.size

    /**
     * A missing or null name yields null here instead of throwing, because firstOrNull is used
     * rather than indexing.
     */
    private fun getTopicTitle(topicName: String?): String? {
        return KaptestToken.taxonomyTopicList.stream()
            .filter { item -> item.name == topicName }
            .collect(Collectors.toList()).firstOrNull()?.title
    }

    fun setVisibilityOfCreateQuiz(viewHolder: ViewHolder) {
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTopicName: TextView = itemView.findViewById(R.id.topic_name)
        var tvPercentageValue: TextView = itemView.findViewById(R.id.tv_percentageValue_collapsed)
        var imgArrow: ImageView = itemView.findViewById(R.id.openArrow)
    }

    interface PerformanceSubTopicDataListener {
        fun onSubTopicSelected(topicName: String, tagName: String, displayName: String)
        fun onSubTopicCreateQuizLinkClicked(topicName: String, tagName: String)
    }
}
