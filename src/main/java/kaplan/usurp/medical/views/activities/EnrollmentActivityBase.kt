/*
 * Template activity for the enrollment screen. onCreate inflates the layout, runs injection and
 * gets two activity-scoped view models. onResume checks the login flag, then either reloads
 * through getEnrollmentByBuildOnResume or falls back to offline data with a no-internet dialog.
 * The shared flow is getEnrollments (product codes, then getTokenByBuild), then getEnrollment
 * (build marking, list split, adapter), then loadData on a chosen enrollment. loadData stores its
 * configuration in shared preferences before getActivityData runs. Every path that shows the
 * loader and blocks input either hides and unblocks them itself or hands off to a hook.
 */
package kaplan.usurp.medical.views.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.apollographql.apollo3.api.Optional
import com.google.gson.Gson
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.ActivityEnrollmentBinding
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.model.login.EnrollmentAdminApi
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.model.login.ProductConfiguration
import kaplan.usurp.medical.productconfig.GetFlashcardTypologyQuery
import kaplan.usurp.medical.services.kaptest.launchTypologyConfigQuery
import kaplan.usurp.medical.utils.ApolloClientUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.blockInput
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.utils.unblockInput
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlin.jvm.internal.Ref

/**
 * Lists the student's enrollments and launches the chosen one. The supported product codes come
 * from the app's product-code list; the build hooks decide which enrollments are launchable, load
 * the chosen course and move on to the home screen. Subclasses reach the private state through the
 * getX() methods.
 */
abstract class EnrollmentActivityBase : AppCompatActivity() {

    /**
     * Public so subclass hooks can reach the views. It is set first in onCreate, so any use before
     * then throws.
     */
    lateinit var binding: ActivityEnrollmentBinding

    /**
     * Set by inject() in onCreate, which runs before the ViewModelProvider calls that read it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    // A plain field without a property getter, so the injector can set it and getCreateQuizViewModel()
    // does not clash with one.
    @Inject
    @JvmField
    var createQuizViewModel: CreateQuizViewModel? = null

    /**
     * These three are set in onCreate and reached by subclasses through the getters. A getter
     * called before onCreate throws UninitializedPropertyAccessException.
     */
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil
    private lateinit var enrollmentViewModel: EnrollmentViewModel
    private lateinit var loginViewModel: LoginViewModel
    /**
     * Null until a subclass calls setSelectedEnrollment.
     */
    private var selectedEnrollment: EnrollmentResponse? = null
    /**
     * A scope owned by this screen and cancelled in onDestroy. After that it can launch nothing
     * more.
     */
    private val scope = CoroutineScope(Dispatchers.IO)
    /**
     * Keeps at most one no-internet dialog open, as showNetworkAlertDialog dismisses the previous
     * one before showing another.
     */
    private var alert: AlertDialog? = null

    /**
     * Filled by the build hooks. Both lists are passed to getListItemByBuild each time it runs.
     */
    var localEnrollmentList: MutableList<EnrollmentResponse> = mutableListOf()
    var localEnrollmentListUsingAdmin: MutableList<EnrollmentAdminApi> = mutableListOf()

    // Product codes that can be launched; null until the product-code list has been read.
    var productListSupported: List<String>? = null

    /**
     * Called by getEnrollment and updateListItems, just before setAdapter.
     */
    abstract fun getListItemByBuild(
        localEnrollmentListUsingAdmin: List<EnrollmentAdminApi>,
        localEnrollmentList: List<EnrollmentResponse>
    )

    abstract fun setAdapter()

    /**
     * Called while offline, from onResume and from a product-code read that failed on the network,
     * always before the no-internet dialog.
     */
    abstract fun getEnrollmentsByBuildOnNetworkError()

    /**
     * Called by getEnrollments only after productListSupported has been set.
     */
    abstract fun getTokenByBuild()

    /**
     * Called by getEnrollment before the lists are split.
     */
    abstract fun getEnrollmentByBuild()

    abstract fun moveToHome()

    /**
     * Called by loadData after every configuration value has been stored, and before
     * getActivityData.
     */
    abstract fun loadDataOnSuccessResponse(productConfigResponse: ProductConfiguration?)

    abstract fun initializeTaxonomyUtilClassForMedical()

    // For builds whose getActivityData loads the taxonomy itself instead of calling callNextFunction.
    abstract fun initializeTaxonomyUtilClass()

