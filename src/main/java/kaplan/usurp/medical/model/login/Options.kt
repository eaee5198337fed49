package kaplan.usurp.medical.model.login

/*
*
* This data class represents the settings-options for medical client
*
* */
data class Options(
    val isCalculatorEnabled: Boolean,
    val isExplanationVisible: Boolean,
    val isFooterVisible: Boolean,
    val isLabValuesEnabled: Boolean,
    val isLeftNavVisible: Boolean,
    val isMarkEnabled: Boolean,
    val isNotesEnabled: Boolean,
    val isReverseColorEnabled: Boolean,
    val isSuspendEnabled: Boolean,
    val isTimerEnabled: Boolean,
    val isTopNavVisible: Boolean,
    val isTutorExplanationEnabled: Boolean
)
