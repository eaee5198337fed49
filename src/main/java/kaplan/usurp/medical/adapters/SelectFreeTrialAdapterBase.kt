/*
 * Lists free-trial products in a RecyclerView through view binding, one row per entry of the given
 * list. Each row shows the product name and description, plus a launch button that hands that
 * product to the caller's itemClick callback. Subclasses choose the expiration text color through
 * changeTextColor, which runs after every bind.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import kaplan.usurp.medical.databinding.SelectFreeTrialItemBinding
import kaplan.usurp.medical.model.FreeTrialProducts
import kaplan.usurp.medical.utils.TextFormat

abstract class SelectFreeTrialAdapterBase(
    private val mContext: Context,
    private val freeTrialProducts: List<FreeTrialProducts>,
    private val enrollmentId: String,
    private val itemClick: (FreeTrialProducts) -> Unit
) : RecyclerView.Adapter<SelectFreeTrialAdapterBase.ListItemViewHolder>() {

    /**
     * Reassigned on each onCreateViewHolder, so it refers to the binding of the most recently
     * inflated row.
     */
    private lateinit var binding: SelectFreeTrialItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        binding = SelectFreeTrialItemBinding.inflate(
            LayoutInflater.from(mContext),
            parent,
            false
        )
        return ListItemViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        holder.bindView(mContext, freeTrialProducts[position])
        changeTextColor(binding, mContext)
    }

    override fun getItemCount(): Int {
        return freeTrialProducts.size
    }

    class ListItemViewHolder(
        private val binding: SelectFreeTrialItemBinding,
        private val itemClick: (FreeTrialProducts) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Resets the button to visible, enabled, clickable and free of compound drawables on every
         * bind, because a recycled row keeps whatever state it had before.
         */
        fun bindView(
            mContext: Context,
            freeTrialProduct: FreeTrialProducts
        ) {
            binding.textViewExpiration.typeface = TextFormat.setOpenSanRegularTypeFace(mContext)
            binding.textViewProductName.text = freeTrialProduct.productName
            binding.textViewExpiration.text = freeTrialProduct.desc

            binding.launchButton.visibility = View.VISIBLE
            binding.launchButton.isEnabled = true
            binding.launchButton.isClickable = true
            binding.launchButton.setCompoundDrawablesWithIntrinsicBounds(
                null,
                null,
                null,
                null
            )

            // The click captures this bind's product, so a recycled row reports the product it
            // currently shows.
            binding.launchButton.setOnClickListener {
                itemClick(freeTrialProduct)
            }
        }
    }

    abstract fun changeTextColor(binding: SelectFreeTrialItemBinding, mContext: Context)
}
