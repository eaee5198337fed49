/*
 * OkHttp interceptor that adds three headers to each request, a Bearer JWT, the gateway API key
 * and a JSON Content-Type, each through header() so that any earlier value is replaced.
 */
package kaplan.usurp.medical.services.interceptors

import kaplan.usurp.medical.services.constant.HttpHeaders
import kaplan.usurp.medical.services.constant.MediaType
import kaplan.usurp.medical.utils.JwtUtil

import okhttp3.Interceptor
import okhttp3.Response

class GatewayAuthorizationInterceptors : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // A token is generated for every request instead of being cached between calls.
        val token = JwtUtil.generateJwt("YOUR_JWT_SECRET")
        val original = chain.request()
        val request = original.newBuilder()
                .header(HttpHeaders.AUTHORIZATION, "Bearer $token")
                .header(HttpHeaders.ATOM_API_KEY, "YOUR_ATOM_API_KEY")
                .header(HttpHeaders.CONTENT_TYPE, MediaType.APPLICATION_JSON)
                .method(original.method, original.body)
                .build()
        return chain.proceed(request)
    }
}
