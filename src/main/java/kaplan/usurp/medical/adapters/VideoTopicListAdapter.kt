/*
 * Shows video chapters as rows, each with a name and a formatted time, and colors the row whose
 * isCurrentText is 1 blue and every other row light black. A tap reports the row's position to the
 * listener, then calls updateList, which resets the flag on every chapter and sets it on the
 * tapped one. Each change replaces the item with a copy and notifies only that row. Colors come
 * from a context captured in onCreateViewHolder, so binding relies on a holder having been created
 * first.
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

import mcat.videodb.Videochapters

class VideoTopicListAdapter(
    private var mData: MutableList<Videochapters>,
    private val mListener: (Int) -> Unit
) : RecyclerView.Adapter<VideoTopicListAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder and read by onBindViewHolder for color lookups.
     */
    lateinit var cxt: Context

    // Clears the current mark on every chapter, then marks the chosen one
    fun updateList(pos: Int) {
        for (item in mData) {
            // The index is the chapter's own pos field, not its place in the list; an out-of-range
            // pos is caught and logged inside unSelectList, and the loop goes on.
            unSelectList(item.pos)
        }
        // copy yields a new item with only isCurrentText changed, which replaces the old one in
        // the list.
        mData[pos] = mData[pos].copy(isCurrentText = 1)
        notifyItemChanged(pos)
    }

    private fun unSelectList(pos: Int) {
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
        // Any exception while binding is logged, and the row keeps whatever it showed before.
        try {
            if (mData[pos].isCurrentText == 1) {
                viewHolder.mTopicTime.setTextColor(
                    ContextCompat.getColor(
                        cxt,
                        R.color.blueSecondaryColor
                    )
                )
                viewHolder.mTopicName.setTextColor(
                    ContextCompat.getColor(
                        cxt,
                        R.color.blueSecondaryColor
                    )
                )
            } else {
                viewHolder.mTopicTime.setTextColor(
                    ContextCompat.getColor(
                        cxt,
                        R.color.colorBlackLight
                    )
                )
                viewHolder.mTopicName.setTextColor(
                    ContextCompat.getColor(
                        cxt,
                        R.color.colorBlackLight
                    )
                )
            }
            viewHolder.mTopicName.text = mData[pos].topicName
            // The Long conversion happens before scaling by 1000, so the product is computed in
            // Long; a topicTime of 90 is passed as 90000.
            viewHolder.mTopicTime.text = DateUtil.getTimerCountDown(mData[pos].topicTime.toLong() * 1000)
            viewHolder.mViewBG.setOnClickListener {
                // The listener runs before the highlight update, with the position captured when
                // this row was bound.
                mListener(pos)
                updateList(pos)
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
