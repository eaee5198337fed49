/*
 * Shows the free-trial products as a list and, once one is picked, either sets the trial up on
 * this screen or opens TryForFreeActivity, depending on the isFromLoginFlow extra. onCreate
 * injects the view models through a Dagger component and restores any saved list, then init either
 * fetches the products or renders the restored ones. When a product is picked in the login flow,
 * loadData() gets a Salesforce token and passes control to the subclass through
 * loadDataBasedOnBuild. getProductConfig chains five requests: app token, AWS gateway token, user
 * profile, product configuration and handshaking token. Each result is written to
 * SharedPreferences or to static holders such as KaptestToken and OfflineDataSet before the
 * subclass hooks initializeTaxonomyUtil, saveSequenceRecipe and saveTaxonomyUri run.
 */
package kaplan.usurp.medical.views.activities

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.SelectFreeTrialAdapter
import kaplan.usurp.medical.databinding.ActivitySelectFreeTrialBinding
import kaplan.usurp.medical.di.component.DaggerTryForFreeComponent
import kaplan.usurp.medical.di.component.TryForFreeComponent
import kaplan.usurp.medical.di.modules.ApiModule
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.di.modules.LoginModule
import kaplan.usurp.medical.di.modules.TryForFreeModule
import kaplan.usurp.medical.model.FreeTrialProducts
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.model.login.Ke4AccessTokenResponse
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.model.login.ProductConfiguration
import kaplan.usurp.medical.utils.AlertDialogView
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.blockInput
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.utils.unblockInput
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.viewmodels.TryForFreeViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragmentBase
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

/**
 * Subclasses supply the build-specific steps through the abstract hooks: loadDataBasedOnBuild,
 * initializeTaxonomyUtil, saveSequenceRecipe, saveTaxonomyUri and showToolBar.
 */
abstract class SelectFreeTrialActivityBase : AppCompatActivity() {
    lateinit var binding: ActivitySelectFreeTrialBinding

