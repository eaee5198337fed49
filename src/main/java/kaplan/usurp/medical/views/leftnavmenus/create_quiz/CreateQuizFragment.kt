/*
 * Builds the create-quiz screen and turns the user's choices into a quiz request. The view is
 * inflated and bound to fields held in the base class. Question type, difficulty and question
 * style options are read from JSON in shared preferences, and per-option counts come from
 * TaxonomyTagsHelper. Taxonomy rows and their selection summaries are read from DatabaseUtil.
 * Tutor and timer modes are kept only as preference flags. Before a quiz starts, the view model is
 * asked for quizzes in progress: qbank ones open a resume panel, and none leads to createNewQuiz.
 * TestActivity is then started with JSON extras.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.TypeAdapter
import kaplan.usurp.medical.fragments.TaxonomyListDialog
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.FilterList
import kaplan.usurp.medical.model.ProductConfig.Labels
import kaplan.usurp.medical.model.ProductConfig.QuestionTypeModel
import kaplan.usurp.medical.model.ProductConfig.TypeDataModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.DatabaseUtil
import kaplan.usurp.medical.utils.ExceptionHandler
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.views.activities.MultipleQuizInProgressActivity
import kaplan.usurp.medical.views.activities.TestActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import torneria.Taxonomy

/**
 * Serves as the click listener for its own icons, mode toggles and buttons, and as the taxonomy
 * dialog callback. Most fields it reads, such as mSharedUtil, the option lists and the cached
 * count lists, are declared in CreateQuizFragmentBase, so methods here pass state through those
 * shared fields rather than through parameters.
 */
