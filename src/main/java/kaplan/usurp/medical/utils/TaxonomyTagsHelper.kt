/*
 * Filters process-wide tag statistics by the user's selected taxonomy topics, question type
 * (exposure or "marked") and difficulty, and turns quiz results into per-topic performance rows
 * and quiz blueprint tag combinations. The tag path runs as follows: reInitTagList loads
 * mTagStatList on demand, then each taxonomy from the local query narrows it to items carrying one
 * of the names that getItemDataModel and GetStringList collect into the shared dataSet. Each
 * taxonomy pass must reset dataSet before it collects. filterQuestionType stores its survivors in
 * mList4, which getFilterList then counts. The title lookups need setMDisciplineData or
 * setMOrganSystemData called first, and the performance methods read the first percentage entry
 * after converting it to JSON.
 */
package kaplan.usurp.medical.utils

import android.util.Log

import com.google.gson.Gson

import java.util.Locale
import java.util.function.Predicate
import java.util.stream.Collectors

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.Discipline.DisciplineModel
import kaplan.usurp.medical.model.FilterList
import kaplan.usurp.medical.model.OrganSystem.OrganSystemModel
import kaplan.usurp.medical.model.ProductConfig.Labels
import kaplan.usurp.medical.model.ProductConfig.QuestionTypeModel
import kaplan.usurp.medical.model.QuizQuestionSet.ItemInfo
import kaplan.usurp.medical.model.QuizQuestionSet.PerformanceTaxonomyList
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.RequestModel.ItemSources
import kaplan.usurp.medical.model.RequestModel.Tags
import kaplan.usurp.medical.model.ResponseModel.ItemList
import kaplan.usurp.medical.model.TagStat.TagStatData
import kaplan.usurp.medical.model.TagStat.TagStatItem
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyItemTopic
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyDetailsModel
import kaplan.usurp.medical.model.TaxonomyItemModel
import kaplan.usurp.medical.model.login.KaptestToken

import kotlin.jvm.JvmStatic

import org.json.JSONException
import org.json.JSONObject

import torneria.Taxonomy
import torneria.Taxonomyitem

/**
 * Everything lives in this single object, so every caller reads and overwrites the same lists and
 * models; results from one filter call can be replaced by the next.
 */
object TaxonomyTagsHelper {

    private var mDisciplineList: MutableList<FilterList> = arrayListOf()

    /**
     * Must be set before GetOrganSystemTitle runs, which dereferences it with !! and throws while
     * it is null.
     */
    private var mOrganSystemData: OrganSystemModel? = null

    /**
     * Must be set before GetDisciplineTitle runs, which dereferences it with !! and throws while
     * it is null.
     */
    private var mDisciplineData: DisciplineModel? = null

    private var mTagStatOrganSystemNames: MutableList<String> = arrayListOf()

    private var mTagStatDisciplineNames: MutableList<String> = arrayListOf()

    /**
     * filterTaxonomyNames replaces this with a fresh list on each call, and the performance
     * methods reach it through that call.
     */
    private var mTagStatTaxonomyNames: MutableList<String>? = null

    /**
     * Holds the candidates left by the last filterQuestionType call; getFilterList counts over it
     * with !!.
     */
    private var mList4: MutableList<TagStatItem>? = null

    /**
     * Condensed tag statistics that every filter starts from; reInitTagList fills it only while it
     * is null or empty.
     */
    private var mTagStatList: List<TagStatItem>? = null

    /**
     * Scratch accumulator that getItemDataModel and GetStringList append topic names to; its
     * contents are meaningful only after a caller resets it and runs one collection pass.
     */
    private var dataSet: MutableList<String> = arrayListOf()

    fun getMDisciplineList(): List<FilterList> {
        return mDisciplineList
    }

    fun setMDisciplineList(mDisciplineList: MutableList<FilterList>) {
        this.mDisciplineList = mDisciplineList
    }

    fun getMOrganSystemData(): OrganSystemModel? {
        return mOrganSystemData
    }

    fun setMOrganSystemData(mOrganSystemData: OrganSystemModel?) {
        this.mOrganSystemData = mOrganSystemData
    }

