package kaplan.usurp.medical.model.VideoLibrary

/**
 * Only this class and the nested types declared with "data" get value-based equals, hashCode and
 * copy. Source, Additional, Lesson, Lesson_2 and both Assignment classes compare by identity.
 */
data class StudyplanModel(

    val data: Any,
    val sources: List<Source>

) {
    class Source(

        val id: String,
        val uri: String,
        val format: Any,
        val deliveryModes: List<String>,
        val type: String,
        val name: String,
        val alternative: String,
        val displayName: String,
        val language: String,
        val thumbnail: Any,
        val relatedExtensions: List<Any>,
        val criteria: Any,
        val hasMetaData: Boolean,
        val additional: Additional,
        val extensions: List<Any>


    ) {
        /**
         * The backticked names contain spaces, so they can match keys that have spaces. Renaming
         * one changes the property name seen by anything that maps fields by name.
         */
        class Additional(
            val `Set Complete`: String, val `Active Recall Test`: String,
            val `Focused Press`: String, val `A Night at the Museum`: String


        )


    }

    class Lesson(

        val id: String,
        val title: String,
        val description: String,
        val assignments: List<VideoActivityModel>,
        val assignmentGroups: List<AssignmentGroup>,
        val additional: Any,
        val extensions: List<Any>
    ) {
        /**
         * Unlike Lesson, whose additional is Any, this variant types additional as
         * Source.Additional.
         */
        class Lesson_2(

            val id: String,
            val title: String,
            val description: String,
            val assignments: List<VideoActivityModel>,
            val assignmentGroups: List<AssignmentGroup>,
            val additional: Source.Additional,
            val extensions: List<Any>

        ) {

            class Assignment(
                val name: Any,
                val sequenceId: String,
                val status: Status
            ) {


                /**
                 * This Source is visible only inside this Assignment. The sources list in
                 * AssignmentGroup.Assignment resolves to StudyplanModel.Source instead.
                 */
                data class Source(
                    val name: String,
                    val data: List<Data>
                ) {

                    data class Data(
                        val name: String,
                        val value: String
                    )

                }


                /**
                 * sequenceId is an Int here, while the enclosing Assignment keeps its own
                 * sequenceId as a String.
                 */
                data class Status(
                    val dateCreated: String,
                    val dateCompleted: Any,
                    val status: String,
                    val scores: List<Any>,
                    val sequenceId: Int

                )
            }

            data class AssignmentGroup(
                val id: String,
                val type: Any,
                val title: String,
                val description: String,
                val importance: Any,
                val assignments: List<VideoActivityModel>,
                val format: Any,
                val assignmentGroups: List<Any>,
                val additional: Any,
                val extension: Any,
                val registration: Any,
                val availability: Any,
                val availabilityRule: String
            ) {

                /**
                 * assignments is a list of this same class, so assignments can nest to any depth.
                 * This class's Status is not the Status nested in Lesson_2.Assignment, because
                 * that one is out of scope here.
                 */
                class Assignment(
                    val name: Any,
                    val title: String,
                    val lesson: String,
                    val sources: List<Source>,
                    val assignments: List<Assignment>,
                    val format: String,
                    val duration: Int,
                    val description: String,
                    val extensions: List<Any>,
                    val importance: String,
                    val registration: Any,
                    val extension: Any,
                    val retakesAllowed: Boolean,
                    val maxRetakes: Int,
                    val retakes: Any,
                    val instanceName: Any,
                    val type: String,
                    val criteria: Any,
                    val availability: Availability,
                    val availabilityRule: String,
                    val order: Int,
                    val id: String,
                    val uri: String,
                    val sequenceId: String,
                    val status: Status,
                    val isRecommended: Boolean


                )
            }
        }
    }
}
