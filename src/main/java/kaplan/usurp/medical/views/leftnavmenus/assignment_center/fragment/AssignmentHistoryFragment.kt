package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import javax.inject.Inject

import kaplan.usurp.medical.R
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.utils.AssignmentCenterUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TooltipInfoBottomSheet
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.adapter.AssignmentTabAdapter

/**
 * Class to handle all the assignment list (completed and not attempted)
 * */
class AssignmentHistoryFragment: AssignmentHistoryFragmentBase() {


    private var tooltipBottomSheet: TooltipInfoBottomSheet? = null
    var applicationComponent: ApplicationComponent? = null
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil
    private var assignmentTabAdapter: AssignmentTabAdapter?=null
    private lateinit var tb_assignment_history: TabLayout
    private lateinit var ev_assignment_history: ViewPager2
    lateinit var userEmail: String
    private var userPassword: String? = null
    lateinit var studentId : String
    private var selectedEnrollmentId: String? = null
    lateinit var enrollmentViewModel: EnrollmentViewModel
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        //Inflate the layout file
        val view = inflater.inflate(R.layout.fragment_assignment_history, container, false)

        //ID's initialisation for UI
        tb_assignment_history = view.findViewById(R.id.tb_assignment_history)
        ev_assignment_history = view.findViewById(R.id.ev_assignment_history)
        // Needed so the info menu item in onCreateOptionsMenu is added to the toolbar.
        setHasOptionsMenu(true)
        return view

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.assignment_info_menu,menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menu_info) {
            openBottomSheet()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Method to open bottom information sheet
     * */
    private fun openBottomSheet() {
        try {
            val tooltipHeader = getString(R.string.info_tooltip_header_assignment_history)
            val tooltipDesc = getString(R.string.info_tooltip_message_assignment_history)
            val statusMap : HashMap<String, String> = HashMap()

            // The status map is passed empty; the sheet uses the card-status layout and takes its
            // text from the two string resources.
            tooltipBottomSheet = TooltipInfoBottomSheet.newInstance(requireActivity() as AppCompatActivity, null, tooltipHeader, tooltipDesc, statusMap, GeneralUtil.TooltipBottomSheetType.CardStatus.layout, true)
            tooltipBottomSheet?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Create application component object
     * */
    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder().createQuizModule(CreateQuizModule()).build()
    }

    /**
     * Method referred after initialising UI
     * Create object of view model and initialise preference value
     * */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            mSharedPrefUtil = SharedPreferencesUtil(requireContext())
            // An injected or previously built component is reused; only when none exists is a new
            // one created here.
            if(applicationComponent==null){
                applicationComponent = initApplicationComponent()
            }
            // Injection must run before the view model lookups, because viewModelFactory is
            // lateinit and reading it unset throws.
            applicationComponent?.inject(this)
            // Both view models are scoped to this fragment, so they are shared across resumes but
            // not with other screens.
            enrollmentViewModel = ViewModelProviders.of(this, viewModelFactory).get(EnrollmentViewModel::class.java)
            loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
            // Preferences are read after mSharedPrefUtil is created above; if any step throws, the
            // exception is only printed and later reads of the lateinit fields can fail.
            initPreferenceData()

        }catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fetch user details saved by user
     * @userEmail save user user name value
     * @userPassword save user password value
     * @studentId save user student id
     * @selectedEnrollmentId to save present selected enrollment information
     * */
    private fun initPreferenceData() {
        try{
            // userEmail and studentId are non-null lateinit Strings, so a missing key that returns
            // null here throws and leaves later keys unread.
            userEmail = mSharedPrefUtil.getString("user_name", null)
            userPassword = mSharedPrefUtil.getString("user_pass", null)
            studentId = mSharedPrefUtil.getString("student_id", null)
            selectedEnrollmentId = mSharedPrefUtil.getString("enrollment_id", null)
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Method to initialise ui with completed assignment tab and not started adapter
     * */
    private fun loadTabAdapter() {
        try{
            //fetch completed assignment size from local storage
            val completedAssignmentSize = OfflineDataSet.completedAssignment?.size ?: 0

            //fetch not attempted assignment size from local storage
            val notAttemptedAssignmentSize = OfflineDataSet.notAttemptedAssignment?.size ?: 0

            //create different completed assignemnt tab title based on assignment present
            val completedAssignmentTabTitle = AssignmentCenterUtil.getTabTitle(requireContext(), completedAssignmentSize, R.plurals.numberOfCompletedAssignmentsAvailable, R.string.zeroCompletedAssignment)

            //create different notattempted assignemnt tab title based on assignment present
            val notAttemptedAssignmentTabTitle = AssignmentCenterUtil.getTabTitle(requireContext(), notAttemptedAssignmentSize, R.plurals.numberOfNotAttemptedAssignmentsAvailable, R.string.zeroNotAttemptedAssignment)

            // Create custom title to create bold and font color changes
            tb_assignment_history.addTab(tb_assignment_history.newTab().setCustomView(GeneralUtil.createTabTextView(requireContext(), completedAssignmentTabTitle)))
            // Tabs are appended, not replaced, on each call, so the tab list is only as expected
            // when the later mediator attach repopulates the tabs from the adapter.
            tb_assignment_history.addTab(tb_assignment_history.newTab().setCustomView(GeneralUtil.createTabTextView(requireContext(), notAttemptedAssignmentTabTitle)))
            tb_assignment_history.tabGravity = TabLayout.GRAVITY_FILL
            tb_assignment_history.setSelectedTabIndicatorColor(resources.getColor(R.color.colorPrimary))

            val tabTitles = arrayOf(completedAssignmentTabTitle, notAttemptedAssignmentTabTitle)

            // The adapter is built once per view; onDestroyView sets it back to null, so a
            // recreated view gets a fresh adapter bound to the new ViewPager2 instead of one tied
            // to the destroyed view.
            if (assignmentTabAdapter == null) {
                assignmentTabAdapter = AssignmentTabAdapter(childFragmentManager, lifecycle, "fromAssignmentHistory")
                //Set adapter to view pager
                ev_assignment_history.adapter = assignmentTabAdapter
            }

            //Setting custom title to the tab
            TabLayoutMediator(tb_assignment_history, ev_assignment_history) { tab, position ->
                tab.text = tabTitles[position]
            }.attach()

        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        GeneralUtil.setToolbarTitle(requireActivity(), getString(R.string.info_tooltip_header_assignment_history))
        //Show progress bar when resuming the fragment
        CustomLoaderDialog.showLoader(requireActivity())
        // Each resume rebuilds both tab titles from the current offline counts, so numbers changed
        // in other screens show up on return without recreating this fragment.
        updateAdapterData()

    }

    /**
     * Method to refresh the adapter data without destroying and recreating the fragment
     */
    fun updateAdapterData() {
        // Runs on the main thread because the tab and ViewPager2 views may only be changed there,
        // whichever thread calls this public method.
        requireActivity().runOnUiThread {
            loadTabAdapter()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter lets the destroyed view release it; the field is reset too so the
        // next view builds a new one.
        ev_assignment_history.adapter = null // Clear ViewPager's adapter reference when the view is destroyed
        assignmentTabAdapter = null
    }
}
