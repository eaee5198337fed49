/*
 * Fetches a ProductConfiguration addressed by business name, program code and product code, adding
 * any extra query parameters from the caller's map.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import java.util.HashMap

import kaplan.usurp.medical.model.login.ProductConfiguration

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.QueryMap

interface ProductConfigApiClient {

    /**
     * The KTP segment is fixed. Map entries are sent unencoded, so callers must percent-encode the
     * values.
     */
    @GET("/h/productconfig/KTP/{businessName}/{programCode}/{productCode}")
    fun getProductConfig(
        @Path("businessName")businessName: String,
        @Path("programCode")programCode: String,
        @Path("productCode")productCode: String,
        @QueryMap(encoded = true) options: HashMap<String, String>
    ): Observable<ProductConfiguration>
}
