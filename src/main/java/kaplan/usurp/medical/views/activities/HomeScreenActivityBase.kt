/*
 * Hosts the home screen: a navigation drawer whose expandable list of menu groups selects which
 * fragment fills the frame_container. Subclasses supply the toolbar, status bar, menu contents and
 * a few actions through the abstract hooks, which onCreate calls after injection and view lookup.
 * openFragment maps a menu label to a fragment and records the label in the shared navMenu.
 * navigateToFragment then swaps the fragment in, highlights the matching drawer entry through
 * updateAdapter, and persists that selection as JSON so a later onCreate can restore it. onResume
 * also handles idle tracking, notification permission, inactivity scheduling, course expiry and
 * flags left by other screens that choose where to land.
 */
package kaplan.usurp.medical.views.activities

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.inputmethod.InputMethodManager
import android.widget.ExpandableListView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope

import com.google.android.material.navigation.NavigationView
import com.google.gson.Gson

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.notification.InactivityScheduler
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.InAppUpdateUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.SplashViewModel
import kaplan.usurp.medical.views.expandablelistview.ExpandableListAdapter
import kaplan.usurp.medical.views.expandablelistview.ExpandedMenuModel
import kaplan.usurp.medical.views.expandablelistview.NavMenu
import kaplan.usurp.medical.views.leftnavmenus.animation3d.Animation3dFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AssignmentHistoryFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AvailableAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragment
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.QBankFragment
import kaplan.usurp.medical.views.leftnavmenus.enrollment.SettingsFragment
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardFragment
import kaplan.usurp.medical.views.leftnavmenus.help.HelpFragment
import kaplan.usurp.medical.views.leftnavmenus.landing.LandingFragment
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.MyScheduleFragment
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.fragment.MyScheduleSettingsFragment
import kaplan.usurp.medical.views.leftnavmenus.my_schedule.viewmodel.MyScheduleViewModel
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryFragment
import kaplan.usurp.medical.views.leftnavmenus.quiz_performance.QuizPerformanceFragment
import kaplan.usurp.medical.views.leftnavmenus.video_library.VideoLibraryFragment

import kotlinx.coroutines.launch

/**
 * Abstract base for the home activity; it also receives drawer NavigationView item clicks through
 * onNavigationItemSelected.
 */
