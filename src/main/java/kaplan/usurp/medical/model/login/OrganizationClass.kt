/*
 * Holds an organization's optional course, serializable and mapped by Gson.
 */
package kaplan.usurp.medical.model.login

import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class OrganizationClass(
    @SerializedName("course")
    val course : Course?
) : Serializable
