/*
 * Base fragment for the quiz-creation screen: it holds the form state and turns it into a new or
 * resumed quiz, while subclasses supply the views and the screen-specific steps through open
 * hooks. The form state is the quiz name, the question count, and the checked question types,
 * difficulties and styles. onResume reads taxonomy rows from the local database and shows the
 * loader. setContentData then restores selections from preferences or from the view model, and
 * loadData picks a local-database or a recipe-plus-tag-stats network path; both paths end in
 * setValues and the loadCompleteData hook. Every text change and tile click runs isQuizReady,
 * which toggles the create button through the enable and disable hooks. Flags such as
 * isTimerModeOn, createQuizOrientationChanged and config_change_in_createquiz live in shared
 * preferences, and the companion flag IsTagStatAPILoaded is shared by all instances in the
 * process.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.InputFilter
import android.text.InputFilter.LengthFilter
import android.text.TextWatcher
import android.util.Log
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.AdapterView.OnItemClickListener
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.TypeAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.fragments.TaxonomyListDialog
import kaplan.usurp.medical.model.CreateQuizConfig
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.FilterList
import kaplan.usurp.medical.model.ProductConfig.Labels
import kaplan.usurp.medical.model.ProductConfig.QuestionTypeModel
import kaplan.usurp.medical.model.ProductConfig.TypeDataModel
import kaplan.usurp.medical.model.ProductConfig.TypeListDataModel
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyItemTopic
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyItemsDataModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyModelData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeModel
import kaplan.usurp.medical.model.TaxonomyDetailsModel
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.CustomGridView
import kaplan.usurp.medical.utils.DatabaseUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TaxonomyUtilClass
import kaplan.usurp.medical.utils.TaxonomyUtilClassBase
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.activities.TaxonomyListActivity

import kotlin.math.min

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import torneria.Taxonomy

/**
 * Both TaxonomyListDialog callbacks below ignore the list they receive and only re-run
 * setValuesToViews, so the dialog's selection has to reach this fragment's data by some other
 * route.
 */
