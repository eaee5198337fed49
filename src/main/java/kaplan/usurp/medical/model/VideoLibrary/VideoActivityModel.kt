/*
 * Carries one video activity. Only the constructor parameters take part in the generated equals,
 * hashCode, copy and toString; the properties declared in the body are left out.
 */
package kaplan.usurp.medical.model.VideoLibrary

import java.io.Serializable

import kaplan.usurp.medical.model.AvailabilityNode
import kaplan.usurp.medical.model.StatusNode
import kaplan.usurp.medical.model.VideoLibrary.StudyplanModel.Source

data class VideoActivityModel(
    var uid: Int =0,
    var name: String? = null,
    var title: String? = null,
    var description: String? = null,
    var source: String? = null,
    var activity_type: String? =null,
    var recipe_type: String? = null,
    var url : String? = null,
    var recommended_time: Int? = null,
    var is_learning_path_activity: Boolean? = null,
    var status: StatusNode? = null,
    var format: String? = null,
    var uri: String? = null,
    var duration: Int? = null,

    var sequenceId: String? = null,
    var collection_name: String? = null
) : Serializable {
    var availability: AvailabilityNode? = null
    var availabilityRule: String? = null
    /**
     * Unlike the nearby vars, id and sources are vals that start as null and cannot be reassigned
     * from Kotlin.
     */
    val id: String? = null
    var isPasswordProtected: Boolean = false
    val sources: List<Source>? = null

    /**
     * The constant is shared and can be read as VideoActivityModel.CONTENT_TABLE_NAME without an
     * instance.
     */
    companion object {
        const val CONTENT_TABLE_NAME = "videoLibrary"
    }
}
