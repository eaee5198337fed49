/*
 * Supports the assignment screens: it builds tab titles, opens the review screen and refreshes a
 * fragment's data. A refresh starts with a login read from a saved enrollment response. A
 * successful login fetches data and then updates the given fragment and, where it has one, its
 * parent. A failed login requests a token refresh, and when that succeeds it calls the login
 * again. The companion keeps the view models and fragment of the latest refresh in shared fields,
 * and later steps read these fields rather than their own parameters.
 */
package kaplan.usurp.medical.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.fragment.app.Fragment

import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AssignmentHistoryFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.AvailableAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.CompletedAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.NotAttemptedAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.OpenAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.assignment_center.fragment.UpcomingAssignmentFragment
import kaplan.usurp.medical.views.leftnavmenus.landing.LandingFragment

class AssignmentCenterUtil {

    companion object {

        /**
         * These fields are overwritten at the start of each refresh, so a second refresh started
         * before the first finishes redirects the first one's update to the newer fragment.
         */
        lateinit var  loginViewModel: LoginViewModel
        lateinit var  enrollmentViewModel: EnrollmentViewModel
        lateinit var  fragment: Fragment
        lateinit var  userEmail: String
        lateinit var mSharedPrefUtil:SharedPreferencesUtil
        lateinit var selectedEnrollmentId: String

        fun getTabTitle(
            context: Context,
            assignmentCount: Int,
            numberOfAssignmentsAvailable: Int,
            noAssignment: Int
        ): String {

          // A count of 3 gives getQuantityString(numberOfAssignmentsAvailable, 3, 3), which picks
          // the plural form for 3 and formats 3 into it. A count of 0 gives the plain
          // `noAssignment` string instead.
          return assignmentCount.takeIf { it != 0 }?.let { context.resources.getQuantityString(numberOfAssignmentsAvailable, it, it) } ?: run {  context.resources.getString(noAssignment) }
        }

        /**
         * The review screen is opened with "id" set to the sequence id (possibly null) and
         * "testUi" and "FROM_ASSIGNMENT" set to true. Any exception from starting it is printed
         * and swallowed.
         */
        fun goToReviewScreen(activity: Activity, sequenceId: String?) {
            try {
                val bundle = Bundle()
                bundle.putString("id", sequenceId)
                bundle.putBoolean("testUi", true)
                bundle.putBoolean("FROM_ASSIGNMENT", true)
                activity.startActivity(Intent(activity, ReviewActivity::class.java).putExtras(bundle))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


        /**
         * This is the public entry point of the refresh chain, and it goes straight to the login
         * step.
         */
        fun refreshAssignmentCenterData(context: Context, mLoginViewModel:LoginViewModel, mEnrollmentViewModel:EnrollmentViewModel, mFragment: Fragment){
          getLoggedInUserDetails(context,mLoginViewModel,mEnrollmentViewModel,mFragment)
        }

        /**
         * Only a successful refresh goes on to try the login again. A failed refresh ends the
         * chain, so the fragment gets no update.
         */
        private fun callSPRefreshToken(context: Context, mLoginViewModel: LoginViewModel, mEnrollmentViewModel: EnrollmentViewModel,  mFragment: Fragment){
            mEnrollmentViewModel.getSPRefreshToken { it1 , token ->
                if(it1.isSuccess){
                    try {
                        Log.i("SP Refresh Token" , "Success")
                        getLoggedInUserDetails(context,mLoginViewModel,mEnrollmentViewModel,mFragment)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Precondition: an EnrollmentResponse must already be stored under "enrollment_response".
         * The cast below throws when the stored value is absent or of another type, and nothing
         * here catches that.
         */
        private fun getLoggedInUserDetails(context: Context, mLoginViewModel: LoginViewModel, mEnrollmentViewModel: EnrollmentViewModel, mFragment: Fragment) {
            loginViewModel = mLoginViewModel
            enrollmentViewModel = mEnrollmentViewModel
            fragment = mFragment

            mSharedPrefUtil = SharedPreferencesUtil(context)

            val enrollmentResponse = mSharedPrefUtil.getObjectFromPreferences("enrollment_response") as EnrollmentResponse

            // Success moves on to fetching data, and failure goes to the token refresh.
            enrollmentViewModel.getSpLogin(enrollmentResponse) { it, any ->
                if(it.isSuccess){
                    Log.i("Cognito SP Login" , "Success")
                    getVideoThroughSp(context, mLoginViewModel, mEnrollmentViewModel,mFragment)
                }else{
                    Log.i("Cognito SP Login" , "Failed")
                    Log.i("Cognito SP Refresh Token" , "Called")
                    callSPRefreshToken(context, mLoginViewModel, mEnrollmentViewModel,mFragment)
                }
            }
        }

        /**
         * This method reads the companion's `enrollmentViewModel` and `fragment`, which the login
         * step has just set, not its own parameters.
         */
        private fun getVideoThroughSp(context: Context, mLoginViewModel: LoginViewModel, mEnrollmentViewModel: EnrollmentViewModel, mFragment: Fragment){

            enrollmentViewModel.getVideoThroughSp { it2,it ->
                if(it2.isSuccess){
                    Log.i("Refreshed" , "Success Ok")
                    // Open and Upcoming fragments must be children of AvailableAssignmentFragment,
                    // and Completed and NotAttempted fragments must be children of
                    // AssignmentHistoryFragment, or the parent cast throws. Any other fragment
                    // type is not updated.
                    if(fragment is OpenAssignmentFragment){
                        (fragment as OpenAssignmentFragment).updateAdapterData()
                        ((fragment.parentFragment) as AvailableAssignmentFragment).updateAdapterData()
                    }else if(fragment is UpcomingAssignmentFragment){
                        (fragment as UpcomingAssignmentFragment).updateAdapterData()
                        ((fragment.parentFragment) as AvailableAssignmentFragment).updateAdapterData()
                    }else if(fragment is CompletedAssignmentFragment){
                        (fragment as CompletedAssignmentFragment).updateAdapterData()
                        ((fragment.parentFragment) as AssignmentHistoryFragment).updateAdapterData()
                    }else if(fragment is NotAttemptedAssignmentFragment){
                        (fragment as NotAttemptedAssignmentFragment).updateAdapterData()
                        ((fragment.parentFragment) as AssignmentHistoryFragment).updateAdapterData()
                    }else if(fragment is LandingFragment){
                        (fragment as LandingFragment).updateAdapterData()
                    }
                }else{
                    // On failure only a LandingFragment is refreshed; assignment fragments are
                    // left unchanged.
                    Log.i("Study Plan failed" , "Failed")
                    if(fragment is LandingFragment){
                        (fragment as LandingFragment).updateAdapterData()
                    }
                }
            }
        }
    }
}
