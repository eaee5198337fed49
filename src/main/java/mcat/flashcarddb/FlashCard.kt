/*
 * Holds one flashcard row as an immutable value and renders every field as a labelled multi-line
 * block.
 */
package mcat.flashcarddb

/**
 * Only id, contentId, enrollmentId and deckId are non-null; every scheduling, timestamp and
 * message field may be null.
 */
data class FlashCard (
    val id: Int,
    val contentId: String,
    val due: String?,
    val enrollmentId: String,
    val deckId: Int,
    val timeSpent: Int?,
    val queue: Int?,
    val type: Int?,
    val ease: Int?,
    val eFactor: Double?,
    val interval: Int?,
    val reps: Int?,
    val left: Int?,
    val easeChoices: String?,
    val created_at: String?,
    val updated_at: String?,
    val message: String?
) {
    /**
     * trimMargin strips each line up to its leading '|' and drops the blank first and last lines,
     * so null fields print as the text null.
     */
    override fun toString(): String = """
  |FlashCard [
  |  id: $id
  |  contentId: $contentId
  |  due: $due
  |  enrollmentId: $enrollmentId
  |  deckId: $deckId
  |  timeSpent: $timeSpent
  |  queue: $queue
  |  type: $type
  |  ease: $ease
  |  eFactor: $eFactor
  |  interval: $interval
  |  reps: $reps
  |  left: $left
  |  easeChoices: $easeChoices
  |  created_at: $created_at
  |  updated_at: $updated_at
  |  message: $message
  |]
  """.trimMargin()
}
