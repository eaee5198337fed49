/*
 * Retrofit interface for a logout request and for posting a quiz interaction payload.
 */
package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import kaplan.usurp.medical.model.InteractionPayload

import kotlin.Unit

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Url

interface ApiService {
    @GET
    fun logoutResponse(@Url logoutUrl: String): Call<ResponseBody>

    /**
     * All four path segments and both headers must be supplied, and the result is typed as Unit.
     */
    @POST("symphony/v1/quiz/{sequenceId}/section/{sectionId}/content/{contentId}/item/{itemId}")
    fun createSymphonyForQuiz(@Header("Authorization") token: String,
                              @Header("Atom-Enrollment") enrollmentId: String,
                              @Path("sequenceId") sequenceId: String, @Path("sectionId") sectionId: String,
                              @Path("contentId") contentId: String, @Path("itemId") itemId: String, @Body mRequestBody: InteractionPayload): Observable<Unit>
}
