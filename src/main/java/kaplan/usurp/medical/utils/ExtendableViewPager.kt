/*
 * A ViewPager whose height follows a chosen child view instead of the tallest page.
 * measureCurrentView stores that view and requests a new layout. onMeasure then measures the
 * stored view at the pager's width with an unspecified height, and forces the pager to exactly
 * that height. With no view stored, default ViewPager measuring applies. measureFragment
 * separately returns a view's natural height.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

class ExtendableViewPager: ViewPager {
    private var mCurrentView: View? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        try {
            if (mCurrentView == null) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }

            // The unspecified height lets the child report its full content height, which then
            // becomes an EXACTLY spec for the pager.
            mCurrentView!!.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(
                0,
                MeasureSpec.UNSPECIFIED
            ))
            var h = mCurrentView!!.measuredHeight
            if (h <= 0) {
                h = 0
            }
            val newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY)
            super.onMeasure(widthMeasureSpec, newHeightMeasureSpec)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pass null to go back to default ViewPager measuring.
     */
    fun measureCurrentView(currentView: View?) {
        mCurrentView = currentView
        requestLayout()
    }

    fun measureFragment(view: View?): Int {
        if (view == null)
            return 0

        // A spec of 0 means size 0 with mode UNSPECIFIED for both dimensions, so the view reports
        // its unconstrained height. A null view returns 0.
        view.measure(0, 0)
        return view.measuredHeight
    }
}
