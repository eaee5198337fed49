/*
 * Gives the enrollment list its button styling. For a course that can't be launched, it disables
 * the launch button, makes it unclickable and fades it to 30% opacity. For a launchable course
 * that isn't the current enrollment, it colors the button text filterSelected, replacing the white
 * that the base class sets just before calling this hook.
 */
package kaplan.usurp.medical.adapters

import android.content.Context
import android.widget.Button

import kaplan.usurp.medical.R
import kaplan.usurp.medical.databinding.SelectEnrollmentItemBinding
import kaplan.usurp.medical.model.login.EnrollmentResponse

class EnrollmentAdapter(
    mContext: Context,
    unSupportedCoursesList: MutableList<EnrollmentResponse>,
    supportedCoursesList: MutableList<EnrollmentResponse>,
    enrollmentId: String,
    itemClick: (EnrollmentResponse) -> Unit
) :
    EnrollmentAdapterBase(mContext,unSupportedCoursesList,supportedCoursesList, enrollmentId, itemClick){
        override fun changeLaunchButtonForUnsupportedCourse(binding: SelectEnrollmentItemBinding, mContext: Context) {
            binding.launchButton.isEnabled = false
            binding.launchButton.isClickable = false
            binding.launchButton.alpha = 0.3f
        }

    override fun launchButtonTextColor(launchButton: Button, mContext: Context) {
        launchButton.setTextColor(mContext.getColor(R.color.filterSelected))
    }
}
