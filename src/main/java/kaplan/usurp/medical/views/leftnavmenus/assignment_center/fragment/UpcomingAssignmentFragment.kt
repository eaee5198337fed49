/*
 * Shows the student's upcoming assignments in a list, or an empty-state message when there are
 * none. When the view is created, it builds a Dagger component, injects the factory, gets the
 * enrollment and login view models, and reads stored credentials and ids from shared preferences.
 * Each resume shows a loader and starts a background refresh through AssignmentCenterUtil, passing
 * this fragment along. updateAdapterData moves to the UI thread, rebuilds the list from
 * OfflineDataSet.upcomingAssignment and hides the loader. onResume relies on onViewCreated having
 * already set the view models.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import kaplan.usurp.medical.R
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel
import kaplan.usurp.medical.utils.AssignmentCenterUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.adapter.AssignmentListAdapter
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class UpcomingAssignmentFragment : UpcomingAssignmentFragmentBase(), AssignmentListAdapter.OnItemClickListener {

    /**
     * view model for login, enrollment and create quiz page related tasks
     */
    lateinit var loginViewModel : LoginViewModel
    lateinit var enrollmentViewModel : EnrollmentViewModel

    /**
     * Filled by field injection when applicationComponent.inject(this) runs in onViewCreated.
     */
    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel

    @Inject
    lateinit var viewModelFactory : ViewModelProvider.Factory

    /**
     * component to access dagger injection modules
     */
    var applicationComponent: ApplicationComponent? = null

    /**
     * bindings for layout
     */
    private lateinit var tv_no_upcoming_assignment: TextView
    private lateinit var rv_upcoming_assignments : RecyclerView

    /**
     * adapter for the upcoming assignments recycler view
     */
    var mAdapter: AssignmentListAdapter? = null

    /**
     * student id and user email id
     */
    lateinit var studentId: String
    lateinit var userEmail: String

    private var userPassword: String? = null

    /**
     * local shared preferences object of the app
     */
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil
    private var selectedEnrollmentId : String? = null

    /**
     * creates the view of the fragment
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        val view: View = inflater.inflate(R.layout.upcoming_assignment, container, false)
        tv_no_upcoming_assignment = view.findViewById(R.id.tv_no_upcoming_assignment)
        rv_upcoming_assignments = view.findViewById(R.id.rv_upcoming_assignments)
        return view
    }

    /**
     * onviewcreated of UpcomingAssignmentFragment
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            mSharedPrefUtil = SharedPreferencesUtil(requireContext())

            // inflate view models
            if (applicationComponent == null) {
                // The component is built only when none exists, so later view creations on the
                // same fragment instance reuse it.
                applicationComponent = initApplicationComponent()
            }
            // Injection has to happen before the lookups below, because they need viewModelFactory
            // to be set.
            applicationComponent?.inject(this)

            // These view models are scoped to this fragment, so the provider returns the same
            // instances when the view is recreated.
            enrollmentViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(EnrollmentViewModel::class.java)
            loginViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)

            // Must run after mSharedPrefUtil is assigned above, because it reads from it.
            initPreferenceData()
        } catch (e: Exception) {
            // Any failure in this setup is only printed, and the fragment carries on.
            e.printStackTrace()
        }
    }


    /**
     * initialize application component
     */
    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
                .createQuizModule(CreateQuizModule())
                .build()
    }


    private fun initPreferenceData() {
        try {
            // Reads the keys user_name, user_pass, student_id and enrollment_id, each with a null
            // default.
            userEmail = mSharedPrefUtil.getString("user_name", null)
            userPassword = mSharedPrefUtil.getString("user_pass", null)
            studentId = mSharedPrefUtil.getString("student_id", null)
            selectedEnrollmentId = mSharedPrefUtil.getString("enrollment_id",null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clicks on list items are ignored here.
     */
    override fun onItemClick(item: VideoActivityModel?, text: CharSequence) {}
    override fun onResume() {
        super.onResume()
        try {
            // The loader stays visible until loadAdapterData hides it after the refresh.
            CustomLoaderDialog.showLoader(requireActivity())
            // GlobalScope is not tied to this fragment's lifecycle, so the refresh runs off the
            // main thread and can outlive the view.
            GlobalScope.launch {
                AssignmentCenterUtil.refreshAssignmentCenterData(requireContext(),loginViewModel,enrollmentViewModel,this@UpcomingAssignmentFragment)
            }
            Log.i("Upcoming Assign", "On Resume")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Safe to call from a background thread. If the fragment has no activity, the update is
     * skipped.
     */
    fun updateAdapterData() {
        // Views may only be changed on the main thread, so the rebuild is posted there.
        activity?.runOnUiThread {
            loadAdapterData()
        }
    }

    private fun loadAdapterData() {
        try {
            // Reads the shared upcoming list that the refresh fills.
            var filteredUpcomingAssignment: ArrayList<VideoActivityModel>? = OfflineDataSet.upcomingAssignment

            // show the empty message when there are no upcoming assignments
            if (filteredUpcomingAssignment == null || filteredUpcomingAssignment.isEmpty()) {
                tv_no_upcoming_assignment.visibility = View.VISIBLE
                // Clearing the adapter removes rows left over from an earlier load.
                rv_upcoming_assignments.adapter = null
            } else {
                tv_no_upcoming_assignment.visibility = View.GONE
                //initialise adapter
                mAdapter = AssignmentListAdapter(
                    requireContext(),
                    filteredUpcomingAssignment,
                    "fromUpcomingFragment",
                    this
                )
                rv_upcoming_assignments.adapter = mAdapter
            }
            // The loader is hidden in both the empty and non-empty cases.
            CustomLoaderDialog.hideLoader()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
