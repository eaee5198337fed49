/*
 * Shows the assignments the student has not attempted yet. onViewCreated reads the stored login
 * and enrollment values, builds a Dagger component to inject the factory and the quiz view model,
 * and gets the enrollment and login view models from that factory. onResume shows a loader and
 * starts a background coroutine that passes both view models and this fragment to
 * AssignmentCenterUtil.refreshAssignmentCenterData. updateAdapterData moves to the UI thread and
 * runs loadAdapterData, which reads OfflineDataSet and then either shows the empty message or
 * attaches a new adapter, and hides the loader. onResume uses the view models, so onViewCreated
 * must set them first.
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

open class NotAttemptedAssignmentFragment : NotAttemptedAssignmentFragmentBase(), AssignmentListAdapter.OnItemClickListener {
    private lateinit var tvNoNotAttemptedAssignment: TextView
    private lateinit var rvNoAttemptedAssignments: RecyclerView
    var mAdapter: AssignmentListAdapter? = null
    private var userPassword: String? = null
    var studentId: String? = null
    private var selectedEnrollmentId: String? = null

    private lateinit var mSharedPrefUtil: SharedPreferencesUtil
    var applicationComponent: ApplicationComponent? = null
    /**
     * Set by applicationComponent.inject(this) in onViewCreated, so it must not be read before
     * that call.
     */
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var enrollmentViewModel: EnrollmentViewModel
    lateinit var loginViewModel: LoginViewModel
    @Inject lateinit var createQuizViewModel: CreateQuizViewModel
    lateinit var userEmail: String

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val rootView = inflater.inflate(R.layout.not_attempted_assignment, container, false)
        tvNoNotAttemptedAssignment = rootView.findViewById(R.id.tv_no_not_attempted_assignment)
        rvNoAttemptedAssignments = rootView.findViewById(R.id.rv_no_attempted_assignments)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            mSharedPrefUtil = SharedPreferencesUtil(requireContext())
            // A component is only built when none is set, so one assigned to this public field
            // before the view is created is kept.
            if(applicationComponent == null) applicationComponent = initApplicationComponent()
            // Must come before the view model lookups below, because viewModelFactory is lateinit
            // and reading it before injection throws.
            applicationComponent?.inject(this)

            // Scoped to this fragment, so the same instances are returned while the fragment's
            // ViewModelStore lives.
            enrollmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(EnrollmentViewModel::class.java)
            loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)

            initPreferenceData()

        }catch (e: java.lang.Exception)
        {
            e.printStackTrace()
        }
    }

    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
                .createQuizModule(CreateQuizModule())
                .build()
    }

    private fun initPreferenceData() {
        try {
            // If user_name is missing, !! throws, the catch swallows it, and the three reads below
            // are skipped, leaving those fields null and userEmail uninitialized.
            userEmail = mSharedPrefUtil.getString("user_name", null)!!
            userPassword = mSharedPrefUtil.getString("user_pass", null)
            studentId = mSharedPrefUtil.getString("student_id", null)
            selectedEnrollmentId = mSharedPrefUtil.getString("enrollment_id", null)
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        try{
        // Hidden again by loadAdapterData once the list has been drawn.
        CustomLoaderDialog.showLoader(requireActivity())
            GlobalScope.launch {
                // Runs off the main thread, so any view change it causes has to go through
                // updateAdapterData.
                AssignmentCenterUtil.refreshAssignmentCenterData(requireContext(), loginViewModel, enrollmentViewModel, this@NotAttemptedAssignmentFragment)
            }
        Log.i("Not Attempted Assign", "On Resume")
    }catch (e: java.lang.Exception)
    {
        e.printStackTrace()
    }
    }

    fun updateAdapterData(){
        // Views may only be touched on the main thread; runOnUiThread runs the block at once if
        // already there, otherwise it posts it.
        requireActivity().runOnUiThread(Runnable {
             loadAdapterData()
        })
    }

    private fun loadAdapterData()
    {
        try {
           val listData: ArrayList<VideoActivityModel>? = OfflineDataSet.getNotAttemptedAssignment()
            // A null list and an empty list both show the empty message and detach the old adapter.
            if(listData == null || listData.size == 0)
            {
                tvNoNotAttemptedAssignment.visibility = View.VISIBLE
                // Detaching the adapter clears rows left over from an earlier load.
                rvNoAttemptedAssignments.adapter = null
            }else{
                tvNoNotAttemptedAssignment.visibility = View.GONE
               // A fresh adapter is built on every load rather than updating the old one; this
               // fragment receives its item clicks.
               mAdapter = AssignmentListAdapter(requireContext(), listData, "fromNotAttemptedFragment", this)
                rvNoAttemptedAssignments.adapter = mAdapter
            }
            // Runs after either branch, but is skipped if anything above throws, which leaves the
            // loader showing.
            CustomLoaderDialog.hideLoader()
        }catch (e: Exception)
        {
            e.printStackTrace()
        }
    }

    override fun onItemClick(enrollmentModel: VideoActivityModel?, btnText: CharSequence) {
        TODO("Not yet implemented")
    }
}
