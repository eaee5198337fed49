/*
 * Gson type token letting JSON deserialize as a CreateRequestModel.
 */
package kaplan.usurp.medical.views.activities

import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.CreateRequestModel

class LoadUiOtherCreateRequestType : TypeToken<CreateRequestModel>()
