/*
 * Wraps one mutable uri typed Any, so its shape goes unchecked.
 */
package kaplan.usurp.medical.model.login

data class SequenceReceipeUri(
    var uri: Any
)
