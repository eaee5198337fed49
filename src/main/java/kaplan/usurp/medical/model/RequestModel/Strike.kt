/*
 * Wraps a raw Gson JsonObject of strikethrough data without parsing it into typed fields.
 */
package kaplan.usurp.medical.model.RequestModel

import com.google.gson.JsonObject

data class Strike(var strikethrough : JsonObject)
