/*
 * Forms a tree: each node holds a name, title and its children.
 */
package kaplan.usurp.medical.model

data class QuizMcatModel(
    val name: String,
    val title: String,
    val items: List<QuizMcatModel>
)
