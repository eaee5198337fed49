/*
 * Reads product settings and taxonomy data into lists for display. The question type, difficulty
 * and question style lists are parsed with Gson from shared-preference JSON on every read.
 * Question types and styles fall back to built-in defaults when nothing is stored.
 * getInfoItemsList labels a question from its tags, and getTopicList and getTopicListSQL build
 * nested topic trees by recursing from a parent name, in memory or through database queries.
 */
package kaplan.usurp.medical.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.ProductConfig.Labels
import kaplan.usurp.medical.model.ProductConfig.QuestionTypeModel
import kaplan.usurp.medical.model.TagStat.TagStatData
import kaplan.usurp.medical.model.TagStat.TagStatItem
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyItemTopic
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyItemModel
import kaplan.usurp.medical.model.TaxonomyTopicSet
import kaplan.usurp.medical.model.login.KaptestToken

object TagStatUtil {
     @JvmStatic
     fun getCondensedTagStatItemList(input: List<TagStatData>): MutableList<TagStatItem> {
         // Flattens the item lists of every entry in input order, so entries holding 2 and 3 items
         // give one list of 5; an empty input gives an empty list.
         val itemList: MutableList<TagStatItem> = mutableListOf()
         input.forEach { itemList.addAll(it.itemList) }
        return itemList

    }

    @JvmStatic
    val productQuestionTypeList: List<QuestionTypeModel>
        get() {
            val sharedPref = KaplanApplication.instance?.applicationContext?.let { SharedPreferencesUtil(it).getString("question_type", "") }
            // Falls back to the built-in question types when nothing is stored
            val listModel = if(sharedPref == "")"[{" +
                    "\"isDefaultSelection\":true," +
                    "\"key\":\"unseen\"," +
                    "\"name\":\"Unused\"}," +
                    "{\"isDefaultSelection\":false," +
                    "\"key\":\"correct\"," +
                    "\"name\":\"Correct\"}," +
                    "{\"isDefaultSelection\":false," +
                    "\"key\":\"incorrect\"," +
                    "\"name\":\"Incorrect\"}," +
                    "{\"isDefaultSelection\":false," +
                    "\"key\":\"marked\"," +
                    "\"name\":\"Marked\"}]"
            else sharedPref
            val listData = object : TypeToken<List<QuestionTypeModel?>?>() {}.type
            return Gson().fromJson<List<QuestionTypeModel>>(listModel, listData)
        }

    @JvmStatic
    val productDifficultyTypeList: List<Labels>
        get() {
            val sharedPref = KaplanApplication.instance?.applicationContext?.let { SharedPreferencesUtil(it).getString(
                "difficulty_type", "") }
            val listData = object : TypeToken<List<Labels?>?>() {}.type
            // Gson returns null for an empty stored string, which the elvis turns into an empty
            // list; this list has no built-in default.
            return Gson().fromJson<List<Labels>>(sharedPref, listData) ?: emptyList()
        }

    @JvmStatic
    val productQuestionStyleList: List<String>
        get() {
            val sharedPref = KaplanApplication.instance?.applicationContext?.let { SharedPreferencesUtil(it).getString(
                "question_style", "") }
            val listModel = if(sharedPref == "")"[\"quantitative\",\"non_quantitative\"]" else sharedPref
            val listData = object : TypeToken<List<String?>?>() {}.type
            return Gson().fromJson<List<String>>(listModel, listData)
        }

    @JvmStatic
    fun getInfoItemsList(tags: List<String>): List<String?> {
        val data = ArrayList<String?>()
        // Each taxonomy list adds two entries: its title, then the title of its first item named
        // in tags (null when none match). One difficulty entry follows, so two taxonomy lists give
        // five entries.
        for (taxList in KaptestToken.mGlobalTaxonomyList) {
            data.addAll(listOf(taxList.title) + getTaxonomyNames(tags, taxList.items ?: emptyList()))
        }
        data += getDifficultyNames(tags, TaxonomyTagsHelper.getDiffLevels(productDifficultyTypeList))
        return data
    }
private fun getDifficultyNames(tags:  List<String>, diffList: List<String>): String {
    // Only the first difficulty level found in tags is used, uppercased; with no match the entry
    // is an empty string rather than null.
    return diffList.firstOrNull { tags.contains(it) }?.let { TextFormat.formatStringToUppercase(it) } ?: ""
}
private fun getTaxonomyNames(tags: List<String>, taxList: List<TaxonomyItemModel>): String? {
    // Item names, not titles, are matched against the tags.
    return taxList.firstOrNull {
        tags.contains(it.name)
    }?.title
}

    fun getTopicList(
        listItemDataModels: List<TaxonomyListItemDataModel>,
        name: String?
    ): MutableList<TaxonomyItemTopic> {
        val listItemModelsName = mutableListOf<TaxonomyItemTopic>()
        // Children are the entries whose taxonomyname equals the parent's name, so a root name
        // builds the whole tree; only entries with itemsAvailable true are recursed into.
        val listModelData = listItemDataModels.filter {
            it.taxonomyname == name
        }

        listModelData.forEach {
            listItemModelsName.add(
                TaxonomyItemTopic(
                    name = it.name,
                    title = it.title,
                    isSelected = it.isSelected,
                    itemsAvailable = it.itemsAvailable,
                    items = if (it.itemsAvailable == true) getTopicList(
                        listItemDataModels,
                        it.name
                    ) else emptyList()
                )
            )
        }
        return listItemModelsName
    }

    fun getTopicListSQL(parentName: String): MutableList<TaxonomyTopicSet> {
        // One query runs for the root and one more for each row whose child_available is 1.
        val taxonomyTopicList =KaplanApplication.quizQueries.getAllTaxonomyItemBasedOnParentId(parentName).executeAsList()
         val listItemModelsName = mutableListOf<TaxonomyTopicSet>()
        taxonomyTopicList.forEach {
            listItemModelsName.add(
                TaxonomyTopicSet(
                    taxonomy =it,
                    taxonomyItems = if (it.child_available ==1) getTopicListSQL(it.name) else emptyList()
                )
            )
        }
        return listItemModelsName
    }

    fun getTaxonomyName(name: String): String?{
        KaptestToken.taxonomyTopicList.forEach {
            // The comparison is case-sensitive and the first match wins; an unknown name gives an
            // empty string, not null.
            if(it.name.equals(name, false))
                return it.title
        }
        return ""
    }

}
