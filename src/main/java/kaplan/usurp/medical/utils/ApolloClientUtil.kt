/*
 * Used by AdminLP, UploadHandbookService and EnrollmentActivityBase. client() builds a new client
 * on every call, and errorResponse() gives the fallback response used in catch blocks.
 */
package kaplan.usurp.medical.utils

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation

import java.util.UUID

import kaplan.usurp.medical.di.modules.ApplicationModule
import kaplan.usurp.medical.services.constant.HttpHeaders

/**
 * Builds the GraphQL client on the one base URL setting (base + "graphql"), and turns a failed
 * call into a response that carries the error, so callers that only check hasErrors() hear back.
 */
object ApolloClientUtil {

    fun client(authorization: String?): ApolloClient {
        val builder = ApolloClient.Builder()
            .serverUrl(ApplicationModule().provideBaseUrlHolder().baseUrl + "graphql")
        // With a null token the header is left out rather than sent empty.
        if (authorization != null) builder.addHttpHeader(HttpHeaders.AUTHORIZATION, authorization)
        return builder.build()
    }

    /**
     * The response gets a random request id and no data. Its single error holds the exception's
     * toString(), which is the class name followed by the message.
     */
    fun <D : Operation.Data> errorResponse(operation: Operation<D>, error: Exception): ApolloResponse<D> =
        ApolloResponse.Builder(operation, UUID.randomUUID(), null)
            .errors(listOf(Error(error.toString(), null, null, null, null)))
            .build()
}
