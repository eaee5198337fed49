/*
 * Holds mutable test, review and explanation durations plus a reviewed flag.
 */
package kaplan.usurp.medical.assignment.model

import com.google.gson.annotations.SerializedName

/**
 * reviewed has no default, so every constructor call must pass it; Gson maps explain and reviewed
 * to review_explanation and is_reviewed.
 */
data class Timers1(
    var test: Long? = null,
    var review: Long? = null,
    @SerializedName("review_explanation")
    var explain: Long? = null,
    @SerializedName("is_reviewed")
    var reviewed: Boolean
)
