/*
 * Suspendable step that only calls setValuesToViews on the fragment.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

internal suspend fun CreateQuizFragmentBase.loadDifficultyTypesAdapterStep() {
    setValuesToViews()
}
