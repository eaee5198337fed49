/*
 * Drives an enrollment picker screen. It gets an access token, then the user's profile
 * enrollments, keeps those whose product code is in productListSupported, and splits them into
 * supported and unsupported lists for an EnrollmentAdapter. Picking a course either opens a store
 * listing for canvas-redirect ids or clears local table data, stores the choice and loads it.
 * moveToHome then chains user info, an SP login (with a refresh-token retry) and a video call
 * before opening the home or onboarding screen. getSupportedAndUnsupportedList must fill the two
 * shared lists before setAdapter reads and reorders them, and network errors fall back to
 * enrollments cached in the local database.
 */
package kaplan.usurp.medical.views.activities

import android.content.Intent
import android.graphics.Paint
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import java.io.Serializable
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.EnrollmentAdapter
import kaplan.usurp.medical.model.login.Ke4AccessTokenResponse
import kaplan.usurp.medical.model.login.EnrollmentAdminApi
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.model.login.ProductConfiguration
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.TaxonomyUtilClass
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.utils.unblockInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EnrollmentActivity : EnrollmentActivityBase() {
    /**
     * Courses flagged with section whose status is active or pending and whose converted expiry
     * text is not the expired message. The list is rebuilt by getSupportedAndUnsupportedList and
     * reordered in place by setAdapter.
     */
    var supportedCoursesList = mutableListOf<EnrollmentResponse>()
    var unSupportedCoursesList = mutableListOf<EnrollmentResponse>()

    /**
     * Set only when a supported course matches the stored enrollment_id; it is never reset, so a
     * match from an earlier setAdapter call stays assigned.
     */
    var finalEnrollmentList: EnrollmentResponse? = null

    override fun getListItemByBuild(
        localEnrollmentListUsingAdmin: List<EnrollmentAdminApi>,
        localEnrollmentList: List<EnrollmentResponse>
    ) {
        // Only the profile enrollments are sorted here; the admin-API list is not read.
        getSupportedAndUnsupportedList(localEnrollmentList)
    }

    override fun setAdapter() {
        //add support list to recycler view
        binding.enrollmentRecycleView.layoutManager = LinearLayoutManager(this)
        binding.enrollmentRecycleView.layoutManager = binding.enrollmentRecycleView.layoutManager
        //To Improve performance
        binding.enrollmentRecycleView.setHasFixedSize(true)

        // The id may be null or the text "null", because the click handler stores it with
        // toString(); the check further down treats both as no previous selection.
        val selectedEnrollmentId = getMSharedPrefUtil().getString("enrollment_id", null)

        binding.enrollmentRecycleView.adapter = EnrollmentAdapter(
            this@EnrollmentActivity,
            unSupportedCoursesList,
            supportedCoursesList,
            selectedEnrollmentId
        ) {
            // Ids in the canvas product list are filled by getEnrollmentByBuildOnResume from
            // courses with redirect type KAPLAN_MEDICAL_CANVAS; these courses are not loaded in
            // this screen, and a store listing is opened instead.
            if (KaptestToken.getCanvasProductsList() != null &&
                KaptestToken.getCanvasProductsList()?.contains(it.enrollmentId) == true
            ) {
                GeneralUtil.openCanvasLinkInPlayStore(this)
            } else {
                // For every other course the orientation is locked and all table data is deleted
                // before the new enrollment is selected and loaded. This keeps rows of the
                // previous course out of the new one.
                GeneralUtil.blockOrientation(this)
                GeneralUtil.deleteAllTablesData()

                //reset the variable for show assignment popup
                getMSharedPrefUtil().putBoolean("SHOW_ASSIGNMENT", false)
                getMSharedPrefUtil().putBoolean("isNewEnrollment", true)

                setSelectedEnrollment(it)
                loadData(it)
                // The new id is stored and taxonomy data is cleared only while connected; offline,
                // the previous enrollment_id stays in preferences.
                if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                    getEnrollmentViewModel().deleteTaxonomyTableData()
                    getMSharedPrefUtil()
                        .putString("enrollment_id", it.enrollmentId.toString())
                }
            }
        }

        // Moves the last selected course to position 0. For example, with stored id "42" and
        // supported ids [7, 42, 9], the loop removes 42 and the list becomes [42, 7, 9]. The
        // iterator's remove avoids a ConcurrentModificationException during the scan, and toInt()
        // throws NumberFormatException on non-numeric text.
        if (selectedEnrollmentId != null && selectedEnrollmentId != "null") {
            //if support list is not empty check if in that there is last selected course
            val iterator = supportedCoursesList.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if (item.enrollmentId == selectedEnrollmentId.toInt()) {
                    finalEnrollmentList = item
                    iterator.remove()
                }
            }
            //if user has selected course, add it to top of list
            finalEnrollmentList?.let {
                supportedCoursesList.add(0, it)
            }
        }

        //Refresh adapter data
        binding.enrollmentRecycleView.adapter?.notifyDataSetChanged()
    }

    override fun getEnrollmentsByBuildOnNetworkError() {
        val scope = getScope()

        // Reads the cached enrollments inside the coroutine from getScope. It then posts the split
        // and the adapter rebuild to the UI thread, because views may only be changed there.
        scope.async {
            //get local enrollment list
            val enrollments = KaplanApplication.getDatabase().enrollmentDao().getAllEnrollments()
            runOnUiThread {
                getSupportedAndUnsupportedList(enrollments)
                setAdapter()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()

        // After the default back handling, a logout dialog is shown through GeneralUtil.
        GeneralUtil.showLogoutAlertDialog(this, getCreateQuizViewModel(), getMSharedPrefUtil())
    }

    /**
     * The gateway result has three outcomes. Success builds a Ke4AccessTokenResponse and fetches
     * the profile. A network error loads cached enrollments and shows an alert. Anything else
     * hides the loader, re-enables input and shows a toast. A null token field becomes the text
     * "null" through toString(), not a null value.
     */
    override fun getTokenByBuild() {
        getLoginViewModel()
            .getTokenFromAWSGateway { ke4ServiceResponse, token ->
                if (ke4ServiceResponse.isSuccess()) {
                    val ke4AccessTokenResponse = Ke4AccessTokenResponse(
                        token?.token_type.toString(),
                        token?.access_token.toString(),
                        token?.expires_in.toString()
                    )

                    getEnrollmentsByBuildOnSuccess(ke4AccessTokenResponse)

                } else if (ke4ServiceResponse.isNetworkError()) {

                    getEnrollmentsByBuildOnNetworkError()
                    CustomLoaderDialog.hideLoader()
                    showNetworkAlertDialog()
                } else {
                    CustomLoaderDialog.hideLoader()
                    unblockInput(this)
                    Toast.makeText(applicationContext, "Error occurred", Toast.LENGTH_SHORT)
                        .show()
                }
            }
    }

    /**
     * Requests the enrollments for the stored student_id with the access token. A non-null result
     * is cached both in localEnrollmentList and in KaptestToken, and an app token is then
     * requested before getEnrollment runs. Every branch hides the loader and re-enables input, so
     * the screen is not left blocked after any outcome.
     */
    fun getEnrollmentsByBuildOnSuccess(ke4AccessToken: Ke4AccessTokenResponse) {
        //get enrollment list
        getLoginViewModel().getUserProfile(
            getMSharedPrefUtil().getString("student_id", null), ke4AccessToken
        ) { t ->
            if (t != null) {

                //assign enrollment list
                localEnrollmentList = t as MutableList<EnrollmentResponse>

                KaptestToken.setEnrollmentList(localEnrollmentList)

                getEnrollmentViewModel().getAppToken { it, _ ->
                    if (it.isSuccess()) {
                        CustomLoaderDialog.hideLoader()
                        // get Enrollment
                        getEnrollment()
                        unblockInput(this)
                    } else {
                        CustomLoaderDialog.hideLoader()
                        unblockInput(this)
                    }
                }
            } else {
                CustomLoaderDialog.hideLoader()
                unblockInput(this)
            }
        }
    }

    /**
     * Keeps only enrollments whose product code text is listed in productListSupported; when that
     * list is null, none pass. Each kept item gets section = true, which
     * getSupportedAndUnsupportedList requires for a course to be supported. The replacement is
     * written on a new thread so the database work does not run on the UI thread.
     */
    override fun getEnrollmentByBuild() {
        val list: MutableList<EnrollmentResponse> = arrayListOf()
        localEnrollmentList.forEach {
            if (productListSupported?.contains(it.kapClass.product?.productCode.toString()) == true) {
                list.add(it)
            }
        }

        list.forEach {
            it.section = true
        }

        //save data into db
        Thread { KaplanApplication.getDatabase().enrollmentDao().deleteAndInsert(list) }.start()
    }

    override fun moveToHome() {
        // Posted to the UI thread because this can be reached from network callbacks, and the
        // loader is a view.
        runOnUiThread {
            CustomLoaderDialog.showLoader(this)
            getVideoThroughSp()
            unblockInput(this)
        }
    }

    /**
     * Runs user info, then the SP login for the selected enrollment, then the video request and
     * goToHomeScreen. If the SP login fails, a refresh token is requested, and each successful
     * refresh re-runs this whole method from the user info call. A network error shows an alert,
     * and any other refresh failure clears all stored preference values.
     */
    private fun getVideoThroughSp() {
        // The loader is shown through a main-dispatcher coroutine because this method is also
        // re-entered from callbacks.
        lifecycleScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.Main) {
                CustomLoaderDialog.showLoader(this@EnrollmentActivity)
            }
        }

        Log.i("inside", "call went")
        val username = getMSharedPrefUtil().getString("user_name", null)
        val userId = getMSharedPrefUtil().getString("student_id", null)

        // The query joins name and id with "||" plus a trailing "||", for example "ann||123||". A
        // missing preference value appears as "null" in the template.
        getLoginViewModel()
            .getUserInfo(
                "${username}||${userId}||"
            ) { it, t ->
                if (t != null) {
                    // The chosen enrollment is saved as a Serializable object. With no selection,
                    // the loader is hidden and the chain stops, because the let block below does
                    // not run.
                    if (getSelectedEnrollment() != null)
                        getMSharedPrefUtil().saveObjectToPreferences(
                            "enrollment_response", getSelectedEnrollment() as Serializable
                        )
                    if (getSelectedEnrollment() == null) {
                        CustomLoaderDialog.hideLoader()
                        unblockInput(this)
                    }
                    getSelectedEnrollment()?.let { it1 ->
                        getEnrollmentViewModel().getSpLogin(it1) { it, t ->
                            if (it.isSuccess()) {
                                lifecycleScope.launch(Dispatchers.Main) {
                                    withContext(Dispatchers.Main) {
                                        CustomLoaderDialog.showLoader(this@EnrollmentActivity)
                                    }
                                }
                                // Both callback values are ignored, so the home screen opens
                                // whatever the video request returns.
                                getEnrollmentViewModel().getVideoThroughSp { _, _ ->
                                    goToHomeScreen()
                                }
                            } else {
                                getEnrollmentViewModel().getSPRefreshToken { it, _ ->
                                    if (it.isSuccess()) {
                                        try {
                                            getVideoThroughSp()
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    } else if (it.isNetworkError()) {
                                        showNetworkAlertDialog()
                                    } else {
                                        KaplanApplication.getInstance()?.clearAllPrefValues()
                                        unblockInput(this)
                                        CustomLoaderDialog.hideLoader()
                                    }
                                }
                            }
                        }
                    }
                } else {
                    CustomLoaderDialog.hideLoader()
                    unblockInput(this)
                }
            }
    }

    /**
     * Both branches set enrollment_load_success. A user who has already seen onboarding goes to
     * HomeScreenActivity; otherwise insideApp is also set and StudentOnBoardingActivity opens.
     * finish() removes the picker from the back stack.
     */
    private fun goToHomeScreen() {
        getMSharedPrefUtil().putBoolean("config_change_in_createquiz", true)

        if (getMSharedPrefUtil().getBoolean("isStudentOnboardingShown", false)) {
            startActivity(Intent(this, HomeScreenActivity::class.java))
            getMSharedPrefUtil().putBoolean("enrollment_load_success", true)
        } else {
            getMSharedPrefUtil().putBoolean("enrollment_load_success", true)
            getMSharedPrefUtil().putBoolean("config_change_in_createquiz", true)
            getMSharedPrefUtil().putBoolean("insideApp", true)
            startActivity(Intent(this, StudentOnBoardingActivity::class.java))
        }
        CustomLoaderDialog.hideLoader()
        finish()
    }

    /**
     * Without a usurpqbank block, the nclex URIs are stored as plain strings; a null anywhere in
     * that chain stores "null". With usurpqbank, the taxonomy uri may be one string or a list, and
     * it is always saved as a JSON array: "a" becomes ["a"].
     */
    override fun loadDataOnSuccessResponse(productConfigResponse: ProductConfiguration?) {
        if (productConfigResponse?.usurpqbank == null) {
            getMSharedPrefUtil().putString(
                "sequence_recipe_uri",
                productConfigResponse?.nclex?.sequence_recipe_uri?.uri.toString()
            )

            getMSharedPrefUtil().putString(
                "taxonomy_uri",
                productConfigResponse?.nclex?.taxonomy_uri?.uri.toString()
            )
        } else {
            getMSharedPrefUtil().putString(
                "sequence_recipe_uri",
                productConfigResponse.usurpqbank.sequence_recipe_uri.uri.toString()
            )

            // set taxonomy list
            var taxonomyURI: MutableList<String> = mutableListOf()

            if (GeneralUtil.isString(productConfigResponse.usurpqbank.taxonomy_uri.uri)) {
                taxonomyURI.add(productConfigResponse.usurpqbank.taxonomy_uri.uri as String)
            } else {
                taxonomyURI = productConfigResponse.usurpqbank.taxonomy_uri.uri as MutableList<String>
            }

            //saving this to shared pref
            getMSharedPrefUtil().putString("taxonomy_uri", Gson().toJson(taxonomyURI))
        }
    }

    override fun initializeTaxonomyUtilClassForMedical() {
        // Builds the taxonomy helper with this screen's view model and preferences and starts the
        // recipe load. The result callback is empty, so completion and errors are not acted on
        // here.
        TaxonomyUtilClass(
            getCreateQuizViewModel(),
            this,
            null,
            null,
            null,
            getMSharedPrefUtil()
        ).loadRecipeDataAPI { _, _ ->

        }
    }

    override fun initializeTaxonomyUtilClass() {
        // Same construction and load as the medical variant above; the two cases are not told
        // apart in this class.
        TaxonomyUtilClass(
            getCreateQuizViewModel(),
            this,
            null,
            null,
            null,
            getMSharedPrefUtil()
        ).loadRecipeDataAPI { _, _ ->

        }
    }

    override fun getActivityData() {
        callNextFunction()
    }

    override fun goBackOnClear() {
        startActivity(Intent(this, WelcomeTutorialActivity::class.java))
    }

    /**
     * Refreshes student_id from the user info response and collects canvas-redirect enrollment
     * ids; the redirect type is matched ignoring case. It then fetches enrollments when none are
     * loaded yet, or updates the list items otherwise. On a null response the loader is hidden and
     * all preference values are cleared.
     */
    override fun getEnrollmentByBuildOnResume() {
        //Get user name and user id during screen start
        val username = getMSharedPrefUtil().getString("user_name", null)
        val userId = getMSharedPrefUtil().getString("student_id", null)
        // A new list is made on each call and handed to KaptestToken after every add. When no
        // canvas course is returned, the previously set list stays in place.
        val canvasProduts = ArrayList<Int>()

        getLoginViewModel()
            .getUserInfo("${username}||${userId}||") { _, t ->
                if (t != null) {
                    Log.i("Student ID", "${t.data.studentId} - ${t.nonExpiredCourseList}")
                    getMSharedPrefUtil().putString("student_id", t.data.studentId.toString())
                    if (getSelectedEnrollment() != null)
                        getMSharedPrefUtil().saveObjectToPreferences(
                            "enrollment_response", getSelectedEnrollment() as Serializable
                        )

                    t.nonExpiredCourseList.filter {
                        it.redirectType.equals("KAPLAN_MEDICAL_CANVAS", true)
                    }.forEach {
                        Log.i("Canvas-Products", "${it.productCode} - ${it}")
                        canvasProduts.add(it.enrollmentId)
                        KaptestToken.setCanvasProductList(canvasProduts)
                    }

                    if (localEnrollmentList.size == 0)
                        getEnrollments() //get Enrollment
                    else
                        updateListItems() //Update list items
                } else {
                    CustomLoaderDialog.hideLoader()
                    KaplanApplication.getInstance()?.clearAllPrefValues()
                }
            }
    }

    /**
     * Both lists are cleared first, so repeated calls do not duplicate courses. A course without
     * section is unsupported. A status of "active", or one containing "Pending" in any case, which
     * also covers "Pending Integration", is supported unless the converted date text equals the
     * expired message. A null expirationDate leaves the text null, and Kotlin's nullable equals
     * then returns false, so the course counts as not expired. For example, "Pending Review" with
     * a future date is supported, and "Cancelled" is not.
     */
    private fun getSupportedAndUnsupportedList(enrollmentList: List<EnrollmentResponse>) {
        supportedCoursesList.clear()
        unSupportedCoursesList.clear()
        enrollmentList.forEach { course ->
            if (course.section) {
                var expirationDate: String? = null
                course.expirationDate?.also {
                    expirationDate = DateUtil.convertToDate(it)
                }

                if (course.status.equals("active", true) || course.status?.contains(
                        "Pending Integration",
                        true
                    ) == true || course.status?.contains("Pending", true) == true
                ) {
                    if (!expirationDate.equals("This Course has expired", true)) {
                        supportedCoursesList.add(course)
                    } else {
                        unSupportedCoursesList.add(course)
                    }
                } else {
                    unSupportedCoursesList.add(course)
                }
            } else {
                unSupportedCoursesList.add(course)
            }
        }
    }

    override fun showStatusBar() {
        // Any exception is printed and swallowed, so the styling steps after the failing one are
        // not applied.
        try {
            /*Window should not have translucent status bar flags*/
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

            /*Window should have the drawSystemBarBackgrounds flag when we use
                its setStatusBarColor(color) method*/
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            /*status bar background color*/
            window.statusBarColor = ContextCompat.getColor(this, R.color.secondaryToolbarColor)

            // Assigning replaces every existing paint flag with the underline flag alone.
            binding.tvFreeTrial.paintFlags = Paint.UNDERLINE_TEXT_FLAG

            binding.viewToolbarEnrollment.toolbarLoginLayout.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.secondaryToolbarColor
                )
            )

            binding.viewToolbarEnrollment.textViewToolbarTitle.text =
                getString(R.string.select_enrollment)
            binding.viewToolbarEnrollment.textViewToolbarTitle.setTextColor(
                ContextCompat.getColor(
                    this, R.color.colorWhite
                )
            )
            binding.viewToolbarEnrollment.textViewToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)

            binding.viewToolbarEnrollment.imageViewToolbarBackArrow.visibility = View.GONE

            binding.viewToolbarEnrollment.toolbar.setBackgroundColor(
                ContextCompat.getColor(
                    this,
                    R.color.secondaryToolbarColor
                )
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Empty override, so this screen applies no system appearance color of its own.
     */
    override fun setSystemAppearanceColor() {
    }

    override fun onStart() {
        super.onStart()
        // On each start the app token is refreshed only when GeneralUtil reports it expired. The
        // outcome is only logged, and a failed refresh is ignored.
        if (GeneralUtil.isTokenExpired(getMSharedPrefUtil())) {
            getEnrollmentViewModel().getAppToken { it, response ->
                if (it.isSuccess()) {
                    Log.i("Token Updated", response?.token.toString())
                }
            }
        } else {
            Log.i("Token Update Not Required", getMSharedPrefUtil().getString("app_token", "").toString())
        }
    }
}
