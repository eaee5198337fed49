package kaplan.usurp.medical.views.activities

import android.app.Activity
import android.content.Intent
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.time.LocalDateTime
import java.util.Locale
import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.RequestModel.CQAssessmentRecipe
import kaplan.usurp.medical.model.RequestModel.CQReferrer
import kaplan.usurp.medical.model.RequestModel.CreateContents
import kaplan.usurp.medical.model.RequestModel.CreateQuizRequest
import kaplan.usurp.medical.model.RequestModel.Patch
import kaplan.usurp.medical.model.RequestModel.SelectContents
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import org.jsoup.Jsoup

abstract class LPTestActivityBase : AppCompatActivity(), View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener,
    TextToSpeech.OnInitListener {
    private var mSpeechLength = 0
    private var tts: TextToSpeech? = null
    private var mCurrentSpeechPosition: Int = 0
    private var allocatedTime: Long = 0
    private var recommendedTime: Long = 0
    private var runningTimer: Long = 0
    private var isContentAvailable: Boolean = true
    private var mCurrentPosition: Int = 0
    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var elapsedTime: Long=0
    lateinit var mSharedUtil: SharedPreferencesUtil

    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel

    @Inject
    lateinit var mTestUIModel: TestUiViewModel

    fun startAudio(mTextToSpeech: String?) {
        // Tapping while speech is playing stops it instead of restarting it, so this method works
        // as a toggle. tts must already be created or the !! throws.
        if (tts!!.isSpeaking) {
            tts?.stop()
            LogFBEvent_TextToSpeech(0)
        } else {
            // Null or empty input does nothing and logs no event.
            if ((mTextToSpeech != null) && mTextToSpeech.isNotEmpty()) {
                // The input may hold HTML. Jsoup reduces it to visible text so markup is not read
                // aloud.
                val doc: org.jsoup.nodes.Document = Jsoup.parse(mTextToSpeech)
                val text= doc.text()
                speakSpeech(text)
                LogFBEvent_TextToSpeech(1)
            }
        }
    }

    fun isSpeaking(): Boolean {
        return tts!!.isSpeaking
    }

    fun stopAudio() {
        if (tts!!.isSpeaking) {
            tts?.stop()
        }
        mCurrentSpeechPosition = -1
    }

    override fun onInit(status: Int) {
        if (status == TextToSpeech.SUCCESS) {
            // A missing or unsupported US English voice is only logged. Later speak calls still go
            // ahead.
            val result = tts?.setLanguage(Locale.US)
            if (result == TextToSpeech.LANG_MISSING_DATA || result == TextToSpeech.LANG_NOT_SUPPORTED) {
                Log.e("TTS", "The Language specified is not supported!")
            }

        } else {
            Log.e("TTS", "Initialization Failed!")
        }
    }




    private fun speakSpeech(speech: String) {
        // Speak sentence by sentence, skipping those already spoken
        val mutItem = speech.split(Regex("\\."))
            .dropLastWhile { it.isEmpty() }

        val items = mutItem.toTypedArray()

        mSpeechLength = items.size
        for (i in items.indices) {
            // Sentences at or before mCurrentSpeechPosition are skipped. stopAudio sets it to -1,
            // so the next call speaks from the first sentence.
            if(i>mCurrentSpeechPosition){

                // The first sentence flushes whatever is still queued and the rest are appended
                // behind it. Each utterance id is the sentence index.
                if (i == 0) {
                        tts!!.speak(
                            items[i].trim { it <= ' ' },
                            TextToSpeech.QUEUE_FLUSH,
                            null,
                            i.toString()
                        )
                } else tts!!.speak(
                    items[i].trim { it <= ' ' },
                    TextToSpeech.QUEUE_ADD,
                    null,
                    i.toString()
                )
            }
        }
    }

    private fun isFlashcardEnabled(): Boolean {
        val navigationSet = OfflineDataSet.getNavList()

        if (navigationSet != null)
            for (navItem in navigationSet) {
                val str = navItem.component1()
                val enabledCRN = navItem.component3()
                // The !! throws if an entry has a null enabled flag, even after a matching item
                // was seen earlier.
                if (enabledCRN!!) {
                    // Any enabled entry whose name contains "flashcards" counts, not only an exact
                    // match.
                    if (str!!.contains("flashcards")) {
                        return true
                    }
                }
            }

        return false
    }
    private fun createQuizInstance(createRequestModel: CreateRequestModel?) {
        CustomLoaderDialog.showLoader(this)
        if (createRequestModel != null) {
            // This expects "recipe_data" to hold valid recipe JSON. An empty stored value makes
            // Gson return null, and the next line then throws.
            val recipeData =
                Gson().fromJson(mSharedUtil.getString("recipe_data", ""), ReceipeData::class.java)
            val taxonomyUris = recipeData.component2()
            val type = recipeData.component3()
            val recipeName =recipeData.component9()
            val assesmentRecipe = recipeData.component13()
            val sectionDetails = recipeData.component14()
            val taxonomyUri = recipeData.component15()
            val assessment = CQAssessmentRecipe()
            assessment.max_theta = assesmentRecipe.max_theta
            assessment.min_theta = assesmentRecipe.min_theta
            assessment.item_pool_name = assesmentRecipe.item_pool_name
            assessment.name = recipeName
            assessment.type = type

            val taxonomyTags = TaxonomyTagsHelper.getRecipeTags(
                KaptestToken.mGlobalTaxonomyList,
                createRequestModel.selectedDifficultyType
            )


            // Selected topics are cleared once the tags for this request have been built from
            // them.
            GeneralUtil.resetSelectedTopics()
            Log.i("Request", taxonomyTags.toString())
            val instanceModel = CreateQuizRequest()
            instanceModel.title = createRequestModel.quizName
            instanceModel.tutorMode = createRequestModel.tutorMode
            instanceModel.timerMode = createRequestModel.timerMode
            instanceModel.recipe_name= recipeName
            instanceModel.product_code=mSharedUtil.getString("product_code", "")
            instanceModel.program_code=mSharedUtil.getString("program_code", "")
            instanceModel.enrollment_id=  mSharedUtil.getString("enrollment_id", "")
               instanceModel.recipe_type = type
               instanceModel.assessment_recipe = assessment
            instanceModel.sections = sectionDetails
            instanceModel.taxonomy_uris = taxonomyUris
            instanceModel.config_uri = taxonomyUri
            instanceModel.referrer = CQReferrer()
            // Only the first section's selection recipe is tuned, so sectionDetails must not be
            // empty. Batch size and the question ceiling are fixed at 1000, while the minimum
            // comes from the requested question count.
            sectionDetails[0].selection_recipe.batch_size = 1000
            sectionDetails[0].selection_recipe.content_constraints = taxonomyTags
            sectionDetails[0].selection_recipe.max_questions = 1000
            sectionDetails[0].selection_recipe.min_questions = createRequestModel.questionCount
            sectionDetails[0].selection_recipe.shuffle = true
            // The item sources are reordered according to the selected question type before the
            // request is sent.
            sectionDetails[0].selection_recipe.item_sources =
                TaxonomyTagsHelper.sortList(
                    sectionDetails[0].selection_recipe.item_sources,
                    createRequestModel.selectedQuestionType
                )
            Log.i("Request", Gson().toJson(instanceModel).toString())
            createQuizViewModel.getQuizInstance(instanceModel) { isSuccess, data ->
                if (isSuccess.isSuccess) {
                    Log.i("CreateQuizInstanceCreated", data.toString())
                    // The sequence id, section id and model are saved before the content fetch, so
                    // a failure later still leaves them stored.
                    mSharedUtil.putString("current_sequence_id", data!!.id)
                    mSharedUtil.putString("current_section_id", data.sections[0].id)
                    mSharedUtil.putString("current_sequence_model", Gson().toJson(data).toString())
                    mSequenceResponse = data
                    // The per-question suggested time is taken from the first section and read
                    // back in startQuiz.
                    mSharedUtil.putInt("quiz_time_per_question", mSequenceResponse.sections[0].timer_recipe.question_suggested_time)
                    getContentList(data.id, data.sections[0].id)
                }
            }
        } else {
            // With no request model, the activity goes straight to the content view without
            // creating a quiz.
            initContentView()
        }
    }

    private fun getContentList(sequenceId: String?, sectionId: String?) {
        CustomLoaderDialog.showLoader(this)
        // Assignments use the "section1" section and all other quizzes use "qbank".
        val currentSectionId = if (mSharedUtil.getBoolean("LAUNCHASSIGNMENT", false)) "section1" else "qbank"
        val currentTime= LocalDateTime.now()
            val selectContent =
                SelectContents(currentSectionId, currentTime.toString())
        val currentSectionIdContent =
            Patch("add", "/currentSectionId", sectionId, currentTime.toString())
        val currentIndexIDContent = Patch("add", "/currentIndex", 0, currentTime.toString())
        val currentFurthestContent = Patch("add", "/furthestIndex", 0,  currentTime.toString())

        // One select entry is sent followed by JSON-Patch style adds that reset the current and
        // furthest index to 0. All of them share one timestamp.
        val list = listOf(
            CreateContents(selectContent),
            CreateContents(null, currentSectionIdContent),
            CreateContents(null, currentIndexIDContent),
            CreateContents(null, currentFurthestContent)
        )

        mTestUIModel.getQuestionContentList(list, sequenceId) { result, data ->
            if (result.isSuccess) {
                Log.i("QuizContentList", Gson().toJson(data))
                OfflineDataSet.reset()


                Log.e("TestResult", data.toString())
                // After contents are selected the instance is fetched again so the updated
                // sections and contents are used. The loader is hidden here only on failure.
                createQuizViewModel.getExistingQuizInstance(sequenceId) { isSuccess, data1 ->

                    if (isSuccess.isSuccess) {
                        Log.i("CreateQuizInstanceCreated", data1.toString())
                        if (data1 != null) {
                            updateQuizInstanceResponse(data1)
                        }
                    } else {
                        CustomLoaderDialog.hideLoader()
                    }
                }
            } else {
                val error = data?.toString()?:"Empty Content"
                GeneralUtil.appendLog(baseContext , error, mSharedUtil)
                // With no content available, the activity shows an empty-content dialog instead of
                // starting the quiz.
                isContentAvailable = false
                showEmptyContentDialog()
            }

        }
    }
    /**
     * Update Quiz Instance Response
     *
     * @param mSequenceResponse
     */
    private fun updateQuizInstanceResponse(mSequenceResponse: CreateQuizResponse) {
        // Any exception here, such as empty sections, is only printed, and the quiz is not
        // started.
        try {
            mSharedUtil.putString("current_sequence_id", mSequenceResponse!!.id)
            mSharedUtil.putString("current_section_id", mSequenceResponse.sections[0].id)
            mSharedUtil.putString("current_sequence_model", Gson().toJson(mSequenceResponse!!).toString())
            OfflineDataSet.reset()
            this.mSequenceResponse = mSequenceResponse

            startQuiz(mSequenceResponse.sections[0].contents)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Start Quiz Instance
     *
     * @param contentItem
     */
    private fun startQuiz(contentItem: ArrayList<ContentItemsModel>?) {

        val typeOfStart = object : TypeToken<ArrayList<ContentItemsModel>>() {}.type

        mContentItems = contentItem
        // Null or empty contents mark the quiz as having no content and return before the timer or
        // view setup.
        if (contentItem == null || contentItem.size == 0) {
            GeneralUtil.appendLog(baseContext , contentItem.toString(), mSharedUtil)
            isContentAvailable = false
            return
        }
        // resort the paper
        resortContentList(mContentItems!!)

        // "TIME" carries time already spent when a quiz is resumed and defaults to 0.
        elapsedTime = intent.getLongExtra("TIME", 0)
        mCurrentPosition = mSequenceResponse.currentIndex
        allocatedTime = mSharedUtil.getInt("quiz_time_per_question", 0).toLong()
        var recommendedTime = GeneralUtil.getRecommendedTime(contentItem, allocatedTime.toInt())
        // The field keeps the value as returned, including zero; only the local copy takes the
        // fallback.
        this.recommendedTime = recommendedTime
        if(recommendedTime==0L)
            recommendedTime = mContentItems!!.size * allocatedTime
        // Budget is the recommended total, falling back to questions × per-question time, minus
        // time already spent, plus 1000 of slack. Example: 10 questions at 60000 each with 120000
        // elapsed gives 600000 - 120000 + 1000 = 481000.
        allocatedTime = recommendedTime - elapsedTime + 1000
        runningTimer = getQuestionTimer_2()
        initContentView()

    }
    override fun onUserInteraction() {
        try {

            super.onUserInteraction()
            // Every touch restarts the idle handler, so the idle timeout counts from the last
            // interaction.
            CustomAppIdle.stopHandler()
            CustomAppIdle.startHandler()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    abstract fun openSectionReviewFragment()
    abstract fun showSectionReviewFragment()

    abstract fun reviewFlaggedQuestionsForNext()
    abstract fun reviewFlaggedQuestionsForPrevious()
    abstract fun reviewIncompleteQuestionForNext()
    abstract fun reviewIncompleteQuestionForPrevious()

    abstract fun getHandBookFromBundle(intent: Intent)
    abstract fun checkForHandbook(frag: Fragment)

    abstract fun handleNavigationVisible(visible: Int)


    abstract fun showQuizNameInHeaderForTablet()
    abstract fun setIsQuestionMarked(pos: Int)

    abstract fun addQuestionNavigator(spinnerItemList: ArrayList<QuestionSpinnerItem>)
    abstract fun openQuestionCountSpinner(status: Boolean)
    abstract fun showLockorEndDialog()

    abstract fun setUiOnConfigChange()

    abstract fun setUIBasedOnReverseColorMode()
    companion object {
        // This picks one of the two themes and should be called before the activity's views are
        // inflated.
        fun onActivityCreateSetTheme(activity: Activity, isReverse: Boolean) {
            if (isReverse)
                activity.setTheme(R.style.ReverseColorOn)
            else
                activity.setTheme(R.style.ReverseColorOff)
        }
    }
}
