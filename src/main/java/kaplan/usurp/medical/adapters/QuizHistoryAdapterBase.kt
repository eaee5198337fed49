/*
 * Shows past quiz attempts in a RecyclerView, one inflated quiz_history_list_item row per
 * HistoryModelData entry. Each bind fills the score ring, percentage, title, question count and
 * timer and tutor icons here, and leaves the taxonomy labels and status-button text to subclasses
 * through two abstract methods. The adapter keeps the list object it was given rather than a copy,
 * so addMoreItems rewrites the caller's list in place. Tapping a row's status button sends the
 * attempt's ID and question total to the AdapterListener, which is the fragment passed to the
 * constructor or to setListener.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator

import java.util.stream.Collectors

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.HistoryData.HistoryModelData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyDetailsModel
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryFragmentBase

/**
 * The fragment passed as connect must implement AdapterListener: a non-null fragment that does not
 * fails the cast with a ClassCastException when the adapter is built.
 */
abstract class QuizHistoryAdapterBase(
    connect: QuizHistoryFragmentBase?, private val mContext: Context,
    recipe: MutableList<HistoryModelData>,
    taxonomyNames: List<TaxonomyDetailsModel>,
    taxonomyListItemDataModels: List<TaxonomyListItemDataModel>
) : RecyclerView.Adapter<QuizHistoryAdapterBase.ViewHolder>() {

    /**
     * Stays null until a fragment is supplied, and while it is null a status-button tap does
     * nothing.
     */
    private var mListener: AdapterListener? = null
    /**
     * Same list object as the constructor's recipe argument, so changes made here are seen through
     * the caller's reference too.
     */
    private var mHistoryList: MutableList<HistoryModelData>

    init {
        this.mHistoryList = recipe
        mListener = connect as AdapterListener?
    }

    /**
     * Only fills in a missing listener; once one is set, later calls are ignored, including calls
     * that pass null.
     */
    fun setListener(connect: QuizHistoryFragmentBase?) {
        if (mListener == null) {
            this.mListener = connect as AdapterListener?
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.quiz_history_list_item, viewGroup, false)
        return ViewHolder(view)
    }

    /**
     * Every bind rewrites each icon, text and typeface, because a recycled holder still shows the
     * previous row's values.
     */
    override fun onBindViewHolder(vHolder: ViewHolder, mPos: Int) {
        setQuestionProgress(vHolder, mHistoryList[mPos])
        vHolder.tvDate.text = mHistoryList[mPos].title
        vHolder.tvTotalQuestions.text = "${mHistoryList[mPos].score?.total} Questions"
        setTaxonomyNames(vHolder, mHistoryList[mPos])
        vHolder.tvCorrectPercentage.typeface = TextFormat.setFranklinTypeFace(mContext)
        setReviewStatusButtonText(vHolder, mHistoryList[mPos])
        vHolder.statusValue.typeface = TextFormat.setOpenSanSemiBoldTypeFace(mContext)
        vHolder.tvDate.typeface = TextFormat.setOpenSanSemiBoldTypeFace(mContext)
        setQuestionModeState(vHolder, mHistoryList[mPos])

        vHolder.mStatusButton.setOnClickListener {
            val id = mHistoryList[mPos].ID
            // A missing score opens the review with a total of 0.
            mListener?.showReviewFragment(id, mHistoryList[mPos].score?.total ?: 0)
        }
    }

    /**
     * Math.round gives whole percent, so 72.6 shows "73%". A null score, a null percentCorrect or
     * a negative value empties the ring and shows "..." instead.
     */
    private fun setQuestionProgress(vHolder: ViewHolder, mData: HistoryModelData) {
        val percentage = mData.score?.percentCorrect

        if (percentage != null && percentage >= 0.0) {
            vHolder.vProgressBar.setProgress(percentage, 100.0)
            vHolder.tvCorrectPercentage.text = "${Math.round(percentage)}%"
        } else {
            vHolder.vProgressBar.setProgress(0.0, 100.0)
            vHolder.tvCorrectPercentage.text = "..."
        }
    }

    /**
     * A null mode is handled like false, so only an explicit true shows the active timer or tutor
     * icon.
     */
    private fun setQuestionModeState(vHolder: ViewHolder, mData: HistoryModelData) {
        if (mData.timerMode != null) {
            if (mData.timerMode == true) {
                vHolder.icClock.setImageResource(R.drawable.ic_timer)
            } else {
                vHolder.icClock.setImageResource(R.drawable.ic_timer_inactive)
            }
        } else {
            vHolder.icClock.setImageResource(R.drawable.ic_timer_inactive)
        }

        if (mData.tutorMode != null) {
            val tutorMode = mData.tutorMode == true
            if (tutorMode) {
                vHolder.icTutor.setImageResource(R.drawable.see_explanations_on)
            } else {
                vHolder.icTutor.setImageResource(R.drawable.see_explanations_off)
            }
        } else {
            vHolder.icTutor.setImageResource(R.drawable.see_explanations_off)
        }
    }

    override fun getItemCount(): Int {
        return mHistoryList.size
    }

    /**
     * With type "all_filter", keeps every entry whose seventh component is non-null; any other
     * type also requires the eleventh component to contain type, and entries whose eleventh
     * component is null are dropped. A null recipe leaves the list untouched, while an empty
     * filtered result clears it. The shared list changes in place and nothing is notified here, so
     * the caller has to refresh the RecyclerView.
     */
    fun addMoreItems(recipe: List<HistoryModelData>?, type: String) {
        var newList: List<HistoryModelData>? = null
        if(type == "all_filter"){
            newList = recipe?.stream()?.filter {
                it.component7() != null
            }?.collect(Collectors.toList())
        }else{
            newList = recipe?.stream()?.filter {
                it.component11()?.contains(type) ?: false
            }?.filter {
                it.component7() != null
            }?.collect(Collectors.toList())
        }

        if (newList != null) {
            mHistoryList.clear()
            mHistoryList.addAll(newList)
        }
    }

    /**
     * Reads the title through the application's quiz queries; executeAsOne expects exactly one
     * matching row and throws otherwise.
     */
    fun getTaxonomyTitle(name: String): String {
        return KaplanApplication.getQuizQueries().getTaxonomyItemBasedOnName(name)
            .executeAsOne().title
    }

    /**
     * Called on every bind; subclasses decide what the row shows for the entry's taxonomy.
     */
    abstract fun setTaxonomyNames(vHolder: ViewHolder, mData: HistoryModelData)

    /**
     * Called on every bind, so subclasses set the status button's text for each entry.
     */
    abstract fun setReviewStatusButtonText(vHolder: ViewHolder, mData: HistoryModelData)

    /**
     * Looks each row view up once at inflation, so later binds reuse the same references.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        lateinit var tvCorrectPercentage: TextView
        lateinit var vProgressBar: CircularProgressIndicator
        lateinit var tvDate: TextView
        lateinit var icClock: ImageView
        lateinit var icTutor: ImageView
        lateinit var tvTotalQuestions: TextView
        lateinit var statusValue: TextView
        lateinit var mStatusButton: LinearLayout
        lateinit var mTaxonomyLayout: LinearLayout
        lateinit var imVerified: ImageView


        init {
            try {

                tvCorrectPercentage = itemView.findViewById(R.id.tv_percentage)
                vProgressBar = itemView.findViewById(R.id.progressBar_circular)
                tvDate = itemView.findViewById(R.id.tv_date)
                icClock = itemView.findViewById(R.id.ic_clock)
                icTutor = itemView.findViewById(R.id.ic_tutor)
                tvTotalQuestions = itemView.findViewById(R.id.tv_totalquestions)
                statusValue = itemView.findViewById(R.id.status_textValue)
                mStatusButton = itemView.findViewById(R.id.status_button)
                mTaxonomyLayout = itemView.findViewById(R.id.taxonomyLayout)
                imVerified = itemView.findViewById(R.id.im_verified)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Receives the attempt's ID, which may be null, and its question total when a row's status
     * button is tapped.
     */
    interface AdapterListener {
        fun showReviewFragment(id: String?, totalQuestions: Int)
    }

}
