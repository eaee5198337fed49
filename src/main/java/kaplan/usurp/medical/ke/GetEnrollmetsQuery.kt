/*
 * Defines a GraphQL query that fetches enrollments for a list of student IDs, with each
 * enrollment's class, that class's product and program, and a course access ID. The query object
 * supplies its text, name and ID, writes its one variable through a generated variables adapter,
 * and leaves parsing to a generated response adapter that builds the nested data classes below.
 * Every response field is nullable, so callers must handle missing values at each level.
 */
package kaplan.usurp.medical.ke

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import kaplan.usurp.medical.ke.adapter.GetEnrollmetsQuery_ResponseAdapter
import kaplan.usurp.medical.ke.adapter.GetEnrollmetsQuery_VariablesAdapter
import kaplan.usurp.medical.ke.selections.GetEnrollmetsQuerySelections

data class GetEnrollmetsQuery(val studentId: List<Int>) : Query<GetEnrollmetsQuery.Data> {

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The studentId list becomes the $studentId variable, which the document declares as [Int]!,
    // so the list itself is required.
    GetEnrollmetsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = GetEnrollmetsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = kaplan.usurp.medical.ke.type.Query.type
  )
  .selections(GetEnrollmetsQuerySelections.__root)
  .build()

  data class Data(
    val enrollment: List<Enrollment>?
  ) : Query.Data

  data class Enrollment(
    val enrollmentId: Int?,
    val expirationDate: String?,
    val status: String?,
    val studentId: Int?,
    val startDate: String?,
    val kapClass: KapClass?,
    val course_access: Course_access?
  )

  data class KapClass(
    val name: String?,
    val code: String?,
    val id: Int?,
    val startDate: Any?,
    val endDate: Any?,
    val product: Product?
  )

  data class Product(
    val name: String?,
    val code: String?,
    val program: Program?
  )

  data class Program(
    val shortName: String?
  )

  data class Course_access(
    val id: String?
  )

  companion object {
    const val OPERATION_ID: String = "cea91c6f901c6739278bc0eee4df7173bbb656b1029e1b2f329838c8ba939947"

    const val OPERATION_NAME: String = "getEnrollmets"

    /**
     * The getter rebuilds the text on each access; the escaped dollar signs keep $studentId as a
     * literal GraphQL variable, while $OPERATION_NAME is filled in.
     */
    val OPERATION_DOCUMENT: String
      get() = "query $OPERATION_NAME(\$studentId: [Int]!) { enrollment: Enrollment(studentId: \$studentId) { enrollmentId expirationDate status studentId startDate kapClass: KapClass { name code id startDate endDate product: Product { name code program: Program { shortName } } } course_access: CourseAccess { id } } }"
  }
}
