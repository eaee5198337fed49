package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.databinding.ItemTooltipInfoAdapterBinding

/**
 * Shows each map entry as one key/value row. The layout id and icon flag are handed to every
 * holder this adapter creates.
 */
open class TooltipInfoBottomSheetAdapterBase(
    private val context: Context?,
    private val listData: HashMap<String, String>,
    private val _LAYOUT: Int,
    private val _iconVisible: Boolean
) :
    RecyclerView.Adapter<TooltipInfoBottomSheetAdapter.ViewHolder>() {
    /**
     * Keys are copied once here, so row order follows the HashMap's iteration order, not insertion
     * or sort order.
     */
    private var mKeys: List<String> = listData.keys.toList()// All the Keys in the hashMap

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TooltipInfoBottomSheetAdapter.ViewHolder {
        val binding = ItemTooltipInfoAdapterBinding.inflate(LayoutInflater.from(context), parent, false)
        return TooltipInfoBottomSheetAdapter.ViewHolder(binding, _iconVisible, _LAYOUT)
    }

    // Replace the contents of a view (invoked by the layout manager)
    override fun onBindViewHolder(holder: TooltipInfoBottomSheetAdapter.ViewHolder, position: Int) {
        val currentKeyItem: String = mKeys[position]
        val currentValueItem: String? = listData[currentKeyItem]

        // A key with no value is left unbound.
        if (currentValueItem != null) {
            holder.bindText(currentKeyItem, currentValueItem)
        }

    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return listData.size
    }

}
