/*
 * Runs the free-trial sign-up screen: it checks the email, password, confirm-password and terms
 * fields as the user types, and routes error text and button state through abstract hooks that
 * subclasses implement. Submitting creates the account, requests an enrollment token for the
 * chosen free-trial product, and stores the returned student and enrollment ids in shared
 * preferences before a subclass opens the web login. A second public chain, getProductConfig,
 * reads the stored student id to fetch the user profile and each enrollment's product
 * configuration, then requests a handshaking token and starts the recipe load. Every step shares
 * mSharedPrefUtil and the loader and input-blocking helpers. onCreate must inject the view models
 * and run init before any of these flows can start.
 */
package kaplan.usurp.medical.views.activities

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.ActivityTryForFreeBinding
import kaplan.usurp.medical.di.component.DaggerTryForFreeComponent
import kaplan.usurp.medical.di.component.TryForFreeComponent
import kaplan.usurp.medical.di.modules.ApiModule
import kaplan.usurp.medical.di.modules.TryForFreeModule
import kaplan.usurp.medical.model.FreeTrialProducts
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.model.login.Ke4AccessTokenResponse
import kaplan.usurp.medical.model.login.ProductConfiguration
import kaplan.usurp.medical.model.login.TryForFreeEnrollmentResponse
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.AlertDialogView
import kaplan.usurp.medical.utils.FieldValidationUtility
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TaxonomyUtilClass
import kaplan.usurp.medical.utils.afterTextChanged
import kaplan.usurp.medical.utils.blockInput
import kaplan.usurp.medical.utils.hideKeyboard
import kaplan.usurp.medical.utils.unblockInput
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.viewmodels.TryForFreeViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

/**
 * Subclasses supply the look and feel (system colours, status bar colour, error display, button
 * enable and disable) and what happens after sign-up (opening web login, saving the sequence
 * recipe). This base class owns validation, the network chains and storage in preferences.
 */
abstract class TryForFreeActivityBase : AppCompatActivity() {
    /**
     * Created in init rather than injected, so every callback that writes preferences depends on
     * init having run first.
     */
    lateinit var mSharedPrefUtil  : SharedPreferencesUtil
    @Inject lateinit var tryForFreeViewModel: TryForFreeViewModel
    /**
     * Key of the boolean extra sent to TermsAndConditionActivity: true when opened from a terms
     * link, false when opened from the privacy policy link.
     */
    private val FROM_WHICH_FRAGMENT = "FROM_WHICH_FRAGMENT"
    lateinit var binding: ActivityTryForFreeBinding
    /**
     * Set only from the "freeTrialSelected" intent extra. If that extra is missing or of the wrong
     * type, the activity finishes before this is read. getSalesforceToken receives it.
     */
    private lateinit var mFreeTrialSelected: FreeTrialProducts
    private var isFromTermsAndCondition: Boolean = false
    /**
     * Built once per activity instance. It is left alone when it is already set.
     */
    var applicationComponent: TryForFreeComponent? = null
    /**
     * Replaced with the user profile's enrollment list in getProductConfig, shared through
     * KaptestToken.enrollmentList, and written to saved state only when listDisplayStatus is true.
     */
    var localEnrollmentList: List<EnrollmentResponse> = ArrayList()
    /**
     * Reset to false at the start of getProductConfig and set to true only after the handshaking
     * token call succeeds. It controls whether onSaveInstanceState writes the enrollment list.
     */
    private var listDisplayStatus = false
    /**
     * Created lazily in onResume and passed to the screen-view and sign-up-completion logging
     * helpers.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var callInProgress = false
    @Inject lateinit var enrollmentViewModel: EnrollmentViewModel
    @Inject lateinit var loginViewModel: LoginViewModel
    /**
     * Used only to build the TaxonomyUtilClass that loads recipe data after the handshaking token
     * arrives.
     */
    @Inject lateinit var createQuizViewModel: CreateQuizViewModel

