/*
 * Shows the student's open assignments in a list with their total remaining time, and starts or
 * resumes a test from a clicked item. onViewCreated injects the Dagger dependencies, gets the view
 * models and reads the stored user and enrollment values. onResume shows a loader and starts a
 * background coroutine that hands both view models and this fragment to
 * AssignmentCenterUtil.refreshAssignmentCenterData. updateAdapterData rebuilds the list on the
 * main thread from OfflineDataSet. Clicks either fetch a recipe and open TestActivity, or fetch an
 * existing quiz instance, save it to shared preferences, and then open TestActivity or a submitted
 * dialog that leads to ReviewActivity.
 */
package kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel
import kaplan.usurp.medical.utils.AssignmentCenterUtil
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.activities.TestActivity
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.adapter.AssignmentListAdapter
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * loadAdapterData passes this fragment to the adapter as its click listener, so onItemClick
 * receives the clicked model and its button label.
 */
class OpenAssignmentFragment : OpenAssignmentFragmentBase(),
    AssignmentListAdapter.OnItemClickListener {
    lateinit var loginViewModel: LoginViewModel
    private lateinit var tv_time_remaining: TextView
    lateinit var enrollmentViewModel: EnrollmentViewModel
    /**
     * Set from preferences with !!, so if the key is absent the throw is caught in
     * initPreferenceData and the property stays uninitialized.
     */
    lateinit var userEmail: String
    lateinit var studentId: String
    private var userPassword: String? = null
    private var selectedEnrollmentId: String? = null
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil
    private lateinit var tv_no_open_assignment: TextView
    /**
     * alert holds whichever dialog was created last, by showNetworkAlertDialog or
     * showQuizSubmittedDialog, and the submitted dialog's OK handler dismisses through this field.
     */
    private lateinit var mBuilder: AlertDialog.Builder
    private lateinit var alert: AlertDialog
    private lateinit var mAlert: AlertDialog
    private lateinit var rv_open_assignments: RecyclerView
    /**
     * True while the submitted dialog is up and cleared by its OK button; onViewCreated reads a
     * saved boolean under this same key to reopen the dialog after recreation.
     */
    private var iSubmittedDialogShowing:Boolean = false

    /**
     * Built lazily in onViewCreated only when still null, so a component assigned beforehand is
     * reused.
     */
    var applicationComponent: ApplicationComponent? = null
    var mAdapter: AssignmentListAdapter? = null

    /**
     * The component is built with CreateQuizModule and fills in viewModelFactory and
     * createQuizViewModel through inject(this).
     */
    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .createQuizModule(CreateQuizModule())
            .build()
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    @JvmField
    var createQuizViewModel: CreateQuizViewModel? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // The three views are captured here because loadAdapterData writes to them later from a
        // posted UI-thread task.
        val view = inflater.inflate(R.layout.open_assignment, container, false)
        tv_time_remaining = view.findViewById(R.id.tv_time_remaining)
        tv_no_open_assignment = view.findViewById(R.id.tv_no_open_assignment)
        rv_open_assignments = view.findViewById(R.id.rv_open_assignments)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            mSharedPrefUtil = SharedPreferencesUtil(requireContext())

            // Injection has to run before the ViewModelProviders calls below, which read the
            // injected viewModelFactory.
            if (applicationComponent == null)
            {
                applicationComponent = initApplicationComponent()
            }
            if (applicationComponent != null) {
                applicationComponent!!.inject(this)
            }

            // Scoped to this fragment, so the view models survive configuration changes with it.
            enrollmentViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(EnrollmentViewModel::class.java)

            loginViewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(LoginViewModel::class.java)
            initPreferenceData()
            // Reopens the submitted dialog after recreation when the saved state says it was
            // showing.
            if(savedInstanceState!= null && savedInstanceState.getBoolean("iSubmittedDialogShowing")){
                iSubmittedDialogShowing = true
                showQuizSubmittedDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initPreferenceData() {
        try {
            userEmail = mSharedPrefUtil.getString("user_name", null)!!
            // Password and enrollment id are nullable, so a missing value is stored as null
            // instead of throwing.
            userPassword = mSharedPrefUtil.getString("user_pass", null)
            studentId = mSharedPrefUtil.getString("student_id", null)!!
            selectedEnrollmentId =
                mSharedPrefUtil.getString("enrollment_id", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Reads the open assignments, sums their durations for the time banner, sorts by end date and
     * installs a new adapter; it also hides the loader that onResume or a click showed.
     */
    private fun loadAdapterData() {
        try {
            var openAssignmentsList = OfflineDataSet.getOpenAssignment()

            // A null or empty list takes the else branch, which hides the banner, shows the empty
            // message and clears the adapter.
            if (openAssignmentsList != null && openAssignmentsList.size != 0) {
                var totalDuration = 0
                // The banner is rewritten on every pass, so only the total after the last item
                // stays visible; for durations 600000, null and 300000, null is skipped and 900000
                // goes to DateUtil.convertMilliToMinutes.
                for (item in openAssignmentsList) {
                    val duration = item.duration
                    if (duration != null) {
                        totalDuration = totalDuration.plus(duration)
                    }
                    if (totalDuration > 0) {
                        tv_time_remaining.text = Html.fromHtml(
                            requireContext().resources.getString(
                                R.string.time_remaining,
                                DateUtil.convertMilliToMinutes(totalDuration)
                            ), Html.FROM_HTML_MODE_LEGACY
                        )
                        tv_time_remaining.visibility = View.VISIBLE
                    } else {
                        tv_time_remaining.visibility = View.GONE
                    }
                }
                tv_no_open_assignment.visibility = View.GONE
                // Earliest end date first; assignments without one come first
                openAssignmentsList?.sortBy { it.availability?.dateRule?.endsOn?.toDate() }
                // The "fromOpenFragment" tag is passed with the sorted list to the adapter.
                mAdapter = AssignmentListAdapter(
                    requireContext(), openAssignmentsList, "fromOpenFragment", this
                )
                rv_open_assignments.adapter = mAdapter
            } else {
                tv_time_remaining.visibility = View.GONE
                tv_no_open_assignment.visibility = View.VISIBLE
                rv_open_assignments.adapter = null
            }
            CustomLoaderDialog.hideLoader()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The pattern quotes Z as a literal, so the text is read in the device's default time zone;
     * text that does not match throws ParseException, which jumps to loadAdapterData's catch and
     * skips the adapter and hideLoader.
     */
    private fun String.toDate(): Date? {
        return SimpleDateFormat(
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            Locale.getDefault()
        ).parse(this)
    }

    /**
     * Only the labels "Resume" and "Start" act; any other label does nothing, and Resume also
     * needs a non-null item.
     */
    override fun onItemClick(item: VideoActivityModel?, text: CharSequence) {
        if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
            when (text) {
                "Resume" -> {
                    item?.let { resumeProgress(it) }
                }
                "Start" -> {
                    startProgress(item)
                }
            }
        } else {
            showNetworkAlertDialog()
        }

    }

    /**
     * A new builder and dialog are made on each call; setCancelable(false) after show keeps the
     * user from dismissing it with back or an outside tap.
     */
    private fun showNetworkAlertDialog() {
        try {
            mBuilder =
                AlertDialog.Builder(activity)
                    .setTitle(getString(R.string.no_internet_title_message))
                    .setMessage(getString(R.string.no_internet_message))
                    .setPositiveButton(android.R.string.ok) { dialogInterface, i ->
                        dialogInterface.dismiss()
                    }

            alert = mBuilder.create()
            if (alert.isShowing) {
                alert.dismiss()
            }
            alert.show()
            alert.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The loader is hidden in the callback on both outcomes, but preferences and navigation change
     * only on success.
     */
    private fun resumeProgress(item: VideoActivityModel) {
        try {
            CustomLoaderDialog.showLoader(requireActivity())
            createQuizViewModel!!.getExistingQuizInstance(item.sequenceId.toString()) { responseModel, response ->
                if (responseModel.isSuccess()) {
                    Log.i("CreateQuizInstanceCreated", response.toString())
                    // The ids and the JSON model are stored before branching because
                    // showQuizSubmittedDialog reads current_sequence_id when its OK button is
                    // pressed; sections[0] requires at least one section.
                    mSharedPrefUtil.putString("current_sequence_id", response!!.id)
                    mSharedPrefUtil.putString("current_section_id", response.sections[0].id)
                    mSharedPrefUtil.putString(
                        "current_sequence_model",
                        Gson().toJson(response)
                    )
                    OfflineDataSet.reset()
                    // A completed instance goes to the review path instead of reopening the test.
                    if (response.is_complete) {
                        showQuizSubmittedDialog()
                    } else {
                        resumeTestActivity(response, item)
                    }
                }
                CustomLoaderDialog.hideLoader()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * On OK, the handler clears the showing flag, sets the config_change_in_createquiz and
     * QuizEnded preference flags, and opens ReviewActivity with the stored sequence id and testUi
     * true.
     */
    private fun showQuizSubmittedDialog() {
        try {
            iSubmittedDialogShowing = true
            // requireActivity throws when detached, and the catch below then leaves the dialog
            // unshown.
            val builder = requireActivity().let { AlertDialog.Builder(it) }
            builder.setMessage(getString(R.string.dialog_quizsubmitted_message))
            builder
                .setPositiveButton(getString(R.string.ok),
                    DialogInterface.OnClickListener { dialog, id ->
                        alert.dismiss()
                        iSubmittedDialogShowing = false
                        Log.i(
                            "Sequence_Id",
                            mSharedPrefUtil.getString("current_sequence_id", "")
                        )
                        val bundle: Bundle = Bundle()
                        bundle.putString("id", mSharedPrefUtil.getString("current_sequence_id", ""))
                        bundle.putBoolean("testUi", true)
                        mSharedPrefUtil.putBoolean("config_change_in_createquiz", true)
                        mSharedPrefUtil.putBoolean("QuizEnded", true)
                        startActivity(
                            Intent(
                                requireActivity(),
                                ReviewActivity::class.java
                            ).putExtras(bundle)
                        )
                    })

            alert = builder.create()
            alert.setTitle(getString(R.string.dialog_quizsubmitted_title))
            alert.show()
            alert.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The loader goes up first; with a uri it is hidden in the recipe callback, and without one
     * the check below hides it at once.
     */
    private fun startProgress(item: VideoActivityModel?) {
        CustomLoaderDialog.showLoader(requireActivity())
        try {
            item?.uri?.let {
                createQuizViewModel!!.getV3Recipe(it) { responseModel, receipeData ->
                    if (responseModel.isSuccess()) {
                        Log.i("Test-Recipe", receipeData.toString())
                        startTestActivity(receipeData, item)
                    }
                    CustomLoaderDialog.hideLoader()
                }
            }
            if (item?.uri == null) {
                CustomLoaderDialog.hideLoader()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The recipe and a CreateRequestModel holding only the quiz name are sent as JSON extras, and
     * LAUNCHASSIGNMENT is set in preferences before launch.
     */
    private fun startTestActivity(
        receipeData: SequenceRecipe?,
        videoActivityModel: VideoActivityModel
    ) {
        try {
            mSharedPrefUtil.putBoolean("LAUNCHASSIGNMENT", true)
            val model: CreateRequestModel = CreateRequestModel()
            model.quizName = videoActivityModel.name
            requireActivity().startActivity(
                Intent(activity, TestActivity::class.java)
                    .putExtra("RECEIPE_DATA", Gson().toJson(receipeData))
                    .putExtra("QUIZ_REQUEST", Gson().toJson(model))
                    .putExtra("FROM", "CREATE_QUIZ")
                    .putExtra("FROM_OPEN_ASSIGNMENT", "OPEN_ASSIGNMENT")
                    .putExtra("IS_FROM_ASSIGNMENT", true)
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The first section supplies the content list, the elapsed time and the recommended time for
     * the resumed test.
     */
    private fun resumeTestActivity(
        response: CreateQuizResponse,
        item: VideoActivityModel
    ) {
        try {
            val recomandedTime: Long
            val customTime = response.sections.get(0).timer_recipe.question_suggested_time
            // A suggested time of 0 means none was set, so the fixed limit 90000 is passed to
            // GeneralUtil.getRecommendedTime; any other value is passed as it stands.
            if (customTime == 0) {
                val recommendedTimeLimit = 90000
                recomandedTime = GeneralUtil.getRecommendedTime(response.sections.get(0).contents,recommendedTimeLimit)
            } else {
                recomandedTime = GeneralUtil.getRecommendedTime(response.sections.get(0).contents,customTime)
            }
            startActivity(
                Intent(activity, TestActivity::class.java)
                    .putExtra("FROM", "CREATE_QUIZ")
                    .putExtra("CONTENT-LIST", Gson().toJson(response.sections[0].contents))
                    .putExtra("TIME", GeneralUtil.getElapsedTime(response.sections[0].contents))
                    .putExtra("RECOMMENDED_TIME", recomandedTime)
                    .putExtra("IS_FROM_ASSIGNMENT", true)
                    .putExtra(
                        "IS_ASSIGNMENT_EXPIRED",
                        item.availabilityRule == "NotAvailable"
                    )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The list is refreshed on every resume, so it reflects changes made in TestActivity or
     * ReviewActivity.
     */
    override fun onResume() {
        super.onResume()
        try {
            CustomLoaderDialog.showLoader(requireActivity())
            // GlobalScope runs the refresh on a background dispatcher not tied to the fragment's
            // lifecycle; requireContext inside it throws if the fragment has been detached by
            // then.
            GlobalScope.launch {
                AssignmentCenterUtil.refreshAssignmentCenterData(
                    requireContext(),
                    loginViewModel,
                    enrollmentViewModel,
                    this@OpenAssignmentFragment
                )
            }


            Log.i("Open Assign", "On Resume")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Posts to the UI thread so that loadAdapterData can touch views even when called from the
     * background refresh; requireActivity throws if the fragment is detached.
     */
    fun updateAdapterData() {
        requireActivity().runOnUiThread {
            loadAdapterData()
        }
    }
}
