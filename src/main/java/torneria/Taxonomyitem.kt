package torneria

data class Taxonomyitem(
  val taxonomyid: String,
  val active: Long,
  val item_type: String,
  val name: String,
  val position: Int,
  val title: String,
  val child_available: Long
) {
  override fun toString(): String = """
  |Taxonomyitem [
  |  taxonomyid: $taxonomyid
  |  active: $active
  |  item_type: $item_type
  |  name: $name
  |  position: $position
  |  title: $title
  |  child_available: $child_available
  |]
  """.trimMargin()
}
