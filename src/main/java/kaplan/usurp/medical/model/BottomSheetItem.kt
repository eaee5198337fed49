/*
 * One bottom sheet entry with an optional action callback that takes a Boolean and defaults to
 * null.
 */
package kaplan.usurp.medical.model

data class BottomSheetItem(
    val title: String,
    val desc: String,
    val isFromFlashcard: Boolean,
    val icon: Int,
    val action: ((Boolean) -> Unit)? = null
)
