/*
 * Gson type token letting JSON deserialize as a SequenceRecipeModel.
 */
package kaplan.usurp.medical.views.activities

import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.SequenceRecipeModel

class LoadUiSequenceRecipeType : TypeToken<SequenceRecipeModel>()
