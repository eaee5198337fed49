/*
 * Holds one taxonomy row as an immutable data-class value; active and position may be null, and
 * toString prints one field per line.
 */
package torneria

data class Taxonomy(
  val active: Long?,
  val created_at: String,
  val id: String,
  val name: String,
  val position: Int?,
  val title: String,
  val updated_at: String
) {
  override fun toString(): String = """
  |Taxonomy [
  |  active: $active
  |  created_at: $created_at
  |  id: $id
  |  name: $name
  |  position: $position
  |  title: $title
  |  updated_at: $updated_at
  |]
  """.trimMargin()
}
