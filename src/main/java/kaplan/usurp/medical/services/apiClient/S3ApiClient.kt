package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.ProductCodesForUsmle

import retrofit2.http.GET

/**
 * Static JSON config files. Absolute URLs override the base URL for these calls.
 */
interface S3ApiClient {
    @GET("https://mobile-config.example/FreeTrailsAndProductCodesV2.json")
    fun getProductCodeList(): Observable<ProductCodesForUsmle>

    @GET("https://mobile-config.example/mcat/FreeTrailsAndProductCodesV2.json")
    fun getProductCodeListMCAT(): Observable<ProductCodesForUsmle>

    /**
     * Relative to the host root, so it depends on whichever base URL this client is built with.
     */
    @GET("/ApplicationConfigV2.json")
    fun getProductCodeLists(): Observable<List<ProductCodesForUsmle>>
}
