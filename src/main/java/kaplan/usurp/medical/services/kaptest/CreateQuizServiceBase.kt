/*
 * Wraps the quiz-related network calls: taxonomy, recipe, quiz progress, quiz creation,
 * handshaking token and logout. Subclasses supply the actual request through the abstract
 * `...BasedOnBuild` methods, and this class decides when to fetch a fresh handshaking token or LP
 * token before or alongside them. Token state lives in SharedPreferences under
 * "app_token_timestamp" and "lp_token_timestamp". The age checks read these keys, and a successful
 * handshake rewrites the first. Every Rx subscription made here is added to one shared
 * CompositeDisposable.
 */
package kaplan.usurp.medical.services.kaptest

import android.text.TextUtils
import android.util.Log

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import java.util.HashMap

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.CreateSequenceArray
import kaplan.usurp.medical.model.LPRefreshToken
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.RequestModel.CreateQuizRequest
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyItemModel
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.model.login.UserTokenRequest
import kaplan.usurp.medical.model.login.UserTokenResponse
import kaplan.usurp.medical.services.apiClient.KaptestApiClient
import kaplan.usurp.medical.services.apiClient.KaptestAtomClient
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.apiClient.RetrofitBuilder
import kaplan.usurp.medical.services.apiClient.SSOClient
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.LogRocketUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.leftnavmenus.logout.LogoutModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds the API clients and scheduler provider used by the concrete calls. Subclasses decide which
 * endpoint each `...BasedOnBuild` method hits.
 */
