package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.util.Log
import android.view.ActionMode
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.CreateSequence
import kaplan.usurp.medical.model.CreateSequenceArray
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.ReceipeDataV3
import kaplan.usurp.medical.model.Referrer
import kaplan.usurp.medical.model.RequestModel.CQAssessmentRecipe
import kaplan.usurp.medical.model.RequestModel.CQReferrer
import kaplan.usurp.medical.model.RequestModel.CreateContents
import kaplan.usurp.medical.model.RequestModel.CreateQuizRequest
import kaplan.usurp.medical.model.RequestModel.Patch
import kaplan.usurp.medical.model.RequestModel.SelectContents
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener,
        TestUIQuestionFragmentBase.OnFragmentInteractionListener,
        ConnectivityReceiver.ConnectivityReceiverListener {

    @JvmField
    @Inject
    var mTestUIModel: TestUiViewModel? = null

    @JvmField
    @Inject
    var createQuizViewModel: CreateQuizViewModel? = null

    private var elapsedTime: Long = 0
    var isQuizEnded = false

    private lateinit var mBuilder: android.app.AlertDialog.Builder
    private lateinit var alert: android.app.AlertDialog
    private var isGettingEnded = false

    private var allocatedTime: Long = 0
    lateinit var mSharedUtil: SharedPreferencesUtil
    var mContentItems: ArrayList<ContentItemsModel>? = null
    private var fromAssignment = false
    private var recommendedTime: Long = 0
    var runningTimer: Long = 0

    lateinit var mSequenceResponse: CreateQuizResponse
    var isContentAvailable = false
    var mCurrentPosition = 0

    companion object {
        /**
         * This must be called before the content view is inflated, since Android applies a theme
         * only to views created after setTheme.
         */
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            activity.setTheme(if (isReverse) R.style.ReverseColorOn else R.style.ReverseColorOff)
        }
    }

    abstract fun onActionModeStartedBasedOnBuild(mode: ActionMode)

    abstract fun loadUI()

    abstract fun setVisibilityOfFlagLayout()

    abstract fun setVisibilityOfQuestionCountSpinner()

    abstract fun setVisibilityOfQuizQuestionCountSpinnerText()

    abstract fun setVisibilityOfRLLabValues()

    abstract fun setVisibilityOfRLLabValuesForTab()

    abstract fun setVisibilityOfRLLabValuesForTabUI()

    private fun getContentList(sequenceId: String, sectionId: String) {
        CustomLoaderDialog.showLoader(this)
        // One timestamp is shared by all four entries, so they carry the same time.
        val currentTimeStamp = LocalDateTime.now()
        val listOfContents: ArrayList<CreateContents> = ArrayList()
        // Assignments select contents from "section-1" and other quizzes from "qbank". The
        // selection goes before the patches that reset currentSectionId, currentIndex and
        // furthestIndex to the start.
        listOfContents.add(CreateContents(SelectContents(if (fromAssignment) "section-1" else "qbank", currentTimeStamp.toString())))
        listOfContents.add(CreateContents(patch = Patch("add", "/currentSectionId", sectionId, currentTimeStamp.toString())))
        listOfContents.add(CreateContents(patch = Patch("add", "/currentIndex", 0, currentTimeStamp.toString())))
        listOfContents.add(CreateContents(patch = Patch("add", "/furthestIndex", 0, currentTimeStamp.toString())))

        // The sequence id and section id must come from a quiz instance already created on the
        // server. Both callers pass the values they have just stored in shared preferences.
        mTestUIModel!!.getQuestionContentList(listOfContents, sequenceId) { s, t ->
            if (s.isSuccess) {
                CustomLoaderDialog.showLoader(this)
                Log.i("QuizContentList", Gson().toJson(t))
                OfflineDataSet.reset()
                Log.e("TestResult", t.toString())
                // The instance is fetched again after the contents are set, so the stored sequence
                // model includes the selected contents. The loader is hidden here only on failure.
                createQuizViewModel?.getExistingQuizInstance(sequenceId) { success, result ->
                    if (success.isSuccess) {
                        Log.i("CreateQuizInstanceCreated", result.toString())
                        if (result != null) {
                            updateQuizInstanceResponse(result)
                        }
                    } else {
                        CustomLoaderDialog.hideLoader()
                    }
                }
            } else {
                // On failure the server payload, or "Empty Content" when it is null, is logged
                // before the empty-content dialog is shown.
                val tempString: String = if (t == null) {
                    "Empty Content"
                } else {
                    t.toString()
                }
                GeneralUtil.appendLog(this.baseContext, tempString, mSharedUtil)

                this.isContentAvailable = false
                showEmptyContentDialog()
            }
        }
    }

    /**
     * This throws if sections is empty. The catch only prints the exception, so the quiz then
     * never starts.
     */
    private fun updateQuizInstanceResponse(result: CreateQuizResponse) {
        try {
            CustomLoaderDialog.showLoader(this)

            // These keys are written in the same order by every path that creates or reloads an
            // instance: sequence id, then first section id, then the whole response as JSON.
            mSharedUtil.putString("current_sequence_id", result.id)
            mSharedUtil.putString("current_section_id", result.sections[0].id)
            mSharedUtil.putString("current_sequence_model", Gson().toJson(result))

            OfflineDataSet.reset()
            mSequenceResponse = result
            startQuiz(result.sections[0].contents)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun startQuiz(contents: ArrayList<ContentItemsModel>?) {
        object : TypeToken<ArrayList<ContentItemsModel>>() {}.type

        mContentItems = contents
        // A null or empty list skips the timer setup and initContentView, leaving
        // isContentAvailable false.
        if (contents == null || contents.size == 0) {
            GeneralUtil.appendLog(this.baseContext, contents.toString(), mSharedUtil)
            isContentAvailable = false
        } else {
            resortContentList(mContentItems!!)

            // Time already spent comes from the launching intent and defaults to 0, so a fresh
            // quiz gets the full budget.
            elapsedTime = intent.getLongExtra("TIME", 0L)
            // The starting question index comes from the server's sequence, so mSequenceResponse
            // must be set before startQuiz runs.
            mCurrentPosition = mSequenceResponse.currentIndex
            allocatedTime = mSharedUtil.getInt("quiz_time_per_question", 0).toLong()
            // The stored value is the server's; the fallback below only feeds the allocated time
            var recommendedTime = GeneralUtil.getRecommendedTime(contents, allocatedTime.toInt())
            this.recommendedTime = recommendedTime

            // Both branches end in the same sum: the remaining time is the total budget minus the
            // time already used, plus 1000. Only the way a missing total is filled in differs.
            allocatedTime = if (allocatedTime != 0L || recommendedTime != 0L) {
                if (recommendedTime == 0L) {
                    // With no total from the content but a per-question value, the total is that
                    // value times the item count. For example, 90000 per question and 10 items
                    // gives 900000; with 30000 already elapsed the result is 871000.
                    recommendedTime = allocatedTime * mContentItems!!.size
                }
                // The local recommendedTime may change above, but this.recommendedTime keeps the
                // value read before the fallback.
                recommendedTime - elapsedTime + 1000
            } else {
                if (recommendedTime == 0L) {
                    // With no per-question value and no total, each item gets 90000. For 10 items
                    // and nothing elapsed this gives 900000 + 1000 = 901000.
                    recommendedTime = (mContentItems!!.size * 90000).toLong()
                }
                recommendedTime - elapsedTime + 1000
            }

            runningTimer = questionTimer_2
            initContentView()
        }
    }

    fun getAssignmentQuizInstance(sequenceRecipe: SequenceRecipe?) {
        if (sequenceRecipe != null) {
            val sequenceArray = arrayOf(CreateSequence(sequenceRecipe = sequenceRecipe, initiated_on = DateUtil.getCurrentTimeStampToInstant().toString()))
            val receipeDataV3 = ReceipeDataV3(sequenceArray.first())
            // The product, program and enrollment codes are written into sequenceRecipe after it
            // is wrapped. They reach the request only if the wrapper refers to the same object.
            sequenceRecipe.product_code = mSharedUtil.getString("product_code", "")
            sequenceRecipe.program_code = mSharedUtil.getString("program_code", "")
            sequenceRecipe.enrollment_id = mSharedUtil.getString("enrollment_id", "")
            sequenceRecipe.referrer = Referrer()
            val createSequenceArray = CreateSequenceArray()
            createSequenceArray.add(receipeDataV3)
            Log.i("createSequenceArray", Gson().toJson(createSequenceArray).toString())
            createQuizViewModel!!.getAssignmentQuizInstance(createSequenceArray) { success, result ->
                if (success.isSuccess) {
                    Log.i("AssignmentQuizInstanceCreated", result.toString())

                    mSharedUtil.putString("current_sequence_id", result!!.id)
                    mSharedUtil.putString("current_section_id", result.sections[0].id)
                    mSharedUtil.putString("current_sequence_model", Gson().toJson(result))

                    mSequenceResponse = result
                    // The per-question time is stored before contents are requested, because
                    // startQuiz reads it back as allocatedTime.
                    mSharedUtil.putInt("quiz_time_per_question", mSequenceResponse.sections[0].timer_recipe.question_suggested_time)
                    getContentList(result.id, result.sections[0].id)
                }
            }
        } else {
            // A null recipe skips the network calls and goes straight to the content view.
            initContentView()
        }
    }

    fun createQuizInstance(data: CreateRequestModel?) {
        // The loader is shown even when data is null. The null branch only calls initContentView.
        CustomLoaderDialog.showLoader(this)
        if (data != null) {
            // This assumes "recipe_data" holds a valid ReceipeData JSON. With the empty default,
            // fromJson gives no model and the next line throws.
            val model = Gson().fromJson(mSharedUtil.getString("recipe_data", ""), ReceipeData::class.java)
            val assessmentRecipeTemp = CQAssessmentRecipe()
            assessmentRecipeTemp.max_theta = model.recipe.max_theta
            assessmentRecipeTemp.min_theta = model.recipe.min_theta
            assessmentRecipeTemp.item_pool_name = model.recipe.item_pool_name
            assessmentRecipeTemp.name = model.recipe_name
            assessmentRecipeTemp.type = model.recipe_type
            val tempList = TaxonomyTagsHelper.getRecipeTags(KaptestToken.getMGlobalTaxonomyList(), data.selectedDifficultyType)
            // Selected topics are reset right after the recipe tags are built from them, so a
            // later quiz starts with none selected.
            GeneralUtil.resetSelectedTopics()
            Log.i("Request", tempList.toString())
            val createQuizRequestModel = CreateQuizRequest()
            createQuizRequestModel.title = data.quizName
            createQuizRequestModel.tutorMode = data.tutorMode
            createQuizRequestModel.timerMode = data.timerMode
            createQuizRequestModel.recipe_name = model.recipe_name
            createQuizRequestModel.product_code = mSharedUtil.getString("product_code", "")
            createQuizRequestModel.program_code = mSharedUtil.getString("program_code", "")
            createQuizRequestModel.enrollment_id = mSharedUtil.getString("enrollment_id", "")
            createQuizRequestModel.recipe_type = model.recipe_type
            createQuizRequestModel.assessment_recipe = assessmentRecipeTemp
            createQuizRequestModel.sections = model.sections
            createQuizRequestModel.taxonomy_uris = model.taxonomy_uris
            createQuizRequestModel.config_uri = model.config_uri
            createQuizRequestModel.referrer = CQReferrer()

            // The batch size and max_questions are fixed at 1000. Only min_questions reflects the
            // count the user chose, and shuffle is always on.
            createQuizRequestModel.sections[0].selection_recipe.batch_size = 1000
            createQuizRequestModel.sections[0].selection_recipe.content_constraints = tempList
            createQuizRequestModel.sections[0].selection_recipe.max_questions = 1000
            createQuizRequestModel.sections[0].selection_recipe.min_questions = data.questionCount
            createQuizRequestModel.sections[0].selection_recipe.shuffle = true
            // Item sources are reordered by the chosen question type. This list is read back from
            // the request, so sections must already be assigned.
            createQuizRequestModel.sections[0].selection_recipe.item_sources = TaxonomyTagsHelper.sortList(createQuizRequestModel.sections[0].selection_recipe.item_sources, data.selectedQuestionType)

            Log.i("Request", Gson().toJson(createQuizRequestModel).toString())

            createQuizViewModel!!.getQuizInstance(createQuizRequestModel) { success, result ->
                if (success.isSuccess) {
                    CustomLoaderDialog.showLoader(this)
                    Log.i("CreateQuizInstanceCreated", result.toString())

                    mSharedUtil.putString("current_sequence_id", result!!.id)
                    mSharedUtil.putString("current_section_id", result.sections[0].id)
                    mSharedUtil.putString("current_sequence_model", Gson().toJson(result))

                    mSequenceResponse = result

                    mSharedUtil.putInt("quiz_time_per_question", mSequenceResponse.sections[0].timer_recipe.question_suggested_time)
                    getContentList(result.id, result.sections[0].id)
                }
            }
        } else {
            initContentView()
        }
    }

    fun showTestExpiredDialog() {
        try {
            // A new builder and dialog are made on every call, replacing the alert field. The OK
            // handler then dismisses the newest dialog.
            mBuilder = android.app.AlertDialog.Builder(this)
            mBuilder.setMessage(getString(R.string.dialog_message_test_expired))
            mBuilder.setPositiveButton(getString(R.string.ok)) { _, _ ->
                isQuizEnded = true
                alert.dismiss()
                quizEndBlockInteractions()
                isGettingEnded = true
            }
            alert = mBuilder.create()
            // The dialog can't be dismissed by touching outside it or by pressing back. OK is the
            // only way out, and it marks the quiz as ended.
            alert.setCanceledOnTouchOutside(false)
            alert.setCancelable(false)
            if (!alert.isShowing) {
                alert.setTitle(R.string.dialog_header_test_expired)
                alert.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Any touch restarts the idle timer. It is stopped first so that only one timer is pending.
     */
    override fun onUserInteraction() {
        try {
            super.onUserInteraction()
            CustomAppIdle.stopHandler()
            CustomAppIdle.startHandler()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
