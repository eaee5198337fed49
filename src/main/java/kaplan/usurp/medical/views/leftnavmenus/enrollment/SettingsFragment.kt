/*
 * Shows the user's enrollments as a supported list and an unsupported list, and on a tap either
 * sends Canvas enrollments to the Play Store or clears local data and loads the chosen one.
 * Enrollments come from the network through getTokenByBuild → getEnrollmentsOnSuccess →
 * getUserProfile → getAppToken. On a network error they come instead from the Room enrollment
 * table through updateListItemsInOffline. After a selection, getProductConfigByBuild saves the
 * product configuration to shared preferences and starts recipe loading. moveToHomeByBuild then
 * runs getVideoThroughSp, which logs in to SP, retrying once per refreshed token, before
 * goToHomeScreen. State is shared through inherited fields (localEnrollmentList, enrollResp,
 * binding, view models) and preference keys such as enrollment_id.
 */
package kaplan.usurp.medical.views.leftnavmenus.enrollment

import android.content.Intent
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import java.util.function.Predicate
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.EnrollmentAdapter
import kaplan.usurp.medical.model.AWSGatewayToken
import kaplan.usurp.medical.model.login.Ke4AccessTokenResponse
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.TaxonomyUtilClass
import kaplan.usurp.medical.utils.blockInput
import kaplan.usurp.medical.utils.unblockInput
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.StudentOnBoardingActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * localEnrollmentList, enrollResp, binding, mSharedPrefUtil, loadData and the view models are not
 * declared here, so they come from SettingsFragmentBase, whose hooks this class overrides.
 */
class SettingsFragment : SettingsFragmentBase() {


    /**
     * Both lists are rebuilt in place by getSupportedAndUnsupportedList and handed to
     * EnrollmentAdapter by reference, so later reordering shows up after notifyDataSetChanged.
     */
    var supportedCoursesList:MutableList<EnrollmentResponse> = mutableListOf()
    var unSupportedCoursesList:MutableList<EnrollmentResponse> = mutableListOf()
    /**
     * Holds the supported entry whose id matches the saved enrollment_id, found during the
     * move-to-top pass.
     */
    var finalEnrollmentList:EnrollmentResponse? = null


    override fun setTitleOfToolbar() {
        GeneralUtil.setToolbarTitle(
            requireActivity(),
            getString(R.string.select_enrollment)
        )
    }


    override fun initByBuild() {
        // Goes to the network only when nothing is cached yet; otherwise the existing
        // localEnrollmentList is redrawn.
        if (localEnrollmentList.size == 0) {
            getEnrollments()
        } else {
            updateListItems()
        }
    }

    override fun setAdapter() {

       // Classification must run before the adapter is built, because the adapter receives these
       // two list objects.
       getSupportedAndUnsupportedList(localEnrollmentList)

        binding.enrollmentRecycleView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            layoutManager = layoutManager
            setHasFixedSize(true)
        }

        // The saved selection is stored as a string and passed to the adapter so it can mark the
        // current enrollment.
        val userSelEnrollent = mSharedPrefUtil.getString("enrollment_id", null)

