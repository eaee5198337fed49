package kaplan.usurp.medical.views.activities

import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.ItemInteraction
import kaplan.usurp.medical.model.ResponseModel.ItemList
import kaplan.usurp.medical.model.ResponseModel.Notes
import kaplan.usurp.medical.model.SequenceRecipe
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SingleViewPager
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener, TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {
    var mCurrentPosition = 0
    var mCurrentQuestionItemPosition = 0
    private lateinit var qTimerBar: LinearLayout
    private lateinit var qLockQuiz: LinearLayout
    var allocatedTime = (60 * 60).toLong()
    var updatedTime = allocatedTime
    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null
    private lateinit var imgFlagged: ImageView
    private var mQuestionViewAdapter: ListPagerAdapter? = null
    private lateinit var img_three_dots: ImageView
    private lateinit var rlTextZoom_tablet: RelativeLayout
    private lateinit var rlReverseColor_tablet: RelativeLayout
    private lateinit var rlCalculator_tablet: RelativeLayout
    private lateinit var rlNotes_tablet: RelativeLayout
    private var isTablet: Boolean = false
    private var isFlagChecked = false
    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null
    private var sequenceRecipe: SequenceRecipe? = null

    private fun setUIBasedOnOrientation() {
        val aConfig = resources.configuration

        if (aConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            rlLabValues_tablet.visibility = View.GONE
            rlCalculator_tablet.visibility = View.GONE
            rlNotes_tablet.visibility = View.GONE
            rlReverseColor_tablet.visibility = View.GONE
            rlTextZoom_tablet.visibility = View.GONE
            img_three_dots.visibility = View.VISIBLE
        } else {
            setVisibilityOfRLLabValuesForTabUI()
            rlCalculator_tablet.visibility = View.VISIBLE
            rlNotes_tablet.visibility = View.VISIBLE
            rlReverseColor_tablet.visibility = View.VISIBLE
            rlTextZoom_tablet.visibility = View.VISIBLE
            img_three_dots.visibility = View.GONE
        }

    }

    fun isReviewMode(): Boolean {
        return mSharedUtil.getBoolean("in_review_mode", false)
    }

    private fun isReverseColorMode(): Boolean {
        return mSharedUtil.getBoolean("reverse_color", false)
    }

    //make every sequential item as individual item
    fun resortContentList(data: ArrayList<ContentItemsModel>) {
        try {
            val contentList = ArrayList<ContentItemsModel>()
            for (i in data.indices) {
                val item = data[i]
                if (item.items.size > 1) {
                    val mSequence = HashMap<Int, Int>()
                    // Iterates over a copy, because each clone's items list is cleared and
                    // replaced below.
                    val contentItems = ArrayList(item.items)
                    for (j in contentItems.indices) {
                        val contentItemsModel = ContentItemsModel(item)
                        val itemList = ArrayList<ItemList>()
                        contentItems[j].set_sequential(true)
                        itemList.add(contentItems[j])
                        contentItemsModel.items.clear()
                        contentItemsModel.items = itemList
                        contentList.add(contentItemsModel)
                        mSequence[contentItems[j].position] = j
                    }
                    OfflineDataSet.setSequentialSet(mSequence, item.id)
                } else {
                    contentList.add(item)
                }
            }
            // Replaces the contents in place rather than reassigning, so holders of this same list
            // see the flattened entries.
            mContentItems!!.clear()
            mContentItems!!.addAll(contentList)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns the stored time for the current question: the review timer when in review mode or
     * once the explanation is seen, otherwise the test timer, and 0 when the interaction or timers
     * are absent.
     */
    fun getQuestionTimer_2(): Long {
        return when {
            this.isReviewMode() -> mContentItems!![mCurrentPosition].items[0].interaction?.timers?.review
                    ?: 0
            isExplanationSeen() -> {
                mContentItems!![mCurrentPosition].items[0].interaction?.timers?.review
                        ?: 0
            }
            else -> {
                if (mContentItems!![mCurrentPosition].items[0].interaction != null)
                    mContentItems!![mCurrentPosition].items[0].interaction!!.timers?.test
                            ?: 0
                else 0
            }
        }
    }

    /**
     * Has side effects: creates a missing interaction and tool_state on the current item, and
     * marks the explanation seen in review mode or when the item is reviewed. Returns false only
     * when there is no current item.
     */
    private fun isExplanationSeen(): Boolean {
        val itemList = mContentItems?.getOrNull(mCurrentPosition)?.items?.getOrNull(0)
        var interaction = itemList?.interaction
        if (interaction == null) {
            itemList?.interaction = ItemInteraction()
            interaction = itemList?.interaction
        }
        var notes = interaction?.tool_state
        // When interaction is null the safe calls make this a no-op, so notes stays null.
        if (interaction == null || notes == null) {
            interaction?.tool_state = Notes(strickout = false)
            notes = interaction?.tool_state
        }
        if (notes != null && !notes.explanationSeen && this.isReviewMode()) {
            notes.explanationSeen = true
        }
        if (interaction?.is_reviewed() == true && notes != null) {
            notes.explanationSeen = true
        }
        return notes?.explanationSeen ?: false
    }

    /**
     * Timer state is written before the bundle so the saved item list carries it; the whole list
     * is stored as JSON under "CONLIST".
     */
    override fun onSaveInstanceState(outState: Bundle) {
        setTimerNode()
        outState.putInt("POS", mCurrentPosition)
        outState.putLong("TIMER", allocatedTime)
        outState.putLong("RTIMER", updatedTime)
        outState.putString("CONLIST", Gson().toJson(mContentItems))
        super.onSaveInstanceState(outState)
    }

    /**
     * Order matters: updatedTime is read after the position is fixed, and the spinner list must
     * exist before setIsQuestionMarked indexes into it.
     */
    fun initContentView() {
        setupTimerBar()
        mCurrentQuestionItemPosition = mCurrentPosition
        updatedTime = getQuestionTimer_2()
        addItemsToSpinner()
        setupQuestionLayout()
        setQuestionNavButton(mCurrentPosition)
        setIsQuestionMarked(mCurrentPosition)
        setTimerNode()
        // Timers start when the no-network dialog is hidden, or regardless of it once the
        // explanation has been seen.
        if (noNetworkDialog.visibility == View.GONE || isExplanationSeen())
            startTimers()
    }

    private fun setupTimerBar() {
        if (isTablet) {
            if (isReviewMode()) {
                qLockQuiz.visibility = View.GONE
            } else {
                qLockQuiz.visibility = View.VISIBLE
            }
        }

        // Returning here leaves the lock control as set above; the tutor branch below can never
        // hide the bar, since reaching it needs timer mode on.
        if (isReviewMode() || !isTimerMode()) {
            qTimerBar.visibility = View.GONE
            return
        } else {
            if (isTutorMode() && !isTimerMode()) {
                qTimerBar.visibility = View.GONE
            } else {
                qTimerBar.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Timer mode is on if the response flag is true or either recipe allocates a positive time;
     * the first match wins.
     */
    private fun isTimerMode(): Boolean {
        mSequenceResponse.timerMode?.also { if (it) return true }
        mSequenceResponse.timer_recipe?.also { if (it.allocated_time > 0) return true }
        sequenceRecipe?.also { if (it.timer_recipe.allocated_time > 0) return true }
        return false
    }

    private fun setupQuestionLayout() {
        setHighLight()
        mQuestionViewAdapter = ListPagerAdapter(supportFragmentManager, mContentItems!!, this, this)
        mQuestionViewPager.adapter = mQuestionViewAdapter
        // Pager is created before the listener, so initial selection may not call updateQCounter;
        // review setup runs after the adapter is attached.
        mQuestionViewPager.offscreenPageLimit = 0
        mQuestionViewPager.setCurrentItem(mCurrentPosition, true)
        mQuestionViewPager.setOnPageChangeListener(object : SingleViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                updateQCounter(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        if (isReviewMode()) {
            reviewInitialQuestion()
        }
        showDetailedGuidanceBottomBar(mCurrentPosition)
    }

    /**
     * Syncs the flag icon, isFlagChecked and the navigator entry with the marked state; with no
     * interaction the navigator entry is left as it was.
     */
    private fun setIsQuestionMarked(pos: Int) {
        val itemInteraction = mContentItems!![pos].items[0].interaction
        if (itemInteraction != null) {
            if (itemInteraction.is_marked()) {
                isFlagChecked = true
                imgFlagged.setImageResource(R.drawable.ic_flag_on)
                spinnerItemlist!![pos].marked = true
                spinAdapter?.notifyDataSetChanged()
            } else {
                isFlagChecked = false
                imgFlagged.setImageResource(R.drawable.ic_flag_off)
                spinnerItemlist!![pos].marked = false
                spinAdapter?.notifyDataSetChanged()
            }
        } else {
            isFlagChecked = false
            imgFlagged.setImageResource(R.drawable.ic_flag_off)
        }
    }

}
