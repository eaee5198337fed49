package kaplan.usurp.medical.model.VideoLibrary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StudyplanModel(

    @SerializedName("data")
    val data: Any,

    @SerializedName("sources")
    val sources: List<Lesson.Assignment.Source>

) {

    /**
     * Assignments here and in each group are parsed as VideoActivityModel, not as the nested
     * Assignment class, so changes to Assignment do not affect how lessons are read.
     */
    @Keep
    data class Lesson(

        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("assignments")
        val assignments: List<VideoActivityModel>,

        @SerializedName("assignmentGroups")
        val assignmentGroups: List<AssignmentGroup>,

        @SerializedName("extensions")
        val extensions: List<Any>

    ) {

        /**
         * Primitive fields such as order, maxRetakes and retakesAllowed read as 0 or false when
         * the key is absent.
         */
        @Keep
        data class Assignment(

            @SerializedName("name")
            val name: Any,

            @SerializedName("title")
            val title: String,

            @SerializedName("lesson")
            val lesson: Any,

            @SerializedName("sources")
            val sources: List<Source>,

            @SerializedName("assignments")
            val assignments: List<Any>,

            @SerializedName("format")
            val format: String,

            @SerializedName("duration")
            val duration: Any,

            @SerializedName("description")
            val description: String,

            @SerializedName("extensions")
            val extensions: List<Any>,

            @SerializedName("importance")
            val importance: String,

            @SerializedName("registration")
            val registration: Any,

            @SerializedName("extension")
            val extension: Any,

            @SerializedName("retakesAllowed")
            val retakesAllowed: Boolean,

            @SerializedName("maxRetakes")
            val maxRetakes: Int,

            @SerializedName("retakes")
            val retakes: Any,

            @SerializedName("instanceName")
            val instanceName: Any,

            @SerializedName("type")
            val type: String,

            @SerializedName("criteria")
            val criteria: Any,

            @SerializedName("availability")
            val availability: Any,

            @SerializedName("availabilityRule")
            val availabilityRule: String,

            @SerializedName("order")
            val order: Int,

            @SerializedName("id")
            val id: String,

            @SerializedName("uri")
            val uri: String,

            @SerializedName("sequenceId")
            val sequenceId: Any,

            @SerializedName("status")
            val status: Status,

            @SerializedName("isRecommended")
            val isRecommended: Boolean

        ) {

            // A named source with an untyped payload; it is the element type of the top-level
            // sources list, so renaming or moving it changes that field's type too.
            @Keep
            data class Source(

                @SerializedName("name")
                val name: String,

                @SerializedName("data")
                val data: List<Any>

            )

            // Fields typed Any receive Gson's generic mapping, so JSON numbers come back as Double
            // and objects as maps; casts must expect those shapes.
            @Keep
            data class Status(

                @SerializedName("dateCreated")
                val dateCreated: Any,

                @SerializedName("dateCompleted")
                val dateCompleted: Any,

                @SerializedName("status")
                val status: String,

                @SerializedName("scores")
                val scores: List<Any>,

                @SerializedName("sequenceId")
                val sequenceId: Int

            )

        }

        /**
         * Fields declared nullable here admit JSON null without surprise; the non-null ones carry
         * the same missing-key risk as the rest of the model.
         */
        @Keep
        data class AssignmentGroup(

            @SerializedName("id")
            val id: String,

            @SerializedName("type")
            val type: Any?,

            @SerializedName("title")
            val title: String,

            @SerializedName("description")
            val description: Any?,

            @SerializedName("importance")
            val importance: Any?,

            @SerializedName("assignments")
            val assignments: List<VideoActivityModel>,

            @SerializedName("format")
            val format: Any?,

            @SerializedName("assignmentGroups")
            val assignmentGroups: List<Any>,

            @SerializedName("additional")
            val additional: Any?,

            @SerializedName("extension")
            val extension: Any?,

            @SerializedName("registration")
            val registration: Any?,

            @SerializedName("availability")
            val availability: Any?,

            @SerializedName("availabilityRule")
            val availabilityRule: String?

        )

    }

}
