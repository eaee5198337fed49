/*
 * Abstract base for the home landing screen, which shows a grid of module tiles and a card for a
 * live class starting today. The lifecycle sets things up in order: onCreateView inflates the
 * binding, onViewCreated creates the preferences helper, injects the factory and builds two view
 * models, and onActivityCreated then reads preferences to build the welcome text and asks the
 * landing view model for live classes. setDataToAdapter picks a layout for the device and
 * orientation, and sends each tile tap to HomeScreenActivity.openFragment, clearing two onboarding
 * flags. Subclasses supply the toolbar title, welcome text, notification, release info, assignment
 * count and item list through abstract hooks.
 */
package kaplan.usurp.medical.views.leftnavmenus.landing

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import dorvotor.LiveClass
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.HomeScreenAdapter
import kaplan.usurp.medical.databinding.LandingFragmentBinding
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.model.HomeScreenItems
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TooltipInfoBottomSheet
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.views.activities.HomeScreenActivity

/**
 * Subclasses must supply the abstract hooks below. The host activity must be a HomeScreenActivity,
 * because tile taps cast to it.
 */
abstract class LandingFragmentBase : Fragment() {
    /**
     * Assigned in onCreateView, so any access before the view exists throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LandingFragmentBinding
    lateinit var items: MutableList<HomeScreenItems>
    /**
     * Created on the first onResume and reused after that; the tap logger passes it on as it
     * stands.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Built at most once, in onViewCreated, and then reused when the view is recreated.
     */
    var applicationComponent: ApplicationComponent? = null
    /**
     * Assigned in onActivityCreated. closeReleaseInfoBottomSheetView reads it, so it must not run
     * before that.
     */
    lateinit var viewModel: LandingViewModel
    /**
     * Assigned in onViewCreated, which runs before onActivityCreated and the tile taps that read
     * it.
     */
    lateinit var mSharedPrefUtil: SharedPreferencesUtil
    lateinit var loginViewModel: LoginViewModel
    lateinit var enrollmentViewModel: EnrollmentViewModel

    /**
     * May stay null; closeReleaseInfoBottomSheetView dismisses it only if set.
     */
    var releaseInfoBottomSheet: TooltipInfoBottomSheet? = null

    /**
     * Replaced by each result that the live class callback delivers, including null.
     */
    var liveClassesList: List<LiveClass>? = ArrayList()

    /**
     * Holds whatever the subclass's setWelcomeHomeText returns for the stored names.
     */
    var welcomeTxt: String = ""

