/*
 * Requests an OAuth2 access token by form-posting only grant_type.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.login.Ke4AccessTokenResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface KaptestKongClientApi {
    @FormUrlEncoded
    @POST("/ke4/oauth2/token")
    fun getAccessToken(
        @Field(value = "grant_type") grant_type: String
    ): Observable<Ke4AccessTokenResponse>
}
