/*
 * Registers a new user by posting a TryForFreeRegRequest body and emitting the parsed
 * TryForFreeRegResponse.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.login.TryForFreeRegRequest
import kaplan.usurp.medical.model.login.TryForFreeRegResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface KaptestTryForFreeClient {
    @POST("/rest-services/studentRegistration/register")
    fun registerUser(@Body registrationRequest: TryForFreeRegRequest): Observable<TryForFreeRegResponse>
}
