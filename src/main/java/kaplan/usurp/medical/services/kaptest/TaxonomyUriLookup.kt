/*
 * Asks the view model for the quiz recipe on a background coroutine and passes a taxonomy URI back
 * through a shared reference. The launcher starts the worker on the Default dispatcher. On a
 * successful response, the callback saves the recipe as JSON under "recipe_data" and overwrites
 * the capture once per URI.
 */
package kaplan.usurp.medical.services.kaptest

import com.google.gson.Gson

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import kotlin.jvm.internal.Ref

suspend fun getTaxonomyUriWork(
        model: CreateQuizViewModel,
        base: RegisteredUserServiceBase,
        taxonomyUriCapture: Ref.ObjectRef<String>
    ) {
        try {
            // The capture is written only inside this callback, so an error response or a null or
            // empty URI list leaves it unchanged.
            model.getSequenceReceipe { response, data ->
                if (response.isSuccess()) {
                            base.mSharedPrefUtil.putString("recipe_data", Gson().toJson(data))
                            // The last URI in the list is the one that is kept
                            data?.taxonomy_uris?.let { taxonomyUriList -> for (taxonomyUri in taxonomyUriList) {
                                taxonomyUriCapture.element = taxonomyUri.uri
                            }
                        }
                    }
                }

        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

fun CoroutineScope.launchTaxonomyUriLookup(
    model: CreateQuizViewModel,
    base: RegisteredUserServiceBase,
    taxonomyUriCapture: Ref.ObjectRef<String>
): Job = launch(Dispatchers.Default) {
    getTaxonomyUriWork(model, base, taxonomyUriCapture)
}
