/*
 * Holds the test screen's UI state: popup flags, the selected guidance tab, quiz counts, question
 * navigator lists and the last button clicked. Keeping it in a ViewModel lets it survive activity
 * recreation, and callers read and write the fields directly.
 */
package kaplan.usurp.medical.viewmodels

import androidx.lifecycle.ViewModel
import kaplan.usurp.medical.model.QuestionSpinnerItem

class LPTestActivityUIViewModel : ViewModel() {

    var fromSectionReview: Boolean = false
    var detailedGuidanceTabSelected: Int = 0
    var isConfirmEndDialog: Boolean = false
    var unansweredQuizCount: Int = 0
    var isQuitPopupVisible: Boolean = false
    var isPausePopupVisible: Boolean = false
    var isAccessibilityVisible: Boolean = false
    var isTextZoomLayoutVisible: Boolean = false
    var questionNavigatorList: ArrayList<QuestionSpinnerItem> = arrayListOf()
    var allQuestionItems: List<QuestionSpinnerItem>? = arrayListOf()
    var buttonClicked: String = ""
    var isIncompleteQuiz: Boolean = false
}
