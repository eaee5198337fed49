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
     * This may stay unset. Every check below tests isInitialized first, so the checks never throw,
     * but reading responseStatus directly before it is set does throw.
     */
    lateinit var responseStatus: ResponseStatus
    var errorMessage: String? = ""

	val isSuccess: Boolean
		get() = ::responseStatus.isInitialized && responseStatus == ResponseStatus.Success

	fun isFailure(): Boolean {
		return ::responseStatus.isInitialized && responseStatus == ResponseStatus.Failure
	}

	fun isError(): Boolean {
		return ::responseStatus.isInitialized && responseStatus == ResponseStatus.Error
	}

	fun isCancelled(): Boolean {
		return ::responseStatus.isInitialized && responseStatus == ResponseStatus.Cancelled
	}

	val isNetworkError: Boolean
		get() = ::responseStatus.isInitialized && responseStatus == ResponseStatus.NetworkError

	val isConflict: Boolean
		get() = ::responseStatus.isInitialized && responseStatus == ResponseStatus.ConflictError

	val isBadRequest: Boolean
		get() = ::responseStatus.isInitialized && responseStatus == ResponseStatus.BadRequest

	val isNotAuthorized: Boolean
		get() = ::responseStatus.isInitialized && responseStatus == ResponseStatus.UnAuthorized

	companion object {

		/**
		 * Gives the same result as the base data service helper, without needing an instance.
		 */
		fun getServiceResponseOnSuccess(): ServiceResponse {
			val serviceResponse = ServiceResponse()
			serviceResponse.responseStatus = ResponseStatus.Success
			return serviceResponse
		}

		/**
		 * In the code here, NetworkError is only ever set by this factory.
		 */
		fun getNetworkError(): ServiceResponse {
			val serviceResponse = ServiceResponse()
            serviceResponse.responseStatus = ResponseStatus.NetworkError
			return serviceResponse
		}
	}
}
