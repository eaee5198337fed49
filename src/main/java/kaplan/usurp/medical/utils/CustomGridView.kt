/*
 * A GridView that ignores the height limit its parent passes when measuring.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.GridView

/**
 * A grid for the option lists of the create-quiz screen, which sits in a scroll view: it measures
 * as tall as all its rows, so every option shows instead of a single scrolling row.
 */
class CustomGridView : GridView {

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The requested size, Int.MAX_VALUE shr 2, fits in the spec's 30 size bits without
        // touching the two mode bits. With AT_MOST, the grid can then take its full content
        // height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Int.MAX_VALUE shr 2, MeasureSpec.AT_MOST))
    }
}
