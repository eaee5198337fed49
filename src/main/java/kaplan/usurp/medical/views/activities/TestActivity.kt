/*
 * Fills in the TestActivityBase hooks for this build. Most visibility hooks do nothing, two of
 * them show the lab-values and question-count controls, and the action-mode hook turns text
 * selection into a single highlight command. loadUI rebuilds quiz state in a fixed order: first
 * the cached sequence response in shared preferences, then the intent extras (review flag, content
 * list, quiz request, assignment recipe), then the saved instance state when the activity is
 * recreated. From these it sets the position and timers, and then restores the screen, requests a
 * quiz instance, builds the view or shows the empty-content dialog. onStart asks for a new app
 * token when the stored one has expired.
 */
package kaplan.usurp.medical.views.activities

import android.os.Handler
import android.util.Log
import android.view.ActionMode
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.utils.DatabaseUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment

class TestActivity : TestActivityBase() {

    /**
     *--------------------------------------------------------------------------------
     * Inherited Functions
     * override functions of TestActivityBase
     * ----------------------------------------------------------------------------
     */
    override fun setVisibilityOfFlagLayout() {
    }

    override fun setVisibilityOfRLLabValues() {
    }

    override fun setVisibilityOfRLLabValuesForTab() {

    }

    override fun setVisibilityOfQuestionCountSpinner() {
        // Passing this makes the activity itself the click listener for the count text.
        quizQuestionCountSpinnerText.setOnClickListener(this)
    }

    override fun setVisibilityOfRLLabValuesForTabUI() {
        rlLabValues_tablet.setVisibility(View.VISIBLE)
    }


