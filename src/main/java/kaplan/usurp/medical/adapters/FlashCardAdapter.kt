/*
 * Shows flash card decks as a RecyclerView list, one card per deck with its name and its
 * practicing, new and total card counts taken from the deck stats. Tapping a card passes that deck
 * to itemClick.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.FlashcardItemDeckLayoutBinding
import kaplan.usurp.medical.model.flashCard.FlashCardDeckList

class FlashCardAdapter(
    private val mContext: Context,
    private val itemList: List<FlashCardDeckList>,
    private val itemClick: (FlashCardDeckList) -> Unit
) : RecyclerView.Adapter<FlashCardAdapter.ListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val binding = FlashcardItemDeckLayoutBinding.inflate(
            LayoutInflater.from(mContext),
            parent, false
        )
        return ListItemViewHolder(binding, itemClick)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        holder.bindView(itemList[position])
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    class ListItemViewHolder(
        private val binding: FlashcardItemDeckLayoutBinding,
        private val itemClick: (FlashCardDeckList) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(flashCardDeckData: FlashCardDeckList) {
            binding.tvTypeName.text = flashCardDeckData.deckName
            binding.tvPracticing.text = flashCardDeckData.stats.practicingCount.toString()
            binding.tvUnseen.text = flashCardDeckData.stats.newCount.toString()
            // The total is formatted through the total_cards string resource, with the count
            // passed in as text.
            binding.tvTotalCards.text = binding.root.context.getString(
                R.string.total_cards,
                flashCardDeckData.stats.totalCount.toString()
            )
            // Each bind sets a fresh listener, so a recycled holder reports the deck it was most
            // recently bound to.
            binding.cardView.setOnClickListener {
                itemClick.invoke(flashCardDeckData)
            }
        }

    }
}
