package kaplan.usurp.medical.model.VideoLibrary

/**
 * Plain data holders with no logic. Fields typed Any? accept whatever value the source supplies,
 * so callers must check the runtime type before using them.
 */
data class StudyplanModel(
    val data: Any?
)
{
    data class Lesson(
        val data: Data
    )
    {
        /**
         * Lesson_2 is a separate name because a nested Lesson inside Lesson would clash with the
         * outer class.
         */
        data class Data(
            val lesson: Lesson_2
        )

        data class Lesson_2(
            val assignmentGroups: List<AssignmentGroup>
        )
        {
            data class AssignmentGroup(
                val assignments: List<Assignment>,
                val availability: Any?,
                val name: Any?
            )
            {
                data class Assignment(
                    val name: Any?,
                    val availability: Availability,
                    val sequenceId: String,
                    val sources: List<Source>,
                    val status: Status
                )
                {
                    data class Availability(
                        val dateRule: DateRule,
                        val available: Boolean
                    )
                    {
                        data class DateRule(
                            val startsOn: String,
                            val endsOn: String
                        )
                    }

                    data class Source(
                        val name: String,
                        val data: List<Data>
                    )
                    {
                        data class Data(
                            val name: String,
                            val value: String
                        )
                    }

                    /**
                     * Status.sequenceId is an Int while Assignment.sequenceId is a String, so
                     * comparing the two needs a conversion.
                     */
                    data class Status(
                        val dateCreated: String,
                        val dateCompleted: String,
                        val status: String,
                        val scores: List<Any>,
                        val sequenceId: Int
                    )
                }


            }
        }

    }

    /**
     * Same shape as Assignment.Source but a distinct type, so the two are not interchangeable.
     */
    data class Source(
        val name: String,
        val data: List<Data>
    )
    {
        data class Data(
            val name: String,
            val value: String
        )
    }
}
