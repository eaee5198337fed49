/*
 * Lets callers fetch enrollments without a coroutine of their own. The function reads the ids from
 * shared preferences, builds a GraphQL client and launches the query in GlobalScope on the main
 * dispatcher. Success and failure arrive through the same callback type.
 */
package kaplan.usurp.medical.utils

import com.apollographql.apollo3.api.ApolloResponse

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.admin.UserEnrolmentsQuery

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Reads the signed-in user's enrollments from the learning platform's admin GraphQL service.
 */
object AdminLP {

    /**
     * Queries the user stored as "student_id" with the stored app token; the callback runs on the
     * main thread, with the errors of the call when it fails.
     */
    fun getEnrolmentsUsingLP(callback: (ApolloResponse<UserEnrolmentsQuery.Data>) -> Unit) {
        val prefs = KaplanApplication.applicationContext().mSharedPrefUtil
        // Both stored values are read when the function is called, not when the launched query
        // runs.
        val query = UserEnrolmentsQuery(id = prefs.getString("student_id", null))
        val client = ApolloClientUtil.client(prefs.getString("app_token", null))
        GlobalScope.launch(Dispatchers.Main) {
            // Any exception becomes an error response, so the callback is invoked exactly once and
            // never receives the exception itself.
            val response = try {
                client.query(query).execute()
            } catch (e: Exception) {
                ApolloClientUtil.errorResponse(query, e)
            }
            callback(response)
        }
    }
}
