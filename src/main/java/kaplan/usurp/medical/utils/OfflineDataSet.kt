/*
 * Keeps per-question quiz state for the session in in-memory maps keyed by string id, and saves
 * navigation, assignment, taxonomy, qbank and product-config lists as Gson JSON in
 * SharedPreferencesUtil. For an id with no entry, the map getters return a fallback (null, false,
 * an empty collection, or temp) instead of failing. reset() empties most of the quiz maps, while
 * the preference-backed lists stay until they are overwritten. The preference getters parse the
 * stored JSON on every call, so each call returns a new list. The Kotlin properties route to the
 * same get and set methods.
 */
package kaplan.usurp.medical.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.ArrayList
import java.util.HashMap

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.assignment.model.InteractionResponses
import kaplan.usurp.medical.model.NavigationNode
import kaplan.usurp.medical.model.RequestModel.InteractionResponse
import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem
import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel
import kaplan.usurp.medical.model.login.Sections
import kaplan.usurp.medical.repository.QbankModel
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AvailableAssignmentFragment

object OfflineDataSet {
    /**
     * Fallback that the highlight getters return for unknown ids; it is never written into a map.
     */
    private val temp = ""
    private val mQuizResponses = HashMap<String, InteractionResponse>()
    private val mPracticeProblemQuizResponses = HashMap<String, InteractionResponses>()
    private val mQuestionContent = HashMap<String, QuizQuestionItem>()
    /**
     * Only ever set to true; an id with no entry reads as false through getIsQuestionAnswered.
     */
    private val mQuestionAnswered = HashMap<String, Boolean>()
    private val mPassageExpanded = HashMap<String, Boolean>()
    private val mOptionsStrikeOut = HashMap<String, MutableList<String>>()
    /**
     * Inner maps are stored and returned by reference, so a caller that changes the result of
     * getSequentialSet changes the saved state.
     */
    private val mSequentialSet = HashMap<String, HashMap<Int, Int>>()
    private val mContentHighLight = HashMap<String, String>()
    private val mContentHighLightPassage = HashMap<String, String>()
    /**
     * Not cleared by reset() and not persisted, so statuses last only as long as the process.
     */
    private val qbankMarkCompleteStatus = HashMap<String, String>()
    /**
     * Built when the object is first accessed, so KaplanApplication.instance must already be set;
     * if it is null, the !! throws during object initialisation and the object cannot be used.
     */
    private val mSP = SharedPreferencesUtil(KaplanApplication.instance!!.applicationContext)

    var availableFragment: AvailableAssignmentFragment? = null

    // Property forms of the get/set pairs below, as callers also use them.
    var openAssignment: ArrayList<VideoActivityModel>
        /**
         * JvmName renames the property accessors so they do not clash on the JVM with the explicit
         * getOpenAssignment/setOpenAssignment methods, which have the same signatures; each
         * property below follows the same pattern.
         */
        @JvmName("openAssignmentValue") get() = getOpenAssignment()
        @JvmName("openAssignmentValue") set(value) = setOpenAssignment(value)
    var upcomingAssignment: ArrayList<VideoActivityModel>
        @JvmName("upcomingAssignmentValue") get() = getUpcomingAssignment()
        @JvmName("upcomingAssignmentValue") set(value) = setUpcomingAssignment(value)
    var completedAssignment: ArrayList<VideoActivityModel>
        @JvmName("completedAssignmentValue") get() = getCompletedAssignment()
        @JvmName("completedAssignmentValue") set(value) = setCompletedAssignment(value)
    var notAttemptedAssignment: ArrayList<VideoActivityModel>
        @JvmName("notAttemptedAssignmentValue") get() = getNotAttemptedAssignment()
        @JvmName("notAttemptedAssignmentValue") set(value) = setNotAttemptedAssignment(value)
    var navList: ArrayList<NavigationNode>
        @JvmName("navListValue") get() = getNavList()
        @JvmName("navListValue") set(value) = setNavList(value)
    var navListForMedical: ArrayList<String>
        @JvmName("navListForMedicalValue") get() = getNavListForMedical()
        @JvmName("navListForMedicalValue") set(value) = setNavListForMedical(value)
    var videoCountForMedical: Int
        @JvmName("videoCountForMedicalValue") get() = getVideoCountForMedical()
        @JvmName("videoCountForMedicalValue") set(value) = setVideoCountForMedical(value)
    var productConfigSections: List<Sections>?
        @JvmName("productConfigSectionsValue") get() = getProductConfigSections()
        /**
         * Assigning null is ignored, so this property cannot clear the saved sections.
         */
        @JvmName("productConfigSectionsValue") set(value) { value?.let { setProductConfigSections(it) } }

