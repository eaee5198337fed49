package kaplan.usurp.medical.model.VideoLibrary

/**
 * Data classes get equals, hashCode and copy from every constructor property, so two plans compare
 * equal only when all sources, lessons, name and tier match.
 */
data class StudyplanModel(val sources: List<Source>,val lessons: List<Lesson>,val name:String, val tier:Tier){
    data class Lesson(val id: String, val title: String, val description: String, val assignments: List<VideoActivityModel>, val extensions: List<Any>){
        /**
         * This nested Lesson shares the outer one's name, so inside the outer Lesson a bare
         * "Lesson" resolves to this inner type; refer to the outer one as StudyplanModel.Lesson.
         */
        data class Lesson(val id: String, val title: String, val description: String, val assignments: List<VideoActivityModel>, val extensions: List<Any>){
            /**
             * Properties typed Any keep whatever value the caller passes, so code reading them
             * must check the type before using it.
             */
            data class Assignment(val name: Any,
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
                                  val availability: Availability,
                                  val availabilityRule: String,
                                  val order: Int,
                                  val id: String,
                                  val uri: String,
                                  val sequenceId: String,
                                  val status: Status,
                                  val isRecommended: Boolean){
                data class Availability(val dateRule: DateRule,val available: Boolean){
                    /**
                     * The start and end dates are plain strings, and nothing here parses them or
                     * checks their order.
                     */
                    data class DateRule(val startsOn: String, val endsOn: String)
                }
            }
        }

    }
}
