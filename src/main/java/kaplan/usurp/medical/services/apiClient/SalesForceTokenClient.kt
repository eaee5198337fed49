/*
 * Requests an OAuth2 token with a form-encoded POST built from the caller's map, emitting
 * TryForFreeTokenResponse.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.login.TryForFreeTokenResponse

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface SalesForceTokenClient {

    /**
     * Each map entry becomes one URL-encoded form field. A null key or value makes Retrofit throw
     * IllegalArgumentException.
     */
    @POST("/enroll/oauth2/token")
    @FormUrlEncoded
    fun salesForceTokenClient(
        @FieldMap params: Map<String, String>
    ): Observable<TryForFreeTokenResponse>
}
