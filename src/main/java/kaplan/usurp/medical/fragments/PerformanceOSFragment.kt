/*
 * Shows a list of performance data in a RecyclerView and routes taps either to a subtopic screen
 * or to the host activity's create-quiz flow. The list and a display depth are read from the
 * fragment arguments and handed to PerformanceTaxonomyAdapter, with this fragment as its listener.
 * A topic tap starts SubtopicActivity with head, mock and display-name extras. A quiz-link tap
 * stores the topic in shared preferences and then asks HomeScreenActivity to navigate.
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
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.SubtopicActivity

class PerformanceOSFragment : Fragment() , PerformanceTaxonomyAdapterBase.PerformanceTaxonomyListener {

    lateinit var recyclerView: RecyclerView
    var mDataSet: List<PerformanceData>? = null
    lateinit var mSharedUtil: SharedPreferencesUtil
    private var organSystemAdapter: PerformanceTaxonomyAdapter? = null
    var taxonomyDisplayDepth = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.recyclerlist, container, false)
        recyclerView = rootView.findViewById(R.id.recycler_listview)
        mSharedUtil = SharedPreferencesUtil(requireActivity())
        if(arguments!=null){
            // The caller must put a serializable list under "dataSet"; getInt returns 0 when
            // "displayDepth" is missing, so the depth then stays 0.
            mDataSet = requireArguments().getSerializable("dataSet") as List<PerformanceData>?
            taxonomyDisplayDepth = requireArguments().getInt("displayDepth")
        }

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.isNestedScrollingEnabled = false
        // Passing this fragment as the listener is how the adapter's taps reach onTopicSelected
        // and onCreateQuizLinkClicked.
        organSystemAdapter = PerformanceTaxonomyAdapter(mDataSet!!, requireActivity(), this, taxonomyDisplayDepth)
        recyclerView.adapter = organSystemAdapter
        return rootView
    }

    override fun onResume() {
        super.onResume()
        if(organSystemAdapter!=null)
            // The fragment registers itself again on every resume, so adapter callbacks reach the
            // instance now on screen.
            organSystemAdapter?.setListener(this)
    }

    override fun onTopicSelected(head: String? ,mock: String? ,displayName: String) {
        // SubtopicActivity reads these three extras by the keys "HEAD", "MOCK" and "DISPLAY_NAME";
        // head and mock may be null.
        val intent = Intent(activity, SubtopicActivity::class.java)
        intent.putExtra("HEAD", head)
        intent.putExtra("MOCK", mock)
        intent.putExtra("DISPLAY_NAME", displayName)
        requireActivity().startActivity(intent)
    }

    override fun onCreateQuizLinkClicked(topicName : String?, link: String?) {

        // When topicName is null, no topic or preference flags are written, but navigation to
        // create-quiz still happens.
        if(topicName!=null){
            GeneralUtil.updateTopicsSelectedFromPerformance(topicName)
            // These preferences record that create-quiz was opened from performance and which
            // topic was chosen.
            mSharedUtil.putBoolean("from_performance",true)
            mSharedUtil.putString("performance_topic", topicName)
        }
        (activity as HomeScreenActivity).navigateFromPerformanceToCreateQuiz()
    }

    companion object {
        private const val TAG = "PerformanceOSFragment"
    }
}
