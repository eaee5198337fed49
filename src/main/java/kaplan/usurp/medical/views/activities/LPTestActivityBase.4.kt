package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.CreateSequenceArrayModel
import kaplan.usurp.medical.model.CreateSequenceRequest
import kaplan.usurp.medical.model.ReceipeDataV3Request
import kaplan.usurp.medical.model.Referrer
import kaplan.usurp.medical.model.RequestModel.Sections
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.ItemList
import kaplan.usurp.medical.model.SequenceRecipeModel
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.DatabaseUtil
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragmentBase
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment
import torneria.Taxonomy

abstract class LPTestActivityBase : AppCompatActivity(), View.OnClickListener,
        TestUIQuestionFragmentBase.OnFragmentInteractionListener,
        ConnectivityReceiver.ConnectivityReceiverListener, TextToSpeech.OnInitListener {

    lateinit var mSharedUtil: SharedPreferencesUtil
    private var taxonomyList: List<Taxonomy> = ArrayList()
    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var collName:String?=null
    private var createRequestModel: CreateRequestModel? = null
    private var mSavedInstanceState: Bundle? = null
    private var elapsedTime: Long = 0
    private var recommendedTime: Long = 0
    private var allocatedTime: Long = 0
    private var runningTimer: Long = 0
    private var mCurrentPosition: Int = 0
    private var isTwoPane: Boolean = false
    private var isContentAvailable: Boolean = false
    private var mCurrentQuestionItemPosition: Int = 0
    private var isSectionReview: Boolean = false
    private var fromAssignment: Boolean = false

    private var sequenceRecipe: SequenceRecipeModel? = null

    companion object {
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            activity.setTheme(if (isReverse) R.style.ReverseColorOn else R.style.ReverseColorOff)
        }
    }


    private fun loadUI() {
        // Restores the last cached sequence and records its first section's suggested time per
        // question.
        if(mSharedUtil.getString("current_sequence_model","").isNotEmpty())
        {
            mSequenceResponse=Gson().fromJson(mSharedUtil.getString("current_sequence_model", ""), CreateQuizResponse::class.java)
            mSharedUtil.putInt("quiz_time_per_question", (mSequenceResponse.sections[0] as Sections).timer_recipe.question_suggested_time)

        }
        if (intent != null) {
            if (intent.hasExtra("FROM")) {
                // Any other FROM value clears review mode, so a stale flag from an earlier quiz
                // cannot carry over.
                if(intent.getStringExtra("FROM") == "REVIEW-QUIZ"){
                    mSharedUtil.putBoolean("in_review_mode",true)
                }else{
                    mSharedUtil.putBoolean("in_review_mode",false)
                }
                getHandBookFromBundle(intent)
                // Marks the tag statistics as not loaded, so they are fetched again for this quiz.
                CreateQuizFragmentBase.IsTagStatAPILoaded=false
            }
            if (intent.hasExtra("CONTENT-LIST")) {
                val collectionType = object : TypeToken<ArrayList<ContentItemsModel>>() {

                }.type
                mContentItems = Gson().fromJson<ArrayList<ContentItemsModel>>(intent.getStringExtra("CONTENT-LIST"), collectionType)

                // A missing or empty list leaves isContentAvailable false, and the sequence model
                // is logged for diagnosis.
                if (mContentItems == null || mContentItems!=null && mContentItems?.size==0) {
                    isContentAvailable = false
                    if (mSequenceResponse!=null) GeneralUtil.appendLog(baseContext, mSequenceResponse.toString(), mSharedUtil)

                } else {
                    // Done before the timers are read, so positions refer to the flattened list.
                    resortContentList(mContentItems ?: ArrayList())
                    elapsedTime = intent.getLongExtra("TIME", 0)
                    recommendedTime = intent.getLongExtra("RECOMMENDED_TIME", 0)
                }
            }
            if (intent.hasExtra("QUIZ_REQUEST")) {
                val createRequestType = object : TypeToken<CreateRequestModel>() {

                }.type
                createRequestModel = Gson().fromJson(intent.getStringExtra("QUIZ_REQUEST"), createRequestType)
            }
            if (intent.hasExtra("FROM_OPEN_ASSIGNMENT")){
                if (intent.getStringExtra("FROM_OPEN_ASSIGNMENT")=="OPEN_ASSIGNMENT"){

                    val sequenceType = object : TypeToken<SequenceRecipeModel>() {

                    }.type
                    val createRequestType = object : TypeToken<CreateRequestModel>() {

                    }.type
                    // The assignment path reads QUIZ_REQUEST again and overrides any model parsed
                    // above.
                    createRequestModel = Gson().fromJson(intent.getStringExtra("QUIZ_REQUEST"), createRequestType)
                    sequenceRecipe = Gson().fromJson(intent.getStringExtra("RECEIPE_DATA"), sequenceType)
                    collName=intent.getStringExtra("col_name")

                    getAssignmentQuizInstance(sequenceRecipe)
                }
            }
            // Only the presence of the extra matters; its value is ignored.
            if (intent.hasExtra("IS_FROM_ASSIGNMENT")){
                fromAssignment = true
                mSharedUtil.putBoolean("FROM_ASSIGNMENT",fromAssignment)
            }
        }

        taxonomyList = DatabaseUtil.getAllTaxonomies()

        if (isContentAvailable) {

            if (mSavedInstanceState == null) {

                if (intent != null) {
                    if (intent.hasExtra("currentPosition")) {
                        mCurrentPosition = intent.getIntExtra("currentPosition", 0)
                        allocatedTime = intent.getLongExtra("allocatedTime", 0)
                        runningTimer = intent.getLongExtra("RTIMER", 0)
                    } else {
                        if (createRequestModel == null) {
                            mCurrentPosition = mSequenceResponse.currentIndex
                            // Remaining time plus a one second margin. For example, a recommended
                            // 600000 ms with 120000 ms elapsed gives 481000 ms. With no
                            // recommended time, the item count times the current allocatedTime is
                            // used instead.
                            allocatedTime = (if (recommendedTime == 0L)
                                (mContentItems?.size ?: 0) * allocatedTime - elapsedTime + 1000
                            else
                                recommendedTime - elapsedTime + 1000)
                            runningTimer = getQuestionTimer_2()
                        } else {
                            // When a quiz request exists, the content view is not initialised here
                            // but left to the quiz creation path.
                            createQuizInstance(createRequestModel=createRequestModel!!)
                        }
                    }
                } else {
                    mCurrentPosition = mSequenceResponse.currentIndex
                    allocatedTime = (if (recommendedTime == 0L)
                        (mContentItems?.size ?: 0) * allocatedTime - elapsedTime + 1000
                    else
                        recommendedTime - elapsedTime + 1000)
                    runningTimer = getQuestionTimer_2()
                }
                if (createRequestModel == null) initContentView()


            } else {
                // The section review flag is consumed once, and the rest of the state restore is
                // skipped.
                if (isSectionReview) {
                    isSectionReview = false
                    initContentView()
                    return
                }

                if (intent != null) {

                    // An explicit position in the intent takes priority over the saved state.
                    if (intent.hasExtra("currentPosition")) {
                        mCurrentPosition = intent.getIntExtra("currentPosition", 0)
                        allocatedTime = intent.getLongExtra("allocatedTime", 0)
                        runningTimer = intent.getLongExtra("RTIMER", 0)
                    } else if (mSavedInstanceState != null) {
                        mCurrentPosition = mSavedInstanceState!!.getInt("POS", 0)
                        allocatedTime = mSavedInstanceState!!.getLong("TIMER")
                        runningTimer = mSavedInstanceState!!.getLong("RTIMER")

                    }
                } else if (mSavedInstanceState != null) {
                    mCurrentPosition = mSavedInstanceState!!.getInt("POS")
                    allocatedTime = mSavedInstanceState!!.getLong("TIMER")
                    runningTimer = mSavedInstanceState!!.getLong("RTIMER")
                }

                if (mSavedInstanceState != null) {
                    val collectionType = object : TypeToken<ArrayList<ContentItemsModel>>() {

                    }.type
                    // The saved list replaces the one parsed from the intent, since it reflects
                    // the current session.
                    mContentItems = Gson().fromJson(mSavedInstanceState?.getString("CONLIST", ""), collectionType)
                }
                if (mContentItems == null || mContentItems!=null && mContentItems?.size==0){
                    GeneralUtil.appendLog(baseContext, mSequenceResponse.toString(), mSharedUtil)
                    isContentAvailable = false
                    return
                }

                // Keeps the question item index in step with the restored position.
                mCurrentQuestionItemPosition = mCurrentPosition
                initContentView()
                setToItem(mCurrentPosition)
                if (!isTwoPane)
                    showDetailedGuidanceBottomBar(mCurrentPosition)

                // Fragments still attached under these tags after recreation are reopened so their
                // content matches the restored item.
                if (supportFragmentManager.findFragmentByTag("LV") is LabValuesfragment) {
                    openLabValues()
                }
                if (supportFragmentManager.findFragmentByTag("DG") is DetailedGuidanceFragment) {
                    val question = OfflineDataSet.getQuestion(mContentItems!!.get(mCurrentPosition).id)
                    // Only the first item's explanation is shown.
                    question?.let { question -> showDetailedGuidanceFragment(question.itemList!![0].explanation, true) }
                }
            }


        } else {
            showEmptyContentDialog()
        }
    }

    /**
     * A null recipe skips the request and builds the view directly.
     */
    fun getAssignmentQuizInstance(sequenceRecipe:SequenceRecipeModel?) {
        if (sequenceRecipe!=null){
            val arrayListFIT =CreateSequenceArrayModel()

            val c =  DateUtil.getCurrentTimeStampToInstant()
            val timeStamp = c.toString()
            val createSequenceRequest= CreateSequenceRequest(sequenceRecipe,timeStamp)
            val receipeV3Request=ReceipeDataV3Request(createSequenceRequest)
            // User and product fields are filled in from preferences before the request list is
            // sent.
            sequenceRecipe.product_code=mSharedUtil.getString("product_code","")
            sequenceRecipe.program_code=mSharedUtil.getString("program_code","")
            sequenceRecipe.enrollment_id=mSharedUtil.getString("enrollment_id","")
            sequenceRecipe.collection_name= collName.toString()
            sequenceRecipe.referrer= Referrer()
            arrayListFIT.add(receipeV3Request)

            Log.i("AssignmentQuizInstanceCreatedReq", Gson().toJson(arrayListFIT).toString())
            var productCode: String? = mSharedUtil.getString("product_code", null)
            getAssignmentReadingViewModel().getAssignmentQuizInstance(
                productCode,
                arrayListFIT
            ) { serviceResponse, response ->

                if (serviceResponse.isSuccess) {

                    Log.i("AssignmentQuizInstanceCreatedRes", java.lang.String.valueOf(response))
                    // The new sequence is cached so a later loadUI can rebuild it from
                    // "current_sequence_model". Nothing is stored when the call fails.
                    mSharedUtil.putString("current_sequence_id", response!!.id)
                    mSharedUtil.putString("current_section_id", (response.sections[0] as Sections).id)
                    mSharedUtil.putString("current_sequence_model", Gson().toJson(response))
                    mSequenceResponse = response
                    mSharedUtil.putInt("quiz_time_per_question", (mSequenceResponse.sections[0] as Sections).timer_recipe.question_suggested_time)
                    getContentList(response.id,(response.sections[0] as Sections).id)

                }


            }
        }else{
            initContentView()
        }
    }

    /**
     * Flattens the list. An entry holding several items becomes one entry per item, each marked
     * sequential. OfflineDataSet gets a map from item position to its index within the group,
     * keyed by the group's id. For example, items at positions 5, 6 and 7 become three entries and
     * the map {5:0, 6:1, 7:2}.
     */
    private fun resortContentList(data: ArrayList<ContentItemsModel>) {
        try {
            val newItems = ArrayList<ContentItemsModel>()
            for (i in data.indices) {
                val item = data[i]
                if (item.items.size > 1) {
                    val result = HashMap<Int, Int>()
                    val itemsList = ArrayList(item.items)
                    for (j in itemsList.indices) {
                        val newModel = ContentItemsModel(item)
                        val itemList = ArrayList<ItemList>()
                        itemsList[j].set_sequential(true)

                        itemList.add(itemsList[j])
                        newModel.items.clear()
                        newModel.items = itemList
                        newItems.add(newModel)
                        result[itemsList[j].position] = j
                    }
                    OfflineDataSet.setSequentialSet(result, item.id)

                } else {
                    newItems.add(item)
                }
            }
            // newItems is fully built before clearing, because data is normally this same list and
            // clearing first would empty the loop source.
            mContentItems!!.clear()
            mContentItems!!.addAll(newItems)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Review mode or an already seen explanation uses the review timer; otherwise the test timer
     * is used. Returns 0 when the current item has no interaction or timers.
     */
    private fun getQuestionTimer_2(): Long {

        if(isReviewMode()){
            return if (mContentItems!![mCurrentPosition].items[0].interaction != null &&
                    mContentItems!![mCurrentPosition].items[0].interaction?.timers != null)
                mContentItems!![mCurrentPosition].items[0].interaction?.timers?.review ?: 0
            else 0
        }
        if (isExplanationSeen()) {
            return if (mContentItems!![mCurrentPosition].items[0].interaction != null &&
                    mContentItems!![mCurrentPosition].items[0].interaction?.timers != null)
                mContentItems!![mCurrentPosition].items[0].interaction?.timers?.review ?: 0
            else 0
        }
        return if (mContentItems!![mCurrentPosition].items[0].interaction != null &&
                mContentItems!![mCurrentPosition].items[0].interaction?.timers != null)
            mContentItems!![mCurrentPosition].items[0].interaction?.timers?.test ?: 0
        else 0

    }
}
