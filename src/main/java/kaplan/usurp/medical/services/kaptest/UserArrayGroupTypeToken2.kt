/*
 * Holds the generic list type so Gson can rebuild product codes.
 */
package kaplan.usurp.medical.services.kaptest

import com.google.gson.reflect.TypeToken

import kaplan.usurp.medical.model.ProductCodesForUsmle

internal class UserArrayGroupTypeToken2 : TypeToken<ArrayList<ProductCodesForUsmle>>()
