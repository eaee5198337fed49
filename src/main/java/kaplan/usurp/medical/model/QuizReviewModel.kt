package kaplan.usurp.medical.model

/**
 * The review form of a sequence; no field of it is read.
 */
class QuizReviewModel
