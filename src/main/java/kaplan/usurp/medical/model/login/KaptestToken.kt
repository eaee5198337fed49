/*
 * Holds login and study state in one process-wide object, so any screen can read what another
 * stored. Tokens, enrollments, the current learning activity, quiz sequences, flagged items, tag
 * statistics and taxonomy selections are plain fields. Each setter replaces its field wholesale
 * rather than merging into it. The lateinit sequence fields must be set before they are read.
 * cleanUp clears only the two tokens, and all other state survives it.
 */
package kaplan.usurp.medical.model.login

import kaplan.usurp.medical.model.LearnNodeModel
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.QuizReviewModel
import kaplan.usurp.medical.model.QuizReviewModelLightWeight
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.TagStat.TagStatData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyModelData
import kaplan.usurp.medical.model.TaxonomyDetailsModel

object KaptestToken {
    /**
     * Set by setDataFromKaptestToken and cleared, together with handshakingToken, by cleanUp.
     */
    var token: KaptestAccessTokenResponse? = null
    var handshakingToken: UserTokenResponse? = null
    /**
     * Read through enrollmentList, which turns null into an empty list.
     */
    var enrollmentResponse: List<EnrollmentResponse>? = null
    var enrollmentResponseUsingAdmin: List<EnrollmentAdminApi>? = null
    @JvmStatic
    var mLearningActivityData: LearnNodeModel? = null
    @JvmStatic
    lateinit @get:JvmName("SequenceDataValue") @set:JvmName("SequenceDataValue") var SequenceData : QuizQuestionSetModel
    @JvmStatic
    lateinit @set:JvmName("SequenceDataNCLEXValue") var SequenceDataNCLEX : QuizReviewModel
    @JvmStatic
    lateinit @set:JvmName("SequenceDataNCLEXLightWeightValue") var SequenceDataNCLEXLightWeight : QuizReviewModelLightWeight
    @JvmStatic
    @get:JvmName("quizInProgressListValue") @set:JvmName("quizInProgressListValue") var quizInProgressList : List<ProgressItems>? = null

    @JvmStatic
    @get:JvmName("flaggedQuestionItemsValue") var flaggedQuestionItems : MutableList<QuestionSpinnerItem>? = ArrayList()
    var incompleteQuestionItems : MutableList<QuestionSpinnerItem>? = ArrayList()

    @JvmStatic
    @get:JvmName("tagStatValue") var tagStat : MutableList<TagStatData> = ArrayList()
    @JvmStatic
    @get:JvmName("mGlobalTaxonomyListValue") @set:JvmName("mGlobalTaxonomyListValue") var mGlobalTaxonomyList : MutableList<TaxonomyDetailsModel> = ArrayList()
    @JvmStatic
    var globaltaxonomyList : TaxonomyModelData? = null
    @JvmStatic
    @get:JvmName("taxonomyTopicListValue") @set:JvmName("taxonomyTopicListValue") var taxonomyTopicList : MutableList<TaxonomyListItemDataModel> = ArrayList()

    /*Selected taxonomy topics and header title*/
    @JvmStatic
    @get:JvmName("topicListSelectedValue") @set:JvmName("topicListSelectedValue") var topicListSelected : MutableList<String> = ArrayList()
    var taxonomySelectedHeaderTitle : String = ""

    var spProductsList : List<String> ?=null
    @get:JvmName("canvasProductsListValue") var canvasProductsList : List<Int> ?=null


