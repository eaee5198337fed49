package torneria

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

/**
 * Queries over the taxonomy, taxonomy item, question and difficulty tables of taxonomyEntity.sq.
 */
interface TaxonomyEntityQueries : Transacter {
  fun <T : Any> getAllTaxonomy(mapper: (
    active: Long?,
    created_at: String,
    id: String,
    name: String,
    position: Int?,
    title: String,
    updated_at: String
  ) -> T): Query<T>

  fun getAllTaxonomy(): Query<Taxonomy>

  fun <T : Any> getAllTaxonomyItem(mapper: (
    taxonomyid: String,
    active: Long,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Long
  ) -> T): Query<T>

  fun getAllTaxonomyItem(): Query<Taxonomyitem>

  /**
   * Reads the copy of the items that insertNCLEXTaxonomyItem writes.
   */
  fun <T : Any> getAllTaxonomyItem2(mapper: (
    taxonomyid: String,
    active: Long,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Long
  ) -> T): Query<T>

  fun getAllTaxonomyItem2(): Query<Taxonomyitem>

  fun <T : Any> getAllTaxonomyItemBasedOnParentId(taxonomyid: String, mapper: (
    taxonomyid: String,
    active: Long,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Long
  ) -> T): Query<T>

  fun getAllTaxonomyItemBasedOnParentId(taxonomyid: String): Query<Taxonomyitem>

  fun <T : Any> getTaxonomyItemBasedOnName(name: String, mapper: (
    taxonomyid: String,
    active: Long,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Long
  ) -> T): Query<T>

  fun getTaxonomyItemBasedOnName(name: String): Query<Taxonomyitem>

  fun <T : Any> getAllNclexDifficultyStats(mapper: (
    tag_name: String,
    score_total: Int,
    max_score: Int,
    correct: Int,
    total: Int,
    difficulty: String
  ) -> T): Query<T>

  fun getAllNclexDifficultyStats(): Query<Nclxdifficultystats>

  fun <T : Any> getPerformanceFromDB(mapper: (
    name: String,
    title: String,
    childAvailable: Int,
    itemType: String,
    difficulty: String,
    correct: Int,
    maxScore: Int,
    percentage: Int
  ) -> T): Query<T>

  fun getPerformanceFromDB(): Query<GetPerformanceFromDB>

  fun insertTaxonomy(
    active: Long?,
    created_at: String,
    id: String,
    name: String,
    position: Int?,
    title: String,
    updated_at: String
  )

  fun insertTaxonomyItem(
    taxonomyid: String,
    active: Long,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Long
  )

  fun insertNCLEXTaxonomyItem(
    taxonomyid: String,
    active: Long,
    item_type: String,
    name: String,
    position: Int,
    title: String,
    child_available: Long
  )

  fun insertQuestions(
    id: String,
    type: String,
    exposure: String,
    marked: Int
  )

  fun insertQuestionTags(id: String, tag: String)

  fun updateTaxonomyItem(selected: Long, name: String)

  fun updateAllTaxonomyItem(selected_state: Long)

  fun updateAllTaxonomyItemBasedOnTaxonomyId(active: Long, taxonomyid: String)

  fun deleteAllTaxonomy()

  fun deleteAllTaxonomyItem()

  fun deleteAllQuestions()

  fun deleteAllQuestionTags()
}
