/*
 * Builds ServiceResponse results for subclasses: one helper marks success, and the other maps a
 * Retrofit HttpException's status code onto a ResponseStatus. Each call returns a new
 * ServiceResponse, so callers can change a result without affecting others.
 */
package kaplan.usurp.medical.services.base

import kaplan.usurp.medical.services.base.ServiceResponse.ResponseStatus.BadRequest
import kaplan.usurp.medical.services.base.ServiceResponse.ResponseStatus.ConflictError
import kaplan.usurp.medical.services.base.ServiceResponse.ResponseStatus.Error
import kaplan.usurp.medical.services.base.ServiceResponse.ResponseStatus.Failure
import kaplan.usurp.medical.services.base.ServiceResponse.ResponseStatus.Success
import kaplan.usurp.medical.services.base.ServiceResponse.ResponseStatus.UnAuthorized

import retrofit2.HttpException

open class KaplanBaseDataService {

    /**
     * The JvmName gives this getter a different JVM name, because by default it would clash with
     * the explicit getServiceResponseOnSuccess() method.
     */
    val serviceResponseOnSuccess: ServiceResponse
        @JvmName("serviceResponseOnSuccessValue") get() = getServiceResponseOnSuccess()

    fun getServiceResponseOnSuccess(): ServiceResponse {
        val serviceResponse = ServiceResponse()
        serviceResponse.responseStatus = Success
        return serviceResponse
    }

    /**
     * Mapping: 403 gives Error, 409 ConflictError, 400 BadRequest, 401 UnAuthorized, and any other
     * HTTP code, for example 500, gives Failure.
     */
    fun getServiceResponseOnFailure(action: String, error: Any): ServiceResponse {
        val serviceResponse = ServiceResponse()
        if (error is HttpException) {
            if (error.code() == 403) {
                serviceResponse.responseStatus = Error
            } else if (error.code() == 409) {
                serviceResponse.responseStatus = ConflictError
            } else if (error.code() == 400) {
                serviceResponse.responseStatus = BadRequest
            } else if (error.code() == 401) {
                serviceResponse.responseStatus = UnAuthorized
            } else {
                serviceResponse.responseStatus = Failure
            }
        }
        // If error is not an HttpException (an IOException, say), responseStatus is never
        // assigned, so every is-check returns false and reading responseStatus directly throws
        // UninitializedPropertyAccessException.
        return serviceResponse
    }
}
