/*
 * Fetches tag statistics for an enrollment from the tag-stats API and then stores and distributes
 * the result. The request runs on the I/O scheduler. On success the handler writes the response to
 * the database, then caches it in KaptestToken, shared preferences and TaxonomyTagsHelper, and
 * finally reports to the caller on the main dispatcher. Any failure in the request or in that
 * handling reaches the callback as a failure with null data.
 */
package kaplan.usurp.medical.services.kaptest

import android.util.Log
import kaplan.usurp.medical.model.RequestModel.TagStatRequest
import kaplan.usurp.medical.model.TagStat.TagStatData
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.apiClient.TagstatsApiClient
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.LogRocketUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class TagStatsService @Inject constructor(
    mTagStatsApiClient: TagstatsApiClient,
    mRxSchedulerProvider: RxSchedulerProvider,
    mLPAtomClient: LPAtomClient
    ) : TagStatsServiceBase(mTagStatsApiClient, mRxSchedulerProvider, mLPAtomClient) {

    /**
     * Results arrive only through callback, which always runs on the main dispatcher. When
     * enrollmentId is null, no request is made and callback is never invoked.
     */
    override fun getTagStatsByBuild(
        list: List<String>,
        enrollmentId: String?,
        tagName: String,
        callback: (ServiceResponse, List<TagStatData>?) -> Unit
    ) {
        val appToken = mSharedPrefUtil?.getString("app_token", null)
        // This one-entry list is sent as exclude_difficulty_names.
        val tags = mutableListOf("Experimental")
        if (enrollmentId != null) {
            val request = TagStatRequest(
                enrollment_id = enrollmentId,
                pool_tag_name = tagName,
                tag_names = list as ArrayList<String>,
                exclude_field_test = false,
                exclude_difficulty_names = tags as ArrayList<String>
            )
            // Both subscription and observation use io(), so the handlers below run off the main
            // thread and may block.
            val call = mTagStatsApiClient.getTagStats(appToken, request)
                .subscribeOn(mRxSchedulerProvider.io())
                .observeOn(mRxSchedulerProvider.io())

            val disposable = call.subscribe(
                { tagResponse ->
                    val startTime = System.currentTimeMillis()
                    try {
                        Log.d("TAG", "Starting DB operation")

                        // Perform DB operation
                        runBlocking {
                            // runBlocking makes the database write finish before any cache below
                            // is updated.
                            tagStatDbOperation(tagResponse!!)
                        }


                        Log.d("TAG", "DB operation completed")

                        KaptestToken.tagStatList = tagResponse!!

                        mSharedPrefUtil?.putString("tags", gson?.toJson(tagResponse))
                        TaxonomyTagsHelper.initTagStat(tagResponse)
                        // Success is reported last, so callers see the caches already filled. If
                        // any earlier step throws, only the failure callback runs.
                        CoroutineScope(Dispatchers.Main).launch {
                            callback(getServiceResponseOnSuccess(), tagResponse)
                        }


                    } catch (e: Exception) {
                        LogRocketUtil.trackDatabaseErrorEvents("Get tagstats", e.stackTraceToString())
                        CoroutineScope(Dispatchers.Main).launch {
                            callback(getServiceResponseOnFailure("Get tagstats", e), null)
                        }
                    }
                    // The measured time starts when the response arrives, not when the request was
                    // sent.
                    val endTime = System.currentTimeMillis()
                    val totalDuration = endTime - startTime

                    Log.d("TAG", "Total time for tagStats fetch and DB: $totalDuration ms")
                },
                { error ->
                    Log.d("TAG", "API call failed: $error")
                    CoroutineScope(Dispatchers.Main).launch {
                        callback(getServiceResponseOnFailure("Get tagstats", error!!), null)
                    }
                }
            )
            // Storing the disposable lets the base class's composite cancel this request along
            // with the others it holds.
            mCompositeDisposable.add(disposable)
        }
    }
}
