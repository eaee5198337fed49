package kaplan.usurp.medical.views.activities

import android.app.AlertDialog
import android.content.Intent
import android.view.ActionMode
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.ListPagerAdapter
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.ItemList
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.views.testui.CalculatorFragment
import kaplan.usurp.medical.views.testui.NotesFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase
import kaplan.usurp.medical.views.testui.dg.DetailedGuidanceFragment
import kaplan.usurp.medical.views.testui.lab.LabValuesfragment

abstract class TestActivityBase : AppCompatActivity(), View.OnClickListener,
        TestUIQuestionFragmentBase.OnFragmentInteractionListener, ConnectivityReceiver.ConnectivityReceiverListener {

    private lateinit var alert: AlertDialog
    private lateinit var mBuilder: AlertDialog.Builder
    private var isTablet = false
    private var isTwoPane = false
    private var questionNavigatorInterface: QuestionNavigatorInterface? = null
    private lateinit var spinner_nav: RecyclerView
    private var isGettingEnded : Boolean = false
    private var unAnsweredCount : Int = 0

    private lateinit var mParentView: LinearLayout

    private var fromAssignment : Boolean = false

    private var spinAdapter: QuestionNavigatorRecyclerAdapter? = null

    private var mContentItems: ArrayList<ContentItemsModel>? = null
    private var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null


    private var mQuestionViewAdapter: ListPagerAdapter? = null


    private var mCurrentPosition: Int = 0
    private var mCurrentQuestionItemPosition: Int = 0


    /**
     * Forwards a back press to each open overlay fragment. Lab values and detailed guidance also
     * hide the full-screen container, and on tablets closing detailed guidance brings back its
     * bottom bar for the current question.
     */
    private fun giveCallBackToFragments() {
        val allFragments: List<Fragment> = supportFragmentManager.fragments

        for (fragment: Fragment in allFragments) {
            if(fragment is LabValuesfragment) {
                fragment.onBackPressed()
                findViewById<View>(R.id.fullScreen).visibility = View.GONE
            }
            if (fragment is CalculatorFragment) {
                fragment.onBackPressed()

            }
            if (fragment is NotesFragment) {
                fragment.onBackPressed()

            }
            if (fragment is DetailedGuidanceFragment) {
                fragment.onBackPressed()
                if (isTablet) {
                    showDetailedGuidanceBottomBar(mCurrentPosition);
                }
                findViewById<View>(R.id.fullScreen).visibility = View.GONE

            }
        }
    }

    override fun onActionModeStarted(mode: ActionMode) {
        onActionModeStartedBasedOnBuild(mode)
        super.onActionModeStarted(mode)
    }

    fun sendSelectedText(text: String?) {
        val intent = Intent(this, CreateFlashcardActivity::class.java).putExtra("sTEXT", text)
        startActivity(intent)
    }

    /**
     * The guidance fragment is handled before lab values, and on tablets the current page is told
     * to refresh before its guidance is removed. Each removal is followed by a back-stack pop. Any
     * failure is printed and otherwise ignored, so the timer restart can be skipped.
     */
    fun removeFragment(restart: Boolean) {
        try
        {
            val fragmentLV = supportFragmentManager.findFragmentByTag("LV")
            val fragmentDG = supportFragmentManager.findFragmentByTag("DG")
            fragmentDG?.let {
                if(isTablet){
                    mQuestionViewAdapter!!.updateFragmentUI(mCurrentPosition, true)
                }
                supportFragmentManager.beginTransaction().remove(fragmentDG)
                supportFragmentManager.popBackStack()
            }

            if (fragmentLV != null) {
                supportFragmentManager.beginTransaction().remove(fragmentLV)
                supportFragmentManager.popBackStack()
            }

            if (restart) {
                restartPausedTimer()
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun pauseTimerOnSeeExplanation() {
        onReviewedInteractions(false);
        infoTimers();
    }

    private fun restartPausedTimer() {
        showDetailedGuidanceBottomBar(mCurrentPosition)
    }

    /**
     * On a two-pane tablet, landscape hides the full-screen container and closes any open
     * guidance, restarting the timer. Portrait shows the container. Elsewhere, the activity acts
     * as if back was pressed unless the calculator or notes fragment is open.
     */
    private fun isFullScreen(isLandscape: Boolean) {
        if (isTablet && isTwoPane) {
            if (isLandscape) {
                if (supportFragmentManager.findFragmentByTag("DG") is DetailedGuidanceFragment) {
                    removeFragment(true)
                }
                findViewById<View>(R.id.fullScreen).visibility = View.GONE


            } else {
                findViewById<View>(R.id.fullScreen).visibility = View.VISIBLE


            }

        } else {
            val fragmentCalculator = supportFragmentManager.findFragmentByTag("Calci") as CalculatorFragment?
            val fragmentNotes = supportFragmentManager.findFragmentByTag("Notes") as NotesFragment?
            if (fragmentCalculator == null && fragmentNotes == null) {
                onBackPressed()

            }
        }
    }


    /**
     * Builds one navigator row per content item, in order, with a 1-based display index. Only the
     * first entry of each item's list is read, and it is cast to ItemList, so every content item
     * needs at least one entry of that type.
     */
    private fun updateSpinnerList() {
        var sequential_order = 0
        var sequential_start = false
        for (i in 0 until mContentItems!!.size) {
            val item: QuestionSpinnerItem = QuestionSpinnerItem()
            item.setIndex((i+1).toString())
            // With no interaction, or no tool state, the noted flag is left at the row's default.
            // A blank note counts the same as no note.
            if((mContentItems!![i].items[0] as ItemList).interaction != null) {
                if((mContentItems!![i].items[0] as ItemList).interaction!!.tool_state != null) {
                    if((mContentItems!![i].items[0] as ItemList).interaction!!.tool_state!!.note != null) {
                        if((mContentItems!![i].items[0] as ItemList).interaction!!.tool_state!!.note != "") {
                            item.set_Noted(true);
                        } else {
                            item.set_Noted(false)
                        }
                    } else {
                        item.set_Noted(false)
                    }
                }
            }

            if((mContentItems!![i].items[0] as ItemList).interaction != null) {
                if ((mContentItems!![i].items[0] as ItemList).interaction!!.is_marked) {
                    item.setMarked((mContentItems!![i].items[0] as ItemList).interaction!!.is_marked)
                }
            }

            if((mContentItems!![i].items[0] as ItemList).interaction != null) {

                // Any non-null response list marks the row answered, even an empty one.
                if ((mContentItems!![i].items[0] as ItemList).interaction!!.interaction_responses != null) {
                    item.set_Answered(true);
                }
            }

            val sequentialSet = OfflineDataSet.getSequentialSet(mContentItems!![i].id)
            // An item belongs to a sequential group when its set is non-empty. Only the first item
            // of an unbroken run gets the start flag; any item without a set clears that flag so
            // the next run gets its own start.
            if(sequentialSet.size > 0) {
                if(!sequential_start) {
                    item.set_SequentialStart(true);
                    sequential_start = true
                }
                item.set_Sequential(true);
                // Each entry in the set is marked sequential; the running count closes the group
                // once it equals the set's size, then resets to zero so a following group starts
                // counting afresh.
                item.setSequential_index(sequentialSet[i + 1]);

                sequential_order += 1
                if(sequentialSet.size == sequential_order) {
                    item.set_SequentialEnd(true);
                    sequential_order = 0
                }
            } else {
                sequential_start = false
            }

            spinnerItemlist!!.add(item)
        }
    }

    /**
     * The row list is rebuilt from scratch each time, so it must be created before it is filled.
     * The counter text shows a 1-based position: with position 0 and 20 rows it reads "1 of 20".
     */
    private fun addItemsToSpinner() {

        spinnerItemlist = ArrayList<QuestionSpinnerItem>()
        updateSpinnerList()

        spinner_nav!!.removeAllViews()
        spinner_nav!!.invalidate()
        spinner_nav!!.setHasFixedSize(true)
        spinner_nav!!.layoutManager = LinearLayoutManager(this)
        spinner_nav!!.isNestedScrollingEnabled = false
        spinAdapter = QuestionNavigatorRecyclerAdapter(
                applicationContext, spinnerItemlist!!,
                questionNavigatorInterface!!
        )
        spinner_nav!!.adapter = spinAdapter

        getQuizQuestionCountSpinnerText().text = "${mCurrentQuestionItemPosition + 1} of ${spinnerItemlist!!.size}"
        setVisibilityOfQuizQuestionCountSpinnerText()
        spinAdapter!!.setQSelection(mCurrentQuestionItemPosition)

    }


    fun selectSpinnerItem(data: QuestionSpinnerItem, position: Int) {

         // The row's own index is already 1-based, so it is shown as is.
         getQuizQuestionCountSpinnerText().text = "${data.index} of ${spinnerItemlist!!.size}"

        // On phones, clicking the parent view runs its click handling before moving to the chosen
        // question.
        if (!isTablet) {
            mParentView.performClick()
        }
        goToItem(position)
        // The stored position is updated after the move, so during goToItem it still holds the
        // previous question.
        mCurrentQuestionItemPosition = position
    }

    private fun showLockorEndDialog() {
        mBuilder = AlertDialog.Builder(this).setMessage(getString(R.string.dialog_lockorend_message))

        // Locking suspends interactions first, then records how many questions were left
        // unanswered before logging the lock.
        mBuilder!!.setPositiveButton(getString(R.string.lock_text)) { dialogInterface, i ->
            if(fromAssignment){
                openPauseAssignment()
            }
            suspendQuizInteractions()
            unAnsweredCount = getUnansweredCount();
            LogFBEvent_LockQuiz();
            alert!!.dismiss()
        }

        // The negative button means end here: this dialog is closed before the end dialog opens.
        mBuilder!!.setNegativeButton(getString(R.string.end_text)) { dialogInterface, i ->
            alert!!.dismiss()
            showEndDialog();
        }


        alert = mBuilder!!.create()
        if (!alert!!.isShowing) {
            alert!!.setTitle("")
            alert!!.show()
        }
    }

    private fun showLockDialog() {
        mBuilder =AlertDialog.Builder(this).setMessage(getString(R.string.dialog_lock_message))


        // Here the buttons are swapped compared with the lock-or-end dialog: positive cancels and
        // negative locks.
        mBuilder!!.setPositiveButton (getString(R.string.cancel_text)) { dialogInterface, i ->
            alert!!.dismiss()
        }

        mBuilder!!.setNegativeButton(getString(R.string.lock_text)) { dialogInterface, i ->

            if(fromAssignment){
                openPauseAssignment()
            }
            LogFBEvent_LockQuiz();
            suspendQuizInteractions()
            alert!!.dismiss()
            // Marks that the quiz is being left after the lock.
            isGettingEnded = true

        }

        alert = mBuilder!!.create()

        if (!alert!!.isShowing) {
            alert!!.setTitle("")
            alert!!.show()
            // Set after show, so it only affects this dialog once it is visible; back presses and
            // outside taps then do not dismiss it.
            alert!!.setCancelable(false)
        }

    }
}
