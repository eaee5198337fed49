/*
 * Gson TypeToken for SequenceRecipeModel, giving its Type for JSON conversion.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.SequenceRecipeModel

class SequenceRecipeModelType : TypeToken<SequenceRecipeModel>()
