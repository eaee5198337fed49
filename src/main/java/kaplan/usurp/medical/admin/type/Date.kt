/*
 * Declares the custom Date scalar, mapped to kotlin.Any rather than a dedicated date class.
 */
package kaplan.usurp.medical.admin.type

import com.apollographql.apollo3.api.CustomScalarType

class Date {
  companion object {
    val type: CustomScalarType = CustomScalarType(
      name = "Date",
      className = "kotlin.Any"
    )
  }
}
