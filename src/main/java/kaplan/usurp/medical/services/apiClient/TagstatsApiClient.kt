/*
 * Posts a TagStatRequest and emits the resulting list of TagStatData, using the same endpoint as
 * LPAtomClient.getTagStats.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.RequestModel.TagStatRequest
import kaplan.usurp.medical.model.TagStat.TagStatData

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface TagstatsApiClient {
    @POST("/harmony/v2/tagstatslowlevel")
    fun getTagStats(@Header("Authorization") authorization: String?, @Body mTagStatRequest: TagStatRequest): Observable<List<TagStatData>>
}
