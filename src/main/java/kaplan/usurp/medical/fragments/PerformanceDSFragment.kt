/*
 * Shows a list of performance taxonomy entries and lets the user either drill into a subtopic or
 * jump to quiz creation. It has no factory method. Whoever creates it must put a serializable list
 * of PerformanceData under dataSet and a depth under displayDepth in the arguments. onCreateView
 * reads both and builds a PerformanceTaxonomyAdapter with this fragment as the listener,
 * registering it again in onResume. Topic taps open SubtopicActivity. Create-quiz taps record the
 * topic and ask HomeScreenActivity to switch screens.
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

import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.PerformanceTaxonomyAdapter
import kaplan.usurp.medical.adapters.PerformanceTaxonomyAdapterBase
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.SubtopicActivity

class PerformanceDSFragment : Fragment(), PerformanceTaxonomyAdapterBase.PerformanceTaxonomyListener {

    lateinit var recyclerView: RecyclerView
    /**
     * Must be present when onCreateView builds the adapter, because it is asserted with !! there.
     */
    var mDataSet: List<PerformanceData>? = null
    var taxonomyDisplayDepth = 0
    private var organSystemAdapter: PerformanceTaxonomyAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.recyclerlist, container, false)
        recyclerView = view.findViewById(R.id.recycler_listview)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager =
            LinearLayoutManager(activity)
        recyclerView.isNestedScrollingEnabled = false

        if (arguments != null) {
            // The stored value must be a Serializable List, such as an ArrayList; its element
            // types are not checked at the cast.
            mDataSet =
                requireArguments().getSerializable("dataSet") as List<PerformanceData>?
            taxonomyDisplayDepth = requireArguments().getInt("displayDepth")
        }

        // The adapter gets the activity context and the depth; with no arguments, the depth stays
        // 0.
        organSystemAdapter =
            PerformanceTaxonomyAdapter(
                mDataSet!!,
                requireActivity(),
                this,
                taxonomyDisplayDepth
            )
        recyclerView.adapter = organSystemAdapter

        return view
    }

    override fun onResume() {
        super.onResume()
        // Skips re-registration when no view has been created, because then the adapter is still
        // null.
        if (organSystemAdapter != null)
            organSystemAdapter!!.setListener(this)
    }

    override fun onTopicSelected(
        name: String?,
        mock: String?,
        displayName: String
    ) {
        // Sends HEAD, MOCK and DISPLAY_NAME, which may be null except the display name, to
        // SubtopicActivity.
        requireActivity()
            .startActivity(
                Intent(
                    activity,
                    SubtopicActivity::class.java
                )
                    .putExtra(
                        "HEAD",
                        name
                    )
                    .putExtra(
                        "MOCK",
                        mock
                    )
                    .putExtra(
                        "DISPLAY_NAME",
                        displayName
                    )
            )
    }

    override fun onCreateQuizLinkClicked(
        topicName: String?,
        mock: String?
    ) {

        // A null topic name skips recording the topic, but navigation below still happens.
        if (topicName != null) {
            GeneralUtil.updateTopicsSelectedFromPerformance(topicName)
        }
        // The host must be HomeScreenActivity: any other host fails the cast, and a detached
        // fragment fails at the !! assertion.
        val activity = activity as HomeScreenActivity?
        activity!!.navigateFromPerformanceToCreateQuiz()
    }

}
