/*
 * Gives static error-reporting hooks for database, service and network failures; every body is
 * empty, so calls do nothing.
 */
package kaplan.usurp.medical.utils

import kaplan.usurp.medical.services.base.ServiceResponse

class LogRocketUtil {
    companion object {
        fun trackDatabaseErrorEvents(query: String, reasonForFailure: String) {
        }

        fun trackErrorEvents(serviceResponse: ServiceResponse) {
        }

        fun trackNetworkErrorEvents(
            api: String,
            requestParams: String,
            errorCode: String,
            response: String
        ) {
        }
    }
}
