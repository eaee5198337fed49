/*
 * Runs the login token flow. The two GET methods request a login URL whose client id and redirect
 * are fixed in the query string, so they take no arguments. getLPToken exchanges an LPTokenRequest
 * for an LPToken, and getLPRefreshToken sends an LPRefreshToken to get a new one.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.LPRefreshToken
import kaplan.usurp.medical.model.RequestModel.LPTokenRequest
import kaplan.usurp.medical.model.ResponseModel.LPToken
import kaplan.usurp.medical.model.ResponseModel.LPgetURLResponse

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface SSOClient {
    @GET("/auth/v1/build_login_url?client_id=YOUR_CLIENT_ID&redirect_url=atomforstudents://authenticate")
    fun getAuthUrl(): Observable<LPgetURLResponse>

    @GET("/auth/v1/build_login_url?client_id=YOUR_PPI_CLIENT_ID&redirect_url=ppiatom://authenticate")
    fun getAuthUrlForPPI(): Observable<LPgetURLResponse>

    @POST("/auth/v1/token")
    fun getLPToken(@Body mRequestBody: LPTokenRequest):
            Observable<LPToken>

    /**
     * The request body and the response share the LPRefreshToken type.
     */
    @POST("/auth/v1/token/refresh")
    fun getLPRefreshToken(@Body mRequestBody: LPRefreshToken):
            Observable<LPRefreshToken>
}
