/*
 * Retrofit interface for two POST calls that obtain tokens, one for a user from a UserTokenRequest
 * body and one for the app with no body.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.login.AppTokenResponse
import kaplan.usurp.medical.model.login.UserTokenRequest
import kaplan.usurp.medical.model.login.UserTokenResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface KaptestApiClient {

    /**
     * Get Login Token for user using UserTokenRequest.
     * @param tokenRequest the [UserTokenRequest].
     * @return [UserTokenResponse]
     */
    @POST("/h/token/ktp")
    fun getUserToken(@Body tokenRequest: UserTokenRequest, @Header("Accept") header: String = "application/json"): Observable<UserTokenResponse>

    @POST("/h/token/app")
    fun getUserAppToken(): Observable<AppTokenResponse>
}
