/*
 * Captures the generic type List<TaxonomyDetailsModel> so Gson can deserialize JSON arrays into
 * it.
 */
package kaplan.usurp.medical.views.leftnavmenus.create_quiz

import com.google.gson.reflect.TypeToken

import kaplan.usurp.medical.model.TaxonomyDetailsModel

class SetContentDataTypeToken: TypeToken<List<TaxonomyDetailsModel>>()
