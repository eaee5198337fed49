package torneria

data class Questiontags(
    val id: String,
    val tag:String
) {
    /**
     * Same bracketed one-field-per-line layout as the other torneria records.
     */
    override fun toString(): String = """
  |Questiontags [
  |  id: $id
  |  tag: $tag
  |]
  """.trimMargin()
}
