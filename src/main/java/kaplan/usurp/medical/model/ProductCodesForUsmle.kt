/*
 * Holds a configuration payload that Gson reads from JSON: product codes, free-trial products, app
 * name, help link, release notes and feature flags. It implements Serializable so Java
 * serialization can write the whole object.
 */
package kaplan.usurp.medical.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProductCodesForUsmle(
    @Expose
    @SerializedName("productCodes")
    var productCodes : List<String>,
    @Expose
    @SerializedName("freeTrailProducts")
    var freeTrailProducts : List<FreeTrialProducts>,
    @Expose
    @SerializedName("app")
    var app : String,
    @Expose
    @SerializedName("help_url")
    var help_url : String,
    @Expose
    @SerializedName("whats_new")
    var whats_new : ReleaseData?,
    @Expose
    @SerializedName("enableCreateFlashCard")
    var enableCreateFlashCard :
    Boolean,

    var isForceUpdate : Boolean,
    var assignmentCenter : List<String>,
) : Serializable
