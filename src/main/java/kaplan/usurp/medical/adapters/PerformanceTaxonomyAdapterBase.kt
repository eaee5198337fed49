/*
 * Binds per-topic performance results to rows in a RecyclerView. Each row shows a topic title,
 * correct and incorrect totals, easy, medium and hard scores, and a circular percentage.
 * Subclasses build the view holders and decide whether the create-quiz link is shown. Taps on the
 * subtopic button or the quiz link go to the listener, with the row's tag name and the whole data
 * set serialized by Gson.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.google.gson.Gson
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.DifficultStatsData
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.utils.TagStatUtil
import kaplan.usurp.medical.utils.TextFormat
import torneria.Taxonomyitem

abstract class PerformanceTaxonomyAdapterBase(mDataSet: List<PerformanceData>?,
                                              mContext: Context,
                                              mListener: PerformanceTaxonomyListener,
                                              taxonomyDisplayDepth: Int) : RecyclerView.Adapter<PerformanceTaxonomyAdapterBase.ViewHolder>() {
    /**
     * getItemCount applies !! to this, so a null list throws when the adapter is asked for its
     * size.
     */
    var mDataSet: List<PerformanceData>?
    var mContext: Context
    private var isSubTopic = true
    var mListener: PerformanceTaxonomyListener
    /**
     * A depth of 0 or of more than 1 shows the subtopic button. A depth of 1 or less than 0 hides
     * it.
     */
    var taxonomyDisplayDepth: Int

    /**
     * Both callbacks receive the row's tagName and the entire mDataSet as JSON, not just the
     * tapped row.
     */
    interface PerformanceTaxonomyListener {
        fun onTopicSelected(tagName: String?, json: String?, displayName: String)
        fun onCreateQuizLinkClicked(tagName: String?, json: String?)
    }

    fun setListener(cxt: PerformanceTaxonomyListener) {
        mListener = cxt
    }

    fun isSubTopicEnabled(mSubtopic: Boolean) {
        isSubTopic = mSubtopic
    }

    /**
     * Looks up each row view once. The title is limited to one line and ellipsized at the end.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvTypename: TextView
        var tvNoOfCorrectQues: TextView
        var tvNoOfIncorrectQues: TextView

        var tvEasy: TextView
        var tvMedium: TextView
        var tvHard: TextView

        private val linearDetails: LinearLayout
        var progressBar: CircularProgressIndicator
        var tvPercentage: TextView
        var subtopic: LinearLayout
        val mSubTopicLayout: RelativeLayout
        var tvCreateQuizLink: TextView

        init {
            tvTypename = itemView.findViewById(R.id.tv_typeName)
            tvTypename.setMaxLines(1)
            tvTypename.setEllipsize(TextUtils.TruncateAt.END)
            tvNoOfCorrectQues = itemView.findViewById(R.id.tv_noCorrect)
            tvNoOfIncorrectQues = itemView.findViewById(R.id.tv_noIncorrect)

            tvEasy = itemView.findViewById(R.id.tv_easy_questions)
            tvMedium = itemView.findViewById(R.id.tv_medium_questions)
            tvHard = itemView.findViewById(R.id.tv_hard_questions)

            linearDetails = itemView.findViewById(R.id.linear_details)
            progressBar = itemView.findViewById(R.id.progressBar_circular)
            tvPercentage = itemView.findViewById(R.id.tv_percentage)
            subtopic = itemView.findViewById(R.id.subtopic_button)
            mSubTopicLayout = itemView.findViewById(R.id.st_layoutBar)
            tvCreateQuizLink = itemView.findViewById(R.id.createQuizLink)
        }
    }

    /**
     * Returns the first stat whose type contains "easy" anywhere in the string, or null if none
     * does. A null list or a null type throws through !!.
     */
    private fun getItemEasy(mList: List<DifficultStatsData>?): DifficultStatsData? {
        val mEasyDifficultModel: DifficultStatsData? = null
        for (mData in mList!!) {
            if (mData.type!!.contains("easy")) return mData
        }
        return mEasyDifficultModel
    }

    /**
     * Same search as getItemEasy, matching the substring "medium".
     */
    private fun getItemMedium(mList: List<DifficultStatsData>?): DifficultStatsData? {
        val mMediumDifficultModel: DifficultStatsData? = null
        for (mData in mList!!) {
            if (mData.type!!.contains("medium")) return mData
        }
        return mMediumDifficultModel
    }

    /**
     * Same search as getItemEasy, matching the substring "hard".
     */
    private fun getItemHard(mList: List<DifficultStatsData>?): DifficultStatsData? {
        val mHardDifficultModel: DifficultStatsData? = null
        for (mData in mList!!) {
            if (mData.type!!.contains("hard")) return mData
        }
        return mHardDifficultModel
    }

    /**
     * Sums total minus correct over every stat; a null list gives 0. For example, totals 10 and 4
     * with 6 and 4 correct give 4 + 0 = 4.
     */
    private fun getIncorrect(data: List<DifficultStatsData>?): Int {
        var incorrect = 0
        if (data == null) {
            // Do nothing
        } else {
            for (Stats in data) {
                incorrect = incorrect + (Stats.total!! - Stats.correct!!)
            }
        }
        return incorrect
    }

    /**
     * Sums correct over every stat; a null list gives 0.
     */
    private fun getCorrect(data: List<DifficultStatsData>?): Int {
        var correct = 0
        if (data == null) {
            // Do nothing
        } else
            for (Stats in data)
                correct = correct + Stats.correct!!

        return correct
    }

    abstract override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder

    /**
     * The whole bind runs inside one try block. An exception at any step is logged, and the later
     * views keep whatever a recycled holder showed before.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, pos: Int) {
        try {
            // A null subTopicEnabled fails at the !! check, so nothing on the row is bound.
            val subTopicEnabled = mDataSet?.get(pos)?.subTopicEnabled
            if (subTopicEnabled!!)
                viewHolder.mSubTopicLayout.visibility = View.VISIBLE
            else
                viewHolder.mSubTopicLayout.visibility = View.GONE
            val correct = getCorrect(mDataSet!![pos].stats)
            val incorrect = getIncorrect(mDataSet!![pos].stats)
            viewHolder.tvTypename.text = TextFormat.formatStringToUppercase(getTopicTitle(mDataSet!![pos].tagName))
            viewHolder.tvTypename.typeface = TextFormat.setFranklinTypeFace(mContext)
            viewHolder.tvPercentage.typeface = TextFormat.setFranklinTypeFace(mContext)

            viewHolder.tvNoOfCorrectQues.text = correct.toString() + " Correct"
            viewHolder.tvNoOfIncorrectQues.text = incorrect.toString() + " Incorrect"
            // Difficulty scores are filled only for a non-empty stats list; otherwise all three
            // read "0/0".
            if (mDataSet != null && mDataSet!![pos].stats != null && mDataSet!![pos].stats!!.isNotEmpty()) {
                val mEasyDifficultModel: DifficultStatsData? = DifficultStatsData()
                mEasyDifficultModel!!.type = "medium"
                // The local names do not match the buckets: the easy result goes to tvEasy, the
                // medium result to tvMedium and the hard result to tvHard.
                val mMediumDifficultModel = getItemEasy(mDataSet!![pos].stats)
                val mHardDifficultModel = getItemMedium(mDataSet!![pos].stats)
                val mHighDifficultModel = getItemHard(mDataSet!![pos].stats)

                // A bucket with no matching stat shows "0/0".
                viewHolder.tvMedium.text = if (mHardDifficultModel != null) (
                        "" + mHardDifficultModel.correct + "/"
                                + mHardDifficultModel.total) else "0/0"
                viewHolder.tvEasy.text = if (mMediumDifficultModel != null) (
                        "" + mMediumDifficultModel.correct + "/"
                                + mMediumDifficultModel.total) else "0/0"
                viewHolder.tvHard.text = if (mHighDifficultModel != null) (
                        "" + mHighDifficultModel.correct + "/" + mHighDifficultModel
                        .total) else "0/0"
            } else {
                viewHolder.tvMedium.text = "0/0"
                viewHolder.tvEasy.text = "0/0"
                viewHolder.tvHard.text = "0/0"
            }
            //Code to set the progress
            val per = correct.toFloat() / (correct + incorrect) * 100
            // per is the share of correct answers. For example, 3 correct and 1 incorrect give
            // 75.0, so the ring shows 75 of 100 and the label "75%". With no answers, 0/0 makes
            // per NaN, and both toInt and Math.round turn that into 0.
            viewHolder.progressBar.setProgress(per.toInt().toDouble(), 100.0)
            viewHolder.tvPercentage.text = "" + Math.round(per) + "%"
            // Underlines the quiz link text through its Paint.
            viewHolder.tvCreateQuizLink.paint.isUnderlineText = true

            //Code to set value in Subtopic button
            if (taxonomyDisplayDepth == 0 || taxonomyDisplayDepth > 1) {


                // The listener reads mDataSet at click time using the position captured at bind
                // time.
                viewHolder.subtopic.visibility = View.VISIBLE
                viewHolder.subtopic.setOnClickListener {
                    // A null result from getTaxonomyName throws inside the click handler, which is
                    // outside the bind's try block.
                    val selectedOption = TagStatUtil.getTaxonomyName(mDataSet!![pos].tagName!!)
                    mListener.onTopicSelected(mDataSet!![pos].tagName, Gson().toJson(mDataSet), selectedOption!!)
                }
            } else {
                viewHolder.subtopic.visibility = View.GONE
            }

            // Set on every bind, replacing any listener left from the holder's previous row.
            viewHolder.tvCreateQuizLink.setOnClickListener { mListener.onCreateQuizLinkClicked(mDataSet!![pos].tagName, Gson().toJson(mDataSet)) }
            // Runs last, after the link's text style and listener are set, so the subclass has the
            // final say on its visibility.
            setVisibilityOfCreateQuiz(viewHolder)
        } catch (e: Exception) {
            Log.e("binding error", "" + e.message)
        }
    }

    abstract fun setVisibilityOfCreateQuiz(viewHolder: ViewHolder);

    override fun getItemCount(): Int {
        return mDataSet!!.size
    }

    /**
     * Copies the constructor arguments into the mutable properties. setListener can replace
     * mListener later.
     */
    init {
        this.mDataSet = mDataSet
        this.mContext = mContext
        this.mListener = mListener
        this.taxonomyDisplayDepth = taxonomyDisplayDepth
    }

    /**
     * Looks up the taxonomy item by its name and uses the first row's title. A null name or no
     * match gives an empty string.
     */
    private fun getTopicTitle(topicName: String?): String {
        if(topicName == null){
            return ""
        }
        var assets = ""
        val dq: List<Taxonomyitem> = KaplanApplication.quizQueries.getTaxonomyItemBasedOnName(topicName).executeAsList()
        if (!dq.isEmpty()) {
            assets = dq[0].title
        }
        return assets
    }
}
