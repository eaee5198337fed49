/*
 * Describes the review state of a quiz attempt as nested immutable data classes: the attempt's
 * header and score summary, its sections, each section's items, and for each item its current
 * interaction and scores beside a Previous copy of both. Each class carries @Keep, so code
 * shrinking neither strips nor renames the classes or their members, and property names stay
 * intact for any mapping that matches by name. There is no logic beyond what Kotlin generates for
 * data classes, and many fields are typed Any, so readers must check the runtime type before use.
 */
package kaplan.usurp.medical.model

import androidx.annotation.Keep

/**
 * Summary fields such as scaled_score, percentile_rank, proficiency, configuration, resume_ids and
 * allocated_time are typed Any, so the type gives no hint of their shape. Only category_breakdown
 * admits null elements, so iterating it needs a null check per entry.
 */
@Keep
data class QuizReviewModelLightWeight(
    val id: String,
    val title: String,
    val version: String,
    val business: String,
    val referrer: Referrer,
    val sections: List<Section>,
    val timerMode: Boolean,
    val tutorMode: Boolean,
    val config_uri: ConfigUri,
    val start_date: String,
    val is_complete: Boolean,
    val recipe_name: String,
    val recipe_type: String,
    val currentIndex: Int,
    val product_code: String,
    val product_line: String,
    val program_code: String,
    val complete_date: String,
    val enrollment_id: String,
    val furthestIndex: Int,
    val is_qbank_user: Boolean,
    val scaled_score: Any,
    val percentile_rank: Any,
    val sum_of_scaled_scores: Any,
    val percentage_correct: PercentageCorrect,
    val points_based_percentage_correct: Any,
    val section_scores: List<SectionScore>,
    val points_based_section_scores: Any,
    val proficiency: Any,
    val category_breakdown: List<CategoryBreakdown?>,
    val sequence_version: String,
    val configuration: Any,
    val resume_ids: Any,
    val allocated_time: Any,
    val total_section_count: Int,
    val total_questions: Int,
    val total_time_spent: Int
) {
    /**
     * hasReferrer is a separate flag, and nothing in this class ties it to the values of url, type
     * or linkText.
     */
    @Keep
    data class Referrer(
        val url: String,
        val type: String,
        val linkText: String,
        val hasReferrer: Boolean
    )

    /**
     * total_question_count and display_position are stored values that nothing here checks against
     * the size or order of items. A section's allocated_time is an Int, unlike the top-level
     * allocated_time typed Any, and content_sets may hold null elements.
     */
    @Keep
    data class Section(
        val id: String,
        val name: String,
        val title: String,
        val start_date: String,
        val complete_date: String,
        val total_question_count: Int,
        val randomize_answer_choices: Boolean,
        val display_position: Int,
        val allocated_time: Int,
        val content_sets: List<Any?>,
        val selection_recipe: SelectionRecipe,
        val items: List<Item>
    ) {
        /**
         * score is a plain Int kept beside the fuller scores object, and is_bookmarked is typed
         * Any. test_time, review_time, review_explanation_time and is_reviewed also appear inside
         * interaction.timers, and these immutable classes do nothing to keep the two sets in step.
         */
        @Keep
        data class Item(
            val id: String,
            val name: String,
            val content_id: String,
            val content_name: String,
            val content_instance_id: String,
            val resource: Boolean,
            val scorable: Boolean,
            val status: String,
            val type: String,
            val recommended_time: Int,
            val display_position: Int,
            val is_bookmarked: Any,
            val interaction: Interaction,
            val score: Int,
            val scores: Scores,
            val previous: Previous,
            val is_reviewed: Boolean,
            val test_time: Int,
            val review_time: Int,
            val review_explanation_time: Int,
            val scoring_type: String,
            val tags_taxonomy: List<TagsTaxonomy>,
            val stem: String
        ) {
            /**
             * interaction_responses is keyed by interaction name, so an item with one interaction
             * yields a map of one entry, and the type also allows an empty map. item_id,
             * content_id and section_id repeat identifiers also held by the enclosing Item and
             * Section.
             */
            @Keep
            data class Interaction(
                val timers: Timers,
                val item_id: String,
                val timestamp: String,
                val content_id: String,
                val section_id: String,
                val tool_state: ToolState,
                val is_submitted: Boolean,
                val ui_timestamp: String,
                val interaction_responses: Map<String, InteractionResponses.N032450Interaction1>
            ) {
                /**
                 * Mirrors the Item-level timing fields, holding the per-interaction times as Ints
                 * with the review flag beside them.
                 */
                @Keep
                data class Timers(
                    val test: Int,
                    val review: Int,
                    val is_reviewed: Boolean,
                    val review_explanation: Int
                )

                @Keep
                data class ToolState(
                    val isTutorExplanationViewed: Boolean
                )

                /**
                 * This wrapper mainly namespaces N032450Interaction1. Interaction's map uses that
                 * nested type as its values, and the wrapper itself is not a field type of
                 * Interaction.
                 */
                @Keep
                data class InteractionResponses(
                    val n032450_interaction_1: N032450Interaction1
                ) {
                    /**
                     * The shape of one interaction's response. interaction_responses maps each
                     * interaction name of the payload to one of these, as the names differ by item.
                     */
                    @Keep
                    data class N032450Interaction1(
                        val id: String,
                        val name: String,
                        val response: List<String>,
                        val presentation: List<Presentation>,
                        val raw_response: List<Int>,
                        val responded_at: String,
                        val native_position: List<Int>,
                        val interaction_type: String
                    ) {
                        /**
                         * In this current form the presentation list elements are non-null,
                         * whereas the Previous form allows null elements.
                         */
                        @Keep
                        data class Presentation(
                            val id: String,
                            val key: Int,
                            val name: String
                        )
                    }
                }
            }

            /**
             * Current scoring of the item. interaction_scores is keyed like interaction_responses,
             * with one entry per interaction name.
             */
            @Keep
            data class Scores(
                val score: Int,
                val max_score: Int,
                val min_score: Int,
                val scored_at: String,
                val scored_response: Int,
                val interaction_type: String,
                val interpreted_score: Int,
                val interaction_scores: Map<String, InteractionScores.N032450Interaction1>
            ) {
                /**
                 * Like InteractionResponses, this wrapper mainly namespaces the score type used as
                 * the values of interaction_scores.
                 */
                @Keep
                data class InteractionScores(
                    val n032450_interaction_1: N032450Interaction1
                ) {
                    /**
                     * Nothing here enforces min_score <= score <= max_score, nor relates
                     * scored_response to max_choices.
                     */
                    @Keep
                    data class N032450Interaction1(
                        val id: String,
                        val name: String,
                        val score: Int,
                        val max_score: Int,
                        val min_score: Int,
                        val max_choices: Int,
                        val scored_response: Int,
                        val interaction_type: String
                    )
                }
            }

            /**
             * Previous declares its own Scores and Interaction, separate from the current ones
             * even where the fields match. A value of one cannot be assigned to the other without
             * copying field by field.
             */
            @Keep
            data class Previous(
                val scores: Scores,
                val interaction: Interaction
            ) {
                /**
                 * Same fields as the current Scores, redeclared as a distinct type under Previous.
                 */
                @Keep
                data class Scores(
                    val score: Int,
                    val max_score: Int,
                    val min_score: Int,
                    val scored_at: String,
                    val scored_response: Int,
                    val interaction_type: String,
                    val interpreted_score: Int,
                    val interaction_scores: Map<String, InteractionScores.N032450Interaction1>
                ) {
                    @Keep
                    data class InteractionScores(
                        val n032450_interaction_1: N032450Interaction1
                    ) {
                        @Keep
                        data class N032450Interaction1(
                            val id: String,
                            val name: String,
                            val score: Int,
                            val max_score: Int,
                            val min_score: Int,
                            val max_choices: Int,
                            val scored_response: Int,
                            val interaction_type: String
                        )
                    }
                }

                /**
                 * Narrower than the current Interaction, with no item_id, content_id, section_id
                 * or ui_timestamp. Code comparing the two can work only from timers, timestamp,
                 * tool_state, is_submitted and the response map.
                 */
                @Keep
                data class Interaction(
                    val timers: Timers,
                    val timestamp: String,
                    val tool_state: ToolState,
                    val is_submitted: Boolean,
                    val interaction_responses: Map<String, InteractionResponses.N032450Interaction1>
                ) {
                    @Keep
                    data class Timers(
                        val test: Int,
                        val review: Int,
                        val is_reviewed: Boolean,
                        val review_explanation: Int
                    )

                    @Keep
                    data class ToolState(
                        val isTutorExplanationViewed: Boolean
                    )

                    @Keep
                    data class InteractionResponses(
                        val n032450_interaction_1: N032450Interaction1
                    ) {
                        /**
                         * Unlike the current form, this presentation list may contain null
                         * elements.
                         */
                        @Keep
                        data class N032450Interaction1(
                            val id: String,
                            val name: String,
                            val response: List<String>,
                            val presentation: List<Presentation?>,
                            val raw_response: List<Int>,
                            val responded_at: String,
                            val native_position: List<Int>,
                            val interaction_type: String
                        ) {
                            @Keep
                            data class Presentation(
                                val id: String,
                                val key: Int,
                                val name: String
                            )
                        }
                    }
                }
            }

            /**
             * One tag attached to an item, naming the taxonomy it belongs to alongside its own
             * name, title and type.
             */
            @Keep
            data class TagsTaxonomy(
                val name: String,
                val title: String,
                val taxonomy_name: String,
                val type: String
            )
        }

        /**
         * Stored selection parameters only. Nothing checks min_questions <= max_questions or
         * relates batch_size to either.
         */
        @Keep
        data class SelectionRecipe(
            val batch_size: Int,
            val min_questions: Int,
            val max_questions: Int,
            val content_constraints: List<ContentConstraint>
        ) {
            @Keep
            data class ContentConstraint(
                val tags: List<String>
            )
        }
    }

    /**
     * Pairs a configuration uri with its version_id.
     */
    @Keep
    data class ConfigUri(
        val uri: String,
        val version_id: String
    )

    /**
     * percent is stored rather than computed from correct and total, so a copy that changes either
     * count leaves percent unchanged.
     */
    @Keep
    data class PercentageCorrect(
        val total: Int,
        val correct: Int,
        val percent: Double
    )

    /**
     * Per-section counterpart of PercentageCorrect. scaled_score and percentile_rank are typed Any
     * like their top-level counterparts.
     */
    @Keep
    data class SectionScore(
        val name: String,
        val title: String,
        val scaled_score: Any,
        val percentile_rank: Any,
        val total: Int,
        val correct: Int,
        val percent: Double
    )

    /**
     * topic is typed Any, and tags may contain null elements.
     */
    @Keep
    data class CategoryBreakdown(
        val tag_type: String,
        val title: String,
        val topic: Any,
        val tags: List<Tag?>
    ) {
        /**
         * parent_name, parent_title and path place the tag in a hierarchy by strings only, with no
         * reference to a parent Tag. percent is stored, not derived from correct and total, and
         * norm is typed Any.
         */
        @Keep
        data class Tag(
            val name: String,
            val title: String,
            val percent: Double,
            val norm: Any,
            val total: Int,
            val correct: Int,
            val parent_name: String,
            val parent_title: String,
            val path: String
        )
    }
}
