/*
 * Builds this build's onboarding slides from the offline navigation list and hands them to the
 * pager. Each nav entry is matched by substring against fixed labels. A Study Plan entry may add a
 * video slide, depending on a preference flag or the offline video count. An assignments slide is
 * appended when its flag is set, and the base class treats an empty result as no onboarding.
 */
package kaplan.usurp.medical.views.activities

import android.view.View
import android.widget.TextView

import java.io.IOException

import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.OnBoardingSliderAdapter
import kaplan.usurp.medical.model.OnboardingScreenItems
import kaplan.usurp.medical.utils.GeneralUtil.OnBoardingSlides
import kaplan.usurp.medical.utils.OfflineDataSet

class StudentOnBoardingActivity : StudentOnBoardingActivityBase() {


    @Throws(IOException::class)
    override fun setSlidePageAdapter(slideList: ArrayList<OnboardingScreenItems>) {
        // With an empty nav list no nav slides are added, but the assignments slide can still be.
        val navListForMedical = OfflineDataSet.getNavListForMedical()
        if (navListForMedical.isNotEmpty()) {
            for (sequence in navListForMedical) {

                // The checks run in this order and only the first match counts, so an entry
                // containing both "Library" and "Qbank" yields only the VideoLibrary slide.
                if (sequence.contains("Library")) {
                    slideList.add(
                        OnboardingScreenItems(
                            OnBoardingSlides.VideoLibrary.slide, 1
                        )
                    )
                }
                else if (sequence.contains("Qbank")) {
                    slideList.add(
                        OnboardingScreenItems(
                            OnBoardingSlides.QBank.slide, 2
                        )
                    )
                }
                else if (sequence.contains("Overall Performance")) {
                    slideList.add(
                        OnboardingScreenItems(
                            OnBoardingSlides.Performance.slide, 3
                        )
                    )
                }
                else if (sequence.contains("Flashcards")) {
                    slideList.add(
                        OnboardingScreenItems(
                            OnBoardingSlides.Flashcards.slide, 4
                        )
                    )
                }
                else if (sequence.contains("Study Plan")) {
                    // A video slide is considered for a Study Plan entry only when this builder
                    // ends up empty.
                    val sb = StringBuilder()
                    for (`val` in sequence) {
                        if (`val`.equals("Library")) {
                            sb.append(`val`)
                        }
                    }
                    if (sb.toString().isEmpty()) {
                        // Canvas video products always get the VideoLibrary slide with number 5;
                        // others get it only when at least one offline video exists.
                        if (mSharedPrefUtil.getBoolean("IS_CANVAS_VIDEO_PRODUCT",false)) {
                            slideList.add(
                                OnboardingScreenItems(
                                    OnBoardingSlides.VideoLibrary.slide, 5
                                )
                            )
                        }else{
                            if (OfflineDataSet.getVideoCountForMedical() > 0) {
                                slideList.add(
                                    OnboardingScreenItems(
                                        OnBoardingSlides.VideoLibrary.slide, 5
                                    )
                                )
                            }
                        }

                    }
                }
                else if (sequence.contains("3d Animation")) {
                    slideList.add(
                        OnboardingScreenItems(
                            OnBoardingSlides.Animation.slide, 6
                        )
                    )
                }
            }
        }
        // The assignments slide goes last, after every nav slide, whatever the nav list held.
        if (mSharedPrefUtil.getBoolean(
                "SHOW_ASSIGNMENT",
                false
            )
        ) {
            slideList.add(OnboardingScreenItems(OnBoardingSlides.Assignments.slide, 7))
        }
        // No adapter is set for an empty list, and the base class then skips onboarding and opens
        // HomeScreenActivity.
        if (slideList.isNotEmpty()) {
            slideViewPagerAdapter =
                OnBoardingSliderAdapter(
                    slideList,
                    this@StudentOnBoardingActivity
                )
            binding.pager.adapter = slideViewPagerAdapter
        }
    }

    /**
     * A missing or non-TextView app_name_text throws here, and the base onCreate catches and
     * prints it.
     */
    override fun setAppNameTextOnOnboarding() {
        (findViewById<View>(R.id.app_name_text) as TextView).setText(R.string.kaplan_medical_app)
    }
}
