/*
 * Builds the onboarding tour pages for a ViewPager and routes their buttons back to
 * StudentOnBoardingActivity. The constructor copies the feature list and records one layout id per
 * entry, so the page count equals the number of features. Each page is inflated on demand and
 * filled with a heading, an HTML-formatted quote and an image chosen by the feature's title. It
 * also gets the buttons that fit its place in the tour and a row of indicator dots. The inflated
 * view itself is the page key, which is why isViewFromObject compares by equality and destroyItem
 * simply removes it from the container.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.OnboardingScreenItems
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.views.activities.StudentOnBoardingActivity

class OnBoardingSliderAdapter(featureAvailable: List<OnboardingScreenItems>, activity: StudentOnBoardingActivity) :
   PagerAdapter() {

    private var layoutInflater: LayoutInflater? = null
    private var slideLayouts = ArrayList<Int>()
    private var featureAvailable: MutableList<OnboardingScreenItems> = ArrayList()
    /**
     * Set from a non-null constructor argument and never reassigned here, so the safe calls below
     * always reach the activity.
     */
    private var mActivity: StudentOnBoardingActivity? = activity

    init {
        // All entries map to the same layout, so pages differ only in the content chosen below by
        // title.
        featureAvailable.forEach { items ->
            slideLayouts.add(R.layout.student_onboarding_slide)
            this.featureAvailable.add(items)
        }
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The inflater is looked up again on every call. Inflating with attachToRoot set to false
        // leaves the view to be added to the container later in this method.
        layoutInflater = (mActivity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater

        val layout: Int = slideLayouts.get(position)
        val view = layoutInflater!!.inflate(layout, container, false)

        val textSkip = view.findViewById<View>(R.id.textSkip) as TextView
        val textHeading = view.findViewById<View>(R.id.textHeading) as TextView
        val textQuote = view.findViewById<View>(R.id.textQuote) as TextView
        val imgSlide = view.findViewById<View>(R.id.imgSlides) as ImageView
        val btnNext = view.findViewById<View>(R.id.btnNext) as Button
        val btnStarted = view.findViewById<View>(R.id.btnStarted) as Button
        val sliderPostionLayout = view.findViewById<View>(R.id.sliderPosition) as LinearLayout

        // The slide's content is picked by comparing its title with each OnBoardingSlides entry's
        // slide value, and a title matching none leaves the layout's own text and image untouched.
        // QBank and Assignments share the same image.
        if (featureAvailable.get(position).title == GeneralUtil.OnBoardingSlides.QBank.slide) {
            textHeading.text = mActivity?.resources?.getString(R.string.qbank_onboarding_slide_header)
            // FROM_HTML_MODE_LEGACY parses the string resource as HTML, so markup in the quote
            // text is rendered as styling rather than shown literally.
            textQuote.text = HtmlCompat.fromHtml(mActivity?.resources?.getString(R.string.qbank_onboarding_slide_quote).toString(), HtmlCompat.FROM_HTML_MODE_LEGACY)
            imgSlide.setImageResource(R.drawable.ic_assignment_onboarding)
        } else if (featureAvailable.get(position).title == GeneralUtil.OnBoardingSlides.Flashcards.slide) {
            textHeading.text = mActivity?.resources?.getString(R.string.flashcard_onboarding_slide_header)
            textQuote.text = HtmlCompat.fromHtml(mActivity?.resources?.getString(R.string.flashcard_onboarding_slide_quote).toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            imgSlide.setImageResource(R.drawable.ic_onboarding_flashcard)
        } else if (featureAvailable.get(position).title == GeneralUtil.OnBoardingSlides.VideoLibrary.slide) {
            textHeading.text = mActivity?.resources?.getString(R.string.videolibrary_onboarding_slide_header)
            textQuote.text = HtmlCompat.fromHtml(mActivity?.resources?.getString(R.string.videolibrary_onboarding_slide_quote).toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            imgSlide.setImageResource(R.drawable.ic_onboarding_videolibrary)
        } else if (featureAvailable.get(position).title == GeneralUtil.OnBoardingSlides.Performance.slide) {
            textHeading.text = mActivity?.resources?.getString(R.string.performance_onboarding_slide_header)
            textQuote.text = HtmlCompat.fromHtml(mActivity?.resources?.getString(R.string.performance_onboarding_slide_quote).toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            imgSlide.setImageResource(R.drawable.ic_onboarding_performance)
        } else if (featureAvailable.get(position).title == GeneralUtil.OnBoardingSlides.Animation.slide) {
            textHeading.text = mActivity?.resources?.getString(R.string.animation_onboarding_slide_header)
            textQuote.text = HtmlCompat.fromHtml(mActivity?.resources?.getString(R.string.animation_onboarding_slide_quote).toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            imgSlide.setImageResource(R.drawable.ic_onboarding_animation)
        } else if (featureAvailable.get(position).title == GeneralUtil.OnBoardingSlides.Schedule.slide) {
            textHeading.text = mActivity?.resources?.getString(R.string.schedule_onboarding_slide_header)
            textQuote.text = HtmlCompat.fromHtml(mActivity?.resources?.getString(R.string.schedule_onboarding_slide_quote).toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            imgSlide.setImageResource(R.drawable.ic_onboarding_schedule)
        } else if (featureAvailable.get(position).title == GeneralUtil.OnBoardingSlides.Assignments.slide) {
            textHeading.text = mActivity?.resources?.getString(R.string.assignments_onboarding_slide_header)
            textQuote.text = HtmlCompat.fromHtml(mActivity?.resources?.getString(R.string.assignments_onboarding_slide_quote).toString(),
                HtmlCompat.FROM_HTML_MODE_LEGACY)
            imgSlide.setImageResource(R.drawable.ic_assignment_onboarding)
        }


        // Only the last slide swaps Next and Skip for Get Started. With four features, position 3
        // shows Get Started, and positions 0 to 2 show Next and Skip.
        if (position == featureAvailable.size - 1) {
            btnNext.visibility = View.GONE
            btnStarted.visibility = View.VISIBLE
            textSkip.visibility = View.GONE
        } else {
            btnNext.visibility = View.VISIBLE
            btnStarted.visibility = View.GONE
            textSkip.visibility = View.VISIBLE
        }

        btnNext.setOnClickListener {
            nextBtnClicked()
        }

        btnStarted.setOnClickListener {
            getStartedBtnClicked()
        }

        // Skip ends the tour the same way as Get Started, but it logs a skip event instead of a
        // continue event.
        textSkip.setOnClickListener {
            skipBtnClicked()
        }

        // page indicator dots, the current slide highlighted
        val dots: Array<ImageView?>
        // One dot per slide is added to this page's own indicator row, so every page carries a
        // full set. At position 1 of three slides, the row reads inactive, selected, inactive.
        dots = arrayOfNulls<ImageView>(slideLayouts.size)
        for (i in 0.until(slideLayouts.size)) {
            dots[i] = ImageView(mActivity)
            if (i == position) {
                dots[i]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity!!,
                        R.drawable.selected_pos
                    )
                )
            } else {
                dots[i]?.setImageDrawable(
                    ContextCompat.getDrawable(
                        mActivity!!,
                        R.drawable.nonactive_pos
                    )
                )
            }

            val params = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            // setMargins takes pixels, so the 8-unit gap between dots is not scaled for screen
            // density.
            params.setMargins(8, 0, 8, 0)
            sliderPostionLayout.addView(dots[i], params)
        }

        (container as ViewPager).addView(view, 0)
        // The view was added to the container at index 0 just above. Returning it makes the view
        // itself the object passed back to isViewFromObject and destroyItem.
        return view
    }

    override fun getCount(): Int {
        return slideLayouts.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // Removes exactly the view returned by instantiateItem. Nothing else is cached per page,
        // so the page is fully rebuilt when it comes back.
        container.removeView(`object` as View)
    }

    private fun nextBtnClicked() {
        mActivity?.onNextClicked()
        mActivity?.LogFBEvent_ContinueTour()
    }

    private fun getStartedBtnClicked() {
        mActivity?.onGetStartedClicked()
        mActivity?.LogFBEvent_ContinueTour()
    }

    private fun skipBtnClicked() {
        mActivity?.onGetStartedClicked()
        mActivity?.LogFBEvent_SkipTour()
    }
}
