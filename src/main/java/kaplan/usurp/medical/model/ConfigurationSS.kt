/*
 * Holds a read-only tutor-mode flag that cannot be reassigned once the object is built.
 */
package kaplan.usurp.medical.model

data class ConfigurationSS(val is_tutor_mode: Boolean)
