/*
 * Checks for an unfinished quiz before one is created. It shows the loader and, when online, asks
 * the view model for quiz progress. A non-empty list goes to onInProgressQuizCheck; otherwise the
 * loader is hidden and the create button enabled again.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog

internal fun CreateQuizFragmentBase.preCheckInProgressStep() {
    CustomLoaderDialog.showLoader(requireActivity())
    if (NetworkUtil.isConnected(KaplanApplication.applicationContext())) {
        createQuizViewModel.getQuizProgress { response, list ->
            try {
                if (response.isSuccess) {
                    // A successful response with a null or empty list means no quiz is in
                    // progress, so the sequence id is saved and the submitted dialog is shown.
                    if (list != null && list.size > 0)
                        onInProgressQuizCheck(list)
                    else {
                        CustomLoaderDialog.hideLoader()
                        saveSequenceId()
                        quizSubmittedDialog()
                        enableCreateQuizButton()
                    }
                } else {
                    CustomLoaderDialog.hideLoader()
                    enableCreateQuizButton()
                }

            } catch (e: Exception) {
                e.printStackTrace()
                CustomLoaderDialog.hideLoader()
            }
        }
    } else {
        // showNetworkAlertDialog hides the loader shown above.
        showNetworkAlertDialog()
    }
}
