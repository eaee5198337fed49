/*
 * A repository base that sits between callers and RegisteredUserService. Most methods check
 * connectivity, forward the request to the service and pass its callback result straight back;
 * when offline they report ServiceResponse.networkError with a null payload. The enrollment
 * methods turn GraphQL query data into EnrollmentResponse or EnrollmentAdminApi models, held in
 * localEnrollmentList and localEnrollmentListUsingAdmin, and each successful fetch replaces the
 * held list. The MCAT product configuration also goes out through productConfigResponseLiveData as
 * a NetworkResult. Qbank lookup walks a StudyplanModel lesson tree by fixed ids and stores the
 * result in OfflineDataSet, and the video helpers map VideoActivityModel rows and write them
 * through the shared videoQueries.
 */
package kaplan.usurp.medical.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.KaplanApplication.Companion.videoQueries
import kaplan.usurp.medical.QbankStatusRequest
import kaplan.usurp.medical.R
import kaplan.usurp.medical.ke.GetEnrollmetsQuery
import kaplan.usurp.medical.admin.UserEnrolmentsQuery
import kaplan.usurp.medical.model.AWSGatewayToken
import kaplan.usurp.medical.model.LPRefreshToken
import kaplan.usurp.medical.model.ProductCodesForUsmle
import kaplan.usurp.medical.model.ResponseModel.LPToken
import kaplan.usurp.medical.model.ResponseModel.LPgetURLResponse
import kaplan.usurp.medical.model.ResponseModel.SPRefreshToken
import kaplan.usurp.medical.model.ResponseModel.SPToken
import kaplan.usurp.medical.model.StatusNode
import kaplan.usurp.medical.model.VideoLibrary.StudyplanModel
import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel
import kaplan.usurp.medical.model.login.AppTokenResponse
import kaplan.usurp.medical.model.login.Course
import kaplan.usurp.medical.model.login.CourseAccess
import kaplan.usurp.medical.model.login.EnrollmentAdminApi
import kaplan.usurp.medical.model.login.EnrollmentProduct
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.model.login.KapClass
import kaplan.usurp.medical.model.login.LoginRequest
import kaplan.usurp.medical.model.login.LoginResponse
import kaplan.usurp.medical.model.login.OrganizationClass
import kaplan.usurp.medical.model.login.ProductConfiguration
import kaplan.usurp.medical.model.login.ProductGroup
import kaplan.usurp.medical.model.login.Program
import kaplan.usurp.medical.model.login.UserInfo
import kaplan.usurp.medical.model.login.UserTokenRequest
import kaplan.usurp.medical.model.login.UserTokenResponse
import kaplan.usurp.medical.model.login.UserValidationResponse
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.RegisteredUserService
import kaplan.usurp.medical.services.kaptest.RegisteredUserServiceBase
import kaplan.usurp.medical.utils.AdminLP
import kaplan.usurp.medical.utils.LogRocketUtil
import kaplan.usurp.medical.utils.NetworkResult
import kaplan.usurp.medical.utils.NetworkUtil.Companion.isConnected
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TokenValidator.Companion.isLPTokenDueForRefresh
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Subclasses must implement getVideoThroughSp and getActivityContent, and may override the two
 * Qbank status methods, whose base bodies are empty. mContext serves both the connectivity checks
 * and SharedPreferencesUtil.
 */
abstract class RegisteredUserRepoBase(private val mApiService: RegisteredUserService, val mContext: KaplanApplication) {

    /**
     * Holds the result of the last successful getUserProfile. That call assigns a new list object,
     * so callers holding the earlier reference keep the earlier contents.
     */
    var localEnrollmentList: MutableList<EnrollmentResponse> = mutableListOf()
    /**
     * Filled by convertGraphDataToJson, which only appends. getEnrollmentsUsingAdmin gives it a
     * fresh list before each successful parse, so entries are not carried over between calls.
     */
    private var localEnrollmentListUsingAdmin: MutableList<EnrollmentAdminApi> = mutableListOf()
    /**
     * The shown code only resets this to an empty list at the start of each enrollment fetch. It
     * never receives the fetched enrollments.
     */
    val mutableLiveData: MutableLiveData<List<EnrollmentResponse>> = MutableLiveData()

