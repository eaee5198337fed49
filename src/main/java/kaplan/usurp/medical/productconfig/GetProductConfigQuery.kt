/*
 * Describes a GraphQL query that fetches the question-bank configuration for one enrollment. The
 * instance holds enrollmentId, which serializeVariables writes out as the query's variable. The
 * response is parsed through the response adapter into Data, Qbank and QuestionStatus, following
 * the selection set that rootField attaches under "data".
 */
package kaplan.usurp.medical.productconfig

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

import kaplan.usurp.medical.productconfig.adapter.GetProductConfigQuery_ResponseAdapter
import kaplan.usurp.medical.productconfig.adapter.GetProductConfigQuery_VariablesAdapter
import kaplan.usurp.medical.productconfig.selections.GetProductConfigQuerySelections

data class GetProductConfigQuery(
    val enrollmentId: String
) : Query<GetProductConfigQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Passes this so the adapter reads enrollmentId straight from the query instance.
        GetProductConfigQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    /**
     * obj() wraps the object adapter so a JSON object becomes Data; qbank is nullable, so a
     * missing or null qbank still parses.
     */
    override fun adapter(): Adapter<Data> = GetProductConfigQuery_ResponseAdapter.Data.obj()

    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = kaplan.usurp.medical.productconfig.type.Query.type
    )
        .selections(GetProductConfigQuerySelections.__root)
        .build()

    data class Data(
        val qbank: Qbank?
    ) : Query.Data

    /**
     * Fields mirror the selection set in OPERATION_DOCUMENT, so adding one means changing the
     * document, the selections and the adapters together.
     */
    data class Qbank(
        val __typename: String,
        val sequenceRecipeUri: String?,
        val questionStyles: List<String?>?,
        val displayDepth: Int?,
        val maxQuestionCount: Int?,
        val defaultQuestionCount: Int?,
        val uiConfigName: String?,
        val questionStatuses: List<QuestionStatus>?,
        val collectionNames: List<String>?
    )

    data class QuestionStatus(
        val __typename: String,
        val isDefaultSelection: Boolean?,
        val name: String?,
        val title: String?
    )

    companion object {
        /**
         * id() returns this value, and Apollo can send it in place of the full document, so it
         * must stay paired with OPERATION_DOCUMENT.
         */
        const val OPERATION_ID: String = "33ba03caba20e7b00de793ba50ff2249a121bb10446d298fcc3006dffda454f4"

        val OPERATION_DOCUMENT: String
            get() = "query getProductConfig(${'$'}enrollmentId: String!) { qbank(enrollmentId: ${'$'}enrollmentId) { __typename sequenceRecipeUri questionStyles displayDepth maxQuestionCount defaultQuestionCount uiConfigName questionStatuses { __typename isDefaultSelection name title } collectionNames } }"

        const val OPERATION_NAME: String = "getProductConfig"
    }
}
