package kaplan.usurp.medical.model

/**
 * The title may be null, but the order must always be given.
 */
data class OnboardingScreenItems(var title: String?,var order : Int)