    /**
     * A private mutable backing field, exposed read-only below, so only this repository can
     * publish product-configuration states.
     */
    private val _productConfigLiveData: MutableLiveData<NetworkResult<ProductConfiguration>> = MutableLiveData()
    val productConfigResponseLiveData: LiveData<NetworkResult<ProductConfiguration>> get() = _productConfigLiveData

    fun getRegisteredUserResponse(userEmail: String, callback: (ServiceResponse, UserValidationResponse?) -> Unit) {
        // Offline reports networkError. Online, the service result is passed through, including a
        // null response.
        if (isConnected(mContext)) {
            mApiService.getRegisteredUser(userEmail) { serviceRsponse, response ->
                callback(serviceRsponse,response)
            }
        } else {
            callback(ServiceResponse.networkError,null)
        }
    }

    /**
     * This method has no connectivity check, so the service call is made even when offline, and
     * the service's own response is what reaches the caller.
     */
    fun getLoginUserDetails(
        loginRequest: LoginRequest, callback: (ServiceResponse, LoginResponse?) -> Unit
    ) {
        mApiService.getLoggedInUser(loginRequest) { serviceResponse, response ->
            callback(serviceResponse, response)
        }
    }

    fun getHandshakingToken(
        userTokenRequest: UserTokenRequest, callback: (ServiceResponse, UserTokenResponse?) -> Unit
    ) {
        if (isConnected(mContext)) {
            mApiService.getAtomHandshakingToken(userTokenRequest) { serviceResponse, response ->
                    callback(serviceResponse, response) }
        } else {
            callback(ServiceResponse.networkError,null)
        }
    }

    fun getOauthUrl(callback: (ServiceResponse, LPgetURLResponse?) -> Unit) {
        if (isConnected(mContext)) {
            mApiService.getOAuthURL { serviceResponse, response ->
                callback(serviceResponse, response)
            }
        } else {
            callback(ServiceResponse.networkError,null)
        }
    }

    fun getLPToken(code: String, callback: (ServiceResponse, LPToken?) -> Unit) {
        if (isConnected(mContext)) {
            mApiService.getLPToken(code) { serviceResponse, token ->
                callback(serviceResponse, token)
            }
        } else {
            callback(ServiceResponse.networkError,null)
        }
    }

    fun getSPToken(code: String, callback: (ServiceResponse, SPToken?) -> Unit) {
        if (isConnected(mContext)) {
            mApiService.getSPToken(code) { serviceResponse, token ->
                callback(serviceResponse, token)
            }
        } else {
            callback(ServiceResponse.networkError,null)
        }
    }

    fun getSPRefreshToken(callback: (ServiceResponse, SPRefreshToken?) -> Unit) {
        if (isConnected(mContext)) {
            mApiService.getSPRefreshToken() { serviceResponse, token ->
                callback(serviceResponse, token)
            }
        } else {
            callback(ServiceResponse.networkError,null)
        }
    }

    fun getLPRefreshToken(token: String, callback: (ServiceResponse, LPRefreshToken?) -> Unit) {
        if (isConnected(mContext)) {
            mApiService.getLPRefreshToken(token) { serviceResponse, token ->
                callback(serviceResponse, token)
            }
        } else {
            callback(ServiceResponse.networkError,null)
        }
    }

    /**
     * There is no connectivity check here, and the callback type declares a non-null
     * AppTokenResponse, unlike the other token methods.
     */
    fun getAppToken(callback: (ServiceResponse, AppTokenResponse) -> Unit) {
        mApiService.getAppToken { serviceResponse, response ->
            callback(serviceResponse, response)
        }
    }

    fun getProductConfig(
        businessName: String, programCode: String, productCode: String,
        params: EnrollmentResponse, callback: (ServiceResponse, ProductConfiguration?) -> Unit
    ) {
        if (isConnected(mContext)) {
            mApiService.getProductConfig(
                businessName, programCode, productCode, params
            ) { serviceResponse, configuration ->
                callback(serviceResponse, configuration)
            }
        } else {
            callback(ServiceResponse.networkError,null)
        }
    }

