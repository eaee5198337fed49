/*
 * Suspendable step that only calls setValues on the fragment.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

internal suspend fun CreateQuizFragmentBase.resetToDefaultStep() {
    setValues()
}
