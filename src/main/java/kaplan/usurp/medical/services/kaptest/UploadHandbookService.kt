/*
 * Wraps three GraphQL operations on the user's handbook file as suspend functions, so callers run
 * them from a coroutine. Each call builds a fresh client from the app token stored at that moment,
 * so a token changed between calls is picked up. Each function returns only the part of the
 * response it needs, or null when the response carries no data.
 */
package kaplan.usurp.medical.services.kaptest

import com.apollographql.apollo3.api.DefaultUpload
import com.apollographql.apollo3.api.Optional

import java.io.File

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.productconfig.DeleteUserHandBookFilesQueryMutation
import kaplan.usurp.medical.productconfig.GetHandBookQuery
import kaplan.usurp.medical.productconfig.UploadUserHandBookFileQueryMutation
import kaplan.usurp.medical.utils.ApolloClientUtil

/**
 * The handbook file calls of the GraphQL service, made with the stored app token. A failed call
 * throws.
 */
class UploadHandbookService {

    /**
     * A null stored token gives a client with no Authorization header, as ApolloClientUtil.client
     * leaves it out.
     */
    private fun client() =
        ApolloClientUtil.client(KaplanApplication.applicationContext().mSharedPrefUtil.getString("app_token", null))

    /**
     * All three arguments are wrapped as present values, so an empty string is sent as an empty
     * string rather than left out of the query.
     */
    suspend fun getHandbook(productGroupId: String, filePathKey: String, enrollmentId: String): GetHandBookQuery.UserFile? =
        client().query(GetHandBookQuery(Optional.present(filePathKey), Optional.present(productGroupId),
            Optional.present(enrollmentId))).execute().data?.userFile

    suspend fun deleteHandbook(productGroupId: String, filePathKey: String, enrollmentId: String): DeleteUserHandBookFilesQueryMutation.Data? =
        client().mutation(DeleteUserHandBookFilesQueryMutation(Optional.present(filePathKey), Optional.present(productGroupId),
            Optional.present(enrollmentId))).execute().data

    /**
     * Uploads the PDF at filePath.
     */
    suspend fun uploadHandbook(filePath: String): UploadUserHandBookFileQueryMutation.UploadUserFile? {
        // The whole file is read into memory before the request, and a missing or unreadable path
        // throws here, before any network call. The content type is fixed to PDF whatever the file
        // holds. The upload name is the last path segment: "/x/notes.pdf" sends "notes.pdf".
        val file = File(filePath)
        val upload = DefaultUpload.Builder().content(file.readBytes()).fileName(file.name)
            .contentType("application/pdf").build()
        return client().mutation(UploadUserHandBookFileQueryMutation(file = upload)).execute().data?.uploadUserFile
    }
}
