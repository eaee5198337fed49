/*
 * Shows one non-cancelable loading dialog with a custom layout and message, kept in a shared
 * reference so that showLoader does nothing while it is visible. hideLoader dismisses it and
 * clears the reference, and the next showLoader then builds a fresh dialog.
 * CustomInternetErrorDialog calls hideLoader before it shows its alert.
 */
package kaplan.usurp.medical.utils.internet

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.widget.TextView

import kaplan.usurp.medical.R

object CustomLoaderDialog {
    private var pDialog : AlertDialog? = null

    /**
     * msg defaults to the loading string resource and is shown in the layout's loadingTT text
     * view.
     */
    fun showLoader(context: Context, msg : String = context.getString(R.string.loadingTxt)) {
        try {

            // A finishing or destroyed Activity cannot attach a new window, so the call returns
            // instead of showing.
            if (context is Activity) {
                if (context.isFinishing || context.isDestroyed) return
            }

            pDialog?.let { if (it.isShowing) return }
            pDialog?.dismiss()

            val builder = AlertDialog.Builder(context)
            val inflate = LayoutInflater.from(context).inflate(R.layout.dialog_custom_loader, null)
            builder.setView(inflate)
            builder.setCancelable(false)

            val dialog = builder.create()
            val loadingTV = inflate?.findViewById<TextView>(R.id.loadingTT)
            loadingTV?.text = msg
            // Transparent window background so only the inflated layout is visible, not the
            // default dialog frame.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
            pDialog = dialog
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideLoader() {
        try {
            if (pDialog?.isShowing == true) {
                pDialog?.dismiss()
                // Cleared only when a visible dialog was dismissed; a dialog that is not showing
                // keeps its reference.
                pDialog = null
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
