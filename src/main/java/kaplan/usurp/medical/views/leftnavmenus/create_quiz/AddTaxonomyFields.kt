/*
 * Rebuilds the taxonomy selection area: clears old views, adds one topic-level selection per
 * taxonomy, and reveals the form only when the list is non-empty.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

import android.util.Log
import android.view.View

import kaplan.usurp.medical.utils.internet.CustomLoaderDialog

import torneria.Taxonomy

internal fun CreateQuizFragmentBase.addTaxonomyFields(taxonomies: List<Taxonomy>) {
    taxonomyView.removeAllViews() //Remove the Views to add the Lists Dynamically
    Log.i("TaxonomyRemoved", "Removed")
    // Add a selection view for each taxonomy
    for (taxonomy in taxonomies) {
        createDynamicTaxonomyTopicLevelSelection(taxonomy)
    }

    if (taxonomies.isNotEmpty()) {
        mainLayout.visibility = View.VISIBLE
        mBtnCreateQuiz.visibility = View.VISIBLE
        // When the flag is false, this call only hides the loader and sets the flag, so the next
        // non-empty load runs checkForInProgress(false).
        if (needToCheckProgressQuiz) {
            checkForInProgress(false)
        } else {
            needToCheckProgressQuiz = true
            CustomLoaderDialog.hideLoader()
        }
    }
}