    fun getMDisciplineData(): DisciplineModel? {
        return mDisciplineData
    }

    fun setMDisciplineData(mDisciplineData: DisciplineModel?) {
        this.mDisciplineData = mDisciplineData
    }

    fun getMTagStatOrganSystemNames(): List<String> {
        return mTagStatOrganSystemNames
    }

    fun setMTagStatOrganSystemNames(mTagStatOrganSystemNames: MutableList<String>) {
        this.mTagStatOrganSystemNames = mTagStatOrganSystemNames
    }

    fun getMTagStatDisciplineNames(): List<String> {
        return mTagStatDisciplineNames
    }

    fun setMTagStatDisciplineNames(mTagStatDisciplineNames: MutableList<String>) {
        this.mTagStatDisciplineNames = mTagStatDisciplineNames
    }

    fun getMTagStatTaxonomyNames(): List<String>? {
        return mTagStatTaxonomyNames
    }

    fun setMTagStatTaxonomyNames(mTagStatTaxonomyNames: MutableList<String>?) {
        this.mTagStatTaxonomyNames = mTagStatTaxonomyNames
    }

    fun getMList4(): List<TagStatItem>? {
        return mList4
    }

    fun setMList4(mList4: MutableList<TagStatItem>?) {
        this.mList4 = mList4
    }

    fun initTagStat(list: List<TagStatData>) {
        mTagStatList = arrayListOf()
        // The empty list assigned just above is replaced here at once, so the field ends up
        // holding whatever the condensing step returns.
        mTagStatList = TagStatUtil.getCondensedTagStatItemList(list)
    }

    /**
     * Filter all Taxonomy Names from SQLDB and return list
     */

    fun filterTaxonomyNames(position: Int): MutableList<String>? {
        mTagStatTaxonomyNames = arrayListOf()
        // The position selects a taxonomy, and its name is then used as the parent id when
        // fetching its items.
        val taxonomyItem = DatabaseUtil.getTaxonomyBasedOnPosition(position)
        val getTaxonomyItems = DatabaseUtil.getAllTaxonomyItemsBasedOnTaxonomyId(taxonomyItem.name)
        for (tax in getTaxonomyItems) {
            mTagStatTaxonomyNames?.add(tax.name)
        }
        return mTagStatTaxonomyNames
    }

    /**
     * Get Discipline Title based on given name
     */

    fun GetDisciplineTitle(name: String?): String {
        // The loops do not stop at a match, so when several items share the name the last one's
        // title wins; with no match the result is "".
        var mTitle: String = ""
        // Throws NullPointerException if setMDisciplineData has not supplied a model.
        val getDisciplineList = mDisciplineData!!.items

        for (mModel in getDisciplineList) {
            val getModelItems = mModel.items
            for (mItems in getModelItems) {
                if (mItems.name == name) {
                    mTitle = mItems.title.toString()
                }
            }
        }

        return mTitle
    }

    /**
     * Get Organ System Title based on given name
     */

    fun GetOrganSystemTitle(name: String?): String {
        var mTitle: String = ""
        // Throws NullPointerException if setMOrganSystemData has not supplied a model; like the
        // discipline lookup, the last matching title wins.
        val getOrganItemsList = mOrganSystemData!!.items

        for (mDetailsItem in getOrganItemsList) {
            val getOrganItems = mDetailsItem.items
            for (mItems in getOrganItems) {
                if (mItems.name == name) {
                    mTitle = mItems.title.toString()
                }
            }
        }
        return mTitle
    }

    /**
     * Get topic Title based on given name
     */

    fun getTopicTitle(name: String?): String {
        var mTitle: String = ""
        var getTopicTaxonomyList = KaptestToken.mGlobalTaxonomyList

        for (mDetailsItem in getTopicTaxonomyList) {
            val getOrganItems = mDetailsItem.items
            // Entries whose items are null are skipped, so they can never supply a title.
            if (getOrganItems != null) {
                for (mItems in getOrganItems) {
                    if (mItems.name == name) {
                        mTitle = mItems.title.toString()
                    }
                }
            }
        }
        return mTitle
    }