open class CreateQuizFragmentBase : Fragment(),
    TaxonomyListDialog.OnOrganSystemDialog {
    /**
     * Assigned in onCreate; every method that reads or writes a preference flag relies on it, so
     * none of them may run before onCreate.
     */
    lateinit var mSharedUtil: SharedPreferencesUtil
    companion object {
        @JvmField
        var IsTagStatAPILoaded = false
    }

    /**
     * Without this call, the framework would not call onCreateOptionsMenu and
     * onOptionsItemSelected below, and the reset action would never appear.
     */
    init {
        // Required initial setup for fragment
        setHasOptionsMenu(true)
    }

    /**
     * Injected by field injection; it must be set before setContentData, setTotalQuestions, the
     * text watchers or any info sheet runs, because all of them read or write it.
     */
    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel

    @Inject
    lateinit var mTestUIModel: TestUiViewModel

    /**
     * One reference is shared by the no-selection, quiz-submitted and network dialogs; each show
     * replaces it, so the button lambdas dismiss whichever dialog was built last.
     */
    lateinit var alert: AlertDialog
    lateinit var mQuestionTypeDialog: BottomSheetDialog
    lateinit var mQuizTypeDialog: BottomSheetDialog
    lateinit var mQuestionStyleDialog: BottomSheetDialog
    lateinit var btnResumeQuiz: TextView
    lateinit var mDiffDividerLine: View
    var applicationComponent: ApplicationComponent? = null
    lateinit var mBtnCreateQuiz: Button
    lateinit var mBuilder: AlertDialog.Builder
    lateinit var mainLayout: LinearLayout
    lateinit var taxonomyView: LinearLayout
    /**
     * Sum of the counts of the checked question types, set in setTotalQuestions; the
     * question-count watcher lowers any larger entry to this value.
     */
    var availQue: Int = 0
    /**
     * Parsed from the max_no_questions preference, which defaults to "0". It caps the count field,
     * and its digit count sets the field's length filter.
     */
    var maxNoQuestions = 0
    var taxonomyItemsAdded = false
    lateinit var gridViewQuestionType: CustomGridView
    lateinit var gridViewDifficultyType: CustomGridView
    lateinit var gridViewQuestionStyle: CustomGridView
    lateinit var llDiffContentView: LinearLayout
    lateinit var llQuestionStyleContentView: LinearLayout
    lateinit var resumeLayout: RelativeLayout
    lateinit var tvQuestionTypeWarning: TextView
    lateinit var tvDifficultyTypeWarning: TextView
    lateinit var tvQuestionStyleWarning: TextView
    lateinit var mQuizTypeView: View
    lateinit var mQuizOptionsView: View
    lateinit var mQuizName: EditText
    lateinit var resumeQuiz: Button
    lateinit var layoutDialogResumeQuiz: LinearLayout
    lateinit var mSetQuestions: EditText
    lateinit var tvAvailableQuestions: TextView
    lateinit var mNoOfQuestionsLabel: TextView
    lateinit var tvLengthInfo: TextView
    lateinit var tvTimer: TextView
    lateinit var mTimerModeOnImg: ImageView
    lateinit var mTutorModeOnImg: ImageView
    lateinit var mTutorMode: LinearLayout
    lateinit var mTimerMode: LinearLayout
    lateinit var mTvSeeExplanation: TextView
    lateinit var mNumberOfQuizessInPauseState: TextView
    lateinit var optionsContentView: LinearLayout
    lateinit var mQuizType: ImageView
    lateinit var mQuizStyle: ImageView
    lateinit var mQuizOptions: ImageView
    lateinit var mImgTimer: ImageView
    lateinit var mCloseQuizType: ImageView
    lateinit var mCloseQuizOptions: ImageView
    lateinit var mDgImage: ImageView
    lateinit var view_questionStyle_divider: View

    lateinit var mBaseView: ScrollView
    /**
     * Set once the user confirms Start in the no-selection dialog, right before the in-progress
     * check runs.
     */
    var createQuizClicked = false
    var difficultyTypeCountList: MutableList<FilterList>? = null
    var questionStyleCountList: MutableList<FilterList>? = null
    var questionTypeCountList: MutableList<FilterList>? = null

    var firebaseAnalytics: FirebaseAnalytics? = null
    /**
     * Filled by onInProgressQuizCheck. resumeProgress and saveSequenceId read only index 0, and
     * both clear the list after a successful request.
     */
    var mProgressQuizList: MutableList<ProgressItems> = mutableListOf()
    private var mReceipeData: ReceipeData? = null
    /**
     * Fragment tag used in onResume to find a still-attached TaxonomyListDialog and reconnect its
     * listener.
     */
    var mTag: String? = ""
    /**
     * True while the quiz-submitted dialog is showing. It is saved as SHOW_QS so setContentData
     * can show the dialog again after the fragment is recreated.
     */
    private var showQuizSubmittedDialog = false
    var questionTypeModelList: MutableList<QuestionTypeModel> =
        mutableListOf()
    var difficultyTypeModelList: MutableList<Labels> =
        mutableListOf()
    var mQuestionTypeData: MutableList<TypeDataModel> =
        mutableListOf()
    var mDifficultyTypeData: MutableList<TypeDataModel> =
        mutableListOf()
    /**
     * The currConfig* objects are snapshots: settingDataOnOrientationChange writes them to the
     * view model, and settingDataFromViewModel reads them back.
     */
    private var currConfigQuestionType: TypeListDataModel =
        TypeListDataModel()
    private var currConfigDifficultyType: TypeListDataModel =
        TypeListDataModel()
    private var currTaxonomyModelData: TaxonomyModelData =
        TaxonomyModelData(mutableListOf())
    private var taxonomyItemsDataModel: TaxonomyItemsDataModel =
        TaxonomyItemsDataModel()
    private var mTaxonomyTypeModel: MutableList<TaxonomyTypeModel> =
        mutableListOf()

    private var taxonomyModelData: TaxonomyModelData =
        TaxonomyModelData(mutableListOf())
    var listTaxonomyModelData: MutableList<TaxonomyDetailsModel> =
        mutableListOf()
    var questionStyleList: MutableList<String> = mutableListOf()
    var mQuestionStyleData: MutableList<TypeDataModel> =
        mutableListOf()
    private var currConfigQuestionStyleType: TypeListDataModel =
        TypeListDataModel()
    /**
     * Reloaded in every onResume. When it is empty, neither the database path nor the tag-stats
     * path adds any taxonomy types.
     */
    private var taxonomySQLData: List<Taxonomy> = listOf()
    /**
     * Lateinit. onSaveInstanceState calls settingDataOnOrientationChange before serializing it, so
     * the property is always assigned at that point.
     */
    private lateinit var curConfig: CreateQuizConfig

    /**
     * retainInstance keeps this object, and so its fields, across configuration changes. Each
     * creation also resets timer mode to on and LAUNCHASSIGNMENT to false in preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            retainInstance = true
            mSharedUtil =
                SharedPreferencesUtil(requireActivity())
            mSharedUtil.putBoolean("isTimerModeOn", true)
            mSharedUtil.putBoolean("LAUNCHASSIGNMENT", false)

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }
    /**
     * Hook called from onResume; it does nothing here.
     */
    open fun setToolbarTitle(){

    }
    /**
     * Needs mQuizName and tvLengthInfo to be bound already; if they are not, the lateinit access
     * throws, is caught, and no property is set.
     */
    fun setComponentProperties() {
        try {
            mQuizName.setSingleLine(true)
            mQuizName.setMaxLines(1)
            tvLengthInfo.typeface =
                TextFormat.setOpenSanRegularTypeFace(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The label's current text is used as a format template. For example, a template with one %d
     * and a stored max of 50 yields that text with 50. A non-numeric stored max makes parseInt
     * throw; the catch then leaves the label and maxNoQuestions as they were.
     */
    fun setInitialContent() {
        try {
            mQuizName.setText(getQuizName())
            maxNoQuestions = Integer.parseInt (mSharedUtil.getString("max_no_questions", "0"))
            mNoOfQuestionsLabel.text = String.format(
                mNoOfQuestionsLabel.text.toString(),
                maxNoQuestions
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Waits three seconds on the main looper before resetting and re-enabling the button. Callers
     * start the next screen right after scheduling this, so the form is cleared behind that
     * screen.
     */
    fun resetScreen() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                resetToDefault()
                enableCreateQuizButton()
            }, 3000L)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The database read runs on the IO dispatcher, and the result is handed back on the main
     * thread because it builds views. Any failure is only printed.
     */
    fun onAddTaxonomyField() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val taxonomyData = DatabaseUtil.getAllTaxonomies()
                withContext(Dispatchers.Main) {
                    addTaxonomyFields(taxonomyData)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Hook; the base class does nothing with the taxonomy row.
     */
    open fun createDynamicTaxonomyTopicLevelSelection(taxonomyItem:Taxonomy){

    }

    /**
     * Order matters: the subclass hook fills createRequestModel first, the delayed reset is
     * scheduled, and then the filled model is passed to the navigation hook.
     */
    fun createNewQuiz() {
        try {
            createModelForNewQuiz()
            resetScreen()
            moveToTestActivityForNewQuiz(this.createRequestModel)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    open fun moveToTestActivityForNewQuiz(createRequestModel: CreateRequestModel){

    }
    open fun createModelForNewQuiz(){

    }

    open fun moveToTestActivityForResumeQuiz(createQuizResponse:CreateQuizResponse){

    }

    /**
     * Filled by the createModelForNewQuiz override and read by createNewQuiz straight after.
     */
    var createRequestModel = CreateRequestModel()


    /**
     * Callers reach this only with a non-empty list, because onInProgressQuizCheck checks the size
     * first. If the first item's id is null, no request is sent. On failure the loader is hidden
     * and the create button is enabled again.
     */
    private fun resumeProgress() {
        try {
            mProgressQuizList[0].id?.let {
                createQuizViewModel.getExistingQuizInstance(it) { serviceResponse, createQuizResponse ->
                    if (serviceResponse.isSuccess) {
                        Log.i(
                            "CreateQuizInstanceCreated",
                            createQuizResponse.toString()
                        )
                        createQuizResponse?.let { updateQuizInstanceResponse(it) }
                        resetScreen()
                    } else {
                        CustomLoaderDialog.hideLoader()
                        enableCreateQuizButton()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CustomLoaderDialog.hideLoader()
        }
    }

    /**
     * Stores the sequence id, the first section's id and the whole response as JSON before
     * navigating. If sections is empty, first() throws, the catch runs, and navigation is skipped.
     * Clearing mProgressQuizList keeps the same quiz from being resumed twice.
     */
    private fun updateQuizInstanceResponse(createQuizResponse: CreateQuizResponse) {
        try {
            mSharedUtil.putString(
                "current_sequence_id",
                createQuizResponse.id
            )
            mSharedUtil.putString(
                "current_section_id",
                createQuizResponse.sections.first().id
            )
            mSharedUtil.putString(
                "current_sequence_model",
                Gson().toJson(createQuizResponse)
            )
            OfflineDataSet.reset()
            mProgressQuizList.clear()
            moveToTestActivityForResumeQuiz(createQuizResponse)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hook that isQuizReady calls when every required field is valid; it does nothing here.
     */
    open fun enableCreateQuizButton(){

    }
    open fun disableCreateQuizButton(){

    }

    /**
     * The only step setValuesToViews takes, so every refresh in this class ends in this override.
     */
    open suspend fun loadCompleteData(){

    }

    /**
     * Sums the counts of the checked types; for example, checked counts 4 and 7 with an unchecked
     * 20 give availQue 11. The field then shows availQue when it is under 10. It shows the stored
     * count when that is under 10 and availQue is over 10, or the default when the stored count is
     * 0. Otherwise it shows the stored count. With availQue 11 and a stored 25, the watcher lowers
     * the field to 11.
     */
    fun setTotalQuestions() {
        try {
            // When the view model asks for a reset, the stored count goes back to the default
            // resource value before the cases below read it.
            if (createQuizViewModel.isResetDataRequired) {
                createQuizViewModel.questionCount = (
                    getString(
                        R.string.default_question_count
                    ).toInt()
                )
            }
            var sum = 0
            mQuestionTypeData.forEach {
                sum += if (it.isChecked == true) {
                    it.count ?: 0
                } else 0
            }
            availQue = sum
            tvAvailableQuestions.text = String.format(
                getString(R.string.available_question_count),
                availQue
            )
            val selectedQuestionCount =
                createQuizViewModel.questionCount
            val defaultQuestionCount =
                getString(R.string.default_question_count).toInt()
            mSetQuestions.setText(
                when {
                    // Exactly 10 available with a small stored count falls through to the else
                    // branch, not this one.
                    availQue < 10 -> availQue.toString()
                    selectedQuestionCount < 10 && availQue > 10 -> {
                        if (selectedQuestionCount > 0) {
                            selectedQuestionCount.toString()
                        } else {
                            defaultQuestionCount.toString()
                        }
                    }
                    else -> selectedQuestionCount.toString()
                }
            )
            // A red border marks a form with zero available questions.
            mSetQuestions.setBackgroundResource(
                if (availQue > 0) R.drawable.option_border
                else R.drawable.unselected_border_red
            )
            // The label shows the smaller of the two limits; for example, 11 available with a max
            // of 50 shows 11.
            val maxQuestionCount = min(availQue, maxNoQuestions)
            mNoOfQuestionsLabel.text =  getString(R.string.label_no_of_questions, maxQuestionCount)
            isQuizReady()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hook that fills the selections from preferences on a first launch; it does nothing here.
     */
    open fun loadTypeDataFromPreference(){

    }

    /**
     * State is saved only when the difficulty section is bound and hidden. Otherwise neither
     * CONFIG nor SHOW_QS is written, and the restore path finds SHOW_QS false.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            if (::llDiffContentView.isInitialized && llDiffContentView.visibility == View.GONE) {
                settingDataOnOrientationChange();
                outState.putSerializable(
                    "CONFIG",
                    this.curConfig
                )
                outState.putBoolean(
                    "SHOW_QS",
                    showQuizSubmittedDialog
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Copies the form and all selection lists into the view model so settingDataFromViewModel can
     * restore them. It also sets createQuizOrientationChanged to true.
     */
    private fun settingDataOnOrientationChange() {
        try {
            this.curConfig = CreateQuizConfig()
            curConfig.title = mQuizName.text.toString()
            curConfig.queCount = mSetQuestions.text.toString()
            this.curConfig.diffSelected = getDifficultTypeSelection()
            this.curConfig.typeSelected = getQuestionTypeSelection()
            this.curConfig.styleSelected = getQuestionStyleSelection()
            // Timer mode defaults to false here, although onCreate and resetToDefault store true.
            this.curConfig.timerMode =
                mSharedUtil.getBoolean("isTimerModeOn", false)
            this.curConfig.tutorMode =
                mSharedUtil.getBoolean("isTutorModeOn", false)
            createQuizViewModel.values = this.curConfig
            currConfigQuestionType = TypeListDataModel()
            currConfigQuestionType.listData = questionTypeDataSelection
            createQuizViewModel.questionTypeValues = (
                currConfigQuestionType
            )
            currConfigDifficultyType = TypeListDataModel()
            currConfigDifficultyType.listData = difficultyTypeDataSelection
            createQuizViewModel.difficultyTypeValues = (
                currConfigDifficultyType
            )
            currConfigQuestionStyleType = TypeListDataModel()
            currConfigQuestionStyleType.listData = questionStyleDataSelection
            createQuizViewModel.questionStyleValues = (
                currConfigQuestionStyleType
            )
            taxonomyItemsDataModel = TaxonomyItemsDataModel()
            taxonomyItemsDataModel.taxonomyType = getTaxonomyItemsDataModel()
            createQuizViewModel.taxonomyItems = taxonomyItemsDataModel
            currTaxonomyModelData = TaxonomyModelData(mutableListOf())
            currTaxonomyModelData.items = taxonomyModelData.items
            createQuizViewModel.currTaxonomyModelData = (
                currTaxonomyModelData
            )
            mSharedUtil.putBoolean("createQuizOrientationChanged", true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Question type dialog selection
    private val questionTypeDataSelection: MutableList<TypeDataModel>
        get() {
            return this.mQuestionTypeData
        }

    private fun setQuestionTypeDataSelection(listData: MutableList<TypeDataModel>) {
        this.mQuestionTypeData = listData
    }

    // Question style type dialog selection
    private val questionStyleDataSelection: MutableList<TypeDataModel>
        get() {
            return this.mQuestionStyleData
        }

    private fun setQuestionStyleDataSelection(listData: MutableList<TypeDataModel>) {
        this.mQuestionStyleData = listData
    }

    // Difficulty type dialog selection
    private val difficultyTypeDataSelection: MutableList<TypeDataModel>
        get() {
            return this.mDifficultyTypeData
        }

    private fun setDifficultyTypeDataSelection(listData: MutableList<TypeDataModel>) {
        this.mDifficultyTypeData = listData
    }

    /**
     * Same wrapper pattern, for the taxonomy type list.
     */
    private fun getTaxonomyItemsDataModel(): MutableList<TaxonomyTypeModel> {
        return this.mTaxonomyTypeModel
    }

    private fun setTaxonomyItemsDataModel(mTaxonomyTypeModel: MutableList<TaxonomyTypeModel>) {
        this.mTaxonomyTypeModel = mTaxonomyTypeModel
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.home_screen, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    /**
     * Builds a new component with a fresh CreateQuizModule on every call; this method does not
     * store the result.
     */
    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder().createQuizModule(
            CreateQuizModule()
        ).build()
    }

    /**
     * The reset action schedules resetToDefault. Every item, reset included, still falls through
     * to the superclass, whose value is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == R.id.action_reset) {
            hideLoader = true
            resetToDefault()
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Runs four steps in order. It reloads the global taxonomy list from the taxonomyModel
     * preference when that is non-empty. It fills the selections from preferences on a first
     * launch, or from the view model when restored. It then picks one data path. Last, it shows
     * the submitted dialog again if SHOW_QS was saved.
     */
    suspend fun setContentData(savedInstanceState: Bundle?) {


        try {
            // Gson needs the full generic type through a TypeToken; a plain class literal would
            // lose the element type of the list.
            val type = object : TypeToken<MutableList<TaxonomyDetailsModel?>?>() {

            }.type

            if (mSharedUtil.getString("taxonomyModel", "").isNotEmpty()) {
                listTaxonomyModelData =
                    Gson().fromJson<MutableList<TaxonomyDetailsModel>>(
                        mSharedUtil.getString("taxonomyModel", ""),
                        type
                    )
                KaptestToken.setMGlobalTaxonomyList(listTaxonomyModelData)
            }
            if (savedInstanceState == null) {
                loadTypeDataFromPreference()
            } else {
               settingDataFromViewModel()
            }
            if (mSharedUtil.getBoolean(
                    "config_change_in_createquiz",
                    false
                )
            ) {
                // Clearing the flag makes the next loadData fetch the recipe and tag stats again.
                // The preference flag is not reset here, and no data is loaded on this branch.
                IsTagStatAPILoaded = false
            } else if (savedInstanceState != null) {
                this.curConfig = CreateQuizConfig()
                this.curConfig = createQuizViewModel.values
                // A snapshot without both modes is not reapplied, so the data is loaded again
                // instead.
                if (this.curConfig.timerMode != null && this.curConfig.tutorMode != null) {
                    setTutorTimerVisibility()
                    mQuizName.setText(this.curConfig.title)
                    setValuesToViews()
                } else {
                    loadData()
                }

            } else {
                loadData()
            }
            if (savedInstanceState != null && savedInstanceState.getBoolean("SHOW_QS")) {
                quizSubmittedDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each selection list is replaced only when the stored list is non-empty, but
     * taxonomyModelData is replaced in every case.
     */
    private fun settingDataFromViewModel() {
        try {
            currConfigQuestionType = TypeListDataModel()
            currConfigQuestionType = createQuizViewModel.questionTypeValues
            if (currConfigQuestionType.listData.isNotEmpty()) {
                setQuestionTypeDataSelection(currConfigQuestionType.listData)
            }

            currConfigDifficultyType = TypeListDataModel()
            currConfigDifficultyType =
                createQuizViewModel.difficultyTypeValues
            if (currConfigDifficultyType.listData.isNotEmpty()) {
                setDifficultyTypeDataSelection(currConfigDifficultyType.listData)
            }

            currConfigQuestionStyleType = TypeListDataModel()
            currConfigQuestionStyleType =
                createQuizViewModel.questionStyleValues
            if (currConfigQuestionStyleType.listData.isNotEmpty()) {
                setQuestionStyleDataSelection(currConfigQuestionStyleType.listData)
            }

            taxonomyItemsDataModel = TaxonomyItemsDataModel()
            taxonomyItemsDataModel = createQuizViewModel.taxonomyItems

            if (taxonomyItemsDataModel.taxonomyType.isNotEmpty()) {
                setTaxonomyItemsDataModel(taxonomyItemsDataModel.taxonomyType)
            }

            currTaxonomyModelData = TaxonomyModelData(mutableListOf())
            currTaxonomyModelData =
                createQuizViewModel.taxonomyModelDataValues
            taxonomyModelData = currTaxonomyModelData
        } catch (Ex: Exception) {
            Ex.printStackTrace()
        }
    }

    /**
     * The touch listener hides the soft keyboard and returns false, so the scroll view still
     * handles the touch itself.
     */
    fun setComponentListeners() {
        try {
            mBaseView.setOnTouchListener { _: View?, _: MotionEvent? ->
                if (requireActivity().currentFocus != null) {
                    val imm =
                        requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(
                        requireActivity().currentFocus?.windowToken,
                        0
                    )
                }
                false
            }

            mSetQuestions.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // The length filter allows as many digits as maxNoQuestions has; for example, a
                // max of 250 allows 3. Any non-empty value is stored in the view model first. A
                // value above the max gets a red error. Zero gets an error but keeps the normal
                // border. A value above availQue is replaced by availQue, which fires this watcher
                // again. For example, with max 100 and 40 available, typing 75 becomes 40 and
                // takes the else branch.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    mSetQuestions.maxLines = 1
                    mSetQuestions.filters =
                        arrayOf<InputFilter>(LengthFilter(maxNoQuestions.toString().length))
                    if (s.isNotEmpty()) {
                        createQuizViewModel.questionCount = s.toString().toInt()
                    }
                    if (s.isNotEmpty()) {
                        when {
                            s.toString().toInt() >= maxNoQuestions + 1 -> {
                                mSetQuestions.setBackgroundResource(R.drawable.unselected_border_red)
                                mSetQuestions.error = "Max $maxNoQuestions questions!"
                            }
                            s.toString().toInt() == 0 -> {
                                mSetQuestions.setBackgroundResource(R.drawable.option_border)
                                mSetQuestions.error = "Count must exceed 0"
                            }
                            s.toString().toInt() > availQue -> {
                                mSetQuestions.setText(availQue.toString())
                            }
                            else -> {
                                mSetQuestions.setBackgroundResource(R.drawable.option_border)
                                mSetQuestions.error = null
                            }
                        }
                    } else if (s.isEmpty()) {
                        mSetQuestions.setBackgroundResource(R.drawable.unselected_border_red)
                        mSetQuestions.error = "Count must exceed 0"
                    }
                    isQuizReady()
                }

                override fun afterTextChanged(s: Editable) {}
            })
            mQuizName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                // Empty text gets a red border, an error and the hint. Whitespace-only text passes
                // here but fails the trimmed check in isQuizReady.
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    if (s.isEmpty()) {
                        mQuizName.setBackgroundResource(R.drawable.unselected_border_red)
                        mQuizName.error = getString(R.string.enter_quiz_name)
                        mQuizName.hint = getString(R.string.name_your_quiz)
                    } else {
                        mQuizName.setBackgroundResource(R.drawable.option_border)
                        mQuizName.error = null
                    }
                    isQuizReady()
                }

                override fun afterTextChanged(s: Editable) {}
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hook used on restore to show the tutor and timer state; it does nothing here.
     */
    open fun setTutorTimerVisibility(){

    }
    open fun loadQuestionStyleAdapter(typeSelected:Boolean){

    }

    open suspend fun layoutVisibility(){

    }

    fun hideQuestionStyleSection() {
        try {
            if (::llQuestionStyleContentView.isInitialized) {
                llQuestionStyleContentView.visibility = View.GONE
                view_questionStyle_divider.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun setErrorTextVisibility(){

    }

    /**
     * Underscores become spaces, and then each word is lowercased and its first letter
     * capitalized; for example, "MULTI_choice" gives "Multi Choice".
     */
    fun String.capitalizeWords(): String =
        this.replace("_", " ").split(" ").joinToString(" ") {
            it.lowercase(Locale.getDefault()).capitalize()
        }

    /**
     * Each click flips isChecked and restyles the tile at once. The reload is then posted to the
     * main looper with no delay, so it runs after the click handling returns.
     */
    fun loadDifficultyTypesAdapter(isNoTypeSelected: Boolean) {
        try {
            gridViewDifficultyType.adapter =
                TypeAdapter(
                    requireContext(),
                    mDifficultyTypeData,
                    isNoTypeSelected
                )
            gridViewDifficultyType.onItemClickListener =
                OnItemClickListener { _: AdapterView<*>?, v: View, pos: Int, _: Long ->
                    needToCheckProgressQuiz = false
                    val llQuestion = v.findViewById<LinearLayout>(R.id.ll_question_type)
                    val tvQuestion = v.findViewById<TextView>(R.id.text_question_type)
                    val imgTickQuestion =
                        v.findViewById<ImageView>(R.id.img_tick_question_type)
                    val t =
                        mDifficultyTypeData[pos]
                    if (mDifficultyTypeData[pos].isChecked == true) {
                        imgTickQuestion.visibility = View.GONE
                        tvQuestion.typeface =
                            TextFormat.setOpenSanRegularTypeFace(requireContext())
                        llQuestion.setBackgroundResource(R.drawable.unselected_border)
                        t.isChecked = false
                    } else {
                        imgTickQuestion.visibility = View.VISIBLE
                        tvQuestion.typeface =
                            TextFormat.setOpenSanSemiBoldTypeFace(
                                requireContext()
                            )
                        llQuestion.setBackgroundResource(R.drawable.create_quiz_color_border_background)
                        t.isChecked = true
                    }
                    mDifficultyTypeData[pos] = t
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The orientation flag is cleared before the reload, so this click is not
                        // flagged as a rotation.
                        mSharedUtil.putBoolean("createQuizOrientationChanged", false)
                        lifecycleScope.launch {
                            setValuesToViews()
                        }
                    }, 0L)
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * If any inserted character is a UTF-16 surrogate, as emoji outside the Basic Multilingual
     * Plane are, the whole inserted chunk is dropped. Returning null keeps the input unchanged.
     * The array replaces any filters set before, and the name is capped at 30 characters.
     */
    fun disableEmojiInTitle() {
        try {
            val filter = InputFilter { source, start, end, dest, dstart, dend ->
                for (i in start until end) {
                    val type = Character.getType(source[i])
                    if (type == Character.SURROGATE.toInt()) {
                        return@InputFilter ""
                    }
                }
                null
            }
            mQuizName.filters =
                arrayOf(filter, LengthFilter(30))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Set to false when a difficulty tile is clicked.
     */
    var needToCheckProgressQuiz = true
    var hideLoader = true

    /**
     * The button is enabled only if all of these hold: the trimmed name is non-empty, the count is
     * between 1 and maxNoQuestions inclusive, and at least one difficulty and one question type
     * are checked. For example, with max 100 a count of 100 passes, since 100 < 101. Question
     * style is not required. setErrorTextVisibility runs after either branch.
     */
    fun isQuizReady() {
        try {
            val stringNew = mQuizName.text.toString()

            if (stringNew.trim { it <= ' ' }.isNotEmpty() && mSetQuestions.text.toString().isNotEmpty()
                && mSetQuestions.text.toString().toInt() < (maxNoQuestions + 1) && getDifficultTypeSelection().size > 0
                && getQuestionTypeSelection().size > 0 && mSetQuestions.text.toString().toInt() > 0
            ) {
                enableCreateQuizButton()
            } else {
                disableCreateQuizButton()
            }
            setErrorTextVisibility()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Launches on IO and switches straight to Main, so checkForInProgress(true) runs on the main
     * thread inside the lifecycle scope.
     */
    fun preCheckInProgress(){
        try {
            lifecycleScope.launch(Dispatchers.IO) {
                withContext(Dispatchers.Main) {
                    checkForInProgress(true)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CustomLoaderDialog.hideLoader()
        }
    }
    open fun checkForInProgress(preCheck:Boolean) {

    }
    open fun hideQuizInProgressDialog(){

    }

    /**
     * Keeps items whose recipeType contains the stored qbank_selected_type; a null recipeType is
     * excluded, and an empty stored type matches every non-null one. When matches remain, the
     * first is resumed; otherwise the submitted dialog is shown.
     */
    internal fun onInProgressQuizCheck(response : List<ProgressItems>) {
        try {
            val selectedQuizTypes = mSharedUtil.getString("qbank_selected_type", "")
            mProgressQuizList = response.filter {
                it.recipeType?.contains(selectedQuizTypes) ?: false
            }.toMutableList()

            if (mProgressQuizList.size > 0) {
                resumeProgress()
            } else {
                quizSubmittedDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike resumeProgress, this only stores the sequence id and does not navigate. The list is
     * cleared only on success.
     */
    internal fun saveSequenceId() {
        try {
            mProgressQuizList[0].id?.let {
                createQuizViewModel.getExistingQuizInstance(it) { serviceResponse, response ->
                    if (serviceResponse.isSuccess) {
                        Log.i("CreateQuizInstanceCreated", response.toString())
                        mSharedUtil.putString(
                            "current_sequence_id",
                            response?.id
                        )
                        mProgressQuizList.clear()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Clears the type list and the taxonomy views before rebuilding, so the rows are not added
     * twice.
     */
    private fun loadTaxonomyTypes(){
        try {
            mTaxonomyTypeModel.clear()
            taxonomyView.removeAllViews()
            getTaxonomyDataFromDB()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getTaxonomyDataFromDB(){
        try {
            // Each database row becomes a TaxonomyTypeModel carrying the same id, title and name.
            mTaxonomyTypeModel.addAll(taxonomySQLData.map {
                TaxonomyTypeModel(
                    id = it.id,
                    title = it.title,
                    name = it.name
                )
            })

            // Tag stats are requested only when the database held taxonomy rows.
            if (taxonomySQLData.isNotEmpty()){
                callTagStatAPI()
            }
        }catch (Ex:Exception){
            Ex.printStackTrace()
        }
    }
    
    /**
     * Parses the recipe_data preference. Gson returns null for an empty string, so mReceipeData
     * stays null and callTagStatAPI takes its recipe-loading branch.
     */
    private fun loadRecipeFromDB()
    {
        try {
            mReceipeData = Gson().fromJson<ReceipeData>(
                mSharedUtil.getString("recipe_data", ""),
                ReceipeData::class.java
            )
            loadTaxonomyTypes()
        }catch (Ex:Exception){
            Ex.printStackTrace()
        }
    }
    /**
     * Online with tag stats already loaded, or offline, the local database is used. Online with
     * tag stats not yet loaded, the recipe and then the tag stats are fetched.
     */
    fun loadData() {
        try {
            if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                if (IsTagStatAPILoaded) {
                    loadTaxonomyFromDB()
                } else {
                    loadRecipeFromDB()
                }
            } else {
                loadTaxonomyFromDB()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the loader before anything else. With no recipe, the utility is asked to load one, but
     * the callback ignores the result, so this method does nothing more on that branch.
     */
    private fun callTagStatAPI() {
        CustomLoaderDialog.showLoader(requireActivity())
        try {
            if (mReceipeData != null) {
                val listTags: MutableList<String> =
                    onCreateTagsCallInput()
                Log.i("Waiting for getting the data", "")
                callAPI(listTags)
            } else {
                val taxonomyUtilClass: TaxonomyUtilClassBase =
                    TaxonomyUtilClass(
                        createQuizViewModel,
                        null,
                        null,
                        null,
                        null,
                        mSharedUtil
                    )
                taxonomyUtilClass.loadRecipeDataAPI { _, _ ->

                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * No request is sent unless the recipe, its assessment recipe and its item pool name are all
     * present. On success the views are filled in the lifecycle scope. A network error shows the
     * no-internet alert. Any other error re-enables touch. Both error branches hide the loader and
     * make the back button active again.
     */
    private fun callAPI(listTags: MutableList<String>) {
        try {
            mReceipeData?.assessment_recipe?.item_pool_name?.let {
                createQuizViewModel.getTagStats(it, listTags) { serviceResponse, _ ->
                    if (serviceResponse.isSuccess) {
                        Log.i("Waiting for getting the data", "")
                        lifecycleScope.launch {
                            onTagStatSuccess()
                        }
                    } else if (serviceResponse.isNetworkError) {
                        Log.i("Waiting for getting the data", "")
                        CustomLoaderDialog.hideLoader()
                        showNetworkAlertDialog()
                        mSharedUtil.putBoolean("backButtonInactive", false)
                    } else {
                        Log.i("Waiting for getting the data", serviceResponse.errorMessage.toString())
                        CustomLoaderDialog.hideLoader()
                        enableInteraction()
                        mSharedUtil.putBoolean("backButtonInactive", false)

                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Difficulty names come first, then the question styles. If the first addAll throws, the
     * styles are left out and the partial list is returned.
     */
    private fun onCreateTagsCallInput(): MutableList<String> {
        val listTags: MutableList<String> = mutableListOf()
        try {
            listTags.addAll(GeneralUtil.getDifficultyList(difficultyTypeModelList))
            listTags.addAll(questionStyleList)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return listTags
    }

    /**
     * Marking the flag true makes later online loadData calls take the local-database path until
     * something clears the flag again.
     */
    internal suspend fun onTagStatSuccess() {
        try {
            GeneralUtil.resetSelectedTopics()
            IsTagStatAPILoaded = true
            enableInteraction()
            setValues()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Orientation is locked only after the views are filled.
     */
    suspend fun setValues() {
        setValuesToViews()
        GeneralUtil.blockOrientation(requireActivity() as Activity)
    }

    /**
     * The single place views are refreshed: tile clicks, dialog callbacks, reset and both load
     * paths all call it.
     */
    suspend fun setValuesToViews() {
        loadCompleteData()
    }



    /**
     * Marks that a configuration change happened; retainInstance keeps the field state across it.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        mSharedUtil.putBoolean("createQuizOrientationChanged", true)
    }

    /**
     * These three methods return the keys of the checked items in list order, and mapNotNull drops
     * null keys.
     */
    fun getDifficultTypeSelection(): MutableList<String> {
        val response = mDifficultyTypeData.filter { it.isChecked == true }.mapNotNull { it.key }
        return response.toMutableList()
    }

    fun getQuestionTypeSelection(): MutableList<String> {
        val response = mQuestionTypeData.filter { it.isChecked == true }.mapNotNull { it.key }
        return response.toMutableList()
    }

    fun getQuestionStyleSelection(): MutableList<String> {
        val response = mQuestionStyleData.filter { it.isChecked == true }.mapNotNull { it.key }
        return response.toMutableList()
    }

    /**
     * Each info sheet sets its view-model flag to true when opened. The close icon and a cancel
     * both run the matching close method, which sets the flag back to false.
     */
    fun questionStyleInfoClick() {
        try {
            createQuizViewModel.questionStyleBottomView = true
            mQuestionStyleDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
            val view: View = requireActivity().layoutInflater.inflate(R.layout.question_style_info, null)
            view.findViewById<ImageView>(R.id.img_closeStyle).setOnClickListener {
                closeQuestionStyleInfoClick()
            }
            GeneralUtil.openBottomSheetInExpandedMode(mQuestionStyleDialog)
            mQuestionStyleDialog.setContentView(view)
            mQuestionStyleDialog.show()
            mQuestionStyleDialog.setOnCancelListener {
                closeQuestionStyleInfoClick()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun questionTypeInfoClick() {
        try {
            createQuizViewModel.questionTypeBottomView = true
            mQuestionTypeDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
            val view: View = requireActivity().layoutInflater.inflate(R.layout.question_type_info, null)

            view.findViewById<ImageView>(R.id.img_closeType).setOnClickListener {
                closeQuestionTypeInfoClick()
            }
            GeneralUtil.openBottomSheetInExpandedMode(mQuestionTypeDialog)
            mQuestionTypeDialog.setContentView(view)
            mQuestionTypeDialog.show()
            mQuestionTypeDialog.setOnCancelListener { closeQuestionTypeInfoClick() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }



    fun quizOptionsInfoClick() {
        try {
            createQuizViewModel.quizOptionsBottomView = true
            mQuizTypeDialog = BottomSheetDialog(requireActivity(), R.style.BottomSheetDialog)
            val view: View = requireActivity().layoutInflater.inflate(R.layout.quiz_option_info, null)
            view.findViewById<ImageView>(R.id.img_closeOptions).setOnClickListener {
                closeQuizOptionsInfoClick()
            }
            GeneralUtil.openBottomSheetInExpandedMode(mQuizTypeDialog)
            mQuizTypeDialog.setContentView(view)
            mQuizTypeDialog.show()
            mQuizTypeDialog.setOnCancelListener { closeQuizOptionsInfoClick() }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * If the sheet was never opened, the lateinit access throws, the catch runs, and the flag is
     * left unchanged.
     */
    private fun closeQuizOptionsInfoClick() {
        try {
            mQuizTypeDialog.dismiss()
            createQuizViewModel.quizOptionsBottomView = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeQuestionTypeInfoClick() {
        try {
            mQuestionTypeDialog.dismiss()
            createQuizViewModel.questionTypeBottomView = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun closeQuestionStyleInfoClick() {
        try {
            mQuestionStyleDialog.dismiss()
            createQuizViewModel.questionStyleBottomView = false
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Posted with zero delay, so it runs after the current work. It sets every taxonomy item's
     * selected_state to 1, tutor mode off and timer mode on. It sets the count text, which fires
     * the watcher, before zeroing the stored count. A later setTotalQuestions with more than 10
     * available then picks the default.
     */
    private fun resetToDefault() {
        try {
            Handler(Looper.getMainLooper()).postDelayed({
                mSharedUtil.putBoolean("createQuizOrientationChanged", false)
                KaplanApplication.getQuizQueries().updateAllTaxonomyItem(selected_state = 1)

                mSharedUtil.putBoolean("isTutorModeOn", false)
                mSharedUtil.putBoolean("isTimerModeOn", true)

                mSetQuestions.setText(getString(R.string.default_question_count))
                createQuizViewModel.questionCount = 0
                mQuizName.setText(getQuizName())
                setTutorTimerVisibility()
                loadTypeDataFromPreference()
                lifecycleScope.launch {
                    setValuesToViews()
                }
            }, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The quiz name is "Quiz - ", then a short month, day and year, then 12-hour time with an
     * AM/PM marker, in the default locale. With three-letter months that is 7 + 12 + 3 + 8 = 30
     * characters, the same cap disableEmojiInTitle sets.
     */
    private fun getQuizName(): String {
        return "Quiz - " + SimpleDateFormat(
            "MMM dd, yyyy - hh:mm aa",
            Locale.getDefault()
        ).format(Date())

    }

    /**
     * Both callbacks only refresh the views; the lists passed in are not read.
     */
    override fun onSelectedOrganList(taxonomy: MutableList<TaxonomyItemTopic>?) {
        lifecycleScope.launch {
            setValuesToViews()
        }
    }

    override fun onSelectedDisciplineList(disciplineList: MutableList<FilterList>?) {
        lifecycleScope.launch {
            setValuesToViews()
        }
    }

    /**
     * Start dismisses the dialog, locks orientation, logs the event and runs the in-progress
     * check. Cancel enables the button again. The dialog cannot be cancelled, and it is built but
     * not shown while the resume layout is visible.
     */
    fun showNoSelectionDialog() {
        try {
            mBuilder = AlertDialog.Builder(this.activity)
            mBuilder.setMessage(getString(R.string.dialog_createquiz_message))
            mBuilder.setPositiveButton(
                getString(R.string.start_text)
            ) { _: DialogInterface?, _: Int ->
                alert.dismiss()
                GeneralUtil.blockOrientation(requireActivity() as Activity)
                logFBEventStartQuiz()
                createQuizClicked = true
                checkForInProgress(true)
            }
            mBuilder.setNegativeButton(
                getString(R.string.cancel_text)
            ) { _: DialogInterface?, _: Int ->
                enableCreateQuizButton()
                alert.dismiss()
            }
            alert = mBuilder.create()
            alert.setTitle(getString(R.string.dialog_createquiz_title))
            alert.setCancelable(false)
            if (layoutDialogResumeQuiz.visibility != View.VISIBLE) alert.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The flag is set before the dialog shows, so a state save meanwhile records SHOW_QS. OK opens
     * the review screen with the stored sequence id. It also sets config_change_in_createquiz,
     * which makes the next setContentData clear IsTagStatAPILoaded.
     */
    internal fun quizSubmittedDialog() {
        try {
            showQuizSubmittedDialog = true
            mBuilder = AlertDialog.Builder(this.activity)
            mBuilder.setMessage(getString(R.string.dialog_quizsubmitted_message))
            mBuilder.setPositiveButton(
                getString(R.string.ok)
            ) { _: DialogInterface?, _: Int ->
                alert.dismiss()
                showQuizSubmittedDialog = false
                Log.i("Sequence_Id", mSharedUtil.getString("current_sequence_id", ""))
                val bundle = Bundle()
                bundle.putString("id", mSharedUtil.getString("current_sequence_id", ""))
                bundle.putBoolean("testUi", true)
                mSharedUtil.putBoolean("config_change_in_createquiz", true)
                startActivity(Intent(activity, ReviewActivity::class.java).putExtras(bundle))
            }
            alert = mBuilder.create()
            alert.setTitle(getString(R.string.dialog_quizsubmitted_title))
            alert.show()
            alert.setCancelable(false)
        } catch (e: Exception) {
           e.printStackTrace()
        }
    }

    /**
     * The taxonomy rows are read on the main thread here, before layoutVisibility runs, because
     * both load paths use taxonomySQLData. The back button is made inactive and the loader shown
     * before any data arrives.
     */
    override fun onResume() {
        super.onResume()
        taxonomyItemsAdded = false
        hideQuizInProgressDialog()
        hideLoader = true
        setToolbarTitle()
        taxonomySQLData =
            KaplanApplication.getQuizQueries().getAllTaxonomy().executeAsList()
        mSharedUtil.putBoolean("backButtonInactive", true)
        mSharedUtil.putBoolean("is_spinner_nav_tab", false)
        CustomLoaderDialog.showLoader(requireActivity())
        callFirebaseOnLaunch()
        handlingDialogFragment()
        lifecycleScope.launch {
            layoutVisibility()
        }

    }

    /**
     * The analytics instance is created once and reused, and the screen view is logged on every
     * resume.
     */
    private fun callFirebaseOnLaunch() {
        try {
            if (firebaseAnalytics == null) {
                firebaseAnalytics =
                    FirebaseAnalytics.getInstance(requireContext())
            }
            GeneralUtil.LogFBScreenView(firebaseAnalytics, "Create Quiz")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * After the fragment is recreated, a TaxonomyListDialog still attached under mTag gets this
     * fragment as its listener again and is asked to show its alert.
     */
    private fun handlingDialogFragment() {
        try {
            val dialogFragment =
                requireActivity().supportFragmentManager.findFragmentByTag(mTag) as TaxonomyListDialog?
            if (dialogFragment != null) {
                dialogFragment.setListener(this)
                activity?.let { dialogFragment.showTaxonomyAlert(it, mTag) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Hides the loader first and then builds a new dialog, replacing the shared alert reference.
     */
    fun showNetworkAlertDialog() {
        try {
            CustomLoaderDialog.hideLoader()
            mBuilder = AlertDialog.Builder(this.activity)
                .setTitle(getString(R.string.no_internet_title_message))
                .setMessage(getString(R.string.no_internet_message))
                .setPositiveButton(android.R.string.ok) { dialog: DialogInterface, _: Int -> dialog.dismiss() }

            alert = mBuilder.create()
            if (alert.isShowing) {
                alert.dismiss()
            }
            alert.show()
            alert.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Lets the host window receive touch events again
    private fun enableInteraction() {
        // Does nothing when the fragment is detached; otherwise the context is cast to Activity to
        // reach its window.
        if (activity != null && context as Activity? != null) {
            (context as Activity?)?.window?.clearFlags(
                WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
            )
        }
    }

    /**
     * Hides the loader so it does not outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        CustomLoaderDialog.hideLoader()
    }


/**
 * Starts TaxonomyListActivity with the type, taxonomy and tag, plus the checked question type,
 * difficulty and style keys, each as a JSON array of strings.
 */
fun showTaxonomyListDialog(
    type: String,
    taxonomy: String?,
    tag: String?
) {
    try {
        val intent = Intent(context, TaxonomyListActivity::class.java)
        intent.putExtra("TYPE", type)
        intent.putExtra("TAXONOMY", taxonomy)
        intent.putExtra("TAG", tag)
        val listTypeData = Gson().toJson(getQuestionTypeSelection())
        intent.putExtra("Q_TYPE", listTypeData)
        val listDifficultyData =
            Gson().toJson(getDifficultTypeSelection())
        intent.putExtra("D_TYPE", listDifficultyData)
        val listData = Gson().toJson(getQuestionStyleSelection())
        intent.putExtra("STYLE_TYPE", listData)
        startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * With no rows nothing is done, so setValues is not reached. Otherwise touch is enabled again and
 * the views are filled in the lifecycle scope.
 */
private fun loadTaxonomyFromDB(){
    try {
        if(taxonomySQLData.isNotEmpty()){
            mTaxonomyTypeModel.addAll(taxonomySQLData.map {
                TaxonomyTypeModel(
                    id = it.id,
                    title = it.title,
                    name = it.name
                )
            })
            enableInteraction()
            lifecycleScope.launch {
                setValues()
            }
        }
    }catch (Ex:Exception){
        Ex.printStackTrace()
    }
}


/**
 * The count is logged as the raw text of the field, and tutor mode as "on" or "off".
 */
private fun logFBEventStartQuiz(){
    try {
        val bundle = Bundle()
        bundle.putString("Question_count",mSetQuestions.text.toString())
        bundle.putString("Tutor_mode",if (mSharedUtil.getBoolean("isTutorModeOn",false)) "on" else "off")
        GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics,"Create Quiz","start_quiz",bundle,mSharedUtil)
    }catch (Ex:Exception){
        Ex.printStackTrace()
    }
}

/**
 * Runs once per flag: the stored topic path is applied when non-empty, and then both preferences
 * are cleared, so the next call does nothing.
 */
fun updateTopicSelectionFromPerformance(){
    try {
        if (mSharedUtil.getBoolean("from_performance",false)){
            val performanceTopicItemPath = mSharedUtil.getString("performance_topic","")
            if (performanceTopicItemPath.isNotEmpty()){
                GeneralUtil.updateTopicsSelectedFromPerformance(performanceTopicItemPath)
            }
            mSharedUtil.putBoolean("from_performance",false)
            mSharedUtil.putString("performance_topic","")
        }
    }catch (Ex:Exception){
        Ex.printStackTrace()
    }
}

}