    /**
     * It publishes Loading first, then Success or Error, so observers see a transition on every
     * call. In every branch the callback runs before the LiveData update. postValue is used, so
     * the update reaches observers on the main thread whatever thread the service calls back on.
     */
    suspend fun getProductConfigUsingMcat(
        createQuizViewModel: CreateQuizViewModel,
        callback: (ServiceResponse, ProductConfiguration?) -> Unit)
    {
        _productConfigLiveData.postValue(NetworkResult.Loading())
        if (isConnected(mContext)) {
            mApiService.getProductConfigForMcat(createQuizViewModel) { serviceResponse, configuration ->
                if (configuration != null) {
                    // A non-null configuration is treated as success whatever serviceResponse
                    // says.
                    callback(serviceResponse, configuration)
                    _productConfigLiveData.postValue(NetworkResult.Success(configuration))
                } else{
                    callback(serviceResponse, configuration)
                    _productConfigLiveData.postValue(NetworkResult.Error("Something went wrong"))
                }
            }
        } else {
            // The offline case publishes the same generic Error message as a null service result,
            // so observers cannot tell them apart. Only the callback's networkError can.
            callback(ServiceResponse.networkError,null)
            _productConfigLiveData.postValue(NetworkResult.Error("Something went wrong"))
        }
    }

    /**
     * It assigns mutableLiveData.value directly rather than posting, so LiveData requires this to
     * be called on the main thread. The callback receives null when the response is null or has
     * errors, and receives the repository's own list object otherwise.
     */
    suspend fun getUserProfile(studentId: String, ke4AccessTokenResponse: String, callback: (List<EnrollmentResponse>?) -> Unit) {
        mutableLiveData.value = emptyList()
        mApiService.getUserProfile(studentId, ke4AccessTokenResponse) { response ->
            if (response?.hasErrors()==false) {
                // A missing data payload or enrollment list yields an empty list, not null. The
                // forEach below is then skipped and the callback still fires.
                val mList = (response.data as GetEnrollmetsQuery.Data?)?.enrollment
                localEnrollmentList = mutableListOf()
                mList?.forEach {
                    val enrollmentId = it?.enrollmentId
                    val expirationDate = it?.expirationDate
                    val status = it?.status
                    // This local shadows the studentId parameter, so each enrollment carries the
                    // id from its own node, not the one that was requested.
                    val studentId = it?.studentId
                    val startDate = it?.startDate
                    val classProductName = it?.kapClass?.name
                    val classProductCode = it?.kapClass?.code
                    val classProductId = it?.kapClass?.id
                    // Kotlin's toString on a null receiver returns the text "null". For example,
                    // an enrollment whose kapClass is missing stores "null" as both class dates.
                    val classStartDate = it?.kapClass?.startDate.toString()
                    val classEndDate = it?.kapClass?.endDate.toString()
                    val enrollmentProductName = it?.kapClass?.product?.name
                    val productCode = it?.kapClass?.product?.code
                    val programShortName = it?.kapClass?.product?.program?.shortName
                    val program = Program(programShortName)
                    val product = EnrollmentProduct(enrollmentProductName, productCode, program)
                    val kapClass = KapClass(classProductName, classProductCode, classProductId, classStartDate, classEndDate, product)
                    val course_access_id = it?.course_access?.id
                    // The same rule applies here: a missing course_access gives a CourseAccess
                    // whose id is the text "null".
                    val courseaccess = CourseAccess(course_access_id.toString())
                    val mEnrollment = EnrollmentResponse(
                        enrollmentId,
                        expirationDate,
                        status,
                        studentId,
                        startDate,
                        kapClass,
                        courseaccess,
                        false
                    )
                    localEnrollmentList.add(mEnrollment)
                }
                callback(localEnrollmentList)
            } else {
               callback(null)
            }
        }
    }

    /**
     * The receiver is parsed with the given pattern in UTC by default. The default Locale is used
     * only for the pattern symbols. SimpleDateFormat.parse throws ParseException when the text
     * does not match. This is a member extension, so it can be called only with this repository in
     * scope.
     */
    fun String.toDate(dateFormat: String = "yyyy-MM-dd HH:mm:ss", timeZone: TimeZone = TimeZone.getTimeZone("UTC")): Date {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        return parser.parse(this)
    }

