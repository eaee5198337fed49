/*
 * Backs a three-tab pager over one quiz question set: tab 0 lists questions, tab 1 organ systems
 * and tab 2 disciplines, and each fragment is built from mData. Titles come from tabTitles by
 * index, and the page count is mNumOfTabs. getItem throws IllegalStateException for any position
 * above 2, so a tab count above 3 fails when that page is built. When the primary page changes,
 * the ExtendableViewPager container is asked to measure that page's view.
 */
package kaplan.usurp.medical.adapters

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter

import kaplan.usurp.medical.fragments.DisciplinesFragment
import kaplan.usurp.medical.fragments.OrganSystemFragment
import kaplan.usurp.medical.fragments.QuestionsFragment
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.utils.ExtendableViewPager

internal class TabsAdapter(
    fm: FragmentManager?,
    private var mNumOfTabs: Int,
    var mData: QuizQuestionSetModel?,
    private val tabTitles: Array<String?>,
    private val taxonomyDisplayDepth: Int,
    private val filterType: String
) : FragmentStatePagerAdapter(fm!!) {


    /**
     * Starts at -1 so the first primary page always counts as a change.
     */
    private var mCurrentPosition = -1
    private var mQuestions: QuestionsFragment? = null

    override fun getCount(): Int {
        return mNumOfTabs
    }

    /**
     * Builds a new fragment whenever the pager needs one. position - 1 passes 0 to the organ
     * system tab and 1 to the disciplines tab, and mQuestions is overwritten each time tab 0 is
     * rebuilt.
     */
    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> {
                mQuestions = QuestionsFragment.newInstance(mData, filterType)
                return mQuestions!!
            }
            1 -> return OrganSystemFragment.newInstance(
                mData,
                position - 1,
                taxonomyDisplayDepth
            )
            2 -> return DisciplinesFragment.newInstance(
                mData,
                position - 1,
                taxonomyDisplayDepth
            )
            else -> throw IllegalStateException("position $position is invalid for this viewpager")
        }
    }

    override fun getPageTitle(position: Int): String? {
        return tabTitles[position]
    }

    /**
     * Re-measures the pager around the page that became primary, once per position change. If that
     * fragment has no view yet, mCurrentPosition is left unchanged, so a later call for the same
     * position tries again.
     */
    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)

        if (position != mCurrentPosition) {
            val fragment = `object` as Fragment
            val pager = container as ExtendableViewPager
            val view = fragment.view
            if (view != null) {
                mCurrentPosition = position
                pager.measureCurrentView(view)
            }
        }
    }

    /**
     * Every page counts as changed, so notifyDataSetChanged rebuilds each one through getItem.
     */
    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes it possible to reload the PagerAdapter
        return PagerAdapter.POSITION_NONE
    }

}
