package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.login.TryForFreeRegRequest
import kaplan.usurp.medical.model.login.TryForFreeRegResponse

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Registration endpoint for free-trial sign-up.
 */
interface KaptestTryForFreeClient {
    /**
     * The method is named like a field, but it makes the registration POST.
     */
    @POST("/rest-services/studentRegistration/register")
    fun mKaptestTryForFreeApiClient(@Body forgetPasswordRequest: TryForFreeRegRequest): Observable<TryForFreeRegResponse>
}