        binding.enrollmentRecycleView.apply {
            adapter = EnrollmentAdapter(
                (requireActivity()),
                unSupportedCoursesList,
                supportedCoursesList,
                userSelEnrollent
            ) {
                // Canvas enrollments, whose ids KaptestToken gathers in getVideoThroughSp, are not
                // loaded in the app and open the Play Store instead.
                if (KaptestToken.canvasProductsList != null
                    && KaptestToken.canvasProductsList?.contains(it.enrollmentId) == true){
                    GeneralUtil.openCanvasLinkInPlayStore(requireActivity())
                }else{
                    // Orientation is locked and all local tables are wiped before the new
                    // enrollment loads, so no data from the old enrollment is left behind.
                    GeneralUtil.blockOrientation(requireActivity())
                    GeneralUtil.deleteAllTablesData()
                    mSharedPrefUtil.putBoolean("SHOW_ASSIGNMENT", false)
                    mSharedPrefUtil.putBoolean("isNewEnrollment", true)
                    loadData(it)
                    // enrollResp is kept for the later steps; getVideoThroughSp dereferences it
                    // with !!, so a selection must happen first.
                    enrollResp = it
                    // The taxonomy table is cleared and enrollment_id saved only when online;
                    // offline, the previous id stays in preferences.
                    if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                        enrollmentViewModel.deleteTaxonomyTableData()
                        mSharedPrefUtil.putString("enrollment_id", it.enrollmentId.toString())
                    }
                }
            }
        }

        // Move the currently selected enrollment to the top of the supported list
        if(userSelEnrollent != "null") {
            // Example: supported ids [5, 9, 12] with saved "9" removes 9 while iterating, then
            // inserts it at index 0, giving [9, 5, 12]; iterator.remove avoids a
            // ConcurrentModificationException.
            val iterator = supportedCoursesList.iterator()
            while (iterator.hasNext()) {
                val response = iterator.next()
                if (response.enrollmentId == userSelEnrollent!!.toInt()){
                    finalEnrollmentList = response
                    iterator.remove()
                }
            }
            finalEnrollmentList?.let { supportedCoursesList.add(0, it) }
        }

        // The adapter holds the same list object, so this refresh is enough to show the new order.
        binding.enrollmentRecycleView.adapter?.notifyDataSetChanged()
    }

    override fun getTokenByBuild() {
        // Success continues to the profile call. A network error falls back to cached enrollments
        // plus an alert. Any other failure hides the loader, re-enables the free-trial view and
        // shows a toast.
        loginViewModel.getTokenFromAWSGateway { ke4ServiceResponse, token ->
            if (ke4ServiceResponse.isSuccess) {
                getEnrollmentsOnSuccess(token)
            } else {
                if (ke4ServiceResponse.isNetworkError) {
                    GlobalScope.launch(Dispatchers.IO) {
                        // The DAO read runs on the IO dispatcher, and the UI update is switched
                        // back to Main.
                        val enrollmentList =
                            KaplanApplication.database.enrollmentDao().getAllEnrollments()
                        withContext(Dispatchers.Main) {
                            updateListItemsInOffline(enrollmentList!!)
                            CustomLoaderDialog.hideLoader()
                            showNetworkAlertDialog()
                        }
                    }
                }else{
                    CustomLoaderDialog.hideLoader()
                    binding.tvFreeTrialForSettings.isEnabled = true
                    Toast.makeText(requireActivity(),"Error occurred",Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Clears both lists first, so repeated calls never duplicate entries.
     */
    fun getSupportedAndUnsupportedList(enrollmentList:List<EnrollmentResponse>) {
        supportedCoursesList.clear()
        unSupportedCoursesList.clear()

        for (response in enrollmentList){
            // Only entries with section == true can be supported; false or null go straight to
            // unsupported. getEnrollmentByBuild sets this flag.
            if(response?.section == true){
                val enrollmentstatus = response.expirationDate?.let { DateUtil.convertToDate(it) }
                // "Active" must match exactly, ignoring case. Any status containing "Pending"
                // passes, which already covers "Pending Integration".
                if (response.status.equals("Active", true)
                    || response.status?.contains("Pending Integration", true) == true
                    || response.status?.contains("Pending", true) == true
                ){
                    // Example: an active entry whose date text is "This Course has expired" is
                    // unsupported. A null expirationDate leaves enrollmentstatus null, the
                    // nullable equals returns false, and the entry is supported.
                    if(enrollmentstatus.equals("This Course has expired",true)){
                        unSupportedCoursesList.add(response)
                    }else{
                        supportedCoursesList.add(response)
                    }
                }else{
                    unSupportedCoursesList.add(response)
                }
            }else{
                unSupportedCoursesList.add(response)
            }
        }
    }


    /**
     * Same list building as setAdapter, but used with enrollments read from the local database.
     * Its click handler neither locks orientation nor clears the taxonomy table.
     */
    fun updateListItemsInOffline(enrollmentList: List<EnrollmentResponse>) {

        getSupportedAndUnsupportedList(enrollmentList)

        binding.enrollmentRecycleView.apply {
            layoutManager = LinearLayoutManager(requireActivity())
            layoutManager = layoutManager
            setHasFixedSize(true)
        }



        val userSelEnrollent = mSharedPrefUtil.getString("enrollment_id", null)


        binding.enrollmentRecycleView.apply {
            adapter = EnrollmentAdapter(
                (requireActivity()),
                unSupportedCoursesList,
                supportedCoursesList,
                userSelEnrollent
            ) {

                if (KaptestToken.canvasProductsList != null
                    && KaptestToken.canvasProductsList?.contains(it.enrollmentId) == true){
                    GeneralUtil.openCanvasLinkInPlayStore(requireActivity())
                }else{
                    mSharedPrefUtil.putBoolean("isNewEnrollment", true)
                    GeneralUtil.deleteAllTablesData()
                    mSharedPrefUtil.putBoolean("SHOW_ASSIGNMENT", false)

                    // enrollment_id is written only when connected, before loadData runs for the
                    // tapped entry.
                    if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                        mSharedPrefUtil.putString("enrollment_id", it.enrollmentId.toString())
                    }
                    loadData(it)
                    enrollResp = it
                }

            }
        }

        // Move the currently selected enrollment to the top of the supported list
        if(userSelEnrollent != "null") {
            val iterator = supportedCoursesList.iterator()
            while (iterator.hasNext()) {
                val response = iterator.next()
                if (response.enrollmentId == userSelEnrollent!!.toInt()){
                    finalEnrollmentList = response
                    iterator.remove()
                }
            }
            finalEnrollmentList?.let { supportedCoursesList.add(0, it) }
        }

        binding.enrollmentRecycleView.adapter?.notifyDataSetChanged()

        // When the fragment has no activity, the remembered enrollResp is loaded again.
        if (activity == null){
            enrollResp?.let { loadData(it) }
        }

    }


    private fun getEnrollmentsOnSuccess(awsGatewayToken: AWSGatewayToken?) {
        // A null token or null fields become the string "null" through toString rather than
        // failing here.
        val response =
            Ke4AccessTokenResponse(
                awsGatewayToken?.token_type.toString(),
                awsGatewayToken?.access_token.toString(),
                awsGatewayToken?.expires_in.toString()
            )

        // The profile call uses the saved student_id with the rebuilt token. Each failure branch
        // below hides the loader and re-enables tvFreeTrialForSettings.
        loginViewModel.getUserProfile(mSharedPrefUtil.getString("student_id",null),response) {
            if (it != null){
                // Caches the profile's enrollments both in this fragment and in
                // KaptestToken.enrollmentList; the cast expects the returned list to be mutable.
                localEnrollmentList = it as MutableList<EnrollmentResponse>
                KaptestToken.enrollmentList = localEnrollmentList
                enrollmentViewModel.getAppToken { ServiceResponse, sampleAppToken ->
                    if (ServiceResponse.isSuccess) {
                        CustomLoaderDialog.hideLoader()
                        // getEnrollment is inherited and runs only after the app token call
                        // succeeds.
                        getEnrollment()
                        if (binding.tvFreeTrialForSettings != null){
                            binding.tvFreeTrialForSettings.isEnabled = true

                        }

                    } else {
                        CustomLoaderDialog.hideLoader()
                        binding.tvFreeTrialForSettings.isEnabled = true
                    }
                }
            }else{
                CustomLoaderDialog.hideLoader()
                binding.tvFreeTrialForSettings.isEnabled = true

            }
        }

    }

    override fun getEnrollmentByBuild() {
        // Matching is by the productCode string, so a missing product code is compared as "null".
        // productListSupported must be set before this runs, or the !! throws.
        val newEnrollmentList = ArrayList<EnrollmentResponse>()
        for(response in localEnrollmentList){
            if(productListSupported!!.contains(response.kapClass.product?.productCode.toString())){
                newEnrollmentList.add(response)
            }
        }

        // Built by the reverse test of the loop above, so each enrollment lands in exactly one of
        // the two lists.
        val newEnrollmentListNonSupported = ArrayList<EnrollmentResponse>()
        for(response in localEnrollmentList){
            if(!productListSupported!!.contains(response.kapClass?.product?.productCode.toString())){
                newEnrollmentListNonSupported.add(response)
            }
        }

        // Marking section here is what lets getSupportedAndUnsupportedList treat these getEnrollments()
        // as supported.
        for (enrollment in newEnrollmentList) {
            // These are the same objects held in localEnrollmentList, so the flag is visible to
            // later classification.
            enrollment.section = true
        }
    }

    override fun getProductConfigByBuild(enrollmentResponse: EnrollmentResponse) {
        // The request is keyed by the fixed "HEALTH" value, the program short name and the product
        // code, each turned into a string even when null.
        enrollmentViewModel.getProductConfig(
            "HEALTH",
            enrollmentResponse.kapClass.product?.program?.shortName.toString(),
            enrollmentResponse.kapClass.product?.productCode.toString(),
            enrollmentResponse
        ) { serviceResponse, configuration ->
            if (activity != null){
                if (serviceResponse.isSuccess) {
                    val sleepTime = 1500L
                    Thread.sleep(sleepTime)
                    // Without a usurpqbank section, the URIs come from nclex and are stored as
                    // plain strings, "null" when missing. With it, the taxonomy URI is stored as
                    // Gson JSON.
                    if (configuration?.usurpqbank == null) {
                        mSharedPrefUtil.putString(
                            "sequence_recipe_uri", configuration?.nclex?.sequence_recipe_uri?.uri.toString()
                        )
                        mSharedPrefUtil.putString("taxonomy_uri", configuration?.nclex?.taxonomy_uri?.uri.toString())
                    } else {
                        mSharedPrefUtil.putString(
                            "sequence_recipe_uri",
                            configuration.usurpqbank.sequence_recipe_uri.uri.toString()
                        )
                        mSharedPrefUtil.putString(
                            "taxonomy_uri", Gson().toJson(
                                configuration.usurpqbank.taxonomy_uri.uri
                            )
                        )
                    }
                    mSharedPrefUtil.putString("collection_name", configuration?.atomium?.biodigital?.collection)
                    // The full configuration and several sub-lists are saved as JSON for other
                    // screens to read. A null value is serialized by Gson rather than skipped.
                    mSharedPrefUtil.putString("product_configration", Gson().toJson(configuration))
                    mSharedPrefUtil.putString(
                        "difficulty_type", Gson().toJson(
                            configuration?.assessment?.labelList
                        )
                    )
                    mSharedPrefUtil.putString(
                        "question_type", Gson().toJson(
                            configuration?.testUI?.testUIdata?.questionList
                        )
                    )
                    mSharedPrefUtil.putString(
                        "max_no_questions", Gson().toJson(
                            configuration?.testUI?.testUIdata?.totalNumberOfQuestions
                        )
                    )
                    mSharedPrefUtil.putBoolean(
                        "config_change_in_createquiz", true
                    )
                    // Clears the inherited selection flag before recipe data loading starts.
                    enrollmentSelected = false
                    val taxonomyUtilClass = TaxonomyUtilClass(
                        createQuizViewModel,
                        null,
                        this,
                        null,
                        null,
                        mSharedPrefUtil
                    )
                    // The callback is empty, so this fragment does nothing with the recipe result.
                    taxonomyUtilClass.loadRecipeDataAPI { serviceResponse, any ->

                    }
                }else{
                    CustomLoaderDialog.hideLoader()
                    binding.tvFreeTrialForSettings.isEnabled = true
                    // Failure leaves input blocked after the loader is hidden.
                    blockInput()
                }
            }
        }
    }

    override fun moveToHomeByBuild() {
        // Moves to the UI thread, since getVideoThroughSp shows a loader and may start activities.
        requireActivity().runOnUiThread(java.lang.Runnable {
            getVideoThroughSp()
        })

    }

    private fun getVideoThroughSp() {

        // The loader is shown on the fragment's lifecycle scope, so it is skipped once the view
        // lifecycle has ended.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                CustomLoaderDialog.showLoader(requireActivity())
            }
        }
        val userName = mSharedPrefUtil.getString("user_name", null)
        val studentId = mSharedPrefUtil.getString("student_id", null)
        // The key joins user name and student id with "||". A missing preference appears as "null"
        // in the string. If userInfo is null, nothing further runs here.
        loginViewModel.getUserInfo("$userName||$studentId||"){serviceResponse, userInfo ->

            if (userInfo != null) {
               enrollResp?.let {
                    mSharedPrefUtil.saveObjectToPreferences(
                        "enrollment_response",
                        it
                    )
                }

                // Collects the ids of courses whose redirectType is KAPLAN_MEDICAL_CANVAS,
                // ignoring case. The growing list is published after each match, and when none
                // match, KaptestToken's previous list stays.
                val newCanvasProductList:MutableList<Int> = mutableListOf<Int>()
                userInfo.nonExpiredCourseList.stream().filter(
                    Predicate {
                        it ->  it.redirectType.equals("KAPLAN_MEDICAL_CANVAS", true)

                    }
                ).forEach{
                    Log.i("Canvas-Products", "${it.productCode} - ${it}")
                    newCanvasProductList.add(it.enrollmentId)
                    KaptestToken.setCanvasProductList(newCanvasProductList)
                }


                // A successful SP login fetches videos and then goes home whatever the video
                // result. A failed login tries a refresh token.
                enrollmentViewModel.getSpLogin(enrollResp!!) { serviceResponse, sampleAppToken ->
                    if (serviceResponse.isSuccess) {
                        enrollmentViewModel.getVideoThroughSp{SpserviceResponse,videoList->
                            goToHomeScreen()
                        }
                    }
                    else {
                        enrollmentViewModel.getSPRefreshToken{serviceResponse, spRefreshToken ->
                            if (serviceResponse.isSuccess) {
                                try {
                                    // After a refreshed token, the whole method runs again: the
                                    // loader is shown again, user info is fetched and SP login is
                                    // retried.
                                    getVideoThroughSp()
                                }catch (e:Exception){
                                    e.printStackTrace()
                                }
                            }else{
                                if (serviceResponse.isNetworkError) {
                                    showNetworkAlertDialog()
                                }else{
                                    // A non-network refresh failure clears every stored preference
                                    // value, then unblocks input and hides the loader.
                                    KaplanApplication.getInstance()?.clearAllPrefValues()
                                    unblockInput()
                                    CustomLoaderDialog.hideLoader()
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    private fun goToHomeScreen() {

        CustomLoaderDialog.hideLoader()
        mSharedPrefUtil.putBoolean("config_change_in_createquiz", true)
        // Users who have already seen onboarding go straight to HomeScreenActivity. Others get
        // StudentOnBoardingActivity with insideApp set. config_change_in_createquiz is set on both
        // paths.
        if (mSharedPrefUtil.getBoolean("isStudentOnboardingShown",false)){
            startActivity(Intent(requireActivity(), HomeScreenActivity::class.java))
        }else{
            mSharedPrefUtil.putBoolean("config_change_in_createquiz", true)
            mSharedPrefUtil.putBoolean("insideApp", true)
            startActivity(Intent(requireActivity(), StudentOnBoardingActivity::class.java))
        }

    }

    /**
     * The MCAT loading hook does nothing in this fragment.
     */
    override suspend fun loadDataForMcat() {
        //nothing to code here
    }


}
