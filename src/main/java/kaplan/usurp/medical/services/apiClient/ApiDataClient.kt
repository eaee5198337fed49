/*
 * Retrofit interface with two GET calls returning RxJava Observables: one loads the user profile
 * using two header values, the other checks a registered user by email.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.login.UserProfile
import kaplan.usurp.medical.model.login.UserValidationResponse

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface ApiDataClient {
    @GET("/rest-services/profile")
    fun getUserProfile(@Header("Authentication") token:String,
                       @Header("access_token_manager_id") tokenId:String): Observable<UserProfile>

    /**
     * Retrofit appends email as a URL-encoded query parameter.
     */
    @GET("/rest-services/studentRegistration/validateRegisteredUser")
    fun validateUser(@Query("email") email:String): Observable<UserValidationResponse>

}
