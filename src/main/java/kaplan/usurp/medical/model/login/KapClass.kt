/*
 * Serializable class record with nullable fields, including its enrollment product.
 */
package kaplan.usurp.medical.model.login

import java.io.Serializable

data class KapClass(
  var name: String?,
  var code: String?,
  var id: Int?,
  var startDate: String?,
  var endDate: String?,
  var product: EnrollmentProduct?
) : Serializable
