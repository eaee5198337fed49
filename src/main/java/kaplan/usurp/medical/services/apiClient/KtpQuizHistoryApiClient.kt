package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Quiz history endpoint keyed by the enrollment-id header.
 */
interface KtpQuizHistoryApiClient {
    /**
     * This is to get the quiz history.
     * @param token the token in string format.
     * @param enrollmentId .
     */
    @GET("/history/v1/get_student_performance")
    fun getQuizHistory(
        @Header("Authorization") token: String,
        @Header("enrollment-id") enrollmentId: String
    ): Observable<Response<Any>>
}
