/*
 * Converts a list of integers to a JSON array string for Room and back; for example, [1, 2, 3] is
 * stored as the text [1,2,3]. A null list and a null column map to each other.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class FlashCardChoicesConverter {
    @TypeConverter
    fun fromSectionList(sections: List<Int>?): String? {
        if (sections == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<List<Int>?>() {}.type
        return gson.toJson(sections, type)
    }

    @TypeConverter
    fun toSectionList(sections: String?): List<Int>? {
        if (sections == null) {
            return null
        }
        val gson = Gson()
        // The full List<Int> type makes Gson produce Integer elements. Without it, the numbers
        // would come back as Double.
        val type: Type = object : TypeToken<List<Int>?>() {}.type
        return gson.fromJson(sections, type)
    }
}
