/*
 * Collects header names and related strings as compile-time constants. Being const val lets them
 * appear inside annotation arguments, such as @Header(HttpHeaders.AUTHORIZATION), and lets
 * interceptors reference them directly.
 */
package kaplan.usurp.medical.services.constant

interface HttpHeaders {
    companion object {
        const val ACCEPT = "Accept"
        const val AUTHORIZATION = "Authorization"
        const val CONTENT_TYPE = "Content-Type"
        const val COLLECTION_NAME = "colection-name"
        const val PRODUCT_CODE = "productcode"
        const val PRODUCT_CODE_CREATE_SEQUENCE = "product_code"
        const val ATOM_API_KEY = "atom-api-key"
        const val ENROLLMENT_ID = "enrollment-id"
        const val AUTHENTICATION = "Authentication"
        const val FREE_TRIAL = "Free Trial"
        const val MOBILE = "Mobile";
        const val ACCESS_TOKEN_MANAGER_ID = "access_token_manager_id";
        const val GRAPHQL_API_KEY = "x-api-key";
        const val JASPER_SESSION_KEY = "jSessionKey";
    }
}
