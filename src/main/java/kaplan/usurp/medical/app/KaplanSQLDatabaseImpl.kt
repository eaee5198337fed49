/*
 * SQLDelight database over one SqlDriver. The class is itself a Transacter, and each of its five
 * query groups gets the same driver plus a reference back to this object, so a write in one group
 * can reach listener lists held by any group. Schema tells the driver which version the file
 * should be at and which tables to create in a new file. Every query group's SQL assumes this
 * table set, and SELECT * readers map columns by position, so the column order in these statements
 * is part of the contract.
 */
package kaplan.usurp.medical.app

import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import kaplan.usurp.medical.KaplanSQLDatabase

internal class KaplanSQLDatabaseImpl(
  driver: SqlDriver
) : TransacterImpl(driver), KaplanSQLDatabase {
  /**
   * The groups are built in declaration order while the constructor runs, and each receives this
   * before the later properties exist. A group must therefore not read another group's property
   * from its own constructor; reading them later, as the notify lambdas do, works.
   */
  public override val calendarEntityQueries: CalendarEntityQueriesImpl =
      CalendarEntityQueriesImpl(this, driver)

  public override val enrollmentEntityQueries: EnrollmentEntityQueriesImpl =
      EnrollmentEntityQueriesImpl(this, driver)

  public override val flashcardEntityQueries: FlashcardEntityQueriesImpl =
      FlashcardEntityQueriesImpl(this, driver)

  public override val taxonomyEntityQueries: TaxonomyEntityQueriesImpl =
      TaxonomyEntityQueriesImpl(this, driver)

  public override val videoEntityQueries: VideoEntityQueriesImpl =
      VideoEntityQueriesImpl(this, driver)

  public object Schema : SqlDriver.Schema {
    // The driver compares this number with the one stored in the file. A new file gets create, and
    // an older one gets migrate.
    public override val version: Int
      get() = 1

    /**
     * Creates every table that the five query groups read and write.
     */
    public override fun create(driver: SqlDriver): Unit {
      // Each statement runs once with a null identifier, so it needs no cached statement, and
      // binds 0 arguments. trimMargin strips everything up to each | so the SQL text starts at the
      // column names.
      driver.execute(null, """
          |CREATE TABLE CalendarData (
          |  uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
          |  position INTEGER,
          |  id TEXT,
          |  title TEXT,
          |  name TEXT,
          |  moduleType TEXT,
          |  status TEXT,
          |  is_tested_out INTEGER,
          |  activityType TEXT,
          |  recommendedTime INTEGER,
          |  startDate TEXT,
          |  endDate TEXT,
          |  description TEXT,
          |  sessionUrl TEXT,
          |  deliveryType TEXT,
          |  activities TEXT
          |)
          """.trimMargin(), 0)
      // Calibrate, like CalendarData above and liveClass below, is keyed by an AUTOINCREMENT uid.
      // Inserts that omit uid get ever-increasing values, which SQLite does not reuse even after
      // the rows are deleted.
      driver.execute(null, """
          |CREATE TABLE Calibrate (
          |  uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
          |  id TEXT,
          |  name TEXT,
          |  startDate TEXT,
          |  endDate TEXT,
          |  moduleType TEXT,
          |  sessionId TEXT,
          |  startDateOnTimezone TEXT,
          |  endDateOnTimezone TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE liveClass (
          |  uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
          |  id TEXT,
          |  name TEXT,
          |  startDate TEXT,
          |  endDate TEXT,
          |  sessionUrl TEXT,
          |  deliveryType TEXT,
          |  description TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE BioDigital (
          |  uid INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
          |  content_title TEXT,
          |  content_url TEXT,
          |  content_thumbnail_url TEXT
          |)
          """.trimMargin(), 0)
      // enrollmentLp is keyed by the text id and requires section, so a second plain insert with
      // the same id violates the primary key.
      driver.execute(null, """
          |CREATE TABLE enrollmentLp (
          |  id TEXT NOT NULL PRIMARY KEY,
          |  startDate TEXT,
          |  endDate TEXT,
          |  isExpired INTEGER,
          |  status TEXT,
          |  organizationClassId TEXT,
          |  organizationClass TEXT,
          |  section INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // INTEGER PRIMARY KEY makes id the SQLite rowid, so the stored card id is also the row's
      // lookup key. eFactor is the only REAL column.
      driver.execute(null, """
          |CREATE TABLE flashCard (
          |  id INTEGER NOT NULL PRIMARY KEY,
          |  contentId TEXT NOT NULL,
          |  due TEXT,
          |  enrollmentId TEXT NOT NULL,
          |  deckId INTEGER NOT NULL,
          |  timeSpent INTEGER,
          |  queue INTEGER,
          |  type INTEGER,
          |  ease INTEGER,
          |  eFactor REAL,
          |  interval INTEGER,
          |  reps INTEGER,
          |  left INTEGER,
          |  easeChoices TEXT,
          |  created_at TEXT,
          |  updated_at TEXT,
          |  message TEXT
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE flashCardDeckList (
          |  id INTEGER NOT NULL PRIMARY KEY,
          |  deckName TEXT NOT NULL,
          |  typologyId INTEGER NOT NULL,
          |  contentIds TEXT NOT NULL,
          |  created_at TEXT NOT NULL,
          |  updated_at TEXT NOT NULL,
          |  stats TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Content, Stats and the deck tables that follow declare no key, so identical rows can be
      // inserted repeatedly and stay distinct.
      driver.execute(null, """
          |CREATE TABLE Content (
          |  cardType TEXT NOT NULL,
          |  id TEXT NOT NULL,
          |  frontSide TEXT NOT NULL,
          |  backSide TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE Stats (
          |  newCount INTEGER NOT NULL,
          |  learnCount INTEGER NOT NULL,
          |  reviewCount INTEGER NOT NULL,
          |  practicingCount INTEGER NOT NULL,
          |  totalCount INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // Holds a deck's counts flattened next to its id, under the same column names Stats uses.
      driver.execute(null, """
          |CREATE TABLE flascarddeck (
          |  id INTEGER NOT NULL,
          |  name TEXT NOT NULL,
          |  typologyId INTEGER NOT NULL,
          |  newCount INTEGER NOT NULL,
          |  learnCount INTEGER NOT NULL,
          |  reviewCount INTEGER NOT NULL,
          |  practicingCount INTEGER NOT NULL,
          |  totalCount INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE flashcardmobiledeck (
          |  id TEXT NOT NULL,
          |  backsidetext TEXT NOT NULL,
          |  frontsidetext TEXT NOT NULL,
          |  enrollmentId INTEGER NOT NULL,
          |  response INTEGER
          |)
          """.trimMargin(), 0)
      // Generates its own id with AUTOINCREMENT and requires every other column.
      driver.execute(null, """
          |CREATE TABLE localFlashCardList (
          |  id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,
          |  enrollment_id TEXT NOT NULL,
          |  title TEXT NOT NULL,
          |  description TEXT NOT NULL,
          |  state TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // The taxonomy table has no key: inserting the same id twice leaves two rows, and
      // getAllTaxonomy returns both. A NULL position is allowed and sorts first under ORDER BY
      // position.
      driver.execute(null, """
          |CREATE TABLE taxonomy (
          |  active INTEGER,
          |  created_at TEXT NOT NULL,
          |  id TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  position INTEGER,
          |  title TEXT NOT NULL,
          |  updated_at TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Both item tables get identical columns, which lets TaxonomyEntityQueriesImpl read them
      // with one row mapper. The table name is spliced in as a Kotlin template before the SQL
      // runs.
      for (table in listOf("taxonomyitem", "nclextaxonomyitem")) {
        driver.execute(null, """
            |CREATE TABLE $table (
            |  taxonomyid TEXT NOT NULL,
            |  active INTEGER NOT NULL,
            |  item_type TEXT NOT NULL,
            |  name TEXT NOT NULL,
            |  position INTEGER NOT NULL,
            |  title TEXT NOT NULL,
            |  child_available INTEGER NOT NULL
            |)
            """.trimMargin(), 0)
      }
      // question and questiontags have no key, so repeated inserts of one id add rows.
      driver.execute(null, """
          |CREATE TABLE question (
          |  id TEXT NOT NULL,
          |  type TEXT NOT NULL,
          |  exposure TEXT NOT NULL,
          |  marked INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE questiontags (
          |  id TEXT NOT NULL,
          |  tag TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // The taxonomy queries join these rows to items by tag_name, which getPerformanceFromDB
      // matches against the item name.
      driver.execute(null, """
          |CREATE TABLE nclxdifficultystats (
          |  tag_name TEXT NOT NULL,
          |  score_total INTEGER NOT NULL,
          |  max_score INTEGER NOT NULL,
          |  correct INTEGER NOT NULL,
          |  total INTEGER NOT NULL,
          |  difficulty TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      // Every video column except recipeType is NOT NULL, so an insert with a missing value fails.
      driver.execute(null, """
          |CREATE TABLE videolibrary (
          |  title TEXT NOT NULL,
          |  recommendedTime INTEGER NOT NULL,
          |  activityType TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  description TEXT NOT NULL,
          |  source TEXT NOT NULL,
          |  url TEXT NOT NULL,
          |  isLearningPathActivity INTEGER NOT NULL,
          |  sequenceId TEXT NOT NULL,
          |  recipeType TEXT,
          |  collectionName TEXT NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE videostatus (
          |  id TEXT NOT NULL,
          |  name TEXT NOT NULL,
          |  status TEXT NOT NULL,
          |  isTestedOut INTEGER NOT NULL,
          |  score INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      // videochapters and videostatus use NOT NULL throughout, while videotranscripts below
      // accepts NULL in every column.
      driver.execute(null, """
          |CREATE TABLE videochapters (
          |  pos INTEGER NOT NULL,
          |  videoId TEXT NOT NULL,
          |  topicTime INTEGER NOT NULL,
          |  topicName TEXT NOT NULL,
          |  status TEXT NOT NULL,
          |  qualityScore TEXT NOT NULL,
          |  isCurrentText INTEGER NOT NULL,
          |  endTime INTEGER NOT NULL
          |)
          """.trimMargin(), 0)
      driver.execute(null, """
          |CREATE TABLE videotranscripts (
          |  videoId TEXT,
          |  num TEXT,
          |  startTime INTEGER,
          |  endTime INTEGER,
          |  textValue TEXT,
          |  isCurrentText INTEGER
          |)
          """.trimMargin(), 0)
    }

    // The driver calls this with the stored and target versions when an existing file is older
    // than version. The body makes no changes.
    public override fun migrate(
      driver: SqlDriver,
      oldVersion: Int,
      newVersion: Int
    ): Unit {
    }
  }
}
