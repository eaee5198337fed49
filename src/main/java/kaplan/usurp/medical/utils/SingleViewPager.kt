/*
 * A ViewPager subclass with only the two standard constructors, which layout inflation needs, plus
 * a nested listener type that adds nothing.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * The question pager of the test screens, used in their layouts.
 */
class SingleViewPager : ViewPager {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * The page listener type the test screens name; a ViewPager listener.
     */
    interface OnPageChangeListener : ViewPager.OnPageChangeListener
}
