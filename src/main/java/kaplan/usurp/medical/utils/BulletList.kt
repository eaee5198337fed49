/*
 * Supplies the letter labels "A." through "Z." as a list of 26 strings in alphabetical order.
 */
package kaplan.usurp.medical.utils

object BulletList{

    /**
     * Each access builds a new list, so a caller's changes never reach other callers. Index 0 is
     * "A." and index 25 is "Z.", and index 26 or higher is out of bounds.
     */
    val list: List<String> get() {

        val bulletList = ArrayList<String>()
        bulletList.add("A.")
        bulletList.add("B.")
        bulletList.add("C.")
        bulletList.add("D.")
        bulletList.add("E.")
        bulletList.add("F.")
        bulletList.add("G.")
        bulletList.add("H.")
        bulletList.add("I.")
        bulletList.add("J.")
        bulletList.add("K.")
        bulletList.add("L.")
        bulletList.add("M.")
        bulletList.add("N.")
        bulletList.add("O.")
        bulletList.add("P.")
        bulletList.add("Q.")
        bulletList.add("R.")
        bulletList.add("S.")
        bulletList.add("T.")
        bulletList.add("U.")
        bulletList.add("V.")
        bulletList.add("W.")
        bulletList.add("X.")
        bulletList.add("Y.")
        bulletList.add("Z.")

        return bulletList
    }
}
