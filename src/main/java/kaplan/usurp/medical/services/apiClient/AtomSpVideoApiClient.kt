package kaplan.usurp.medical.services.apiClient

import io.reactivex.Observable

import java.util.HashMap

import kaplan.usurp.medical.QbankStatusRequest
import kaplan.usurp.medical.model.VideoLibrary.StudyplanModel

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PUT
import retrofit2.http.QueryMap

/**
 * Courseware client for login, study plan videos and Clinical QBank status.
 */
interface AtomSpVideoApiClient {

    /**
     * encoded = true sends the query values as given, so callers must pre-encode them.
     */
    @GET("/login/kaptest")
    fun getSpLogin(
        @Header("CognitoAccessToken") cognitoAccessToken: String,
        @Header("CognitoRefreshToken") cognitoRefreshToken: String,
        @QueryMap(encoded = true) options: HashMap<String, String>
    ): Observable<Response<Void>>

    /**
     * This is to get the study plan videos.
     * @return [StudyplanModel]
     */
    @GET("/courseware/api/studyplan")
    fun getVideoFromSp(): Observable<StudyplanModel>

    /**
     * Same endpoint as getVideoFromSp but returns the raw body, leaving parsing to the caller.
     */
    @GET("/courseware/api/studyplan")
    fun getVideoFromSpMed(): Observable<Response<ResponseBody>>

    /**
     * API call to mark/update read status of Clinical QBank topics to backend
     * @param statusList
     * @return [Observable]
     */
    @PUT("courseware/api/userpreferences/status")
    fun updateQbankMarkCompleteStatus(
        @Body statusList: List<QbankStatusRequest>, @Header("User-Agent") agent: String,
        @Header("Content-Type") type: String
    ): Observable<Response<Void>>

    /**
     * API call to get the already mark read status of clinical QBank topics
     * @return [Observable]
     */
    @GET("courseware/api/userpreferences/status")
    fun getQbankMarkCompleteStatus():Observable<Any>

}
