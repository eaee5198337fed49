/*
 * Declares a Retrofit endpoint that posts a batch of quiz interactions for one sequence and
 * returns the server's QuizInteractions as an RxJava Observable; the caller passes the complete
 * Authorization header value.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.RequestModel.QuizInteraction
import kaplan.usurp.medical.model.RequestModel.QuizInteractions
import kaplan.usurp.medical.services.constant.HttpHeaders

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface TestUiInteractionApiClient {

    /**
     * mSequenceId fills the {sequenceId} path segment, and the list is serialized as the request
     * body by the converter configured on the Retrofit instance.
     */
    @POST("/harmony/v3/sequence/{sequenceId}/activity")
    fun selectedOptionInteraction(@Header(HttpHeaders.AUTHORIZATION) authorization: String,
                                  @Path("sequenceId") mSequenceId: String,
                                  @Body mRequestBody: List<QuizInteraction>): Observable<QuizInteractions>

}