    /**
     * Get TaxonomyTopic Title based on given name
     */
    fun getTaxonomyTopicTitle(topicName: String?): String? {
        // Positional destructuring: component6 is compared as the name and component7 returned as
        // the title. The first match returns at once and no match gives "", unlike the lookups
        // above, where the last match wins.
        for (taxonomy in KaptestToken.taxonomyTopicList) {
            val name = taxonomy.component6()
            val title = taxonomy.component7()
            if (name == topicName) {
                return title
            }
        }
        return ""
    }

    /**
     * check whether the given Tag Dto items contains any of String items
     */

    fun isContainsItemOfList(list: List<String>?): Predicate<TagStatItem> =
        Predicate { item: TagStatItem ->
            item.tags!!.stream().filter { list!!.contains(it) }.collect(Collectors.toList()).size > 0
        }

    /**
     * True when the item's component11 list shares at least one string with list; an empty list or
     * an item with no entries gives false.
     */
    fun isContainsItemOfSections(list: List<String>): Predicate<ItemList> =
        Predicate { item: ItemList ->
            item.component11().stream().filter { list.contains(it) }
                .collect(Collectors.toList()).size > 0
        }

    /**
     * Intersects across taxonomies: after each pass only items carrying a collected name from that
     * taxonomy survive. With organ and discipline taxonomies, an item needs both a selected organ
     * name and a selected discipline name before question types are applied.
     */
    private fun filterByQuestionTypeUpdated(list: List<String>): List<TagStatItem> {
        var mQuestionTypeList = arrayListOf<FilterList>()
        // Must run before mTagStatList is read, because the field may still be null or empty.
        reInitTagList()
        val getQuestionTypeList = TagStatUtil.productQuestionTypeList
        var candidateTagList = mTagStatList
        var localTaxonomyList: List<Taxonomy> =
            KaplanApplication.quizQueries.getAllTaxonomy().executeAsList()

        for (taxonomy in localTaxonomyList) {
            //filter available selected taxonomy names
            dataSet = arrayListOf()
            // dataSet was reset just above, so after this call it holds only the names collected
            // under this one taxonomy.
            getItemDataModel(taxonomy.name)

            //keep only the tags that carry one of the collected names

            candidateTagList = candidateTagList!!.stream().filter(isContainsItemOfList(dataSet))
                .collect(Collectors.toList())
        }

        // Keeps only the surviving items that match the selected question types in list.
        val mNewTagList = getTagList(getQuestionTypeList, candidateTagList, list)
        Log.i("tagStat", "new list final count" + mNewTagList.size)

        return mNewTagList
    }

    /**
     * For each product question type whose key is in quizType: "marked" adds marked items; any
     * other key adds items whose lowercased exposure equals the key, skipping marked ones when
     * "marked" is also chosen. With ["used","marked"], a marked item with exposure "used" is added
     * once, through "marked".
     */
    private fun getTagList(queType: List<QuestionTypeModel?>,
                           mList2: List<TagStatItem>?,
                           quizType: List<String>): List<TagStatItem> {
        val tagList: MutableList<TagStatItem> = arrayListOf()
        queType.forEach { type ->
            if (quizType.contains(type!!.key)) {
                mList2!!.forEach {
                    if (type.key == "marked") {
                        if (it.is_marked) {
                            tagList.add(it)
                        }
                    } else if (quizType.contains("marked")) {
                        if (it.exposure!!.lowercase(Locale.getDefault()) == (type.key) &&
                            !it.is_marked) {
                            tagList.add(it)
                        }
                    } else if (it.exposure!!.lowercase(Locale.getDefault()) == (type.key)) {
                        tagList.add(it)
                    }
                }
            }
        }
        return tagList
    }

