/*
 * Shows a list of question items as rows in a RecyclerView navigator. Each row shows the item's
 * index text plus flag, note, unanswered and end-of-list markers. onBindViewHolder paints a row in
 * a fixed order: alternating colors, then the label's sequence border, then per-state overrides,
 * so a selected item's highlight replaces the alternating background. Every color choice reads the
 * "reverse_color" preference when it is made, so a change to it shows only after rows are bound
 * again. Taps on the label go back through the supplied interface, and setQSelection moves the
 * single selection and redraws all rows.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.utils.SharedPreferencesUtil

class QuestionNavigatorRecyclerAdapter(
    private val mContext: Context,
    private val data: ArrayList<QuestionSpinnerItem>,
    private var onClickInterface: QuestionNavigatorInterface
) :
    RecyclerView.Adapter<QuestionNavigatorRecyclerAdapter.ViewHolder>() {
    var res: Resources? = null
    private val mSharedUtil = SharedPreferencesUtil(mContext)

    /**
     * The binding code uses every field here with !!, so spinner_row must contain all five ids
     * with matching view types, or a field stays null and binding throws.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvCategory: TextView? = null
        var mMarked: ImageView? = null
        var mNotes: ImageView? = null
        var mQuestion: ImageView? = null
        var mEndNotifier: View? = null

        init {
            try {
                tvCategory = itemView.findViewById(R.id.tvCategory)
                mMarked = itemView.findViewById(R.id.isFlaggedItem)
                mNotes = itemView.findViewById(R.id.isNotedItem)
                mQuestion = itemView.findViewById(R.id.isAnsweredIcon)
                mEndNotifier = itemView.findViewById(R.id.endNotifier)
            } catch (e: Exception) {
                Log.v("Exception occurred", "viewholder")
            }
        }

    }

     /**
      * The id is the position itself, so it names a row slot, not a particular item.
      */
     override fun getItemId(position: Int): Long {
        return position.toLong()
    }

     /**
      * Each position is its own view type, so a holder is only reused for the same position; for
      * example, a holder made for row 3 is never bound to row 4. onCreateViewHolder ignores
      * viewType.
      */
     override fun getItemViewType(position: Int): Int {
       return position
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(viewGroup.context).inflate(R.layout.spinner_row, viewGroup, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(vHolder: ViewHolder, pos: Int){
        // The order matters: setQuestionStates runs last so the selected colors win over the
        // alternating background set here.
        setAlternateBG(vHolder, pos)
        setSequenceBorder(vHolder, data[pos])
        vHolder.tvCategory!!.text = data[pos].index
        setQuestionStates(vHolder, data[pos], pos)

        // The listener captures pos when the row is bound, so a tap reports the position from the
        // most recent bind.
        vHolder.tvCategory!!.setOnClickListener {
            onClickInterface.setClick(data[pos], pos)
        }

    }

    private fun setAlternateBG(vHolder: ViewHolder, mPos: Int) {
        val bgColor: Int
        val txtColor: Int
        // Even rows (0, 2, 4…) get the spinner or dark header shade, and odd rows get plain white
        // or black, each paired with a text color that contrasts with it.
        if (mPos % 2 == 0) {
            if (isReverseColorMode()) {
                bgColor = R.color.colorSecondBlackHeader
                txtColor = R.color.colorWhite
            } else {
                bgColor = R.color.colorSpinnerBg
                txtColor = R.color.colorBlack
            }
        } else {
            if (isReverseColorMode()) {
                bgColor = R.color.colorBlack
                txtColor = R.color.colorWhite
            } else {
                bgColor = R.color.colorWhite
                txtColor = R.color.colorBlack
            }
        }
        vHolder.itemView.setBackgroundColor(mContext.getColor(bgColor))
        vHolder.tvCategory!!.setTextColor(mContext.getColor(txtColor))

    }

    private fun setQuestionStates(vHolder: ViewHolder, mItem: QuestionSpinnerItem, mPos: Int) {

        // A selected item replaces the background and text color from setAlternateBG and switches
        // the flag image to its "on" drawable.
        if (mItem.is_Selected) {
            if (isReverseColorMode()) {
                vHolder.itemView.setBackgroundColor(mContext.getColor(R.color.colorLightSky))
                vHolder.tvCategory!!.setTextColor(mContext.getColor(R.color.colorBlack))
            } else {
                vHolder.itemView.setBackgroundColor(mContext.getColor(R.color.toolBarColor))
                vHolder.tvCategory!!.setTextColor(mContext.getColor(R.color.colorWhite))
            }
            vHolder.mMarked!!.setImageResource(R.drawable.ic_flag_on)
        } else {
            vHolder.mMarked!!.setImageResource(R.drawable.ic_flag_black)

        }

        // The question icon marks unanswered items: it is hidden once is_Answered is true.
        if (mItem.is_Answered) vHolder.mQuestion!!.visibility = View.INVISIBLE
        else vHolder.mQuestion!!.visibility = View.VISIBLE
        // The flag's visibility follows marked, while its image was chosen from is_Selected above.
        if (mItem.marked) vHolder.mMarked!!.visibility = View.VISIBLE
        else vHolder.mMarked!!.visibility = View.INVISIBLE
        if (mItem.is_Noted) vHolder.mNotes!!.visibility = View.VISIBLE
        else vHolder.mNotes!!.visibility = View.INVISIBLE

        // Only the final row shows the end marker. GONE, rather than INVISIBLE, removes its space
        // on every other row.
        if (mPos == data.size - 1)
            vHolder.mEndNotifier!!.visibility = View.VISIBLE
        else vHolder.mEndNotifier!!.visibility = View.GONE
    }

    private fun setSequenceBorder(vHolder: ViewHolder, mItem: QuestionSpinnerItem) {
        if (mItem.is_Sequential) {
            // If both flags are set, start takes priority over end. Items that are sequential but
            // neither start nor end get the middle shape.
            if (mItem.is_SequentialStart) {
                if (isReverseColorMode())
                    vHolder.tvCategory!!.setBackgroundResource(R.drawable.rectangle_start_reverse_mode)
                else vHolder.tvCategory!!.setBackgroundResource(R.drawable.rectangle_start)
            } else if (mItem.is_SequentialEnd)
                if (isReverseColorMode())
                    vHolder.tvCategory!!.setBackgroundResource(R.drawable.rectangle_end_reverse_mode)
                else vHolder.tvCategory!!.setBackgroundResource(R.drawable.rectangle_end)
            else {
                if (isReverseColorMode())
                    vHolder.tvCategory!!.setBackgroundResource(R.drawable.rectangle_middle_reverse_mode)
                else vHolder.tvCategory!!.setBackgroundResource(R.drawable.rectangle_middle)
            }

        }
        // The circle icon and the end marker color depend only on the color mode, whatever the
        // item's sequence state.
        if (isReverseColorMode()) {
            vHolder.mQuestion!!.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.circle_white
                )
            )

            vHolder.mEndNotifier!!.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorWhite
                )
            )
        } else {
            vHolder.mQuestion!!.setImageDrawable(
                ContextCompat.getDrawable(
                    mContext,
                    R.drawable.circle_black
                )
            )

            vHolder.mEndNotifier!!.setBackgroundColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorDivider
                )
            )
        }
    }

    override fun getItemCount(): Int {

        return data.size
    }

    fun setQSelection(pos: Int) {
        val size = data.size
        // Clearing every flag first keeps exactly one item selected. If pos is out of range, this
        // loop has already run before data[pos] throws.
        for (i in 0 until size) {
            data[i].is_Selected = false
        }
        data[pos].is_Selected = true
        notifyDataSetChanged()
    }

    /**
     * The preference is read on every call, which is several reads for each row bound.
     */
    private fun isReverseColorMode(): Boolean {
        return mSharedUtil.getBoolean("reverse_color", false)

    }

}
