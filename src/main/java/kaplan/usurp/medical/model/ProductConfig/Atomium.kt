/*
 * Groups the product settings read from the JSON keys biodigital, flashcard and quizReview.
 */
package kaplan.usurp.medical.model.ProductConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Only biodigital has a default, a Collection whose name is an empty string; flashcard and
 * quizReview must be passed.
 */
class Atomium(biodigital: Collection? = Collection(), flashcard: FlashCardDetailFromPC, quizReview: QuizReview?) {
    @Expose
    @SerializedName("biodigital")
    var biodigital: Collection? = biodigital
    @Expose
    @SerializedName("flashcard")
    var flashcard: FlashCardDetailFromPC = flashcard

    @Expose
    @SerializedName("quizReview")
    var quizReview: QuizReview? = quizReview

}
