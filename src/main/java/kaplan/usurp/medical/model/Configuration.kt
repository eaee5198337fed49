/*
 * Holds a single tutor-mode flag that callers may change after construction.
 */
package kaplan.usurp.medical.model

data class Configuration(
    var is_tutor_mode: Boolean,
 )
