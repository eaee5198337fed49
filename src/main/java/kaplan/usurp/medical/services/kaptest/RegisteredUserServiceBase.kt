package kaplan.usurp.medical.services.kaptest

import com.apollographql.apollo3.api.ApolloResponse

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.ke.GetEnrollmetsQuery
import kaplan.usurp.medical.lp.GetActivityDataQuery
import kaplan.usurp.medical.model.AWSGatewayToken
import kaplan.usurp.medical.model.LPRefreshToken
import kaplan.usurp.medical.model.ProductCodesForUsmle
import kaplan.usurp.medical.model.RequestModel.LPTokenRequest
import kaplan.usurp.medical.model.ResponseModel.LPToken
import kaplan.usurp.medical.model.ResponseModel.LPgetURLResponse
import kaplan.usurp.medical.model.ResponseModel.SPRefreshToken
import kaplan.usurp.medical.model.ResponseModel.SPToken
import kaplan.usurp.medical.model.VideoLibrary.StudyplanModel
import kaplan.usurp.medical.model.login.AppTokenResponse
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.model.login.LoginRequest
import kaplan.usurp.medical.model.login.LoginResponse
import kaplan.usurp.medical.model.login.ProductConfiguration
import kaplan.usurp.medical.model.login.UserInfo
import kaplan.usurp.medical.model.login.UserTokenRequest
import kaplan.usurp.medical.model.login.UserTokenResponse
import kaplan.usurp.medical.model.login.UserValidationResponse
import kaplan.usurp.medical.services.apiClient.ApiDataClient
import kaplan.usurp.medical.services.apiClient.AtomSpVideoApiClient
import kaplan.usurp.medical.services.apiClient.AwsGatewayApiClient
import kaplan.usurp.medical.services.apiClient.KaptestApiClient
import kaplan.usurp.medical.services.apiClient.KaptestForgotApiClient
import kaplan.usurp.medical.services.apiClient.KaptestKongClientApi
import kaplan.usurp.medical.services.apiClient.ProductConfigApiClient
import kaplan.usurp.medical.services.apiClient.ProductConfigForMcat
import kaplan.usurp.medical.services.apiClient.S3ApiClient
import kaplan.usurp.medical.services.apiClient.SSOClient
import kaplan.usurp.medical.services.apiClient.SSOClientSP
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.ApolloClientUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import retrofit2.HttpException

/**
 * The sign-in, token, enrollment, product-config and study-plan calls behind RegisteredUserRepo.
 * Each call runs on the io scheduler and calls back on the main one; tokens the calls return are
 * stored under the preference keys the rest of the app reads.
 */