    /**
     * Returns one entry per configured difficulty label. A null selection yields an empty list; an
     * empty selection marks every label selected with count 0. Otherwise only labels in the
     * selection are marked, and each gets the number of question-type-filtered items tagged with
     * it.
     */
    fun filterDifficultyType(
        selectedDifficultyValues: List<String>?,
        list: List<String>): List<FilterList>? {
        var tagList: MutableList<FilterList> = arrayListOf()
        val getQuestionTypeList = TagStatUtil.productQuestionTypeList
        // Flattens the value lists of all difficulty labels into one list, in label order.
        val getDifficultyType =
            getDiffLevels(TagStatUtil.productDifficultyTypeList)
        val filterdArray = filterByQuestionTypeUpdated(list)

        if (selectedDifficultyValues != null) {
            if (selectedDifficultyValues.size > 0) {
                for (diffString in getDifficultyType) {
                    lateinit var mDifficultyFilterList: FilterList
                    val hits: Int
                    // Both branches count hits the same way; the selection only decides the flag
                    // passed to FilterList.
                    if (selectedDifficultyValues.contains(diffString)) {
                        mDifficultyFilterList = FilterList(diffString, true)
                        hits = getHitsForFilterList(0,
                            filterdArray,
                            diffString,
                            getQuestionTypeList)
                    } else {
                        mDifficultyFilterList = FilterList(diffString, false)
                        hits = getHitsForFilterList(0,
                            filterdArray,
                            diffString,
                            getQuestionTypeList)
                    }
                    mDifficultyFilterList.count = hits

                    tagList.add(mDifficultyFilterList)
                }
            } else {
                for (diffString in getDifficultyType) {
                    var mDifficultyFilterList = FilterList(diffString, true)
                    mDifficultyFilterList.count = 0
                    tagList.add(mDifficultyFilterList)
                }
            }
        }

        return tagList
    }

    /**
     * Counts items whose tags contain the difficulty string and that match at least one product
     * question type. The break ensures an item is counted once: a marked item with exposure
     * "used", checked against [marked, used], adds 1, not 2.
     */
    private fun getHitsForFilterList(initialHits: Int,
                                     tagListSelected: List<TagStatItem>,
                                     configDiffObject: String,
                                     queType: List<QuestionTypeModel?>): Int {
        var hits = initialHits
        tagListSelected.forEach {
            if (it.tags!!.contains(configDiffObject)) {
                for (x in queType) {
                    if (x!!.key == "marked") {
                        if (it.is_marked) {
                            hits++
                            break
                        }
                    } else if (it.exposure!!.lowercase(Locale.getDefault()) == (x.key)) {
                        hits++
                        break
                    }
                }
            }
        }
        return hits
    }

    private fun reInitTagList() {
        // A non-empty list is kept as is, so fresh statistics in KaptestToken.tagStat are picked
        // up only after initTagStat is called directly.
        if (mTagStatList != null && mTagStatList!!.size != 0) {
            return
        }
        initTagStat(KaptestToken.tagStat)
    }

    /**
     * Narrows the tag statistics per taxonomy exactly as filterByQuestionTypeUpdated does, then
     * keeps items carrying any name in list and stores them in mList4. It returns
     * per-question-type counts over those items.
     */
    fun filterQuestionType(
        list: List<String>?, list1: List<String>): List<FilterList>? {
        reInitTagList()
        val mQuestionTypeList: MutableList<FilterList> = arrayListOf()
        val getQuestionTypeList = TagStatUtil.productQuestionTypeList
        var candidateTagList = mTagStatList
        var auxArray: MutableList<String> = arrayListOf()
        var localTaxonomyList: List<Taxonomy> =
            KaplanApplication.quizQueries.getAllTaxonomy().executeAsList()

        for (taxonomy in localTaxonomyList) {
            //filter available selected taxonomy names
            dataSet = arrayListOf()
            getItemDataModel(taxonomy.name)

            //keep only the tags that carry one of the collected names

            candidateTagList = candidateTagList!!.stream().filter(isContainsItemOfList(dataSet))
                .collect(Collectors.toList())

            auxArray.addAll(dataSet)
        }
        // mList4 must be assigned before getFilterList runs, since that method reads the field
        // rather than a parameter.
        mList4 = candidateTagList!!.stream().filter(isContainsItemOfList(list))
            .collect(Collectors.toList())
        return getFilterList(getQuestionTypeList, list1, auxArray, 0)
    }

