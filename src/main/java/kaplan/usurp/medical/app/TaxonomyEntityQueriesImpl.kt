/*
 * SQLDelight query group for the taxonomy, item, question and difficulty tables. Each select
 * returns a Query built over one of the listener lists held as fields, and its mapping reads
 * cursor columns by position. Each write runs its statement on the shared driver, then calls
 * notifyQueries with the lists of every select that reads the changed table, reaching them through
 * database so the current lists are used. mapTaxonomyitem and bindTaxonomyitem keep the seven item
 * columns in one order for both item tables, and TaxonomyItemQuery handles the selects that bind
 * one string.
 */
package kaplan.usurp.medical.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import torneria.GetPerformanceFromDB
import torneria.Nclxdifficultystats
import torneria.Taxonomy
import torneria.TaxonomyEntityQueries
import torneria.Taxonomyitem

internal class TaxonomyEntityQueriesImpl(
  private val database: KaplanSQLDatabaseImpl,
  private val driver: SqlDriver
) : TransacterImpl(driver), TaxonomyEntityQueries {
  /**
   * There is one list per select. A Query joins its list while it has listeners, and a write's
   * notifyQueries tells every query in the lists it names to run again. copyOnWriteList lets a
   * notification walk a snapshot while queries join or leave the list.
   */
  internal val getAllTaxonomy: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllTaxonomyItem: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllTaxonomyItem2: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllTaxonomyItemBasedOnParentId: MutableList<Query<*>> = copyOnWriteList()

  internal val getTaxonomyItemBasedOnName: MutableList<Query<*>> = copyOnWriteList()

  internal val getAllNclexDifficultyStats: MutableList<Query<*>> = copyOnWriteList()

  internal val getPerformanceFromDB: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Columns are read by position from SELECT *, so they follow the CREATE TABLE order. The !!
   * calls rely on those columns being NOT NULL, while active and position pass NULL through. ORDER
   * BY position puts rows with a NULL position first, since SQLite sorts NULL lowest.
   */
  public override fun <T : Any> getAllTaxonomy(mapper: (
    active: Long?,
    created_at: String,
    id: String,
    name: String,
    position: Int?,
    title: String,
    updated_at: String
  ) -> T): Query<T> = Query(-585_954_658, getAllTaxonomy, driver, "taxonomyEntity.sq",
      "getAllTaxonomy", "SELECT * FROM taxonomy ORDER BY position") { cursor ->
    mapper(
      cursor.getLong(0),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getLong(4)?.toInt(),
      cursor.getString(5)!!,
      cursor.getString(6)!!
    )
  }

  /**
   * Builds a Taxonomy from the same seven values in the same order.
   */
  public override fun getAllTaxonomy(): Query<Taxonomy> = getAllTaxonomy { active, created_at, id,
      name, position, title, updated_at ->
    Taxonomy(
      active,
      created_at,
      id,
      name,
      position,
      title,
      updated_at
    )
  }

  /**
   * There is no ORDER BY, so rows come back in whatever order SQLite scans them.
   */
  public override fun <T : Any> getAllTaxonomyItem(mapper: (
    taxonomyid: String,
    active: Int,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Int
  ) -> T): Query<T> = Query(-1_319_929_135, getAllTaxonomyItem, driver, "taxonomyEntity.sq",
      "getAllTaxonomyItem", "SELECT * FROM taxonomyitem") { cursor ->
    mapTaxonomyitem(cursor, mapper)
  }

  /**
   * The Taxonomyitem constructor reference fits the mapper because its parameters match the seven
   * columns in order.
   */
  public override fun getAllTaxonomyItem(): Query<Taxonomyitem> = getAllTaxonomyItem(::Taxonomyitem)

  /**
   * Reads nclextaxonomyitem with the taxonomyitem mapper, which works because both tables were
   * created with the same columns.
   */
  public override fun <T : Any> getAllTaxonomyItem2(mapper: (
    taxonomyid: String,
    active: Int,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Int
  ) -> T): Query<T> = Query(2_031_869_825, getAllTaxonomyItem2, driver, "taxonomyEntity.sq",
      "getAllTaxonomyItem2", "SELECT * FROM nclextaxonomyitem") { cursor ->
    mapTaxonomyitem(cursor, mapper)
  }

  public override fun getAllTaxonomyItem2(): Query<Taxonomyitem> =
      getAllTaxonomyItem2(::Taxonomyitem)

  /**
   * Goes through TaxonomyItemQuery to bind the id. A null taxonomyid binds SQL NULL, and = NULL is
   * never true, so that call returns no rows.
   */
  public override fun <T : Any> getAllTaxonomyItemBasedOnParentId(taxonomyid: String?, mapper: (
    taxonomyid: String,
    active: Int,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Int
  ) -> T): Query<T> = TaxonomyItemQuery(getAllTaxonomyItemBasedOnParentId, 1_123_663_718,
      "SELECT * FROM taxonomyitem WHERE taxonomyid = ?", taxonomyid,
      "getAllTaxonomyItemBasedOnParentId") { cursor -> mapTaxonomyitem(cursor, mapper) }

  public override fun getAllTaxonomyItemBasedOnParentId(taxonomyid: String?): Query<Taxonomyitem> =
      getAllTaxonomyItemBasedOnParentId(taxonomyid, ::Taxonomyitem)

  /**
   * name is not unique in taxonomyitem, so one name can return several rows.
   */
  public override fun <T : Any> getTaxonomyItemBasedOnName(name: String?, mapper: (
    taxonomyid: String,
    active: Int,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Int
  ) -> T): Query<T> = TaxonomyItemQuery(getTaxonomyItemBasedOnName, -1_098_217_851,
      "SELECT * FROM taxonomyitem WHERE name = ?", name, "getTaxonomyItemBasedOnName") { cursor ->
    mapTaxonomyitem(cursor, mapper)
  }

  public override fun getTaxonomyItemBasedOnName(name: String?): Query<Taxonomyitem> =
      getTaxonomyItemBasedOnName(name, ::Taxonomyitem)

  /**
   * All six columns are NOT NULL. The four counts arrive as Long and are narrowed with toInt.
   */
  public override fun <T : Any> getAllNclexDifficultyStats(mapper: (
    tag_name: String,
    score_total: Int,
    max_score: Int,
    correct: Int,
    total: Int,
    difficulty: String
  ) -> T): Query<T> = Query(1_967_154_119, getAllNclexDifficultyStats, driver, "taxonomyEntity.sq",
      "getAllNclexDifficultyStats", "SELECT * FROM nclxdifficultystats") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!.toInt(),
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!.toInt(),
      cursor.getString(5)!!
    )
  }

  public override fun getAllNclexDifficultyStats(): Query<Nclxdifficultystats> =
      getAllNclexDifficultyStats(::Nclxdifficultystats)

  /**
   * One row per taxonomy item that has difficulty stats under its name; percentage is the score
   * share of the maximum score, 0 when the maximum is 0.
   */
  public override fun <T : Any> getPerformanceFromDB(mapper: (
    name: String,
    title: String,
    childAvailable: Int,
    itemType: String,
    difficulty: String,
    correct: Int,
    maxScore: Int,
    percentage: Int
  ) -> T): Query<T> = Query(-1_219_688_572, getPerformanceFromDB, driver, "taxonomyEntity.sq",
      "getPerformanceFromDB", """
      |SELECT ti.name, ti.title, ti.child_available AS childAvailable, ti.item_type AS itemType,
      |       ds.difficulty, ds.correct, ds.max_score AS maxScore,
      |       CASE WHEN ds.max_score > 0 THEN ds.score_total * 100 / ds.max_score ELSE 0 END AS percentage
      |FROM taxonomyitem ti
      |JOIN nclxdifficultystats ds ON ds.tag_name = ti.name
      """.trimMargin()) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!.toInt(),
      cursor.getLong(6)!!.toInt(),
      cursor.getLong(7)!!.toInt()
    )
  }

  /**
   * Worked example for the percentage: score_total 7 and max_score 9 give 7 * 100 / 9 = 77,
   * truncated by integer division, and max_score 0 gives 0. The inner join drops items with no
   * stats row and repeats an item once for each matching stats row.
   */
  public override fun getPerformanceFromDB(): Query<GetPerformanceFromDB> =
      getPerformanceFromDB(::GetPerformanceFromDB)

  public override fun insertTaxonomy(
    active: Long?,
    created_at: String,
    id: String,
    name: String,
    position: Int?,
    title: String,
    updated_at: String
  ) {
    // Arguments bind from index 1 in the INSERT's column order. position goes through toLong, so a
    // null stays NULL.
    driver.execute(1_203_598_572, """
        |INSERT INTO taxonomy (active, created_at, id, name, position, title, updated_at)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          bindLong(1, active)
          bindString(2, created_at)
          bindString(3, id)
          bindString(4, name)
          bindLong(5, position?.toLong())
          bindString(6, title)
          bindString(7, updated_at)
        }
    // Only getAllTaxonomy reads the taxonomy table, so only its listeners are told.
    notifyQueries(1_203_598_572) { database.taxonomyEntityQueries.getAllTaxonomy }
  }

  public override fun insertTaxonomyItem(
    taxonomyid: String,
    active: Int,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Int
  ) {
    driver.execute(-1_862_005_217, """
        |INSERT INTO taxonomyitem (taxonomyid, active, item_type, name, position, title, child_available)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          // Uses the shared binder, so this insert and insertNCLEXTaxonomyItem bind in the same
          // order.
          bindTaxonomyitem(taxonomyid, active, item_type, name, position, title, child_available)
        }
    // Notifies every select that reads taxonomyitem, including getPerformanceFromDB, whose join
    // uses that table.
    notifyQueries(-1_862_005_217) { taxonomyItemQueries() }
  }

  public override fun insertNCLEXTaxonomyItem(
    taxonomyid: String,
    active: Int,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Int
  ) {
    driver.execute(599_349_299, """
        |INSERT INTO nclextaxonomyitem (taxonomyid, active, item_type, name, position, title, child_available)
        |VALUES (?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 7) {
          bindTaxonomyitem(taxonomyid, active, item_type, name, position, title, child_available)
        }
    // Only getAllTaxonomyItem2 reads nclextaxonomyitem.
    notifyQueries(599_349_299) { database.taxonomyEntityQueries.getAllTaxonomyItem2 }
  }

  public override fun insertQuestions(
    id: String,
    type: String,
    exposure: String,
    marked: Int
  ) {
    // There is no notifyQueries call, because no select in this class reads question or
    // questiontags.
    driver.execute(717_894_418,
        """INSERT INTO question (id, type, exposure, marked) VALUES (?, ?, ?, ?)""", 4) {
      bindString(1, id)
      bindString(2, type)
      bindString(3, exposure)
      bindLong(4, marked.toLong())
    }
  }

  public override fun insertQuestionTags(id: String, tag: String) {
    driver.execute(-2_145_354_438, """INSERT INTO questiontags (id, tag) VALUES (?, ?)""", 2) {
      bindString(1, id)
      bindString(2, tag)
    }
  }

  /**
   * Sets active on every row with this name, since names can repeat.
   */
  public override fun updateTaxonomyItem(selected: Long, name: String) {
    driver.execute(-1_807_553_489, """UPDATE taxonomyitem SET active = ? WHERE name = ?""", 2) {
      bindLong(1, selected)
      bindString(2, name)
    }
    notifyQueries(-1_807_553_489) { taxonomyItemQueries() }
  }

  public override fun updateAllTaxonomyItem(selected_state: Long) {
    // With no WHERE clause, every item row takes selected_state.
    driver.execute(-346_888_134, """UPDATE taxonomyitem SET active = ?""", 1) {
      bindLong(1, selected_state)
    }
    notifyQueries(-346_888_134) { taxonomyItemQueries() }
  }

  public override fun updateAllTaxonomyItemBasedOnTaxonomyId(active: Long, taxonomyid: String) {
    driver.execute(-1_648_700_988, """UPDATE taxonomyitem SET active = ? WHERE taxonomyid = ?""",
        2) {
      bindLong(1, active)
      bindString(2, taxonomyid)
    }
    notifyQueries(-1_648_700_988) { taxonomyItemQueries() }
  }

  public override fun deleteAllTaxonomy() {
    driver.execute(-713_963_931, """DELETE FROM taxonomy""", 0)
    notifyQueries(-713_963_931) { database.taxonomyEntityQueries.getAllTaxonomy }
  }

  /**
   * Empties both item tables, the one insertTaxonomyItem writes and its NCLEX copy.
   */
  public override fun deleteAllTaxonomyItem() {
    driver.execute(-1_596_916_968, """DELETE FROM taxonomyitem""", 0)
    driver.execute(2_035_181_594, """DELETE FROM nclextaxonomyitem""", 0)
    // Runs after both deletes, so the queries that run again see both tables empty. The list joins
    // the taxonomyitem readers with getAllTaxonomyItem2.
    notifyQueries(-1_596_916_968) { taxonomyItemQueries() +
        database.taxonomyEntityQueries.getAllTaxonomyItem2 }
  }

  public override fun deleteAllQuestions() {
    // Sends no notification, like the insert, since nothing here selects from question.
    driver.execute(1_402_998_969, """DELETE FROM question""", 0)
  }

  public override fun deleteAllQuestionTags() {
    driver.execute(-1_880_266_189, """DELETE FROM questiontags""", 0)
  }

  /**
   * Every listener list whose query reads the taxonomyitem table.
   */
  private fun taxonomyItemQueries(): List<Query<*>> = database.taxonomyEntityQueries.run {
    // Builds a new combined list on every call. A new select over taxonomyitem must be added here,
    // or writes will not refresh it.
    getAllTaxonomyItem + getAllTaxonomyItemBasedOnParentId + getTaxonomyItemBasedOnName +
        getPerformanceFromDB
  }

  /**
   * Indexes 0 to 6 follow the CREATE TABLE order of both item tables. All seven columns are NOT
   * NULL, which the !! calls depend on, and the integer columns are narrowed with toInt.
   */
  private fun <T : Any> mapTaxonomyitem(cursor: SqlCursor, mapper: (
    taxonomyid: String,
    active: Int,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Int
  ) -> T): T = mapper(
    cursor.getString(0)!!,
    cursor.getLong(1)!!.toInt(),
    cursor.getString(2)!!,
    cursor.getString(3)!!,
    cursor.getLong(4)!!.toInt(),
    cursor.getString(5)!!,
    cursor.getLong(6)!!.toInt()
  )

  /**
   * Declared as an extension on the prepared statement so the execute binder lambdas can call it.
   * Indexes 1 to 7 match the INSERT column lists.
   */
  private fun com.squareup.sqldelight.db.SqlPreparedStatement.bindTaxonomyitem(
    taxonomyid: String,
    active: Int,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Int
  ) {
    bindString(1, taxonomyid)
    bindLong(2, active.toLong())
    bindString(3, item_type)
    bindString(4, name)
    bindLong(5, position.toLong())
    bindString(6, title)
    bindLong(7, child_available.toLong())
  }

  /**
   * A taxonomy item select bound to one string value; it re-runs with the same value on every
   * notification of its listener list.
   */
  private inner class TaxonomyItemQuery<out T : Any>(
    queries: MutableList<Query<*>>,
    private val identifier: Int,
    private val sql: String,
    public val value: String?,
    private val label: String,
    mapper: (SqlCursor) -> T
  ) : Query<T>(queries, mapper) {
    /**
     * As an inner class it uses the outer driver. The 1 tells the driver that one argument is
     * bound, and a null value binds SQL NULL.
     */
    public override fun execute(): SqlCursor = driver.executeQuery(identifier, sql, 1) {
      bindString(1, value)
    }

    /**
     * Reads as the file name and label, the same form the Query(...) calls above build from their
     * fileName and label arguments.
     */
    public override fun toString(): String = "taxonomyEntity.sq:$label"
  }
}
