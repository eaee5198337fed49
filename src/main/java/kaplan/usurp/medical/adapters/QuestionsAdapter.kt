/*
 * Binds a list of quiz items to RecyclerView rows, each showing "Question N", the item's HTML
 * stem, a score icon or a previous-to-current score change row, a mark flag and a review label.
 * onCreateViewHolder inflates the row and ViewHolder looks up its views once. onBindViewHolder
 * then runs setQuestionTransactionStates and setQuestionState against the same reused holder. A
 * tap on the review label reports the row position to the optional listener.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.QuizQuestionSet.ItemInfo
import kaplan.usurp.medical.utils.TextFormat

/**
 * mContext supplies the typefaces and review strings at bind time, and mListener may be null or
 * replaced later because it is read when a click happens.
 */
class QuestionsAdapter(private val mDataSet: List<ItemInfo>, private val mContext: Context, var mListener: QuestionsAdapterListener?) : RecyclerView.Adapter<QuestionsAdapter.ViewHolder>() {

    /**
     * Holds the looked-up row views so binding does not search the layout again on each bind.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /*Define View Holder for all RecyclerView items in this class*/

        var mQuestionTitle: TextView? = null
        var mQuestionStem: TextView? = null
        var mQuestionStatus: ImageView? = null
        var mQuestionMarked: ImageView? = null
        var mVerifiedValue: TextView? = null
        var mVerifiedIcon: ImageView? = null
        var changeTransaction: LinearLayout? = null
        var mImageFrom: ImageView? = null
        var mImageTo: ImageView? = null


