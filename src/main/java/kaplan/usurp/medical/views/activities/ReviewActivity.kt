/*
 * When a review screen starts, fetches a fresh app token only if the stored one has expired and
 * logs it on success. It also overrides the assignments popup with an empty body.
 */
package kaplan.usurp.medical.views.activities

import android.util.Log

import kaplan.usurp.medical.utils.GeneralUtil

class ReviewActivity : ReviewActivityBase() {
    override fun onStart() {
        super.onStart()
        if (GeneralUtil.isTokenExpired(mSharedPrefUtil)) {
            enrollmentViewModel.getAppToken { serviceResponse, token ->
                if (serviceResponse.isSuccess) {
                    Log.i("Token Updated", token?.token.toString())
                }
            }
        } else {
            // Otherwise logs the stored app_token, or an empty string if it is unset.
            Log.i(
                "Token Update Not Required",
                mSharedPrefUtil.getString("app_token", "").toString()
            )
        }
    }

    /**
     * Shows nothing in this build.
     */
    override fun openPopForAssignments(totalCorrectPercentage: Double?) {
    }
}
