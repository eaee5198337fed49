/*
 * Shows the student's completed assignments from OfflineDataSet.completedAssignment and opens a
 * review when one is tapped. onViewCreated injects dependencies, builds the view models and reads
 * stored credentials. onResume shows a loader and starts a background refresh through
 * AssignmentCenterUtil, which is handed this fragment. updateAdapterData moves to the UI thread,
 * and loadAdapterData then rebuilds the list and hides the loader. A tap stores flags and the
 * sequence id, requests the sequence, and then either shows a blocking alert or goes to the review
 * screen.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.common.reflect.TypeToken
import com.google.gson.Gson

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel
import kaplan.usurp.medical.utils.AssignmentCenterUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.adapter.AssignmentListAdapter
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class CompletedAssignmentFragment : CompletedAssignmentFragmentBase(), AssignmentListAdapter.OnItemClickListener {

    /**
     * Filled by applicationComponent.inject in onViewCreated, so the ViewModelProviders calls that
     * use it must come after injection.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    //View Models
    lateinit var enrollmentViewModel: EnrollmentViewModel
    lateinit var loginViewModel: LoginViewModel
    lateinit var quizHistoryViewModel: QuizHistoryViewModel

    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel
    /**
     * Built in onViewCreated only when still null, so a component set earlier is kept.
     */
    var applicationComponent: ApplicationComponent? = null
    /**
     * Set in initPreferenceData; if that read throws, the exception is caught and the property
     * stays uninitialised, so a later read throws.
     */
    lateinit var userEmail : String
    private var userPassword: String? = null
    lateinit var studentId: String
    private var selectedEnrollmentId: String? = null
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil
    var mAdapter : AssignmentListAdapter? = null
    private lateinit var tv_no_completed_assignment : TextView
    private lateinit var rv_completed_assignments : RecyclerView


    /**
     * Caches the empty-state text and the list view that loadAdapterData toggles between.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.completed_assignment, container, false)
        tv_no_completed_assignment = view.findViewById(R.id.tv_no_completed_assignment)
        rv_completed_assignments = view.findViewById(R.id.rv_completed_assignments)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception here is printed and swallowed, so later steps can find lateinit properties
        // unset.
        try {
            mSharedPrefUtil = SharedPreferencesUtil(requireContext())
            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            applicationComponent?.inject(this)

            // Scoping to this fragment gives each view model the fragment's lifetime, so it
            // survives configuration changes.
            enrollmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(EnrollmentViewModel::class.java)
            loginViewModel =
                    ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
            quizHistoryViewModel =
                    ViewModelProviders.of(this, viewModelFactory).get(QuizHistoryViewModel::class.java)
            initPreferenceData()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    protected fun initApplicationComponent(): ApplicationComponent {
        val component = DaggerApplicationComponent.builder().createQuizModule(CreateQuizModule())
                .build()
        return component
    }

    private fun initPreferenceData() {
        try {
            userEmail = mSharedPrefUtil.getString("user_name", null)
            userPassword = mSharedPrefUtil.getString("user_pass", null)
            studentId =  mSharedPrefUtil.getString("student_id", null)
            selectedEnrollmentId = mSharedPrefUtil.getString("enrollment_id", null)

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Runs every time the fragment becomes visible, so the list is refreshed on each return.
     */
    override fun onResume() {
        super.onResume()
        try {
            CustomLoaderDialog.showLoader(requireActivity())
            // Refreshes the assignment center data in the background.
            GlobalScope.launch {
                AssignmentCenterUtil.refreshAssignmentCenterData(requireContext(),loginViewModel,enrollmentViewModel,this@CompletedAssignmentFragment)
            }
            Log.i("Completed Assign", "On Resume")
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Posts loadAdapterData to the main thread, so it can be called from a background thread such
     * as the refresh coroutine.
     */
    fun updateAdapterData() {
        requireActivity().runOnUiThread {
            loadAdapterData()
        }
    }

    /**
     * Builds a new adapter from the current data on each call. For example, three items hide the
     * empty text and show three rows, while zero items show the text.
     */
    private fun loadAdapterData() {
        try {
            val data = OfflineDataSet.completedAssignment
            // A null or empty list shows the empty-state text and detaches the old adapter.
            if (data != null && data.size != 0) {
                tv_no_completed_assignment.visibility = View.GONE
                    // Passing this as the listener routes row clicks to onItemClick.
                    mAdapter = AssignmentListAdapter(requireContext(), data,"fromCompletedFragment",this)
                rv_completed_assignments.adapter = mAdapter
            }else{
                tv_no_completed_assignment.visibility = View.VISIBLE
                rv_completed_assignments.adapter = null
            }
            // Hides the loader shown in onResume on both the empty and non-empty paths.
            CustomLoaderDialog.hideLoader()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * The preference flags are written before the sequence request starts.
     */
    override fun onItemClick(item: VideoActivityModel?, text: CharSequence) {
      try {


          mSharedPrefUtil.putBoolean("FROM_ASSIGNMENT", true)

          // Marks that the review is opened from the assignment center rather than from taxonomy.
          mSharedPrefUtil.putBoolean("refreshing_taxonomy_tabs_review", false)

          getSequenceAPI(item)
      }catch (e:Exception){
          e.printStackTrace()
      }
    }

    /**
     * Shows an alert that the feature is not supported, then runs [onOk] when dismissed.
     */
    fun showBlockedAlert(onOk: (() -> Unit)? = null) {
        try {
            val dialog = AlertDialog.Builder(context)
                    .setTitle("")
                    .setCancelable(false)
                    .setMessage("This feature is currently not supported in the app.")
                    .setPositiveButton("OK") { d, _ ->
                        d.dismiss()
                        onOk?.invoke()
                    }
                    .create()
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getSequenceAPI(item: VideoActivityModel?) {
        // getSequenceForAssignment receives no id argument, so the id is written to preferences
        // before the request.
        mSharedPrefUtil.putString("quiz_history_sequence_id", item?.sequenceId)
        CustomLoaderDialog.showLoader(requireActivity())
        // The callback handles four cases: success with a value, success without one, a network
        // error, and any other failure.
        quizHistoryViewModel.getSequenceForAssignment { serviceResponse, resource ->
            if (serviceResponse.isSuccess()) {

                if (resource != null && resource.value != null) {


                    val staticQuizQuestionSetQuestion = resource.value

                    Log.i("Recipe Type",staticQuizQuestionSetQuestion?.recipe_type.toString())

                    val recipeType = staticQuizQuestionSetQuestion?.recipe_type

                    // Guava's TypeToken supplies the List<String> type that Gson needs to parse
                    // the stored JSON array.
                    val type = object : TypeToken<List<String>>() {}.type
                    val assignmentCenterList = mSharedPrefUtil.getString("assignmentCenter",null)
                    // Gson returns null for a null string, so a missing preference becomes an
                    // empty list and nothing is blocked. For example, a stored list of ["A","B"]
                    // with recipe type "B" shows the alert.
                    val assignmentCenterConfig: MutableList<String> = Gson().fromJson<MutableList<String>>(
                            assignmentCenterList,
                            type
                    ) ?: mutableListOf()

                    // A null recipeType matches only if the stored list contains null.
                    if (assignmentCenterConfig.contains(recipeType)){
                        showBlockedAlert { CustomLoaderDialog.hideLoader() }
                    } else {
                        // The loader is not hidden on this path.
                        AssignmentCenterUtil.goToReviewScreen(
                            requireActivity(),
                            item?.sequenceId
                        )
                    }

                }else{

                    // Success with no value shows an alert only when offline; the loader is
                    // hidden either way.
                    if (!NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                        GeneralUtil.showNetworkAlertDialog(requireActivity())
                    }
                    CustomLoaderDialog.hideLoader()
                }
            } else if (serviceResponse.isNetworkError()) {
                // The loader is hidden before the alert so the two do not overlap.
                CustomLoaderDialog.hideLoader()
                GeneralUtil.showNetworkAlertDialog(requireActivity())
            } else {
                // Any other failure only hides the loader, with no message.
                CustomLoaderDialog.hideLoader()
            }
        }
    }


}
