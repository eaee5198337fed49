/*
 * Kotlin extension helpers for text input and touch blocking. The EditText helpers report text
 * after each edit, and check for non-empty text, returning a message built from a title lowercased
 * in a fixed locale. The block and unblock pairs set or clear FLAG_NOT_TOUCHABLE on the window of
 * an activity, or of a fragment's host activity. While the flag is set the window ignores touches,
 * so every block needs a matching unblock.
 */
package kaplan.usurp.medical.utils

import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * Each call adds another watcher, so calling it twice makes the callback fire twice per edit. A
 * null editable is passed on as "null".
 */
fun EditText.afterTextChanged(textChanged: (String) -> Unit) {
    val str = this
    str.addTextChangedListener(object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            textChanged.invoke(editable.toString())
        }

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {

        }
    })
}

/**
 * Any non-empty text passes, including whitespace. Otherwise a title of "Email" yields "Please
 * enter email".
 */
fun EditText.validateInput(title: String): Pair<Boolean, String> {
    text?.let {
        if (it.isNotEmpty()) {
            return Pair(true, "")
        }
    }
    return Pair(false, "Please enter ${title.lowercase(appLocale())}")
}

fun appLocale(): Locale {
    // The fixed US locale keeps lowercasing independent of the device language.
    return Locale.US
}

fun String.toEditable(): Editable = Editable.Factory.getInstance().newEditable(this)

fun AppCompatActivity.blockInput() {
    try {
        this.window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * requireActivity throws IllegalStateException when the fragment is not attached. That exception
 * is caught and printed, and no flag is set.
 */
fun Fragment.blockInput() {
    try {
        this.requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
            WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
        )
    } catch (e: Exception) {
        e.printStackTrace()
    }
}


fun AppCompatActivity.unblockInput() {
    try {
        this.window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun Fragment.unblockInput() {
    try {
        this.requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

// The sign-in, trial and enrollment screens call these as blockInput(this) and unblockInput(this).
@JvmName("blockInputOf")
fun blockInput(activity: AppCompatActivity) = activity.blockInput()

/**
 * A Kotlin extension compiles to a static method that takes its receiver as the first parameter.
 * These wrappers therefore need distinct JVM names to avoid clashing with the extensions above.
 */
@JvmName("unblockInputOf")
fun unblockInput(activity: AppCompatActivity) = activity.unblockInput()
