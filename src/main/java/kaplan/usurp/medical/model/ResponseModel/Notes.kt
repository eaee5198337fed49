/*
 * Gson-mapped tool state for an item: a strikethrough JsonObject, a note, highlights and an
 * explanation-viewed flag. It has four one-argument constructors, one for each field. Its Java
 * serialization hooks keep the strikethrough object out of the default field write. They store it
 * as JSON text after the other fields and parse it back on read.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import java.io.IOException
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable

class Notes : Serializable {

    @SerializedName("strikethrough")
    var isStrikeThrough: JsonObject? = null

    @SerializedName("note")
    var note: String? = null

    @SerializedName("highlights")
    var highLight: Highlight? = null

    @SerializedName("isTutorExplanationViewed")
    var explanationSeen: Boolean = false

    /**
     * Each constructor sets only its own field; the other three keep their declared defaults.
     */
    constructor(list: JsonObject?) {
        isStrikeThrough = list
    }

    constructor(isExplanationseen: Boolean) {
        explanationSeen = isExplanationseen
    }


    constructor(hl: Highlight?) {
        highLight = hl
    }


    constructor(note: String?) {
        this.note = note
    }

    @Throws(IOException::class)
    private fun writeObject(out: ObjectOutputStream) {
        val strike = isStrikeThrough
        // Cleared so defaultWriteObject skips the JsonObject; the finally block restores it even
        // if writing throws.
        isStrikeThrough = null
        try {
            out.defaultWriteObject()
        } finally {
            isStrikeThrough = strike
        }
        // Written after the default fields, so readObject must read it after defaultReadObject.
        out.writeObject(strike?.toString())
    }

    @Throws(IOException::class, ClassNotFoundException::class)
    private fun readObject(input: ObjectInputStream) {
        input.defaultReadObject()
        // A null string leaves the strikethrough null.
        val strike = input.readObject() as String?
        isStrikeThrough = strike?.let { JsonParser().parse(it).asJsonObject }
    }
}