    /**
     * Filled by applicationComponent.inject in onViewCreated; ViewModelProviders.of needs it, so
     * injection must come first.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = LandingFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Uses the default factory, unlike the two view models built with the injected factory.
        viewModel = ViewModelProvider(this).get(LandingViewModel::class.java)

        //Fetch live classes and show the card for a class starting today
        viewModel.getLiveClasses { observer ->
            liveClassesList = observer?.value
            // For each class, the start date and the current date are both reduced to a local
            // yyyy-MM-dd string. If they match, the card shows that class. If several classes
            // start today, the last one in the list wins, since each match overwrites the name and
            // click listener.
            if (liveClassesList != null) {
                liveClassesList?.forEach {
                    // Parsed back below with the pattern java.util.Date.toString produces, so this
                    // value must print in that form or parse throws.
                    val currentTime = DateUtil.getCurrentDateTime().toString()
                    // The start string loses its 'T' separator and ".000Z" suffix, so it fits
                    // "yyyy-MM-dd HH:mm:ss". It is read as UTC, then formatted in the device zone.
                    // For example, a class starting at 23:30 UTC counts as the next day on a
                    // device one hour ahead of UTC.
                    val currentDate = it.startDate.toString().replace(
                        "T", " "
                    ).removeSuffix(
                        ".000Z"
                    ).toDate().formatTo("yyyy-MM-dd")
                    val date = SimpleDateFormat(
                        "EE MMM dd HH:mm:ss z yyyy",
                        Locale.ENGLISH
                    ).parse(currentTime)
                    // Both sides are formatted with the default zone, so the comparison is between
                    // local calendar days.
                    if (SimpleDateFormat("yyyy-MM-dd").format(date) == currentDate) {
                        binding.liveCardView.visibility = View.VISIBLE
                        binding.tvItemName.text = it.name
                        val enrollmentID=mSharedPrefUtil.getString(
                            "enrollment_id",
                            null
                        )
                        // Keeps the URL up to its first "{" and appends the stored enrollment id.
                        // For example, "abc{x}" becomes "abc" followed by the id. A URL with no
                        // "{" gets the id appended to the whole string.
                        val sessionUrl = it.sessionUrl?.split("{")?.get(0)?.plus(
                           enrollmentID
                        )

                        // Each listener captures that iteration's sessionUrl. A null URL makes the
                        // tap do nothing.
                        binding.liveCardView.setOnClickListener {
                            if (sessionUrl != null) {
                                launchAdobeSessionConnect(sessionUrl)
                            }
                        }
                    }
                }

                // Runs once per callback, after the loop, and only when the delivered list is
                // non-null.
                setNotificationForMcat()
            }
        }

        val firstName = mSharedPrefUtil.getString(
            "user_first_name",
            null
        )
        val lastName =mSharedPrefUtil.getString(
            "user_last_name",
            null
        )
        // A stored value that is the literal text "null" counts as missing, just like null or
        // empty, and becomes "".
        val last = if (lastName.equals("null") || TextUtils.isEmpty(lastName)) {
            ""
        } else lastName

        // The first name gets the same rule. When it is missing, the subclass receives "" rather
        // than null.
        welcomeTxt = if (firstName.equals("null") || TextUtils.isEmpty(firstName)) {
           setWelcomeHomeText("",last)
        } else setWelcomeHomeText(firstName,last)

        // Called right away, not after the live class callback, so it cannot rely on
        // liveClassesList being filled.
        showReleaseInfoForMcat()
    }


    abstract fun showReleaseInfoForMcat()

    /**
     * Columns: tablet in landscape 4, tablet in portrait 3, phone in landscape 2. A phone in
     * portrait gets a single-column vertical list.
     */
    fun setDataToAdapter(itemList: List<HomeScreenItems>) {
        binding.recyclerviewHomeScreen.layoutManager =
            if (binding.recyclerviewHomeScreen.resources.getBoolean(R.bool.isTablet)) {
                if (binding.recyclerviewHomeScreen.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    GridLayoutManager(activity, 4)
                } else GridLayoutManager(activity, 3)
            } else {
                if (binding.recyclerviewHomeScreen.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
                    GridLayoutManager(activity, 2)
                else
                    LinearLayoutManager(activity)
            }
        binding.recyclerviewHomeScreen.layoutManager = binding.recyclerviewHomeScreen.layoutManager
        // Declares that item changes will not change the RecyclerView's own size, so it can skip
        // relayout of itself.
        binding.recyclerviewHomeScreen.setHasFixedSize(true)


        //set home screen adapter
        binding.recyclerviewHomeScreen.adapter =
            HomeScreenAdapter(requireActivity(), itemList) { item ->
                LogFBEvent_ModuleSelected(
                    item.title
                )
                // Titles are matched to string resources, ignoring case. Most branches open the
                // fragment with the same name. The activity library title opens the menu library,
                // the assignments center title opens the available assignment screen, and any
                // other title opens the landing screen. Every branch then sets isNewAccount and
                // isFromTryForFree to false.
                if (item.title.equals(getString(R.string.menu_library), ignoreCase = true)) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_library))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(
                        getString(R.string.activity_library),
                        ignoreCase = true
                    )
                ) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_library))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(
                        getString(R.string.menu_activity_library),
                        ignoreCase = true
                    )
                ) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_activity_library))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(getString(R.string.menu_flashcard), true)) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_flashcard))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(
                        getString(R.string.menu_create),
                        ignoreCase = true
                    )
                ) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_create))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(getString(R.string.menu_qbank), true)) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_qbank))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(
                        getString(R.string.menu_history),
                        ignoreCase = true
                    )
                ) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_history))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(getString(R.string.menu_nav_history), true)) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_nav_history))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(
                        getString(R.string.menu_performance),
                        ignoreCase = true
                    )
                ) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_performance))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(
                        getString(R.string.menu_animation),
                        ignoreCase = true
                    )
                ) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_animation))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(
                        getString(R.string.menu_assignments_center),
                        ignoreCase = true
                    )
                ) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_available_assignment))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else if (item.title.equals(getString(R.string.menu_schedule), ignoreCase = true)) {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_schedule))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                } else {
                    (activity as HomeScreenActivity).openFragment(getString(R.string.menu_landing))
                    mSharedPrefUtil.putBoolean(
                        "isNewAccount",
                        false
                    )
                    mSharedPrefUtil.putBoolean(
                        "isFromTryForFree",
                        false
                    )
                }
            }
        // Runs right after a new adapter is set, so the list draws from itemList at once.
        binding.recyclerviewHomeScreen.adapter?.notifyDataSetChanged()
        //hide loader
        CustomLoaderDialog.hideLoader()
    }
    /**
     * Parses the receiver with the given pattern in the given zone, UTC by default. Input that
     * does not match the pattern throws ParseException.
     */
    private fun String.toDate(
        dateFormat: String = "yyyy-MM-dd HH:mm:ss",
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): Date {
        val oldFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        return parser.parse(this)
    }

    /**
     * Formats in the device's default zone unless told otherwise. This is what turns a UTC start
     * time into a local day.
     */
    private fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(this)
    }

    /**
     * Opens the URL with ACTION_VIEW, so any app that handles it may take it. If none can,
     * startActivity throws ActivityNotFoundException.
     */
    private fun launchAdobeSessionConnect(url: String?) {
        val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        startActivity(browserIntent)
    }


    /**
     * Subclass hook, called after each non-null live class result.
     */
    abstract fun setNotificationForMcat()
    abstract fun setTitleOfToolbar()
    /**
     * Receives names already reduced to "" when missing. Its return value becomes welcomeTxt.
     */
    abstract fun setWelcomeHomeText(firstName: String?,lastName:String?): String

    /**
     * Dismisses the sheet if one exists, and clears the view model flag that records that it is
     * shown.
     */
    fun closeReleaseInfoBottomSheetView(){
        releaseInfoBottomSheet?.dismiss()
        viewModel.isBottomSheetVisible = false
    }

    /**
     * Each resume refreshes the toolbar title, releases any orientation lock and refreshes the
     * assignment count.
     */
    override fun onResume() {
        super.onResume()
        setTitleOfToolbar()
        GeneralUtil.unblockOrientation(requireActivity())
        if (firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireContext())
        }
        showCountForAssignment()
    }

    abstract fun showCountForAssignment()

    /**
     * Logs the tapped tile's title, plus "Yes" or "No" for whether the live class card is showing
     * at that moment.
     */
    private fun LogFBEvent_ModuleSelected(selectedModule: String?) {
        val params = Bundle()
        params.putString(
            "Homepage_selectedmodule",
            selectedModule
        )
        params.putString(
            "Live_class",
            if (binding.liveCardView.visibility == View.VISIBLE) "Yes" else "No"
        )
        GeneralUtil.LogFirebaseActionEvent(
            firebaseAnalytics,
            "Home Page",
            "home_screen_selection",
            params,
            mSharedPrefUtil
        )
    }

    /**
     * Steps run in a fixed order. The preferences helper comes first because onActivityCreated
     * reads it. Injection must run before the factory is used.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSharedPrefUtil = SharedPreferencesUtil(requireActivity())

        // The null check stops a second component from being built when the view is recreated on
        // the same instance.
        if (applicationComponent == null) applicationComponent = initApplicationComponent()
        applicationComponent?.inject(this)
        //Initialize enrollment ViewModel
        enrollmentViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(EnrollmentViewModel::class.java)
        //Initialize Login ViewModel
        loginViewModel =
            ViewModelProviders.of(this, viewModelFactory)
                .get(LoginViewModel::class.java)


    }


    /**
     * Builds the Dagger component with a new CreateQuizModule on each call; onViewCreated calls it
     * only when none exists.
     */
    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent
            .builder()
            .createQuizModule(
                CreateQuizModule()
            )
            .build()
    }


    /**
     * Hides the shared loader so one shown for this screen does not stay on after the fragment is
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CustomLoaderDialog.hideLoader()

    }

    /**
     * Left to subclasses; nothing in this class calls it.
     */
    abstract fun setHomeNavListItems()

}
