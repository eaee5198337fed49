/*
 * Supplies the free-trial list's one subclass-specific step, drawing the expiration text in the
 * app's primary color.
 */
package kaplan.usurp.medical.adapters

import android.content.Context

import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.SelectFreeTrialItemBinding
import kaplan.usurp.medical.model.FreeTrialProducts

class SelectFreeTrialAdapter(
    mContext: Context,
    freeTrialProducts: List<FreeTrialProducts>,
    enrollmentId: String,
    itemClick: (FreeTrialProducts) -> Unit
) : SelectFreeTrialAdapterBase(mContext, freeTrialProducts, enrollmentId, itemClick) {

    override fun changeTextColor(binding: SelectFreeTrialItemBinding, mContext: Context) {
        binding.textViewExpiration.setTextColor(mContext.getColor(R.color.colorPrimary))
    }
}
