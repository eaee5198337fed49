/*
 * Fetches a ProductConfiguration using a token and product code sent as headers rather than path
 * segments. The header name here is "productcode", with no underscore.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.login.ProductConfiguration

import retrofit2.http.GET
import retrofit2.http.Header

interface ProductConfigForMcat {
    @GET("/v1/get_product_config")
    fun getProductConfig(@Header("Authorization") authorization: String,
        @Header("productcode") productCode: String
    ): Observable<ProductConfiguration>
}
