/*
 * OkHttp interceptor that adds the stored app token as a Bearer Authorization header and sets
 * Content-Type to application/json on every request, keeping the method and body unchanged.
 */
package kaplan.usurp.medical.services.interceptors

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.services.constant.HttpHeaders
import kaplan.usurp.medical.services.constant.MediaType
import kaplan.usurp.medical.utils.SharedPreferencesUtil

import okhttp3.Interceptor
import okhttp3.Response

class GatewayLPAuthorizationInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val util = SharedPreferencesUtil(KaplanApplication.applicationContext())
        val appToken = util.getString("app_token", null)
        val original = chain.request()
        // If no token is saved, the header reads "Bearer null", because string templating renders
        // null as text.
        val request = original.newBuilder()
                .header(HttpHeaders.AUTHORIZATION, "Bearer $appToken")
                .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                .method(original.method, original.body)
                .build()
        return chain.proceed(request)
    }
}
