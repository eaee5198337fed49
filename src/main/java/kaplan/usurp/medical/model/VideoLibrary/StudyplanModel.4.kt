package kaplan.usurp.medical.model.VideoLibrary

/**
 * data is nullable, while sources and lessons are non-null lists. Callers may receive empty lists
 * but never null ones.
 */
data class StudyplanModel(
        val data: Any?,
        val sources: List<Source>, //objects of class Source
        val lessons:List<Lesson>
){
    /**
     * Every property is private and there is no equals or hashCode override. Two instances built
     * from the same values are therefore compared by reference.
     */
    class Lesson
        (
        private val id: String,
        private val title: String,
        private val description: String,
        private val subtitle: String,
        private val subject: String,
        private val startTime: String,
        private val assignments: List<VideoActivityModel>,
        private val assignmentGroups: List<Lesson.AssignmentGroup>,
        private val additional: Any?,
        private val lessons: List<Lesson.SubLesson>,
        private val extensions: List<Any?>,
        private val path: String,
        private val pathIndices: Any?,
        private val nextLessonPath: String
    ){

        class AssignmentGroup(
          private val  id: String,
          private val  type: Any?,
          private val  title: String,
          private val  description: Any?,
          private val  importance: Any?,
          private val  assignments: List<VideoActivityModel>,
          private val  format: Any?,
          private val  extension: Any?,
          private val  registration: Any?,
          private val  availability: Any?,
          private val  availabilityRule: String
        ){
            /**
             * Nested inside AssignmentGroup, but it is not the element type of
             * AssignmentGroup.assignments, which holds VideoActivityModel.
             */
            data class Assignment(
             val   name: Any,
             val   title: String,
             val   lesson: Any,
             val   sources: List<Source>, //objects of class Source
             val   assignments: List<Any?>,
             val   format: String,
             val   duration: Int,
             val   description: String,
             val   extensions: List<Any?>,
             val   importance: String,
             val   registration: Any,
             val   extension: Any,
             val   retakesAllowed: Boolean,
             val   maxRetakes: Int,
             val   retakes: Any,
             val   instanceName: Any,
             val   type: String,
             val   criteria: Any,
             val   availability: Any,
             val   availabilityRule: String,
             val   order: Int,
             val   id: String,
             val   uri: String,
             val   sequenceId: Any,
             val   status: Status,
             val   isRecommended: Boolean
            ){

                /**
                 * Holds a name plus a list of name/value pairs. Equality and hashing are the
                 * generated data-class ones over both fields.
                 */
                data class Source(
                  val  name: String,
                  val  data: List<Data> //list of objects of class Data
                ){
                    data class Data(
                        val name: String,
                        val value: String
                    ){

                    }
                }

                data class Status(
                    val dateCreated: Any,
                    val dateCompleted: Any,
                    val status: String,
                    val scores: List<Any?>,
                    val sequenceId: Int
                ){
                }
                /**
                 * Follows the 31-multiplier pattern over all 26 constructor properties in
                 * declaration order, the same set the generated equals compares. Equal assignments
                 * therefore always hash alike. Any property added to the constructor must be added
                 * here as well, or equal objects could hash differently.
                 */
                override fun hashCode(): Int {
                    var result = name.hashCode()
                    result = 31 * result + title.hashCode()
                    // lesson is a non-null Any, so the hash depends on whatever hashCode its
                    // runtime type provides.
                    result = 31 * result + lesson.hashCode()
                    result = 31 * result + sources.hashCode()
                    result = 31 * result + assignments.hashCode()
                    result = 31 * result + format.hashCode()
                    result = 31 * result + duration.hashCode()
                    result = 31 * result + description.hashCode()
                    result = 31 * result + extensions.hashCode()
                    result = 31 * result + importance.hashCode()
                    result = 31 * result + registration.hashCode()
                    result = 31 * result + extension.hashCode()
                    result = 31 * result + retakesAllowed.hashCode()
                    result = 31 * result + maxRetakes.hashCode()
                    result = 31 * result + retakes.hashCode()
                    result = 31 * result + instanceName.hashCode()
                    result = 31 * result + type.hashCode()
                    result = 31 * result + criteria.hashCode()
                    result = 31 * result + availability.hashCode()
                    result = 31 * result + availabilityRule.hashCode()
                    result = 31 * result + order.hashCode()
                    result = 31 * result + id.hashCode()
                    result = 31 * result + uri.hashCode()
                    result = 31 * result + sequenceId.hashCode()
                    // status is a data class, so its hash is built from its five fields, and
                    // scores adds the hash of its list contents.
                    result = 31 * result + status.hashCode()
                    result = 31 * result + isRecommended.hashCode()
                    return result
                }

                /**
                 * Lists every constructor property in declaration order. Update it together with
                 * hashCode when fields change.
                 */
                override fun toString(): String {
                    return "Assignment(name=$name, title=$title, lesson=$lesson, sources=$sources, assignments=$assignments, format=$format, duration=$duration, description=$description, extensions=$extensions, importance=$importance, registration=$registration, extension=$extension, retakesAllowed=$retakesAllowed, maxRetakes=$maxRetakes, retakes=$retakes, instanceName=$instanceName, type=$type, criteria=$criteria, availability=$availability, availabilityRule=$availabilityRule, order=$order, id=$id, uri=$uri, sequenceId=$sequenceId, status=$status, isRecommended=$isRecommended)"
                }

            }
            /**
             * Wraps the String fields in quotes so that empty and blank titles stay visible in log
             * output.
             */
            override fun toString(): String {
                return "AssignmentGroup(id='$id', type=$type, title='$title', description=$description, importance=$importance, assignments=$assignments, format=$format, extension=$extension, registration=$registration, availability=$availability, availabilityRule='$availabilityRule')"
            }

            /**
             * Nullable Any? fields such as type and description go through Kotlin's nullable
             * hashCode extension, which yields 0 for null. This lets an unset value be hashed
             * without throwing.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + type.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + description.hashCode()
                result = 31 * result + importance.hashCode()
                result = 31 * result + assignments.hashCode()
                result = 31 * result + format.hashCode()
                result = 31 * result + extension.hashCode()
                result = 31 * result + registration.hashCode()
                result = 31 * result + availability.hashCode()
                result = 31 * result + availabilityRule.hashCode()
                return result
            }


        }
        // Data class whose equals is generated from the constructor, while hashCode and toString
        // are written out below.
        data class SubLesson
        (
            val id: String,
            val title: String,
            val description: String,
            val subtitle: String,
            val subject: String,
            val startTime: String,
            val assignments: List<VideoActivityModel>,
            val assignmentGroups: List<AssignmentGroup>,
            val additional: Additional,
            val lessons: List<Any?>,
            val extensions: List<Any?>,
            val path: String,
            val pathIndices: Any,
            val nextLessonPath: String
        ) {

            // Hashes all 14 constructor properties in declaration order, matching the generated
            // data-class equals. Keep this order and this set aligned with the constructor.
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + title.hashCode()
                result = 31 * result + description.hashCode()
                result = 31 * result + subtitle.hashCode()
                result = 31 * result + subject.hashCode()
                result = 31 * result + startTime.hashCode()
                result = 31 * result + assignments.hashCode()
                result = 31 * result + assignmentGroups.hashCode()
                // additional is a data class, so its hash comes from its assignments list.
                result = 31 * result + additional.hashCode()
                result = 31 * result + lessons.hashCode()
                result = 31 * result + extensions.hashCode()
                result = 31 * result + path.hashCode()
                // pathIndices is a non-null Any. Its contribution depends on the runtime type's
                // own hashCode.
                result = 31 * result + pathIndices.hashCode()
                result = 31 * result + nextLessonPath.hashCode()
                return result
            }

            override fun toString(): String {
                return "Lesson(id=$id, title=$title, description=$description, subtitle=$subtitle, subject=$subject, startTime=$startTime, assignments=$assignments, assignmentGroups=$assignmentGroups, additional=$additional, lessons=$lessons, extensions=$extensions, path=$path, pathIndices=$pathIndices, nextLessonPath=$nextLessonPath)"
            }

            // Wraps a single list of Assignment so the sublesson can carry additional assignments.
            data class Additional(
                val assignments: List<Assignment>
            )
        }

    }

}
