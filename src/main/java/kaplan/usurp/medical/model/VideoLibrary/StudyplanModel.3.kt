package kaplan.usurp.medical.model.VideoLibrary

// A study plan: its sources and the nested Lesson, AssignmentGroup and Assignment types
// that describe the plan's content.
data class StudyplanModel(

	val sources: List<Source>
) {
	/**
	 * Lesson holds its content two ways: assignments directly as VideoActivityModel items, and
	 * grouped under assignmentGroups. Fields typed Any carry no type check, so readers must cast
	 * them.
	 */
	data class Lesson(

		val id: String,

		val title: String,

		val description: String,

		val assignments: List<VideoActivityModel>,

		val assignmentGroups: List<AssignmentGroup>,

		val additional: Any,

		val extensions: List<Any>
	) {

		/**
		 * A group's own assignmentGroups is List<Any>, so nested groups lose their AssignmentGroup
		 * type one level down.
		 */
		data class AssignmentGroup(

			val id: String,

			val type: Any,

			val title: String,

			val description: Any,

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
			 * Assignment is declared but Lesson and AssignmentGroup list VideoActivityModel, not
			 * Assignment, as their assignments.
			 */
			data class Assignment(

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

				val isRecommended: Boolean
			)
		}
	}
}
