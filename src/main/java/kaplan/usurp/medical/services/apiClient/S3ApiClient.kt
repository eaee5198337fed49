package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.ProductCodesForUsmle

import retrofit2.http.GET

/**
 * Static JSON config files, relative to the base URL the client is built with.
 */
interface S3ApiClient {
    @GET("FreeTrailsAndProductCodesV2.json")
    fun getProductCodeList(): Observable<ProductCodesForUsmle>

    @GET("mcat/FreeTrailsAndProductCodesV2.json")
    fun getProductCodeListMCAT(): Observable<ProductCodesForUsmle>

    /**
     * Relative to the host root, so it depends on whichever base URL this client is built with.
     */
    @GET("/ApplicationConfigV2.json")
    fun getProductCodeLists(): Observable<List<ProductCodesForUsmle>>
}
