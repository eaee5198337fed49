/*
 * Carries one joined row as an immutable value whose equality, hashing and copy come from the data
 * class; all eight fields are non-null.
 */
package mcat.videodb

/**
 * One row of videolibrary joined with its videostatus row on name.
 */
data class VideoLibraryWithVideoStatus(
  val id: String,
  val name: String,
  val title: String,
  val description: String,
  val status: String,
  val recommendedTime: Int,
  val isTestedOut: Int,
  val sequenceId: String
) {
  /**
   * trimMargin drops each line's indent up to the bar, giving one field per line.
   */
  override fun toString(): String = """
  |VideoLibraryWithVideoStatus [
  |  id: $id
  |  name: $name
  |  title: $title
  |  description: $description
  |  status: $status
  |  recommendedTime: $recommendedTime
  |  isTestedOut: $isTestedOut
  |  sequenceId: $sequenceId
  |]
  """.trimMargin()
}
