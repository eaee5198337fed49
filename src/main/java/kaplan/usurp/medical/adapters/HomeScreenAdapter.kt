/*
 * Shows a list of HomeScreenItems in a RecyclerView, with one inflated binding per row, and
 * reports taps back through the itemClick lambda given to the constructor. The adapter gives every
 * holder the same callback. onBindViewHolder hands the item at each position to its holder, which
 * fills in the title, the icon and the count badge.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.databinding.HomeScreenAdapterBinding
import kaplan.usurp.medical.model.HomeScreenItems

class HomeScreenAdapter(
    private val mContext: Context,
    private val itemList: List<HomeScreenItems>,
    private val itemClick: (HomeScreenItems) -> Unit
) : RecyclerView.Adapter<HomeScreenAdapter.ListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val binding =
            HomeScreenAdapterBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ListItemViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        holder.bindView(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class ListItemViewHolder(
        private val binding: HomeScreenAdapterBinding,
        private val itemClick: (HomeScreenItems) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The badge text is written only when the count is above 0; otherwise the badge is hidden
         * with GONE and takes no space in the row.
         */
        fun bindView(items: HomeScreenItems) {
            binding.tvItemName.text = items.title
            binding.ivItemIcon.setImageDrawable(items.icon)
            binding.tvCountOnCircle.visibility = if(items.countOnCircle > 0) {
                binding.tvCountOnCircle.text = items.countOnCircle.toString()
                View.VISIBLE
            } else View.GONE

            // The listener sits on itemType rather than the whole row and captures this bind's
            // item, so a recycled holder reports the item it now shows.
            binding.itemType.setOnClickListener { itemClick.invoke(items) }
        }
    }

}
