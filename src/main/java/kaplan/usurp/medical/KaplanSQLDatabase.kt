/*
 * Defines the SQLDelight database as a Transacter exposing one query group each for calendar,
 * enrollment, flashcard, taxonomy and video data; the companion supplies the schema and builds
 * instances through extensions imported from the app package.
 */
package kaplan.usurp.medical

import calendardb.CalendarEntityQueries
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import dorvotor.EnrollmentEntityQueries
import kaplan.usurp.medical.app.schema
import kaplan.usurp.medical.app.newInstance
import mcat.flashcarddb.FlashcardEntityQueries
import mcat.videodb.VideoEntityQueries
import torneria.TaxonomyEntityQueries

interface KaplanSQLDatabase : Transacter {
  companion object {
    val schema: SqlDriver.Schema
      get() = KaplanSQLDatabase::class.schema

    /**
     * Lets callers write KaplanSQLDatabase(driver) to get an instance bound to that driver.
     */
    operator fun invoke(driver: SqlDriver): KaplanSQLDatabase =
        KaplanSQLDatabase::class.newInstance(driver)
  }

  val calendarEntityQueries: CalendarEntityQueries

  val enrollmentEntityQueries: EnrollmentEntityQueries

  val flashcardEntityQueries: FlashcardEntityQueries

  val taxonomyEntityQueries: TaxonomyEntityQueries

  val videoEntityQueries: VideoEntityQueries
}