        /**
         * If a lookup throws, the rest of the fields stay null, and the later !! uses in
         * onBindViewHolder would throw for that row.
         */
        init {
            // Get View Holder Item / Reference from XML file.
            try {
                mQuestionTitle = itemView.findViewById(R.id.question_number)
                mQuestionStem = itemView.findViewById(R.id.QuizQuestionValue)
                mQuestionStatus = itemView.findViewById(R.id.img_question_state)
                mQuestionMarked = itemView.findViewById(R.id.question_flag)
                mVerifiedValue = itemView.findViewById(R.id.reviewStateValue)
                mVerifiedIcon = itemView.findViewById(R.id.im_verified)
                mImageFrom = itemView.findViewById(R.id.img_from)
                mImageTo = itemView.findViewById(R.id.img_to)
                changeTransaction = itemView.findViewById(R.id.img_question_change)

            } catch (e: Exception) {
                Log.v("Exception occurred", "viewholder")
            }
        }

    }


    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {

        /*Populate XML-View with View-Holder class*/

        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.question_list_item, viewGroup, false)
        return ViewHolder(view)

    }

    /**
     * Every visible property is set on each bind because holders are recycled and would otherwise
     * keep the previous row's state.
     */
    override fun onBindViewHolder(vHolder: ViewHolder, pos: Int) {

        /*Called when an item is bound to a view holder*/

        vHolder.mVerifiedValue!!.setTypeface(TextFormat.setOpenSanSemiBoldTypeFace(mContext))
        vHolder.mQuestionTitle!!.typeface = TextFormat.setOpenSanBoldTypeFace(mContext)

        // pos is zero-based, so position 0 is shown as "Question 1".
        vHolder.mQuestionTitle!!.text = "Question " + (pos + 1)

        // A null stem becomes "" so Html.fromHtml always receives a string.
        var s = mDataSet[pos].itemStem
        if (s == null) {
            s = ""
        }
        vHolder.mQuestionStem!!.text = Html.fromHtml(s, Html.FROM_HTML_MODE_COMPACT)

        setQuestionTransactionStates(vHolder, mDataSet[pos])

        setQuestionState(vHolder, mDataSet[pos])

        // The listener captures pos at bind time, and mListener is checked only when the click
        // happens.
        vHolder.mVerifiedValue!!.setOnClickListener {
            if (mListener != null) {
                mListener!!.onReviewClicked(pos)
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataSet.size
    }

    /**
     * Status is compared without case, so "Responded" also counts, and any other status shows the
     * omitted icon. A responded item with a previous attempt that has scores shows the from/to
     * change row. Otherwise it shows a single score icon.
     */
    private fun setQuestionTransactionStates(vHolder: ViewHolder, dataObj: ItemInfo) {
        if (dataObj.status.equals("responded", ignoreCase = true)) {

            if (dataObj.previous != null) {
                if (dataObj.previous!!.scores == null) {

                    vHolder.changeTransaction!!.visibility = View.GONE
                    vHolder.mQuestionStatus!!.visibility = View.VISIBLE
                    // Only an explicit score of 0 shows incorrect: a null score or a score of 2
                    // both show verified.
                    if (dataObj.itemScores?.score == null || dataObj.itemScores!!.score != 0) {
                        vHolder.mQuestionStatus!!.setImageResource(R.drawable.ic_verified)
                    } else {
                        vHolder.mQuestionStatus!!.setImageResource(R.drawable.ic_incorrect)
                    }

                } else {

                    // The three pairs handled below are 0→1, 1→0 and 0→0. The visibility calls
                    // inside each branch repeat the VISIBLE set here.
                    vHolder.mQuestionStatus!!.visibility = View.GONE
                    vHolder.changeTransaction!!.visibility = View.VISIBLE
                    // Previous 0 to current 1 keeps the change row visible and shows
                    // incorrect-to-correct.
                    if (dataObj.previous!!.scores!!.score != null && dataObj.previous!!.scores!!.score == 0 && dataObj.itemScores!!.score != null && dataObj.itemScores!!.score == 1) {
                        vHolder.changeTransaction!!.visibility = View.VISIBLE
                        vHolder.mImageFrom!!.setImageResource(R.drawable.ic_incorrect)
                        vHolder.mImageTo!!.setImageResource(R.drawable.ic_verified)
                    } else {
                        if (dataObj.previous!!.scores!!.score != null && dataObj.previous!!.scores!!.score == 1 && dataObj.itemScores!!.score != null && dataObj.itemScores!!.score == 0) {
                            vHolder.changeTransaction!!.visibility = View.VISIBLE
                            vHolder.mImageFrom!!.setImageResource(R.drawable.ic_verified)
                            vHolder.mImageTo!!.setImageResource(R.drawable.ic_incorrect)
                        }
                    }
                    // This is a separate check, not part of the else chain above, but a 0→0 pair
                    // cannot match the two earlier conditions, so only one image pair is applied.
                    if (dataObj.previous!!.scores!!.score != null && dataObj.previous!!.scores!!.score == 0 && dataObj.itemScores!!.score != null && dataObj.itemScores!!.score == 0) {
                        vHolder.changeTransaction!!.visibility = View.VISIBLE
                        vHolder.mImageFrom!!.setImageResource(R.drawable.ic_incorrect)
                        vHolder.mImageTo!!.setImageResource(R.drawable.ic_incorrect)
                    }
                }
            } else if (dataObj.itemScores != null && dataObj.itemScores!!.score != null) {
                vHolder.changeTransaction!!.visibility = View.GONE
                vHolder.mQuestionStatus!!.visibility = View.VISIBLE

                if (dataObj.itemScores!!.score != null && dataObj.itemScores!!.score == 0) {
                    vHolder.mQuestionStatus!!.setImageResource(R.drawable.ic_incorrect)
                } else {
                    vHolder.mQuestionStatus!!.setImageResource(R.drawable.ic_verified)
                }
            }
        } else {
            // Covers every non-responded status, including a null status, for which equals returns
            // false.
            vHolder.changeTransaction!!.visibility = View.GONE
            vHolder.mQuestionStatus!!.visibility = View.VISIBLE
            vHolder.mQuestionStatus!!.setImageResource(R.drawable.ic_omitted)
        }
    }

    private fun setQuestionState(vHolder: ViewHolder, dataObj: ItemInfo) {

        // The flag is reset first and uses INVISIBLE rather than GONE, so it keeps its space in
        // the row.
        vHolder.mQuestionMarked!!.visibility = View.INVISIBLE
        if (dataObj.interaction != null) {
            if (dataObj.interaction!!.isMarked) {
                vHolder.mQuestionMarked!!.visibility = View.VISIBLE
            } else {
                vHolder.mQuestionMarked!!.visibility = View.INVISIBLE
            }

            // && binds tighter than ||, so this reads as isReviewed || (toolState present && tutor
            // explanation viewed). Either condition switches the label to the reviewed text.
            if (dataObj.interaction!!.isReviewed || dataObj.interaction!!.toolState != null && dataObj.interaction!!.toolState!!.isTutorExplanationViewed) {
                vHolder.mVerifiedIcon!!.visibility = View.VISIBLE
                vHolder.mVerifiedValue!!.text = mContext.getString(R.string.text_reviewed)
            } else {
                vHolder.mVerifiedIcon!!.visibility = View.GONE
                vHolder.mVerifiedValue!!.text = mContext.getString(R.string.text_review)
            }
        } else {
            vHolder.mVerifiedIcon!!.visibility = View.GONE
            vHolder.mVerifiedValue!!.text = mContext.getString(R.string.text_review)
        }
    }

    /**
     * Receives the adapter position captured when the row was bound.
     */
    interface QuestionsAdapterListener {
        fun onReviewClicked(pos: Int)
    }
}
