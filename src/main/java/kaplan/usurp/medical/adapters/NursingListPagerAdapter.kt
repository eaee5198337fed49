/*
 * Serves a ViewPager of question pages, one Fragment per content item, and lets the host reach a
 * page's fragment by its position. getItem builds fragments lazily into the fragments array.
 * instantiateItem attaches them through a committed transaction, and destroyItem removes them and
 * clears their slot. The helper methods act only on slots that are currently filled, so pages that
 * are destroyed or not yet created are skipped.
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

class NursingListPagerAdapter(
    var fragmentManager: FragmentManager,

    list: ArrayList<ContentItemsModel>,

    var mListener: TestUIQuestionFragmentBase.OnFragmentInteractionListener,

    baseTestActivity: AppCompatActivity) : PagerAdapter() {

    /**
     * Sized once from the list given at construction, and getCount reads this length, so items
     * added to mList later never become pages.
     */
    var fragments: Array<Fragment?> = arrayOfNulls(list.size)
    var mList: ArrayList<ContentItemsModel>
    var baseActivity: AppCompatActivity

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {

        if ((0..(fragments.size)).contains(position)) {
        }

        val trans = fragmentManager.beginTransaction()

        val frag = fragments[position]

        if (null != frag) {
            trans.remove(frag)
        }
        trans.commit()

        // Clearing the slot makes the next instantiateItem for this position build a fresh
        // fragment through getItem instead of re-adding the removed one.
        fragments[position] = null

    }

    /**
     * Each helper below looks up the cached fragment and does nothing for an empty slot. Otherwise
     * it casts the fragment to TestUIQuestionFragment and forwards the call, and a slot holding
     * any other Fragment type makes the cast throw.
     */
    fun updateFragmentUI(pos: Int, hide: Boolean) {
        var fragment = fragments[pos]
        if (fragment != null) {
            fragment as TestUIQuestionFragment
            fragment.updateDG_Button(hide)
        }
    }

    fun highlightFragmentUI(pos: Int) {
        var fragment = fragments[pos]
        if (fragment != null) {
            fragment as TestUIQuestionFragment
            fragment.highLightQuestionContent()
        }
    }

    fun strikeThroughFragmentUI(pos: Int) {
        var fragment = fragments[pos]
        if (fragment != null) {
            fragment as TestUIQuestionFragment
            fragment.strikeThroughQuestionContent()
        }
    }


    fun getSelectedText(pos: Int, cxt: Activity) {
        var fragment = fragments[pos]
        if (fragment != null) {
            fragment as TestUIQuestionFragment
            fragment.getSelectedText(cxt)
        }
    }

    /**
     * Returns 0 when no fragment is cached at pos, so 0 also means the page is absent.
     */
    fun getFragmentPagePosition(pos: Int): Int {
        var fragment = fragments[pos]
        if (fragment != null) {
            fragment as TestUIQuestionFragment
            return fragment.pageIndex
        }
        return 0
    }

    /**
     * Return the Fragment associated with a specified position.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Fragment {


        val fragment = this.getItem(position)
        val trans = fragmentManager.beginTransaction()
        // The tag is based on the position, for example "fragment:3" for the fourth page. commit
        // is asynchronous, so the fragment is only queued, not yet attached, when it is returned.
        trans.add(container.getId(), fragment, "fragment:" + position)
        trans.commit()

        return fragment
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * Return true if the fragment is associated with the page, and false otherwise.
     */
    override fun isViewFromObject(view: View, fragment: Any): Boolean {
        return (fragment as Fragment).view == view
    }

    private fun getItem(position: Int): Fragment {
        if (fragments[position] == null) {
            var item = mList?.get(position)
            fragments[position] = TestUIQuestionFragmentBase.newInstance(
                item,
                position,
                mListener,
                baseActivity
            )
        }
        return fragments[position]!!
    }

    fun updateAudioIcon(pos: Int) {
        var fragment = fragments[pos]
        if (fragment != null) {
            fragment as TestUIQuestionFragment
            fragment.updateIcon(R.drawable.ic_audio_passage)
        }
    }

    init {

        this.mList = list
        this.baseActivity = baseTestActivity
    }
}
