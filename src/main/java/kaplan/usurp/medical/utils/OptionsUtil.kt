/*
 * Maps a zero-based option index to a capital letter, so position 0 gives "A" and 25 gives "Z".
 */
package kaplan.usurp.medical.utils

import java.util.HashMap

/**
 * This is utility class for converting index to alphabets(A,B,C,D...Z).
 * It starts from index 0 instead of 1,2,3
 */
object OptionsUtil {
    private val mOptionsList = HashMap<Int, String>()
    /**
     * load() refills the map on every call; any position outside 0..25, such as 26 or -1, returns
     * null.
     */
    fun getStringIndex(pos: Int): String? {
        load()
        return mOptionsList[pos]
    }

    private fun load() {
        val values = arrayOf(
            "A",
            "B",
            "C",
            "D",
            "E",
            "F",
            "G",
            "H",
            "I",
            "J",
            "K",
            "L",
            "M",
            "N",
            "O",
            "P",
            "Q",
            "R",
            "S",
            "T",
            "U",
            "V",
            "W",
            "X",
            "Y",
            "Z"
        )
        for (i in values.indices) {
            mOptionsList[i] = values[i]
        }
    }
}
