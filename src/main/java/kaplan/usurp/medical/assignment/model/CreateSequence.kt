/*
 * A named mutable list type whose elements are CreateSequenceItem values.
 */
package kaplan.usurp.medical.assignment.model

class CreateSequence : ArrayList<CreateSequenceItem>()
