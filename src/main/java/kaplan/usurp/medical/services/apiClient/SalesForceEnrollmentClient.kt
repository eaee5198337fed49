/*
 * Posts a try-for-free enrollment request with an Authorization header and emits the parsed
 * TryForFreeEnrollmentResponse.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.converters.Xml
import kaplan.usurp.medical.model.login.TryForFreeEnrollmentRequest
import kaplan.usurp.medical.model.login.TryForFreeEnrollmentResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface SalesForceEnrollmentClient {

    @POST("/lead/Student/realtime")
    @Xml
    fun enroll(
        @Header("Authorization") authorization: String,
        @Body enrollmentRequest: TryForFreeEnrollmentRequest
    ): Observable<TryForFreeEnrollmentResponse>
}
