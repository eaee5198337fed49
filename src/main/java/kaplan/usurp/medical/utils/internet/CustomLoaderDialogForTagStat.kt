/*
 * Shows and hides a loading dialog in the same way as CustomLoaderDialog, with the same layout and
 * default message. It keeps its own dialog reference, so it runs independently of the shared
 * loader. Unlike CustomLoaderDialog, it attaches the view after create() and does not check the
 * Activity's state first.
 */
package kaplan.usurp.medical.utils.internet

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView

import kaplan.usurp.medical.R

object CustomLoaderDialogForTagStat {
    /**
     * Separate from CustomLoaderDialog's reference, so hiding one loader leaves the other on
     * screen.
     */
    private var pDialog: AlertDialog? = null

    fun showLoader(context: Context, msg : String = context.getString(R.string.loadingTxt)) {
        try {
            if (pDialog != null) {
                // Calls made while the dialog is visible are ignored; a hidden old dialog is
                // dismissed and then replaced below.
                if (pDialog?.isShowing!!) return
                pDialog?.dismiss()
            }

            pDialog = AlertDialog.Builder(context).create()
            val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_custom_loader, null)
            // Transparent background so only the inflated loader layout shows.
            pDialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            inflate.findViewById<TextView>(R.id.loadingTT).text = msg
            pDialog!!.setView(inflate)
            pDialog!!.setCancelable(false)
            pDialog!!.show()

        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


    /**
     * Dismisses without clearing pDialog; the next showLoader finds it not showing and replaces
     * it.
     */
    fun hideLoader() {
        try {
            if (pDialog != null) {
                if (pDialog?.isShowing!!) {
                    try {
                        pDialog?.dismiss()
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
