/*
 * Logout sets the "logout_dialog" preference to true and then passes the activity and preferences
 * to GeneralUtil.clearAllPrefValues.
 */
package kaplan.usurp.medical.utils

import android.app.Activity

import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

class BuildUtil {
    companion object{


        fun processLogout(
                activity: Activity,
                createQuizViewModel: CreateQuizViewModel,
                mSharedPrefUtil: SharedPreferencesUtil

        ) {
            mSharedPrefUtil.putBoolean("logout_dialog",true)
            GeneralUtil.clearAllPrefValues(activity, mSharedPrefUtil)

        }

    }
}
