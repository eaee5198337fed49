/*
 * Shows a remote image full-screen and lets the user pan, pinch-zoom and reset it. Picasso loads
 * the URL from the "url" argument into the image view. Every touch on that view goes to both a
 * scale detector and a gesture detector. The scale listener multiplies a shared factor and marks
 * when a pinch is under way. The gesture listener drags the image by translation and, on a double
 * tap, restores the start position and unit scale, but only when no pinch is in progress.
 */
package kaplan.usurp.medical.fragments.dialogs

import android.content.DialogInterface
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.squareup.picasso.Picasso
import kaplan.usurp.medical.R

class ImageViewer : DialogFragment() {
    private var mURL: String? = null
    /**
     * Cumulative zoom shared by both listeners, kept between 0.1 and 5.0.
     */
    private var mScaleFactor = 1.0f
    private var mGestureDetector: GestureDetector? = null
    private var scaleGestureDetector: ScaleGestureDetector? = null
    lateinit var mImage: ImageView

    private var pointX = 0f
    private var pointY = 0f
    /**
     * Set during a pinch so a double tap does not reset the image mid-zoom.
     */
    private var scaleOngoing: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
        mURL = requireArguments().getString("url")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val root = inflater.inflate(R.layout.dialog_imageviewer, container, false)
        try {
            mImage = root.findViewById(R.id.imageContainer)
            scaleGestureDetector = ScaleGestureDetector(requireActivity(), ScaleListener())
            mGestureDetector = GestureDetector(activity, GestureListener())
            // Both detectors see each event, and returning true consumes the whole stream so drags
            // and pinches keep receiving moves.
            mImage.setOnTouchListener { _, event ->
                scaleGestureDetector?.onTouchEvent(event)
                mGestureDetector?.onTouchEvent(event)
                true
            }
            Picasso.get().load(mURL).into(mImage)
            // Captured here, before layout, as the position a double tap restores.
            pointX = root.x
            pointY = root.y
        } catch (e: Exception){
            e.printStackTrace()
        }
        return root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    //Image panning
    private inner class GestureListener : GestureDetector.SimpleOnGestureListener() {
        private var mMotionDownX: Float = 0f
        private var mMotionDownY: Float = 0f

        override fun onDown(e: MotionEvent): Boolean {
            // Stores the finger-to-image offset so dragging continues from the current
            // translation. For example, translation 50 with rawX 300 gives 250; moving to 320 sets
            // translation 70.
            mMotionDownX = e.rawX - mImage.getTranslationX()
            mMotionDownY = e.rawY - mImage.getTranslationY()
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float,distanceY: Float): Boolean {
            mImage.setTranslationX(e2.rawX - mMotionDownX)
            mImage.setTranslationY(e2.rawY - mMotionDownY)
            return true
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (!scaleOngoing) {
                mImage.x = pointX
                mImage.y = pointY
                mImage.scaleX = 1.0f
                mImage.scaleY = 1.0f
                mScaleFactor = 1.0f
            }
            return true
        }

    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {

        override fun onScale(scaleGestureDetector: ScaleGestureDetector): Boolean {
            mScaleFactor *= scaleGestureDetector.scaleFactor
            // Clamps the product. For example, 4.0 × 1.5 = 6.0 becomes 5.0, and 0.2 × 0.4 = 0.08
            // becomes 0.1.
            mScaleFactor = Math.max(0.1f, Math.min(mScaleFactor, 5.0f))
            mImage.scaleX = mScaleFactor
            mImage.scaleY = mScaleFactor
            return true
        }

        override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
            scaleOngoing = true
            return true
        }

        override fun onScaleEnd(detector: ScaleGestureDetector) {
            scaleOngoing = false
        }
    }

    companion object {
        fun newInstance(url: String?): ImageViewer {
            val writeFragment = ImageViewer()
            val args = Bundle()
            args.putString("url", url)
            writeFragment.arguments = args
            return writeFragment
        }
    }

}
