/*
 * Describes one activity and its nested status, with every property optional and defaulting to
 * null.
 */
package kaplan.usurp.medical.model

import java.io.Serializable

/**
 * The null defaults let callers set only the fields they have, in any order, by name.
 */
data class ActivityNode(
        var name: String? = null,
        var title: String? = null,
        var description: String? = null,
        var source: String? = null,
        var activity_type: String? = null,
        var url: String? = null,
        var recommended_time: Int? = null,
        var is_learning_path_activity: Boolean? = null,
        var status: StatusNode? = null) : Serializable
