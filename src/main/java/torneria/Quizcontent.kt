/*
 * Immutable record placing a content item within a quiz and section, with its name, tag string,
 * system, instance, source type and first-exposure value.
 */
package torneria

data class Quizcontent (
    val id:String,
    val quizId : String,
    val sectionId:String,
    val name:String,
    val tags:String,
    val system:String,
    val instance_id:String,
    val source_type:String,
    val first_exposure:Int
) {
    override fun toString(): String = """
  |Quizcontent [
  |  id: $id
  |  quizId: $quizId
  |  sectionId: $sectionId
  |  name: $name
  |  tags: $tags
  |  system: $system
  |  instance_id: $instance_id
  |  source_type: $source_type
  |  first_exposure: $first_exposure
  |]
  """.trimMargin()
}
