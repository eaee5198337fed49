/*
 * Holds one quiz item as immutable values, linked to a quiz by quizId, and prints every field on
 * its own labelled line.
 */
package torneria

/**
 * Equality, hashCode and copy cover all twenty-four constructor fields, so two items with the same
 * id but another score are unequal.
 */
data class Quizitem (
    val id: String,
    val quizId: String,
    val contentId: String,
    val name: String,
    val tags: String,
    val type: String,
    val status: String,
    val score: Int,
    val previousScore: Int,
    val position: Int,
    val scored_response: Int,
    val interpreted_score: Int,
    val resource: Int,
    val scorable: Int,
    val test: Int,
    val review: Int,
    val review_explanation: Int,
    val timestamp: String,
    val is_reviewed: Int,
    val strand_name: String,
    val difficulty_label: String,
    val stem: String,
    val is_marked: Int,
    val is_changedAnswer: Int
) {
    /**
     * Replaces the data class default single-line form with one field per line, in constructor
     * order.
     */
    override fun toString(): String {
        // trimMargin runs after interpolation, so a value such as stem whose own lines start with
        // spaces and a bar loses that prefix too.
        return """
  |Quizitem [
  |  id: $id
  |  quizId: $quizId
  |  contentId: $contentId
  |  name: $name
  |  tags: $tags
  |  type: $type
  |  status: $status
  |  score: $score
  |  previousScore: $previousScore
  |  position: $position
  |  scored_response: $scored_response
  |  interpreted_score: $interpreted_score
  |  resource: $resource
  |  scorable: $scorable
  |  test: $test
  |  review: $review
  |  review_explanation: $review_explanation
  |  timestamp: $timestamp
  |  is_reviewed: $is_reviewed
  |  strand_name: $strand_name
  |  difficulty_label: $difficulty_label
  |  stem: $stem
  |  is_marked: $is_marked
  |  is_changedAnswer: $is_changedAnswer
  |]
  """.trimMargin()
    }
}
