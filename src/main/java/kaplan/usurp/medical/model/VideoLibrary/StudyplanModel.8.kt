package kaplan.usurp.medical.model.VideoLibrary

/**
 * The types nest several levels deep, so code outside must name them by their full path, such as
 * StudyplanModel.Lesson.Lesson_2.AssignmentGroup.Assignment.
 */
data class StudyplanModel(
    val sources: List<Source>
) {
    data class Lesson(
        val id: String,
        val title: String,
        val description: String,
        val assignments: List<VideoActivityModel>,
        val extensions: List<Any?>
    ) {
        data class Lesson_2(
            val id: String,
            val title: String,
            val description: String,
            val assignments: List<VideoActivityModel>,
            val extensions: List<Any?>
        ) {
            /**
             * Many fields are typed Any? and accept null, while Assignment declares its matching
             * fields as non-null Any, so those values cannot be null there.
             */
            data class AssignmentGroup(
                val id: String,
                val type: Any?,
                val title: String,
                val description: String,
                val importance: Any?,
                val assignments: List<VideoActivityModel>,
                val format: Any?,
                val extension: Any?,
                val registration: Any?,
                val availability: Any?,
                val availabilityRule: String
            ) {
                /**
                 * A data class, so equality and hashCode cover all these constructor properties;
                 * two assignments that differ only in status or isRecommended are not equal.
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
                     * Not a data class, unlike every other type in this file, so equals, hashCode,
                     * toString and copy are the identity-based defaults from Any; two instances
                     * with identical fields never compare equal.
                     */
                    class Assignment_2(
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
                        var isPasswordProtected: Boolean = false
                    )
                }
            }
        }
    }
}
