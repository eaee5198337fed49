/*
 * Holds string literals shared across the app: markers for which assignment screen a flow started
 * from, taxonomy level names, and difficulty labels in two spellings.
 */
package kaplan.usurp.medical.utils

object StringConstant {
    const val FROM_AVAILABLE_ASSIGNMENT = "fromAvailableAssignment"
    const val FROM_OPEN_FRAGMENT = "fromOpenFragment"
    const val FROM_ASSIGNMENT_HISTORY = "fromAssignmentHistory"
    const val FROM_NOT_ATTEMPTED_FRAGMENT = "fromNotAttemptedFragment"
    const val FROM_UPCOMING_FRAGMENT = "fromUpcomingFragment"
    const val FROM_COMPLETED_FRAGMENT = "fromCompletedFragment"

    const val SUB_STRAND = "substrand"
    const val STRAND = "strand"
    const val CLIENT_NEED_CATEGORY = "nclex-rn-clientneedcategory-taxonomy"

    /**
     * These capitalised labels and the lower-case LABEL_TITLE values below spell the same four
     * words, so a case-sensitive comparison against one set will not match the other.
     */
    const val LABEL_VALUE_EASY = "Easy"
    const val LABEL_VALUE_MEDIUM = "Medium"
    const val LABEL_VALUE_HARD = "Hard"
    const val LABEL_VALUE_EXPERIMENTAL = "Experimental"

    const  val LABEL_TITLE_EASY = "easy"
    const val LABEL_TITLE_MEDIUM = "medium"
    const val LABEL_TITLE_HARD = "hard"
    const val LABEL_TITLE_EXPERIMENTAL = "experimental"
}