    @JvmStatic
    fun saveQuestion(data: QuizQuestionItem, id: String) {
        // The first save wins, so a later save for the same id is ignored until reset() clears the
        // map.
        if (!mQuestionContent.containsKey(id)) mQuestionContent[id] = data
    }

    @JvmStatic
    fun getQuestion(id: String): QuizQuestionItem? {
        return if (mQuestionContent.containsKey(id)) {
            mQuestionContent[id]
        } else {
            null
        }
    }

    @JvmStatic
    fun saveOptionChoiceInteraction(response: InteractionResponse, id: String) {
        // Unlike saveQuestion, this replaces any earlier response stored for the id.
        mQuizResponses[id] = response
    }

    @JvmStatic
    fun getOptionChoiceInteraction(id: String): InteractionResponse? {
        return if (mQuizResponses.containsKey(id)) {
            mQuizResponses[id]
        } else {
            null
        }
    }
    @JvmStatic
    fun saveOptionChoiceInteractionPracticeProblem(response: InteractionResponses, id: String) {
        mPracticeProblemQuizResponses[id] = response
    }

    @JvmStatic
    fun getOptionChoiceInteractionPracticeProblem(id: String): InteractionResponses? {
        return if (mPracticeProblemQuizResponses.containsKey(id)) {
            mPracticeProblemQuizResponses[id]
        } else {
            null
        }
    }

    @JvmStatic
    fun reset() {
        // Clears nine quiz maps but leaves qbankMarkCompleteStatus and every preference-backed
        // value untouched.
        mPracticeProblemQuizResponses.clear()
        mQuizResponses.clear()
        mQuestionContent.clear()
        mQuestionAnswered.clear()
        mOptionsStrikeOut.clear()
        mContentHighLight.clear()
        mSequentialSet.clear()
        mContentHighLightPassage.clear()
        mPassageExpanded.clear()
    }
    @JvmStatic
    fun getIsQuestionAnswered(id: String): Boolean? {
        return if (mQuestionAnswered.containsKey(id)) {
            mQuestionAnswered[id]
        } else {
            // An unknown id gives false, not null, so a caller sees false for any question that
            // setIsQuestionAnswered has not marked.
            false
        }
    }

    @JvmStatic
    fun setIsQuestionAnswered(id: String) {
        mQuestionAnswered[id] = true
    }

    @JvmStatic
    fun setPassageState(id: String, state:Boolean){
        mPassageExpanded[id] = state
    }

    @JvmStatic
    fun getPassageState(id: String):Boolean?{
        return if (mPassageExpanded.containsKey(id)) {
            mPassageExpanded[id]
        } else {
            false
        }
    }

    @JvmStatic
    fun getOptionsStrikeOut(id: String): MutableList<String> {
        return if (mOptionsStrikeOut.containsKey(id)) {
            // Returns the stored list itself, so adding to it updates the saved strike-outs; the
            // empty fallback is a new list that is not stored, so changes to it are lost unless
            // passed to setOptionsStrikeOut.
            mOptionsStrikeOut[id]!!
        } else {
            arrayListOf()
        }
    }