    override fun loadUI() {
        // The cached sequence is parsed only when the stored string is non-empty.
        if (mSharedUtil.getString("current_sequence_model", "").length > 0) {
            mSequenceResponse = Gson().fromJson(
                mSharedUtil.getString("current_sequence_model", ""),
                CreateQuizResponse::class.java
            )
            //Save the suggested time per question
            mSharedUtil.putInt(
                "quiz_time_per_question",
                (mSequenceResponse.sections[0]!!.timer_recipe.question_suggested_time)
            )
        }

        if (intent != null) {
            if (intent.hasExtra("FROM")) {
                // Any FROM value other than REVIEW-QUIZ writes false, so a true value left by an
                // earlier review is cleared; IsTagStatAPILoaded is reset either way.
                if (intent.getStringExtra("FROM") == "REVIEW-QUIZ") {
                    mSharedUtil.putBoolean("in_review_mode", true)
                } else {
                    mSharedUtil.putBoolean("in_review_mode", false)
                }
                CreateQuizFragmentBase.IsTagStatAPILoaded = false

            }
            if (intent.hasExtra("CONTENT-LIST")) {
                mContentItems = Gson().fromJson(
                    intent.getStringExtra("CONTENT-LIST"),
                    object : TypeToken<ArrayList<ContentItemsModel?>?>() {}.type
                )

                // A null or empty list sets isContentAvailable to false, which later routes loadUI
                // to showEmptyContentDialog.
                if (mContentItems == null || mContentItems!!.size == 0) {
                    GeneralUtil.appendLog(
                        baseContext,
                        mSequenceResponse.toString(),
                        mSharedUtil
                    )
                    isContentAvailable = false
                } else {
                    resortContentList(mContentItems!!)
                    // Both times default to 0 when the extras are absent; a recommendedTime of 0
                    // later selects the per-item estimate.
                    elapsedTime = intent.getLongExtra("TIME", 0)
                    recommendedTime = intent.getLongExtra("RECOMMENDED_TIME", 0)
                }
            }

            if (intent.hasExtra("QUIZ_REQUEST")) {
                createRequestModel = Gson().fromJson(
                    intent.getStringExtra("QUIZ_REQUEST"),
                    object : TypeToken<CreateRequestModel?>() {}.type
                )

            }

            // This path parses the request and recipe and requests the assignment instance right
            // away; the check against OPEN_ASSIGNMENT further down keeps it from being requested
            // again.
            if (intent.hasExtra("FROM_OPEN_ASSIGNMENT")) {
                if (intent.getStringExtra("FROM_OPEN_ASSIGNMENT") == "OPEN_ASSIGNMENT") {
                    createRequestModel = Gson().fromJson(
                        intent.getStringExtra("QUIZ_REQUEST"),
                        object : TypeToken<CreateRequestModel?>() {}.type
                    )

                    sequenceRecipe = Gson().fromJson(
                        intent.getStringExtra("RECEIPE_DATA"),
                        object : TypeToken<SequenceRecipe?>() {}.type
                    )

                    getAssignmentQuizInstance(sequenceRecipe)
                }
            }

            //Set the flag if this is opening from assignment
            if (intent.hasExtra("IS_FROM_ASSIGNMENT")) {
                fromAssignment = true
                // The flag is also written to shared preferences, so readers of FROM_ASSIGNMENT
                // outside this activity see it.
                mSharedUtil.putBoolean("FROM_ASSIGNMENT", fromAssignment)

                //Show Expired dialog
                if (intent.hasExtra("IS_ASSIGNMENT_EXPIRED") &&
                    intent.getBooleanExtra("IS_ASSIGNMENT_EXPIRED", false)
                ) {
                    showTestExpiredDialog()
                }
            }
        }
        taxonomyList = DatabaseUtil.getAllTaxonomies()
        if (isContentAvailable) {
            // On recreation, intent extras win when currentPosition is present; otherwise position
            // and timers come from the saved POS, TIMER and RTIMER keys.
            if (null != mSavedInstanceState) {
                if (intent != null) {
                    if (intent.hasExtra("currentPosition")) {
                        mCurrentPosition = intent.getIntExtra("currentPosition", 0)
                        allocatedTime = intent.getLongExtra("allocatedTime", 0)
                        runningTimer = intent.getLongExtra("RTIMER", 0)
                    } else {
                        mCurrentPosition = mSavedInstanceState!!.getInt("POS")
                        allocatedTime = mSavedInstanceState!!.getLong("TIMER")
                        runningTimer = mSavedInstanceState!!.getLong("RTIMER")
                    }
                } else {
                    mCurrentPosition = mSavedInstanceState!!.getInt("POS")
                    allocatedTime = mSavedInstanceState!!.getLong("TIMER")
                    runningTimer = mSavedInstanceState!!.getLong("RTIMER")
                }

                val json = mSavedInstanceState!!.getString(
                    "CONLIST", ""
                )
                val type = object : TypeToken<ArrayList<ContentItemsModel?>?>() {}.type
                // The list saved under CONLIST replaces the one read from the intent, and an empty
                // result again marks content as unavailable.
                mContentItems = Gson().fromJson(json, type)
                if (mContentItems == null || mContentItems!!.size == 0) {
                    GeneralUtil.appendLog(
                        baseContext,
                        mSequenceResponse.toString(),
                        mSharedUtil
                    )
                    isContentAvailable = false
                } else {
                    // The views are built before setToItem moves to the saved position.
                    mCurrentQuestionItemPosition = mCurrentPosition
                    initContentView()
                    setToItem(mCurrentPosition)
                    if(!isTwoPane){
                        showDetailedGuidanceBottomBar(mCurrentPosition)
                    }
                    // A lab-values or guidance fragment still found by its tag (LV or DG) is shown
                    // again for the restored question.
                    if (supportFragmentManager.findFragmentByTag("LV") is LabValuesfragment) {
                        openLabValues()
                    }
                    if (supportFragmentManager.findFragmentByTag("DG") is DetailedGuidanceFragment) {
                        val question: QuizQuestionItem? =
                            OfflineDataSet.getQuestion(mContentItems!![mCurrentPosition].id)
                        if (question != null) {
                            // The explanation comes from the first item of the offline copy of the
                            // current question; an empty itemList throws here.
                            showDetailedGuidanceFragment(
                                question.itemList!![0].explanation, true
                            )
                        }
                    }
                }
                // Returning ends the recreation path, so the fresh-start code below, including
                // initContentView, does not run again.
                return
            }

            if (intent != null) {
                if (intent.hasExtra("currentPosition")) {
                    mCurrentPosition =
                        intent.getIntExtra("currentPosition", 0);
                    allocatedTime =
                        intent.getLongExtra("allocatedTime", 0)
                    runningTimer = intent.getLongExtra("RTIMER", 0)
                } else {
                    if (createRequestModel == null) {
                        // Without a quiz request this resumes an existing sequence: its
                        // currentIndex gives the position, and the timer is set to show the
                        // remaining time.
                        mCurrentPosition = mSequenceResponse.currentIndex
                        //If the total allowed time exists
                        val time = if (recommendedTime == 0L)
                            // Example: 10 items at allocatedTime 60000 gives 600000; with
                            // elapsedTime 150000, allocatedTime becomes 600000 - 150000 + 1000 =
                            // 451000. A non-zero recommendedTime replaces the product.
                            mContentItems!!.size * allocatedTime
                        else
                            recommendedTime
                        //Show remaining time instead of total time
                        allocatedTime = time - elapsedTime + 1000
                        //Resume position time
                        runningTimer = questionTimer_2
                    } else if (intent.getStringExtra("FROM_OPEN_ASSIGNMENT") != "OPEN_ASSIGNMENT") {
                        // Assignment quizzes are built from the recipe and others from the
                        // request; an open-assignment launch skips both because its instance was
                        // already requested above.
                        if (fromAssignment)
                            getAssignmentQuizInstance(sequenceRecipe)
                        else
                            createQuizInstance(createRequestModel)
                    }
                }
            } else {
                mCurrentPosition = mSequenceResponse.currentIndex
                //If the total allowed time exists
                val time = if (recommendedTime == 0L)
                    mContentItems!!.size * allocatedTime
                else
                    recommendedTime
                //Show remaining time instead of total time
                allocatedTime = time - elapsedTime + 1000
                //Resume position time
                runningTimer = questionTimer_2
            }

            //Show View only if no quiz instance has to be requested first
            if (createRequestModel == null) {
                // With a quiz request, this method does not build the view.
                initContentView()
            }
        } else {
            // Reached when the intent's content list was empty or null.
            showEmptyContentDialog()
        }
    }

