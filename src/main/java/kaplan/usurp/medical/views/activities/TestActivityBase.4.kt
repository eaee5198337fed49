package kaplan.usurp.medical.views.activities

import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.TestUiModule
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.QuizOfflineDataSet
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.views.testui.CalculatorFragment
import kaplan.usurp.medical.views.testui.NotesFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment

// This excerpt holds part of the TestActivityBase class: the helpers that drive
// question navigation, highlights, notes, calculator and lab values. The members
// it relies on, declared in other parts of the class:
//   val mSequenceResponse: CreateQuizResponse
//   val mQuestionViewPager: SingleViewPager
//   fun isReviewMode(): Boolean
//   private fun isReverseColorMode(): Boolean
//   val questionTimer_2: Long
//   private fun isExplanationSeen(): Boolean
//   private fun setIsQuestionMarked(pos: Int)
//   private fun hideZoomLevelLayout(layoutVisible: Int)
//   fun removeFragment(restart: Boolean)
//   private fun restartPausedTimer()
//   private fun isFullScreen(isLandscape: Boolean)
//   private fun saveIndexOnPause()
//   private fun onQuestionChangeInteractions(pos: Int)
//   private fun setTimerNode()
//   private fun onReviewedInteractions(exit: Boolean)
//   private fun optionSelectedInteractions(data: QuizOfflineDataSet, state: Boolean, i: Int, isEnd: Boolean)
//   private fun startTimers()
//   private fun pauseTimers()
//   private fun infoTimers()
abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener,
                                  TestUIQuestionFragmentBase.OnFragmentInteractionListener,
                                  ConnectivityReceiver.ConnectivityReceiverListener {

    private var mCurrentPosition = 1
    private var mCurrentQuestionItemPosition = 1
    private var updatedTime = 0L
    private var runningTimer: Long = 0
    private var mContentItems: ArrayList<ContentItemsModel>? = null

    private var currentContentObject: QuizOfflineDataSet? = null

    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null


    private lateinit var qPrevious: LinearLayout
    private lateinit var qNext: LinearLayout
    private lateinit var qPreviousDisabled: LinearLayout
    private lateinit var qNextDisabled: LinearLayout
    private lateinit var mBottomDGbar: LinearLayout


    lateinit var quizQuestionCountSpinnerText: TextView

    protected fun initApplicationComponent(): ApplicationComponent {

        return DaggerApplicationComponent.builder()
                .testUiModule(TestUiModule()).build()
    }

    fun reviewInitialQuestion() {
        if (isReviewMode()) {
            onReviewedInteractions(false)
        }
    }

    private fun isTutorMode(): Boolean {
        // Tutor mode holds if either the response flag or the configuration flag is true; a null
        // flag counts as false.
        if (mSequenceResponse.tutorMode != null && mSequenceResponse.tutorMode!!) {
            return true
        }
        if (mSequenceResponse.configuration?.is_tutor_mode() != null
            && mSequenceResponse.configuration?.is_tutor_mode()!!
        ) {
            return true
        }

        return false
    }

    /**
     * Pauses timers before the page changes. In review mode it returns early, so a pending
     * currentContentObject is neither reported nor cleared there.
     */
    private fun triggerBeforeQuestionChange() {
        pauseTimers()
        if (isReviewMode()) {
            onReviewedInteractions(false)
            return
        } else {
            onQuestionChangeInteractions(mCurrentPosition)
        }

        if (currentContentObject != null) {

            // Reports the held selection once for the question being left, with isEnd false, then
            // drops it so the next change does not report it again.
            optionSelectedInteractions(currentContentObject!!, true, mCurrentPosition, false)
            currentContentObject = null
        }
    }

    fun showDetailedGuidanceBottomBar(pos: Int) {
        if (isReviewMode()) {
            mBottomDGbar.visibility = View.VISIBLE
            if (isExplanationSeen()) {
                infoTimers()
            }
        } else if (isTutorMode()) {

            // In tutor mode the bar starts hidden and is shown only when the explanation has been
            // seen.
            mBottomDGbar.visibility = View.GONE
            val mContentRef = OfflineDataSet.getQuestion(mContentItems!![pos].id)
            if (mContentRef != null) {
                if ((mContentItems!![pos].items!![0].interaction != null)) {
                    if ((mContentItems!![pos].items!![0].interaction!!.tool_state) != null) {
                        val explanationSeen =
                            (mContentItems!![pos].items!![0].interaction!!.tool_state!!.explanationSeen)
                        // A question whose tool_state says explanationSeen shows the bar only if
                        // isExplanationSeen() also holds; any other loaded question hides it.
                        if (explanationSeen) {
                            if (isExplanationSeen()) {
                                infoTimers()
                                mBottomDGbar.visibility = View.VISIBLE
                            } else
                                mBottomDGbar.visibility = View.GONE

                            return
                        }
                    }

                }
                mBottomDGbar.visibility = View.GONE
            }
            // The question data may not be loaded yet; check again shortly
            if (mContentRef == null) {
                // Retries once per second for as long as OfflineDataSet has no entry, and reads
                // mCurrentPosition at run time, so after navigation it checks the new question and
                // not pos.
                Handler().postDelayed({
                    showDetailedGuidanceBottomBar(mCurrentPosition)
                }, 1000)
            }


        }
    }

    /**
     * Returns copies of every item whose id matches, not the items themselves, so edits to the
     * result do not reach mContentItems. An id with no match gives an empty list.
     */
    private fun isPasssageHighLighted(contentId: String): ArrayList<ContentItemsModel> {
        val mList: ArrayList<ContentItemsModel> = ArrayList()
        for (i in 0 until mContentItems!!.size) {
            if (mContentItems!![i].id.equals(contentId)) {
                mList.add(ContentItemsModel(mContentItems!![i]))
            }
        }
        return mList
    }

    private fun setHighLight() {

        // Any failure, such as a null or empty items list, is printed and stops the loop, so later
        // entries get no highlight stored.
        try {
            for (entry in mContentItems!!.iterator()) {
                // Only the first and seventh components are used: the content id and its item
                // list. Highlights are read from items[0] alone.
                val (contentid, _, _, _, _, _, items) = entry


                if (items!![0].interaction != null) {
                    if ((items[0].interaction!!.tool_state != null)) {
                        if (items[0].interaction!!.tool_state!!.highLight != null) {
                            val mHightLightList = items[0].interaction!!.tool_state!!.highLight
                            val key = items[0].id

                            // The highlight is stored under the item id as JSON, while its passage
                            // text is stored under the content id.
                            val gson = Gson()
                            val json = gson.toJson(mHightLightList)
                            OfflineDataSet.setmContentHighLight(key, json)

                            // An empty passage is stored as the blank_passage string rather than
                            // as "".
                            if (mHightLightList!!.highLightPassage.equals("")) {
                                mHightLightList.highLightPassage =
                                    resources.getString(R.string.blank_passage)
                            }

                            OfflineDataSet.setContentHighLightPassageInput(
                                contentid,
                                mHightLightList.highLightPassage!!
                            )
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun updateQCounter(position: Int) {
        setTimerNode()
        // The body runs 500 ms later, so mCurrentPosition and the spinner text still show the old
        // question during that gap; setTimerNode runs first, before the position changes.
        Handler().postDelayed({
            mCurrentPosition = position
            updatedTime = questionTimer_2
            runningTimer = updatedTime
            saveIndexOnPause()
            setIsQuestionMarked(mCurrentPosition)
            setQuestionNavButton(mCurrentPosition)
            showDetailedGuidanceBottomBar(mCurrentPosition)

            mCurrentQuestionItemPosition = position

            spinAdapter!!.setQSelection(mCurrentQuestionItemPosition)
            quizQuestionCountSpinnerText.text =
                (position + 1).toString() + " of " + spinnerItemlist!!.size
            // Timers restart only when the guidance bar is hidden and the explanation is unseen,
            // so a question whose explanation is showing stays paused.
            if(mBottomDGbar.visibility != View.VISIBLE && !isExplanationSeen())
                startTimers()
        }, 500)
    }


    private fun getNextItem() {
        hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)

        triggerBeforeQuestionChange()

        isFullScreen(true)
        // The guard lets currentItem reach size, so the step can ask for position size; the pager
        // receives that value unchanged.
        if (mQuestionViewPager != null && mQuestionViewPager.currentItem < mContentItems!!.size) {
            val nextAdapterPosition = mQuestionViewPager.currentItem + 1
            mQuestionViewPager.setCurrentItem(nextAdapterPosition, true)
        }
    }

    fun goToItem(testId: Int) {
        hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)

        triggerBeforeQuestionChange()

        isFullScreen(true)
        if (mQuestionViewPager != null) {
            mQuestionViewPager.setCurrentItem(testId, true)
        }
    }

    /**
     * Moves the pager without hiding zoom, pausing timers or reporting the selection, unlike
     * goToItem.
     */
    fun setToItem(testId: Int) {

        if (mQuestionViewPager != null) {
            mQuestionViewPager.setCurrentItem(testId, true)
        }
    }

    private fun getPreviousItem() {
        hideZoomLevelLayout(GeneralUtil.LayoutVisible.NothingVisible.layoutVisible)

        triggerBeforeQuestionChange()

        isFullScreen(true)
        // The guard lets currentItem 0 pass, so the step can ask for position -1.
        if (mQuestionViewPager != null && mQuestionViewPager.currentItem > -1) {
            val prevAdapterPosition = mQuestionViewPager.currentItem - 1
            mQuestionViewPager.setCurrentItem(prevAdapterPosition, true)
        }
    }

    private fun setQuestionNavButton(viewPosition: Int) {

        // Disable previous button when view position is 0
        if (viewPosition == 0) {
            qPrevious.isEnabled = false
            qPrevious.visibility = View.GONE
            qPreviousDisabled.visibility = View.VISIBLE
        } else {
            qPrevious.isEnabled = true
            qPrevious.visibility = View.VISIBLE
            qPreviousDisabled.visibility = View.GONE
        }

        // Disable next button when view position reached data items count limit
        if (viewPosition == mContentItems!!.size - 1) {
            qNext.isEnabled = false
            qNext.visibility = View.GONE
            qNextDisabled.visibility = View.VISIBLE
        } else {
            qNext.isEnabled = true
            qNext.visibility = View.VISIBLE
            qNextDisabled.visibility = View.GONE
        }
    }

    private fun openNotes(id: String, tag: String) {
        // Reads the item at mCurrentPosition, the pager index set in updateQCounter, and uses ""
        // when there is no interaction or tool_state.
        val mNotes: String = if (mContentItems!![mCurrentPosition].items!![0].interaction != null) {
            if (mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state != null) {
                mContentItems!![mCurrentPosition].items!![0].interaction!!.tool_state!!.note
            } else {
                ""
            }
        } else {
            ""
        }
        val mNoteFragment = NotesFragment().newInstance(
            id,
            mNotes!!,
            isReverseColorMode()
        )

        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(tag)
        // An open notes dialog under this tag is popped before the new one is shown, so only one
        // stays on the back stack.
        if (prev != null && prev is NotesFragment) {
            supportFragmentManager.popBackStack()
        }
        ft?.addToBackStack(null)
        mNoteFragment!!.show(ft, tag)
    }


    private fun openCalculator(id: String, tag: String) {

        val mCalculatorFragment = CalculatorFragment().newInstance(
            id,
            isReverseColorMode()
        )

        val ft = supportFragmentManager.beginTransaction()
        val prev = supportFragmentManager.findFragmentByTag(tag)
        // Unlike notes, any fragment under this tag is popped, whatever its type.
        if (prev != null) {
            supportFragmentManager.popBackStack()
        }
        ft?.addToBackStack(null)
        mCalculatorFragment!!.show(ft, tag)
    }

    fun openLabValues() {
        // The container is made visible before the lab values fragment replaces whatever it holds
        // under the tag "LV".
        findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        var isTimerPaused = false
        // The presence of the guidance fragment has to be checked before removeFragment(false)
        // runs; it decides whether the paused timer is restarted after lab values open.
        if (supportFragmentManager.findFragmentByTag("DG") is DetailedGuidanceFragment) {
            isTimerPaused = true
        }
        removeFragment(false)
        val fragment = LabValuesfragment(isReverseColorMode())
        transaction.replace(R.id.fullScreen, fragment as Fragment, "LV")
        transaction.addToBackStack(null)
        transaction.commit()
        if (isTimerPaused)
            restartPausedTimer()
    }

}