    @JvmStatic
    fun setOptionsStrikeOut(list: List<String>, id: String) {
        // The list itself is stored, so the caller and later getOptionsStrikeOut users share it.
        mOptionsStrikeOut[id] = list as? MutableList<String> ?: list.toMutableList()
    }

    @JvmStatic
    fun getmContentHighLight(id:String): String? {
        return if (mContentHighLight.containsKey(id)) {
            mContentHighLight[id]
        } else {
            // For unknown ids, callers get temp, a non-null value, even though the return type is
            // nullable.
            temp
        }
    }
    @JvmStatic
    fun setmContentHighLight(id:String, Content: String) {
        mContentHighLight[id] = Content
    }

    @JvmStatic
    fun getContentHighLightPassage(id:String): String? {
        return if (mContentHighLightPassage.containsKey(id)) {
            mContentHighLightPassage[id]
        } else {
            temp
        }
    }

    @JvmStatic
    fun setContentHighLightPassageInput(id: String, Content: String){
        // Once an id has a value, "[]" is ignored: with "[x]" stored, passing "[]" keeps "[x]",
        // while a first write stores "[]" as given; setContentHighLightPassage below always
        // overwrites.
        if(mContentHighLightPassage.containsKey(id)){
            if(Content !="[]") {
                mContentHighLightPassage[id] = Content
            }
        }else{
            mContentHighLightPassage[id] = Content
        }

    }

    @JvmStatic
    fun setContentHighLightPassage(id:String, Content: String) {
        mContentHighLightPassage[id] = Content
    }

    @JvmStatic
    fun getSequentialSet(id: String): HashMap<Int, Int> {
        return if (mSequentialSet.containsKey(id)) {
            mSequentialSet[id]!!
        } else {
            // Like getOptionsStrikeOut, a missing id gets a fresh map that is not stored until it
            // is passed to setSequentialSet.
            hashMapOf()
        }
    }

    @JvmStatic
    fun setSequentialSet(list: HashMap<Int, Int>, id: String) {
        mSequentialSet[id] = list
    }

    fun setNavList(list: ArrayList<NavigationNode>) {
        // The list is serialised as a whole, so each call replaces the previous JSON under the
        // key.
        mSP.putString("navigationList", Gson().toJson(list))
    }

    @JvmStatic
    fun getNavList(): ArrayList<NavigationNode> {
        val data=mSP.getString("navigationList","")
        if(!data.isNullOrEmpty()){
            // The anonymous TypeToken carries the generic element type, which Gson cannot recover
            // from ArrayList at runtime; a null parse result becomes an empty list.
            val  list= Gson().fromJson<ArrayList<NavigationNode>>(data,object : TypeToken<ArrayList<NavigationNode?>?>() {}.type)
            return list?:ArrayList()
        }else{
            return ArrayList()
        }
    }

    fun setNavListForMedical(list: List<String>) {
        // Writes under "navigationList", the same key setNavList and getNavList use, so whichever
        // setter ran last decides what both getters parse.
        mSP.putString("navigationList", Gson().toJson(list))
    }
    fun setTaxonomyListForSP(list: List<String>) {
        mSP.putString("taxonomy_uri", Gson().toJson(list))
    }

