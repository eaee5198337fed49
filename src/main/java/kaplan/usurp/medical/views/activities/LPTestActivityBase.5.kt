package kaplan.usurp.medical.views.activities

import android.os.Bundle
import android.os.Handler
import android.speech.tts.TextToSpeech
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.google.gson.Gson
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.TestUiModule
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.QuizOfflineDataSet
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.ItemInteraction
import kaplan.usurp.medical.model.ResponseModel.Notes
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SingleViewPager
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

/*
 * Base activity for the test UI: navigation between questions, explanation
 * and highlight state, timers, and the question pager and spinner updates.
 */
abstract class LPTestActivityBase : AppCompatActivity(),
    View.OnClickListener, TestUIQuestionFragmentBase.OnFragmentInteractionListener,
    ConnectivityReceiver.ConnectivityReceiverListener, TextToSpeech.OnInitListener {
    private var allocatedTime: Long = 0
    private var updatedTime: Long = 0
    private var runningTimer: Long = 0
    private var mCurrentQuestionItemPosition: Int = 0
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null
    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null
    private var section_review_Status=false
    private var incomplete_review_Status=false
    private var previousPosition: Int = 0
    private var currentContentObject: QuizOfflineDataSet? = null
    lateinit var quizQuestionCountSpinnerText: TextView
    private var isTablet = false
    private var questionNavigationHeader = true
    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var mCurrentPosition: Int = 0
    private var mQuestionViewAdapter: ListPagerAdapter? = null
    private var mQuestionViewPager: SingleViewPager? = null
    /**
     * Returns whether the explanation of the current item counts as seen. It also attaches an
     * empty ItemInteraction and a Notes(false) tool state when they are missing, so calling it
     * changes the item model. If there is no item at mCurrentPosition, the result is false.
     */
    private fun isExplanationSeen(): Boolean {

       // Make sure the current item has an interaction and a tool state to track the explanation
       var interaction= mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.interaction
        if(interaction==null){
            mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.interaction= ItemInteraction()
            interaction= mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)?.interaction
        }
        var tool_state=interaction?.tool_state
        if(interaction!=null && tool_state==null){
            interaction.tool_state= Notes(false)
            tool_state=interaction?.tool_state
        }

        if(tool_state!=null)
        {

          if(tool_state.explanationSeen)
          {

          }
            else
          {
              // In review mode, opening a question is enough to mark its explanation as seen.
              if(isReviewMode()) {
                  tool_state.explanationSeen = true
              }
          }
        }

        // A reviewed interaction always counts as seen, whatever the mode.
        if (interaction != null && interaction.is_reviewed&&tool_state!=null) {
            tool_state.explanationSeen=true
        }
        return tool_state?.explanationSeen?:false
    }
    override fun onSaveInstanceState(outState: Bundle) {
         // Store the timer of the current question before its values are written to the bundle.
         setTimerNode()
         outState?.putInt("POS", mCurrentPosition)
         outState?.putLong("TIMER", allocatedTime)
         outState?.putLong("RTIMER", updatedTime)
         // The whole content list is saved as JSON so that answers and tool states survive a
         // restore.
         outState?.putString("CONLIST", Gson().toJson(mContentItems))
         super.onSaveInstanceState(outState)
    }

  private fun initContentView() {
        setupTimerBar()
        mCurrentQuestionItemPosition = mCurrentPosition
      // updatedTime must be read before setTimerNode runs below.
      updatedTime =getQuestionTimer_2()

      addItemsToSpinner()
        setupQuestionLayout()
        setQuestionNavButton(mCurrentPosition)
        setIsQuestionMarked(mCurrentPosition)
        setTimerNode()
      // Timers start when the no-network dialog is hidden, or when the explanation has already
      // been seen.
      if(noNetworkDialog.getVisibility() == View.GONE ||isExplanationSeen() ) {
          startTimers()
      }
      showQuizNameInHeaderForTablet()
    }

  private fun setupTimerBar() {
      if (isTablet) {
          if (isReviewMode()) {
              qLockQuiz.setVisibility(View.GONE)
          } else {
              qLockQuiz.setVisibility(View.VISIBLE)
          }
      }

        val timeModeStatus = mSequenceResponse.timerMode ?: false
        val tutorExplanationMode = mSequenceResponse.tutorMode ?: false

        if(!isReviewMode() && timeModeStatus) {
            qTimerBar.setVisibility(View.VISIBLE)
            if(tutorExplanationMode && !timeModeStatus) {
                qTimerBar.setVisibility(View.GONE)
            }
        }else{
            qTimerBar.setVisibility(View.GONE)
        }
    }

  private fun setupQuestionLayout() {
        // Highlight data goes into OfflineDataSet before the adapter creates fragments, so the
        // first page can show it.
        setHighLight()
        mQuestionViewAdapter = ListPagerAdapter(supportFragmentManager, mContentItems!!, this, this)
        mQuestionViewPager!!.setAdapter(mQuestionViewAdapter)
        mQuestionViewPager!!.setOffscreenPageLimit(0)
        mQuestionViewPager!!.setCurrentItem(mCurrentPosition, true)
        mQuestionViewPager!!.setOnPageChangeListener(object : SingleViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }
            override fun onPageSelected(position: Int) {
                // goToItem reads this value to find out whether the pager will fire a page change.
                mSharedUtil.putInt("previous_position", position)
                updateQCounter(position)
            }
        })
        if (isReviewMode()) {
            reviewInitialQuestion()
        }
        showDetailedGuidanceBottomBar(mCurrentPosition)
    }

    protected fun initApplicationComponent(): ApplicationComponent {
        val factory = DaggerApplicationComponent.builder()
            .testUiModule(TestUiModule())
            .build()
        return factory
    }
    private fun reviewInitialQuestion() {
        if (isReviewMode()) {
            onReviewedInteractions(false)
        }
    }
    private fun triggerBeforeQuestionChange() {
        pauseTimers()
        if (isReviewMode()) {
            // In review mode only the review interaction is sent. A pending option selection is
            // sent only outside review mode.
            onReviewedInteractions(false)
        } else {
            onQuestionChangeInteractions(mCurrentPosition)
            currentContentObject?.let {
                optionSelectedInteractions(it, true, mCurrentPosition,false)
                // Cleared so the same selection is not sent twice.
                currentContentObject = null
            }
        }
    }

  /**
   * In tutor mode the bar is shown only when the stored tool state and isExplanationSeen both
   * report the explanation as seen.
   */
  private fun showDetailedGuidanceBottomBar(pos: Int) {
        if (isReviewMode()) {
            mBottomDGbar.setVisibility(View.VISIBLE)
         if( isExplanationSeen())
         {
             infoTimers()
         }
        } else if (mSequenceResponse.tutorMode == true) {
            mBottomDGbar.setVisibility(View.GONE)
            val contentItemsModel = mContentItems!!.get(pos)
            val question = OfflineDataSet.getQuestion(contentItemsModel.id) ?: null
            question?.let {
                if(mContentItems!!.get(pos).items.get(0).interaction!=null&& mContentItems!!.get(pos).items.get(0).interaction!!.tool_state!=null) {
                    if (mContentItems!!.get(pos).items.get(0).interaction!!.tool_state!!.explanationSeen) {
                        if (isExplanationSeen()) {
                            infoTimers()
                            mBottomDGbar.setVisibility(View.VISIBLE)
                        } else {
                            mBottomDGbar.setVisibility(View.GONE)
                        }
                    } else {
                        mBottomDGbar.setVisibility(View.GONE)
                    }
                }else
                {
                    mBottomDGbar.setVisibility(View.GONE)
                }
            }
            // The question is not loaded yet, try again a little later
            if (question == null) {
                // The retry uses mCurrentPosition, not pos, so after a page change it checks the
                // question now on screen. It repeats every second until that question is loaded.
                // No retry happens in review mode or outside tutor mode.
                Handler().postDelayed({
                    showDetailedGuidanceBottomBar(mCurrentPosition)
                }, 1000)
            }
        }
    }

    /**
     * Returns copies of every item whose id matches passageId, in list order. The list is empty if
     * none match.
     */
    private fun isPasssageHighLighted(passageId: String):ArrayList<ContentItemsModel>
    {
        var highlightpassagelist: ArrayList<ContentItemsModel> = ArrayList()
        for(i in 0..mContentItems!!.size-1) {
           if(mContentItems!!.get(i).id == passageId)
           {
               var contenttitem:ContentItemsModel=mContentItems!!.get(i)
               highlightpassagelist.add(ContentItemsModel(contenttitem))
           }
        }
        return highlightpassagelist
    }

    private fun setHighLight()
    {

        try {
            // A single try wraps the whole loop, so an exception on one item skips every item
            // after it.
            for((id, _, _, _, _, _, items) in mContentItems!!) {

                  if (items.get(0).interaction != null && items.get(0).interaction!!.tool_state != null && items.get(0).interaction!!.tool_state!!.highLight != null) {
                      val passagec = items.get(0).interaction!!.tool_state!!.highLight!!
                      // The JSON is stored before the empty-passage substitution below, so it
                      // keeps the empty string.
                      OfflineDataSet.setmContentHighLight(items.get(0).id, Gson().toJson(passagec))

                      if (passagec.highLightPassage == "") {
                          // An empty passage is replaced with the blank_passage resource before it
                          // is stored as passage input.
                          passagec.highLightPassage = resources.getString(R.string.blank_passage)
                      }

                      OfflineDataSet.setContentHighLightPassageInput(id, passagec.highLightPassage!!)
                  }
                }
        }catch(ex:Exception)
        {
            ex.printStackTrace()
        }
    }

  fun updateQCounter(i: Int) {
        // Saves the timer of the question being left, while mCurrentPosition still points to it.
        setTimerNode()
        // The 500 ms delay runs the position update after the page change has settled.
        // mCurrentPosition stays on the old index until it runs.
        Handler().postDelayed({
            mCurrentPosition = i
            updatedTime = getQuestionTimer_2()
            runningTimer = updatedTime
            saveIndexOnPause()

            setIsQuestionMarked(mCurrentPosition)
            setQuestionNavButton(mCurrentPosition)
            showDetailedGuidanceBottomBar(mCurrentPosition)

            mCurrentQuestionItemPosition=i
            spinAdapter!!.setQSelection(mCurrentQuestionItemPosition)
            // Zero-based index to display text. For example, i = 2 with 10 items shows "3 of 10".
            quizQuestionCountSpinnerText.setText((i+1).toString()+ " of "+spinnerItemlist!!.size)
            // Timers restart only while the guidance bar is hidden and the explanation is unseen.
            if(mBottomDGbar.getVisibility()!= View.VISIBLE&&!isExplanationSeen())
            {
                startTimers()
            }
        }, 500)
    }

  val nextItem: Unit
      get() {
        // The action is chosen by comparing the button label with string resources, so a change to
        // those labels changes the behaviour.
        if (tv_next.getText().toString() == getString(R.string.review)) {
            stopAudio()
            hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)
            triggerBeforeQuestionChange()
            isFullScreen(true)
            openSectionReviewFragment()
        } else if (tv_next.getText().toString() == getString(R.string.text_submit)) {
            endQuiz()
        } else {
            stopAudio()
            hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)
            triggerBeforeQuestionChange()
            isFullScreen(true)
            // Flagged-question review takes precedence over incomplete-question review. When
            // either mode is on but its list is empty, the question does not advance.
            section_review_Status=mSharedUtil.getBoolean("sec_review_status", false)
            incomplete_review_Status=mSharedUtil.getBoolean("inc_review_status", false)
            if(section_review_Status) {
                val flaggedQuestionItems = KaptestToken.getFlaggedQuestionItems()
                if (flaggedQuestionItems!!.isNotEmpty()) {
                    reviewFlaggedQuestionsForNext()
                }
            }
            else if(incomplete_review_Status) {
                val incompleteQuestionItems = KaptestToken.incompleteQuestionItems
                if (incompleteQuestionItems!!.isNotEmpty()) {
                    reviewIncompleteQuestionForNext()
                }
            }else{
                if (mQuestionViewPager != null) {
                    // Only advances while the current index is below the item count.
                    if (mQuestionViewPager!!.currentItem < mContentItems!!.size) {
                        mQuestionViewPager!!.setCurrentItem(mQuestionViewPager!!.currentItem + 1, true)
                    }
                }
            }
        }
    }

   fun goToItem(pos: Int) {

        lpTestActivityUIViewModel.setFromSectionReview(false)
        // With the navigation header turned off, the counter stays visible but is disabled and has
        // no drop-down icon.
        questionNavigationHeader = mSharedUtil.getBoolean("questionNavigationHeader", true)
       if(questionNavigationHeader) {
           quizQuestionCountSpinnerText.setVisibility(View.VISIBLE)
           quizQuestionCountSpinnerText.setEnabled(true)
           if(!isTablet) {
               quizQuestionCountSpinnerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, ContextCompat.getDrawable(this, R.drawable.ic_collapse_mini), null)
           }
       }else{
           quizQuestionCountSpinnerText.setEnabled(false)
           quizQuestionCountSpinnerText.setVisibility(View.VISIBLE)
           quizQuestionCountSpinnerText.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
       }
        stopAudio()
        hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)
        // Pending interactions and timers of the current question are settled before the pager
        // moves.
        triggerBeforeQuestionChange()
        isFullScreen(true)
        if (mQuestionViewPager != null) {
            mQuestionViewPager!!.setCurrentItem(pos, true)
        }
        previousPosition= mSharedUtil.getInt("previous_position",0)
        // The pager does not fire a page change for the same position, so update here
        if (pos==previousPosition)
        {
            Log.e("CheckingPosition_Base", "Current pos - $pos ---- Previous Pos - $previousPosition")
            updateQCounter(pos)
        }
    }
}
