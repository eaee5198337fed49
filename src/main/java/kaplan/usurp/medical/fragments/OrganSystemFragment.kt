/*
 * Lists the organ-system level of a quiz question set's taxonomy and opens a review screen for the
 * chosen topic. The flow matches the discipline list. newInstance stores the quiz set as JSON,
 * plus a position and a display depth, in the arguments. onCreateView decodes them and asks
 * TaxonomyTagsHelper for the organ-system entries at that position. It wraps those entries in
 * OrganSystemAdapter, with this fragment as the listener. Here the list and the adapter are
 * nullable fields, so onResume checks the adapter before registering the listener again. Each
 * selection launches SubTopicReviewActivity with the topic name and display name.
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
import kaplan.usurp.medical.adapters.OrganSystemAdapter
import kaplan.usurp.medical.adapters.OrganSystemAdapterBase
import kaplan.usurp.medical.model.QuizQuestionSet.PerformanceTaxonomyList
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import kaplan.usurp.medical.views.activities.SubTopicReviewActivity

class OrganSystemFragment : Fragment(), OrganSystemAdapterBase.OrganSystemListener {

    lateinit var recyclerView: RecyclerView
    /**
     * Null until arguments are read; building the adapter below asserts it is present.
     */
    private var organSystemList: List<PerformanceTaxonomyList>? = null
    private var taxonomyDisplayDepth = 0
    private lateinit var mQuizData: QuizQuestionSetModel
    /**
     * Nullable, so onResume can tell whether onCreateView has already built the adapter.
     */
    private var organSystemAdapter: OrganSystemAdapter? = null
    var position = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.recyclerlist, container, false)
        recyclerView = view.findViewById(R.id.recycler_listview)

        recyclerView.isNestedScrollingEnabled = false
        recyclerView.setHasFixedSize(true)
        // Without arguments, organSystemList stays null and the !! below throws, so callers are
        // expected to use newInstance.
        if (arguments != null) {
            mQuizData = Gson().fromJson(
                requireArguments().getString(AUG_TAG),
                QuizQuestionSetModel::class.java
            )
            position = requireArguments().getInt(POS)
            taxonomyDisplayDepth = requireArguments().getInt(DEPTH)
            // Example: newInstance(data, 0, 2) leads to getPerformanceOrganSystemList(data, 0),
            // and the adapter receives depth 2.
            organSystemList =
                TaxonomyTagsHelper.getPerformanceOrganSystemList(
                    mQuizData,
                    position
                )
        }


        recyclerView.layoutManager = LinearLayoutManager(
            activity
        )
        organSystemAdapter =
            OrganSystemAdapter(
                organSystemList!!,
                this,
                taxonomyDisplayDepth
            )
        recyclerView.adapter = organSystemAdapter

        return view
    }

    override fun onResume() {
        super.onResume()
        // The null check covers a resume that comes before any view was created.
        if (organSystemAdapter != null) {
            organSystemAdapter!!.setListener(this)
        }
    }

    /**
     * name may be null; a null name is still put into the Intent under HEAD, next to DISPLAY_NAME.
     */
    override fun onTopicSelected(
        name: String?,
        displayName: String
    ) {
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
         * Argument keys; newInstance writes them and onCreateView reads them, so both must agree.
         */
        var AUG_TAG = "QUIZDATA"
        private var POS = "POS"
        var DEPTH = "DEPTH"

        fun newInstance(
            mData: QuizQuestionSetModel?,
            position: Int,
            taxonomyDisplayDepth: Int
        ): OrganSystemFragment {
            val fragment = OrganSystemFragment()

            // Supply index input as an argument.
            val bundle = Bundle()
            // The quiz set is stored as a JSON string, and onCreateView rebuilds a separate copy
            // from it.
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
