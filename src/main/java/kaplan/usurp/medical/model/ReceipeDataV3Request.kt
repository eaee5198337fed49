/*
 * Wraps one immutable CreateSequenceRequest under create_sequence, paralleling ReceipeDataV3's
 * shape.
 */
package kaplan.usurp.medical.model

data class ReceipeDataV3Request(
    val create_sequence: CreateSequenceRequest
)
