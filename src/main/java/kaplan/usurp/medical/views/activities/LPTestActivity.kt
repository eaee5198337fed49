/*
 * Concrete test screen that overrides the base activity's hooks. Most hooks do nothing or throw.
 * The one with real behavior builds a two-choice dialog. Lock leads to a pause confirmation. End
 * dismisses the dialog and opens the end dialog.
 */
package kaplan.usurp.medical.views.activities

import android.app.AlertDialog
import android.content.Intent
import androidx.fragment.app.Fragment
import java.util.ArrayList
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.QuestionSpinnerItem

class LPTestActivity : LPTestActivityBase() {

    override fun addQuestionNavigator(spinnerItemList: ArrayList<QuestionSpinnerItem>) {
    }

    fun updateDGTabSelected(value: Int) {
    }

    fun getDGTabSelected(): Int {
        return 0
    }

    override fun handleNavigationVisible(visible: Int) {
    }


    override fun openQuestionCountSpinner(status: Boolean) {
    }

    override fun openSectionReviewFragment() {
    }

    override fun showSectionReviewFragment() {
    }

    override fun reviewFlaggedQuestionsForPrevious() {
    }

    override fun reviewFlaggedQuestionsForNext() {
    }

    override fun setUiOnConfigChange() {
        TODO("Not yet implemented")
    }

    override fun showQuizNameInHeaderForTablet() {
    }

    override fun checkForHandbook(frag: Fragment) {
    }


    override fun setIsQuestionMarked(pos: Int) {
    }

    override fun reviewIncompleteQuestionForNext() {
        TODO("Not yet implemented")
    }

    override fun reviewIncompleteQuestionForPrevious() {
        TODO("Not yet implemented")
    }

    override fun getHandBookFromBundle(intent: Intent) {
    }

    override fun setUIBasedOnReverseColorMode() {
    }

    override fun showLockorEndDialog() {
        // Each call creates a new builder and overwrites alert with the dialog it creates, so
        // alert always points at the most recently built dialog.
        mBuilder = AlertDialog.Builder(this)

        // Display a message on alert dialog
        mBuilder.setMessage(getString(R.string.dialog_lockorend_message))


        // Set a negative/no button click listener
        mBuilder.setNegativeButton(getString(R.string.lock_text)) { _, _ ->
            showConfirmPauseQuizDialog()
        }

        // Set a positive/yes button click listener
        mBuilder.setPositiveButton(getString(R.string.end_text)) { _, _ ->
            alert?.dismiss()
            // On end, alert is dismissed first and only then is showEndDialog called.
            showEndDialog()
        }


        // Finally, make the alert dialog using builder
        alert = mBuilder.create()

        // Display the alert dialog on app interface
        if (alert != null && alert?.isShowing == false) {
            alert?.setTitle("")
            alert?.show()
        }
    }
}
