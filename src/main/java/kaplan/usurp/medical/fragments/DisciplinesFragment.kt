/*
 * Shows one level of discipline taxonomy from a quiz question set as a vertical list, and opens a
 * review screen when a row is picked. newInstance turns the quiz set into JSON and stores it in
 * the arguments, together with a position and a display depth. onCreateView parses these back,
 * gets the discipline list for that position from TaxonomyTagsHelper, and hands it to
 * DisciplinesAdapter. The fragment passes itself to the adapter as its listener, once in the
 * constructor and again in onResume. Each selection becomes an Intent for SubTopicReviewActivity.
 */
package kaplan.usurp.medical.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.DisciplinesAdapter
import kaplan.usurp.medical.adapters.DisciplinesAdapterBase
import kaplan.usurp.medical.model.QuizQuestionSet.PerformanceTaxonomyList
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import kaplan.usurp.medical.views.activities.SubTopicReviewActivity

class DisciplinesFragment : Fragment(), DisciplinesAdapterBase.DisciplineListener {

    lateinit var recyclerView: RecyclerView
    private lateinit var disciplineList: List<PerformanceTaxonomyList>
    /**
     * Number of taxonomy levels given to the adapter; it stays 0 unless the arguments supply it.
     */
    private var taxonomyDisplayDepth = 0
    private lateinit var disciplinesAdapter: DisciplinesAdapter
    var position = 0
    private lateinit var mQuizData: QuizQuestionSetModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.recyclerlist, container, false)
        // Arguments are expected to come from newInstance, because disciplineList is read without
        // a check when the adapter is built below.
        if (arguments != null) {
            // Rebuilds the quiz set from the JSON written by newInstance, so the fragment works on
            // a new object and not on the caller's instance.
            mQuizData = Gson().fromJson(
                requireArguments().getString(AUG_TAG),
                QuizQuestionSetModel::class.java
            )
            position = requireArguments().getInt(POS)
            taxonomyDisplayDepth = requireArguments().getInt(DEPTH)
            // Example: after newInstance(data, 2, 1), the helper is called with (data, 2) and the
            // adapter later receives depth 1.
            disciplineList =
                TaxonomyTagsHelper.getPerformanceDisciplineList(
                    mQuizData,
                    position
                )
        }
        recyclerView = view.findViewById(R.id.recycler_listview)
        // The list does not scroll on its own, so an enclosing scrolling parent handles scrolling.
        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(
            activity
        )
        disciplinesAdapter =
            DisciplinesAdapter(
                disciplineList,
                this,
                taxonomyDisplayDepth
            )
        recyclerView.adapter = disciplinesAdapter

        return view
    }

    override fun onResume() {
        super.onResume()
        // Hands this fragment to the adapter again on each resume, in addition to the constructor
        // argument.
        disciplinesAdapter.setListener(this)
    }

    /**
     * The extra keys HEAD and DISPLAY_NAME must match the keys the review activity reads.
     * requireActivity throws if the fragment is not attached.
     */
    override fun onTopicSelected(name: String, displayName: String) {
        requireActivity()
            .startActivity(
                Intent(
                    activity,
                    SubTopicReviewActivity::class.java
                )
                    .putExtra(
                        "HEAD",
                        name
                    )
                    .putExtra(
                        "DISPLAY_NAME",
                        displayName
                    )
            )
    }

    companion object {
        /**
         * Keys shared by newInstance and onCreateView; the writer and the reader must use the same
         * strings.
         */
        var AUG_TAG = "QUIZDATA"
        private var POS = "POS"
        var DEPTH = "DEPTH"

        fun newInstance(
            mData: QuizQuestionSetModel?,
            position: Int,
            taxonomyDisplayDepth: Int
        ): DisciplinesFragment {
            val fragment = DisciplinesFragment()

            // Supply index input as an argument.
            val bundle = Bundle()
            // A JSON string lets the bundle carry the model without the model being Parcelable or
            // Serializable; Gson turns a null mData into the text null.
            bundle.putString(
                AUG_TAG,
                Gson().toJson(mData)
            )
            bundle.putInt(POS, position)
            bundle.putInt(DEPTH, taxonomyDisplayDepth)
            fragment.arguments = bundle
            return fragment
        }
    }
}