    /**
     * The binding is inflated and set first because the appearance hook and init both work with
     * views through it. Injection happens before init so the view models exist by the time any
     * listener can fire.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTryForFreeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSystemAppearanceColor()
        binding.loginText.setAllCaps(true)

        if (applicationComponent == null) {
            applicationComponent = initApplicationComponent()
        }

        applicationComponent?.inject(this)

        // Reads back the flag stored under "progressBarIsShowing" when the activity is recreated
        // with that key present.
        if (savedInstanceState != null && savedInstanceState.containsKey("progressBarIsShowing")){
            callInProgress = savedInstanceState.getBoolean("progressBarIsShowing")
        }

        // Any value that is not a FreeTrialProducts, null included, logs, finishes the activity
        // and returns early. As a result, init never runs and mFreeTrialSelected is never read
        // while uninitialised.
        intent?.let {
            val freeTrialSelected = intent.getSerializableExtra("freeTrialSelected")
            if (freeTrialSelected is FreeTrialProducts) {
                mFreeTrialSelected = freeTrialSelected
            } else {
                Log.e("TryForFreeActivity", "freeTrialSelected extra is null")
                finish()
                return
            }
        }
        // Reached only when the free-trial extra was valid.
        init()
    }

    /**
     * Each time the screen returns, this records it as KaplanApplication.currentActivity, logs the
     * screen view, and undoes the input block and non-clickable button left by loadData. It then
     * derives the button state again from the current field contents. Any exception is only
     * printed.
     */
    override fun onResume() {
        try {
            super.onResume()
            KaplanApplication.currentActivity = this
            // Gets the analytics instance once and reuses it on later resumes.
            if (firebaseAnalytics == null) {
                firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            }
            GeneralUtil.LogFBScreenView(firebaseAnalytics, "Account Management")
            unblockInput(this)
            binding.buttonSignUp.isClickable = true
            enableSignUpButton()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Builds a fresh Dagger component from new ApiModule and TryForFreeModule instances. onCreate
     * calls it only when no component exists yet.
     */
    private fun initApplicationComponent(): TryForFreeComponent {
        return DaggerTryForFreeComponent.builder()
            .apiModule(ApiModule())
            .tryForFreeModule(TryForFreeModule())
            .build()
    }

    /**
     * Underlines the three legal links, creates the preferences helper, starts with the button
     * disabled, and wires every listener. The password field has no text listener here, so button
     * state is re-checked on email, confirm-password and checkbox changes and in onResume.
     */
    private fun init() {
        binding.textViewTermAnd.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.textViewCondition.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        binding.textViewPrivacyPolicy.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        // Must run before the listeners are attached, because the sign-up and configuration
        // callbacks write through it.
        mSharedPrefUtil = SharedPreferencesUtil(this)
        // The button stays disabled until enableSignUpButton or showEmailError finds the required
        // fields filled and the terms box checked.
        loginButtonDisable()
        // Each email edit re-runs showEmailError, which checks the format and shows or clears the
        // email error.
        binding.tryForFreeInEmail.afterTextChanged {
            showEmailError()
        }
        binding.confirmPassword.afterTextChanged {
            // Re-evaluate whether the sign up button can be enabled
            enableSignUpButton()
        }
        binding.cbTermsAndCondition.setOnClickListener {
            // If terms and condition selected then enable sign up button otherwise disable the button.
            enableSignUpButton()
        }
        binding.tryForFreeImageViewBack.setOnClickListener {
            // Move to back screen
            onBackPressed()
        }
        binding.tryForFreeTextViewLoginBack.setOnClickListener {
            // this is image text on image so that click on text user will be move on back screen
            onBackPressed()
        }
        binding.buttonSignUp.setOnClickListener {
            // Calling sign up button action function
            clickSignUp()
        }
        binding.textViewTermAnd.setOnClickListener {
            // this is the read term and condition text on click of this navigation to the term and condition
            openTermsAndCondition()
        }
        binding.textViewPrivacyPolicy.setOnClickListener {
            // this is the privacy policy text on click of this navigation to Privacy policy page
            openPrivacyPolicy()
        }
        binding.textViewCondition.setOnClickListener {
            // this is the Term of use action call and navigate to the Term of use
            openTermsAndCondition()
        }
        // Returning false leaves the touch unconsumed, so child views still receive it after the
        // keyboard is hidden.
        binding.baseLayoutFA.setOnTouchListener { view, event ->
            // On touch the empty space that time keyboard will be hide in this page
            if (this.currentFocus != null) {
                hideKeyboard(this, view)
            }
            false
        }
    }

    /**
     * Opens the shared terms screen with FROM_WHICH_FRAGMENT set to false, which tells it to show
     * the privacy policy variant.
     */
    private fun openPrivacyPolicy() {
        try {
            isFromTermsAndCondition = false
            val intent = Intent(this, TermsAndConditionActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(FROM_WHICH_FRAGMENT, isFromTermsAndCondition)
            intent.putExtras(bundle)
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Opens the same screen as openPrivacyPolicy, but with FROM_WHICH_FRAGMENT set to true. The
     * "terms and" link and the "condition" link both call this method.
     */
    private fun openTermsAndCondition() {
        try {
            isFromTermsAndCondition = true
            val intent = Intent(this, TermsAndConditionActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(FROM_WHICH_FRAGMENT, isFromTermsAndCondition)
            intent.putExtras(bundle)
            startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Validates in a fixed order: email format, then the password rule, then whether the two
     * passwords match. The first failure stops the chain and shows its error, and only a fully
     * valid form reaches loadData. Example: a valid email, a valid password and a different
     * confirmation show password_not_match and leave the button disabled.
     */
    private fun clickSignUp() {
        var userEmail: String
        var userPassword: String
        var userConfirmPassword: String
        try {
            // The button is disabled first and re-enabled below as soon as any field has text.
            loginButtonDisable()
            // coverting the email,password and conf password string form
            userEmail = binding.tryForFreeInEmail.text.toString()
            userPassword = binding.tryForFreeInPassword.text.toString()
            userConfirmPassword = binding.confirmPassword.text.toString()
            // When all three fields are empty the button stays disabled and no error is shown.
            if (userEmail.isEmpty() && userConfirmPassword.isEmpty() && userPassword.isEmpty()) {
                loginButtonDisable()
            }else{
                loginButtonEnable()
                // On an invalid email, the confirm-password error is cleared and the email error
                // is shown with the flag set to true, which marks it as coming from a submit
                // rather than from typing.
                if (FieldValidationUtility.validateEmail(userEmail)) {
                    hideErrorMessages()
                    // Checked only after the email passed. Failing it shows password_restriction
                    // with the mandatory flag set to true.
                    if (FieldValidationUtility.isValidPassword(userPassword)) {
                        // check that the password and confirm password are equal
                        // all are true and user click sign up button then calling loadData function to load the data and call api
                        if (userConfirmPassword == userPassword) {
                            // on sign up button click calling loadData for api call
                            loadData(userEmail, userPassword)
                            // Runs as soon as loadData has started the request, not when it
                            // finishes. Taps are still blocked by the isClickable=false and input
                            // block that loadData sets.
                            loginButtonEnable()
                        } else {
                            // Clears the password layout's own error before the mismatch message
                            // is shown. That message goes through the password hook with the flag
                            // set to false.
                            binding.tryForFreePasswordLayout.error = null
                            binding.tryForFreePasswordLayout.isErrorEnabled = false
                            val errorMsg: String =
                                this.getString(R.string.password_not_match)
                            setErrorMessageForPassword(errorMsg, false)
                            loginButtonDisable()
                        }
                    } else {
                        binding.confirmPasswordLayout.error = null
                        binding.confirmPasswordLayout.isErrorEnabled = false
                        val unError : String =
                            this.getString(R.string.password_restriction)
                        setErrorMessageForPassword(unError,true)
                    }
                } else {
                    binding.confirmPasswordLayout.error = null
                    binding.confirmPasswordLayout.isErrorEnabled = false
                    val emailError : String =
                        this.getString(R.string.valid_email_address)
                    setErrorMessage(emailError, true)
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Runs on every email edit. Example: "a@b" fails the format check, so the email error is shown
     * with the flag set to false and the button is disabled. A valid email with both password
     * fields filled and terms checked enables the button.
     */
    private fun showEmailError() {
        // Called on text change of email; validates the fields and sets the error for the email address
        loginButtonDisable()
        val emailEncrupted: String
        emailEncrupted = binding.tryForFreeInEmail.text.toString()
        val emailPassword = binding.tryForFreeInPassword.text.toString()
        val emailConfPassword = binding.confirmPassword.text.toString()
        // All three fields empty means the button is disabled and no error is shown.
        if (emailEncrupted.isEmpty() && emailPassword.isEmpty() && emailConfPassword.isEmpty()) {
            loginButtonDisable()
        }else{
            // This enable is provisional. Each branch below disables the button again unless every
            // condition holds.
            loginButtonEnable()
            // when the email is invalid, clear the confirm password error and show the email error
            if (!FieldValidationUtility.validateEmail(emailEncrupted)) {
                try {
                    // An invalid email always leaves the button disabled, whatever the other
                    // fields hold.
                    loginButtonDisable()
                    binding.confirmPasswordLayout.error = null
                    binding.confirmPasswordLayout.isErrorEnabled = false
                    val errorMessage : String =
                        this.getString(R.string.valid_email_address)
                    setErrorMessage(errorMessage, false)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                try {
                    // clearing the error message of email when email is valid
                    hideErrorMessages()
                    if (!FieldValidationUtility.isTextEmpty(emailEncrupted)) {
                        if (!FieldValidationUtility.isTextEmpty(emailConfPassword) && !FieldValidationUtility.isTextEmpty(
                                emailPassword)
                        ) {
                            // The terms checkbox is the last gate, and it is checked only once the
                            // email is valid and both passwords are non-empty.
                            if (binding.cbTermsAndCondition.isChecked) {
                                loginButtonEnable()
                            } else {
                                loginButtonDisable()
                            }
                        } else {
                            loginButtonDisable()
                        }
                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Subclass hook called first in onCreate, after the binding exists but before injection.
     */
    abstract fun setSystemAppearanceColor()

    /**
     * Subclass hook called after an existing-account conflict.
     */
    abstract fun setStatusBarColor()

    /**
     * Subclass hook that clears the error texts shown on the form.
     */
    abstract fun hideErrorMessages()

    /**
     * The boolean is true when the error comes from clickSignUp and false when it comes from
     * typing in showEmailError.
     */
    abstract fun emailErrorMessageShow(msg: String, isEmailError: Boolean)

    /**
     * Called many times per validation pass. The last enable or disable call in a pass decides the
     * final state.
     */
    abstract fun loginButtonDisable()

    /**
     * Passes isEmailRegistered straight through as the hook's isEmailError flag.
     */
    private fun setErrorMessage(errorMsg: String, isEmailRegistered: Boolean) {
        emailErrorMessageShow(errorMsg,isEmailRegistered)
    }

    abstract fun loginButtonEnable()

    /**
     * isMandatoryError is true for the password-rule failure and false for the mismatch.
     */
    private fun setErrorMessageForPassword(errorMsg: String, isMandatoryError : Boolean) {
        setErrorMessageForPass(errorMsg,isMandatoryError)
    }

    abstract fun setErrorMessageForPass(msg: String, fromPassword: Boolean)

    /**
     * Locks the form (fields disabled, loader shown, keyboard hidden, input blocked, button not
     * clickable) and then creates the account. Success goes on to the Salesforce token. Conflict
     * shows the existing-account error and re-enables the fields. A network error shows the
     * offline dialog and restores the button. Any other failure unblocks input and re-enables the
     * fields.
     */
    private fun loadData(userEmail: String, userPassword: String) {
        binding.confirmPasswordLayout.error = null
        binding.confirmPasswordLayout.isErrorEnabled = false
        disableFields()
        CustomLoaderDialog.showLoader(this)
        // Falls back to a throwaway View when nothing has focus, so the hide call always gets a
        // view.
        hideKeyboard(this, this.currentFocus ?: View(this))
        blockInput(this)
        binding.buttonSignUp.isClickable = false
        tryForFreeViewModel.createUserAccount(
            userEmail,
            userPassword
        ) { serviceResponse, response ->
            if (serviceResponse.isSuccess()) {
                // The token request is tied to the free-trial product passed in through the
                // intent.
                tryForFreeViewModel.getSalesforceToken (
                    userEmail,mFreeTrialSelected) { serviceRes, enrollmentResponse ->
                    // Saving user name in shared preference
                    mSharedPrefUtil.putString("user_name", userEmail)
                    getSalesForceEnrollment(serviceRes, enrollmentResponse)
                }
            } else if (serviceResponse.isConflict()) {
                CustomLoaderDialog.hideLoader()
                unblockInput(this)
                // if user give existing account then we have show the error
                existingAccountError()
                // The conflict branch does not reset isClickable here. The button becomes
                // clickable again in onResume.
                setStatusBarColor()
                enableFields()
            } else if (serviceResponse.isNetworkError()) {
                // The network branch restores the button and input, but the fields keep the
                // disabled state set at the start of this method.
                showAlertDialog()
                CustomLoaderDialog.hideLoader()
                binding.buttonSignUp.isClickable = true
                loginButtonEnable()
                unblockInput(this)
            } else {
                CustomLoaderDialog.hideLoader()
                unblockInput(this)
                binding.buttonSignUp.isClickable = true
                enableFields()
            }
        }
    }

    /**
     * On success this reads studentId and the enrollment id through null-safe chains and stores
     * both, including nulls when parts of the response are missing. It then hides the loader and
     * lets the subclass open web login. Input stays blocked on that path. On failure it hides the
     * loader, unblocks input and only logs.
     */
    private fun getSalesForceEnrollment(
        serviceRes: ServiceResponse,
        tryForFreeEnrollmentResponse: MutableLiveData<TryForFreeEnrollmentResponse?>?
    ) {
        if (serviceRes.isSuccess()) {
            try {
                // Getting the student id from the response
                val student = tryForFreeEnrollmentResponse?.value?.message?.result?.studentId
                // Student ID is stored in the Shared Preferences
                mSharedPrefUtil.putString("student_id", student)
                val enrollmentId = tryForFreeEnrollmentResponse?.value?.message?.result?.enrollmentList?.enrollment?.id
                // Enrollment ID is stored in the shared preference
                mSharedPrefUtil.putString("enrollment_id", enrollmentId)

                CustomLoaderDialog.hideLoader()

                // Navigation happens only after both ids are written, because getProductConfig
                // later reads "student_id".
                openWebLoginActivityBasedOnBuild()

            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            CustomLoaderDialog.hideLoader()
            unblockInput(this)
            Log.d("Try For Free", " error occured")
        }
    }

    /**
     * Shows the offline alert with only a positive button, and that button just cancels the
     * dialog.
     */
    private fun showAlertDialog() {
        try {
            AlertDialogView.showAlertDialog(
                this,
                this.getString(R.string.no_internet_title_message),
                this.getString(R.string.no_internet_message),
                this.getString(R.string.ok),
                null
            ) { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> dialog.cancel()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chains the app token, the gateway token, the user profile (for the stored student_id), a
     * product-config request per enrollment, and finally the handshaking token. Every failure
     * hides the loader and unblocks input, and most also show an "Error occurred" toast.
     */
    fun getProductConfig() {
        CustomLoaderDialog.showLoader(this)
        listDisplayStatus = false
        blockInput(this)
        enrollmentViewModel.getAppToken{ serviceResponse, response ->
            if (serviceResponse.isSuccess()) {
                loginViewModel.getTokenFromAWSGateway { ke4ServiceResponseError, ke4AccessTokenResponse ->
                    if (ke4ServiceResponseError.isSuccess())
                    {
                        // Each field goes through toString, so a null token field becomes the text
                        // "null" rather than null.
                        val accessTokenResponse = Ke4AccessTokenResponse(
                            ke4AccessTokenResponse?.token_type.toString(), ke4AccessTokenResponse?.access_token.toString(), ke4AccessTokenResponse?.expires_in.toString()
                        )
                        // Reads the id stored by getSalesForceEnrollment. If that step never
                        // succeeded, null is passed to getUserProfile.
                        val sid = mSharedPrefUtil.getString(
                            "student_id", null
                        )
                        loginViewModel.getUserProfile(sid, accessTokenResponse){
                            it?.let {
                                hideKeyboard(this, this.currentFocus ?: View(this))
                                mSharedPrefUtil.putBoolean("IsFirstTimeLaunch",true)
                                // The same list becomes both the activity's copy and the
                                // process-wide KaptestToken list.
                                localEnrollmentList = it as MutableList<EnrollmentResponse>
                                KaptestToken.enrollmentList = localEnrollmentList
                                if (localEnrollmentList.isEmpty()) {
                                    CustomLoaderDialog.hideLoader()
                                    unblockInput(this)
                                    Toast.makeText(applicationContext, "Error occurred", Toast.LENGTH_SHORT).show()
                                    // This return leaves only the let block, and let then yields a
                                    // non-null Unit, so the ?: run fallback below does not also
                                    // fire.
                                    return@let
                                }
                                // Only the first enrollment is kept as the saved
                                // "enrollment_response" object.
                                mSharedPrefUtil.saveObjectToPreferences("enrollment_response",localEnrollmentList.get(0))
                                // Each pass overwrites product_code, program_code and
                                // enrollment_id and starts its own config request. Example: with
                                // enrollments A then B, the preferences end up holding B's codes
                                // and two delayed success blocks get scheduled.
                                for (enrollmentResponse : EnrollmentResponse in localEnrollmentList) {
                                    // Saving the product code in the Shared Preference
                                    mSharedPrefUtil.putString(
                                        "product_code",
                                        enrollmentResponse.kapClass.product?.productCode.toString()
                                    )
                                    // Saving Program Code in the Shared Preference
                                    mSharedPrefUtil.putString(
                                        "program_code",
                                        enrollmentResponse.kapClass.product?.program?.shortName.toString()
                                    )
                                    // Saving Enrollment ID in the Shared Preference
                                    mSharedPrefUtil.putString(
                                        "enrollment_id",
                                        enrollmentResponse.enrollmentId.toString()
                                    )

                                    // The "HEALTH" value is sent with every product-config
                                    // request, alongside the enrollment's program short name and
                                    // product code.
                                    enrollmentViewModel.getProductConfig(
                                        "HEALTH",
                                        enrollmentResponse.kapClass.product?.program?.shortName.toString(),
                                        enrollmentResponse.kapClass.product?.productCode.toString(),
                                        enrollmentResponse
                                    ) { serviceResponse, response ->
                                        if (serviceResponse.isSuccess()) {
                                            // Posting to the root view runs the storage work on
                                            // the main thread 3000 ms after the config arrives.
                                            binding.root.postDelayed({
                                            // By the time this runs, the loop has already written
                                            // program_code, so the event carries the last
                                            // enrollment's program.
                                            LogFBEvent_SignUpCompletion()
                                            val topology: String? =
                                                response?.atomium?.flashcard?.typology
                                            mSharedPrefUtil.putString(
                                                "topology",
                                                topology
                                            )

                                            // Save Sequence Recipe
                                            saveSequenceRecipe(response)

                                            val collectionName: String? =
                                                response?.atomium?.biodigital?.collection
                                            mSharedPrefUtil.putString(
                                                "collection_name",
                                                collectionName
                                            )

                                            // Storing the Product Configuration object to the Shared Preference
                                            val configObject = Gson().toJson(response)
                                            mSharedPrefUtil.putString(
                                                "product_configration",
                                                configObject
                                            )

                                            // Storing the difficulty list to the Shared Preference
                                            val difficultyList = Gson().toJson(response?.assessment?.labelList)
                                            mSharedPrefUtil.putString(
                                                "difficulty_type",
                                                difficultyList
                                            )

                                            // Storing the question type list to the Shared Preference
                                            val questionTypeList = Gson().toJson(response?.testUI?.testUIdata?.questionList)
                                            mSharedPrefUtil.putString(
                                                "question_type",
                                                questionTypeList
                                            )

                                            // Storing the maximum number of questions to the Shared Preference
                                            val maxQuestionList = Gson().toJson(response?.testUI?.testUIdata?.totalNumberOfQuestions)
                                            mSharedPrefUtil.putString(
                                                "max_no_questions",
                                                maxQuestionList
                                            )

                                            // Storing the question styles list to the Shared Preference
                                            val questionStylesList = Gson().toJson(response?.testUI?.testUIdata?.questionStylesList)
                                            mSharedPrefUtil.putString(
                                                "question_style",
                                                questionStylesList
                                            )

                                            // Setting the data(Product Configuration) to the Offline data set object
                                            response?.sections?.let {
                                                OfflineDataSet.productConfigSections =
                                                    it
                                            }

                                            // The id is read from preferences when the delay
                                            // fires, so every scheduled block uses the
                                            // enrollment_id written last by the loop.
                                            loadData(
                                                mSharedPrefUtil.getString(
                                                    "enrollment_id", null
                                                )
                                            )
                                            }, 3000)
                                        } else {
                                            CustomLoaderDialog.hideLoader()
                                            unblockInput(this)
                                            Toast.makeText(applicationContext,"Error occurred", Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                }
                            } ?: run {
                                CustomLoaderDialog.hideLoader()
                                unblockInput(this)
                                Toast.makeText(applicationContext, "Error occurred", Toast.LENGTH_SHORT).show()
                            }
                        }
                    }else
                    {
                        CustomLoaderDialog.hideLoader()
                        unblockInput(this)
                        Toast.makeText(applicationContext, "Error occurred", Toast.LENGTH_SHORT).show()
                    }
                }
                // Runs as soon as the gateway request starts, before it answers, so input is
                // unblocked while the loader is still showing.
                unblockInput(this)
            } else {
                CustomLoaderDialog.hideLoader()
                unblockInput(this)
            }
        }
    }

    /**
     * Fetches the handshaking token for the given enrollment id. On success it stores the token,
     * the timestamp (taken from KaptestToken.handshakingToken rather than from this response), the
     * try_for_free flag and empty QBANK types, then starts the recipe load. It hides the loader
     * and unblocks input without waiting for the recipe callback.
     */
    private fun loadData(enrollmentIDForHandShakingToken: String?) {
        enrollmentViewModel.getHandShakingToken(
            enrollmentIDForHandShakingToken
        ) { serviceResponse, response ->
            if (serviceResponse.isSuccess()) {
                try {
                    hideKeyboard(this, this.currentFocus ?: View(this))
                    mSharedPrefUtil.putString(
                        "app_token",
                        response?.token
                    )
                    mSharedPrefUtil.putString(
                        "app_token_timestamp",
                        KaptestToken.handshakingToken?.timestamp
                    )
                    // Marks the enrollment list as ready, which lets onSaveInstanceState write it
                    // to saved state.
                    listDisplayStatus = true
                    mSharedPrefUtil.putString("QBANK_TYPE", "");
                    mSharedPrefUtil.putString("QBANK_SUB_TYPE", "");
                    // Setting the status of the login to true for try for free in the shared preferences
                    mSharedPrefUtil.putBoolean("try_for_free", true)
                    // Recipe loading runs with an empty callback, so its result is not observed
                    // here.
                    TaxonomyUtilClass(
                        createQuizViewModel,
                        null,
                        null,
                        this,
                        null,
                        mSharedPrefUtil
                    ).loadRecipeDataAPI(true) { _, _ ->
                    }
                    unblockInput(this)
                    CustomLoaderDialog.hideLoader()
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            } else {
                CustomLoaderDialog.hideLoader()
                unblockInput(this)
            }
        }
    }

    /**
     * Checks only that the fields are filled, not that their format is valid. Example: email "x",
     * passwords "1" and "2", with terms checked, enables the button, and clickSignUp then rejects
     * the form on tap.
     */
    private fun enableSignUpButton() {
        try {
            // Checking and enabling the Sign Up button
            val userPass = binding.tryForFreeInPassword.text.toString()
            val confPassword = binding.confirmPassword.text.toString()
            val tryForFreeUserName: String
            tryForFreeUserName = binding.tryForFreeInEmail.text.toString()
            // Disabling first means any state other than all-filled-and-checked ends up disabled.
            loginButtonDisable()
            if (!FieldValidationUtility.isTextEmpty(tryForFreeUserName) && !FieldValidationUtility.isTextEmpty(
                    userPass
                ) && !FieldValidationUtility.isTextEmpty(
                    confPassword
                ) && binding.cbTermsAndCondition.isChecked
            ) {
                loginButtonEnable()
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Writes the enrollment list under "key" only after the handshaking step has succeeded. The
     * cast requires the stored list to be an ArrayList at runtime.
     */
    protected override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        if(listDisplayStatus)
        {
            savedInstanceState.putSerializable(
                "key",
                localEnrollmentList as ArrayList<EnrollmentResponse>
            )
        }
    }

    /**
     * super runs first, then any account request still running in the try-for-free view model is
     * cancelled.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        // if user will press te back button on scree then the current api calling will cancel
        tryForFreeViewModel.cancelCall()
    }

    /**
     * Disables the three input layouts while sign-up runs. enableFields reverses this on the
     * conflict and generic-failure paths.
     */
    private fun disableFields() {
        try {
            binding.confirmPasswordLayout.isEnabled = false
            binding.tryForFreePasswordLayout.isEnabled = false
            binding.tryForFreeEmailLayout.isEnabled = false
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun enableFields() {
        try {
            binding.confirmPasswordLayout.isEnabled = true
            binding.tryForFreePasswordLayout.isEnabled = true
            binding.tryForFreeEmailLayout.isEnabled = true
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Logs sign_up_completion with the stored program_code as the product name, falling back to an
     * empty string when none is stored.
     */
    private fun LogFBEvent_SignUpCompletion() {
        try {
            // Creating bundle instance for logging the event and adding event parameter to it
            val bundle = Bundle()
            bundle.putString("Product_name", mSharedPrefUtil.getString("program_code", ""))
            bundle.putString("Success", "success")
            GeneralUtil.LogFirebaseActionEvent(
                firebaseAnalytics,
                "Sign Up Screen",
                "sign_up_completion",
                bundle,
                mSharedPrefUtil
            )
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    abstract fun existingAccountError()
    abstract fun openWebLoginActivityBasedOnBuild()
    abstract fun saveSequenceRecipe(response: ProductConfiguration?)
    /**
     * Posts its work to the UI thread so it can be called from any thread. It sets the logged-in,
     * create-quiz reconfigure and inside-app flags before routing and then unblocks input.
     */
    fun moveToHome() {
        runOnUiThread(Runnable {
            try {
                // Setting it as true in shared preference
                mSharedPrefUtil.putBoolean("UserLoggedIn", true)
                // Setting the flag to reconfigure the quiz screens
                mSharedPrefUtil.putBoolean("config_change_in_createquiz", true)
                // Saving the status that the user is inside the app in the shared preferences
                mSharedPrefUtil.putBoolean("insideApp", true)

                this.moveToHomeScreen()
               unblockInput(this)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        })
    }
    /**
     * Sends users who have already seen student onboarding to the home screen with
     * From=tryForFree, and everyone else to onboarding. This activity is not finished in either
     * case.
     */
    private fun moveToHomeScreen() {
        // Setting the flag to reconfigure the quiz screens
        mSharedPrefUtil.putBoolean("config_change_in_createquiz", true)
        if(mSharedPrefUtil.getBoolean("isStudentOnboardingShown", false)) {
            try {
                val int = Intent(this, HomeScreenActivity::class.java)
                int.putExtra("From", "tryForFree")
                this.startActivity(int)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        else {
            try {
                this.startActivity(Intent(this, StudentOnBoardingActivity::class.java))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
