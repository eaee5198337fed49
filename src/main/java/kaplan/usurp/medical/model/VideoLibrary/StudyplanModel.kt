package kaplan.usurp.medical.model.VideoLibrary

/**
 * Plain data holder, so equals, hashCode and copy compare every field, including the untyped
 * message and data values.
 */
data class StudyplanModel(
    val message: Any,
    val data: Any,
    val sources: List<Source>,
    val lessons: List<Lesson>
) {

    /**
     * Lesson nests its child lessons as Lesson_2 items rather than Lesson.
     */
    data class Lesson(
        val id: String,
        val title: String,
        val description: String,
        val subtitle: String,
        val subject: String,
        val startTime: String,
        val assignments: List<VideoActivityModel>,
        val assignmentGroups: List<AssignmentGroup>,
        val additional: Any,
        val lessons: List<Lesson_2>,
        val extensions: List<Any>,
        val path: String,
        val pathIndices: Any,
        val nextLessonPath: String
    )
}
