/*
 * Wraps a read-only list of tag strings used as a content constraint.
 */
package kaplan.usurp.medical.model

data class ContentConstraintSS(val tags: List<String>)