class CreateQuizFragment :
    CreateQuizFragmentBase(),
    View.OnClickListener,
    TaxonomyListDialog.OnOrganSystemDialog {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps the fragment object across configuration changes, so fields filled before a
        // rotation, such as questionTypeCountList and taxonomyItemsAdded, are still set when the
        // view is rebuilt.
        retainInstance = true
        // Replaces the process-wide handler for uncaught exceptions on every thread, once for each
        // view creation, with one bound to the current activity.
        Thread.setDefaultUncaughtExceptionHandler(
            ExceptionHandler(
                requireActivity()
            )
        )
        val v = inflater.inflate(R.layout.fragment_create_quiz, container, false)
        // The component is built only on the first view creation and reused when the retained
        // fragment inflates a new view.
        if (applicationComponent == null) {
            applicationComponent = initApplicationComponent()
        }
        // The loader is shown and rotation is locked before any content loads.
        // updateBottomSheetViews hides the loader again unless a quiz creation is under way.
        CustomLoaderDialog.showLoader(requireActivity())
        GeneralUtil.blockOrientation(requireActivity())
        applicationComponent?.inject(this)
        // View lookups must come first, because every following setup call dereferences those
        // fields with !!. A failed lookup is only printed, so the later calls then throw inside
        // their own catch blocks.
        getViewByIds(v)
        setAllClickListeners(this)
        setComponentProperties()
        disableEmojiInTitle()
        setContentVisibility()
        setInitialContent()
        setComponentListeners()
        // setContentData is suspending, so it runs in a coroutine tied to the fragment lifecycle,
        // and the view is returned before its content is filled.
        lifecycleScope.launch {
            setContentData(savedInstanceState)
        }
        return v
    }

    private fun setContentVisibility() {
        try {
            // Each of the three changes is wrapped together, so an unbound field stops the rest
            // and the error is only printed.
            mDiffDividerLine.visibility = View.VISIBLE
            llDiffContentView.visibility = View.VISIBLE
            tvLengthInfo.visibility = View.GONE
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * When online, asks the view model for quizzes in progress and handles the reply in the
     * callback below. With preCheck true the call gates a new quiz: a qbank quiz in progress shows
     * the resume panel, while none leads to createNewQuiz. With preCheck false it only refreshes
     * the panel. When offline, the back button is freed, the create button is enabled again and a
     * network alert is shown.
     */
    override fun checkForInProgress(preCheck: Boolean) {
        try {
            if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                CustomLoaderDialog.showLoader(requireActivity())
                // Runs when the view model answers. A successful reply with a null list is handled
                // the same way as a failure.
                val quizProgressList: (serviceResponse: ServiceResponse, response: List<ProgressItems>?) -> Unit =
                    { serviceResponse, response ->
                        try {
                            if (serviceResponse.isSuccess() && response != null) {
                                onInProgressQuizSuccess(response, preCheck)
                                Log.i("IsQuizProgress", response.size.toString())
                            } else if (preCheck) {
                                CustomLoaderDialog.hideLoader()
                                GeneralUtil.unblockOrientation(requireActivity())
                                enableCreateQuizButton()
                            }

                            // During a successful pre-check the loader and orientation lock stay in
                            // place for the quiz creation that follows. Otherwise the loader is hidden only
                            // when the hide flag was set, and the flag is reset so it is not
                            // hidden twice.
                            if (!preCheck) {
                                if (hideLoader) {
                                    hideLoader = false
                                    CustomLoaderDialog.hideLoader()
                                }
                                GeneralUtil.unblockOrientation(requireActivity())
                            }

                            // The back button is marked active again after every reply, whatever
                            // its outcome.
                            mSharedUtil!!.putBoolean("backButtonInactive", false)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                createQuizViewModel.getQuizProgress(quizProgressList)
            } else {
                // Offline, no request is made, so the back button and the create button are freed
                // at once.
                mSharedUtil!!.putBoolean(
                    "backButtonInactive", false
                )
                enableCreateQuizButton()
                showNetworkAlertDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps only items whose recipeType contains "qbank", with case checked exactly; a null
     * recipeType is dropped. For example, types "qbank_custom", "QBANK" and null keep one item.
     */
    private fun onInProgressQuizSuccess(response: List<ProgressItems>, preCheck: Boolean) {
        try {
            val filteredList: List<ProgressItems> = response.toMutableList()
                .filter {
                    it.recipeType?.contains("qbank", ignoreCase = false) ?: false
                }
            // The filtered list is stored before branching, so an empty result also replaces any
            // list stored earlier.
            KaptestToken.setQuizInProgressList(filteredList)
            // mProgressQuizList is the list that the resume handlers in onClick read, and it is
            // set only here, when there is at least one qbank quiz.
            if (filteredList.isNotEmpty()) {
                CustomLoaderDialog.hideLoader()
                mProgressQuizList = filteredList.toMutableList()
                showQuizInProgressDialog()
            } else {
                // With no quiz in progress and preCheck false, nothing more happens here; the
                // caller's !preCheck branch deals with the loader and the orientation lock.
                if (preCheck) {
                    createNewQuiz()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun moveToTestActivityForNewQuiz(createRequestModel: CreateRequestModel) {
        try {
            // The whole request model is sent as a JSON string under QUIZ_REQUEST, and FROM marks
            // the create screen as the origin.
            requireActivity().startActivity(
                Intent(activity, TestActivity::class.java).putExtra(
                    "QUIZ_REQUEST",
                    Gson().toJson(createRequestModel)
                ).putExtra("FROM", "CREATE_QUIZ")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun moveToTestActivityForResumeQuiz(createQuizResponse: CreateQuizResponse) {
        try {
            // Only the first section is used: its contents go out as JSON, together with the
            // elapsed time and the recommended time worked out from them. An empty sections list
            // throws inside the try, and no activity starts.
            requireActivity().startActivity(
                Intent(activity, TestActivity::class.java).putExtra(
                    "FROM",
                    "CREATE_QUIZ"
                ).putExtra(
                    "CONTENT-LIST",
                    Gson().toJson(createQuizResponse.sections[0].contents)
                ).putExtra(
                    "TIME", GeneralUtil.getElapsedTime(
                        createQuizResponse.sections[0]
                            .contents
                    )
                ).putExtra(
                    "RECOMMENDED_TIME", GeneralUtil.getRecommendedTime(
                        createQuizResponse.sections[0]
                            .contents,
                        createQuizResponse.sections[0].timer_recipe
                            .question_suggested_time
                    )
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Refreshes every dynamic part of the screen once the data is loaded: taxonomy summaries,
     * option counts, totals and grid adapters. The counts must be set before setAdapters builds
     * the adapters from the same lists.
     */
    override suspend fun loadCompleteData() {
        try {
            // The question style section is hidden at the start of each refresh.
            view_questionStyle_divider!!.visibility = View.GONE
            llQuestionStyleContentView!!.visibility = View.GONE
            // This update runs on its own IO coroutine, so it may finish after this method has
            // returned.
            createDynamicTaxonomyTypeLabels()
            createDynamicQuestionTypeLayout()
            createDynamicDifficultyTypeLayout()
            setTotalQuestions()
            setAdapters()

            // taxonomyItemsAdded lives on the retained fragment, so the taxonomy fields are added
            // only once even when this method runs again after a rebuild.
            if (listTaxonomyModelData
                    .isNotEmpty() && !taxonomyItemsAdded
            ) {
                taxonomyItemsAdded = true
                onAddTaxonomyField()
            }
            // Clearing the flag sends the next layoutVisibility call down its normal path instead
            // of reloading.
            mSharedUtil!!.putBoolean(
                "config_change_in_createquiz", false
            )

            updateBottomSheetViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * For each stored taxonomy, finds the TextView whose tag is the taxonomy name
     * (createDynamicTaxonomyTopicLevelSelection sets that tag) and rewrites its summary from the
     * selected and available topic counts. The list is read on IO, and each item switches to Main
     * to touch the view.
     */
    private fun createDynamicTaxonomyTypeLabels() {
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val taxonomyList = DatabaseUtil.getAllTaxonomies()
                for (taxonomy in taxonomyList) {
                    withContext(Dispatchers.Main) {
                        // The view can be gone by the time the IO read ends; items are then
                        // skipped instead of calling requireView.
                        if (view != null) {
                            val taxonomyView = taxonomy.name?.let {
                                requireView().findViewWithTag<TextView?>(
                                    it
                                )
                            }
                            taxonomyView?.run {
                                val selectedTaxonomy =
                                    DatabaseUtil.getTopicsSelectedCountSQL(taxonomy.name)
                                val availableTaxonomy =
                                    DatabaseUtil.getTopicsAvailableSQL(taxonomy.name)
                                // The "all" case is tested before the single case. With 1 of 1
                                // topics selected the row reads as all selected, while 1 of 5 uses
                                // the single text and 3 of 5 the multiple text.
                                when {
                                    selectedTaxonomy == availableTaxonomy -> {
                                        text = String.format(
                                            getString(
                                                R.string.select_all_taxonomy_name
                                            ),
                                            taxonomy.title
                                        )
                                    }

                                    selectedTaxonomy == 1 -> {
                                        text = String.format(
                                            getString(
                                                R.string.single_taxonomy
                                            ),
                                            taxonomy.title
                                        )
                                    }

                                    else -> {
                                        text = String.format(
                                            getString(
                                                R.string.multiple_taxonomy
                                            ),
                                            taxonomy.title
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Sets each question type's count. After a rotation, the counts cached in
     * questionTypeCountList are reused when present. Otherwise TaxonomyTagsHelper works them out
     * from the current difficulty and question type selections. Counts are matched by position, so
     * the filter list must follow the same order as mQuestionTypeData.
     */
    private fun createDynamicQuestionTypeLayout() {
        try {
            var filterListQuestionType: List<FilterList>? = null
            if (mSharedUtil!!.getBoolean(
                    "createQuizOrientationChanged", false
                )
            ) {
                filterListQuestionType = if (questionTypeCountList == null) {
                    TaxonomyTagsHelper.filterQuestionType(
                        getDifficultTypeSelection(),
                        getQuestionTypeSelection()
                    )
                } else {
                    questionTypeCountList
                }
            } else {
                filterListQuestionType = TaxonomyTagsHelper.filterQuestionType(
                    getDifficultTypeSelection(),
                    getQuestionTypeSelection()
                )
            }
            // The cache is refreshed before the loop, so later rotations reuse this result.
            questionTypeCountList = filterListQuestionType?.toMutableList()
            // count moves in step with i, so both indices name the same position.
            var count = 0
            for (i in mQuestionTypeData.indices) {
                var countList: Int? = null
                if (filterListQuestionType != null && filterListQuestionType[count] != null) {
                    countList = filterListQuestionType[count].count
                }
                // The element is updated and written back to the same slot, so the adapter built
                // later sees the new count.
                val dataModelQuestionType = mQuestionTypeData[i] as TypeDataModel
                dataModelQuestionType.count = countList
                mQuestionTypeData[i] = dataModelQuestionType
                count++
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same position-by-position count assignment as for question types, but for difficulty. Here
     * the cache is written after the loop, so an exception in the loop leaves the earlier cache in
     * place.
     */
    private fun createDynamicDifficultyTypeLayout() {
        try {
            var filterListDifficultType: List<FilterList>? = null
            if (mSharedUtil!!.getBoolean(
                    "createQuizOrientationChanged", false
                )
            ) {
                filterListDifficultType = if (difficultyTypeCountList == null) {
                    TaxonomyTagsHelper.filterDifficultyType(
                        getDifficultTypeSelection(), getQuestionTypeSelection()
                    )
                } else {
                    difficultyTypeCountList
                }
            } else {
                filterListDifficultType = TaxonomyTagsHelper.filterDifficultyType(
                    getDifficultTypeSelection(), getQuestionTypeSelection()
                )
            }

            var count = 0
            for (i in mDifficultyTypeData.indices) {
                var countList: Int? = null
                if (filterListDifficultType != null && filterListDifficultType[count] != null) {
                    countList = filterListDifficultType[count].count
                }
                val dataModelDifficultyType = mDifficultyTypeData[i] as TypeDataModel
                dataModelDifficultyType.count = countList
                mDifficultyTypeData[i] = dataModelDifficultyType
                count++
            }
            difficultyTypeCountList = filterListDifficultType?.toMutableList()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAdapters() {
        try {
            // The flag given to each adapter is true only when nothing in that group is selected.
            if (getQuestionTypeSelection().size == 0)
                loadQuestionTypesAdapter(true)
            else
                loadQuestionTypesAdapter(false)

            if (getDifficultTypeSelection().size == 0)
                loadDifficultyTypesAdapter(true)
            else
                loadDifficultyTypesAdapter(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reopens bottom sheets that were open before the view was rebuilt. The view model flags
     * outlive the view; each dialog is dismissed and then opened again through its info click
     * handler.
     */
    private fun updateBottomSheetViews() {
        try {
            if (createQuizViewModel.questionTypeBottomView) {
                mQuestionTypeDialog.dismiss()
                questionTypeInfoClick()
            }
            if (createQuizViewModel.quizOptionsBottomView) {
                mQuizTypeDialog.dismiss()
                quizOptionsInfoClick()
            }
            // When a quiz creation is under way the loader is left showing and the flag is
            // consumed; otherwise the loader shown in onCreateView is hidden here.
            if (!createQuizClicked) {
                CustomLoaderDialog.hideLoader()
            } else {
                createQuizClicked = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.img_quizType -> {
                questionTypeInfoClick()
            }

            R.id.img_quizOption -> {
                quizOptionsInfoClick()
            }

            R.id.img_closeOptions -> {
                mQuizTypeDialog.dismiss()
            }

            R.id.img_closeType -> {
                mQuestionTypeDialog.dismiss()
            }

            R.id.btn_create_quiz -> {
                // The soft keyboard is hidden from the focused view before any dialog appears.
                if (requireActivity().window.currentFocus != null) {
                    val imm = requireActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    if (requireActivity().currentFocus != null)
                        imm.hideSoftInputFromWindow(
                            requireActivity().currentFocus?.windowToken, 0
                        )
                }

                if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                    // The button is disabled before the selection dialog so a second tap cannot
                    // start a second request; checkForInProgress enables it again on failure.
                    disableCreateQuizButton()
                    showNoSelectionDialog()
                } else {
                    showNetworkAlertDialog()
                }
            }

            R.id.resume_quiz_tv -> {
                if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                    CustomLoaderDialog.showLoader(requireActivity())
                    // Resuming from the panel stores the first in-progress quiz's id as
                    // current_sequence_id before the pre-check runs.
                    mSharedUtil!!.putString(
                        "current_sequence_id",
                        mProgressQuizList!![0].id
                    )
                    disableCreateQuizButton()
                    preCheckInProgress()
                    resumeLayout!!.visibility = View.GONE
                }
            }

            R.id.resume_quiz -> {
                if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
                    disableCreateQuizButton()
                    // One quiz goes straight to the pre-check step. Several quizzes open the list
                    // screen with QuizEnded reset. With an empty list the button is only disabled
                    // and the panel hidden.
                    if (mProgressQuizList!!.size == 1) {
                        preCheckInProgressStep()
                    } else if (mProgressQuizList!!.size > 1) {
                        mSharedUtil!!.putBoolean(
                            "QuizEnded",
                            false
                        )
                        startActivity(
                            Intent(
                                activity,
                                MultipleQuizInProgressActivity::class.java
                            )
                        )
                    }
                    resumeLayout!!.visibility = View.GONE
                }
            }

            R.id.tutor_mode_layout -> {
                // The preference is the only place the tutor mode is kept; createModelForNewQuiz
                // reads it when it builds the request.
                if (mSharedUtil!!.getBoolean(
                        "isTutorModeOn",
                        false
                    )
                ) {
                    mSharedUtil!!.putBoolean("isTutorModeOn", false)
                    setTutorTimerVisibility()
                } else {
                    mSharedUtil!!.putBoolean("isTutorModeOn", true)
                    setTutorTimerVisibility()
                }
            }

            R.id.timer_mode_layout -> {
                // Flips the timer flag in the same way, and setTutorTimerVisibility restyles both
                // toggles from the stored flags.
                if (mSharedUtil!!.getBoolean(
                        "isTimerModeOn",
                        false
                    )
                ) {
                    mSharedUtil!!.putBoolean("isTimerModeOn", false)
                    setTutorTimerVisibility()
                } else {
                    mSharedUtil!!.putBoolean("isTimerModeOn", true)
                    setTutorTimerVisibility()
                }
            }
        }
    }

    private fun showQuizInProgressDialog() {
        // The resume panel is part of the layout, not a separate dialog window; showing it just
        // makes it visible.
        layoutDialogResumeQuiz!!.visibility = View.VISIBLE
    }

    override fun hideQuizInProgressDialog() {
        layoutDialogResumeQuiz!!.visibility = View.GONE
        // Hiding the panel also hides the loader.
        CustomLoaderDialog.hideLoader()
    }

    /**
     * Inflates one taxonomy row with a title, a selection summary and an edit link, and appends it
     * to taxonomyView. The summary uses the same three-way text choice as
     * createDynamicTaxonomyTypeLabels.
     */
    override fun createDynamicTaxonomyTopicLevelSelection(taxonomyItem: Taxonomy) {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                // The counts are read inside a coroutine that is already on Main, so these
                // database calls run on the main thread.
                val selectedTaxonomy = DatabaseUtil.getTopicsSelectedCountSQL(taxonomyItem.name)
                val availableTaxonomy = DatabaseUtil.getTopicsAvailableSQL(taxonomyItem.name)
                withContext(Dispatchers.Main) {
                    try {
                        val inflater =
                            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                        val myView: View?
                        myView = inflater.inflate(R.layout.taxonomy_item, null)
                        val textTaxonomy =
                            myView.findViewById<TextView>(R.id.tv_taxonomyLabel)
                        val textTaxonomySelected =
                            myView.findViewById<TextView>(R.id.tv_taxonomy_selected_label)
                        // The tag makes this summary findable by createDynamicTaxonomyTypeLabels,
                        // which looks it up by taxonomy name.
                        textTaxonomySelected.tag = taxonomyItem.name
                        val tvEditTaxonomy: TextView =
                            myView.findViewById(R.id.tv_edit_taxonomy)
                        val llShowTaxonomyDialog =
                            myView.findViewById<RelativeLayout>(
                                R.id.tv_show_taxonomy_dialog
                            )
                        llShowTaxonomyDialog.background = ResourcesCompat.getDrawable(
                            resources, R.drawable.edit_background_with_border, null
                        )
                        textTaxonomy.text = taxonomyItem.title
                        textTaxonomy.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.app_text_color)
                        )
                        // The semi-bold font is used for the title and the summary, then the
                        // variable is set to the regular font for the edit link.
                        var font = ResourcesCompat.getFont(
                            requireContext(), R.font.open_sans_semi_bold
                        )
                        textTaxonomy.typeface = font
                        textTaxonomy.textSize = 16f
                        when {
                            selectedTaxonomy ==
                                    availableTaxonomy -> {
                                textTaxonomySelected.text = String.format(
                                    getString(
                                        R.string.select_all_taxonomy_name
                                    ),
                                    taxonomyItem.title
                                )
                            }

                            selectedTaxonomy == 1 -> {
                                textTaxonomySelected.text = String.format(
                                    getString(
                                        R.string.single_taxonomy
                                    ),
                                    taxonomyItem.title
                                )
                            }

                            else -> {
                                textTaxonomySelected.text = String.format(
                                    getString(
                                        R.string.multiple_taxonomy
                                    ),
                                    taxonomyItem.title
                                )
                            }
                        }
                        textTaxonomySelected.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.filterSelected)
                        )
                        textTaxonomySelected.typeface = font
                        textTaxonomySelected.textSize = 13f
                        font = ResourcesCompat.getFont(requireContext(), R.font.open_sans)
                        tvEditTaxonomy.text =
                            String.format(
                                getString(R.string.edit_taxonomy), taxonomyItem.title
                            )
                        tvEditTaxonomy.setTextColor(
                            ContextCompat.getColor(requireContext(), R.color.app_text_color)
                        )
                        tvEditTaxonomy.typeface = font
                        tvEditTaxonomy.textSize = 14f
                        tvEditTaxonomy.isAllCaps = false
                        // mTag records which taxonomy the dialog edits, so the dialog callback can
                        // tell the rows apart. The dialog title is "Edit " plus the taxonomy
                        // title.
                        tvEditTaxonomy.setOnClickListener {
                            mTag = taxonomyItem.name
                            showTaxonomyListDialog(
                                "Edit " + taxonomyItem.title,
                                taxonomyItem.title,
                                taxonomyItem.name
                            )
                        }
                        // The inflated row is appended, so calling this twice for one taxonomy
                        // adds two rows.
                        taxonomyView!!.addView(myView)
                        Log.i(
                            "TaxonomyAdded", taxonomyItem.title + ": " + "Added"
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Binds every view field from the inflated root. A single failure stops the remaining lookups,
     * and the error is only printed.
     */
    private fun getViewByIds(v: View) {
        try {
            mBaseView = v.findViewById(R.id.BaseContainer)
            btnResumeQuiz = v.findViewById(R.id.resume_quiz_tv)
            layoutDialogResumeQuiz =
                v.findViewById(R.id.dialog_resumeQuiz)
            mDiffDividerLine = v.findViewById(R.id.diff_divider)
            llDiffContentView = v.findViewById(R.id.ll_difficultyView)
            optionsContentView = v.findViewById(R.id.ll_quizOptionsView)
            mBtnCreateQuiz = v.findViewById(R.id.btn_create_quiz)
            mTutorMode = v.findViewById(R.id.tutor_mode_layout)
            mDgImage = v.findViewById(R.id.img_union)
            mTvSeeExplanation = v.findViewById(R.id.tv_see_explanation)
            mTutorModeOnImg = v.findViewById(R.id.img_tick_tutor_on)
            tvTimer = v.findViewById(R.id.tv_timer)
            mImgTimer = v.findViewById(R.id.img_timer)
            mTimerMode = v.findViewById(R.id.timer_mode_layout)
            mTimerModeOnImg = v.findViewById(R.id.img_tick_timer_on)
            llQuestionStyleContentView =
                v.findViewById(R.id.ll_questionStyleView)
            view_questionStyle_divider =
                v.findViewById(R.id.view_questionStyle_divider)
            tvAvailableQuestions =
                v.findViewById(R.id.availableQuestionLabel)
            tvLengthInfo = v.findViewById(R.id.lengthInfo_tv)
            tvQuestionTypeWarning =
                v.findViewById(R.id.QuestionTypeSelectionWarningText)
            tvDifficultyTypeWarning =
                v.findViewById(R.id.DifficultyTypeSelectionWarningText)
            tvQuestionStyleWarning =
                v.findViewById(R.id.QuestionStyleSelectionWarningText)
            mQuizTypeView = v.findViewById(R.id.view_quizType)
            mQuizOptionsView = v.findViewById(R.id.view_quizOption)
            mQuizType = v.findViewById(R.id.img_quizType)
            mQuizStyle = v.findViewById(R.id.img_quizStyle)
            mQuizOptions = v.findViewById(R.id.img_quizOption)
            mNoOfQuestionsLabel =
                v.findViewById(R.id.noOfQuestionLabel)
            mSetQuestions = v.findViewById(R.id.setQuestions_editValue)
            resumeQuiz = v.findViewById(R.id.resume_quiz)
            mNumberOfQuizessInPauseState =
                v.findViewById(R.id.quiz_in_progress_desc)
            gridViewQuestionType =
                v.findViewById(R.id.gridQuestionTypes)
            gridViewDifficultyType =
                v.findViewById(R.id.gridDifficultyTypes)
            gridViewQuestionStyle =
                v.findViewById(R.id.gridQuestionStyle)
            taxonomyView = v.findViewById(R.id.taxonomy_view)
            mainLayout = v.findViewById(R.id.main_layout)
            // The close icons sit inside the two bottom-sheet views, so those views must be found
            // first.
            mCloseQuizType = mQuizTypeView!!.findViewById(R.id.img_closeType)
            mCloseQuizOptions = mQuizOptionsView!!.findViewById(R.id.img_closeOptions)
            mQuizName = v.findViewById(R.id.et_quizName)
            resumeLayout = v.findViewById(R.id.resume_layout)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Every control listed is routed to onClick, which picks its branch by view id.
     */
    private fun setAllClickListeners(selectQuizFragment: CreateQuizFragment) {
        try {
            mQuizType!!.setOnClickListener(selectQuizFragment)
            mQuizOptions!!.setOnClickListener(selectQuizFragment)
            mCloseQuizOptions!!.setOnClickListener(selectQuizFragment)
            mCloseQuizType!!.setOnClickListener(selectQuizFragment)
            mBtnCreateQuiz!!.setOnClickListener(selectQuizFragment)
            btnResumeQuiz!!.setOnClickListener(selectQuizFragment)
            mTimerMode!!.setOnClickListener(selectQuizFragment)
            mTutorMode!!.setOnClickListener(selectQuizFragment)
            resumeQuiz!!.setOnClickListener(selectQuizFragment)
            mQuizStyle!!.setOnClickListener(selectQuizFragment)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Rebuilds the three option lists from JSON stored in preferences. All lists are cleared
     * first, so repeated calls never duplicate entries. A missing key gives an empty string, and
     * that list stays empty.
     */
    override fun loadTypeDataFromPreference() {
        try {
            questionTypeModelList = ArrayList()
            difficultyTypeModelList = ArrayList()
            questionStyleList = ArrayList()
            mQuestionTypeData.clear()
            mDifficultyTypeData.clear()
            mQuestionStyleData.clear()
            val mPrefsPrivate = mSharedUtil
            val gson = Gson()
            var json = mPrefsPrivate!!.getString("question_type", "")
            if (json.isNotEmpty()) {
                questionTypeModelList = (
                    gson.fromJson(
                        json,
                        object : TypeToken<ArrayList<QuestionTypeModel?>?>() {}.type
                    )
                )
                mQuestionTypeData.addAll(
                    questionTypeModelList.map {
                        // Question types keep their configured default selection. Their count
                        // starts at 0 and is filled later by createDynamicQuestionTypeLayout.
                        TypeDataModel(it.key, it.title, 0, it.defaultSelected)
                    }
                )
            }
            json = mPrefsPrivate.getString("difficulty_type", "")
            if (json.isNotEmpty()) {
                difficultyTypeModelList = (
                    gson.fromJson(
                        json,
                        object : TypeToken<List<Labels?>?>() {}.type
                    )
                )
                mDifficultyTypeData.addAll(
                    difficultyTypeModelList.map {
                        // The first element of each label's value list becomes the key, with an
                        // empty key when the list is empty. Every difficulty starts selected.
                        TypeDataModel(
                            it.value.firstOrNull().orEmpty(), it.label, 0, true
                        )
                    }
                )
            }
            json = mPrefsPrivate.getString("question_style", "")

            // The literal text "null" is treated as absent, the same as null or empty.
            if (!json.isNullOrEmpty() && json != "null") {
                questionStyleList = (
                    gson.fromJson(
                        json,
                        object : TypeToken<ArrayList<String?>?>() {}.type
                    )
                )
                // The style section and its divider are shown only when the parsed list has
                // entries; otherwise hideQuestionStyleSection runs.
                if (questionStyleList.isNotEmpty()) {
                    llQuestionStyleContentView!!.visibility = View.VISIBLE
                    view_questionStyle_divider!!.visibility = View.VISIBLE
                    mQuestionStyleData.addAll(
                        questionStyleList.map {
                            // The raw style string is the key, and its display title is the same
                            // string passed through capitalizeWords. All styles start selected.
                            TypeDataModel(it, it.capitalizeWords(), 0, true)
                        }
                    )
                } else {
                    hideQuestionStyleSection()
                }
            } else {
                hideQuestionStyleSection()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun setToolbarTitle() {
        GeneralUtil.setToolbarTitle(requireActivity(), getString(R.string.menu_create))
    }

    private fun loadQuestionTypesAdapter(isNoTypeSelected: Boolean) {
        try {
            // The adapter is built on mQuestionTypeData itself, so checked state changed in the
            // click handler is the state later read when counting.
            gridViewQuestionType!!.adapter = TypeAdapter(requireContext(), mQuestionTypeData, isNoTypeSelected)
            // A tap flips isChecked and restyles the tapped cell directly, without rebuilding the
            // adapter. It also clears needToCheckProgressQuiz.
            gridViewQuestionType!!.onItemClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
                needToCheckProgressQuiz = false

                val llQuestionTypeColor = view.findViewById<LinearLayout>(R.id.ll_question_type)
                val tvQuestionTypeColor = view.findViewById<TextView>(R.id.text_question_type)
                val imgTickQuestionType = view.findViewById<ImageView>(R.id.img_tick_question_type)
                val dataModel = mQuestionTypeData[position]
                if (mQuestionTypeData[position].isChecked == true) {
                    imgTickQuestionType.visibility = View.GONE
                    tvQuestionTypeColor.typeface = TextFormat.setOpenSanRegularTypeFace(requireContext())
                    llQuestionTypeColor.setBackgroundResource(R.drawable.unselected_border)
                    dataModel.isChecked = false
                } else {
                    imgTickQuestionType.visibility = View.VISIBLE
                    tvQuestionTypeColor.typeface = TextFormat.setOpenSanSemiBoldTypeFace(requireContext())
                    llQuestionTypeColor.setBackgroundResource(R.drawable.create_quiz_color_border_background)
                    dataModel.isChecked = true
                }
                mQuestionTypeData[position] = dataModel
                // Posted with zero delay, so it runs after the current click handling returns.
                // Clearing the orientation flag makes the count methods compute fresh counts
                // instead of reusing the cached lists.
                Handler(Looper.getMainLooper()).postDelayed({
                    mSharedUtil!!.putBoolean(
                        "createQuizOrientationChanged", false
                    )
                    lifecycleScope.launch {
                        setValuesToViews()
                    }
                }, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun loadQuestionStyleAdapter(isNoTypeSelected: Boolean) {
        try {
            gridViewQuestionStyle!!.adapter = TypeAdapter(
                requireContext(), mQuestionStyleData, isNoTypeSelected
            )
            // Same toggle-and-recount handling as the question type grid, applied to
            // mQuestionStyleData.
            gridViewQuestionStyle!!.onItemClickListener = AdapterView.OnItemClickListener { _, view, position, _ ->
                needToCheckProgressQuiz = false

                val llQuestionTypeColor = view.findViewById<LinearLayout>(R.id.ll_question_type)
                val tvQuestionTypeColor = view.findViewById<TextView>(R.id.text_question_type)
                val imgTickQuestionType = view.findViewById<ImageView>(R.id.img_tick_question_type)
                val dataModel = mQuestionStyleData[position]
                if (mQuestionStyleData[position].isChecked == true) {
                    imgTickQuestionType.visibility = View.GONE
                    tvQuestionTypeColor.typeface = TextFormat.setOpenSanRegularTypeFace(requireContext())
                    llQuestionTypeColor.setBackgroundResource(R.drawable.unselected_border)
                    dataModel.isChecked = false
                } else {
                    imgTickQuestionType.visibility = View.VISIBLE
                    tvQuestionTypeColor.typeface = TextFormat.setOpenSanSemiBoldTypeFace(requireContext())
                    llQuestionTypeColor.setBackgroundResource(R.drawable.create_quiz_color_border_background)
                    dataModel.isChecked = true
                }
                mQuestionStyleData[position] = dataModel
                Handler(Looper.getMainLooper()).postDelayed({
                    mSharedUtil!!.putBoolean(
                        "createQuizOrientationChanged",
                        false
                    )
                    lifecycleScope.launch {
                        setValuesToViews()
                    }
                }, 0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Styles both toggles from their stored flags. On shows the tick, a black border, the
     * semi-bold font and a primary tint. Off hides the tick and uses a plain border, the regular
     * font and a grey tint. The text color stays the same in both states.
     */
    override fun setTutorTimerVisibility() {
        try {
            if (mSharedUtil!!.getBoolean("isTutorModeOn", false)) {
                mTutorModeOnImg!!.visibility = View.VISIBLE
                mTutorMode!!.setBackgroundResource(R.drawable.black_color_border_background)
                var font: Typeface? = ResourcesCompat.getFont(
                    requireActivity(), R.font.open_sans_semi_bold
                )
                mTvSeeExplanation!!.typeface = font
                mTvSeeExplanation!!.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.flashcardText
                    )
                )
                mDgImage!!.setColorFilter(
                    mDgImage!!.context.resources.getColor(R.color.colorPrimary),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                mTutorModeOnImg!!.visibility = View.GONE
                mTutorMode!!.setBackgroundResource(R.drawable.unselected_border)
                mTvSeeExplanation!!.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.flashcardText
                    )
                )
                val font: Typeface? = ResourcesCompat.getFont(requireActivity(), R.font.open_sans)
                mTvSeeExplanation!!.typeface = font
                mDgImage!!.setColorFilter(
                    mDgImage!!.context.resources.getColor(R.color.greyIndicator),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
            if (mSharedUtil!!.getBoolean("isTimerModeOn", false)) {
                mTimerModeOnImg!!.visibility = View.VISIBLE
                mTimerMode!!.setBackgroundResource(R.drawable.black_color_border_background)
                tvTimer!!.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.flashcardText
                    )
                )
                val font: Typeface? = ResourcesCompat.getFont(
                    requireActivity(), R.font.open_sans_semi_bold
                )
                tvTimer!!.typeface = font
                // The timer icon tint is resolved through mDgImage's context, so that view must be
                // bound too.
                mImgTimer!!.setColorFilter(
                    mDgImage!!.context.resources.getColor(R.color.colorPrimary),
                    PorterDuff.Mode.SRC_ATOP
                )
            } else {
                mTimerModeOnImg!!.visibility = View.GONE
                mTimerMode!!.setBackgroundResource(R.drawable.unselected_border)
                tvTimer!!.setTextColor(
                    ContextCompat.getColor(
                        requireActivity(), R.color.flashcardText
                    )
                )
                val font: Typeface? = ResourcesCompat.getFont(requireActivity(), R.font.open_sans)
                tvTimer!!.typeface = font
                mImgTimer!!.setColorFilter(
                    mDgImage!!.context.resources.getColor(R.color.greyIndicator),
                    PorterDuff.Mode.SRC_ATOP
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Chooses between reloading and reusing the data. A pending config-change flag, or tag
     * statistics that are not yet loaded, hides the main layout and the button and calls loadData.
     * Otherwise setValues fills the existing views.
     */
    override suspend fun layoutVisibility() {
        try {
            if (mSharedUtil!!.getBoolean(
                    "config_change_in_createquiz", false
                )
            ) {
                mainLayout!!.visibility = View.GONE
                mBtnCreateQuiz!!.visibility = View.GONE
                loadData()
                // The early return skips the IsTagStatAPILoaded check, so a configuration change
                // always reloads.
                return
            }
            if (IsTagStatAPILoaded) {
                setValues()
            } else {
                mainLayout!!.visibility = View.GONE
                mBtnCreateQuiz!!.visibility = View.GONE
                loadData()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each group shows its warning only while none of its options are selected, for example when
     * every difficulty is unchecked.
     */
    override fun setErrorTextVisibility() {
        if (getQuestionTypeSelection().size == 0) {
            tvQuestionTypeWarning!!.visibility = View.VISIBLE
        } else {
            tvQuestionTypeWarning!!.visibility = View.GONE
        }
        if (getDifficultTypeSelection().size == 0) {
            tvDifficultyTypeWarning!!.visibility = View.VISIBLE
        } else {
            tvDifficultyTypeWarning!!.visibility = View.GONE
        }
        if (getQuestionStyleSelection().size == 0) {
            tvQuestionStyleWarning!!.visibility = View.VISIBLE
        } else {
            tvQuestionStyleWarning!!.visibility = View.GONE
        }
    }

    override fun enableCreateQuizButton() {
        try {
            // Background, clickability and enabled state are changed together, so the button looks
            // and acts alike.
            mBtnCreateQuiz!!.setBackgroundResource(R.drawable.button_color_primary_cornered)
            mBtnCreateQuiz!!.isClickable = true
            mBtnCreateQuiz!!.isEnabled = true
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun disableCreateQuizButton() {
        try {
            // Used while a request or a dialog is pending; the matching enable call undoes every
            // change made here.
            mBtnCreateQuiz!!.setBackgroundResource(R.drawable.disable_button)
            mBtnCreateQuiz!!.isClickable = false
            mBtnCreateQuiz!!.isEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a fresh request from the current inputs: quiz name, the two mode flags from
     * preferences, the question count and the three selections.
     */
    override fun createModelForNewQuiz() {
        // A new model is made on every call, so values from an earlier attempt never carry over.
        createRequestModel = CreateRequestModel()
        try {
            createRequestModel!!.quizName = mQuizName!!.text.toString()
            createRequestModel!!.tutorMode = (
                mSharedUtil!!
                    .getBoolean("isTutorModeOn", false)
            )
            createRequestModel!!.timerMode = (
                mSharedUtil!!
                    .getBoolean("isTimerModeOn", false)
            )
            // Non-numeric or empty question count text throws NumberFormatException. The catch
            // keeps the fields already set and leaves the three selections at their defaults.
            createRequestModel!!.questionCount = (
                mSetQuestions!!.text.toString()
                    .toInt()
            )

            createRequestModel!!.selectedDifficultyType = getDifficultTypeSelection()
            createRequestModel!!.selectedQuestionType = getQuestionTypeSelection()
            createRequestModel!!.selectedQuestionStyleType = getQuestionStyleSelection()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
