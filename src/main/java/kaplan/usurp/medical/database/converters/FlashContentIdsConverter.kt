/*
 * Stores a list of string ids as a JSON array for Room and parses it back; for example, x1 and x2
 * become the text ["x1","x2"]. A null list and a null column map to each other.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FlashContentIdsConverter {
    @TypeConverter
    fun fromSectionList(sections: List<String>?): String? {
        if (sections == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<List<String?>?>() {}.type
        return gson.toJson(sections, type)
    }

    @TypeConverter
    fun toSectionList(sections: String?): List<String>? {
        if (sections == null) {
            return null
        }
        val gson = Gson()
        // The generic token carries the String element type across erasure, so Gson builds a list
        // of strings from the array.
        val type: Type = object : TypeToken<List<String?>?>() {}.type
        return gson.fromJson(sections, type)
    }
}
