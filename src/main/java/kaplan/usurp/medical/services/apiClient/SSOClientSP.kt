/*
 * Retrofit interface for the second sign-in service. Each method's annotation gives the HTTP
 * method and path, and each method returns an RxJava Observable of the parsed response body.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.RequestModel.LPTokenRequest
import kaplan.usurp.medical.model.ResponseModel.LPgetURLResponse
import kaplan.usurp.medical.model.ResponseModel.SPRefreshToken
import kaplan.usurp.medical.model.ResponseModel.SPToken

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Login URL, token and refresh calls of the sign-in service. The paths are relative, so they
 * resolve under the base URL the client is built with.
 */
interface SSOClientSP {
    /**
     * The query parameters are fixed in the path, so this call takes no arguments and sends no
     * body.
     */
    @GET("auth/v1/build_login_url?client_id=YOUR_CLIENT_ID&redirect_url=atomforstudents://authenticate")
    fun getAuthUrlSP(): Observable<LPgetURLResponse>

    /**
     * Exchanges the code of the sign-in redirect for the id, access and refresh tokens.
     */
    @POST("auth/v1/token")
    fun getSPToken(@Body mRequestBody: LPTokenRequest): Observable<SPToken>

    /**
     * Takes {"refresh_token", "client_id"}; answers a new id and access token.
     */
    @POST("auth/v1/token/refresh")
    fun getSPRefreshToken(@Body mRequestBody: Map<String, String>): Observable<SPRefreshToken>
}
