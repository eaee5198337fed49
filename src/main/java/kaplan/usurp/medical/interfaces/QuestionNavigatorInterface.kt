/*
 * Callback that receives a QuestionSpinnerItem together with an Int position.
 */
package kaplan.usurp.medical.interfaces

import kaplan.usurp.medical.model.QuestionSpinnerItem

interface QuestionNavigatorInterface {
    fun setClick(item: QuestionSpinnerItem, position: Int)
}