    /**
     * Builds one FilterList per question type, using the type's title and defaultSelected flag,
     * with a count over every item of mList4. The count comes out the same whether or not the key
     * appears in list.
     */
    private fun getFilterList(queType: List<QuestionTypeModel?>,
                              list: List<String>,
                              topicNamesSelected: List<String>,
                              hits: Int): List<FilterList>? {
        val tagList: MutableList<FilterList> = arrayListOf()
        for (x in queType) {
            var mQuestionTypeFilterList = FilterList(x!!.title, x.defaultSelected)
            var hits = 0
            if (list.contains(x.key)) {
                mList4!!.forEach {
                    hits = hitCounter(hits, it, x)
                }
            } else {
                mList4!!.forEach {
                    hits = hitCounter(hits, it, x)
                }
            }
            Log.i("Hits count", "" + hits)
            mQuestionTypeFilterList.count = hits
            tagList.add(mQuestionTypeFilterList)
        }
        return tagList
    }

    /**
     * Returns hits + 1 when the item matches the type and hits unchanged otherwise: a "marked"
     * type matches marked items, and other types match a lowercased exposure equal to the key.
     * Given 4 and a match, it returns 5.
     */
    private fun hitCounter(hits: Int,
                           data: TagStatItem,
                           questionType: QuestionTypeModel): Int {
        var hits = hits
        if (questionType.key == "marked") {
            if (data.is_marked) {
                hits++
            }
        } else {
            if (data.exposure!!.lowercase(Locale.getDefault()) == (questionType.key)) {
                hits++
            }
        }
        return hits
    }

    /**
     * Adds nothing for unselected entries. A selected entry with children adds its selected
     * descendants through GetStringList, or its own name if that added nothing, so a selected
     * parent with no selected children still counts.
     */
    private fun getItemDataModel(itemDataModel: TaxonomyListItemDataModel) {
        if (itemDataModel.isSelected!!) {
            if (itemDataModel.itemsAvailable!!) {
                val oldSize = dataSet.size
                GetStringList(itemDataModel.name, KaptestToken.taxonomyTopicList)
                if (oldSize == dataSet.size) {
                    itemDataModel.name?.let { dataSet.add(it) }
                }
            } else {
                itemDataModel.name?.let { dataSet.add(it) }
            }
        }
    }

    /**
     * Walks the database tree by parent id, recursing into every child whether active or not. A
     * node with no children is looked up by name and added only if an active row exists. Only
     * active leaf names reach dataSet; for example, parent A with leaf children B (active) and C
     * (inactive) adds just B.
     */
    private fun getItemDataModel(name: String?) {
        var taxonomyitem = KaplanApplication.quizQueries.getAllTaxonomyItemBasedOnParentId(name)
            .executeAsList()
        if (taxonomyitem.isNotEmpty()) {
            for (item in taxonomyitem) {
                getItemDataModel(item.name)
            }
        } else {
            taxonomyitem = KaplanApplication.quizQueries.getTaxonomyItemBasedOnName(name)
                .executeAsList()
            taxonomyitem = taxonomyitem.filter { it.active == 1 }
            if (taxonomyitem.isNotEmpty()) {
                // Only the first active row with the name is added, even if several exist.
                dataSet.add(taxonomyitem[0].name)
            }
        }
    }

    fun getDiffLevels(list: List<Labels?>): List<String> {
        val strings: MutableList<String> = arrayListOf()
        for (item in list) {
            // A null label throws here; the values of all labels are concatenated.
            strings.addAll(item!!.value)
        }
        return strings
    }

    /**
     * Flattens sections into one list: each section's component1 groups, then each group's
     * component6 question items, kept in order.
     */
    fun getQuestionList(data: QuizQuestionSetModel): MutableList<ItemInfo> {
        val itemList: MutableList<ItemInfo> = arrayListOf()
        data.sectionsList!!.forEach {
            it.component1()!!.forEach {
                itemList.addAll(it.component6()!!)
            }
        }
        return itemList
    }