abstract class RegisteredUserServiceBase(
    protected val mApiDataClient: ApiDataClient,
    protected val mKongApiDataClient: KaptestKongClientApi,
    protected val mKaptestApiClient: KaptestApiClient,
    protected val mProductApiConfigApiClient: ProductConfigApiClient,
    protected val mRxSchedulerProvider: RxSchedulerProvider,
    protected val s3ApiClient: S3ApiClient,
    protected val ssoClient: SSOClient,
    protected val ssoClientSP: SSOClientSP,
    protected val mProductConfigForMcat: ProductConfigForMcat,
    protected val mAwsGatewayApiClient: AwsGatewayApiClient,
    protected val mKaptestForgotApiClient: KaptestForgotApiClient,
    protected val mAtomSpVideoApiClient: AtomSpVideoApiClient
) : KaplanBaseDataService() {

    protected val mCompositeDisposable = CompositeDisposable()
    var mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())

    abstract fun getOAuthURL(callback: (response: ServiceResponse, getURLResponse: LPgetURLResponse?) -> Unit)

    abstract fun getClientId(): String

    abstract fun getProductConfigByBuild(businessName: String, programCode: String, productCode: String, items: EnrollmentResponse, callback: (response: ServiceResponse, getProductConfiguration: ProductConfiguration?) -> Unit, action: String, hashMap: HashMap<String, String>): Disposable

    /**
     * Subscribes on io, calls back on main with the value, or with null and the mapped failure.
     */
    private fun <T : Any> call(observable: io.reactivex.Observable<T>, action: String,
                               callback: (ServiceResponse, T?) -> Unit, onSuccess: (T) -> Unit = {}) {
        val disposable = observable
            .subscribeOn(mRxSchedulerProvider.io())
            .observeOn(mRxSchedulerProvider.main())
            .subscribe({ response ->
                onSuccess(response)
                callback(getServiceResponseOnSuccess(), response)
            }, { error -> callback(getServiceResponseOnFailure(action, error), null) })
        mCompositeDisposable.add(disposable)
    }

    fun getRegisteredUser(userEmail: String, callback: (ServiceResponse, UserValidationResponse?) -> Unit) {
        call(mApiDataClient.validateUser(userEmail), "Validate registered user", callback)
    }

    fun getLoggedInUser(loginRequest: LoginRequest, callback: (ServiceResponse, LoginResponse?) -> Unit) {
        call(mKaptestForgotApiClient.login(loginRequest), "Login", callback)
    }

    /**
     * The token is stamped with the time it arrived and kept in KaptestToken, where the refresh
     * job reads it.
     */
    fun getAtomHandshakingToken(userTokenRequest: UserTokenRequest, callback: (ServiceResponse, UserTokenResponse?) -> Unit) {
        call(mKaptestApiClient.getUserToken(userTokenRequest), "Get Token for handshaking with atom", callback) {
            it.timestamp = System.currentTimeMillis().toString()
            KaptestToken.sethandshakingToken(it)
        }
    }

    fun getLPToken(code: String, callback: (ServiceResponse, LPToken?) -> Unit) {
        call(ssoClient.getLPToken(LPTokenRequest(code, getClientId())), "Get LP token", callback)
    }

    fun getSPToken(code: String, callback: (ServiceResponse, SPToken?) -> Unit) {
        call(ssoClientSP.getSPToken(LPTokenRequest(code, getClientId())), "Get SP token", callback)
    }

    /**
     * Refreshes with the stored "cognito_refresh_token" and stores the new access token as the app
     * token.
     */
    fun getSPRefreshToken(callback: (ServiceResponse, SPRefreshToken?) -> Unit) {
        val body = mapOf(
            "refresh_token" to mSharedPrefUtil.getString("cognito_refresh_token", ""),
            "client_id" to getClientId()
        )
        call(ssoClientSP.getSPRefreshToken(body), "Refresh SP token", callback) {
            mSharedPrefUtil.putString("app_token", it.atom_access_token)
            mSharedPrefUtil.putString("cognito_access_token", it.atom_access_token)
        }
    }

    fun getLPRefreshToken(token: String?, callback: (ServiceResponse, LPRefreshToken?) -> Unit) {
        call(ssoClient.getLPRefreshToken(LPRefreshToken(token ?: "")), "Refresh LP token", callback)
    }

    /**
     * Stores the new app token and its expiry. On failure the stored token is handed back.
     */
    fun getAppToken(callback: (ServiceResponse, AppTokenResponse) -> Unit) {
        call(mKaptestApiClient.getUserAppToken(), "Get app token", { serviceResponse, response ->
            callback(serviceResponse, response ?: AppTokenResponse(mSharedPrefUtil.getString("app_token", "")))
        }) {
            mSharedPrefUtil.putString("app_token", it.token)
            GeneralUtil.updateTokenExpiryDate(it.token, mSharedPrefUtil)
        }
    }

    fun getProductConfig(businessName: String, programCode: String, productCode: String, items: EnrollmentResponse,
                         callback: (ServiceResponse, ProductConfiguration?) -> Unit) {
        val disposable = getProductConfigByBuild(businessName, programCode, productCode, items, callback,
            "Get Product Config", HashMap())
        mCompositeDisposable.add(disposable)
    }

    /**
     * The configuration of the stored "product_code", fetched with the stored app token.
     */
    fun getProductConfigForMcat(createQuizViewModel: CreateQuizViewModel, callback: (ServiceResponse, ProductConfiguration?) -> Unit) {
        call(mProductConfigForMcat.getProductConfig(mSharedPrefUtil.getString("app_token", ""),
            mSharedPrefUtil.getString("product_code", "")), "Get Product Config", callback)
    }

    /**
     * Keeps the help page's URL that the config carries.
     */
    fun getAppProductCodes(callback: (ServiceResponse, ProductCodesForUsmle?) -> Unit) {
        call(s3ApiClient.getProductCodeList(), "Get product codes", callback) {
            mSharedPrefUtil.putString("help_url", it.help_url)
        }
    }

    fun getAwsGatewayToken(callback: (ServiceResponse, AWSGatewayToken?) -> Unit) {
        call(mAwsGatewayApiClient.getAWSToken(), "Get AWS gateway token", callback)
    }

    fun getUserInfo(userKey: String, callback: (ServiceResponse, UserInfo?) -> Unit) {
        call(mKaptestForgotApiClient.getUserInfo(userKey), "Get user info", callback)
    }

    /**
     * Opens the study-plan session for the enrollment with the stored sign-in tokens; an HTTP
     * error status counts as a failure.
     */
    fun getSPLogin(items: EnrollmentResponse, callback: (ServiceResponse, Any) -> Unit) {
        val options = hashMapOf(
            "enrollmentId" to items.enrollmentId.toString(),
            "productCode" to items.kapClass.product?.code.toString()
        )
        val disposable = mAtomSpVideoApiClient.getSpLogin(
            mSharedPrefUtil.getString("cognito_access_token", ""),
            mSharedPrefUtil.getString("cognito_refresh_token", ""), options)
            .subscribeOn(mRxSchedulerProvider.io())
            .observeOn(mRxSchedulerProvider.main())
            .subscribe({ response ->
                if (response.isSuccessful) callback(getServiceResponseOnSuccess(), true)
                else callback(getServiceResponseOnFailure("SP login", HttpException(response)), false)
            }, { error -> callback(getServiceResponseOnFailure("SP login", error), false) })
        mCompositeDisposable.add(disposable)
    }

    fun getVideoThroughSP(callback: (ServiceResponse, StudyplanModel?) -> Unit) {
        call(mAtomSpVideoApiClient.getVideoFromSp(), "Get study plan", callback)
    }

    /**
     * The enrollments of the student, read with the AWS gateway token; null when the call fails.
     */
    suspend fun getUserProfile(studentId: String, token: String, callback: (ApolloResponse<GetEnrollmetsQuery.Data>?) -> Unit) {
        val response = try {
            ApolloClientUtil.client(token).query(GetEnrollmetsQuery(listOf(studentId.toInt()))).execute()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
        callback(response)
    }

    /**
     * The learning content of the stored enrollment, read with the stored app token; the callback
     * runs on the main thread.
     */
    fun getLearningNode(callback: (ApolloResponse<GetActivityDataQuery.Data>) -> Unit) {
        val query = GetActivityDataQuery(mSharedPrefUtil.getString("enrollment_id", ""))
        val client = ApolloClientUtil.client(mSharedPrefUtil.getString("app_token", null))
        GlobalScope.launch(Dispatchers.Main) {
            val response = try {
                client.query(query).execute()
            } catch (e: Exception) {
                ApolloClientUtil.errorResponse(query, e)
            }
            callback(response)
        }
    }

    fun disposeCompositeDisposable() {
        mCompositeDisposable.clear()
    }

    fun cancelCall() {
        mCompositeDisposable.clear()
    }
}
