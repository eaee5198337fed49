/*
 * Describes a course with its config and activity library; every field is nullable and defaults to
 * null, so a no-argument constructor exists.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

/**
 * Java serialization also writes config and the activity nodes, so their classes must be
 * Serializable whenever these fields are set.
 */
data class CourseNode(
    var id: String? = null,
    var title: String? = null,
    var config: ConfigNode? = null,
    var activity_library: ArrayList<ActivityNode>? = null
) : Serializable
