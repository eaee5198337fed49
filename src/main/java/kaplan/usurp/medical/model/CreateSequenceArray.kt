/*
 * An ArrayList of ReceipeDataV3 items under its own type name; each override only calls the
 * ArrayList version, so behavior matches a plain ArrayList.
 */
package kaplan.usurp.medical.model

class CreateSequenceArray:ArrayList<ReceipeDataV3>() {

    override val size: Int
        get() = super.size


    override fun indexOf(element: ReceipeDataV3): Int {
        return super.indexOf(element);
    }

    override fun lastIndexOf(element: ReceipeDataV3): Int {
        return super.lastIndexOf(element);
    }

    override fun contains(element: ReceipeDataV3): Boolean {
        return super.contains(element);
    }

    /**
     * Removes just the first equal element and returns false when none matches.
     */
    override fun remove(element: ReceipeDataV3): Boolean {
        return super.remove(element);
    }

    /**
     * Throws IndexOutOfBoundsException unless index is in 0 until size.
     */
    override fun removeAt(index: Int): ReceipeDataV3 {
        return super.removeAt(index);
    }

}
