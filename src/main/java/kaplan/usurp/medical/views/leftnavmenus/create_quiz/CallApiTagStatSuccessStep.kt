/*
 * Suspendable step that passes straight through to onTagStatSuccess.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

internal suspend fun CreateQuizFragmentBase.tagStatSuccessStep() {
    onTagStatSuccess()
}
