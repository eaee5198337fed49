package kaplan.usurp.medical.model.ProductConfig

/**
 * A strand of the assessment configuration; no field of it is read.
 */
class Strands
