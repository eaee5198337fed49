/*
 * OkHttp interceptor that reads the stored app token on every request and sets it as a Bearer
 * Authorization header, leaving the method and body unchanged. Because the token is read per
 * request, a newly saved token is used by the next call without rebuilding the client.
 */
package kaplan.usurp.medical.services.interceptors

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.services.constant.HttpHeaders
import kaplan.usurp.medical.utils.SharedPreferencesUtil

import okhttp3.Interceptor
import okhttp3.Response

class GatewayAuthorization : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val util = SharedPreferencesUtil(KaplanApplication.applicationContext())
        val appToken = util.getString("app_token", null)
        val original = chain.request()
        val request = original.newBuilder()
                .header(HttpHeaders.AUTHORIZATION, "Bearer $appToken")
                .method(original.method, original.body)
                .build()
        return chain.proceed(request)
    }
}
