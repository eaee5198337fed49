/*
 * Lists a playlist's videos and marks the one now playing. Each row shows a Picasso-loaded
 * thumbnail, the title and a countdown-formatted duration. The row whose position equals
 * currentVideoIndex gets the selected border and the playing-now label. A tap calls the listener
 * with the row position and then moves the highlight, redrawing only the old and new rows. The
 * Context for border drawables comes from the parent in onCreateViewHolder, which runs before a
 * holder is bound.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.Picasso
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.VideoLibrary.PlaylistVideoContent
import kaplan.usurp.medical.utils.DateUtil

class VideoPlaylistAdapter( mData: List<PlaylistVideoContent>, currentVideoIndex: Int, mListener: (Int) -> Unit) : RecyclerView.Adapter<VideoPlaylistAdapter.ViewHolder>() {

    private var mData: List<PlaylistVideoContent> = mData
    /**
     * Position of the highlighted row; a value outside the list highlights nothing.
     */
    private var currentVideoIndex = currentVideoIndex
    /**
     * Stays null until the first holder is created; while null, binding leaves the row with no
     * background.
     */
    var cxt: Context? = null
    private val mListener: (Int) -> Unit = mListener

    /**
     * Custom views for the layout's UI components
     * @param itemView view
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mTopicTime: TextView = itemView.findViewById<View>(R.id.topicTime) as TextView
        val mTopicName: TextView = itemView.findViewById<View>(R.id.topicName) as TextView
        val thumbnail: ImageView = itemView.findViewById<View>(R.id.thumbnail) as ImageView
        val mViewBG: LinearLayout = itemView.findViewById<View>(R.id.topicRow) as LinearLayout
        val playingNow: TextView = itemView.findViewById<View>(R.id.playingNow) as TextView
    }

    /**
     * The clicked row becomes currentVideoIndex, and both it and the previously playing row are
     * redrawn.
     */
    private fun highlightTextView(pos: Int) {
        for (obj in mData) {
        }
        val previousIndex = currentVideoIndex
        currentVideoIndex = pos
        // Notifying both positions rebinds just those rows; tapping the playing row again simply
        // rebinds it twice.
        notifyItemChanged(previousIndex)
        notifyItemChanged(pos)
    }

    /**
     * Inflate a new view hierarchy from the specified xml resource.
     * @param viewGroup parent view group
     * @param pos view type
     * @return a view holder
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, pos: Int): VideoPlaylistAdapter.ViewHolder {
        cxt = viewGroup.context
        val view = LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.videoplaylist_rowitem, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     *
     * Replacing contents of the view
     * @param viewHolder viewholder
     * @param pos list position
     *
     */
    override fun onBindViewHolder(viewHolder: VideoPlaylistAdapter.ViewHolder, pos: Int) {
        // Any exception while binding is printed and swallowed, leaving the row partly bound.
        try {
            if (pos == currentVideoIndex) {
                viewHolder.mViewBG.background = if (cxt != null)
                    ContextCompat.getDrawable(
                        cxt!!,
                        R.drawable.selected_video_border
                    )
                else
                    null
                viewHolder.playingNow.visibility = View.VISIBLE
            } else {
                viewHolder.mViewBG.background = if (cxt != null)
                    ContextCompat.getDrawable(
                        cxt!!,
                        R.drawable.unselected_video_border
                    )
                else
                    null
                viewHolder.playingNow.visibility = View.GONE
            }

            val videoThumbnail: String? = mData[pos].thumbnail

            // Picasso loads the image asynchronously into the row's ImageView.
            Picasso.get()
                .load(videoThumbnail)
                .into(viewHolder.thumbnail);

            viewHolder.mTopicName.text = mData[pos].title

            // A null duration is passed as 0L; the value is widened to Long for DateUtil.
            viewHolder.mTopicTime.text = DateUtil.getTimerCountDown((mData[pos].duration ?: 0).toLong())


            // pos is fixed at bind time; the listener gets the position before the highlight moves
            // to it.
            viewHolder.mViewBG.setOnClickListener { mListener.invoke(pos)
                highlightTextView(pos)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return mData.size
    }
}
