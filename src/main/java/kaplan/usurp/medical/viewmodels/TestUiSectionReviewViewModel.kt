/*
 * Holds two UI flags, both false at first, kept as ViewModel state.
 */
package kaplan.usurp.medical.viewmodels

import androidx.lifecycle.ViewModel

class TestUiSectionReviewViewModel : ViewModel() {
    var isInstructionExpanded = false
    var isQuestionExpanded = false

}
