/*
 * Extension functions that switch a Button between an enabled and a greyed-out state, in a default
 * and an Nclex style, plus helpers that close the soft keyboard. Each enable or disable call sets
 * isEnabled and isClickable together and then restyles the button from app resources, so one call
 * covers both behaviour and look.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import androidx.core.content.res.ResourcesCompat
import kaplan.usurp.medical.R

/**
 * Clears both flags so clicks are ignored, then applies the disabled colours and the
 * disable_button drawable.
 */
fun Button.disableButton() {
    isEnabled = false
    isClickable = false
        this.setBackgroundColor(resources.getColor(R.color.tabLayoutBackgroundColor, null))
    this.background = ResourcesCompat.getDrawable(resources, R.drawable.disable_button, null)
        this.setTextColor(resources.getColor(R.color.disableTextColor, null))
}

fun Button.enableButton() {
    isEnabled = true
    isClickable = true

    this.setBackgroundColor(resources.getColor(R.color.colorPrimary, null))
    this.setTextColor(resources.getColor(R.color.colorWhite, null))
    this.background = ResourcesCompat.getDrawable(resources, R.drawable.enable_button, null)
}

/**
 * Uses the window token of the given view, so the view must belong to the window showing the
 * keyboard; flag 0 asks for no special hide behaviour.
 */
fun Context.hideKeyboard(view: View) {
    val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
}

// The sign-in and trial screens call it as hideKeyboard(this, view).
@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context, view: View) = context.hideKeyboard(view)

/**
 * Unlike enableButton, sets no background colour; the ic_nclex_login drawable alone gives the
 * look.
 */
fun Button.enableButtonNclex() {
    isEnabled = true
    isClickable = true

    this.setTextColor(resources.getColor(R.color.colorWhite, null))
    this.background = ResourcesCompat.getDrawable(resources, R.drawable.ic_nclex_login, null)
}

/**
 * The Nclex counterpart of disableButton, using disable_button_nclex and the shared disabled text
 * colour.
 */
fun Button.disableButtonNclex() {
    isEnabled = false
    isClickable = false

    this.background = ResourcesCompat.getDrawable(resources, R.drawable.disable_button_nclex, null)
    this.setTextColor(resources.getColor(R.color.disableTextColor, null))
}
