package kaplan.usurp.medical.productconfig.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The `Upload` scalar type represents a file upload.
 */
class Upload {
  companion object {
    /**
     * Maps the GraphQL "Upload" scalar to the Apollo Upload class by its fully qualified name.
     */
    val type: CustomScalarType = CustomScalarType("Upload", "com.apollographql.apollo3.api.Upload")
  }
}
