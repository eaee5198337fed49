/*
 * Shows a list of VideoActivityModel items as assignment cards that expand and collapse when
 * tapped. The fromFragment string picks the variant (open, upcoming, not attempted or completed),
 * and that variant decides the date label, the tick icon, the text colours and whether the action
 * button shows and what it says. onBindViewHolder fills the static fields and sets up the expand
 * toggle. The action button hands the item and its current label to OnItemClickListener.
 * updateAdapter swaps in a new list and rebinds every row.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import java.util.ArrayList

import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel
import kaplan.usurp.medical.utils.DateUtil

/**
 * fromFragment is compared against exact string literals, so a value matching none of them gets no
 * variant-specific label, colour or button handling.
 */
class AssignmentListAdapter(
        var context: Context,
        private var assignmentList: ArrayList<VideoActivityModel>,
        var fromFragment: String,
        var listener: OnItemClickListener
) :
        RecyclerView.Adapter<AssignmentListAdapter.RecyclerViewHolder>() {

    var mRecyclerView: RecyclerView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder {
        val view: View =
                LayoutInflater.from(parent.context).inflate(R.layout.assignment_item, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        mRecyclerView = recyclerView
    }

    /**
     * Keeps a reference to the list it is given rather than a copy, then asks every visible row to
     * rebind.
     */
    fun updateAdapter(mDataList: ArrayList<VideoActivityModel>) {
        assignmentList = mDataList
        notifyDataSetChanged()
    }

    /**
     * isExpanded is a local captured by the click lambda, so the expanded state belongs to this
     * one binding and starts at false on every bind.
     */
    override fun onBindViewHolder(holder: RecyclerViewHolder, position: Int) {
        // Tracks whether the item details are currently expanded
        var isExpanded = false
        // The position is captured once at bind time, and both click listeners index
        // assignmentList with this captured value.
        val adapterPosition = holder.adapterPosition
        holder.itemView.setOnClickListener(View.OnClickListener {
            // In the not-attempted variant a tap only ever collapses the card, so its details
            // never open.
            if (fromFragment == "fromNotAttemptedFragment" || isExpanded) {
                holder.view_divider.visibility = View.GONE
                holder.tv_assigned_title.visibility = View.GONE
                holder.btn_start_quiz.visibility = View.GONE
                isExpanded = false
            } else {
                holder.view_divider.visibility = View.VISIBLE
                holder.tv_assigned_title.visibility = View.VISIBLE
                // Protected items in the open variant show their description and the lock layout
                // with no button; in other variants the lock layout is hidden.
                if (assignmentList[adapterPosition].isPasswordProtected) {
                    showPasswordProtectedText(holder, adapterPosition)
                } else {
                    // Completed cards show a fixed string resource in place of the item's
                    // description.
                    if (fromFragment == "fromCompletedFragment") {
                        holder.tv_assigned_title.text = context.getString(R.string.completed_desc)
                    } else {

                        holder.tv_assigned_title.text = assignmentList[adapterPosition].description
                    }
                    holder.btn_start_quiz.visibility = View.VISIBLE
                    holder.ll_password_protected.visibility = View.GONE
                }
                setStartButtonText(holder, adapterPosition, assignmentList[adapterPosition].isPasswordProtected)
                isExpanded = true
            }
        })
        holder.btn_start_quiz.setOnClickListener {
            // Passes the button's current label, Start, Resume or Review, so the listener can tell
            // which action was tapped.
            listener.onItemClick(assignmentList[adapterPosition], holder.btn_start_quiz.text)
        }
        // Applies the lock layout at bind time, so it is correct before any tap.
        if (assignmentList[adapterPosition].isPasswordProtected)
            showPasswordProtectedText(holder, adapterPosition)

        //Due Date
         holder.tv_due_on.text = getDueDate(holder,adapterPosition)
        //End of Due Date

        holder.tv_quiz_name.text = assignmentList[adapterPosition].title

        // The duration line shows only when duration is non-null and above zero; the value is
        // converted to Int before DateUtil turns milliseconds into minutes.
        if (assignmentList[adapterPosition].duration != null && assignmentList[adapterPosition].duration!! > 0) {
            holder.tv_assigned_quiz.visibility = View.VISIBLE
            holder.tv_assigned_quiz.text = "Assigned Quiz  " + (assignmentList[adapterPosition].duration?.toInt()?.let {
                DateUtil.convertMilliToMinutes(
                        it
                )
            })
        } else {
            holder.tv_assigned_quiz.visibility = View.GONE
        }
    }

    private fun showPasswordProtectedText(holder: RecyclerViewHolder, position: Int) {
        if (fromFragment == "fromOpenFragment") {
            holder.tv_assigned_title.text = assignmentList[position].description
            holder.btn_start_quiz.visibility = View.GONE
            holder.ll_password_protected.visibility = View.VISIBLE
        } else {
            holder.ll_password_protected.visibility = View.GONE
        }
    }

    /**
     * A protected item never shows the button. Otherwise, the open variant shows Resume when the
     * status has a dateCreated and Start when it does not. The completed variant shows Review, and
     * the upcoming and not-attempted variants hide the button. Any other variant leaves the button
     * as it is.
     */
    private fun setStartButtonText(
            holder: RecyclerViewHolder,
            position: Int,
            isPasswordProtected: Boolean
    ) {
        if (isPasswordProtected) {
            holder.btn_start_quiz.visibility = View.GONE
        } else {
            when (fromFragment) {
                "fromOpenFragment" -> {
                    if (assignmentList[position].status?.dateCreated != null) {
                        holder.btn_start_quiz.text = "Resume"
                    } else {
                        holder.btn_start_quiz.text = "Start"
                    }
                    holder.btn_start_quiz.visibility = View.VISIBLE
                }
                "fromNotAttemptedFragment" -> {
                    holder.btn_start_quiz.visibility = View.GONE
                }
                "fromUpcomingFragment" -> {
                    holder.btn_start_quiz.visibility = View.GONE

                }
                "fromCompletedFragment" -> {
                    holder.btn_start_quiz.visibility = View.VISIBLE
                    holder.btn_start_quiz.text = "Review"
                }
            }
        }
    }

    /**
     * Looks up all child views once when the holder is created, so binding does not search the
     * layout again.
     */
    inner class RecyclerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tv_due_on: TextView = itemView.findViewById(R.id.tv_due_on)
        val tv_quiz_name: TextView = itemView.findViewById(R.id.tv_quiz_name)
        val tv_assigned_quiz: TextView = itemView.findViewById(R.id.tv_assigned_quiz)
        val tv_assigned_title: TextView = itemView.findViewById(R.id.tv_assigned_title)
        val btn_start_quiz: Button = itemView.findViewById(R.id.btn_start_quiz)
        val cv_open_assignment: CardView = itemView.findViewById(R.id.cv_open_assignment)
        val im_completedTick: ImageView = itemView.findViewById(R.id.im_completedTick)
        val view_divider: View = itemView.findViewById(R.id.view_divider)
        val ll_password_protected: RelativeLayout = itemView.findViewById(R.id.ll_password_protected)

    }

    /**
     * The adapter always passes the list element itself as item, together with the button label.
     */
    interface OnItemClickListener {
        fun onItemClick(item: VideoActivityModel?, text: CharSequence)
    }

    /**
     * Each position gets its own view type, so RecyclerView never reuses a holder bound at one
     * position for a different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun getItemCount(): Int {
        return assignmentList.size
    }

    /**
     * Builds the date label for the variant and, as a side effect, sets the completed tick and,
     * for not-attempted items, the expired text and background colours. An unmatched variant
     * returns an empty label.
     */
    private fun getDueDate(holder: AssignmentListAdapter.RecyclerViewHolder,position: Int):String{
        var assignDate = ""
        when (fromFragment) {
            "fromOpenFragment" -> {
                holder.im_completedTick.visibility = View.GONE
                // Open items show the end date of the availability rule.
                assignDate = "Due on "+assignmentList[position].availability?.dateRule?.endsOn?.let {
                    DateUtil.convertDate(
                            it
                    )
                }
            }
            "fromUpcomingFragment" -> {
                holder.im_completedTick.visibility = View.GONE
                // Upcoming items show the start date of the availability rule.
                assignDate = "Scheduled for " + assignmentList[position].availability?.dateRule?.startsOn?.let {
                    DateUtil.convertDate(
                            it
                    )
                }
            }
            "fromNotAttemptedFragment" -> {
                holder.im_completedTick.visibility = View.GONE
                holder.tv_due_on.setTextColor(
                        context.resources
                                .getColor(R.color.assignment_list_expired_text_color)
                )
                holder.tv_due_on.setBackgroundColor(
                        context.resources
                                .getColor(R.color.assignment_list_expired_bg_color)
                )
                assignDate= "Expired on "+assignmentList[position].availability?.dateRule?.endsOn?.let {
                    DateUtil.convertDate(
                            it
                    )
                }
            }
            "fromCompletedFragment" -> {
                holder.im_completedTick.visibility = View.VISIBLE
                // Completed items take the date from the status and format it with
                // convertCompletedDate, not convertDate.
                assignDate = "Completed on "+assignmentList[position].status?.dateCompleted?.let {
                    DateUtil.convertCompletedDate(
                            it
                    )
                }
            }
        }
        return assignDate
    }
}
