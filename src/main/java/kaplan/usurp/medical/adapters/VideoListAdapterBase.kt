/*
 * Binds a list of VideoLibraryWithVideoStatus items to videolist_rowitem rows in a RecyclerView.
 * Each row shows the title, a time text whose format a subclass supplies through setVideoTimeText,
 * and a border, completion icon and in-progress tag chosen from the status string. Tapping a row's
 * background passes that row's item to the listener, and updateList swaps in a whole new list and
 * redraws every row.
 */
package kaplan.usurp.medical.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import mcat.videodb.VideoLibraryWithVideoStatus

/**
 * Provide the contents for the recycler view.
 */

abstract class VideoListAdapterBase(
        mData: List<VideoLibraryWithVideoStatus>,
        mListener: (VideoLibraryWithVideoStatus) -> Unit) : RecyclerView.Adapter<VideoListAdapterBase.ViewHolder>() {

    /**
     * Replaced wholesale by updateList; getItemCount and every bind read whichever list is
     * current.
     */
    private var mData: List<VideoLibraryWithVideoStatus> = mData
    val mListener: (VideoLibraryWithVideoStatus) -> Unit = mListener

    fun updateList(objData: List<VideoLibraryWithVideoStatus>) {
        mData = objData
        // Redraws all rows, since a full swap gives no finer change information.
        notifyDataSetChanged()
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param viewGroup parent view group
     * @param pos view type
     * @return a view holder
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, pos: Int): VideoListAdapterBase.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.videolist_rowitem, viewGroup, false)
        return VideoListAdapterBase.ViewHolder(view)
    }

    /**
     * Replacing contents of the view
     * @param viewHolder viewholder
     * @param position list position
     *
     */
    override fun onBindViewHolder(viewHolder: VideoListAdapterBase.ViewHolder, position: Int) {

        val pos:Int = position

        Log.i("title", mData[pos].title)
        Log.i("title", mData[pos].toString())
        viewHolder.videoTitleName.text =mData[pos].title
        // Time formatting is left to the subclass, which gets the raw recommendedTime value.
        setVideoTimeText(viewHolder, mData[pos].recommendedTime)
        // Status matching ignores case, so "completed" and "COMPLETED" both get the complete
        // style.
        if (mData[pos].status.equals("COMPLETED", ignoreCase = true)) {
            try {
                viewHolder.mViewBG.setBackgroundResource(R.drawable.grey_border_complete)
                viewHolder.mCompleteIcon.visibility =View.VISIBLE
                viewHolder.inProgressTag.visibility =View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else if (mData[pos].status.equals("IN_PROGRESS", ignoreCase = true)
                || mData[pos].status.equals("InProgress", ignoreCase = true)) {
            // Two spellings count as in progress, "IN_PROGRESS" and "InProgress", each in any
            // case.
            try {
                viewHolder.mViewBG.setBackgroundResource(R.drawable.blue_border_in_progress)
                viewHolder.mCompleteIcon.visibility =View.GONE
                viewHolder.inProgressTag.visibility =View.VISIBLE
            } catch (e: Exception) {
                e.printStackTrace()
            }

        } else {
            // Any other status is shown as unseen; each branch sets the border and both
            // indicators, so a recycled row keeps none of its earlier styling.
            try {
                viewHolder.mViewBG.setBackgroundResource(R.drawable.grey_border_unseen)
                viewHolder.mCompleteIcon.visibility =View.GONE
                viewHolder.inProgressTag.visibility =View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        // The item is looked up at click time, from the list current then, at the position
        // captured when this row was bound; each bind replaces the listener.
        viewHolder.mViewBG.setOnClickListener { mListener.invoke(mData[pos]) }

    }


    /**
     * Custom views for the layout's UI components
     * @param itemView view
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Views are looked up once per holder; the casts throw if the row layout's view types
         * differ.
         */
        val videoTitleName: TextView = itemView.findViewById<View>(R.id.videoName_Label) as TextView
        val videoTime: TextView = itemView.findViewById<View>(R.id.videoPlayTime_Label) as TextView
        val inProgressTag: TextView = itemView.findViewById<View>(R.id.inProgress_Label) as TextView
        val mCompleteIcon: ImageView = itemView.findViewById<View>(R.id.complete_icon) as ImageView
        val mViewBG: RelativeLayout = itemView.findViewById<View>(R.id.activity_view) as RelativeLayout

    }

    override fun getItemCount(): Int {
        return mData.size
    }

    abstract fun setVideoTimeText(viewHolder: ViewHolder, time: Int)

}
