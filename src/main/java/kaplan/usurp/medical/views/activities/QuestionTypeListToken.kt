/*
 * Gson type token for decoding a JSON array of strings.
 */
package kaplan.usurp.medical.views.activities

import com.google.gson.reflect.TypeToken

@Suppress("UNCHECKED_CAST")
internal class QuestionTypeListToken : TypeToken<List<String>>()