    override fun setVisibilityOfQuizQuestionCountSpinnerText() {
        quizQuestionCountSpinnerText.setVisibility(View.VISIBLE)
    }

    override fun onActionModeStartedBasedOnBuild(mode: ActionMode) {
        // Clearing the menu first leaves the highlight item as the only action.
        mode.getMenu().clear()
        mode.getMenu()
            .add(R.string.menu_highlight)
            .setEnabled(true)
            .setVisible(true)
            .setOnMenuItemClickListener { item ->
                if (null != mQuestionViewAdapter) {
                    // Highlights the selection on the current question's page; mode.finish is
                    // posted 200 ms later instead of being called directly.
                    mQuestionViewAdapter!!.highlightFragmentUI(
                        mCurrentPosition
                    )
                }
                //Finish the action-mode
                Handler().postDelayed({ mode.finish() }, 200)
                // Returning true marks the click as handled.
                true
            }
        // Invalidating makes the action mode rebuild its menu so the replaced items appear.
        mode.invalidate()
    }

    override fun onStart() {
        super.onStart()
        if (GeneralUtil.isTokenExpired(mSharedUtil)) {
            // On success the callback logs only whether a token came back; a failed response is
            // not handled here.
            enrollmentViewModel.getAppToken { serviceResponse, response ->
                if (serviceResponse.isSuccess) {
                    Log.i(
                        "Token Updated",
                        (response?.token != null).toString()
                    )
                }
            }
        } else {
            Log.i("Token Update Not Required", "app token still valid")
        }
    }
}
