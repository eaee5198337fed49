/*
 * Lists BottomSheetItem options inside a KaplanBottomSheet. Each row shows a title, an optional
 * description and an icon. Tapping a row runs that item's action with true and then closes the
 * sheet. The adapter hands the sheet and the context to every ViewHolder so that a row can dismiss
 * the sheet and resolve colour resources.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.ItemBottomSheetAdapterBinding
import kaplan.usurp.medical.model.BottomSheetItem
import kaplan.usurp.medical.utils.KaplanBottomSheet

class BottomSheetListAdapter(
        private val mContext: Context,
        private val mOptionsList: ArrayList<BottomSheetItem>,
        private val mKaplanBottomSheet: KaplanBottomSheet
) : RecyclerView.Adapter<BottomSheetListAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout is inflated from mContext rather than parent.context, so the rows take their
        // theme from the context given to the adapter.
        return ViewHolder(ItemBottomSheetAdapterBinding.inflate(LayoutInflater.from(mContext), parent, false), mKaplanBottomSheet, mContext)
    }

    override fun getItemCount(): Int {
        return mOptionsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mOptionsList[position]
        holder.bindItems(item)
    }

    class ViewHolder(private val binding: ItemBottomSheetAdapterBinding, private val mKaplanBottomSheet: KaplanBottomSheet, val mContext: Context) : RecyclerView.ViewHolder(binding.root) {

        fun bindItems(item: BottomSheetItem) {
            // Only items marked as coming from flashcards get the secondary blue title colour.
            // Other items keep whatever colour the layout or the view already has.
            if (item.isFromFlashcard)
            {
                binding.textViewItemBottomSheet.setTextColor(mContext.resources.getColor(R.color.blueSecondaryColor))
            }
            binding.textViewItemBottomSheet.text = item.title
            binding.textViewItemBottomSheetDesc.text = item.desc
            // A null or empty description collapses that row to its title alone.
            binding.textViewItemBottomSheetDesc.visibility = if (item.desc.isNullOrEmpty()) View.GONE else View.VISIBLE
            binding.imageViewItemBottomSheet.setImageResource(item.icon)
            // The action is optional, and a null action is skipped. The sheet is still dismissed
            // either way, and always after the action has run.
            binding.layoutItemBottomSheet.setOnClickListener {
                (item.action)?.invoke(true)
                mKaplanBottomSheet.dismiss()
            }

        }
    }
}
