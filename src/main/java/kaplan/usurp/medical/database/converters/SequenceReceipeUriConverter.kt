/*
 * Writes a SequenceReceipeUri as Gson JSON text for a Room column and reads it back; writing needs
 * a non-null value, while reading maps a null column to null.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.login.SequenceReceipeUri

class SequenceReceipeUriConverter {
    @TypeConverter
    fun fromAtomiumtoString(sequenceReceipeUri: SequenceReceipeUri): String {
        val gson = Gson()
        val type = object : TypeToken<SequenceReceipeUri>() {}.type
        return gson.toJson(sequenceReceipeUri, type)
    }


    @TypeConverter
    fun fromStringToAtomium(sequenceReceipeUri: String?): SequenceReceipeUri? {
        // A null column skips Gson and yields no object.
        if (sequenceReceipeUri == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<SequenceReceipeUri>() {}.type
        return gson.fromJson<SequenceReceipeUri>(sequenceReceipeUri, type)
    }
}
