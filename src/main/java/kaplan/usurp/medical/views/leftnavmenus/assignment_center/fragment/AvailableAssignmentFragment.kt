/*
 * Shows available assignments as two tabs, open and upcoming, in a ViewPager2, with each tab title
 * built from the sizes of the lists in OfflineDataSet. onCreateView binds the TabLayout and pager.
 * onViewCreated builds the Dagger component and injects the view-model factory, then creates the
 * view models and reads the user's stored preference values. Injection must come before the view
 * models are requested, because viewModelFactory is lateinit. Each onResume sets the toolbar title
 * and rebuilds the tabs on the UI thread, and onDestroyView drops the adapter. The info menu item
 * opens a tooltip bottom sheet.
 */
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
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.adapter.AssignmentTabAdapter

class AvailableAssignmentFragment : AvailableAssignmentFragmentBase() {
    /**
     * Created lazily in onViewCreated only while null, so a component assigned from outside before
     * then is reused instead of built.
     */
    var applicationComponent: ApplicationComponent? = null

    /**
     * Filled by applicationComponent.inject(this); reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil
    private lateinit var ev_available_assignment: ViewPager2

    private lateinit var tb_available_assignment: TabLayout

    private var assignmentTabAdapter: AssignmentTabAdapter? = null
    private var tooltipBottomSheet: TooltipInfoBottomSheet? = null
    private var userPassword: String? = null

    private var selectedEnrollmentId: String? = null
    lateinit var userEmail: String
    lateinit var studentId: String
    lateinit var enrollmentViewModel: EnrollmentViewModel
    lateinit var loginViewModel: LoginViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view: View = inflater.inflate(R.layout.fragment_available_assignment, container, false)
        tb_available_assignment = view.findViewById(R.id.tb_available_assignment)
        ev_available_assignment = view.findViewById(R.id.ev_available_assignment)
        // Without this call onCreateOptionsMenu is never invoked, so the info item would not
        // appear.
        setHasOptionsMenu(true)

        return view
    }

    protected fun initApplicationComponent(): ApplicationComponent {
        // Builds a new component on every call; onViewCreated calls it only when
        // applicationComponent is null.
        return DaggerApplicationComponent.builder().createQuizModule(CreateQuizModule()).build()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.assignment_info_menu, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle the menu selection
        return when (item.getItemId()) {
            // Returning true consumes the click; any other id falls through to the superclass.
            R.id.menu_info -> {
                openBottomSheet()
                return true
            }
            else -> super.onOptionsItemSelected(item)

        }
    }

    private fun openBottomSheet() {
        try {
            val tooltipHeader: String =
                getString(R.string.info_tooltip_header_available_assignment)
            val tooltipMessage: String =
                getString(R.string.info_tooltip_message_available_assignment)
            // The map stays empty, so the sheet receives only the header and message strings.
            val items: HashMap<String, String> = HashMap<String, String>()

            // The cast throws ClassCastException if the host activity is not an AppCompatActivity;
            // the catch below prints it and no sheet is shown.
            tooltipBottomSheet = TooltipInfoBottomSheet.newInstance(
                requireActivity() as AppCompatActivity,
                null, tooltipHeader, tooltipMessage, items,
                GeneralUtil.TooltipBottomSheetType.CardStatus.layout, true
            )
            tooltipBottomSheet?.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Must be assigned before initPreferenceData, which reads every value through it.
            mSharedPrefUtil = SharedPreferencesUtil(requireContext())

            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            // Injection has to happen before the two ViewModelProviders calls below, which read
            // viewModelFactory.
            applicationComponent?.inject(this)

            enrollmentViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(EnrollmentViewModel::class.java)

            loginViewModel =
                ViewModelProviders.of(this, viewModelFactory).get(LoginViewModel::class.java)
            initPreferenceData()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun initPreferenceData() {
        try {
            userEmail = mSharedPrefUtil.getString("user_name", null)
            userPassword = mSharedPrefUtil.getString("user_pass", null)
            studentId = mSharedPrefUtil.getString("student_id", null)
            selectedEnrollmentId = mSharedPrefUtil.getString("enrollment_id", null)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    private fun loadTabAdapter() {
        try {
            // A null list counts as 0; a list of 3 open assignments gives 3.
            var openAssignmentCount: Int =
                if (OfflineDataSet.getOpenAssignment() != null) OfflineDataSet.getOpenAssignment()?.size!! else 0
            var upcomingAssignmentCount: Int =
                if (OfflineDataSet.getUpcomingAssignment() != null) OfflineDataSet.getUpcomingAssignment()?.size!! else 0

            // Passes the count together with a plural resource and a zero-count string resource to
            // produce the label text.
            val openTabTitle = AssignmentCenterUtil.getTabTitle(
                requireContext(),
                openAssignmentCount,
                R.plurals.numberOfOpenAssignmentsAvailable,
                R.string.zeroOpenAssignment
            )

            val upcomingTabTitle = AssignmentCenterUtil.getTabTitle(
                requireContext(),
                upcomingAssignmentCount,
                R.plurals.numberOfUpcomingAssignmentsAvailable,
                R.string.zeroUpcomingAssignment
            )

            // Tabs are added in the order open, then upcoming, matching indexes 0 and 1 of the
            // titles array.
            tb_available_assignment.addTab(
                tb_available_assignment.newTab().setCustomView(
                    GeneralUtil.createTabTextView(
                        requireContext(),
                        openTabTitle
                    )
                )
            )

            tb_available_assignment.addTab(
                tb_available_assignment.newTab().setCustomView(
                    GeneralUtil.createTabTextView(
                        requireContext(),
                        upcomingTabTitle
                    )
                )
            )



            // GRAVITY_FILL spreads the two tabs across the full width.
            tb_available_assignment.tabGravity = TabLayout.GRAVITY_FILL
            // Set the color of Active tab indicator
            tb_available_assignment.setSelectedTabIndicatorColor(resources.getColor(R.color.colorPrimary))


            // Indexed by pager position: position 0 gets the open title and position 1 the
            // upcoming title.
            val titles: Array<String> = arrayOf(openTabTitle, upcomingTabTitle)

            // The adapter is built once per view; onDestroyView sets it back to null so the next
            // view gets a new one.
            if (assignmentTabAdapter == null) {
                assignmentTabAdapter =
                    AssignmentTabAdapter(
                        childFragmentManager, lifecycle,
                        "fromAvailableAssignment"
                    )

                ev_available_assignment.adapter = assignmentTabAdapter
            }

            // The mediator keeps the selected tab and the visible page in sync, and its strategy
            // sets each tab's text from titles.
            TabLayoutMediator(
                tb_available_assignment,
                ev_available_assignment,
                TabLayoutMediator.TabConfigurationStrategy { tab, position ->
                    // Title for each tab
                    tab.text = titles[position]

                }).attach()


        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun updateAdapterData() {
        // On the main thread the block runs at once; from another thread it is posted to the UI
        // thread, since loadTabAdapter touches views.
        requireActivity().runOnUiThread {
            loadTabAdapter()
        }
    }

    override fun onResume() {
        super.onResume()
        GeneralUtil.setToolbarTitle(
            requireActivity(),
            getString(R.string.info_tooltip_header_available_assignment)
        )

        // Runs on every resume, so the tab titles reflect the current sizes in OfflineDataSet.
        updateAdapterData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the adapter from the destroyed pager and clears the field, so loadTabAdapter
        // attaches a fresh adapter to the next view.
        ev_available_assignment.adapter = null
        assignmentTabAdapter = null
    }
}
