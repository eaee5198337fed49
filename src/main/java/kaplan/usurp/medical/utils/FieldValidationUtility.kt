/*
 * Static helpers on the companion check form text: blank detection, email format through Android's
 * EMAIL_ADDRESS pattern, and password rules that each need their own regex match on the raw
 * string.
 */
package kaplan.usurp.medical.utils

import android.util.Patterns
import java.io.IOException
import java.util.regex.Pattern

class FieldValidationUtility {
    companion object {
        /**
         * Null counts as empty, and so does text of only whitespace, so "  " gives true.
         */
        fun isTextEmpty(text: String?): Boolean {
            return text.orEmpty().trim().isEmpty()
        }

        fun validateEmail(email: String?): Boolean {

            return when {
                email.orEmpty().trim().isEmpty() -> false
                !Patterns.EMAIL_ADDRESS.matcher(email.orEmpty().trim()).matches() -> false
                else -> true
            }
        }

        @Throws(IOException::class)
        fun isValidPassword(password: String): Boolean {
            val lowerCasePattern = Pattern.compile("[a-z]")
            val upperCasePattern = Pattern.compile("[A-z]")
            val digitCasePattern = Pattern.compile("[0-9]")
            val specialCharPattern = Pattern.compile("[!@#\$%&*()_+=|<>?{}\\[\\]~-]")
            val passwordLengthPattern = Pattern.compile(".{8}")

            // Returns false at once unless the password holds at least one upper-case and one
            // lower-case letter; only then do the five pattern finds run, and all must succeed.
            // The .{8} find succeeds for any run of eight non-newline characters, so length eight
            // or more passes.
            val uppercase = password.filter { it.isLetter() && it.isUpperCase() }.firstOrNull()
            uppercase?.let {
                val lowercase = password.filter { it.isLetter() && it.isLowerCase() }.firstOrNull()
                lowercase?.let {
                    return passwordLengthPattern.matcher(password).find()
                            && specialCharPattern.matcher(password).find()
                            && upperCasePattern.matcher(password).find()
                            && digitCasePattern.matcher(password).find()
                            && lowerCasePattern.matcher(password).find()
                }
            }
            return false
        }
    }

}
