package kaplan.usurp.medical.services.apiClient

import dorvotor.BioDigital

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Header

/**
 * Client for BioDigital widget lookups.
 */
interface BioDigitalClient {
    /**
     * This is to get the BioDigital widgets of a collection.
     * @param token the token in string format.
     * @param collectionName the collectionName in string format.
     * @return list of [BioDigital]
     */
    @GET("/biodigital/get_biodigital_widgets")
    fun getContentUrl(@Header("Authorization") token: String, @Header("colection-name") collectionName: String): Observable<List<BioDigital>>

}
