/*
 * Links an optional product name and code to a required Program.
 */
package kaplan.usurp.medical.model.login

import java.io.Serializable

data class EnrollmentProduct (
    var productName: String?,
    var productCode: String?,
    var program: Program
) : Serializable
