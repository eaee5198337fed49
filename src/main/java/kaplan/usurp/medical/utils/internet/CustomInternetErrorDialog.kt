/*
 * Keeps one no-connection alert in a single held reference: showErrorDialog builds and shows it
 * after hiding the shared loader, and hideDialog dismisses it if it is on screen.
 */
package kaplan.usurp.medical.utils.internet

import android.app.AlertDialog
import android.content.Context

import kaplan.usurp.medical.R

object CustomInternetErrorDialog {
    private var internetDialog: AlertDialog? = null

    fun showErrorDialog(context: Context) {
        try {
            if (internetDialog != null) {
                // Returning here stops repeated connection-loss events from stacking a second
                // alert over the visible one.
                if (internetDialog?.isShowing!!) return
                internetDialog?.dismiss()
            }

            internetDialog = AlertDialog.Builder(context)
                .setTitle(context.getString(R.string.internet_lost_title_message))
                .setMessage(context.getString(R.string.no_internet_message))
                .create()

            internetDialog?.let {
                if (it.isShowing)
                    it.dismiss()
                // Hides the CustomLoaderDialog spinner so it is not left sitting behind the alert.
                CustomLoaderDialog.hideLoader()
                it.show()

                // Made non-cancelable after show, so back press or an outside tap does not close
                // it and closing is left to hideDialog.
                it.setCancelable(false)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    fun hideDialog() {
        try {
            if (internetDialog != null) {
                if (internetDialog?.isShowing!!) {
                    try {
                        internetDialog?.dismiss()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
