/*
 * Declares the database operations on three tables, for enrollments, live classes and content
 * entries, in SQLDelight's query style. Each table has an insert, a read and a delete that takes
 * no arguments. Every read comes in two forms: one passes the raw columns to a caller's mapper
 * lambda, and the other returns the matching data class.
 */
package dorvotor

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Extending Transacter lets callers wrap several of these calls in one transaction.
 */
interface EnrollmentEntityQueries : Transacter {
  /**
   * Takes no id, though every row read back carries a non-null String id.
   */
  fun insertEnrollmentLP(
    startDate: String?,
    endDate: String?,
    isExpired: Int?,
    status: String?,
    organizationClassId: String?,
    organizationClass: String?,
    section: Int
  )

  /**
   * The mapper's parameters follow EnrollmentLp's constructor order, so passing ::EnrollmentLp
   * gives the same rows as the overload below.
   */
  fun <T : Any> getAllEnrollmentLP(mapper: (
    id: String,
    startDate: String?,
    endDate: String?,
    isExpired: Int?,
    status: String?,
    organizationClassId: String?,
    organizationClass: String?,
    section: Int
  ) -> T): Query<T>

  fun getAllEnrollmentLP(): Query<EnrollmentLp>

  fun deleteBioDigital()

  fun deleteEnrollmentLP()

  /**
   * Reads only endDate, wrapped in GetExpirationDate, for the enrollment whose id is given.
   */
  fun getExpirationDate(enrollmentId: String): Query<GetExpirationDate>

  fun <T : Any> getExpirationDate(enrollmentId: String, mapper: (endDate: String?) -> T): Query<T>

  fun insertLiveClass(
    id: String?,
    name: String?,
    startDate: String?,
    endDate: String?,
    sessionUrl: String?,
    deliveryType: String?,
    description: String?
  )

  fun <T : Any> getAllLiveClasses(mapper: (
    uid: Int,
    id: String?,
    name: String?,
    startDate: String?,
    endDate: String?,
    sessionUrl: String?,
    deliveryType: String?,
    description: String?
  ) -> T): Query<T>

  fun getAllLiveClasses(): Query<LiveClass>

  /**
   * uid is optional on insert, yet rows read back always carry a non-null Int uid.
   */
  fun insertBioDigital(
    uid: Int?,
    content_title: String?,
    content_url: String?,
    content_thumbnail_url: String?
  )

  fun <T : Any> getAllContentFromBioDigital(mapper: (
    uid: Int,
    content_title: String?,
    content_url: String?,
    content_thumbnail_url: String?
  ) -> T): Query<T>

  fun getAllContentFromBioDigital(): Query<BioDigital>

  fun deleteLiveClass()
}
