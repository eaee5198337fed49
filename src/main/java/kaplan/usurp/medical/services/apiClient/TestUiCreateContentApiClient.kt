/*
 * Fetches one question content item by id, the same request made by getQuestionContent in
 * TestUiApiClient and LPAtomClient.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path

interface TestUiCreateContentApiClient {
    @GET("/content/v1/content/{itemId}")
    fun getQuestionContent(@Header("Authorization") authorization: String, @Path("itemId") mItemId: String): Observable<QuizQuestionItem>
}
