/*
 * Subclasses supply the build-specific steps through the abstract hooks. On each resume, unless a
 * switch is under way, it shows the loader, disables the free-trial link and calls initByBuild;
 * getEnrollments reads the supported product codes and then calls getTokenByBuild. Picking an
 * enrollment goes through loadData, which flags the switch, blocks input, stores the codes and
 * starts the build's configuration call and loadDataForMcat; moveToHome ends the switch. Fields
 * are injected in onCreate and the view models and preferences created in onViewCreated, so hooks
 * may use them only after that.
 */
package kaplan.usurp.medical.views.leftnavmenus.enrollment

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.FragmentSettingsBinding
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.di.modules.EnrollmentModule
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.blockInput
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.utils.unblockInput
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.views.activities.SelectFreeTrialActivity
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kotlinx.coroutines.launch

/**
 * The Accounts screen: the enrollment list inside the home screen, where the student switches to
 * another course. The twin of EnrollmentActivityBase; the build hooks decide which enrollments are
 * launchable and how the chosen one is loaded.
 */
abstract class SettingsFragmentBase : Fragment() {

    lateinit var binding: FragmentSettingsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel

    /**
     * Created in onViewCreated, not injected, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var enrollmentViewModel: EnrollmentViewModel
    lateinit var loginViewModel: LoginViewModel
    lateinit var mSharedPrefUtil: SharedPreferencesUtil

    var localEnrollmentList: MutableList<EnrollmentResponse> = mutableListOf()

    // Product codes that can be launched; null until the product-code list has been read.
    var productListSupported: List<String>? = null

    var enrollResp: EnrollmentResponse? = null

    // True while a chosen enrollment is loading, so returning to the screen does not reload the list.
    var enrollmentSelected = false

    /**
     * Holds the last network alert so a new one replaces it and onDestroy can close it.
     */
    private var alert: AlertDialog? = null

    abstract fun setTitleOfToolbar()

    abstract fun initByBuild()

    abstract fun setAdapter()

    abstract fun getTokenByBuild()

    abstract fun getEnrollmentByBuild()

    abstract fun getProductConfigByBuild(enrollmentResponse: EnrollmentResponse)

    abstract fun moveToHomeByBuild()

    abstract suspend fun loadDataForMcat()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerApplicationComponent.builder()
            .createQuizModule(CreateQuizModule())
            .enrollmentModule(EnrollmentModule())
            .build()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSharedPrefUtil = SharedPreferencesUtil(requireContext())
        // Both view models are scoped to this fragment, so they survive view recreation but not
        // the fragment.
        enrollmentViewModel = ViewModelProvider(this, viewModelFactory).get(EnrollmentViewModel::class.java)
        loginViewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
        // A signed-in student may add a free-trial course; the trial screen then loads it itself.
        binding.tvFreeTrialForSettings.setOnClickListener {
            startActivity(
                Intent(requireActivity(), SelectFreeTrialActivity::class.java)
                    .putExtra("isFromLoginFlow", true)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        setTitleOfToolbar()
        // Once loadData sets the flag, resumes skip the reload and leave the loader as it is.
        if (!enrollmentSelected) {
            CustomLoaderDialog.showLoader(requireActivity())
            // updateListItems and the failure branch of getEnrollments are what re-enable the
            // link.
            binding.tvFreeTrialForSettings.isEnabled = false
            initByBuild()
        }
    }

    /**
     * Reads the supported product codes, then the enrollments through the build's token call.
     */
    fun getEnrollments() {
        enrollmentViewModel.getAppProductCodes { serviceResponse, productCodes ->
            if (serviceResponse.isSuccess && productCodes != null) {
                productListSupported = productCodes.productCodes
                getTokenByBuild()
            } else {
                CustomLoaderDialog.hideLoader()
                binding.tvFreeTrialForSettings.isEnabled = true
                // Network failures get a dismiss-only dialog; any other failure, including an
                // empty successful reply, gets a short toast.
                if (serviceResponse.isNetworkError) {
                    showNetworkAlertDialog()
                } else {
                    Toast.makeText(requireActivity(), getString(R.string.error), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Marks the launchable enrollments and shows the list.
     */
    fun getEnrollment() {
        getEnrollmentByBuild()
        setAdapter()
    }

    /**
     * Shows the enrollments already read again, for example after returning to this screen.
     */
    fun updateListItems() {
        // Unlike getEnrollment, this also hides the loader and re-enables the free-trial link.
        setAdapter()
        CustomLoaderDialog.hideLoader()
        binding.tvFreeTrialForSettings.isEnabled = true
    }

    /**
     * Starts loading the chosen enrollment; the build's product-configuration call continues the
     * switch, which ends in moveToHome.
     */
    fun loadData(enrollment: EnrollmentResponse) {
        // Set first, so a resume while the chosen course loads does not restart the enrollment
        // read.
        enrollmentSelected = true
        CustomLoaderDialog.showLoader(requireActivity())
        // Input stays blocked until moveToHome calls unblockInput.
        blockInput()
        // toString on a null value stores the text "null": an enrollment with no product saves
        // "null" under both keys.
        mSharedPrefUtil.putString("product_code", enrollment.kapClass.product?.productCode.toString())
        mSharedPrefUtil.putString("program_code", enrollment.kapClass.product?.program?.shortName.toString())
        // The configuration call and loadDataForMcat start together; the coroutine runs in the
        // fragment's lifecycleScope, so it is cancelled if the fragment is destroyed first.
        getProductConfigByBuild(enrollment)
        lifecycleScope.launch { loadDataForMcat() }
    }

    fun moveToHome() {
        unblockInput()
        moveToHomeByBuild()
    }

    fun showNetworkAlertDialog() {
        // The try block catches failures such as the fragment no longer being attached, where
        // requireActivity throws.
        try {
            CustomLoaderDialog.hideLoader()
            // Dismissing the previous alert means repeated failures show a single dialog.
            alert?.dismiss()
            alert = AlertDialog.Builder(requireActivity())
                .setTitle(getString(R.string.no_internet_title_message))
                .setMessage(getString(R.string.no_internet_message))
                .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
                .setCancelable(false)
                .show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        alert?.dismiss()
        CustomLoaderDialog.hideLoader()
    }
}
