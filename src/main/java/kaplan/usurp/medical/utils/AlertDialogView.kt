/*
 * Shows a themed, rounded-corner alert dialog whose button presses all go to one callback. It only
 * builds and shows the dialog when a context is given. The title, message and buttons are restyled
 * after show(), because these views are looked up from the dialog's own layout.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.content.DialogInterface
import android.graphics.Typeface
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import kaplan.usurp.medical.R

object AlertDialogView {

    @JvmStatic
    fun showAlertDialog(
            context: Context?,
            title: String = "",
            message: String,
            buttonPositiveText: String?,
            buttonNegativeText: String?,
            callback: (DialogInterface, Int) -> Unit
    ) {
        // One listener serves both buttons, so the callback must use `which`
        // (DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE) to tell them apart.
        val listener = DialogInterface.OnClickListener { dialog, which -> callback(dialog, which) }

        // A null context leaves the builder null, so every later step is skipped, no dialog
        // appears and the callback is never invoked.
        val dialog = context?.let { AlertDialog.Builder(it, R.style.AlertDialogTheme) }
        dialog?.setTitle(title)
        dialog?.setMessage(message)
        // A null label leaves that button off the dialog; both labels null gives a dialog with no
        // buttons.
        buttonPositiveText?.let { dialog?.setPositiveButton(it, listener) }
        buttonNegativeText?.let { dialog?.setNegativeButton(it, listener) }
        val alert = dialog?.create()
        alert?.window?.setBackgroundDrawableResource(R.drawable.alert_dialog_round_corner)

        if (context != null) {
            if (alert != null) {

                // show() comes first so that the title, message and button views fetched below
                // come from the dialog's built layout.
                alert.show()
                // Back presses and outside touches no longer dismiss it, so the user must press a
                // button when one exists.
                alert.setCancelable(false)

                val dialogTitle: TextView? = alert.findViewById(android.R.id.title)
                dialogTitle?.setTextColor(context.getColor(R.color.colorBlack))
                dialogTitle?.setTextAppearance(R.style.AlertDialogTitleTextStyle)
                // setPadding takes raw pixels, so the 16 is not scaled by screen density.
                dialogTitle?.setPadding(16,16,16,16)

                val dialogMessage: TextView? = alert.findViewById(android.R.id.message)
                dialogMessage?.setTextColor(context.getColor(R.color.colorCalculatorNumberHistoryText))
                dialogMessage?.setTextAppearance(R.style.AlertDialogTextStyle)

                val positiveButton: Button? = alert.getButton(DialogInterface.BUTTON_POSITIVE)
                positiveButton?.setTextColor(context.getColor(R.color.colorPrimary))
                positiveButton?.setTypeface(null, Typeface.BOLD)
                setAlertDialogButtonStyle(positiveButton)

                val negativeButton: Button? = alert.getButton(DialogInterface.BUTTON_NEGATIVE)
                negativeButton?.setTextColor(context.getColor(R.color.colorPrimary))
                negativeButton?.setTypeface(null, Typeface.BOLD)
                setAlertDialogButtonStyle(negativeButton)
            }
        }
    }

    /**
     * Both buttons get the same text appearance and all-caps setting; a null button is ignored.
     */
    private fun setAlertDialogButtonStyle(button: Button?) {
        button?.setTextAppearance(R.style.SectionTitleFont)
        button?.isAllCaps = true
    }

}