    // Accessor forms the callers use: getX()/setX() on the fields above, and property
    // assignments that go through the setX functions below.
    fun getSequenceData() = SequenceData
    fun setSequenceData(model: QuizQuestionSetModel) { SequenceData = model }
    fun setSequenceDataNCLEX(model: QuizReviewModel) { SequenceDataNCLEX = model }
    fun setSequenceDataNCLEXLightWeight(model: QuizReviewModelLightWeight) { SequenceDataNCLEXLightWeight = model }
    fun getQuizInProgressList() = quizInProgressList
    /**
     * Assigns the same field as setMultiQuizInProgress, but this one also accepts null.
     */
    fun setQuizInProgressList(list: List<ProgressItems>?) { quizInProgressList = list }
    fun getFlaggedQuestionItems() = flaggedQuestionItems
    fun getTagStat() = tagStat
    fun getMGlobalTaxonomyList() = mGlobalTaxonomyList
    /**
     * Stores the caller's list itself, so later changes the caller makes to it show here too.
     */
    fun setMGlobalTaxonomyList(list: MutableList<TaxonomyDetailsModel>) { mGlobalTaxonomyList = list }
    fun getTaxonomyTopicList() = taxonomyTopicList
    fun setTaxonomyTopicList(list: MutableList<TaxonomyListItemDataModel>) { taxonomyTopicList = list }
    fun getTopicListSelected() = topicListSelected
    fun setTopicListSelected(list: MutableList<String>) { topicListSelected = list }
    fun getCanvasProductsList() = canvasProductsList

    /**
     * The getter maps a null enrollmentResponse to an empty list. The setter copies the value into
     * a new mutable list, so the caller's list is not shared.
     */
    var enrollmentList: List<EnrollmentResponse>
        @JvmName("enrollmentListValue") get() = enrollmentResponse ?: emptyList()
        @JvmName("enrollmentListValue") set(value) = setEnrollmentList(value.toMutableList())
    var learningActivityContent: LearnNodeModel?
        @JvmName("learningActivityContentValue") get() = mLearningActivityData
        /**
         * A null assignment is ignored, so this property cannot clear mLearningActivityData and
         * the previous value stays.
         */
        @JvmName("learningActivityContentValue") set(value) { value?.let { setLearningActivityContent(it) } }
    var tagStatList: List<TagStatData>
        @JvmName("tagStatListValue") get() = tagStat
        /**
         * Like enrollmentList, the setter stores a fresh mutable copy rather than the caller's
         * list.
         */
        @JvmName("tagStatListValue") set(value) = setTagStatList(value.toMutableList())

    fun setDataFromKaptestToken(tokenResponse: KaptestAccessTokenResponse?) {
        token = tokenResponse
    }

    fun sethandshakingToken(userTokenResponse: UserTokenResponse) {
        handshakingToken = userTokenResponse
    }
    fun setLearningActivityContent(dataResponse : LearnNodeModel){
        mLearningActivityData = dataResponse
    }
    fun setEnrollmentList(enrollmentResponse : MutableList<EnrollmentResponse>){
        this.enrollmentResponse = enrollmentResponse
    }
    fun setEnrollmentListUsingAdmin(enrollmentResponse : MutableList<EnrollmentAdminApi>){
        this.enrollmentResponseUsingAdmin = enrollmentResponse
    }
    /**
     * Assigns the same field as setSequenceData; either one satisfies the lateinit before reads.
     */
    fun setReviewSequenceData(model : QuizQuestionSetModel){
        SequenceData = model
    }
    fun setMultiQuizInProgress(quizessInProgress : List<ProgressItems>){
        quizInProgressList = quizessInProgress
    }

    @JvmStatic
    fun cleanUp() {
        token = null
        handshakingToken = null
    }

    fun setTagStatList(tagList: MutableList<TagStatData>) {
        tagStat = tagList
    }
    fun setTaxonomyModelData(taxonomyModelData: TaxonomyModelData){
        globaltaxonomyList = taxonomyModelData
    }
    /**
     * Writes the same field as setTaxonomyTopicList.
     */
    fun setTaxonomyListItemDataModel(list : MutableList<TaxonomyListItemDataModel>){
        taxonomyTopicList = list
    }
    fun setSpProductList(value : MutableList<String>){
        spProductsList = value
    }
    fun setCanvasProductList(value : MutableList<Int>){
        // canvasProductsList is assigned inside the loop, so an empty input leaves the earlier
        // value in place, while a non-empty one stores the caller's list itself.
        value.forEach { s ->
            s.toInt()
            canvasProductsList = value
        }
    }
}
