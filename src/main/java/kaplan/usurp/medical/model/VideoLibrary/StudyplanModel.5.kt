package kaplan.usurp.medical.model.VideoLibrary

class StudyplanModel() {
    /**
     * Every property here is a val initialised to null with no constructor parameter, so any value
     * other than null has to be set from outside ordinary Kotlin code, such as by reflection.
     */
    val data: Any? = null
    /**
     * The element type is the Source class nested four levels down in Lesson, so moving or
     * renaming those nested classes breaks this line.
     */
    val sources: List<Lesson.Lesson_2.Additional.Assignment.Source>? = null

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



    class Lesson() {
        val id: String? = null
        val title: String? = null
        val description: String? = null
        /**
         * Lesson and Lesson_2 declare identical fields but are separate types, so a value of one
         * cannot be passed where the other is expected.
         */
        val assignments: List<VideoActivityModel>? = null
        val extensions: List<Any>? = null

        class Lesson_2() {
            val id: String? = null
            val title: String? = null
            val description: String? = null
            val assignments: List<VideoActivityModel>? = null
            val extensions: List<Any>? = null

            data class Additional(
                val assignments: List<Assignment>) {
                /**
                 * Every property is non-null with no default, so building an Assignment in Kotlin
                 * needs all of them supplied.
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
                    val isRecommended: Boolean) {



                    data class Source(
                        val name: String,
                        val data: List<Any>)

                    data class Status(
                        val dateCreated: Any,
                        val dateCompleted: Any,
                        val status: String,
                        val scores: List<Any>,
                        val sequenceId: Int)
                }
                }

            }

        }
    }
