/*
 * Renders the rows of a tooltip bottom sheet as key/value pairs with an optional marker image. The
 * base adapter inflates one ItemTooltipInfoAdapterBinding per row. It hands each key and its value
 * to this ViewHolder's bindText, which holds the iconVisible flag and layout id fixed at
 * construction. Rows follow the HashMap's key order, snapshotted when the base is built, and the
 * layout id picks between card-status markers and difficulty colour swatches.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.ItemTooltipInfoAdapterBinding
import kaplan.usurp.medical.utils.GeneralUtil

/**
 * Passes every constructor argument unchanged to the base; this class only adds the nested
 * ViewHolder that the base creates for each row.
 */
class TooltipInfoBottomSheetAdapter(
    context: Context?,
    listData: HashMap<String, String>,
    layout: Int,
    iconVisible: Boolean
) :
    TooltipInfoBottomSheetAdapterBase(context, listData, layout, iconVisible) {


    /**
     * Provide a reference to the type of views that you are using
     * (custom ViewHolder)
     * @param binding a layout passed by onCreateViewHolder
     */
    class ViewHolder(
        private val binding: ItemTooltipInfoAdapterBinding,
        private val iconVisible: Boolean,
        private val layout: Int
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets both texts first, then styles the marker; each branch resets the image and
         * background it uses, so a recycled holder does not keep a previous row's marker.
         */
        fun bindText(keyText: String, valueText: String) {
            binding.textKey.text = keyText
            binding.textValue.text = valueText
            if (iconVisible) {
                binding.imgView.visibility = View.VISIBLE
                // The card-status layout draws outline or filled rectangle drawables over a
                // transparent background; every other layout uses a solid colour swatch instead.
                if (layout == GeneralUtil.TooltipBottomSheetType.CardStatus.layout) {
                    binding.imgView.setBackgroundColor(binding.root.context.getColor(R.color.colorTrans))
                    // Keys are matched by exact string equality to the card type names: mastered
                    // gets the green line rectangle, practicing the blue one, and any other key
                    // the filled rectangle.
                    if (keyText == GeneralUtil.CardType.MasteredCards.type) {
                        binding.imgView.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_rect_green_line
                            )
                        )
                    } else if (keyText == GeneralUtil.CardType.PracticingCards.type) {
                        binding.imgView.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_rect_blue_line
                            )
                        )
                    } else {
                        binding.imgView.setImageDrawable(
                            ContextCompat.getDrawable(
                                binding.root.context,
                                R.drawable.ic_rectangle_fill
                            )
                        )
                    }
                } else {
                    // For difficulty rows the key chooses both the swatch colour and a symbol
                    // prefixed to the key text, overwriting the plain text set above; for example
                    // the key equal to the Hard level gets colorHard and its own prefix.
                    if (keyText == GeneralUtil.CardDifficultyLPLevel.Again.level) {
                        binding.imgView.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorAgain
                            )
                        )
                        binding.textKey.text =
                            "\uD83D\uDC4E" + keyText
                    } else if (keyText == GeneralUtil.CardDifficultyLPLevel.Hard.level) {
                        binding.imgView.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorHard
                            )
                        )
                        binding.textKey.text = "\uD83D\uDE16" + keyText
                    } else if (keyText == GeneralUtil.CardDifficultyLPLevel.Good.level) {
                        binding.imgView.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorGood
                            )
                        )
                        binding.textKey.text = "\uD83D\uDC4D" + keyText
                    } else {
                        // Any key that is not Again, Hard or Good, including an unknown one, is
                        // styled as Easy.
                        binding.imgView.setBackgroundColor(
                            ContextCompat.getColor(
                                binding.root.context,
                                R.color.colorEasy
                            )
                        )
                        binding.textKey.text = "\uD83D\uDE0A" + keyText
                    }
                    binding.imgView.setImageDrawable(null)
                }
            } else {
                // With icons off the image takes no space and only the two texts show.
                binding.imgView.visibility = View.GONE
            }
        }
    }

}
