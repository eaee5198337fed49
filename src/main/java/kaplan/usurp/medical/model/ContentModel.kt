/*
 * Describes one content item as an immutable tree of data classes: identity and timestamps, tags,
 * a required test configuration and an optional review configuration. Test holds the components,
 * sections and sequence used while the test is taken. Review holds the reset and retake rules, the
 * result-screen components and ordered groups of items. No class adds behaviour beyond what data
 * classes generate (equals, hashCode, copy, toString, componentN), so values are fixed at
 * construction and a change means building a new instance, for example with copy. Names such as
 * Sequence, Section, Components, Taxonomy, Item and Review repeat across scopes for different
 * types, so references from outside must be qualified.
 */
package kaplan.usurp.medical.model

/**
 * metadata and recommended_time are typed Any, so no shape is fixed for them and readers must
 * check the runtime type before use. review is the only nullable property at this level, so a
 * model without review settings is valid while test is always required.
 */
data class ContentModel(
    val active: Boolean,
    val created_at: String,
    val id: String,
    val kaplan_type: String,
    val metadata: Any,
    val name: String,
    val path: String,
    val position: Int,
    val recommended_time: Any,
    val review: Review?,
    val schema: String,
    val score_based_reporting: Boolean,
    val tags: List<Tag>,
    val test: Test,
    val title: String,
    val updated_at: String
) {
    data class Tag(
        val created_at: String,
        val id: String,
        val name: String,
        val tag_type: String,
        val tenant_id: String,
        val title: String,
        val updated_at: String
    )

    data class Test(
        val components: Components,
        val name: String,
        val sections: List<Section>,
        val sequence: Sequence
    ) {
        data class Sequence(
            val name: String,
            val shell: String,
            val show_navigate_modal: Boolean
        )
        /**
         * Each section pairs a calculator and a timer, and each of these is described only by a
         * component string.
         */
        data class Section(
            val calculator: Calculator,
            val timer: Timer
        ) {
            data class Timer(
                val component: String
            )

            data class Calculator(
                val component: String
            )
        }

        data class Components(
            val answer_choice_format: AnswerChoiceFormat,
            val create_quiz_options: CreateQuizOptions,
            val enable_qid: EnableQid,
            val nit_calculator: NitCalculator,
            val time_ticker: TimeTicker
        ) {
            data class EnableQid(
                val review: Boolean,
                val test: Boolean
            )
            data class TimeTicker(
                val component_type: String,
                val tick: String
            )

            data class NitCalculator(
                val component_type: String
            )

            data class CreateQuizOptions(
                val enable_timed_mode: Boolean,
                val enable_tutor_mode: Boolean
            )

            data class AnswerChoiceFormat(
                val format_type: String,
                val start_with: String
            )
        }
    }

    /**
     * components may be null, so code that reads result-screen settings must handle its absence
     * even when a Review exists; reset, retake, sections and sequence are always present.
     */
    data class Review(
        val components: Components?,
        val reset: Reset,
        val retake: Retake,
        val sections: List<Section>,
        val sequence: Sequence
    ) {
        data class Reset(
            val is_enabled: Boolean,
            val message: String
        )

        /**
         * items is a list of lists: each inner list is one group, and the outer order gives the
         * group order. The position field in Item is stored separately, and nothing here ties it
         * to the list index.
         */
        data class Sequence(
            val items: List<List<Item>>
        ) {
            data class Item(
                val component: String,
                val position: Int,
                val title: String
            )
        }

        /**
         * max is a plain Int with no range enforced, so zero or negative values are accepted as
         * given.
         */
        data class Retake(
            val is_enabled: Boolean,
            val max: Int,
            val message: String
        )
        /**
         * topic is the only nullable component among these twelve, so the other eleven must all be
         * supplied to construct this class.
         */
        data class Components(
            val decision_tree: DecisionTree,
            val difficulty: Difficulty,
            val percentage_correct: PercentageCorrect,
            val question: Question,
            val review: Review,
            val subtopic: Subtopic,
            val tag_breakdown: TagBreakdown,
            val time_spent: TimeSpent,
            val time_spent_review_remediate: TimeSpentReviewRemediate,
            val topic: Topic?,
            val total_question_count: TotalQuestionCount,
            val total_time_spent: TotalTimeSpent
        ) {
            /**
             * Inside Components this class shadows ContentModel.Review, so the unqualified name
             * review there refers to this two-field type.
             */
            data class Review(
                val component_type: String,
                val show_explanations: Boolean
            )

            data class TagBreakdown(
                val component_type: String,
                val items: List<Item>
            ) {
                data class Item(
                    val item_type: String,
                    val name: String,
                    val title: String
                )
            }

            /**
             * Unlike Subtopic and DecisionTree, topic's taxonomy may be null and so may both of
             * its fields, so a topic can have no taxonomy or only part of one.
             */
            data class Topic(
                val component_type: String,
                val taxonomy: Taxonomy?
            ) {
                data class Taxonomy(
                    val item_type: String?,
                    val name: String?
                )
            }

            data class Difficulty(
                val component_type: String
            )

            data class Question(
                val component_type: String,
                val show_stem: Boolean
            )

            data class Subtopic(
                val component_type: String,
                val taxonomy: Taxonomy
            ) {
                data class Taxonomy(
                    val item_type: String,
                    val name: String
                )
            }

            data class TotalTimeSpent(
                val component_type: String
            )

            data class DecisionTree(
                val component_type: String,
                val taxonomy: Taxonomy
            ) {
                data class Taxonomy(
                    val item_type: String,
                    val name: String
                )
            }

            data class TimeSpent(
                val component_type: String,
                val show_overtime: Boolean
            )

            data class TotalQuestionCount(
                val component_type: String
            )

            data class PercentageCorrect(
                val component_type: String
            )

            data class TimeSpentReviewRemediate(
                val component_type: String
            )
        }

        /**
         * As in Sequence, items is grouped into inner lists; is_sortable is only stored here, and
         * no ordering is applied by these classes.
         */
        data class Section(
            val is_sortable: Boolean,
            val items: List<List<Item>>,
            val name: String
        ) {
            data class Item(
                val component: String,
                val position: Int,
                val title: String
            )
        }
    }
}
