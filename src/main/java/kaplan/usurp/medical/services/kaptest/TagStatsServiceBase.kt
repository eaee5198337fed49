/*
 * Builds tag-statistics requests and caches the returned question data in the local quiz database.
 * geTagStats merges stored taxonomy names with the caller's tags, reads the enrollment id from
 * shared preferences and passes both to the subclass's getTagStatsByBuild. tagStatDbOperation then
 * runs on the IO dispatcher. It empties the question and question-tag tables, flattens each
 * response item into rows, and inserts those rows in one transaction.
 */
package kaplan.usurp.medical.services.kaptest

import android.util.Log
import com.google.gson.Gson
import io.reactivex.disposables.CompositeDisposable
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.TagStat.TagStatData
import kaplan.usurp.medical.model.TagStat.TagStatDataModel
import kaplan.usurp.medical.services.apiClient.LPAtomClient
import kaplan.usurp.medical.services.apiClient.TagstatsApiClient
import kaplan.usurp.medical.services.base.KaplanBaseDataService
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.DatabaseUtil
import kaplan.usurp.medical.utils.RxSchedulerProvider
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

abstract class TagStatsServiceBase : KaplanBaseDataService {

    lateinit var mTagStatsApiClient: TagstatsApiClient

    lateinit var mRxSchedulerProvider: RxSchedulerProvider

    val mCompositeDisposable = CompositeDisposable()

    lateinit var mLPAtomClient: LPAtomClient

    /**
     * Assigned a new instance on each geTagStats call and null until the first one.
     */
    var gson: Gson? = null

    var mSharedPrefUtil: SharedPreferencesUtil? = null


    /**
     * Subclasses supply the actual fetch; the list arrives with taxonomy names first, followed by
     * the caller's tags.
     */
    abstract fun getTagStatsByBuild(list: List<String>, enrollmentId: String?, tagName: String, callback: (ServiceResponse, List<TagStatData>?) -> Unit)


    constructor(mTagStatsApiClient: TagstatsApiClient, mRxSchedulerProvider: RxSchedulerProvider, mLPAtomClient: LPAtomClient) : super() {
        this.mTagStatsApiClient = mTagStatsApiClient
        this.mRxSchedulerProvider = mRxSchedulerProvider
        this.mLPAtomClient = mLPAtomClient
    }


    /**
     * The enrollment id is null when the preference is missing, and it is passed on unchanged.
     * Duplicates are not removed: with taxonomy names [A, B] and tagList [B, C], the build call
     * gets [A, B, B, C].
     */
    fun geTagStats(tagName: String, tagList: List<String>, callback: (ServiceResponse, List<TagStatData>?) -> Unit) {
        gson = Gson()
        val sharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
        // Keeps the preference helper on the instance, replacing any earlier one.
        mSharedPrefUtil = sharedPrefUtil
        val enrollmentId = sharedPrefUtil.getString("enrollment_id", null)
        val finalTags: ArrayList<String> = ArrayList()
        val taxonomyList = DatabaseUtil.getAllTaxonomyItemNames()
        android.util.Log.e("Checking-trimUriNode - 123", taxonomyList.size.toString())
        finalTags.addAll(taxonomyList)
        finalTags.addAll(tagList)
        getTagStatsByBuild(finalTags, enrollmentId, tagName, callback)


    }

    data class QuestionTagData(val id: String, val tag: String)

    data class QuestionData(val id: String, val type: String?, val exposure: String?, val isMarked: Int)


    // Result is the return value of the final Log.i call
    suspend fun tagStatDbOperation(tagResponse: List<TagStatData>): Int {

        return withContext(Dispatchers.IO){
            val gson = Gson()
            val parsedList = mutableListOf<TagStatDataModel>()
            val questionTagList = mutableListOf<QuestionTagData>()
            val questionList = mutableListOf<QuestionData>()

            val t1 = System.currentTimeMillis()

            val queries = KaplanApplication.getQuizQueries()
            // Both tables are cleared before parsing starts, so the later inserts replace their
            // whole contents instead of merging with old rows.
            queries.deleteAllQuestions()
            queries.deleteAllQuestionTags()

            // Each item in each response entry gives one parsed model, zero or more tag rows and
            // at most one question row.
            tagResponse.forEach { tagStatData ->
                tagStatData.itemList.forEach { item ->
                    val tagData = TagStatDataModel().apply {
                        this.id = tagStatData.id
                        this.item_id = item.id
                        this.name = item.name
                        this.type = item.type
                        this.exposure = item.exposure
                        this.is_marked = item.is_marked
                        this.tags = gson.toJson(item.tags)
                    }
                    // Question rows take the outer entry id, not the item's own id, and a null
                    // entry id becomes an empty string.
                    val id = tagStatData.id?:""

                    val tagList = item.tags
                    // One row per tag, so an entry with id s1 and an item tagged [x, y] yields
                    // (s1, x) and (s1, y); a null tag list yields no rows.
                    tagList?.forEach { tag ->
                        questionTagList.add(QuestionTagData(tagStatData.id?:"", tag))
                    }

                    // Only items whose type and exposure are both non-empty become question rows;
                    // the marked flag is stored as 1 or 0.
                    if (!item.type.isNullOrEmpty() && !item.exposure.isNullOrEmpty() && item.type!=null && item.exposure!=null) {
                        val questionData= QuestionData(id = id,
                                type = item.type ,
                                exposure = item.exposure,
                                isMarked = if (item.is_marked) 1 else 0)
                        questionList.add(questionData)
                    }

                    parsedList.add(tagData)
                }
            }
            Log.i("Performance", "Parsing took ${System.currentTimeMillis() - t1}ms")
            Log.i("QuestionTagList Size", questionTagList.size.toString())
            Log.i("QuestionList Size", questionList.size.toString())
            // All inserts share one transaction, so the tag rows and question rows commit
            // together.
            KaplanApplication.getQuizQueries().transaction {

                questionTagList.forEach { question ->
                    KaplanApplication.getQuizQueries().insertQuestionTags(question.id,question.tag)
                }
                questionList.forEach { question ->
                    if (question.type!=null && question.exposure!=null)
                    KaplanApplication.getQuizQueries().insertQuestions(question.id,question.type,question.exposure,question.isMarked)
                }
            }
            Log.i("Performance", "Total operation took ${System.currentTimeMillis() - t1}ms")
        }

    }
}