abstract class CreateQuizServiceBase(var mKaptestAtomClient: KaptestAtomClient,
                                     var mLPAtomClient: LPAtomClient,
                                     var mKaptestApiClient: KaptestApiClient,
                                     var ssoClient: SSOClient,
                                     var mRxSchedulerProvider: RxSchedulerProvider) : KaplanBaseDataService() {

    /**
     * Each disposable created in this class, whether returned by a subclass or subscribed here, is
     * added to this container so the requests can be disposed together.
     */
    val mCompositeDisposable = CompositeDisposable()
    var mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
    /**
     * Shared accumulator for setSubTopicToArrayList, which appends to it and returns this same
     * list instance; the code here never clears it.
     */
    var topicTempList = mutableListOf<TaxonomyListItemDataModel>()
    /**
     * Read once at construction, so a later change to "enrollment_id" in preferences is not seen
     * by userTokenRequest.
     */
    val enrollmentId = mSharedPrefUtil.getString("enrollment_id" , null)
    val userTokenRequest = UserTokenRequest("mobile", "ab",enrollmentId)

    /**
     * Fetches taxonomy details, possibly after refreshing tokens. The result reaches the caller
     * only through callback.
     */
    fun getTaxonomyDetails(requestUri: String,
                           position: Int,
                           callback: (ServiceResponse, TaxonomyItemModel?) -> Unit) {

        // When a new token is needed, the request below is issued once the token call finishes,
        // whatever its result.
        val needToken = isNeedToGetToken()
        if (needToken) {
            getAtomHandshakingToken(userTokenRequest) { _, _ ->
                mCompositeDisposable.add(getTaxonomyDetailsBasedOnBuild(requestUri, position, callback, "Get Taxonomy Details"))
            }
        }

        // Runs independently of the handshaking branch above. A due LP refresh does not delay or
        // block the taxonomy request.
        if(isLPTokenDueForRefresh()) {
            // Only bad-request and not-authorized results are passed to the caller. A successful
            // refresh, or any other failure, produces no callback from this branch.
            getLPRefreshToken { serverResponse, _ ->
                when {
                    serverResponse.isBadRequest() -> {
                        LogRocketUtil.trackErrorEvents(serverResponse)
                        callback(serverResponse, null)
                    }
                    serverResponse.isNotAuthorized() -> {
                        LogRocketUtil.trackErrorEvents(serverResponse)
                        callback(serverResponse, null)
                    }
                }
            }
        }

        // Covers the case the token branch skipped, so exactly one taxonomy request is issued on
        // either path.
        if (!needToken) {
            val disposable = getTaxonomyDetailsBasedOnBuild(requestUri, position, callback, "Get Taxonomy Details")
            mCompositeDisposable.add(disposable)
        }
    }

    /**
     * Implemented per build to perform the real request. The returned Disposable is added to
     * mCompositeDisposable by the caller here.
     */
    abstract fun getTaxonomyDetailsBasedOnBuild(requestUri: String,
                                                position: Int,
                                                callback: (ServiceResponse, TaxonomyItemModel?) -> Unit,
                                                action: String): Disposable

    /**
     * Recursively flattens a taxonomy tree into topicTempList. Each item becomes a
     * TaxonomyListItemDataModel tagged with the current parent name and title, and only strand,
     * substrand and sub_strand items are kept.
     */
    fun setSubTopicToArrayList(taxonomyId: String,parentName: String,parentTitle: String,listData: List<TaxonomyItemModel>): MutableList<TaxonomyListItemDataModel> {
        listData.forEach {
            val listItem = TaxonomyListItemDataModel()
            listItem.apply {
                taxonomyid = taxonomyId
                taxonomyname = parentName
                taxonomytitle = parentTitle
                item_type = it.item_type
                name = it.name
                title = it.title
                selected = true
                active = it.active
                position = it.position
                selected = true
            }
            // A strand-type item becomes the parent for its children. Any other type passes its
            // own parent through, so children of a plain grouping node are attributed to the
            // nearest strand above it.
            val taxonomyName = if(it.item_type in listOf("strand","substrand","sub_strand")){
                Pair(listItem.name,listItem.title)
            } else {
                Pair(parentName,parentTitle)
            }

            // Children are walked only when present and the item is not a substrand or sub_strand,
            // so recursion stops at substrands. Example: strand A → substrand B → items; B is
            // recorded but B's items are not visited.
            listItem.itemsAvailable = (!it.items.isNullOrEmpty() && it.item_type !in listOf("substrand","sub_strand"))
            if(listItem.itemsAvailable!!){
                // The recursive call runs before this item is added below, so descendants appear
                // in the list before their ancestor. For strand A with substrand B, the list order
                // is B, A.
                setSubTopicToArrayList(taxonomyId,taxonomyName.first ?: "",taxonomyName.second ?: "",it.items ?: listOf())
            }

            if(it.item_type in listOf("strand","substrand","sub_strand")){
                topicTempList.add(listItem)
                GeneralUtil.loadItemList(mSharedPrefUtil,taxonomyId,parentName,parentTitle,listItem.item_type,listItem.name,listItem.title, true,listItem.itemsAvailable, listItem.active, listItem.position)

                // The "taxonomy_insert" flag defaults to true when unset, so items are inserted
                // into the database unless that flag was explicitly stored as false.
                if(mSharedPrefUtil.getBoolean("taxonomy_insert",true)) {
                    // The insert runs on the IO dispatcher without being awaited, so the method
                    // returns before the rows are written. Both inserts share one transaction, and
                    // null fields are stored as "" or 0, with itemsAvailable stored as 1 or 0.
                    CoroutineScope(Dispatchers.IO).launch {
                        KaplanApplication.quizQueries.transaction {
                            KaplanApplication.quizQueries.insertNCLEXTaxonomyItem(listItem.taxonomyname ?: "", 1, listItem.item_type ?: "", listItem.name ?: "", listItem.position ?: 0, listItem.title ?: "", (if (listItem.itemsAvailable == true) 1 else 0))
                            KaplanApplication.quizQueries.insertTaxonomyItem(listItem.taxonomyname ?: "", 1, listItem.item_type ?: "", listItem.name ?: "", listItem.position ?: 0, listItem.title ?: "", (if (listItem.itemsAvailable == true) 1 else 0))
                        }
                    }
                }
            }
        }

        // Returns the shared field, not a fresh list, so repeated calls keep appending to the same
        // list.
        return topicTempList
    }


    // Get receipe and quiz progress API

    fun getRecipe(callback: (ServiceResponse, ReceipeData?) -> Unit) {
        val moduleRcipeUri = getSequenceRecipeUri()
        // Both a real null and the literal text "null" are rejected. The failure is reported
        // through callback and no request is made.
        if (moduleRcipeUri == null || moduleRcipeUri == "null") {
            callback(getServiceResponseOnFailure("Get Recipe", "Recipe URI is null or invalid"), null)
            return
        }
        Log.e("sequenceRecipe-Check", moduleRcipeUri)
        val hashMap = HashMap<String,String>().apply {
            set("recipe_uri",moduleRcipeUri)
        }
        // When a new token is needed, the request is issued once the token call finishes.
        if (isNeedToGetToken()) {
            getAtomHandshakingToken(userTokenRequest) { _, _ ->
                mCompositeDisposable.add(getRecipeBasedOnBuild("Get Recipe", callback, hashMap))
            }
            // Returning here stops a second, immediate request; the one inside the token callback
            // is the only one issued.
            return
        }
        val disposable = getRecipeBasedOnBuild("Get Recipe", callback, hashMap)
        mCompositeDisposable.add(disposable)
    }

    abstract fun getRecipeBasedOnBuild(action: String,
                                       callback: (ServiceResponse, ReceipeData?) -> Unit,
                                       hashMap: HashMap<String,String>):Disposable

    /**
     * Supplies the recipe URI for the current build. A null or "null" result makes getRecipe fail
     * early.
     */
    abstract fun getSequenceRecipeUri(): String?


    fun getQuizProgress( callback: (ServiceResponse, List<ProgressItems>?) -> Unit){
        val needToken = isNeedToGetToken()
        if (needToken) {
            getAtomHandshakingToken(userTokenRequest) { _, _ ->
                mCompositeDisposable.add(getQuizProgressBasedOnBuild("Get QuizProgress", callback))
            }
        }
        if(isLPTokenDueForRefresh()) {
            getLPRefreshToken { serverResponse, _ ->
                when {
                    serverResponse.isBadRequest() -> {
                        LogRocketUtil.trackErrorEvents(serverResponse)
                        callback(serverResponse, null)
                    }
                    serverResponse.isNotAuthorized() -> {
                        LogRocketUtil.trackErrorEvents(serverResponse)
                        callback(serverResponse, null)
                    }
                }
            }
        }
        if (!needToken) {
            val disposable = getQuizProgressBasedOnBuild("Get QuizProgress",callback)
            mCompositeDisposable.add(disposable)
        }
    }

    abstract fun getQuizProgressBasedOnBuild(action: String, callback: (ServiceResponse, List<ProgressItems>?) -> Unit): Disposable

    // Create quiz instance API

    fun getQuizInstance(request: CreateQuizRequest, callback: (ServiceResponse, CreateQuizResponse?) -> Unit) {
        // Reads the product code from preferences on each call. No token age check is made before
        // creating the quiz.
        val disposable = getQuizInstanceBasedOnBuild(mSharedPrefUtil.getString("product_code", null), "Create Quiz :: Step1", request, callback)
        mCompositeDisposable.add(disposable)
    }

    abstract fun getQuizInstanceBasedOnBuild(productCode: String, action: String, request: CreateQuizRequest, callback: (ServiceResponse, CreateQuizResponse?) -> Unit):Disposable


    /**
     * Starts a quiz from an existing sequence id. As with getQuizInstance, no token check is made
     * first.
     */
    fun getQuizInstanceBySequence(SequenceId: String, callback: (ServiceResponse, CreateQuizResponse?) -> Unit) {
        val disposable = getQuizInstanceBySequenceBasedOnBuild("Create Quiz :: Step1", SequenceId, callback)
        mCompositeDisposable.add(disposable)
    }

    abstract fun getQuizInstanceBySequenceBasedOnBuild(action: String, SequenceId: String, callback: (ServiceResponse, CreateQuizResponse?) -> Unit):Disposable

    /*
    *   Atom Handshaking API
    * */
    fun getAtomHandshakingToken(userTokenRequest: UserTokenRequest, callback: (ServiceResponse, UserTokenResponse?) -> Unit) {
        // The request runs on the io scheduler and its result is delivered on the main scheduler,
        // so callback runs on the main thread.
        val resultsObservable: Observable<UserTokenResponse> = mKaptestApiClient.getUserToken(userTokenRequest)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())

        val disposable = resultsObservable.subscribe({
            val serviceResponse = getServiceResponseOnSuccess()
            // Stamps the token with the current time and saves it under "app_token_timestamp".
            // This resets the age that isNeedToGetToken measures, so the next calls skip the
            // handshake until it ages out again.
            it.timestamp = System.currentTimeMillis().toString()
            KaptestToken.sethandshakingToken(it)
            mSharedPrefUtil.putString("app_token", it.token)
            mSharedPrefUtil.putString("app_token_timestamp", it.timestamp)
            Log.i("current time in millisec", System.currentTimeMillis().toString())
            callback(serviceResponse, it)
        }, {
            val serviceResponse = getServiceResponseOnFailure("Get Token for handshaking with atom", it)
            callback(serviceResponse, null)
        })
        mCompositeDisposable.add(disposable)
    }

    abstract fun getHandshakingToken():String?

    val handshakingToken: String
        /**
         * `toString()` on a null result yields the text "null". The JvmName keeps this getter from
         * clashing with the abstract getHandshakingToken() on the JVM.
         */
        @JvmName("handshakingTokenValue") get() = getHandshakingToken().toString()


    // True when the stored handshaking token timestamp is older than the allowed age (ms)
    fun isNeedToGetToken(): Boolean {
        // Returns false when no timestamp is stored, so a missing timestamp never triggers a
        // handshake. Example: stored 1000000, now 6600000; the difference is 5600000, which is
        // over 5500000, so the result is true.
        val timeStamp: String? = mSharedPrefUtil.getString("app_token_timestamp", null)
        val currentTimeStamp: String = System.currentTimeMillis().toString()
        return !TextUtils.isEmpty(timeStamp) && timeStamp != null && !timeStamp.equals("null", ignoreCase = true) &&
                ((currentTimeStamp.toLong() - timeStamp.toLong()) > 5500000L)
    }

    // True when the stored LP token timestamp is older than the allowed age (ms)
    private fun isLPTokenDueForRefresh(): Boolean {
        // Same rule as isNeedToGetToken with a 2700000 ms limit. Example: stored 1000000, now
        // 3800000; the difference is 2800000, so a refresh is due.
        val timeStamp: String? = mSharedPrefUtil.getString("lp_token_timestamp", null)
        val currentTimeStamp: String = System.currentTimeMillis().toString()
        return !TextUtils.isEmpty(timeStamp) && timeStamp != null && !timeStamp.equals("null", ignoreCase = true) &&
                ((currentTimeStamp.toLong() - timeStamp.toLong()) > 2700000L)
    }

    /**
     * The client id sent with the logout URL request in getLogoutUrl.
     */
    abstract fun getClientId():String

    /**
     * Implemented per build. The callback result decides which errors the taxonomy and progress
     * flows pass to their own callbacks.
     */
    abstract fun getLPRefreshToken(callback: (ServiceResponse, LPRefreshToken?) -> Unit)


    /*
    * Logout API
    * */
    fun getLogoutUrl(callback: (ServiceResponse, LogoutModel?) -> Unit) {
        // Fetches the URL to open for logout. Pass it to callLogoutUrl to complete the logout.
        val clientId = getClientId()
        val resultsObservable: Observable<LogoutModel> = mLPAtomClient.getLogoutUrl(clientId)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.main())

        val disposable = resultsObservable.subscribe({
            val serviceResponse = getServiceResponseOnSuccess()
            callback(serviceResponse, it)
        }, {
            Log.d("", "Api call failed $it")
            val serviceResponse = getServiceResponseOnFailure("Logout", it)
            callback(serviceResponse, null)
        })
        mCompositeDisposable.add(disposable)
    }

    fun callLogoutUrl(logoutUrl: String, callback: (ServiceResponse) -> Unit) {
        // Uses a Retrofit Call with enqueue rather than Rx, so this request is not added to
        // mCompositeDisposable.
        val serviceCall: Call<ResponseBody> = RetrofitBuilder.apiService.logoutResponse(logoutUrl)!!
        serviceCall.enqueue(object : Callback<ResponseBody?> {
            // Status 200 is reported as success. Any other status is reported as a failure.
            override fun onResponse(call: Call<ResponseBody?>, response: Response<ResponseBody?>) {
                val serviceResponse = getServiceResponseOnSuccess()
                if (response.code() == 200)
                    callback(serviceResponse)
                else
                    callback(getServiceResponseOnFailure("Logout", "Logout URL call returned ${response.code()}"))
            }

            // A transport failure is reported with a success response, so callers receive the same
            // result as for a 200 status.
            override fun onFailure(call: Call<ResponseBody?>, t: Throwable) {
                val serviceResponse = getServiceResponseOnSuccess()
                callback(serviceResponse)
            }
        })
    }

    /**
     * Same shape as getQuizInstance but posts a CreateSequenceArray and tags errors as "Assignment
     * Quiz :: Step1".
     */
    fun getAssignmentQuizInstance(request: CreateSequenceArray, callback: (ServiceResponse, CreateQuizResponse?) -> Unit){
        val disposable = getAssignmentQuizInstanceBasedOnBuild(mSharedPrefUtil.getString("product_code", null), "Assignment Quiz :: Step1", request, callback)
        mCompositeDisposable.add(disposable)
    }

    abstract fun getAssignmentQuizInstanceBasedOnBuild(productCode: String, action: String, request: CreateSequenceArray, callback: (ServiceResponse, CreateQuizResponse?) -> Unit):Disposable

}
