package kaplan.usurp.medical.model.VideoLibrary

/**
 * Properties typed Any accept any value without checking, so every reader must cast and be ready
 * for a shape other than the one expected.
 */
class StudyplanModel(
        val data: Any,
        val sources: List<Source>
) {
    data class Lesson(
            val id: String,
            val title: String,
            val description: String,
            val assignments: List<VideoActivityModel>,
            val extensions: List<Any>
    ) {
        /**
         * Same properties as Lesson, but a distinct type. equals between a Lesson and a Lesson_2
         * is always false, even when every field matches.
         */
        data class Lesson_2(
                val id: String,
                val title: String,
                val description: String,
                val assignments: List<VideoActivityModel>,
                val extensions: List<Any>
        ) {
            /**
             * Several metadata fields are Any, but availabilityRule is a non-null String, so a
             * value must always be supplied for it.
             */
            data class AssignmentGroup(
                    val id: String,
                    val type: Any,
                    val title: String,
                    val description: String,
                    val importance: Any,
                    val assignments: List<VideoActivityModel>,
                    val format: Any,
                    val extension: Any,
                    val registration: Any,
                    val availability: Any,
                    val availabilityRule: String
            ) {
                /**
                 * Children are typed as Assignment_2, one level deeper. sequenceId is a String
                 * here, while Status.sequenceId is an Int, so comparing the two needs a
                 * conversion.
                 */
                data class Assignment(
                        val name: Any,
                        val title: String,
                        val lesson: String,
                        val sources: List<Source>,
                        val assignments: List<Assignment_2>,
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
                ) {
                    /**
                     * Same fields as Assignment plus isPasswordProtected. Here lesson,
                     * availability and sequenceId are widened to Any, and assignments holds
                     * List<Any>, so the typed nesting stops at this level. isPasswordProtected is
                     * a var in the primary constructor, so it takes part in equals and hashCode.
                     * Changing it while an instance sits in a hash-based set or map key leaves
                     * that entry unreachable by lookup.
                     */
                    data class Assignment_2(
                            val name: Any,
                            val title: String,
                            val lesson: Any,
                            val sources: List<Source>,
                            val assignments: List<Any>,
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
                            val availability: Any,
                            val availabilityRule: String,
                            val order: Int,
                            val id: String,
                            val uri: String,
                            val sequenceId: Any,
                            val status: Status,
                            val isRecommended: Boolean,
                            var isPasswordProtected: Boolean
                    ) {

                        // Printed under the name "Assignment" rather than the class name
                        override fun toString(): String {
                            // Kotlin does not generate toString for a data class that declares its
                            // own, so this text must be kept in step by hand. A property added to
                            // the constructor is left out of the output until it is appended here.
                            // isPasswordProtected is read at call time, so the output follows
                            // later changes to it.
                            return "Assignment(name=" + name + ", title=" + title + ", lesson=" + lesson +
                                    ", sources=" + sources + ", assignments=" + assignments + ", format=" + format +
                                    ", duration=" + duration + ", description=" + description +
                                    ", extensions=" + extensions + ", importance=" + importance +
                                    ", registration=" + registration + ", extension=" + extension +
                                    ", retakesAllowed=" + retakesAllowed + ", maxRetakes=" + maxRetakes +
                                    ", retakes=" + retakes + ", instanceName=" + instanceName + ", type=" + type +
                                    ", criteria=" + criteria + ", availability=" + availability +
                                    ", availabilityRule=" + availabilityRule + ", order=" + order + ", id=" + id +
                                    ", uri=" + uri + ", sequenceId=" + sequenceId + ", status=" + status +
                                    ", isRecommended=" + isRecommended + ", isPasswordProtected=" +
                                    isPasswordProtected + ")"
                        }

                        data class Source(
                                val name: String,
                                val data: List<Any>
                        )


                        /**
                         * All five properties are non-null. scores may be empty, but the list
                         * itself is required.
                         */
                        data class Status(
                                val dateCreated: Any,
                                val dateCompleted: Any,
                                val status: String,
                                val scores: List<Any>,
                                val sequenceId: Int
                        )
                    }
                }
            }
        }
    }
}
