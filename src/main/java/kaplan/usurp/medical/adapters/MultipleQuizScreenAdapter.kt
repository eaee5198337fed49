/*
 * Lists quizzes still in progress, one row per ProgressItems, with a resume button that hands the
 * item to itemClick. The adapter passes its context into every bind. The holder sets the name, the
 * question count, the tutor and timer labels and colours, and a knowledge-area label. That label
 * compares the quiz's tag count with the total item count across KaptestToken.mGlobalTaxonomyList,
 * which is read again on each bind. Any exception during a bind is printed, and the rest of that
 * row's setup is skipped, including the click listener.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.MultipleQuizInProgressItemBinding
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.login.KaptestToken

class MultipleQuizScreenAdapter(
    private val mContext: Context,
    private val quizzesInProgress: List<ProgressItems>,
    private val enrollmentId: String,
    private val itemClick: (ProgressItems) -> Unit
) : RecyclerView.Adapter<MultipleQuizScreenAdapter.ListItemViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListItemViewHolder {
        val binding =
            MultipleQuizInProgressItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return ListItemViewHolder(binding, itemClick, enrollmentId)
    }

    override fun onBindViewHolder(holder: ListItemViewHolder, position: Int) {
        holder.bindView(mContext, quizzesInProgress[position])
    }

    override fun getItemCount(): Int {
        return quizzesInProgress.size
    }

    class ListItemViewHolder(
        private val binding: MultipleQuizInProgressItemBinding,
        private val itemClick: (ProgressItems) -> Unit,
        private val enrollmentId: String
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bindView(mContext: Context, quizzesInProgress: ProgressItems) {
            try {
                binding.quizName.text = quizzesInProgress.quizName
                // A missing question count shows as "0".
                binding.numOfQuesCount.text = quizzesInProgress.numberOfQuestion ?: "0"
                // Compared with true, so a null tutor flag takes the off branch.
                if (quizzesInProgress.tutorModeOn == true) {
                    binding.tutorStatus.text = mContext.getString(R.string.tutor_timer_on)
                    binding.imgTutor.setColorFilter(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorPrimary
                        ), android.graphics.PorterDuff.Mode.SRC_ATOP
                    )
                    binding.tvTutor.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorPrimary
                        )
                    )
                    binding.tutorStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    binding.tutorStatus.text = mContext.getString(R.string.tutor_timer_off)
                    binding.imgTutor.setColorFilter(
                        ContextCompat.getColor(
                            mContext,
                            R.color.flashcard_tab_color
                        ), android.graphics.PorterDuff.Mode.SRC_ATOP
                    )
                    binding.tvTutor.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.flashcard_tab_color
                        )
                    )
                }
                // When the timer is on, both timer labels turn colorPrimary. When it is off, only
                // the status text changes and the timer icon is tinted with flashcard_tab_color.
                if (quizzesInProgress.timerModeOn) {
                    binding.tvTimer.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorPrimary
                        )
                    )
                    binding.timerStatus.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.colorPrimary
                        )
                    )
                    binding.timerStatus.text = mContext.getString(R.string.tutor_timer_on)
                } else {
                    binding.timerStatus.text = mContext.getString(R.string.tutor_timer_off)
                    binding.imgTimer.setColorFilter(
                        ContextCompat.getColor(
                            mContext,
                            R.color.flashcard_tab_color
                        ), android.graphics.PorterDuff.Mode.SRC_ATOP
                    )
                }
                // Sums the item counts over every taxonomy and counts a null items list as 0; for
                // example, taxonomies with 3 and 4 items give 7.
                var allTaxonomies = 0
                KaptestToken.mGlobalTaxonomyList.asSequence().forEach { taxonomy ->
                    allTaxonomies += taxonomy.items?.size ?: 0
                }
                val tagsArray = quizzesInProgress.tags?.size ?: 0
                // With a total of 7, a quiz with 7 tags shows "all", one with 2 tags shows
                // "multiple" and one with none shows an empty label. When both counts are 0, the
                // equality test is checked first, so "all" is shown.
                binding.tvKnowledgeAreaDes.text = if (tagsArray == allTaxonomies) {
                    mContext.getString(R.string.all)
                } else if (tagsArray > 0) {
                    mContext.getString(R.string.multiple)
                } else ""
                // The listener captures this bind's item, so a recycled row resumes the quiz it
                // now shows.
                binding.resumeQuiz.setOnClickListener { itemClick.invoke(quizzesInProgress) }
            } catch (e: java.lang.Exception) {
                // Only the stack trace is printed; the row keeps whatever was set before the
                // failure and is still displayed.
                e.printStackTrace()
            }
        }
    }

}
