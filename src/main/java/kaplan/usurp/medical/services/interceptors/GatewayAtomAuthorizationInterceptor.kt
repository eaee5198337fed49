/*
 * OkHttp interceptor that sets a Bearer Authorization header from the token stored in shared
 * preferences, replacing any existing value. On every request it also reads the token timestamp
 * and the enrollment id to check the token's age.
 */
package kaplan.usurp.medical.services.interceptors

import android.text.TextUtils

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.login.UserTokenRequest
import kaplan.usurp.medical.services.constant.HttpHeaders
import kaplan.usurp.medical.utils.SharedPreferencesUtil

import okhttp3.Interceptor
import okhttp3.Response

class GatewayAtomAuthorizationInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val util = SharedPreferencesUtil(KaplanApplication.applicationContext())
        // If no token is stored, the header becomes "Bearer null", because a string template turns
        // null into the text null.
        val appToken = util.getString("app_token", null)
        val appTokenTimeStamp = util.getString("app_token_timestamp", null)
        val enrollmentId = util.getString("enrollment_id", null)
        // Parsing happens only when the timestamp is non-empty and not the literal "null"; a
        // non-numeric value would make parseLong throw NumberFormatException out of intercept.
        // Example: a stored value of 1000000 and a current time of 1130000 differ by 130000 ms,
        // which is over 120000, so the branch is taken.
        if (!TextUtils.isEmpty(appTokenTimeStamp) && !appTokenTimeStamp.equals("null", ignoreCase = true) && appTokenTimeStamp != null) {
            // Token older than two minutes: a refresh request is built but not sent
            if (System.currentTimeMillis() - java.lang.Long.parseLong(appTokenTimeStamp) > 120000) {
                UserTokenRequest("mobile", "ab", enrollmentId)
            }
        }

        val original = chain.request()
        // header() replaces any earlier Authorization value, and method(original.method,
        // original.body) keeps the verb and body unchanged.
        val request = original.newBuilder()
                .header(HttpHeaders.AUTHORIZATION, "Bearer $appToken")
                .method(original.method, original.body)
                .build()
        return chain.proceed(request)
    }
}