    fun getNavListForMedical(): ArrayList<String> {
        val data=mSP.getString("navigationList",null)
        if(!data.isNullOrEmpty()){
            val  list= Gson().fromJson<ArrayList<String>>(data,object : TypeToken<ArrayList<String?>?>() {}.type)
            return list?:ArrayList()
        }else{
            return ArrayList()
        }
    }
    fun getTaxonomyListForSP(): List<String> {
        // The "" default goes straight to Gson, which returns null for empty input, so a missing
        // key gives an empty list.
        var list= Gson().fromJson<List<String>>(mSP.getString("taxonomy_uri",""),object : TypeToken<List<String?>?>() {}.type)
        return list?:ArrayList()
    }
    fun getVideoCountForMedical():Int{
        // Returns 0 when no count has been stored.
        return mSP.getInt("videoCountForMedical",0)
    }
    fun setVideoCountForMedical(videoCount: Int){
        mSP.putInt("videoCountForMedical", videoCount)
    }
    fun setOpenAssignment(openAssignmentList: ArrayList<VideoActivityModel>) {
        mSP.putString("openAssignment", Gson().toJson(openAssignmentList))
    }
    fun getOpenAssignment(): ArrayList<VideoActivityModel> {
        // Each of the four assignment buckets has its own key; a key that was never written parses
        // to null and becomes an empty list.
        val list = Gson().fromJson<ArrayList<VideoActivityModel>>(mSP.getString("openAssignment",""),object : TypeToken<ArrayList<VideoActivityModel?>?>() {}.type)
        return list?:ArrayList()
    }
    fun setUpcomingAssignment(upcomingAssignmentList: ArrayList<VideoActivityModel>) {
        mSP.putString("upcomingAssignment", Gson().toJson(upcomingAssignmentList))
    }
    fun getUpcomingAssignment(): ArrayList<VideoActivityModel> {
        val list = Gson().fromJson<ArrayList<VideoActivityModel>>(mSP.getString("upcomingAssignment",""),object : TypeToken<ArrayList<VideoActivityModel?>?>() {}.type)
        return list?:ArrayList()
    }

    fun setCompletedAssignment(completedAssignmentList: ArrayList<VideoActivityModel>) {
        mSP.putString("completedAssignment", Gson().toJson(completedAssignmentList))
    }
    fun getCompletedAssignment(): ArrayList<VideoActivityModel> {
        val list = Gson().fromJson<ArrayList<VideoActivityModel>>(mSP.getString("completedAssignment",""),object : TypeToken<ArrayList<VideoActivityModel?>?>() {}.type)
        return list?:ArrayList()
    }

    fun setNotAttemptedAssignment(notAttemptedAssignmentList: ArrayList<VideoActivityModel>) {
        mSP.putString("notAttemptedAssignment", Gson().toJson(notAttemptedAssignmentList))
    }
    fun getNotAttemptedAssignment(): ArrayList<VideoActivityModel> {
        val list = Gson().fromJson<ArrayList<VideoActivityModel>>(mSP.getString("notAttemptedAssignment",""),object : TypeToken<ArrayList<VideoActivityModel?>?>() {}.type)
        return list?:ArrayList()
    }
    fun setQbankOfflineDate(qbankModelArray: ArrayList<QbankModel>) {
        // The list is stored under "qbank_array", which getQbankStoreData reads back.
        mSP.putString("qbank_array", Gson().toJson(qbankModelArray))
    }
    fun getQbankStoreData(): ArrayList<QbankModel> {
        val data=mSP.getString("qbank_array",null)
        if(!data.isNullOrEmpty()){
            val  list= Gson().fromJson<ArrayList<QbankModel>>(data,object : TypeToken<ArrayList<QbankModel?>?>() {}.type)
            return list?:ArrayList()
        }else{
            return ArrayList()
        }
    }
    fun setProductConfigSections(sections: List<Sections>) {
             mSP.putString("product_config_sections", Gson().toJson(sections))
    }
    fun getProductConfigSections(): List<Sections>? {
        // Unlike the list getters, a missing or empty value gives null rather than an empty list.
        val data=mSP.getString("product_config_sections",null)
        if(!data.isNullOrEmpty()){
            val  list= Gson().fromJson<List<Sections>>(data,object : TypeToken<List<Sections?>?>() {}.type)
            return list
        }else{
            return null
        }
    }

    @JvmStatic
    fun getQbankMarkCompleteStatus(id: String): String?{
        // An id with no status gives an empty string rather than null.
        return if (qbankMarkCompleteStatus.containsKey(id)) {
            qbankMarkCompleteStatus[id]
        } else {
            ""
        }
    }
    @JvmStatic
    fun setQbankMarkCompleteStatus(id: String, status: String){
        qbankMarkCompleteStatus[id] = status
    }
}
