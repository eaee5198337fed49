/*
 * Runs the flashcard typology query on a background coroutine and returns the typology as text
 * through a shared reference. The launcher starts the fetch on the Default dispatcher. The fetch
 * executes the Apollo query and, when the response has no errors, round-trips the flashcards
 * through Gson before storing the string form of their typology.
 */
package kaplan.usurp.medical.services.kaptest

import com.apollographql.apollo3.ApolloClient
import com.google.gson.Gson

import kaplan.usurp.medical.productconfig.GetFlashcardTypologyQuery

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

suspend fun fetchFlashcardTypology(
        mApolloClient: ApolloClient,
        headerValue: GetFlashcardTypologyQuery,
        typologyCapture: Ref.ObjectRef<String>
    ) {
        try {
            val response = mApolloClient.query(headerValue).execute()
            // On an error response, or on any exception caught below, the capture keeps its
            // previous value.
            if (!response.hasErrors()) {
                val gson = Gson()
                val type = FlashcardTypologyTypeToken().type
                val returnedResult =
                    gson.fromJson<GetFlashcardTypologyQuery.Flashcards>(gson.toJson(response.data?.flashcards), type)

                typologyCapture.element = returnedResult.typology.toString()
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

fun CoroutineScope.launchTypologyConfigQuery(
    mApolloClient: ApolloClient,
    headerValue: GetFlashcardTypologyQuery,
    typologyCapture: Ref.ObjectRef<String>
): Job = launch(Dispatchers.Default) {  fetchFlashcardTypology(mApolloClient, headerValue, typologyCapture
) }
