package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kaplan.usurp.medical.model.ProductConfig.CreateTest
import kaplan.usurp.medical.model.ProductConfig.DiffLabels

/**
 * Gson fills these fields by reflection, so usurpqbank and testUI can still be null at runtime
 * despite their non-null types. Only assessment is declared nullable. The nested models are not
 * Serializable, so a response is written as its JSON text and read back through Gson.
 */
data class mcatProductConfigResponse(
    @SerializedName("usurpqbank") var usurpqbank: usurpQbankMcat,
    @SerializedName("assessment") var assessment: DiffLabels?,
    @SerializedName("testui") var testUI: CreateTest
) : Serializable {
    private fun writeReplace(): Any = JsonForm(Gson().toJson(this))

    private class JsonForm(val json: String) : Serializable {
        private fun readResolve(): Any = Gson().fromJson(json, mcatProductConfigResponse::class.java)
    }
}
