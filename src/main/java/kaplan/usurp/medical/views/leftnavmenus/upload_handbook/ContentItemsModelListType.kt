/*
 * Gson TypeToken capturing ArrayList<ContentItemsModel>, so a JSON array can be read despite type
 * erasure.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel

class ContentItemsModelListType : TypeToken<ArrayList<ContentItemsModel>>()
