/*
 * Wraps one mutable uri typed Any, leaving callers to cast its value.
 */
package kaplan.usurp.medical.model.login

data class TaxonomyUri(
    var uri: Any
)
