/*
 * Wraps one immutable CreateSequence value under the create_sequence property.
 */
package kaplan.usurp.medical.model

data class ReceipeDataV3(
    val create_sequence: CreateSequence
)
