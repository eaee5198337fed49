/*
 * Immutable row that getAllLiveClasses yields; uid, its only non-null field, is absent from
 * insertLiveClass's parameters.
 */
package dorvotor

data class LiveClass(
  val uid: Int,
  val id: String?,
  val name: String?,
  val startDate: String?,
  val endDate: String?,
  val sessionUrl: String?,
  val deliveryType: String?,
  val description: String?
) {
  /**
   * Renders each field on its own indented line.
   */
  override fun toString(): String = """
  |LiveClass [
  |  uid: $uid
  |  id: $id
  |  name: $name
  |  startDate: $startDate
  |  endDate: $endDate
  |  sessionUrl: $sessionUrl
  |  deliveryType: $deliveryType
  |  description: $description
  |]
  """.trimMargin()
}