    /**
     * This formats in the device's default time zone unless another zone is given, so a date
     * parsed by toDate in UTC comes out as local time.
     */
    fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        val formatter = SimpleDateFormat(dateFormat, Locale.getDefault())
        formatter.timeZone = timeZone
        return formatter.format(this)
    }

    /**
     * This method requires the service to be a RegisteredUserServiceBase. Any other
     * RegisteredUserService implementation makes the cast throw ClassCastException.
     */
    fun getAppProductCodes(callback: (ServiceResponse, ProductCodesForUsmle?) -> Unit) {
        (mApiService as RegisteredUserServiceBase).getAppProductCodes { serviceResponse, usmle ->
            callback(serviceResponse, usmle)
        }
    }

    /**
     * Like getUserProfile, it sets mutableLiveData.value directly and so must run on the main
     * thread. The callback gets an empty list after a rejected token refresh, null after a GraphQL
     * error, and otherwise the flattened enrollments of all memberships.
     */
    fun getEnrollmentsUsingAdmin(callback: (List<EnrollmentAdminApi>?) -> Unit) {
        mutableLiveData.value = emptyList()

        val lpTokenTimestamp = SharedPreferencesUtil(mContext)
            .getString("lp_token_timestamp", null)
        val appToken = SharedPreferencesUtil(mContext)
            .getString("app_token", null)
        // When isLPTokenDueForRefresh accepts the stored timestamp, the LP token is refreshed with the
        // stored app token before enrollments are fetched. Otherwise enrollments are fetched
        // directly.
        if (isLPTokenDueForRefresh(lpTokenTimestamp)){
            // The refresh payload is ignored. Only the status flags decide whether the enrollment
            // query runs.
            mApiService.getLPRefreshToken(appToken) { serverResponse, _ ->
                if (serverResponse.isBadRequest || serverResponse.isNotAuthorized){
                    LogRocketUtil.trackErrorEvents(serviceResponse = serverResponse)
                    // The list is cleared here; the success paths below start from a fresh
                    // localEnrollmentListUsingAdmin.
                    localEnrollmentListUsingAdmin.clear()
                    callback(localEnrollmentListUsingAdmin)
                }else {
                    AdminLP.getEnrolmentsUsingLP { response ->
                        if (response.hasErrors() == false) {
                            localEnrollmentListUsingAdmin = mutableListOf()
                            // checkNotNull throws IllegalStateException when the data, the user or
                            // the membership list is missing, so that case never reaches the
                            // callback.
                            val mLength =
                                (response.data as UserEnrolmentsQuery.Data?)?.user?.organizationMemberships?.size
                            checkNotNull(mLength)
                            // Memberships are read in index order and each one's enrollments are
                            // appended. For example, two memberships with 3 and 1 enrollments give
                            // a list of 4, with the first membership's 3 coming first.
                            for (i in 0 until mLength) {
                                val mList =
                                    (response.data as UserEnrolmentsQuery.Data?)?.user?.organizationMemberships?.get(
                                        i
                                    )?.enrollments
                                checkNotNull(mList)
                                convertGraphDataToJson(mList)
                            }
                            callback(localEnrollmentListUsingAdmin)
                        } else {
                            callback(null)
                        }
                    }
                }
            }
        }else{
            // The parsing here is the same as in the post-refresh branch above, so a change to the
            // mapping must be made in both places.
            AdminLP.getEnrolmentsUsingLP { response ->
                if (response.hasErrors()==false) {
                    localEnrollmentListUsingAdmin = mutableListOf()
                    val mLength = (response.data as UserEnrolmentsQuery.Data?)?.user?.organizationMemberships?.size
                    checkNotNull(mLength)
                    for (i in 0 until mLength) {
                        val mList = (response.data as UserEnrolmentsQuery.Data?)?.user?.organizationMemberships?.get(i)?.enrollments
                        checkNotNull(mList)
                        convertGraphDataToJson(mList)
                    }
                    callback(localEnrollmentListUsingAdmin)
                } else {
                    callback(null)
                }
            }
        }
    }

    fun disposeCompositeDisposable() {
        mApiService.disposeCompositeDisposable()
    }

    fun cancelCall() {
        mApiService.cancelCall()
    }

    fun deleteTaxonomyData() {
        GlobalScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {

            }
        }
    }

    fun getAWSGatewayToken(callback: (ServiceResponse, AWSGatewayToken?) -> Unit) {
        if (isConnected(mContext)) {
            // As in getRegisteredUserResponse, a null token response is passed through.
            mApiService.getAwsGatewayToken() { serviceResponse, response ->
                callback(serviceResponse, response)
            }
        } else {
            callback(ServiceResponse.networkError, null)
        }
    }

    /**
     * Each GraphQL enrollment is appended to localEnrollmentListUsingAdmin as an
     * EnrollmentAdminApi with its nested OrganizationClass, Course and ProductGroup. A missing id
     * throws NullPointerException part-way through, and any entries already appended stay in the
     * list. Null dates become the text "null" through toString.
     */
    private fun convertGraphDataToJson(mList: List<UserEnrolmentsQuery.Enrollment>) {
        for (i in mList) {
            val enrollmentAdminApi = EnrollmentAdminApi(
                i.id!!,
                i.startDate.toString(),
                i.endDate.toString(),
                i.isExpired,
                i.status,
                i.organizationClassId,
                OrganizationClass(
                    Course(
                        i.organizationClass?.course?.id,
                        i.organizationClass?.course?.name,
                        i.organizationClass?.course?.courseCode,
                        ProductGroup(
                            i.organizationClass?.course?.productGroup?.__typename,
                            i.organizationClass?.course?.productGroup?.id,
                            i.organizationClass?.course?.productGroup?.sourceId,
                            i.organizationClass?.course?.productGroup?.name,
                            i.organizationClass?.course?.productGroup?.title
                        )
                    )
                ),false
            )
            localEnrollmentListUsingAdmin.add(enrollmentAdminApi)
        }
    }

    /**
     * This is another pass-through with no connectivity check.
     */
    fun getUserInfo(userKey: String, callback: (ServiceResponse, UserInfo?) -> Unit) {
        mApiService.getUserInfo(userKey) {serviceResponse, userInfo->
            callback(serviceResponse,userInfo)
        }
    }

    /**
     * Chosen by typeofQbank from the study plan's sources. It decides which lesson paths
     * fetchQbanks searches.
     */
    enum class QbankType {
        INSTITUTIONAL,
        RETAIL
    }
    /**
     * Only fetchQbanks produces SCHEDULED entries. The fallback path in fetchQbanksTemp always
     * uses UnSCHEDULED.
     */
    enum class QbankSubType {
        SCHEDULED,
        UnSCHEDULED
    }

    /**
     * For INSTITUTIONAL plans it collects up to three entries from fixed lesson, group and
     * assignment ids. For any other plan it collects at most one external-link assignment. If
     * nothing is found, it uses fetchQbanksTemp. It then clears the qbank_first_load flag and
     * stores the list offline, even when the list is empty.
     */
    fun fetchQbanks(lessons: StudyplanModel) {
        val list = arrayListOf<QbankModel>()
        val qbankType = typeofQbank(lessons.sources)
        if (qbankType == QbankType.INSTITUTIONAL){
            // The path is the last "scheduledtests" lesson, then its first "focusedtests"
            // sub-lesson, then the last matching assignment group and assignment. A break at any
            // step gives null, and no unscheduled entry is added.
            val qbankUnScheduled =
                lessons.lessons.findLast { it.id == "scheduledtests" }
                    ?.lessons?.filter {
                        it.id == "focusedtests"
                    }?.firstOrNull()
                    ?.assignmentGroups?.findLast {
                        it.id == "create-my-own-focused-review-tests"
                    }?.assignments?.findLast {
                        it.id== "customize-and-quiz-yourself-by-category-and-topic"
                    }

            // This reads the first "qbank" sub-lesson of the last "phaseThree" lesson, whereas the
            // search below reads the last one. When there is only one such sub-lesson, both read
            // the same lesson.
            val qbankModelScheduled = lessons.lessons.findLast { it.id == "phaseThree" }?.lessons?.filter {
                it.id=="qbank"
            }?.firstOrNull()?.assignments?.findLast {
                it.id == "rn-qbank"
            }
            qbankUnScheduled?.let {
                list.add(QbankModel(it, qbankType, QbankSubType.UnSCHEDULED))
            }
            qbankModelScheduled?.let {
                list.add(QbankModel(it, qbankType, QbankSubType.SCHEDULED))
            }
            val qbankScheduledModel = lessons.lessons.findLast { it.id == "phaseThree" }?.lessons?.filter {
                it.id=="qbank"
            }?.lastOrNull()?.assignments?.filter{
                    it.id=="create-qbank-tests"
            }
            // The comparison with true treats a null chain and an empty match list alike, so the
            // entry is added only when at least one "create-qbank-tests" assignment exists. The
            // last such assignment is used.
            if (qbankScheduledModel?.isNotEmpty()==true) {
                list.add(QbankModel(qbankScheduledModel.lastOrNull(), qbankType, QbankSubType.SCHEDULED))
            }

        } else {
            // For a RETAIL plan, the last assignment with format "link.external" in the first
            // "qbank" sub-lesson is used, whatever its id.
            val qbankModel = lessons.lessons.findLast { it.id == "phaseThree" }?.lessons?.filter {
                it.id=="qbank"
            }?.firstOrNull()?.assignments?.findLast {
                it.format == "link.external"
            }
            qbankModel?.let {
                list.add(QbankModel(it, qbankType, QbankSubType.UnSCHEDULED))
            }
        }

        if (list.isEmpty()) {
            list.addAll(fetchQbanksTemp(lessons))
        }
        // The flag is written before the list is stored, and it is written on every call, whether
        // or not any Qbank was found.
        SharedPreferencesUtil(mContext).putBoolean("qbank_first_load", false)
        OfflineDataSet.setQbankOfflineDate(list)
    }

    /**
     * The fallback looks for a top-level "qbank" lesson instead of the phase or scheduled paths.
     * If that lesson has assignments, it picks at most one. Otherwise it adds one entry per
     * assignment group that has a "create-qbank-tests" assignment. If that still finds nothing, it
     * builds placeholder entries from the product-config sections.
     */
    private fun fetchQbanksTemp(lessons: StudyplanModel): ArrayList<QbankModel> {
        val list = arrayListOf<QbankModel>()
        val qbankType = typeofQbank(lessons.sources)
        val qbankModel = lessons.lessons.filter {
            it.id == "qbank"
        }.lastOrNull()
        val assignments = qbankModel?.assignments
        if (qbankModel != null && assignments?.isNotEmpty()==true) {
            val qbankRetail = assignments.firstOrNull {
                it.id == "rn-qbank" || it.id == "create-or-review-a-custom-quiz"
            }
            val qbankInstitutional = assignments.firstOrNull {
                    it.id == "create-qbank-tests"
            }
            // When both kinds are present, the retail match wins. When neither matches, nothing is
            // added here and the placeholder step below runs.
            val uniqNode = (qbankRetail ?: qbankInstitutional)
            uniqNode?.let {
                list.add(QbankModel(it, qbankType, QbankSubType.UnSCHEDULED))
            }
        } else if (qbankModel != null){
            // This branch runs only when the lesson has no assignments or an empty list. Each
            // group gives at most one entry, its last matching assignment.
            qbankModel.assignmentGroups?.forEach {
                val qbankIns = it.assignments?.filter {node ->
                    node.id=="create-qbank-tests"
                }
                if (qbankIns?.isNotEmpty()==true) {
                    list.add(QbankModel(qbankIns.lastOrNull(), qbankType, QbankSubType.UnSCHEDULED))
                }
            }
        }
        if (list.isEmpty()) {
            // If the section list is null, nothing is added and the returned list stays empty.
            // Each "create-quiz" section adds an entry with the section's title, and each
            // "studyplan" section adds one titled "Qbank", so a config with both adds two.
            OfflineDataSet.getProductConfigSections()?.forEach {
                if (it.id == "create-quiz") {
                    val node = VideoActivityModel(title = it.title, description = mContext.getString(R.string.qbank_desc), format = "link.external")
                    // These built nodes are marked available outright, because they do not come
                    // from a study-plan assignment that carries its own rule.
                    node.availabilityRule = "Available"
                    list.add(QbankModel(node, qbankType, QbankSubType.UnSCHEDULED))
                } else if (it.id == "studyplan") {
                    val node = VideoActivityModel(title = "Qbank", description = mContext.getString(R.string.qbank_desc), format = "link.external")
                    node.availabilityRule = "Available"
                    list.add(QbankModel(node, qbankType, QbankSubType.UnSCHEDULED))
                }
            }
        }
        return list
    }

    /**
     * The result is INSTITUTIONAL only when the first source named "atom" has a first
     * "specialAssignmentGroupProcessingType" entry whose value is exactly "nit". A missing source,
     * a missing entry, a null value or any other value gives RETAIL.
     */
    fun typeofQbank(sources: List<StudyplanModel.Source>): QbankType {
        val dataList = sources.firstOrNull { it.name == "atom" }
        val pm = dataList?.data?.firstOrNull {
            it.name == "specialAssignmentGroupProcessingType"
        }?.value
        return if (pm == "nit") {
            QbankType.INSTITUTIONAL
        } else {
            QbankType.RETAIL
        }
    }

    /**
     * The base body is empty and never calls callback, so callers get no result unless a subclass
     * overrides this.
     */
    open fun getQbankMarkCompleteStatus(callback: (serviceResponse: ServiceResponse, markCompleteQbankResponse: String?) -> Unit){
    }

    /**
     * Like the method above, this does nothing in the base class and never calls callback unless
     * overridden.
     */
    open fun updateQbankMarkCompleteStatus(statusRequest: List<QbankStatusRequest>, callback: (serviceResponse: ServiceResponse) -> Unit) {
    }

    /**
     * It copies a VideoActivityModel into a new node in the form that insertVideosToSqlDelight
     * stores. uri becomes name, format becomes source and duration becomes recommended_time. The
     * status is rebuilt with one value renamed.
     */
    fun loadVideoList(videoActivityModel: VideoActivityModel): VideoActivityModel {
        val node = VideoActivityModel()
        val statusNode = videoActivityModel.status
        // If status or activityStatus is null, this becomes the text "null", which is stored as
        // the status unchanged.
        val statusValue = statusNode?.activityStatus.toString()
        // Only the value "InProgress" is rewritten, to "IN_PROGRESS". Every other status passes
        // through as it is.
        val activityStatus = if (statusValue == "InProgress") "IN_PROGRESS" else statusValue
        val status = StatusNode(statusNode?.id,activityStatus,statusNode?.is_tested_out,statusNode?.score)
        node.activity_type = "video-set"
        node.name = videoActivityModel.uri
        node.title = videoActivityModel.title
        node.description = videoActivityModel.description
        node.source = videoActivityModel.format
        node.activity_type = videoActivityModel.activity_type
        node.url = videoActivityModel.url
        node.recommended_time = videoActivityModel.duration
        node.is_learning_path_activity = videoActivityModel.is_learning_path_activity
        node.status = status
        node.sequenceId = videoActivityModel.sequenceId
        return node
    }

    /**
     * The whole video table and status table are replaced. Both deletes run before the transaction
     * and outside it, and all inserts run inside one transaction. An empty list therefore leaves
     * both tables empty.
     */
    fun deleteAndInsertVideosObjectToSqlDelight(vidLibList: List<VideoActivityModel>) {
        videoQueries.deleteFromVideoStatus()
        videoQueries.deleteFromVideoLibrary()
        videoQueries.transaction {
            vidLibList.forEach {
                insertVideosToSqlDelight(it)
            }
        }
    }

    /**
     * A library row and a status row are written for one node. Both carry node.name, which links
     * the status to its video. Null strings are written as "", null numbers as 0, and booleans as
     * 1 or 0. recipe_type is passed through unchanged.
     */
    private fun insertVideosToSqlDelight(node: VideoActivityModel) {
        try {
            videoQueries.insertVideoLibrary(
                node.title?:"",node.recommended_time?:0, node.activity_type?:"", node.name?:"", node.description?:"", node.source?:"", node.url?:"", if (node.is_learning_path_activity==true) 1 else 0, node.sequenceId?:"",node.recipe_type,node.collection_name?:""
            )
            // If the library insert throws, the catch below skips this status insert too. The
            // exception is printed, and the caller's loop goes on to the next node.
            videoQueries.insertVideoStatus(node.status?.id?:"",node.name?:"",node.status?.activityStatus?:"",if (node.status?.is_tested_out==true) 1 else 0,node.status?.score?:0)
            } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The subclass implements this and reports through the callback a ServiceResponse with a
     * Boolean outcome.
     */
    abstract fun getVideoThroughSp(callback: ((ServiceResponse, Boolean) -> Unit), )
    abstract fun getActivityContent(callback: (Boolean) -> Unit)

    /**
     * The result is typed Any and forwarded as received, so callers must know the concrete type
     * the service delivers.
     */
    fun getSpLogin(items: EnrollmentResponse, callback: (ServiceResponse, Any) -> Unit){
        mApiService.getSPLogin(items) {serviceResponse, isViewMySchedule ->
            callback(serviceResponse,isViewMySchedule)
        }
    }
}
