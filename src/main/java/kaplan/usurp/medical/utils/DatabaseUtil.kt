/*
 * Read and update wrappers over the quizQueries object held by KaplanApplication, all in a
 * companion object so they are called without an instance. Each method runs one query and loads
 * the whole result with executeAsList. Where needed, it then filters or counts in memory rather
 * than in SQL. Taxonomy items are tied to a parent through the id given to
 * getAllTaxonomyItemBasedOnParentId, and an active value of 1 is what the active-list and
 * selected-count methods test for.
 */
package kaplan.usurp.medical.utils

import kaplan.usurp.medical.KaplanApplication
import torneria.GetPerformanceFromDB
import torneria.Nclxdifficultystats
import torneria.Taxonomy
import torneria.Taxonomyitem

class DatabaseUtil {
    companion object {
        fun getAllTaxonomies(): List<Taxonomy> {
            return KaplanApplication.quizQueries.getAllTaxonomy().executeAsList()
        }

        fun getAllTaxonomiesBasedOnName(name: String): List<Taxonomy> {
            var listOfTaxonomy = KaplanApplication.quizQueries.getAllTaxonomy().executeAsList()
            // Returns every taxonomy except those whose name equals name; if none match, the full
            // list comes back.
            listOfTaxonomy = listOfTaxonomy.filter { it.name != name }
            return listOfTaxonomy
        }

        fun getTaxonomyBasedOnPosition(pos: Int): Taxonomy {
            var listOfTaxonomy = KaplanApplication.quizQueries.getAllTaxonomy().executeAsList()
            // position!! throws on a null position, and [0] throws IndexOutOfBoundsException when
            // no row has pos; with several matches the first in query order wins.
            listOfTaxonomy = listOfTaxonomy.filter { it.position!!.toInt() == pos }
            return listOfTaxonomy[0]
        }

        fun getAllNclxDifficultyStats(): List<Nclxdifficultystats> {
            return KaplanApplication.quizQueries.getAllNclexDifficultyStats().executeAsList()
        }

        fun getAllTaxonomyItems(): List<Taxonomyitem> {
            return KaplanApplication.quizQueries.getAllTaxonomyItem().executeAsList()
        }

        fun getAllTaxonomyItems2(): List<Taxonomyitem> {
            return KaplanApplication.quizQueries.getAllTaxonomyItem2().executeAsList()
        }

        fun getAllTaxonomyItemNames(): List<String> {
            // Names keep the order in which getAllTaxonomyItem returns the rows.
            var listOfTaxonomyItem = getAllTaxonomyItems()
            return listOfTaxonomyItem.map { it.name }
        }

        /**
         * Converts active to Long for the query; 1 is the value the active filters below look for.
         */
        fun updateTaxonomyItemActive(active: Int, taxonomyId: String) {
            KaplanApplication.quizQueries.updateTaxonomyItem(active.toLong(), taxonomyId)
        }

        fun updateAllTaxonomyItemBasedOnTaxonomyIdActive(active: Int,
                                                         taxonomyId: String) {
            KaplanApplication.quizQueries.updateAllTaxonomyItemBasedOnTaxonomyId(active.toLong(),
                taxonomyId)
        }

        fun getTaxonomyItemBasedOnName(topicName: String): List<Taxonomyitem> {
            return KaplanApplication.quizQueries.getTaxonomyItemBasedOnName(topicName)
                .executeAsList()
        }

        fun getAllTaxonomyItemsBasedOnTaxonomyId(taxonomyId: String): List<Taxonomyitem> {
            return KaplanApplication.quizQueries.getAllTaxonomyItemBasedOnParentId(taxonomyId)
                .executeAsList()
        }

        /**
         * Same query as getAllTaxonomyItemsBasedOnTaxonomyId, keeping only rows whose active
         * equals 1.
         */
        fun getAllActiveTaxonomyItemsBasedOnTaxonomyId(taxonomyId: String): List<Taxonomyitem> {
            var listOfTaxonomyItem =
                KaplanApplication.quizQueries.getAllTaxonomyItemBasedOnParentId(taxonomyId)
                    .executeAsList()
            listOfTaxonomyItem = listOfTaxonomyItem.filter { it.active == 1 }
            return listOfTaxonomyItem
        }

        /**
         * The argument is used as the parent id, and null gives 0 without querying. Example: with
         * 5 items under that id, 2 of them with active 1, this returns 5 and
         * getTopicsSelectedCountSQL returns 2.
         */
        fun getTopicsAvailableSQL(taxonomyName: String?): Int {
            return taxonomyName?.let {
                val listOfTaxonomyItem =
                    KaplanApplication.quizQueries.getAllTaxonomyItemBasedOnParentId(taxonomyName)
                        .executeAsList()
                listOfTaxonomyItem
            }?.size ?: 0
        }

        /**
         * Counts the rows that getAllActiveTaxonomyItemsBasedOnTaxonomyId would return, or 0 for a
         * null argument.
         */
        fun getTopicsSelectedCountSQL(taxonomyName: String?): Int {
            return taxonomyName?.let {
                var listOfTaxonomyItem =
                    KaplanApplication.quizQueries.getAllTaxonomyItemBasedOnParentId(taxonomyName)
                        .executeAsList()
                listOfTaxonomyItem = listOfTaxonomyItem.filter { it.active == 1 }
                listOfTaxonomyItem
            }?.size ?: 0
        }

        fun getPerformanceFromDB(): List<GetPerformanceFromDB> {
            return KaplanApplication.quizQueries.getPerformanceFromDB().executeAsList()
        }
    }
}