    /**
     * Created lazily in onResume, so LogFBEvent_SelectCourse receives null if it runs before the
     * first onResume.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Read from the launching intent; the adapter click handler uses it to choose between
     * loadData() and launchTryForFreeScreen.
     */
    private var isFromLoginFlow: Boolean = false;
    /**
     * Filled either by getAppProductCodes or by the saved instance state; onSaveInstanceState
     * casts it to ArrayList, so it must hold an ArrayList-backed list when saved.
     */
    private var freeTrialProductsList: List<FreeTrialProducts> = mutableListOf()
    private lateinit var studentId: String
    lateinit var mSharedPrefUtil: SharedPreferencesUtil
    /**
     * Set by the list click handler; read by both loadData overload paths, launchTryForFreeScreen
     * and the analytics event.
     */
    private var mFreeTrialProduct: FreeTrialProducts? = null
    /**
     * True only while the list is on screen and after a configuration finishes writing; when
     * false, onSaveInstanceState skips the list and the recreated activity fetches it again.
     */
    private var listDisplayStatus = false
    var applicationComponent: TryForFreeComponent? = null
    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel
    @Inject
    lateinit var loginViewModel: LoginViewModel
    @Inject
    lateinit var tryForFreeViewModel: TryForFreeViewModel
    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel
    /**
     * Set while the Salesforce token call runs and restored from saved state; onResume and a
     * successful handshake clear it.
     */
    private var callInProgress = false
    private lateinit var userEmail: String
    /**
     * Holds the enrollments returned by getUserProfile; after the configuration is written, it is
     * copied to KaptestToken.enrollmentList and its first element is saved.
     */
    var localEnrollmentList: List<EnrollmentResponse>? = mutableListOf()
    /**
     * Holds the enrollments whose id appears only once across the profile list and
     * KaptestToken.enrollmentResponse.
     */
    private var newEnrolledItem: MutableList<EnrollmentResponse>? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySelectFreeTrialBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (intent != null) {
            isFromLoginFlow = intent.getBooleanExtra("isFromLoginFlow", false)
        }
        if (applicationComponent == null) {
            applicationComponent = initApplicationComponent()
        }
        // Injection runs before init, because init can call enrollmentViewModel at once.
        applicationComponent?.inject(this)
        setStatusBarColor()
        showToolBar()
        // The flag is only read back when the key exists; onSaveInstanceState always writes true,
        // so a recreated activity starts with callInProgress true until onResume resets it.
        savedInstanceState?.takeIf { it.containsKey("progressBarIsShowing") }
            ?.let { callInProgress = it.getBoolean("progressBarIsShowing") }
        // A list saved under "key" makes init render it directly instead of fetching the products
        // again.
        var serializable = savedInstanceState?.getSerializable("key")
        if (serializable != null) {
            freeTrialProductsList =
                serializable as MutableList<FreeTrialProducts>
        }
        // init runs after the restore, because it checks whether freeTrialProductsList is still
        // empty.
        init()
        binding.viewToolbarSelectFreeTrail.textViewToolbarTitle.text =
            getString(R.string.select_free_trial)
        binding.viewToolbarSelectFreeTrail.imageViewToolbarBackArrow.setOnClickListener {
            onBackPressed()
        }
    }

    protected fun initApplicationComponent(): TryForFreeComponent {

        // Each call builds a new component with fresh module instances, so separate calls do not
        // share one graph.
        return DaggerTryForFreeComponent.builder()
            .apiModule(ApiModule())
            .tryForFreeModule(TryForFreeModule())
            .enrollmentModule(EnrollmentModule())
            .loginModule(LoginModule())
            .build()
    }

    private fun setStatusBarColor() {
        val window = this.window
        // statusBarColor only takes effect when the translucent-status flag is cleared and the
        // window draws the system bar backgrounds.
        window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window?.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window?.statusBarColor = ContextCompat.getColor(this, R.color.secondaryToolbarColor)
    }

    private fun init() {
        // Email and student id are read here and used later by the Salesforce token call and the
        // profile request.
        mSharedPrefUtil = SharedPreferencesUtil(this)
        userEmail = mSharedPrefUtil.getString("user_name", null)
        studentId = mSharedPrefUtil.getString("student_id", null)
        // An empty list, the case on first launch, triggers a fetch; a restored list is shown
        // without a network call.
        if (freeTrialProductsList.isEmpty()) getFreeTrialEnrollments()
        else updateListItems()
    }

    /**
     * If no product is selected, the loader is still shown but no request starts.
     */
    private fun loadData() {
        listDisplayStatus = false
        callInProgress = true
        CustomLoaderDialog.showLoader(this)
        // On success, the event is logged and the loader hidden before the subclass continues; a
        // network error shows the no-internet dialog; any other failure only hides the loader.
        mFreeTrialProduct?.let { product ->
            tryForFreeViewModel.getSalesforceToken(userEmail, product, { it, response ->
                if (it.isSuccess()) {
                    LogFBEvent_SelectCourse()
                    CustomLoaderDialog.hideLoader()
                    loadDataBasedOnBuild()
                } else if (it.isNetworkError()) {
                    CustomLoaderDialog.hideLoader()
                    showAlertDialog()
                } else {
                    CustomLoaderDialog.hideLoader()

                }
            })
        }
    }

    fun getProductConfig() {
        // Resets the static tag-stat flag and taxonomy topic list, so screens that read them load
        // fresh data for the new product.
        CreateQuizFragmentBase.IsTagStatAPILoaded = false
        KaptestToken.taxonomyTopicList = mutableListOf()
        // Input stays blocked during the chain; each failure branch unblocks input and hides the
        // loader.
        this.blockInput()
        CustomLoaderDialog.showLoader(this)
        // The AWS gateway request is only sent after the app token succeeds.
        enrollmentViewModel?.getAppToken({ appTokenResponse, _ ->
            if (appTokenResponse.isSuccess()) {

                //call aws token
                loginViewModel?.getTokenFromAWSGateway({ serviceResponse, token ->
                    if (serviceResponse.isSuccess()) {
                        // Converts the gateway token into the access-token form getUserProfile
                        // expects; a null field becomes the text "null" through toString.
                        var response = Ke4AccessTokenResponse(
                            token?.token_type.toString(),
                            token?.access_token.toString(),
                            token?.expires_in.toString()
                        )
                        loginViewModel?.getUserProfile(studentId, response,
                            {

                                // A null or empty profile list ends the chain with an error toast.
                                if (it != null && it.isNotEmpty()) {
                                    localEnrollmentList = it as MutableList<EnrollmentResponse>
                                    var enrollmentResponse = KaptestToken.enrollmentResponse
                                    // KaptestToken.enrollmentResponse must already be set, because
                                    // the !! throws if it is null.
                                    val combinedList =
                                        (localEnrollmentList as MutableList<EnrollmentResponse>).plus(enrollmentResponse!!)
                                    // Example: profile ids [10, 20] plus stored id 10 give groups
                                    // {10: two items, 20: one item}; keeping groups of size one
                                    // leaves only enrollment 20.
                                    val groupedList = combinedList.groupBy { it.enrollmentId }
                                    val filteredList: MutableMap<Int?, List<EnrollmentResponse>> =
                                        groupedList.filter { it.value.size == 1 }.toMutableMap()
                                    newEnrolledItem = filteredList.values
                                        .flatten() // Flatten nested lists into a single list
                                        .toMutableList()
                                    // Each new enrollment writes its id to "enrollment_id" and
                                    // requests its own product configuration for the "HEALTH"
                                    // category, using the program short name and product code.
                                    newEnrolledItem?.forEach {
                                        mSharedPrefUtil.putString(
                                            "enrollment_id", it.enrollmentId.toString()
                                        )
                                        enrollmentViewModel.getProductConfig(
                                            "HEALTH", it?.kapClass?.product?.program?.shortName
                                                .toString(),
                                            it?.kapClass?.product?.productCode.toString(), it
                                        ) { configResponse, configuration ->
                                            if (configResponse.isSuccess()) {
                                                // The configuration values are written 1.5
                                                // seconds later, without blocking the callback's thread.
                                                binding.root.postDelayed({
                                                // These writes run 1.5 seconds after the
                                                // configuration response arrives; the keys are read
                                                // elsewhere by the quiz, flashcard and review
                                                // features.
                                                mSharedPrefUtil.putString(
                                                    "topology",
                                                    configuration?.atomium?.flashcard?.typology
                                                )
                                                mSharedPrefUtil.putString(
                                                    "scoring_guideline",
                                                    configuration?.atomium?.quizReview?.scoring_guide_uri
                                                )
                                                // Sections are only stored when the configuration
                                                // has them; otherwise the previous OfflineDataSet
                                                // value is left unchanged.
                                                configuration?.sections?.let { sections ->
                                                    OfflineDataSet.setProductConfigSections(sections)
                                                }

                                                // Subclass hook that stores the sequence recipe from
                                                // the same configuration.
                                                saveSequenceRecipe(configuration)
                                                mSharedPrefUtil.putString(
                                                    "collection_name",
                                                    configuration?.atomium?.biodigital?.collection
                                                )
                                                // The whole configuration is also kept as JSON, in
                                                // addition to the separate fields written around it.
                                                mSharedPrefUtil.putString(
                                                    "product_configration",
                                                    Gson().toJson(configuration)
                                                )
                                                mSharedPrefUtil.putString(
                                                    "product_code",
                                                    it.kapClass.product?.productCode.toString()
                                                )
                                                mSharedPrefUtil.putString(
                                                    "program_code",
                                                    it.kapClass.product?.program?.shortName.toString()
                                                )
                                                // Gson turns a null label list into the text "null",
                                                // so the key is always written.
                                                val labels = Gson().toJson(
                                                    configuration?.assessment?.labelList
                                                )
                                                mSharedPrefUtil.putString(
                                                    "difficulty_type", labels
                                                )
                                                val questionTypes = Gson().toJson(
                                                    configuration?.testUI?.testUIdata?.questionList
                                                )
                                                mSharedPrefUtil.putString(
                                                    "question_type", questionTypes
                                                )
                                                // The total question count is stored as JSON text,
                                                // not as a number.
                                                val maxNoOfQuestions = Gson().toJson(
                                                    configuration?.testUI?.testUIdata?.totalNumberOfQuestions
                                                )
                                                mSharedPrefUtil.putString(
                                                    "max_no_questions", maxNoOfQuestions
                                                )
                                                val questionStyles = Gson().toJson(
                                                    configuration?.testUI?.testUIdata?.questionStylesList
                                                )
                                                mSharedPrefUtil.putString(
                                                    "question_style",
                                                    questionStyles
                                                )
                                                saveTaxonomyUri(
                                                    configuration
                                                )
                                                // Marks the session as a free trial for the later
                                                // screens.
                                                mSharedPrefUtil.putBoolean(
                                                    "try_for_free", true
                                                )
                                                KaptestToken.enrollmentList =
                                                    localEnrollmentList as MutableList<EnrollmentResponse>
                                                // Index 0 cannot fail here, because the check above
                                                // rejected an empty profile list.
                                                mSharedPrefUtil.saveObjectToPreferences(
                                                    "enrollment_response",
                                                    (localEnrollmentList as MutableList<EnrollmentResponse>)[0]
                                                )
                                                // Reads back the id written in the enrollment loop,
                                                // which is the value from the most recent write to
                                                // "enrollment_id".
                                                loadData(
                                                    mSharedPrefUtil.getString(
                                                        "enrollment_id",
                                                        null
                                                    )
                                                )
                                                // Set only after all configuration writes, so
                                                // onSaveInstanceState from now on saves the list
                                                // again.
                                                listDisplayStatus = true
                                                }, 1500)
                                            } else {
                                                // A failed configuration request stops that
                                                // enrollment's branch, hides the loader and shows
                                                // the error toast.
                                                CustomLoaderDialog.hideLoader()
                                                this.unblockInput()
                                                Toast.makeText(
                                                    applicationContext,
                                                    "Error occurred", Toast.LENGTH_SHORT
                                                ).show()
                                            }
                                        }
                                    }
                                } else {
                                    CustomLoaderDialog.hideLoader()
                                    this.unblockInput()
                                    Toast.makeText(
                                        applicationContext,
                                        "Error occurred", Toast.LENGTH_SHORT
                                    ).show()
                                }
                            })
                    } else {
                        CustomLoaderDialog.hideLoader()
                        this.unblockInput()
                        Toast.makeText(applicationContext, "Error occurred", Toast.LENGTH_SHORT)
                            .show()
                    }
                }) //aws token end
                this.unblockInput()
            } else {
                CustomLoaderDialog.hideLoader()
                this.unblockInput()
            }
        })
    }

    /**
     * Subclass step run after a successful Salesforce token call.
     */
    abstract fun loadDataBasedOnBuild();
    /**
     * Subclass step run only after a successful handshaking-token call.
     */
    abstract fun initializeTaxonomyUtil();
    /**
     * Subclass step that stores the sequence recipe taken from the product configuration.
     */
    abstract fun saveSequenceRecipe(productConfigResponse: ProductConfiguration?);
    override fun onResume() {
        super.onResume()
        // Registers this screen as the current activity and logs the screen view each time it
        // resumes.
        KaplanApplication.setCurrentActivity(this)
        if(firebaseAnalytics == null)  firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        GeneralUtil.LogFBScreenView(this.firebaseAnalytics, "Account Management")
        callInProgress = false
    }

    /**
     * Only a successful response fills and renders the list; on failure the list stays empty.
     */
    private fun getFreeTrialEnrollments() {
        listDisplayStatus = false
        CustomLoaderDialog.showLoader(this)
        enrollmentViewModel.getAppProductCodes { serviceResponse, usmle ->
            if (serviceResponse.isSuccess()) {
                // Casts the product list to MutableList, so a null usmle or product list throws
                // here.
                freeTrialProductsList = usmle?.freeTrailProducts as MutableList<FreeTrialProducts>
                updateListItems()
            }
        }
    }

    private fun updateListItems() {
        // Set first so that a state save during rendering keeps the list.
        listDisplayStatus = true
        val recyclerView = binding.selectFreeCoursesRecyclerView
        val context = this
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.layoutManager = recyclerView.layoutManager
        recyclerView.setHasFixedSize(true)
        // The stored enrollment id, null on first use, is passed to the adapter along with the
        // products.
        val enrollmentId = mSharedPrefUtil.getString("enrollment_id", null)
        recyclerView.adapter = SelectFreeTrialAdapter(context, freeTrialProductsList,enrollmentId)
        { freeTrialProduct ->
            GeneralUtil.blockOrientation(this)
            GeneralUtil.deleteAllTablesData()
            mFreeTrialProduct = freeTrialProduct
            if (isFromLoginFlow) {
                // In the login flow, the selection is recorded and setup starts on this screen;
                // otherwise the trial screen opens.
                mSharedPrefUtil.putBoolean("is_free_trial_selected", true)
                loadData()
            } else launchTryForFreeScreen()

        }
        val adapter = recyclerView.adapter
        adapter?.notifyDataSetChanged()
        CustomLoaderDialog.hideLoader()
    }

    /**
     * Without a selected product, the error is logged and nothing opens.
     */
    private fun launchTryForFreeScreen() {
        if (mFreeTrialProduct == null) {
            Log.e("Launch", "mFreeTrialProduct is null, cannot launch TryForFreeActivity")
            return
        } else {
            // Flags a new enrollment for the opened screen, which receives the product as the
            // "freeTrialSelected" extra.
            mSharedPrefUtil.putBoolean("isNewEnrollment", true)
            val intent = Intent(this, TryForFreeActivity::class.java)
                .putExtra("freeTrialSelected", mFreeTrialProduct)
            startActivity(intent)
        }
    }

    /**
     * The last step of the configuration chain: it exchanges the enrollment id for a handshaking
     * token.
     */
    private fun loadData(enrollmentId: String?) {
        enrollmentViewModel.getHandShakingToken(enrollmentId) { it, handshakingTokenResponse ->
            if (it.isSuccess()) {
                // The token comes from the response, but its timestamp is read from
                // KaptestToken.handshakingToken.
                mSharedPrefUtil.putString("app_token", handshakingTokenResponse?.token)
                mSharedPrefUtil.putString(
                    "app_token_timestamp",
                    KaptestToken.handshakingToken?.timestamp
                )
                // Signals the quiz creation screen that the configuration changed.
                mSharedPrefUtil.putBoolean("config_change_in_createquiz", true)
                callInProgress = false
                // Taxonomy setup runs only after a successful handshake; on failure, input is just
                // unblocked.
                initializeTaxonomyUtil()
                this.unblockInput()
            } else {
                this.unblockInput()
            }
            // The loader is hidden in both outcomes.
            CustomLoaderDialog.hideLoader()
        }
    }

    private fun showAlertDialog() {
        // Only a positive-button press dismisses the dialog through cancel.
        AlertDialogView.showAlertDialog(
            this,
            getString(R.string.no_internet_title_message),
            getString(R.string.no_internet_message),
            getString(R.string.ok),
            null,
            { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) dialog.cancel()
            }
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Always writes true, whatever callInProgress holds.
        outState.putBoolean("progressBarIsShowing", true)
        if (listDisplayStatus) {
            // The list is saved only while listDisplayStatus is true, so a save during loading
            // leaves it out.
            outState.putSerializable("key", freeTrialProductsList as ArrayList<FreeTrialProducts>)
        }
    }

    override fun onBackPressed() {
        // Cancels the pending enrollment request before the activity closes.
        enrollmentViewModel.cancelCall()
        super.onBackPressed()
    }

    private fun LogFBEvent_SelectCourse() {
        val bundle = Bundle()
        // The product name is null if nothing is selected.
        bundle.putString("Product_name", mFreeTrialProduct?.productName)
        GeneralUtil.LogFirebaseActionEvent(this.firebaseAnalytics, "Free Trial", "select_course", bundle, mSharedPrefUtil)
    }

    abstract fun saveTaxonomyUri(configuration: ProductConfiguration?)
    abstract fun showToolBar()

    /**
     * Runs on the UI thread, so request callbacks on other threads can call it.
     */
    fun moveToHome() {
        runOnUiThread {
            // Stuff that updates the UI
            mSharedPrefUtil.putBoolean("config_change_in_createquiz", true)
            mSharedPrefUtil.putBoolean("insideApp", true)
            goToHomeScreen()
            this.unblockInput()

        }
    }

    private fun goToHomeScreen() {
        mSharedPrefUtil.putBoolean("config_change_in_createquiz", true)
        // Students who have not seen onboarding go to StudentOnBoardingActivity instead of the
        // home screen.
        if (mSharedPrefUtil.getBoolean("isStudentOnboardingShown", false)) {
            val intent = Intent(this, HomeScreenActivity::class.java)
            startActivity(intent)
        } else {
            val intent = Intent(this, StudentOnBoardingActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loader so the dialog does not outlive the destroyed activity.
        CustomLoaderDialog.hideLoader()
    }
}
