package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

import java.io.Serializable

import kaplan.usurp.medical.model.ProductConfig.CreateTest
import kaplan.usurp.medical.model.ProductConfig.DiffLabels

/**
 * Gson fills these fields by reflection, so usurpqbank and testUI can still be null at runtime
 * despite their non-null types. Only assessment is declared nullable.
 */
data class mcatProductConfigResponse(
    @SerializedName("usurpqbank") var usurpqbank: usurpQbankMcat,
    @SerializedName("assessment") var assessment: DiffLabels?,
    @SerializedName("testui") var testUI: CreateTest
) : Serializable
