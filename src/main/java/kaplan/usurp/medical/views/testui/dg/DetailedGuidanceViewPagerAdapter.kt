/*
 * Supplies fragments and titles for a detailed-guidance pager built from an ordered map of
 * category title to content. Each position maps to the key at the same index in insertion order.
 * The last entry becomes an InfoFragment that also receives the taxonomy list as JSON, and every
 * earlier entry becomes a DetailedGuidanceTabFragment. Created fragments are cached, so repeated
 * getItem calls for a position return the same instance. Tab titles are sized from the stored zoom
 * level.
 */
package kaplan.usurp.medical.views.testui.dg

import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.google.gson.Gson

import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.views.testui.InfoFragment

import torneria.Taxonomy

class DetailedGuidanceViewPagerAdapter(
    val context: Context,
    fragmentManager: FragmentManager?,
    private val myFragments: List<Fragment>,
    private val hashMap: LinkedHashMap<String, String>?,
    private val taxonomyList:List<Taxonomy>?
) :
    FragmentStatePagerAdapter(fragmentManager!!) {

    val mCategories: MutableList<String> = ArrayList()
    var stackFragments: MutableMap<Int, DetailedGuidanceTabFragment> = mutableMapOf()


    /**
     * Set on the first getItem call for the last position; getInfoFragment casts it and throws if
     * that position was never requested.
     */
    var infoFragmentGlobal: Fragment? = null

    init {

        // Keys come in the LinkedHashMap's insertion order, which fixes the tab order; the map
        // must be non-null.
        for (key in hashMap!!.keys) {
            mCategories.add(key)
        }
    }

    override fun getItem(position: Int): Fragment {
        // With 4 entries, for example, position 3 gives the info fragment and positions 0 to 2
        // give tab fragments.
        if (hashMap!!.size - 1 == position) {
            infoFragmentGlobal?.let {
                return it as InfoFragment
            }
            val infoFragment = InfoFragment()
            val bundle = Bundle()
            bundle.putSerializable("fragmentData", hashMap[mCategories[position]])
            bundle.putString("taxonomy_list", Gson().toJson(taxonomyList))
            infoFragment.arguments = bundle
            infoFragmentGlobal = infoFragment

            return infoFragment
        } else if (stackFragments.containsKey(position)) {
            return stackFragments[position]!!
        }

        // Each tab's fragment is kept under its position, whatever order positions are asked in.
        val fragment = DetailedGuidanceTabFragment()
        val bundle = Bundle()
        bundle.putSerializable("fragmentData", hashMap[mCategories[position]])
        fragment.arguments = bundle
        stackFragments[position] = fragment

        return fragment
    }

    /**
     * The count follows myFragments' size, while getItem and getPageTitle index mCategories, so
     * both must have the same length.
     */
    override fun getCount(): Int {
        return myFragments.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        val selectedItemTitle = mCategories[position]

        //TEXT SIZE RELATED TO ZOOM JS IMPLEMENTATION
        val shardPref =
            SharedPreferencesUtil(context)
        val currentZoomLevel =
            shardPref.getInt(
                "zoom_level"
                , 1
            )
        // Zoom 1 gives 16, zoom 2 gives 18, and any other value, such as 3 or 0, gives 20; the
        // size is in dp because the span's second argument is true.
        val textSize: Float = when (currentZoomLevel) {
            1 -> 16F
            2 -> 18F
            else -> 20F
        }
        val span = SpannableString(selectedItemTitle)
        span.setSpan(AbsoluteSizeSpan(textSize.toInt(), true), 0, selectedItemTitle.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        return span
    }

    fun getInfoFragment(): InfoFragment {
        return infoFragmentGlobal as InfoFragment
    }
}
