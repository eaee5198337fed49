/*
 * Models a network call's state as success with data, error with a message and optional data, or
 * loading.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

sealed class NetworkResult<T>(val data: T? = null, val message: String? = null) {

    class Success<T>(data: T?) : NetworkResult<T>(data)

    class Error<T>(message: String?, data: T? = null) : NetworkResult<T>(data, message)

    class Loading<T> : NetworkResult<T>()

}
