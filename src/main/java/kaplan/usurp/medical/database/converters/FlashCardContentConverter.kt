/*
 * Keeps a flashcard Content in one Room text column as JSON. Both directions return null for null
 * input without calling Gson, so an absent value round-trips as null.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kaplan.usurp.medical.model.flashCard.Content

class FlashCardContentConverter {

    @TypeConverter
    fun fromStatstoString(stats: Content?): String? {
        if (stats == null) {
            return null
        }
        val gson = Gson()
        // Writing and reading share the Content type, so the stored JSON parses back into the same
        // shape.
        val type: Type = object : TypeToken<Content?>() {}.type
        return gson.toJson(stats, type)
    }

    @TypeConverter
    fun fromStringToStats(stats: String?): Content? {
        if (stats == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<Content?>() {}.type
        return gson.fromJson(stats, type)
    }
}
