/*
 * Gives Gson the full list type needed to deserialize product codes.
 */
package kaplan.usurp.medical.services.kaptest

import com.google.gson.reflect.TypeToken

import kaplan.usurp.medical.model.ProductCodesForUsmle

internal class UserArrayGroupTypeToken1 : TypeToken<ArrayList<ProductCodesForUsmle>>()
