package kaplan.usurp.medical.assignment.model

/**
 * Items are kept in insertion order and duplicates are allowed, so the same item can appear twice
 * in one request.
 */
class MarkCompleteRequest : ArrayList<MarkCompleteRequestItem>() {

    // Custom contains method
    override fun contains(element: MarkCompleteRequestItem): Boolean {
        return super.contains(element)
    }

    // Custom indexOf method
    override fun indexOf(element: MarkCompleteRequestItem): Int {
        // Matching uses data class equality, so two wrappers holding equal payloads count as the
        // same element.
        return super.indexOf(element)
    }

    // Custom lastIndexOf method
    override fun lastIndexOf(element: MarkCompleteRequestItem): Int {
        return super.lastIndexOf(element)
    }

    // Remove by object
    override fun remove(element: MarkCompleteRequestItem): Boolean {
        return super.remove(element)
    }

    // Remove by index
    override fun removeAt(index: Int): MarkCompleteRequestItem {
        return super.removeAt(index)
    }
}
