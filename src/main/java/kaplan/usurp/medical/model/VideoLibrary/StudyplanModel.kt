package kaplan.usurp.medical.model.VideoLibrary

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * A study plan as the study-plan endpoint returns it (AtomSpVideoApiClient.getVideoFromSp): its
 * sources and its lessons. A lesson holds its content two ways: assignments directly as
 * VideoActivityModel items, and grouped under assignmentGroups; its child lessons are
 * Lesson.Lesson items, which nest to any depth.
 *
 * Plain data holder, so equals, hashCode and copy compare every field, including the untyped
 * message and data values. Fields typed Any receive Gson's generic mapping, so JSON numbers come
 * back as Double and objects as maps; casts must expect those shapes.
 */
@Keep
data class StudyplanModel(

    @SerializedName("message")
    val message: Any?,

    @SerializedName("data")
    val data: Any?,

    @SerializedName("name")
    val name: String?,

    @SerializedName("tier")
    val tier: Any?,

    @SerializedName("sources")
    val sources: List<Source>, //objects of class Source

    @SerializedName("lessons")
    val lessons: List<Lesson>

) {

    /**
     * Holds a name plus a list of name/value pairs, e.g. the "atom" source whose
     * "specialAssignmentGroupProcessingType" entry tells institutional from retail plans.
     */
    @Keep
    data class Source(

        @SerializedName("id")
        val id: String?,

        @SerializedName("uri")
        val uri: String?,

        @SerializedName("format")
        val format: Any?,

        @SerializedName("deliveryModes")
        val deliveryModes: List<String>?,

        @SerializedName("type")
        val type: String?,

        @SerializedName("name")
        val name: String,

        @SerializedName("alternative")
        val alternative: String?,

        @SerializedName("displayName")
        val displayName: String?,

        @SerializedName("language")
        val language: String?,

        @SerializedName("thumbnail")
        val thumbnail: Any?,

        @SerializedName("relatedExtensions")
        val relatedExtensions: List<Any>?,

        @SerializedName("criteria")
        val criteria: Any?,

        @SerializedName("hasMetaData")
        val hasMetaData: Boolean,

        @SerializedName("additional")
        val additional: Additional?,

        @SerializedName("extensions")
        val extensions: List<Any>?,

        @SerializedName("data")
        val data: List<Data>? //list of objects of class Data

    ) {

        @Keep
        data class Data(

            @SerializedName("name")
            val name: String,

            @SerializedName("value")
            val value: String

        )

        /**
         * The backticked names contain spaces, so they can match keys that have spaces. Renaming
         * one changes the property name seen by anything that maps fields by name.
         */
        @Keep
        data class Additional(

            @SerializedName("Set Complete")
            val `Set Complete`: String?,

            @SerializedName("Active Recall Test")
            val `Active Recall Test`: String?,

            @SerializedName("Focused Press")
            val `Focused Press`: String?,

            @SerializedName("A Night at the Museum")
            val `A Night at the Museum`: String?

        )

    }

    /**
     * sequenceId is an Int here, while Assignment.sequenceId is a String, so comparing the two
     * needs a conversion.
     */
    @Keep
    data class Status(

        @SerializedName("dateCreated")
        val dateCreated: Any?,

        @SerializedName("dateCompleted")
        val dateCompleted: Any?,

        @SerializedName("status")
        val status: String,

        @SerializedName("scores")
        val scores: List<Any>,

        @SerializedName("sequenceId")
        val sequenceId: Int

    )

    @Keep
    data class Availability(

        @SerializedName("dateRule")
        val dateRule: DateRule?,

        @SerializedName("available")
        val available: Boolean

    ) {

        /**
         * The start and end dates are plain strings, and nothing here parses them or checks
         * their order.
         */
        @Keep
        data class DateRule(

            @SerializedName("startsOn")
            val startsOn: String?,

            @SerializedName("endsOn")
            val endsOn: String?

        )

    }

    /**
     * A top-level lesson. Assignments here and in each group are parsed as VideoActivityModel,
     * not as the nested Assignment class, so changes to Assignment do not affect how lessons are
     * read.
     */
    @Keep
    data class Lesson(

        @SerializedName("id")
        val id: String,

        @SerializedName("title")
        val title: String,

        @SerializedName("description")
        val description: String,

        @SerializedName("subtitle")
        val subtitle: String?,

        @SerializedName("subject")
        val subject: String?,

        @SerializedName("startTime")
        val startTime: String?,

        @SerializedName("assignments")
        val assignments: List<VideoActivityModel>,

        @SerializedName("assignmentGroups")
        val assignmentGroups: List<Lesson.AssignmentGroup>,

        @SerializedName("additional")
        val additional: Any?,

        @SerializedName("lessons")
        val lessons: List<Lesson>,

        @SerializedName("extensions")
        val extensions: List<Any?>,

        @SerializedName("path")
        val path: String?,

        @SerializedName("pathIndices")
        val pathIndices: Any?,

        @SerializedName("nextLessonPath")
        val nextLessonPath: String?,

        @SerializedName("data")
        val data: Data?

    ) {

        /**
         * Wraps a single lesson, as a response that carries one lesson under data.lesson.
         */
        @Keep
        data class Data(

            @SerializedName("lesson")
            val lesson: Lesson?

        )

        /**
         * This nested Lesson shares the outer one's name, so inside the outer Lesson a bare
         * "Lesson" resolves to this inner type; refer to the outer one as StudyplanModel.Lesson.
         * Its own child lessons are of this same type.
         */
        @Keep
        data class Lesson(

            @SerializedName("id")
            val id: String,

            @SerializedName("title")
            val title: String,

            @SerializedName("description")
            val description: String,

            @SerializedName("subtitle")
            val subtitle: String?,

            @SerializedName("subject")
            val subject: String?,

            @SerializedName("startTime")
            val startTime: String?,

            @SerializedName("assignments")
            val assignments: List<VideoActivityModel>,

            @SerializedName("assignmentGroups")
            val assignmentGroups: List<AssignmentGroup>,

            @SerializedName("additional")
            val additional: Any?,

            @SerializedName("lessons")
            val lessons: List<Lesson>,

            @SerializedName("extensions")
            val extensions: List<Any?>,

            @SerializedName("path")
            val path: String?,

            @SerializedName("pathIndices")
            val pathIndices: Any?,

            @SerializedName("nextLessonPath")
            val nextLessonPath: String?

        ) {

            /**
             * Fields declared nullable here admit JSON null without surprise. A group's own
             * assignmentGroups are groups of this same type, so groups nest to any depth.
             */
            @Keep
            data class AssignmentGroup(

                @SerializedName("id")
                val id: String,

                @SerializedName("name")
                val name: Any?,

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
                val assignmentGroups: List<AssignmentGroup>,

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

            ) {

                /**
                 * Assignment is declared but Lesson and AssignmentGroup list VideoActivityModel,
                 * not Assignment, as their assignments. assignments is a list of this same class,
                 * so assignments can nest to any depth. isPasswordProtected is a var in the
                 * primary constructor, so it takes part in equals and hashCode.
                 */
                @Keep
                data class Assignment(

                    @SerializedName("name")
                    val name: Any?,

                    @SerializedName("title")
                    val title: String,

                    @SerializedName("lesson")
                    val lesson: Any?,

                    @SerializedName("sources")
                    val sources: List<Source>,

                    @SerializedName("assignments")
                    val assignments: List<Assignment>,

                    @SerializedName("format")
                    val format: String,

                    @SerializedName("duration")
                    val duration: Int,

                    @SerializedName("description")
                    val description: String,

                    @SerializedName("extensions")
                    val extensions: List<Any>,

                    @SerializedName("importance")
                    val importance: String,

                    @SerializedName("registration")
                    val registration: Any?,

                    @SerializedName("extension")
                    val extension: Any?,

                    @SerializedName("retakesAllowed")
                    val retakesAllowed: Boolean,

                    @SerializedName("maxRetakes")
                    val maxRetakes: Int,

                    @SerializedName("retakes")
                    val retakes: Any?,

                    @SerializedName("instanceName")
                    val instanceName: Any?,

                    @SerializedName("type")
                    val type: String,

                    @SerializedName("criteria")
                    val criteria: Any?,

                    @SerializedName("availability")
                    val availability: Availability?,

                    @SerializedName("availabilityRule")
                    val availabilityRule: String,

                    @SerializedName("order")
                    val order: Int,

                    @SerializedName("id")
                    val id: String,

                    @SerializedName("uri")
                    val uri: String,

                    @SerializedName("sequenceId")
                    val sequenceId: String?,

                    @SerializedName("status")
                    val status: Status?,

                    @SerializedName("isRecommended")
                    val isRecommended: Boolean,

                    @SerializedName("isPasswordProtected")
                    var isPasswordProtected: Boolean = false

                )

            }

        }

    }

    data class Course(
        var currentLesson:String,
        var firstLesson:String,
        var examType : String,
        var title : String,
        var shortTitle : String,
        var extensions : List<Any>,
        var disabled : Boolean,
        var progress : Double,
        var uri :String,
        var sequenceId:Any,
        var id : String){

        /**
         * The constructor parameters are not declared val or var, so no Exams instance keeps them
         * or exposes them after construction.
         */
        class Exams(status:Int,examId:Int,examType:String,examTitle:String){}

    }


    /**
     * The parameters are plain parameters rather than properties, so a Study object holds none of
     * the values it was built with.
     */
    class Study (currentLesson: String,progress: Double,firstLesson :String ){}


    /**
     * Every field is nullable and starts as null, so each read must handle null even for flags
     * such as disabled and isFinished.
     */
    class CourseModel(){
    val id: String? = null
    val course: Course? = null
    val title: String? = null
    val extensions: List<Any>? = null
    val studyPlan: Any? = null
    val progress: Double? = null
    val uri: String? = null
    val preText: String? = null
    val postText: String? = null
    val leadText: String? = null
    val sequenceId: Any? = null
    val disabled: Boolean? = null
    val firstLesson: String? = null
    val deadline: Deadline? = null
    val currentLesson: String? = null
    val score: Any? = null
    val instance: Any? = null
    val maxScore: Any? = null
    val exam: Any? = null
    val studyPlanFinished: Boolean? = null
    val studyPlanCourse: Any? = null
    val description: Any? = null
    val exams: List<Any>? = null
    val access: String? = null
    val isFinished: Boolean? = null
    val archiveNotice: Any? = null
}

    class Deadline(){
    val date: Any? = null
    val status: Int? = null
}


    class Study_2(){
    val id: Int? = null
    val uri: String? = null
    val sequenceId: Int? = null
    val dateCreated: String? = null
    val dateUpdated: String? = null
    val progress: Double? = null
    val active: Boolean? = null
}

}
