/*
 * Single-column result of getExpirationDate, holding an enrollment's endDate, which may be null.
 */
package dorvotor

data class GetExpirationDate(
  val endDate: String?
) {
  override fun toString(): String = """
  |GetExpirationDate [
  |  endDate: $endDate
  |]
  """.trimMargin()
}
