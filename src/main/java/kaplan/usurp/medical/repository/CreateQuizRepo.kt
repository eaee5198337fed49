/*
 * Provides the quiz screen's data on top of CreateQuizRepoBase. It reads the enrollment expiration
 * date from the local database and fetches V3 sequence recipes. Before a recipe request, it checks
 * connectivity and, if the stored LP token timestamp calls for it, refreshes the LP token first.
 */
package kaplan.usurp.medical.repository

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.LPRefreshToken
import kaplan.usurp.medical.model.RecipeConfig
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.CreateQuizService
import kaplan.usurp.medical.services.kaptest.TagStatsService
import kaplan.usurp.medical.utils.LogRocketUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TokenValidator
import javax.inject.Inject

/**
 * Repository class for Quiz screen. Make the api calls and call the respective callback methods pass back the response.
 * Inject the CreateQuizService for api call.
 *
 */

class CreateQuizRepo @Inject
/**
 * Both services are passed to the base class as well as kept here, and mCreateQuizService is used
 * directly for the token and recipe calls.
 */
constructor(private val mCreateQuizService: CreateQuizService, private val mTagStatsService: TagStatsService, val ctx: KaplanApplication) : CreateQuizRepoBase(mCreateQuizService, mTagStatsService, ctx) {

    override fun getExpirationDate(enrollmentId: String): String {
        // The query runs synchronously on the calling thread.
        return KaplanApplication.database.enrollmentDao().getExpirationDate(enrollmentId)
    }

    fun getRecipeConfigForFlag(recipeName: String, callback: (response: ServiceResponse, data: RecipeConfig?) -> Unit) {

    }

    // When the stored timestamp passes isLPTokenDueForRefresh, the LP refresh token is fetched before the
    // recipe. Otherwise the recipe is requested directly.
    override fun getV3Recipe(recipeUri: String, callback: (response: ServiceResponse, data: SequenceRecipe?) -> Unit) {

        // Offline callers get networkError and null without any service call.
        if (NetworkUtil.isConnected(mContext)) {
            val sharedPreferencesUtil = SharedPreferencesUtil(mContext)
            // The timestamp is null when none was stored, and it is passed to the validator as is.
            val timeStamp = sharedPreferencesUtil.getString("lp_token_timestamp", null)
            if (TokenValidator.isLPTokenDueForRefresh(timeStamp)) {
                // Only the refresh status decides what happens next; the returned token is not
                // read here.
                mCreateQuizService.getLPRefreshToken { serviceResponse: ServiceResponse, token: LPRefreshToken? ->
                    if (!serviceResponse.isBadRequest && !serviceResponse.isNotAuthorized) {
                        // Any refresh failure other than bad request or not authorized still goes
                        // on to the recipe request.
                        mCreateQuizService.getV3Recipe(recipeUri) { serviceResponse, sequenceRecipe ->
                            callback(serviceResponse, sequenceRecipe)
                        }
                    } else {
                        // The error status is logged and passed on with a null recipe.
                        LogRocketUtil.trackErrorEvents(serviceResponse)
                        callback(serviceResponse, null)
                    }
                }

            } else {
                // The recipe response is forwarded unchanged.
                mCreateQuizService.getV3Recipe(recipeUri) { serviceResponse, sequenceRecipe ->
                    callback(serviceResponse, sequenceRecipe)
                }
            }
        } else {
            callback(ServiceResponse.networkError, null)
        }
    }
}
