/*
 * Lists video filters as tappable labels whose look follows each item's ischecked flag, so
 * selection state lives in the shared mData items. A tap passes the row position to itemClick and
 * then redraws that row; resetFilterSelected clears every flag and redraws the whole list.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.ProgressfilterCellviewBinding
import kaplan.usurp.medical.model.VideoFilterList

class FilterListAdapter(
    private val mContext: Context,
    private val mData: ArrayList<VideoFilterList>,
    private val itemClick: (Int) -> Unit
) : RecyclerView.Adapter<FilterListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            ProgressfilterCellviewBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(mData[position])

        // The position is captured when the row is bound, and the row is redrawn after the
        // callback so it shows whatever ischecked value the callback leaves.
        holder.itemView.setOnClickListener(View.OnClickListener {
            itemClick.invoke(position)
            filterSelected(position)
        })
    }

    inner class ViewHolder(private val binding: ProgressfilterCellviewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindItems(data: VideoFilterList) {
            binding.filterLabel.text = data.title
            // A null ischecked counts as unselected and gets the plain border and dark text.
            if (data.ischecked == true) {
                binding.filterLabel.background = mContext.getDrawable(R.drawable.filter_border_selected)
                binding.filterLabel.setTextColor(mContext.getColor(R.color.colorWhite))
            } else {
                binding.filterLabel.background = mContext.getDrawable(R.drawable.filter_border)
                binding.filterLabel.setTextColor(mContext.getColor(R.color.colorBlackLight))
            }
        }
    }

    private fun filterSelected(pos: Int) {
        notifyItemChanged(pos)
    }

    fun resetFilterSelected() {
        // Flags are cleared in place on the shared items, then every row is redrawn since any of
        // them may have been selected.
        for (data in mData) {
            data.ischecked = false
        }
        notifyDataSetChanged()
    }

}
