/*
 * Holds the outcome of a service call as one ResponseStatus plus an optional error message. Each
 * status check first tests whether responseStatus has been set, so an unset object answers false
 * instead of throwing. Most checks exist both as a property and as a function. The property
 * getters carry distinct JVM names so that both forms compile. The companion provides factories
 * for success and network-error results.
 */
package kaplan.usurp.medical.services.base

class ServiceResponse {
    enum class ResponseStatus {
        Success,
        Failure,
        Error,
        Cancelled,
        NetworkError,
        ConflictError,
        BadRequest,
        UnAuthorized
    }

    /**
     * Has no value until a factory or a caller sets it, and reading it before then throws; this is
     * why every check uses the isInitialized guard.
     */
    lateinit var responseStatus: ResponseStatus
    /**
     * Starts as an empty string rather than null, and nothing in this class sets it.
     */
    var errorMessage: String? = ""

	/**
	 * Without the JvmName, this property's getter and the isSuccess() function below would share
	 * the JVM signature isSuccess().
	 */
	val isSuccess: Boolean
		@JvmName("isSuccessValue") get() = ::responseStatus.isInitialized && responseStatus == ResponseStatus.Success

	fun isSuccess(): Boolean = isSuccess

	fun isFailure(): Boolean {
		return ::responseStatus.isInitialized && responseStatus == ResponseStatus.Failure
	}

	/**
	 * Here the property delegates to the function, the reverse of isSuccess, but both forms return
	 * the same answer.
	 */
	val isError: Boolean
		@JvmName("isErrorValue") get() = isError()

	fun isError(): Boolean {
		return ::responseStatus.isInitialized && responseStatus == ResponseStatus.Error
	}

	fun isCancelled(): Boolean {
		return ::responseStatus.isInitialized && responseStatus == ResponseStatus.Cancelled
	}

	val isNetworkError: Boolean
		@JvmName("isNetworkErrorValue") get() = ::responseStatus.isInitialized && responseStatus == ResponseStatus.NetworkError

	fun isNetworkError(): Boolean = isNetworkError

	val isConflict: Boolean
		@JvmName("isConflictValue") get() = ::responseStatus.isInitialized && responseStatus == ResponseStatus.ConflictError

	fun isConflict(): Boolean = isConflict

	val isBadRequest: Boolean
		@JvmName("isBadRequestValue") get() = ::responseStatus.isInitialized && responseStatus == ResponseStatus.BadRequest

	fun isBadRequest(): Boolean = isBadRequest

	val isNotAuthorized: Boolean
		@JvmName("isNotAuthorizedValue") get() = ::responseStatus.isInitialized && responseStatus == ResponseStatus.UnAuthorized

	fun isNotAuthorized(): Boolean = isNotAuthorized

	companion object {

		/**
		 * Each read builds a new instance, so changing one result never changes another.
		 */
		val networkError: ServiceResponse
			@JvmName("networkErrorValue") get() = getNetworkError()

		val serviceResponseOnSuccess: ServiceResponse
			@JvmName("serviceResponseOnSuccessValue") get() = getServiceResponseOnSuccess()

		fun getServiceResponseOnSuccess(): ServiceResponse {
			val serviceResponse = ServiceResponse()
			serviceResponse.responseStatus = ResponseStatus.Success
			return serviceResponse
		}

		fun getNetworkError(): ServiceResponse {
			val serviceResponse = ServiceResponse()
            serviceResponse.responseStatus = ResponseStatus.NetworkError
			return serviceResponse
		}
	}
}
