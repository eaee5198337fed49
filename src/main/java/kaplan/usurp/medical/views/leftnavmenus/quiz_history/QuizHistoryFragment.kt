package kaplan.usurp.medical.views.leftnavmenus.quiz_history

import android.view.View

class QuizHistoryFragment : QuizHistoryFragmentBase() {


    /**
     * Uses the qbank filter and hides the filter layout
     */
    override fun spinnerLoaded() {
        // Fixes the filter to qbank before hiding its layout, so the user cannot change it.
        filterTypeStr = "qbank"
        filterLayout.visibility = View.GONE
    }
}
