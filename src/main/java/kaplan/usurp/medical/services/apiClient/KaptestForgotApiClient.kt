/*
 * Retrofit interface covering login, account lookup and forgot-password requests, each emitting
 * its parsed response through an Observable.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.login.ForgotPasswordRequest
import kaplan.usurp.medical.model.login.ForgotPasswordResponse
import kaplan.usurp.medical.model.login.LoginRequest
import kaplan.usurp.medical.model.login.LoginResponse
import kaplan.usurp.medical.model.login.UserInfo

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface KaptestForgotApiClient {
    @POST("/rest-services/userLogin/login")
    fun login(@Body loginRequest: LoginRequest): Observable<LoginResponse>

    /**
     * The user key is sent as a query parameter named ktpaCookie, so it is part of the request
     * URL.
     */
    @GET("/rest-services/accountManagement/myaccount")
    fun getUserInfo(@Query("ktpaCookie") userKey: String): Observable<UserInfo>


    @POST("/rest-services/userLogin/forgotPassword")
    fun forgotPassword(@Body forgetPasswordRequest: ForgotPasswordRequest): Observable<ForgotPasswordResponse>

}
