/*
 * Immutable enrollment row returned by getAllEnrollmentLP; only id and section are non-null,
 * matching the mapper's column types.
 */
package dorvotor

data class EnrollmentLp(
  val id: String,
  val startDate: String?,
  val endDate: String?,
  val isExpired: Int?,
  val status: String?,
  val organizationClassId: String?,
  val organizationClass: String?,
  val section: Int
) {
  /**
   * Renders every column on its own line, printing null columns as the word null.
   */
  override fun toString(): String = """
  |EnrollmentLp [
  |  id: $id
  |  startDate: $startDate
  |  endDate: $endDate
  |  isExpired: $isExpired
  |  status: $status
  |  organizationClassId: $organizationClassId
  |  organizationClass: $organizationClass
  |  section: $section
  |]
  """.trimMargin()
}
