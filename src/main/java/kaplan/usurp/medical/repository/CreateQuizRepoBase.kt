/*
 * Wraps quiz-building calls (taxonomy details, tag stats, recipes, progress, quiz instances and
 * logout) and hands each result straight to the caller's callback. Most methods first ask
 * NetworkUtil for a connection. When there is none, they call back at once with
 * ServiceResponse.networkError and a null payload and never reach a service. Online results from
 * CreateQuizService and TagStatsService pass through unchanged, so the callback runs on whatever
 * thread those services use. Subclasses supply the v3 recipe lookup and the blocking
 * expiration-date lookup that checkCourseExpiration moves off the main thread.
 */
package kaplan.usurp.medical.repository

import android.util.Log

import androidx.lifecycle.MutableLiveData

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.CreateSequenceArray
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.RequestModel.CreateQuizRequest
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.model.TagStat.TagStatData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel
import kaplan.usurp.medical.model.TaxonomyItemModel
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.CreateQuizService
import kaplan.usurp.medical.services.kaptest.TagStatsService
import kaplan.usurp.medical.utils.LogRocketUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TokenValidator
import kaplan.usurp.medical.views.leftnavmenus.logout.LogoutModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

/**
 * Holds the two services and the application instance; the instance is used only for connectivity
 * checks and for reading the stored token timestamp.
 */
abstract class CreateQuizRepoBase(private val mCreateQuizService: CreateQuizService, private val mTagStatsService: TagStatsService, val mContext: KaplanApplication) {


    /**
     * The URI and position are both passed to the service as given; the service returns the
     * position's meaning along with the TaxonomyItemModel.
     */
    fun getTaxonomyDetails(requestUri: String, position: Int, callback: (ServiceResponse, TaxonomyItemModel?) -> Unit) {
         if (NetworkUtil.isConnected(mContext)) {
             mCreateQuizService.getTaxonomyDetails(requestUri, position) { serviceRsponse, taxonomyItems ->
                 callback.invoke(serviceRsponse, taxonomyItems)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun getTagStats(tagName: String, tagList: List<String>, callback: (ServiceResponse, List<TagStatData>?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mTagStatsService.geTagStats(tagName, tagList) { serviceRsponse, taxonomyItems ->
                callback.invoke(serviceRsponse, taxonomyItems)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun getRecipe(callback: (ServiceResponse, ReceipeData?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            // A missing timestamp is passed on as null; TokenValidator.isLPTokenDueForRefresh decides what
            // that means.
            val timeStamp = SharedPreferencesUtil(mContext).getString("lp_token_timestamp",null)
            // When a refresh is due, the recipe is requested only after the refresh call returns.
            // A bad-request or not-authorized refresh is logged through LogRocketUtil, and the
            // caller gets that refresh response with a null recipe. Any other refresh outcome
            // still goes on to getRecipe.
            if (TokenValidator.isLPTokenDueForRefresh(timeStamp)) {
                mCreateQuizService.getLPRefreshToken { serviceRsponse, model ->
                    if (!serviceRsponse.isBadRequest() && !serviceRsponse.isNotAuthorized()) {
                        Log.i("taxonomyResponse_5", "Get Reciepe1")
                        // This lambda's serviceRsponse shadows the refresh response, so the caller
                        // sees the recipe call's status, not the refresh status.
                        mCreateQuizService.getRecipe { serviceRsponse, recipe ->
                            callback.invoke(serviceRsponse, recipe)
                        }
                    } else {
                        LogRocketUtil.trackErrorEvents(serviceRsponse)
                        callback.invoke(serviceRsponse, null)
                    }
                }
            } else {
                Log.i("taxonomyResponse_6", "Get Reciepe2")
                mCreateQuizService.getRecipe { serviceRsponse, recipe ->
                    callback.invoke(serviceRsponse, recipe)
                }
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    /**
     * Unlike getRecipe, this takes an explicit recipe URI, and it does no token or connectivity
     * handling here, so each subclass decides both.
     */
    abstract fun getV3Recipe(recipeUri: String, callback: (ServiceResponse, SequenceRecipe?) -> Unit)


    fun getQuizProgress(callback: (ServiceResponse, List<ProgressItems>?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mCreateQuizService.getQuizProgress { serviceRsponse, progress ->
                callback.invoke(serviceRsponse, progress)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun getQuizInstance(requestInstance: CreateQuizRequest, callback: (ServiceResponse, CreateQuizResponse?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mCreateQuizService.getQuizInstance(requestInstance) { serviceRsponse, quiz ->
                callback.invoke(serviceRsponse, quiz)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    /**
     * All three quiz-instance methods return a CreateQuizResponse but send different inputs. This
     * one sends a plain string, getQuizInstance a CreateQuizRequest, and getAssignmentQuizInstance
     * a CreateSequenceArray.
     */
    fun getQuizInstanceBySequence(requestInstance: String, callback: (ServiceResponse, CreateQuizResponse?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mCreateQuizService.getQuizInstanceBySequence(requestInstance) { serviceRsponse, quiz ->
                callback.invoke(serviceRsponse, quiz)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }

    fun getTaxonomyTypeNames(callback: (ServiceResponse, MutableLiveData<List<TaxonomyTypeDataModel>>) -> Unit) {
        val taxonomyData = MutableLiveData<List<TaxonomyTypeDataModel>>()
    }

    fun getTaxonomyListItems(callback: (ServiceResponse, MutableLiveData<List<TaxonomyListItemDataModel>>) -> Unit) {
        val taxonomyData = MutableLiveData<List<TaxonomyListItemDataModel>>()
    }

    fun checkCourseExpiration(enrollmentId: String, callback: (ServiceResponse, String) -> Unit) {
        // getExpirationDate runs on Dispatchers.IO, and the callback is then switched to
        // Dispatchers.Main. The status passed is always serviceResponseOnSuccess, whatever string
        // comes back.
        GlobalScope.async(Dispatchers.IO) {
            val data = getExpirationDate(enrollmentId)
            withContext(Dispatchers.Main) {
                callback(ServiceResponse.serviceResponseOnSuccess, data)
            }
        }
    }

    /**
     * Called from an IO dispatcher by checkCourseExpiration, so implementations may block; the
     * returned string reaches the callback unchanged.
     */
    abstract fun getExpirationDate(enrollmentId: String): String

    fun getLogoutUrl(callback: (ServiceResponse, LogoutModel?) -> Unit) {
        // There is no NetworkUtil check in either logout method, so their callbacks never receive
        // this class's networkError response.
        mCreateQuizService.getLogoutUrl { serviceRsponse, data ->
            callback.invoke(serviceRsponse, data)
        }
    }

    fun getLogoutResponse(url: String, callback: (ServiceResponse) -> Unit) {
        mCreateQuizService.callLogoutUrl(url) { serviceResponse ->
            callback.invoke(serviceResponse)
        }
    }

    /**
     * Follows the same offline rule as the other quiz-instance methods: no connection means
     * networkError and a null response, with no service call.
     */
    fun getAssignmentQuizInstance(requestInstance: CreateSequenceArray, callback: (ServiceResponse, CreateQuizResponse?) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            mCreateQuizService.getAssignmentQuizInstance(requestInstance) { serviceRsponse, quiz ->
                callback.invoke(serviceRsponse, quiz)
            }
        } else {
            callback.invoke(ServiceResponse.networkError, null)
        }
    }


}
