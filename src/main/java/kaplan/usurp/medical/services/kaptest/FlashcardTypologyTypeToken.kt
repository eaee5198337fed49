/*
 * Captures the flashcards type so Gson can rebuild it from JSON.
 */
package kaplan.usurp.medical.services.kaptest

import com.google.gson.reflect.TypeToken

import kaplan.usurp.medical.productconfig.GetFlashcardTypologyQuery

internal class FlashcardTypologyTypeToken : TypeToken<GetFlashcardTypologyQuery.Flashcards>()
