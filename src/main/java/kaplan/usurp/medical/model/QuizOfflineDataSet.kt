/*
 * Pairs a quiz question item with an interaction response; both are nullable and start null.
 */
package kaplan.usurp.medical.model

import kaplan.usurp.medical.model.RequestModel.InteractionResponse
import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem

class QuizOfflineDataSet {
    var mQuestionItem: QuizQuestionItem? = null

    /**
     * Kotlin already generates getMQuestionItem for the property; this lowercase-m name differs in
     * case, so both exist on the JVM.
     */
    fun getmQuestionItem(): QuizQuestionItem? {
        return mQuestionItem
    }

    fun setmQuestionItem(mQuestionItem: QuizQuestionItem?) {
        this.mQuestionItem = mQuestionItem
    }

    fun getmResponse(): InteractionResponse? {
        return mResponse
    }

    fun setmResponse(mResponse: InteractionResponse?) {
        this.mResponse = mResponse
    }

    /**
     * Declaring mResponse after the accessors that use it is fine inside a class body.
     */
    var mResponse: InteractionResponse? = null


}
