/*
 * Starts the test screen for a newly created quiz. Its first section's contents go as JSON, with
 * elapsed and recommended times as intent extras. On every start it refreshes the app token if the
 * stored one has expired, logging only whether a token came back.
 */
package kaplan.usurp.medical.views.activities

import android.content.Intent
import android.util.Log
import com.google.gson.Gson
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.utils.GeneralUtil

class MultipleQuizInProgressActivity : MultipleQuizInProgressActivityBase() {

    /**
     * Reads only the first section; an empty sections list throws.
     */
    override fun openTestActivity(response: CreateQuizResponse) {
        // The receiving activity reads these keys. Recommended time is derived from the same
        // contents and the section's timer_recipe.question_suggested_time.
        val intent = Intent(this, TestActivity::class.java)
            .putExtra("FROM","CREATE_QUIZ")
            .putExtra("CONTENT-LIST",
                Gson().toJson(response.sections[0].contents))
            .putExtra("TIME", GeneralUtil.getElapsedTime(((response.sections[0].contents))))
            .putExtra("RECOMMENDED_TIME",(
                    GeneralUtil.getRecommendedTime(
                        response.sections[0].contents,
                        response.sections[0].timer_recipe.question_suggested_time)))

        startActivity(intent)
    }

    override fun onStart() {
        super.onStart()
        // Checked on every onStart, so returning to this screen also triggers a refresh when the
        // stored token has expired.
        if (GeneralUtil.isTokenExpired(mSharedPrefUtil)) {
            enrollmentViewModel.getAppToken { serviceResponse, response ->
                if (serviceResponse.isSuccess) {
                    // the token itself is kept out of the log
                    Log.i("Token Updated", (response?.token != null).toString())
                }
            }
        }else{
            // Logs only whether a non-empty app_token is stored, not its value.
            Log.i("Token Update Not Required", mSharedPrefUtil.getString("app_token","").toString().isNotEmpty().toString())
        }
    }
}
