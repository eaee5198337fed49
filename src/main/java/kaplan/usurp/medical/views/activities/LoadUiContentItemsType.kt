/*
 * Gson type token for ArrayList<ContentItemsModel>, so a JSON array deserializes into that generic
 * list.
 */
package kaplan.usurp.medical.views.activities

import com.google.gson.reflect.TypeToken
import java.util.ArrayList
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel

class LoadUiContentItemsType : TypeToken<ArrayList<ContentItemsModel>>()