abstract class HomeScreenActivityBase : AppCompatActivity(),
        NavigationView.OnNavigationItemSelectedListener  {

    /**
     * Internal rather than private, so code in the same module can open or close the drawer.
     */
    internal lateinit var drawer: DrawerLayout
    private lateinit var navigationView: NavigationView
    private lateinit var expandableList: ExpandableListView
    /**
     * Created in onCreate over expandableListDetail; null until then, so every use goes through a
     * safe call.
     */
    private var mMenuAdapter: ExpandableListAdapter? = null
    /**
     * Drawer groups in display order, added through createMenu; adapter and click positions index
     * straight into this list.
     */
    var expandableListDetail: ArrayList<ExpandedMenuModel> = ArrayList()
    /**
     * Holds the child list of whichever group createMenu added last.
     */
    var expandableChildListDetail: ArrayList<String>? = null
    /**
     * Label of the entry last opened; getMenuNameFromFragment reads it to tell apart labels that
     * share a fragment class.
     */
    private lateinit var menuName: String
    /**
     * Value of the "From" extra read in onCreate; onResume acts on it once and then blanks it.
     */
    var fromScreen: String? = null
    /**
     * Index of the open group, or -1 when none is open; lets the expand listener keep only one
     * group open.
     */
    private var lastExpandedPosition = -1
    /**
     * Last fragment chosen by openFragment; branches that choose none leave the earlier instance
     * here, and openFragment hands it to navigateToFragment again.
     */
    var fragment: Fragment? = null
    lateinit var mSharedPrefUtil: SharedPreferencesUtil
    private lateinit var mBuildVersion: TextView
    /**
     * Built on first use in initViews and reused, so injection does not create a second component.
     */
    var applicationComponent: ApplicationComponent? = null
    private lateinit var splashViewModel: SplashViewModel
    private lateinit var inAppUpdateUtil: InAppUpdateUtil
    lateinit var myScheduleViewModel: MyScheduleViewModel
    /**
     * Filled by applicationComponent.inject in initViews and needed by the ViewModelProviders
     * calls in onCreate, so injection must come first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Selection shared by openFragment, navigateToFragment and updateAdapter: parentString names
     * the drawer group and childString the sub-item, or null for a top-level entry.
     */
    val navMenu = NavMenu()

    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel

    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel


    //-----------------------------method to set status-bar
    abstract fun setSystemAppearanceColor()

    //---------------------method to set navhost for nursing and non-nursing
    abstract fun setNavHostForNursing()

    //----------------------method to set navhost by build
    abstract fun setNavMenuByBuild()

    //----------------------method to init toolbar
    abstract fun initToolbar()

    //---------------method to cancel notifications of mcat products
    abstract fun cancelNotificationForMcat()

    //-------------method to logout
    abstract fun processLogout()

    /**
     * Abstract hook with no caller in this class; subclasses define what going back means.
     */
    abstract fun goBackToActivity()

    //--------------open quiz history
    abstract fun openQuizHistoryFragment()

    //--------------open qbank
    abstract fun openQBank()

    //------------------open canvas link in play store
    abstract fun openCanvasLinkInPlayStore()

    /**
     * Order matters: initViews injects dependencies and creates mSharedPrefUtil before the view
     * models and preference reads use them. The subclass hooks run before the adapter is created,
     * so groups they add through createMenu appear in the list.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_screen)

        setSystemAppearanceColor()

        initViews()
        splashViewModel = ViewModelProviders.of(this, viewModelFactory).get(SplashViewModel::class.java)
        myScheduleViewModel = ViewModelProviders.of(this, viewModelFactory).get(MyScheduleViewModel::class.java)
        // A pending logout flag in preferences shows the logout dialog again as soon as the screen
        // is created.
        if (mSharedPrefUtil.getBoolean("logout_dialog", false)) {
            GeneralUtil.showLogoutAlertDialog(this,createQuizViewModel, mSharedPrefUtil)

        }
        // Assigned here, after injection; onActivityResult checks that it is initialized because
        // results can arrive before this point.
        inAppUpdateUtil = InAppUpdateUtil(this, splashViewModel)
        intent?.let {
            fromScreen = it.getStringExtra("From")
        }
        navigationView.setNavigationItemSelectedListener(this)
        setNavHostForNursing()
        setNavMenuByBuild()
        mMenuAdapter = ExpandableListAdapter(this, expandableListDetail)
        expandableList.setAdapter(mMenuAdapter)
        val gson = Gson()
        // Restores the highlight saved by updateAdapter; an empty string means nothing was saved,
        // so the default selection stays.
        val json = mSharedPrefUtil.getString("CURRENT_MENU", "")
        if (json != "") {
            val navMenu  = gson.fromJson(json, NavMenu::class.java)
            updateAdapter(navMenu)
        }

        // A fresh start always shows the landing screen. On recreation, the NavMenu saved by
        // onSaveInstanceState picks the screen, using only its parent label.
        if (savedInstanceState == null) {
            menuName = getString(R.string.menu_landing)
            openFragment(getString(R.string.menu_landing))
        } else {
            val navMenu = savedInstanceState.getSerializable("Fragment") as NavMenu
            menuName = navMenu.parentString!!
            openFragment(navMenu.parentString!!)
        }
        // Keeps the groups as an accordion: with group 2 open, expanding group 4 collapses 2 and
        // records 4 as the open group.
        expandableList.setOnGroupExpandListener { groupPosition ->
            if (lastExpandedPosition != -1
                    && groupPosition != lastExpandedPosition) {
                expandableList.collapseGroup(lastExpandedPosition)
            }
            lastExpandedPosition = groupPosition
        }
        // A child tap marks its group selected and opens the child's label, falling back to the
        // landing screen when the group has no child list. Returning false leaves the list's own
        // click handling in place.
        expandableList.setOnChildClickListener { _, _, groupPosition, childPosition, _ ->
            Log.d("DEBUG","submenu item clicked")
            expandableListDetail[groupPosition].isSelected = true
            menuName = expandableListDetail[groupPosition].childIcons?.get(childPosition) ?: getString(R.string.menu_landing)

            openFragment(menuName)
            false
        }
        // Group taps open a screen only for groups with no children. Groups with children just
        // expand, through the default handling that the false return keeps.
        expandableList.setOnGroupClickListener { _, _, groupPosition, _ ->
            expandableListDetail[groupPosition].isSelected = true
            menuName = expandableListDetail[groupPosition].iconName
            val childList: List<String>? = expandableListDetail[groupPosition].childIcons

            if (childList == null || childList.isEmpty()) {
                openFragment(menuName)
            }
            false
        }
    }

    /**
     * Failures here are only logged, so a missing view leaves later lateinit fields unset and
     * their first use throws.
     */
    private fun initViews() {
        try {
            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            applicationComponent?.inject(this)
            mBuildVersion = findViewById(R.id.build_number)
            initToolbar()
            navigationView = findViewById(R.id.nav_view)
            drawer = findViewById(R.id.drawer_layout)
            expandableList = findViewById(R.id.expandableListView)
            mSharedPrefUtil = SharedPreferencesUtil(this@HomeScreenActivityBase)
            mBuildVersion.text = "Version 2.5.3"
            mBuildVersion.typeface = TextFormat.setOpenSanRegularTypeFace(this)
            expandableList.setGroupIndicator(null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Looks up expiry for the stored enrollment id (null if none is stored). Only a successful
     * reply with a date is passed to DateUtil.isExpired, which gets this activity as its context.
     */
    private fun checkCourseExpiration() {
        try {
            val enrollmentId = mSharedPrefUtil.getString("enrollment_id", null)
            createQuizViewModel.getExpiry(enrollmentId) { isSuccess, expirationDate ->
                if (isSuccess.isSuccess && expirationDate != null) {
                    DateUtil.isExpired(this, expirationDate)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the current epoch milliseconds, which the inactivity scheduling in onResume relies
     * on; this runs just before scheduling so the timestamp is fresh.
     */
    fun updateLastActiveTime() {
        mSharedPrefUtil.putLong("app_last_opened_time", System.currentTimeMillis())
        Log.d("InactivityWorker", "Last active set: " + System.currentTimeMillis())
    }

    /**
     * POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU); lower levels report
     * true.
     */
    private fun hasNotificationPermission(): Boolean {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        } else {
            true // Pre-Android 13 doesn't need runtime permission
        }
    }

    /**
     * Asks only when the system does not advise showing a rationale. Otherwise it just logs and
     * makes no request, so no dialog appears on that resume.
     */
    private fun requestNotificationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (!hasNotificationPermission()) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.POST_NOTIFICATIONS)) {
                    Log.d("PermissionCheck", "User denied before, not requesting again")
                } else {
                    // Request code 1001 is the value onRequestPermissionsResult matches.
                    ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 1001)
                }
            } else {
                Log.d("PermissionCheck", "Notification permission already granted")
            }
        }
    }


    /**
     * An empty grantResults array, which an interrupted request returns, is logged as a denial
     * along with an explicit refusal; the outcome is only logged.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1001) {
            if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                Log.d("PermissionCheck", "User granted notification permission")
            } else {
                Log.d("PermissionCheck", "User denied notification permission")
            }
        }
    }


    /**
     * Runs on every return to the screen, inside one try block, so an exception in any step skips
     * the steps after it. The idle handler is set up first, and the last-active time is stored
     * before the inactivity work is scheduled.
     */
    override fun onResume() {
        super.onResume()
        try {
            CustomAppIdle.initHandler(KaplanApplication.applicationContext(), enrollmentViewModel)
            KaplanApplication.setCurrentActivity(this)
            requestNotificationPermission()
            updateLastActiveTime()
            InactivityScheduler.InactivityScheduler.schedule(this)
            checkCourseExpiration()
            // Flags left by other screens pick the landing screen. Assignment review opens
            // assignment history; a launched assignment opens the schedule, and that branch clears
            // only LAUNCHASSIGNMENT, leaving FROM_REVIEW set. Any other review opens quiz history.
            if (mSharedPrefUtil.getBoolean("FROM_REVIEW", false)) {
                if (mSharedPrefUtil.getBoolean("FROM_ASSIGNMENT", false)) {
                    mSharedPrefUtil.putBoolean("FROM_REVIEW", false)
                    openFragment(getString(R.string.menu_assignment_history))
                } else if (mSharedPrefUtil.getBoolean("LAUNCHASSIGNMENT", false)) {
                    mSharedPrefUtil.putBoolean("LAUNCHASSIGNMENT", false)
                    openFragment(getString(R.string.menu_schedule))
                } else {
                    mSharedPrefUtil.putBoolean("FROM_REVIEW", false)
                    openQuizHistoryFragment()
                }
            }
            // Arriving from "PerformanceSubTopic" opens create-quiz once. Blanking fromScreen and
            // replacing the intent extras keep a later resume or recreation from repeating it.
            if (fromScreen != null) {
                if (fromScreen == "PerformanceSubTopic") {
                    openFragment(getString(R.string.menu_create))
                    fromScreen = ""
                    intent.replaceExtras(Bundle())
                }
            }
            // Always cleared here, so the launched-assignment flag affects at most one resume.
            mSharedPrefUtil.putBoolean("LAUNCHASSIGNMENT", false)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Returns true without inflating anything, so the toolbar shows no overflow items.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // android.R.id.home is the toolbar's navigation button; it opens the drawer and
            // consumes the event.
            android.R.id.home -> {
                openDrawer()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    fun openDrawer() {
        drawer.openDrawer(GravityCompat.START)
    }

    /**
     * Opens the question bank and clears two account-state flags in preferences.
     */
    fun navigateFromPerformanceToCreateQuiz() {
        try {
            openFragment(getString(R.string.menu_qbank))
            mSharedPrefUtil.putBoolean("isNewAccount", false)
            mSharedPrefUtil.putBoolean("isFromTryForFree", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Compares the label with each menu string in turn and, on a match, sets navMenu and usually a
     * new fragment. Labels that share a screen, such as the three video library labels or the two
     * history labels, build the same fragment class. A label that matches nothing changes neither
     * fragment nor navMenu, so the previous fragment is passed on again.
     */
    fun openFragment(menuName: String) {

        if (menuName == getString(R.string.menu_landing)) {
            navMenu.childString = null
            navMenu.parentString = menuName
            fragment = LandingFragment()
        } else if (menuName == getString(R.string.menu_library)) {
            // For a canvas video product, the library opens the store link through the subclass
            // instead of a fragment, and the drawer closes without animation.
            if(mSharedPrefUtil.getBoolean("IS_CANVAS_VIDEO_PRODUCT", false)) {
                openCanvasLinkInPlayStore()
                drawer.closeDrawer(GravityCompat.START, false)
            }else {
                navMenu.childString = null
                navMenu.parentString = menuName
                fragment = VideoLibraryFragment()
            }
        } else if (menuName == getString(R.string.activity_library)) {
            if(mSharedPrefUtil.getBoolean("IS_CANVAS_VIDEO_PRODUCT", false)) {
                openCanvasLinkInPlayStore()
                drawer.closeDrawer(GravityCompat.START, false)
            }else {
                navMenu.childString = null
                navMenu.parentString = menuName
                fragment = VideoLibraryFragment()
            }
        } else if (menuName == getString(R.string.menu_activity_library)) {
            if(mSharedPrefUtil.getBoolean("IS_CANVAS_VIDEO_PRODUCT", false)) {
                openCanvasLinkInPlayStore()
                drawer.closeDrawer(GravityCompat.START, false)
            }else {
                navMenu.childString = null
                navMenu.parentString = menuName
                fragment = VideoLibraryFragment()
            }
        } else if (menuName == getString(R.string.menu_animation)) {
            navMenu.childString = null
            navMenu.parentString = menuName
            fragment = Animation3dFragment()
        } else if (menuName == getString(R.string.menu_history)) {
            navMenu.childString = null
            navMenu.parentString = menuName
            fragment = QuizHistoryFragment()
        } else if (menuName == getString(R.string.menu_nav_history)) {
            navMenu.childString = null
            navMenu.parentString = menuName
            fragment = QuizHistoryFragment()
        } else if (menuName == getString(R.string.menu_flashcard)) {
            navMenu.childString = null
            navMenu.parentString = menuName
            fragment = FlashcardFragment()
            // Sets show_answer_status in preferences each time flashcards open.
            mSharedPrefUtil.putBoolean("show_answer_status", true)
        } else if (menuName == getString(R.string.menu_performance)) {
            navMenu.childString = null
            navMenu.parentString = menuName
            fragment = QuizPerformanceFragment()
        } else if (menuName == getString(R.string.menu_available_assignment)) {
            // Assignment entries are drawer children, so the child label is kept and the parent is
            // the assignments group; updateAdapter uses both to expand that group.
            navMenu.childString = menuName
            navMenu.parentString = getString(R.string.menu_assignments)
            fragment = AvailableAssignmentFragment()
        } else if (menuName == getString(R.string.menu_assignment_history)) {
            navMenu.childString = menuName
            navMenu.parentString = getString(R.string.menu_assignments)
            fragment = AssignmentHistoryFragment()
        } else if (menuName == getString(R.string.menu_create)) {
            navMenu.childString = null
            navMenu.parentString = getString(R.string.menu_create)
            fragment = CreateQuizFragment()
        } else if (menuName == getString(R.string.menu_nav_qbank)) {
            navMenu.childString = null
            navMenu.parentString = getString(R.string.menu_nav_qbank)
            // Both question-bank labels update navMenu but leave the screen change to the
            // subclass's openQBank.
            openQBank()
        } else if (menuName == getString(R.string.menu_qbank)) {
            navMenu.childString = null
            navMenu.parentString = getString(R.string.menu_qbank)
            openQBank()
        } else if (menuName == getString(R.string.menu_accounts)) {
            // The drawer closes before the network check, so when offline the alert shows with the
            // drawer already shut.
            drawer.closeDrawer(GravityCompat.START, false)
            if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                navMenu.childString = null
                navMenu.parentString = getString(R.string.menu_accounts)
                fragment = SettingsFragment()
            } else {
                showNetworkAlertDialog(this)
            }
        } else if (menuName == getString(R.string.menu_help)) {
            if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                navMenu.childString = null
                navMenu.parentString = getString(R.string.menu_help)
                fragment = HelpFragment()
            } else {
                showNetworkAlertDialog(this)
            }
        } else if (menuName == getString(R.string.menu_schedule)) {
            if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                // The schedule fragment depends on a server reply, so fragment is cleared and the
                // final step in this method navigates nowhere. The callback picks the fragment and
                // navigates itself.
                fragment = null
                navMenu.childString = null
                navMenu.parentString = getString(R.string.menu_schedule)
                lifecycleScope.launch {
                    CustomLoaderDialog.showLoader(this@HomeScreenActivityBase)
                    myScheduleViewModel.getCalendarSettingsFromServer { it ->
                        it?.let {
                            // With no calendar settings on the server the user goes to the
                            // settings screen, otherwise to the schedule; setting_status records
                            // which case applied.
                            fragment = if (it.calendarSettings == null) {
                                mSharedPrefUtil.putBoolean("setting_status", false)
                                MyScheduleSettingsFragment()
                            } else {
                                mSharedPrefUtil.putBoolean("setting_status", true)
                                MyScheduleFragment()
                            }
                            fragment?.let { fragment ->
                                navigateToFragment(fragment)
                            }
                            // hideLoader runs only when the callback gives a non-null result;
                            // otherwise the loader stays until onPause or onDestroy hides it.
                            CustomLoaderDialog.hideLoader()
                        }
                    }
                }
            } else {
                showNetworkAlertDialog(this)
            }
        } else if (menuName == getString(R.string.menu_logout)) {
            navMenu.childString = null
            navMenu.parentString = getString(R.string.menu_logout)
            drawer.closeDrawer(GravityCompat.START, false)
            if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                // Logout goes through the confirmation dialog only when online; offline, the
                // network alert shows instead.
                GeneralUtil.showLogoutAlertDialog(this,createQuizViewModel, mSharedPrefUtil)
            } else {
                showNetworkAlertDialog(this)
            }
        }
        fragment?.let {
            navigateToFragment(it)
        }
    }

    /**
     * The class name serves as the fragment tag. If the fragment stored under that tag is already
     * in the container, no transaction runs, so reopening the current screen does not stack a
     * duplicate. Each replace is added to the back stack. The drawer highlight is updated and the
     * drawer closed even when nothing was replaced.
     */
    private fun navigateToFragment(fragment: Fragment) {
        try {
            val fragmentManager = supportFragmentManager

            //below line opens the new fragment in frame_container.
            //it wont create a new fragment if new menu item with the same name as current item is clicked.
            val transaction = fragmentManager.beginTransaction()
            val tag = fragment.javaClass.name
            val fragmentTag = fragmentManager.findFragmentByTag(tag)
            val currentFrag = fragmentManager.findFragmentById(R.id.frame_container)
            if (fragmentTag == null || fragmentTag != currentFrag) {
                transaction.replace(R.id.frame_container, fragment, tag)
                    .addToBackStack(null)
                    .commit()
            }
            updateAdapter(navMenu)
            drawer.closeDrawer(GravityCompat.START, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the dialog with this activity while taking its strings from the given context. It
     * cannot be cancelled by back or an outside tap, so only the Ok button dismisses it.
     */
    fun showNetworkAlertDialog(context: Context) {
        try {
            val alertDialog = AlertDialog.Builder(this).create()
            alertDialog.setTitle(context.getString(R.string.no_internet_title_message)) //set alertDialog title
            alertDialog.setMessage(context.getString(R.string.no_internet_message)) //set alertDialog message
            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok") { dialog, _ -> dialog.dismiss() } //set positive button
            alertDialog.setCanceledOnTouchOutside(false)
            alertDialog.setCancelable(false)
            alertDialog.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Moves the drawer highlight to navMenu and saves it as JSON under CURRENT_MENU, which
     * onCreate reads back. Example: with the assignments group at index 3 and its history child at
     * index 1, group 3 is expanded and child 1 marked while no group is marked.
     */
    fun updateAdapter(navMenu: NavMenu) {
        if (navMenu.childString != null) {
            try {
                // indexOfFirst gives -1 when no group carries the label. Indexing with -1 on the
                // next line then throws and is caught, so the highlight stays as it was, but the
                // JSON is still saved.
                val parentPosition = expandableListDetail.indexOfFirst { it.iconName == navMenu.parentString }
                val childPosition = expandableListDetail[parentPosition]?.childIcons?.indexOf(navMenu.childString) ?: -1
                expandableList.setItemChecked(parentPosition, true)
                expandableList.setSelection(parentPosition)
                expandableList.setSelectedGroup(parentPosition)
                mMenuAdapter?.selectedItem = -1
                mMenuAdapter?.selectedChildItem = childPosition
                expandableList.expandGroup(parentPosition)
                mMenuAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                val parentPosition = expandableListDetail.indexOfFirst { it.iconName == navMenu.parentString }
                expandableList.setItemChecked(parentPosition, true)
                expandableList.setSelection(parentPosition)
                expandableList.setSelectedGroup(parentPosition)
                // For a top-level entry the group is marked and no child is.
                mMenuAdapter?.selectedItem = parentPosition
                mMenuAdapter?.selectedChildItem = -1
                mMenuAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val gson = Gson()
        val json = gson.toJson(navMenu)
        mSharedPrefUtil.putString("CURRENT_MENU", json)
    }

    /**
     * Maps the fragment in the container back to its drawer labels for onSaveInstanceState. A null
     * or unlisted fragment yields a NavMenu with its default values.
     */
    fun getMenuNameFromFragment(fragment: Fragment?): NavMenu {
        val navMenu =  NavMenu()
        when (fragment) {
            is LandingFragment -> {
                navMenu.parentString = getString(R.string.menu_landing)
                navMenu.childString = null
            }
            is VideoLibraryFragment -> {
                // A shared fragment class needs menuName to pick its label. Example: a library
                // opened from activity_library has a menuName that differs from menu_library, so
                // it is saved as menu_activity_library.
                val tempMenuName = if (menuName == getString(R.string.menu_library)) {
                    getString(R.string.menu_library)
                } else {
                    getString(R.string.menu_activity_library)
                }
                navMenu.parentString = tempMenuName
                navMenu.childString = null
            }
            is CreateQuizFragment -> {
                val tempMenuName = if (menuName == getString(R.string.menu_create)) {
                    getString(R.string.menu_create)
                } else {
                    getString(R.string.menu_nav_qbank)
                }
                navMenu.parentString = tempMenuName
                navMenu.childString = null
            }
            is QuizHistoryFragment -> {
                val tempMenuName = if (menuName == getString(R.string.menu_history)) {
                    getString(R.string.menu_history)
                } else {
                    getString(R.string.menu_nav_history)
                }
                navMenu.parentString = tempMenuName
                navMenu.childString = null
            }
            is QuizPerformanceFragment -> {
                navMenu.parentString = getString(R.string.menu_performance)
                navMenu.childString = null
            }
            is Animation3dFragment -> {
                navMenu.parentString = getString(R.string.menu_animation)
                navMenu.childString = null
            }
            is HelpFragment -> {
                navMenu.parentString = getString(R.string.menu_help)
                navMenu.childString = null
            }
            is SettingsFragment -> {
                navMenu.parentString = getString(R.string.menu_accounts)
                navMenu.childString = null
            }
            is AssignmentHistoryFragment -> {
                navMenu.parentString = getString(R.string.menu_assignments)
                navMenu.childString = getString(R.string.menu_assignment_history)
            }
            is AvailableAssignmentFragment -> {
                navMenu.parentString = getString(R.string.menu_assignments)
                navMenu.childString = getString(R.string.menu_available_assignment)
            }
            is FlashcardFragment -> {
                navMenu.parentString = getString(R.string.menu_flashcard)
                navMenu.childString = null
            }
            is MyScheduleFragment, is MyScheduleSettingsFragment -> {
                navMenu.parentString = getString(R.string.menu_schedule)
                navMenu.childString = null
            }
            is QBankFragment -> {
                navMenu.parentString = getString(R.string.menu_qbank)
                navMenu.childString = null
            }
        }
        return navMenu
    }

    /**
     * Passes the numeric item id, as text, to openFragment and returns true to mark the item
     * handled.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        openFragment(item.itemId.toString())
        return true
    }

    /**
     * Needs a focused view for its window token; with no focus it does nothing.
     */
    fun hideKeyboard() {
        val view = this.currentFocus
        if (view != null) {
            try {
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Appends one group at the end of expandableListDetail; the order argument is only stored on
     * the model, so list position follows the order of calls.
     */
    fun createMenu(iconName: String, iconImage: Int, order: Int, childList: ArrayList<String>?) {
        try {
            val menuModel = ExpandedMenuModel()
            menuModel.iconName = iconName
            menuModel.iconImg = iconImage
            menuModel.order = order
            menuModel.childIcons = childList
            expandableChildListDetail = childList
            expandableListDetail.add(menuModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds the dependency component with fresh quiz and enrollment modules; initViews calls it
     * only when applicationComponent is still null.
     */
    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .createQuizModule(CreateQuizModule())
            .enrollmentModule(EnrollmentModule())
            .build()
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        try {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.frame_container)
            val navMenu = getMenuNameFromFragment(currentFragment)
            outState.putSerializable("Fragment", navMenu)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results can arrive before onCreate assigns inAppUpdateUtil, so the call is guarded and
        // the early case is only logged.
        if (::inAppUpdateUtil.isInitialized) {
            inAppUpdateUtil.onActivityResult(requestCode, resultCode, data)
        } else {
            Log.w("HomeScreenActivity", "inAppUpdateUtil not yet initialized")
        }
    }

    /**
     * Forwards the stop event to the in-app update helper.
     */
    override fun onStop() {
        super.onStop()
        inAppUpdateUtil.onStop()
    }

    /**
     * Hides any loader, such as the one shown for the schedule request, when the screen leaves the
     * foreground and again when it is destroyed.
     */
    override fun onPause() {
        super.onPause()
        CustomLoaderDialog.hideLoader()
    }

    override fun onDestroy() {
        super.onDestroy()
        CustomLoaderDialog.hideLoader()
    }

    /**
     * Each touch or key event restarts the idle handler set up in onResume, so its countdown runs
     * from the user's last interaction.
     */
    override fun onUserInteraction() {
        try {
            super.onUserInteraction()
            CustomAppIdle.stopHandler()
            CustomAppIdle.startHandler()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
