/*
 * Feeds a ViewPager with one question fragment per ContentItemsModel, creating each fragment
 * lazily and adding or removing it through plain FragmentManager transactions. The fragments array
 * is the shared cache: instantiateItem fills a slot through getItem, and destroyItem empties it.
 * The update, highlight, strike-through, selection and audio helpers reach a page's fragment only
 * while its slot is filled, and do nothing otherwise.
 */
package kaplan.usurp.medical.adapters

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragment
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

class ListPagerAdapter(
    var fragmentManager: FragmentManager,
    list: ArrayList<ContentItemsModel>,
    mFragmentInteractionListener: TestUIQuestionFragmentBase.OnFragmentInteractionListener,
    baseTestActivity: AppCompatActivity

) : PagerAdapter() {

    /**
     * Sized once from the list at construction; getCount reads this size, so items added to mList
     * later are never paged.
     */
    var fragments: Array<Fragment?> = arrayOfNulls(list.size)
    var mList: ArrayList<ContentItemsModel> = list
    var mListener: TestUIQuestionFragmentBase.OnFragmentInteractionListener =
        mFragmentInteractionListener
    var baseActivity: AppCompatActivity = baseTestActivity

    /**
     * Removing the fragment and clearing its slot means the next instantiateItem for this position
     * builds a fresh fragment through getItem.
     */
    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val trans = fragmentManager!!.beginTransaction()
        fragments[position]?.let { trans.remove(it) }
        trans.commit()
        fragments[position] = null

    }

    fun updateFragmentUI(pos: Int, hide: Boolean) {
        if (fragments[pos] != null) {
            (fragments[pos] as TestUIQuestionFragment?)?.updateDG_Button(hide)
        }
    }

    fun highlightFragmentUI(pos: Int) {
        if (fragments[pos] != null) {
            (fragments[pos] as TestUIQuestionFragment?)?.highLightQuestionContent()
        }
    }

    fun strikeThroughFragmentUI(pos: Int) {
        if (fragments[pos] != null) {
            (fragments[pos] as TestUIQuestionFragment?)?.strikeThroughQuestionContent()
        }
    }

    fun getSelectedText(pos: Int, cxt: Activity) {
        if (fragments[pos] != null) {
            (fragments[pos] as TestUIQuestionFragment?)?.getSelectedText(cxt)
        }
    }

    /**
     * Yields 0 when the page has no live fragment, which a caller cannot tell apart from a
     * fragment whose pageIndex is 0.
     */
    fun getFragmentPagePosition(pos: Int): Int {
        return if (fragments[pos] != null) {
            (fragments[pos] as TestUIQuestionFragment?)!!.pageIndex
        } else {
            0
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {
        val fragment = getItem(position)
        val trans = fragmentManager!!.beginTransaction()
        // The tag carries the position, for example "fragment:3" for the fourth page; commit only
        // schedules the add, so the fragment's view may attach after this method returns.
        trans.add(container.id, fragment, "fragment:$position")
        trans.commit()
        return fragment
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Compares by identity against the view of the fragment that instantiateItem returned as the
     * page object.
     */
    override fun isViewFromObject(view: View, fragment: Any): Boolean {
        return (fragment as Fragment).view === view
    }

    /**
     * Reuses the cached fragment when the slot is filled; otherwise builds one from the list entry
     * and its position.
     */
    private fun getItem(position: Int): Fragment {
        if (fragments[position] == null) {
            var myObject: ContentItemsModel =
                mList!![position]

            fragments[position] = TestUIQuestionFragmentBase.newInstance(myObject, position, mListener, baseActivity)

        }
        return fragments[position]!!
    }

    fun updateAudioIcon(pos: Int) {
        if (fragments[pos] != null) {
            (fragments[pos] as TestUIQuestionFragment?)?.updateIcon(R.drawable.ic_audio_passage)
        }
    }
}
