/*
 * Shows transcript lines as rows, each with its text and start time, using the same row layout and
 * colors as the chapter list. A tap reports the row's position to the listener, then
 * highlightTextView resets isCurrentText on every item whose num is set and sets it to 1 on the
 * tapped index. Items with a null num are skipped in the reset pass, so their flag stays as it
 * was. Each change replaces the item with a copy and notifies only that row, and the context for
 * colors comes from onCreateViewHolder.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.DateUtil

import mcat.videodb.Videotranscripts

class VideoTranscriptListAdapter(
    private var mData: MutableList<Videotranscripts>,
    private val mListener: (Int) -> Unit
) : RecyclerView.Adapter<VideoTranscriptListAdapter.ViewHolder>() {

    lateinit var cxt: Context

    // Clears the highlight on every transcript line that has a number, then highlights the chosen one
    fun highlightTextView(pos: Int) {
        try {
            for (item in mData) {
                val num = item.num
                if (num != null) {
                    // num, converted to Int, is used as the list index; an out-of-range value is
                    // caught inside unhighlightTextView, and the loop goes on.
                    unhighlightTextView(num.toInt())
                }
            }
            // If pos is out of range, the outer catch logs it and no row is highlighted, though
            // the reset pass has already run.
            mData[pos] = mData[pos].copy(isCurrentText = 1)
            notifyItemChanged(pos)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun unhighlightTextView(pos: Int) {
        try {
            mData[pos] = mData[pos].copy(isCurrentText = 0)
            notifyItemChanged(pos)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ViewHolder {
        cxt = viewGroup.context
        val v = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.videotopiclist_rowitem, viewGroup, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        try {
            // A null flag counts as not highlighted, so that row gets the light black color.
            if (mData[pos].isCurrentText != null && mData[pos].isCurrentText == 1) {
                try {
                    viewHolder.mTopicTime.setTextColor(ContextCompat.getColor(cxt, R.color.blueSecondaryColor))
                    viewHolder.mTopicName.setTextColor(ContextCompat.getColor(cxt, R.color.blueSecondaryColor))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                try {
                    viewHolder.mTopicTime.setTextColor(ContextCompat.getColor(cxt, R.color.colorBlackLight))
                    viewHolder.mTopicName.setTextColor(ContextCompat.getColor(cxt, R.color.colorBlackLight))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            viewHolder.mTopicName.text = mData[pos].textValue
            // startTime is formatted without scaling; a null startTime sets the time text to null,
            // which the TextView shows as empty.
            viewHolder.mTopicTime.text = mData[pos].startTime?.let { DateUtil.getTimerCountDown(it.toLong()) }
            viewHolder.mViewBG.setOnClickListener {
                mListener(pos)
                // Runs after the listener, with pos captured when this row was bound.
                highlightTextView(pos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTopicTime: TextView = itemView.findViewById(R.id.topicTime)
        val mTopicName: TextView = itemView.findViewById(R.id.topicName)
        val mViewBG: LinearLayout = itemView.findViewById(R.id.topicRow)
    }
}
