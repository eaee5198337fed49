/*
 * Immutable row that getAllContentFromBioDigital yields for each stored content entry.
 */
package dorvotor

data class BioDigital(
  val uid: Int,
  val content_title: String?,
  val content_url: String?,
  val content_thumbnail_url: String?
) {
  /**
   * trimMargin strips everything up to each leading pipe.
   */
  override fun toString(): String = """
  |BioDigital [
  |  uid: $uid
  |  content_title: $content_title
  |  content_url: $content_url
  |  content_thumbnail_url: $content_thumbnail_url
  |]
  """.trimMargin()
}
