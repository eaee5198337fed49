/*
 * Gson type token letting a JSON array deserialize as List<String>.
 */
package kaplan.usurp.medical.views.activities

import com.google.gson.reflect.TypeToken

class OnOptionStruckModType : TypeToken<List<String>>()
