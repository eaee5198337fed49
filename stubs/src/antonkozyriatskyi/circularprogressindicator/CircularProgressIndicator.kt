// Stand-in for the CircularProgressIndicator view library
// (antonkozyriatskyi.circularprogressindicator), which no registry serves. It keeps the progress
// it is given and draws it as a plain arc over a full track circle; only the members the app calls.
package antonkozyriatskyi.circularprogressindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class CircularProgressIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var progress = 0.0
    private var maxProgress = 100.0

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.LTGRAY
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = Color.rgb(0, 121, 107)
    }
    private val bounds = RectF()

    fun setProgress(current: Double, max: Double) {
        progress = current
        maxProgress = max
        invalidate()
    }

    fun setProgress(current: Int, max: Double) = setProgress(current.toDouble(), max)

    /**
     * Draws only the track and the arc, with no text, unlike the library, which by default shows
     * the progress value as text in the center.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val stroke = minOf(width, height) / 10f
        trackPaint.strokeWidth = stroke
        progressPaint.strokeWidth = stroke
        bounds.set(
            paddingLeft + stroke / 2, paddingTop + stroke / 2,
            width - paddingRight - stroke / 2, height - paddingBottom - stroke / 2
        )
        canvas.drawOval(bounds, trackPaint)
        val share = if (maxProgress > 0) (progress / maxProgress).coerceIn(0.0, 1.0) else 0.0
        canvas.drawArc(bounds, -90f, (360 * share).toFloat(), false, progressPaint)
    }
}