    abstract fun getActivityData()

    /**
     * Called from onResume when the login flag is false, just before finish().
     */
    abstract fun goBackOnClear()

    /**
     * Called from onResume with the loader showing and input blocked. Both stay that way until a
     * later step, such as updateListItems or an error path, clears them.
     */
    abstract fun getEnrollmentByBuildOnResume()

    /**
     * This and setSystemAppearanceColor run in onCreate after the view models are set.
     */
    abstract fun showStatusBar()

    abstract fun setSystemAppearanceColor()

    fun getMSharedPrefUtil(): SharedPreferencesUtil = mSharedPrefUtil

    fun getEnrollmentViewModel(): EnrollmentViewModel = enrollmentViewModel

    fun getLoginViewModel(): LoginViewModel = loginViewModel

    /**
     * Throws if injection did not set the field, so call it only after onCreate.
     */
    fun getCreateQuizViewModel(): CreateQuizViewModel = createQuizViewModel!!

    fun getSelectedEnrollment(): EnrollmentResponse? = selectedEnrollment

    fun setSelectedEnrollment(enrollment: EnrollmentResponse) {
        selectedEnrollment = enrollment
    }

    fun getScope(): CoroutineScope = scope

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityEnrollmentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Created before injection and the hooks, so every later step can use it.
        mSharedPrefUtil = SharedPreferencesUtil(this)
        // Injection must come before the ViewModelProvider lines, which read viewModelFactory.
        DaggerApplicationComponent.builder()
            .createQuizModule(CreateQuizModule())
            .enrollmentModule(EnrollmentModule())
            .build()
            .inject(this)
        // Scoped to this activity, so the same instances survive a configuration change.
        enrollmentViewModel = ViewModelProvider(this, viewModelFactory).get(EnrollmentViewModel::class.java)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        showStatusBar()
        setSystemAppearanceColor()
        // A signed-in student may add a free-trial course; the trial screen then loads it itself.
        binding.tvFreeTrial.setOnClickListener {
            startActivity(
                Intent(this, SelectFreeTrialActivity::class.java).putExtra("isFromLoginFlow", true)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        KaplanApplication.setCurrentActivity(this)
        // A forced logout clears the stored session; the screen then goes back to the start.
        if (!mSharedPrefUtil.getBoolean("UserLoggedIn", false)) {
            goBackOnClear()
            finish()
            // The return stops the reload below from starting on a screen that is finishing.
            return
        }
        // Online path: the loader and the input block stay until the build's reload flow clears
        // them.
        if (NetworkUtil.isConnected(this)) {
            CustomLoaderDialog.showLoader(this)
            blockInput()
            getEnrollmentByBuildOnResume()
        } else {
            // The offline hook runs first, so the list has data behind the dialog.
            getEnrollmentsByBuildOnNetworkError()
            showNetworkAlertDialog()
        }
    }

    /**
     * Reads the supported product codes, then the enrollments through the build's token call.
     */
    fun getEnrollments() {
        // Needs both a success flag and non-null codes. A success with null codes takes the error
        // branch and shows the generic toast, unless the response is flagged as a network error.
        enrollmentViewModel.getAppProductCodes { serviceResponse, productCodes ->
            if (serviceResponse.isSuccess && productCodes != null) {
                productListSupported = productCodes.productCodes
                getTokenByBuild()
            } else {
                // Every failure path hides the loader and unblocks input before reporting.
                CustomLoaderDialog.hideLoader()
                unblockInput()
                if (serviceResponse.isNetworkError) {
                    getEnrollmentsByBuildOnNetworkError()
                    showNetworkAlertDialog()
                } else {
                    Toast.makeText(applicationContext, getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Marks the launchable enrollments, splits the list and shows it.
     */
    fun getEnrollment() {
        // The order matters. The build marks launchable items first, then the lists are split from
        // that result, then the adapter shows them.
        getEnrollmentByBuild()
        getListItemByBuild(localEnrollmentListUsingAdmin, localEnrollmentList)
        setAdapter()
    }

    /**
     * Shows the enrollments already read again, for example after returning to this screen.
     */
    fun updateListItems() {
        // Unlike getEnrollment, this does not rerun the build's marking step, and it also clears
        // the loader and the input block.
        getListItemByBuild(localEnrollmentListUsingAdmin, localEnrollmentList)
        setAdapter()
        CustomLoaderDialog.hideLoader()
        unblockInput()
    }

    /**
     * Loads the product configuration of the chosen enrollment and stores what the course screens
     * read, then continues with the build's activity data.
     */
    fun loadData(enrollment: EnrollmentResponse) {
        CustomLoaderDialog.showLoader(this)
        blockInput()
        // A missing product or program gives the text "null" here, because toString() on a null
        // value returns it. That text is what gets stored and sent.
        val productCode = enrollment.kapClass.product?.productCode.toString()
        val programCode = enrollment.kapClass.product?.program?.shortName.toString()
        // Stored before the configuration call, so these keys hold the chosen course even if the
        // call fails.
        mSharedPrefUtil.putString("product_code", productCode)
        mSharedPrefUtil.putString("program_code", programCode)
        // The flashcard deck list asks with the course's typology, which GraphQL gives per enrollment.
        val typology = Ref.ObjectRef<String>()
        // typology is a holder whose element is stored when the job ends, whether the job
        // finished, failed or was cancelled.
        scope.launchTypologyConfigQuery(ApolloClientUtil.client(mSharedPrefUtil.getString("app_token", null)),
            GetFlashcardTypologyQuery(Optional.present(enrollment.enrollmentId.toString())), typology)
            .invokeOnCompletion { mSharedPrefUtil.putString(SharedPreferencesUtil.FLASHCARD_TYPOLOGY, typology.element) }
        // Runs alongside the typology query with no order between them, so this branch may finish
        // first.
        enrollmentViewModel.getProductConfig("HEALTH", programCode, productCode, enrollment) { serviceResponse, configuration ->
            if (serviceResponse.isSuccess) {
                val gson = Gson()
                // Lists and numbers are stored as JSON text. A null field becomes the JSON text
                // "null" through toJson, so a missing labelList stores "null".
                mSharedPrefUtil.putString("topology", configuration?.atomium?.flashcard?.typology)
                mSharedPrefUtil.putString("collection_name", configuration?.atomium?.biodigital?.collection)
                mSharedPrefUtil.putString("product_configration", gson.toJson(configuration))
                mSharedPrefUtil.putString("difficulty_type", gson.toJson(configuration?.assessment?.labelList))
                mSharedPrefUtil.putString("question_type", gson.toJson(configuration?.testUI?.testUIdata?.questionList))
                mSharedPrefUtil.putString("max_no_questions", gson.toJson(configuration?.testUI?.testUIdata?.totalNumberOfQuestions))
                mSharedPrefUtil.putString("question_style", gson.toJson(configuration?.testUI?.testUIdata?.questionStylesList))
                // Sections are replaced only when present, so an absent list leaves the previous
                // in-memory value.
                configuration?.sections?.let { OfflineDataSet.productConfigSections = it }
                // Both hooks run after every value above is stored, so getActivityData can read
                // them.
                loadDataOnSuccessResponse(configuration)
                getActivityData()
            } else {
                // The error path clears the loader and the input block before the dialog or toast.
                CustomLoaderDialog.hideLoader()
                unblockInput()
                if (serviceResponse.isNetworkError) {
                    showNetworkAlertDialog()
                } else {
                    Toast.makeText(applicationContext, getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * The step after the activity data: the taxonomy and recipe load, which ends in moveToHome.
     */
    fun callNextFunction() {
        initializeTaxonomyUtilClassForMedical()
    }

    fun showNetworkAlertDialog() {
        // Wrapped in try because showing a dialog can throw once the window is gone; the error is
        // only printed.
        try {
            CustomLoaderDialog.hideLoader()
            unblockInput()
            alert?.dismiss()
            alert = AlertDialog.Builder(this)
                .setTitle(getString(R.string.no_internet_title_message))
                .setMessage(getString(R.string.no_internet_message))
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Back does not leave this screen: the subclass offers the logout dialog instead.
     */
    @Suppress("MissingSuperCall")
    override fun onBackPressed() {
        // Only the loader is hidden, and the screen stays open.
        CustomLoaderDialog.hideLoader()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling ends a running typology query, which still triggers its completion handler.
        scope.cancel()
        // The dialog and the loader are closed so no window outlives the activity.
        alert?.dismiss()
        CustomLoaderDialog.hideLoader()
    }
}
