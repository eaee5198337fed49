/*
 * Declares the database operations for flashcards, deck lists, decks, mobile deck entries and
 * local cards, with every read returning an SQLDelight Query that runs only when executed. Every
 * read comes in a pair: one overload yields the row type, and the other passes each row's columns,
 * in declared order, to a caller mapper that builds a non-null T. Writes are plain calls.
 * Extending Transacter lets callers group several inserts or deletes in one transaction so they
 * commit together.
 */
package mcat.flashcarddb

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface FlashcardEntityQueries : Transacter {
  fun getAllFlashCardData(): Query<FlashCard>

  /**
   * The mapper's parameters must follow this column order; swapping two same-typed arguments such
   * as created_at and updated_at would still compile but assign the wrong values.
   */
  fun <T : Any> getAllFlashCardData(mapper: (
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
    message: String?
  ) -> T): Query<T>

  fun getAllFlashCardDeckList(): Query<FlashCardDeckList>

  fun <T : Any> getAllFlashCardDeckList(mapper: (
    id: Int,
    deckName: String,
    typologyId: Int,
    contentIds: String,
    created_at: String,
    updated_at: String,
    stats: String
  ) -> T): Query<T>

  fun insertFlashCard(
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
    message: String?
  )

  fun insertFlashCardDeckList(
    id: Int,
    deckName: String,
    typologyId: Int,
    contentIds: String,
    created_at: String,
    updated_at: String,
    stats: String
  )

  fun insertStats(
    newCount: Int,
    learnCount: Int,
    reviewCount: Int,
    practicingCount: Int,
    totalCount: Int
  )

  fun insertContent(
    cardType: String,
    id: String,
    frontSide: String,
    backSide: String
  )

  /**
   * Flascarddeck carries the same five counts that insertStats takes, plus id, name and
   * typologyId.
   */
  fun getAllFlascardDeck(): Query<Flascarddeck>

  fun <T : Any> getAllFlascardDeck(mapper: (
    id: Int,
    name: String,
    typologyId: Int,
    newCount: Int,
    learnCount: Int,
    reviewCount: Int,
    practicingCount: Int,
    totalCount: Int
  ) -> T): Query<T>

  fun getAllFlashcardMobileDeck(): Query<Flashcardmobiledeck>

  /**
   * enrollmentId is an Int here but a String in FlashCard and the local card rows, and response is
   * the only nullable column.
   */
  fun <T : Any> getAllFlashcardMobileDeck(mapper: (
    id: String,
    backsidetext: String,
    frontsidetext: String,
    enrollmentId: Int,
    response: Int?
  ) -> T): Query<T>

  fun insertFlascardDeck(
    id: Int,
    name: String,
    typologyId: Int,
    newCount: Int,
    learnCount: Int,
    reviewCount: Int,
    practicingCount: Int,
    totalCount: Int
  )

  fun insertFlashcardMobileDeck(
    id: String,
    backsidetext: String,
    frontsidetext: String,
    enrollmentId: Int,
    response: Int?
  )

  /**
   * Returns LocalFlashCardList rows even though the name mentions FlashCard.
   */
  fun getFlashCardById(id: Int): Query<LocalFlashCardList>

  /**
   * The mapper receives the five local-card columns, with the snake_case enrollment_id, rather
   * than FlashCard's columns.
   */
  fun <T : Any> getFlashCardById(id: Int, mapper: (
    id: Int,
    enrollment_id: String,
    title: String,
    description: String,
    state: String
  ) -> T): Query<T>

  /**
   * Filters local cards by enrollment_id, while getPendingLocalFlashCardList filters the same row
   * type by state instead.
   */
  fun getAllLocalFlashCardList(enrollment_id: String): Query<LocalFlashCardList>

  fun <T : Any> getAllLocalFlashCardList(enrollment_id: String, mapper: (
    id: Int,
    enrollment_id: String,
    title: String,
    description: String,
    state: String
  ) -> T): Query<T>

  /**
   * Only this insert accepts a null id; every other insert that takes an id requires one.
   */
  fun insertLocalFLashCard(
    id: Int?,
    enrollment_id: String,
    title: String,
    description: String,
    state: String
  )

  fun deleteFlashCard(id: Int)

  fun getPendingLocalFlashCardList(state: String): Query<LocalFlashCardList>

  fun <T : Any> getPendingLocalFlashCardList(state: String, mapper: (
    id: Int,
    enrollment_id: String,
    title: String,
    description: String,
    state: String
  ) -> T): Query<T>

  fun deleteAllFlashCard()

  fun deleteAllDeckList()

  /**
   * The arguments are state and then id; swapping them fails to compile because their types
   * differ.
   */
  fun updateLocalCardState(state: String, id: Int)

  /**
   * Changes only title and description, with id last; state is changed only through
   * updateLocalCardState.
   */
  fun updateLocalCard(
    title: String,
    description: String,
    id: Int
  )
}
