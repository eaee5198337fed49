/*
 * Gives SQLDelight access to the flashcard tables through a SqlDriver. Each read method builds a
 * Query that runs a SELECT and maps every cursor row by column position into a caller's mapper. A
 * second overload of each read maps the row into its generated row type. Each write method runs a
 * parameterised statement, then calls notifyQueries with the lists of live queries that read the
 * changed table, so their listeners re-run them. The seven copy-on-write lists are the state
 * shared between reads and writes. Inside a TransacterImpl transaction, these notifications are
 * deferred until the transaction commits.
 */
package kaplan.usurp.medical.app

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import mcat.flashcarddb.FlashCard
import mcat.flashcarddb.FlashCardDeckList
import mcat.flashcarddb.FlashcardEntityQueries
import mcat.flashcarddb.Flascarddeck
import mcat.flashcarddb.Flashcardmobiledeck
import mcat.flashcarddb.LocalFlashCardList

/**
 * Transactions come from TransacterImpl over the same driver that every statement here uses, so
 * reads and writes made inside a transaction() block join it.
 */
internal class FlashcardEntityQueriesImpl(
    private val database: KaplanSQLDatabaseImpl,
    private val driver: SqlDriver,
) : TransacterImpl(driver), FlashcardEntityQueries {
  /**
   * Holds the live queries over flashCardDeckList. A Query adds itself when its first listener
   * attaches and leaves when its last one is removed. insertFlashCardDeckList and
   * deleteAllDeckList notify this list.
   */
  internal val getAllFlashCardDeckList: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the live queries over flashCard; insertFlashCard and deleteAllFlashCard notify it.
   */
  internal val getAllFlashCardData: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the live queries over flascarddeck; only insertFlascardDeck notifies it.
   */
  internal val getAllFlascardDeck: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Holds the live queries over flashcardmobiledeck; only insertFlashcardMobileDeck notifies it.
   */
  internal val getAllFlashcardMobileDeck: MutableList<Query<*>> = copyOnWriteList()

  /**
   * The three localFlashCardList lists are always notified together, by the insert, both updates
   * and deleteFlashCard. So a change to any row re-runs every live local-card query, whatever
   * argument it is bound to.
   */
  internal val getPendingLocalFlashCardList: MutableList<Query<*>> = copyOnWriteList()

  /**
   * GetAllLocalFlashCardListQuery registers here and is notified under the same rule as the
   * pending list.
   */
  internal val getAllLocalFlashCardList: MutableList<Query<*>> = copyOnWriteList()

  /**
   * GetFlashCardByIdQuery registers here, so a by-id query is re-run even when a different row
   * changed.
   */
  internal val getFlashCardById: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Reads columns by position, so the table's column order must match the mapper's parameters. A
   * NULL in any column read with !! throws NullPointerException during mapping. Integer columns
   * arrive as Long and are narrowed with toInt, which wraps values outside Int range; for example,
   * 4294967297 becomes 1. The leading integer identifies the statement to the driver.
   */
  override fun <T : Any> getAllFlashCardDeckList(mapper: (
    id: Int,
    deckName: String,
    typologyId: Int,
    contentIds: String,
    created_at: String,
    updated_at: String,
    stats: String,
  ) -> T): Query<T> = Query(-316125588, getAllFlashCardDeckList, driver, "flashcardEntity.sq",
      "getAllFlashCardDeckList", "SELECT * FROM flashCardDeckList") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getString(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getString(6)!!
    )
  }

  /**
   * Passes the row values straight into the FlashCardDeckList constructor, in table order.
   */
  override fun getAllFlashCardDeckList(): Query<FlashCardDeckList> = getAllFlashCardDeckList { id, deckName, typologyId, contentIds, created_at, updated_at, stats ->
    FlashCardDeckList(
      id,
      deckName,
      typologyId,
      contentIds,
      created_at,
      updated_at,
      stats
    )
  }

  /**
   * Columns 0, 1, 3 and 4 are required and throw on NULL. The rest turn NULL into null through
   * safe calls. eFactor at index 9 is read as a Double with no narrowing.
   */
  override fun <T : Any> getAllFlashCardData(mapper: (
    id: Int,
    contentId: String,
    due: String?,
    enrollmentId: String,
    deckId: Int,
    timeSpent: Int?,
    queue: Int?,
    type: Int?,
    ease: Int?,
    eFactor: Double?,
    interval: Int?,
    reps: Int?,
    left: Int?,
    easeChoices: String?,
    created_at: String?,
    updated_at: String?,
    message: String?,
  ) -> T): Query<T> = Query(50865071, getAllFlashCardData, driver, "flashcardEntity.sq",
      "getAllFlashCardData", "SELECT * FROM flashCard") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2),
      cursor.getString(3)!!,
      cursor.getLong(4)!!.toInt(),
      cursor.getLong(5)?.toInt(),
      cursor.getLong(6)?.toInt(),
      cursor.getLong(7)?.toInt(),
      cursor.getLong(8)?.toInt(),
      cursor.getDouble(9),
      cursor.getLong(10)?.toInt(),
      cursor.getLong(11)?.toInt(),
      cursor.getLong(12)?.toInt(),
      cursor.getString(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16)
    )
  }

  /**
   * Builds FlashCard rows from the seventeen values in the same order the mapper receives them.
   */
  override fun getAllFlashCardData(): Query<FlashCard> = getAllFlashCardData { id, contentId, due, enrollmentId, deckId, timeSpent, queue, type, ease, eFactor, interval, reps, left, easeChoices, created_at, updated_at, message ->
    FlashCard(
      id,
      contentId,
      due,
      enrollmentId,
      deckId,
      timeSpent,
      queue,
      type,
      ease,
      eFactor,
      interval,
      reps,
      left,
      easeChoices,
      created_at,
      updated_at,
      message
    )
  }

  /**
   * All eight columns are required, so a NULL in any of them throws, and every count is narrowed
   * from Long with toInt.
   */
  override fun <T : Any> getAllFlascardDeck(mapper: (
    id: Int,
    name: String,
    typologyId: Int,
    newCount: Int,
    learnCount: Int,
    reviewCount: Int,
    practicingCount: Int,
    totalCount: Int,
  ) -> T): Query<T> = Query(1621317100, getAllFlascardDeck, driver, "flashcardEntity.sq",
      "getAllFlascardDeck", "SELECT * FROM flascarddeck") { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getLong(2)!!.toInt(),
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)!!.toInt(),
      cursor.getLong(5)!!.toInt(),
      cursor.getLong(6)!!.toInt(),
      cursor.getLong(7)!!.toInt()
    )
  }

  /**
   * Maps each flascarddeck row into the generated Flascarddeck type.
   */
  override fun getAllFlascardDeck(): Query<Flascarddeck> = getAllFlascardDeck { id, name, typologyId, newCount, learnCount, reviewCount, practicingCount, totalCount ->
    Flascarddeck(
      id,
      name,
      typologyId,
      newCount,
      learnCount,
      reviewCount,
      practicingCount,
      totalCount
    )
  }

  /**
   * The id is read as text here, unlike the other tables, and only response at index 4 may be
   * NULL.
   */
  override fun <T : Any> getAllFlashcardMobileDeck(mapper: (
    id: String,
    backsidetext: String,
    frontsidetext: String,
    enrollmentId: Int,
    response: Int?,
  ) -> T): Query<T> = Query(1172861072, getAllFlashcardMobileDeck, driver, "flashcardEntity.sq",
      "getAllFlashcardMobileDeck", "SELECT * FROM flashcardmobiledeck") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getLong(3)!!.toInt(),
      cursor.getLong(4)?.toInt()
    )
  }

  override fun getAllFlashcardMobileDeck(): Query<Flashcardmobiledeck> = getAllFlashcardMobileDeck { id, backsidetext, frontsidetext, enrollmentId, response ->
    Flashcardmobiledeck(
      id,
      backsidetext,
      frontsidetext,
      enrollmentId,
      response
    )
  }

  /**
   * The query is an instance that stores the argument. When a notification re-runs it, the same
   * value is bound again rather than a new one.
   */
  override fun <T : Any> getPendingLocalFlashCardList(state: String, mapper: (
    id: Int,
    enrollment_id: String,
    title: String,
    description: String,
    state: String,
  ) -> T): Query<T> = GetPendingLocalFlashCardListQuery(state) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  }

  /**
   * The lambda parameter is named state_ so it does not shadow the state argument.
   */
  override fun getPendingLocalFlashCardList(state: String): Query<LocalFlashCardList> = getPendingLocalFlashCardList(state) { id, enrollment_id, title, description, state_ ->
    LocalFlashCardList(
      id,
      enrollment_id,
      title,
      description,
      state_
    )
  }

  /**
   * All five columns are required, and the query object keeps enrollment_id for every
   * re-execution.
   */
  override fun <T : Any> getAllLocalFlashCardList(enrollment_id: String, mapper: (
    id: Int,
    enrollment_id: String,
    title: String,
    description: String,
    state: String,
  ) -> T): Query<T> = GetAllLocalFlashCardListQuery(enrollment_id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  }

  /**
   * enrollment_id_ keeps the row's value apart from the method's enrollment_id argument.
   */
  override fun getAllLocalFlashCardList(enrollment_id: String): Query<LocalFlashCardList> = getAllLocalFlashCardList(enrollment_id) { id, enrollment_id_, title, description, state ->
    LocalFlashCardList(
      id,
      enrollment_id_,
      title,
      description,
      state
    )
  }

  /**
   * Returns a Query, not a row; executeAsOne or executeAsOneOrNull on it decides what happens when
   * no row has the id.
   */
  override fun <T : Any> getFlashCardById(id: Int, mapper: (
    id: Int,
    enrollment_id: String,
    title: String,
    description: String,
    state: String,
  ) -> T): Query<T> = GetFlashCardByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!.toInt(),
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  }

  override fun getFlashCardById(id: Int): Query<LocalFlashCardList> = getFlashCardById(id) { id_, enrollment_id, title, description, state ->
    LocalFlashCardList(
      id_,
      enrollment_id,
      title,
      description,
      state
    )
  }

  /**
   * Parameters follow the flashCard column order, because the INSERT names no columns.
   */
  override fun insertFlashCard(
    id: Int,
    contentId: String,
    due: String?,
    enrollmentId: String,
    deckId: Int,
    timeSpent: Int?,
    queue: Int?,
    type: Int?,
    ease: Int?,
    eFactor: Double?,
    interval: Int?,
    reps: Int?,
    left: Int?,
    easeChoices: String?,
    created_at: String?,
    updated_at: String?,
    message: String?,
  ) {
    // The 17 placeholders are bound by index starting at 1, and the count passed to execute must
    // equal the number of placeholders.
    driver.execute(189290967,
        """INSERT INTO flashCard VALUES (?, ?, ?, ?, ?, ?, ?, ?,?,?,?,?,?,?, ?, ?, ?)""",
        17) {
      bindLong(1, id.toLong())
      bindString(2, contentId)
      bindString(3, due)
      bindString(4, enrollmentId)
      bindLong(5, deckId.toLong())
      bindLong(6, timeSpent?.toLong())
      bindLong(7, queue?.toLong())
      bindLong(8, type?.toLong())
      bindLong(9, ease?.toLong())
      // Nullable arguments are bound as SQL NULL, which the nullable readers in
      // getAllFlashCardData turn back into null.
      bindDouble(10, eFactor)
      bindLong(11, interval?.toLong())
      bindLong(12, reps?.toLong())
      bindLong(13, left?.toLong())
      bindString(14, easeChoices)
      bindString(15, created_at)
      bindString(16, updated_at)
      bindString(17, message)
    }
    // Only getAllFlashCardData is re-run, since no other list here reads flashCard.
    notifyQueries(189290967) { database.getFlashcardEntityQueries().getAllFlashCardData }
  }

  override fun insertContent(
    cardType: String,
    id: String,
    frontSide: String,
    backSide: String,
  ) {
    // No notifyQueries follows, and none of the read queries here reads Content, so no live query
    // re-runs after this insert.
    driver.execute(1592027376, """INSERT INTO Content VALUES (?, ?,?,?)""", 4) {
      bindString(1, cardType)
      bindString(2, id)
      bindString(3, frontSide)
      bindString(4, backSide)
    }
  }

  override fun insertStats(
    newCount: Int,
    learnCount: Int,
    reviewCount: Int,
    practicingCount: Int,
    totalCount: Int,
  ) {
    // Writes without notifying, like insertContent; no read query here reads Stats.
    driver.execute(2023271126, """INSERT INTO Stats VALUES (?, ?,?,?,?)""", 5) {
      bindLong(1, newCount.toLong())
      bindLong(2, learnCount.toLong())
      bindLong(3, reviewCount.toLong())
      bindLong(4, practicingCount.toLong())
      bindLong(5, totalCount.toLong())
    }
  }

  /**
   * Counts are stored as given, and the positional VALUES require the flascarddeck column order.
   */
  override fun insertFlascardDeck(
    id: Int,
    name: String,
    typologyId: Int,
    newCount: Int,
    learnCount: Int,
    reviewCount: Int,
    practicingCount: Int,
    totalCount: Int,
  ) {
    driver.execute(1079241018, """INSERT INTO flascarddeck VALUES (?, ?, ?, ?, ?, ?, ?, ?)""", 8) {
      bindLong(1, id.toLong())
      bindString(2, name)
      bindLong(3, typologyId.toLong())
      bindLong(4, newCount.toLong())
      bindLong(5, learnCount.toLong())
      bindLong(6, reviewCount.toLong())
      bindLong(7, practicingCount.toLong())
      bindLong(8, totalCount.toLong())
    }
    notifyQueries(1079241018) { database.getFlashcardEntityQueries().getAllFlascardDeck }
  }

  override fun insertFlashcardMobileDeck(
    id: String,
    backsidetext: String,
    frontsidetext: String,
    enrollmentId: Int,
    response: Int?,
  ) {
    driver.execute(1402481026, """INSERT INTO flashcardmobiledeck VALUES (?, ?, ?, ?, ?)""", 5) {
      bindString(1, id)
      bindString(2, backsidetext)
      bindString(3, frontsidetext)
      bindLong(4, enrollmentId.toLong())
      bindLong(5, response?.toLong())
    }
    // Re-runs live getAllFlashcardMobileDeck queries after the row is written.
    notifyQueries(1402481026) { database.getFlashcardEntityQueries().getAllFlashcardMobileDeck }
  }

  override fun insertFlashCardDeckList(
    id: Int,
    deckName: String,
    typologyId: Int,
    contentIds: String,
    created_at: String,
    updated_at: String,
    stats: String,
  ) {
    // contentIds and stats are stored as plain text strings, bound in table order.
    driver.execute(-1191863330,
        """INSERT INTO flashCardDeckList VALUES (?, ?, ?, ?, ?, ? , ?)""", 7) {
      bindLong(1, id.toLong())
      bindString(2, deckName)
      bindLong(3, typologyId.toLong())
      bindString(4, contentIds)
      bindString(5, created_at)
      bindString(6, updated_at)
      bindString(7, stats)
    }
    notifyQueries(-1191863330) { database.getFlashcardEntityQueries().getAllFlashCardDeckList }
  }

  /**
   * Writes one local card, then notifies all three local-card lists.
   */
  override fun insertLocalFLashCard(
    id: Int?,
    enrollment_id: String,
    title: String,
    description: String,
    state: String,
  ) {
    // A null or 0 id (the callers' new-card default) is bound as SQL NULL, which lets SQLite
    // assign the rowid of the INTEGER PRIMARY KEY column.
    driver.execute(1654021054, """INSERT INTO localFlashCardList VALUES (?, ?, ?, ?, ?)""", 5) {
      // For example, an id of 0 or null binds NULL, while an id of 42 binds 42.
      bindLong(1, id?.takeIf { it != 0 }?.toLong())
      bindString(2, enrollment_id)
      bindString(3, title)
      bindString(4, description)
      bindString(5, state)
    }
    // The + joins the three lists when the notification runs, so queries registered up to that
    // moment are included.
    notifyQueries(1654021054) { database.getFlashcardEntityQueries().getPendingLocalFlashCardList +
        database.getFlashcardEntityQueries().getFlashCardById +
        database.getFlashcardEntityQueries().getAllLocalFlashCardList }
  }

  /**
   * With no WHERE clause every row goes; the statement takes no arguments, hence the zero count
   * and no binder.
   */
  override fun deleteAllDeckList() {
    driver.execute(-901069715, """DELETE FROM flashCardDeckList""", 0)
    notifyQueries(-901069715) { database.getFlashcardEntityQueries().getAllFlashCardDeckList }
  }

  /**
   * Empties flashCard, so live getAllFlashCardData queries then return no rows.
   */
  override fun deleteAllFlashCard() {
    driver.execute(605173850, """DELETE FROM flashCard""", 0)
    notifyQueries(605173850) { database.getFlashcardEntityQueries().getAllFlashCardData }
  }

  /**
   * The SQL binds title, description, then id, and the parameters are bound in that same order. If
   * no row has the id, nothing changes but the notification still fires.
   */
  override fun updateLocalCard(
    title: String,
    description: String,
    id: Int,
  ) {
    driver.execute(-1025478718,
        """UPDATE localFlashCardList SET title = ?, description = ? WHERE id = ?""", 3) {
      bindString(1, title)
      bindString(2, description)
      bindLong(3, id.toLong())
    }
    notifyQueries(-1025478718) {
        database.getFlashcardEntityQueries().getPendingLocalFlashCardList + database.getFlashcardEntityQueries().getFlashCardById +
        database.getFlashcardEntityQueries().getAllLocalFlashCardList }
  }

  /**
   * Changes only state, leaving title and description as they were; an unknown id updates zero
   * rows.
   */
  override fun updateLocalCardState(state: String, id: Int) {
    driver.execute(-1025446417,
      """UPDATE localFlashCardList SET state = ? WHERE id = ?""", 2) {
      bindString(1, state)
      bindLong(2, id.toLong())
    }
    notifyQueries(-1025446417) {
      database.getFlashcardEntityQueries().getPendingLocalFlashCardList + database.getFlashcardEntityQueries().getFlashCardById +
        database.getFlashcardEntityQueries().getAllLocalFlashCardList }
  }

  /**
   * Removes the rows whose id matches. An id with no row deletes nothing, and the local-card lists
   * are notified either way.
   */
  override fun deleteFlashCard(id: Int) {
    driver.execute(-1390819547, """DELETE FROM localFlashCardList WHERE id= ?""", 1) {
      bindLong(1, id.toLong())
    }
    notifyQueries(-1390819547) { database.getFlashcardEntityQueries().getPendingLocalFlashCardList +
        database.getFlashcardEntityQueries().getFlashCardById +
        database.getFlashcardEntityQueries().getAllLocalFlashCardList }
  }

  /**
   * Keeps its bound argument and registers in getPendingLocalFlashCardList. Each execute call
   * after a notification repeats the same statement with the same value.
   */
  private inner class GetPendingLocalFlashCardListQuery<out T : Any>(
    val state: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getPendingLocalFlashCardList, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(-475464188,
        "SELECT * FROM localFlashCardList WHERE enrollment_id= ? & state=\"New\"", 1) {
      bindString(1, state)
    }

    override fun toString(): String = "flashcardEntity.sq:getPendingLocalFlashCardList"
  }

  /**
   * Registers in getAllLocalFlashCardList and binds the stored enrollment_id afresh on each
   * execute.
   */
  private inner class GetAllLocalFlashCardListQuery<out T : Any>(
    val enrollment_id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getAllLocalFlashCardList, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(2095234190,
        """SELECT * FROM localFlashCardList WHERE enrollment_id= ?""", 1) {
      bindString(1, enrollment_id)
    }

    override fun toString(): String = "flashcardEntity.sq:getAllLocalFlashCardList"
  }

  /**
   * Registers in getFlashCardById and binds the stored id as a Long on each execute.
   */
  private inner class GetFlashCardByIdQuery<out T : Any>(
    val id: Int,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(getFlashCardById, mapper) {
    override fun execute(): SqlCursor = driver.executeQuery(81558508,
        """SELECT * FROM localFlashCardList WHERE id= ?""", 1) {
      bindLong(1, id.toLong())
    }

    /**
     * The label names the .sq file and the query, matching the labels the table-wide reads pass to
     * Query.
     */
    override fun toString(): String = "flashcardEntity.sq:getFlashCardById"
  }
}

/**
 * Returns the database's flashcardEntityQueries, and the notify lambdas read their query lists
 * from that instance.
 */
private fun KaplanSQLDatabaseImpl.getFlashcardEntityQueries() = flashcardEntityQueries
