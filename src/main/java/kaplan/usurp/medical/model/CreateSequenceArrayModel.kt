/*
 * A list type for ReceipeDataV3Request items; each override forwards to ArrayList, so lookups,
 * removal and size act exactly as in ArrayList.
 */
package kaplan.usurp.medical.model

class CreateSequenceArrayModel: ArrayList<ReceipeDataV3Request>() {
    override val size: Int
        get() = super.size


    /**
     * Compares with equals and returns -1 when no element matches.
     */
    override fun indexOf(element: ReceipeDataV3Request): Int {
        return super.indexOf(element);
    }

    override fun lastIndexOf(element: ReceipeDataV3Request): Int {
        return super.lastIndexOf(element);
    }

    override fun contains(element: ReceipeDataV3Request): Boolean {
        return super.contains(element);
    }

    override fun remove(element: ReceipeDataV3Request): Boolean {
        return super.remove(element);
    }

    /**
     * Shifts later elements left by one; an index outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    override fun removeAt(index: Int): ReceipeDataV3Request {
        return super.removeAt(index);
    }
}