    /**
     * Finds the names under the taxonomy at position that tag at least one question, removes
     * duplicates, and builds a row for each name present in both the percent-correct and
     * total-scorable maps. A JSONException ends the loop, and the rows built so far are returned.
     */
    fun getPerformanceOrganSystemList(data: QuizQuestionSetModel, position: Int): MutableList<PerformanceTaxonomyList> {
        val list: MutableList<PerformanceTaxonomyList> = arrayListOf()
        val keysNames = arrayListOf<String>()
        // filterTaxonomyNames also replaces the shared mTagStatTaxonomyNames as a side effect.
        val organ = getOrganOrDisciplineList(data, filterTaxonomyNames(position))
        try {
            val percentCorrectJson =
                JSONObject(Gson().toJson(data.percentage!![0].rawValue!!.percentCorrect))
            val totalScorableJson =
                JSONObject(Gson().toJson(data.percentage[0].countValue!!.totalScorableCount))
            for (key in getSortedList(organ)) {
                if (percentCorrectJson.has(key) && totalScorableJson.has(key)) {
                    // getInt throws JSONException for a value that is not numeric, which stops the
                    // loop through the catch below.
                    val percentCorrect = percentCorrectJson.getInt(key)
                    val totalScorableCount = totalScorableJson.getInt(key)
                    val isItemsAvailable = IsItemsAvailable(key)
                    list.add(PerformanceTaxonomyList(key,
                        percentCorrect,
                        totalScorableCount,
                        isItemsAvailable))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * Same row building as the organ-system version, but the names are the topics under s, and
     * each row's availability flag says whether that topic's own child topics tag any question.
     */
    fun getPerformanceOrganSystemListBySubStrand(data: QuizQuestionSetModel, s: String?): MutableList<PerformanceTaxonomyList> {
        val list: MutableList<PerformanceTaxonomyList> = arrayListOf()
        val keysNames = arrayListOf<String>()

        // getTopicList is called with s as the parent, and again below with each key, to reach one
        // more level.
        val names = TagStatUtil.getTopicList(KaptestToken.taxonomyTopicList, s)
        val organ = getOrganSystemList(names, data)

        try {
            val percentCorrectJson =
                JSONObject(Gson().toJson(data.percentage!![0].rawValue!!.percentCorrect))
            val totalScorableJson =
                JSONObject(Gson().toJson(data.percentage[0].countValue!!.totalScorableCount))
            for (key in getSortedList(organ)) {
                if (percentCorrectJson.has(key) && totalScorableJson.has(key)) {
                    val nameList = TagStatUtil.getTopicList(KaptestToken.taxonomyTopicList, key)
                    val itemsAvailable = hasChildStrand(nameList, data)
                    val percentCorrect = percentCorrectJson.getInt(key)
                    val totalScorableCount = totalScorableJson.getInt(key)

                    list.add(PerformanceTaxonomyList(key,
                        percentCorrect,
                        totalScorableCount,
                        itemsAvailable))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return list
    }

    /**
     * True when at least one of the given topic names appears in some question's component9 list.
     */
    fun hasChildStrand(taxonomyNames: List<TaxonomyItemTopic>,
                       data: QuizQuestionSetModel): Boolean {
        val configTaxonomyNames = getOrganSystemList(taxonomyNames, data)
        return configTaxonomyNames.size > 0
    }

    /**
     * Every question adds each topic name it carries, so a name tagged on three questions appears
     * three times; callers pass the result through getSortedList to drop duplicates.
     */
    private fun getOrganSystemList(taxonomyNames: List<TaxonomyItemTopic>,
                                   data: QuizQuestionSetModel): MutableList<String> {
        val configTaxonomyNames: MutableList<String> = arrayListOf()

        data.sectionsList!!.forEach {
            it.component1()!!.forEach {
                it.component6()!!.forEach {
                    val itemNames = it.component9()
                    taxonomyNames.forEach {
                        val taxonomyName = it.name!!
                        if (itemNames!!.contains(taxonomyName)) {
                            configTaxonomyNames.add(taxonomyName)
                        }
                    }
                }
            }
        }
        return configTaxonomyNames
    }

    /**
     * Follows the same steps as getPerformanceOrganSystemList; which taxonomy is read depends only
     * on position.
     */
    fun getPerformanceDisciplineList(data: QuizQuestionSetModel, position: Int): MutableList<PerformanceTaxonomyList> {
        val list: MutableList<PerformanceTaxonomyList> = arrayListOf()
        val keysNames = arrayListOf<String>()
        val organ = getOrganOrDisciplineList(data, filterTaxonomyNames(position))
        try {
            val percentCorrectJson =
                JSONObject(Gson().toJson(data.percentage!![0].rawValue!!.percentCorrect))
            val totalScorableJson =
                JSONObject(Gson().toJson(data.percentage[0].countValue!!.totalScorableCount))
            for (key in getSortedList(organ)) {
                if (percentCorrectJson.has(key) && totalScorableJson.has(key)) {
                    val percentCorrect = percentCorrectJson.getInt(key)
                    val totalScorableCount = totalScorableJson.getInt(key)
                    val isItemsAvailable = IsItemsAvailable(key)
                    list.add(PerformanceTaxonomyList(key,
                        percentCorrect,
                        totalScorableCount,
                        isItemsAvailable))
                }
            }
        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return list
    }

    /**
     * True only when a topic named itemName has its component9 flag set and some topic lists that
     * name as its component3 parent, meaning at least one child exists. A null flag throws when
     * the names match.
     */
    private fun IsItemsAvailable(itemName: String): Boolean {
        for (taxonomyItem in KaptestToken.taxonomyTopicList) {
            val parentName = taxonomyItem.component6()
            val indexName = taxonomyItem.component9()
            if (itemName == parentName) {
                if (indexName!!) {
                    for (sItem in KaptestToken.taxonomyTopicList) {
                        val parentId = sItem.component3()
                        if (parentId == parentName) {
                            return true
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * Same walk as getOrganSystemList but over plain strings; duplicates are kept, and a null name
     * list or null name throws.
     */
    private fun getOrganOrDisciplineList(data: QuizQuestionSetModel, taxonomyNames: List<String?>?): MutableList<String> {
        val configTaxonomyNames: MutableList<String> = arrayListOf()

        data.sectionsList!!.forEach {
            it.component1()!!.forEach {
                it.component6()!!.forEach {
                    val itemNames = it.component9()
                    taxonomyNames!!.forEach {
                        if (itemNames!!.contains(it!!)) {
                            configTaxonomyNames.add(it)
                        }
                    }
                }
            }
        }
        return configTaxonomyNames
    }

    // Removes duplicates in place; the resulting order follows the HashSet, not a sort
    private fun getSortedList(data: MutableList<String>): MutableList<String> {
        // The caller's list is emptied and refilled, and the same instance is returned, so anyone
        // holding it loses the original order and duplicates. For example, ["B","A","B"] becomes
        // two entries.
        val set: MutableSet<String> = HashSet<String>(data)
        data.clear()
        data.addAll(set)
        return data
    }

    /**
     * A null diff gives an empty list. With one taxonomy and at least one active leaf item, it
     * adds one Tags per taxonomy name and difficulty. With several taxonomies, it crosses the
     * active leaf names of the first two with each difficulty: 2 × 3 names × 2 difficulties gives
     * 12 Tags.
     */
    @JvmStatic
    fun getRecipeTags(
        taxonomyModelData: List<TaxonomyDetailsModel>,
        diff: List<String>?): ArrayList<Tags> {
        val quizBlueprint = ArrayList<Tags>()

        if (diff != null) {

            var localTaxonomyList: List<Taxonomy> =
                KaplanApplication.quizQueries.getAllTaxonomy().executeAsList()

            if (localTaxonomyList.isNotEmpty()) {
                //if only one taxonomy condition
                if (localTaxonomyList.size == 1) {

                    var localTopic: List<Taxonomyitem> =
                        KaplanApplication.quizQueries.getAllTaxonomyItem().executeAsList()

                    // Only checks that some active leaf exists anywhere; the tags below use the
                    // taxonomy name, not the leaf names.
                    localTopic = localTopic.filter { it.active == 1 && it.child_available == 0 }

                    if (localTopic.isNotEmpty()) {
                        for (taxonomy in localTaxonomyList) {
                            for (difficultyType in diff) {
                                quizBlueprint.add(Tags(arrayListOf(taxonomy.name, difficultyType)))
                            }
                        }
                    }
                } else if (localTaxonomyList.size > 1) {

                    //if more taxonomy condition
                    val list2: MutableList<List<String>> = arrayListOf()

                    for (taxonomy in localTaxonomyList) {
                        list2.add(loadSelectedTopicsSQL(taxonomy.name))
                    }
                    // Only the first two taxonomies in query order take part, and an empty leaf
                    // list for either one yields no tags.
                    for (list1 in list2[0]) {
                        for (list2Item in list2[1]) {
                            for (difficultyType in diff) {
                                quizBlueprint.add(Tags(arrayListOf(list1, list2Item, difficultyType)))
                            }
                        }
                    }
                }
            }
        }
        return quizBlueprint
    }

    /**
     * Collects active leaf names depth-first. An inactive child drops its whole subtree, and an
     * active child marked child_available whose children are all inactive contributes nothing.
     */
    private fun loadSelectedTopicsSQL(parentId: String?): MutableList<String> {
        var selectedNames = mutableListOf<String>()

        var taxonomyitem = KaplanApplication.quizQueries.getAllTaxonomyItemBasedOnParentId(parentId)
            .executeAsList()

        taxonomyitem = taxonomyitem.filter { it.active == 1 }

        if (taxonomyitem.isNotEmpty()) {
            for (item in taxonomyitem) {
                if (item.child_available == 1) {
                    selectedNames.addAll(loadSelectedTopicsSQL(item.name))
                } else {
                    selectedNames.add(item.name)
                }
            }
        }
        return selectedNames
    }

    private fun loadSelectedTopics(taxonomyItemTopics: List<TaxonomyItemModel>?): List<String> {
        val strings: MutableList<String> = arrayListOf()
        try {
            val topicsTaxonomy: List<TaxonomyListItemDataModel> =
                KaptestToken.taxonomyTopicList
            if (taxonomyItemTopics != null) {
                for (models in taxonomyItemTopics) {
                    val filterList = topicsTaxonomy.stream()
                        .filter { item -> item.name == models.name }
                        .collect(Collectors.toList())

                    if (models.items != null && !models.items.isNullOrEmpty()) {
                        if (filterList[0].isSelected!!) {
                            val models1 = models.items
                            strings.addAll(loadSelectedTopics(models1))
                        }
                    } else {
                        if (filterList[0].isSelected!!) {
                            models.name?.let { strings.add(it) }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return strings
    }

    /**
     * Keeps sources whose lowercased source_type equals a listed type, as new ItemSources with
     * fixed leading arguments 1 and 0. Output follows data order, unlisted types are dropped, and
     * a type listed twice adds its sources twice.
     */
    @JvmStatic
    fun sortList(data: ArrayList<ItemSources>,
                 type: List<String>): ArrayList<ItemSources> {
        val sortedList: ArrayList<ItemSources> = arrayListOf<ItemSources>()

        for (newList in data) {
            for (string in type) {
                if (newList.source_type.lowercase(Locale.getDefault()) == string) {
                    sortedList.add(ItemSources(1,
                        0,
                        newList.source_type,
                        newList.require_calibrated,
                        newList.item_selection_rule))
                }
            }
        }
        return sortedList
    }

    /**
     * Scans the whole topic list for children of taxonomyName, one pass per level. A selected
     * child with items is expanded recursively, and its own name is added only when that expansion
     * adds nothing; a selected child without items adds its name directly. For A→B (selected, has
     * items)→C (unselected), B itself is added.
     */
    fun GetStringList(taxonomyName: String?,
                      mModel: List<TaxonomyListItemDataModel>) {
        for (taxonomyItem in KaptestToken.taxonomyTopicList) {
            val parentId = taxonomyItem.component3()
            val name = taxonomyItem.component6()
            val isSelected = taxonomyItem.component8()
            val itemsAvailable = taxonomyItem.component9()
            if (parentId == taxonomyName) {
                // isSelected and itemsAvailable are dereferenced with !!, but only for children of
                // taxonomyName, so a null flag elsewhere in the list does no harm here.
                if (isSelected!!) {
                    if (itemsAvailable!!) {
                        val old = dataSet.size
                        GetStringList(name, mModel)
                        if (old == dataSet.size && name != null) {
                            dataSet.add(name)
                        }
                    } else {
                        name?.let { dataSet.add(it) }
                    }
                }
            }
        }
    }
}
