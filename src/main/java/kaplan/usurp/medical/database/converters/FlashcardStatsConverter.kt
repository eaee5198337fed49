/*
 * Saves a flashcard Stats object as JSON text in a Room column and restores it. Both methods treat
 * null as null without calling Gson and use the same declared type.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kaplan.usurp.medical.model.flashCard.Stats

class FlashcardStatsConverter {

    @TypeConverter
    fun fromStatstoString(stats: Stats?): String? {
        if (stats == null) {
            return null
        }
        val gson = Gson()
        // Because the writer and reader use the same token, the text written here parses back into
        // an equal Stats.
        val type: Type = object : TypeToken<Stats?>() {}.type
        return gson.toJson(stats, type)
    }

    @TypeConverter
    fun fromStringToStats(stats: String?): Stats? {
        if (stats == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<Stats?>() {}.type
        return gson.fromJson(stats, type)
    }
}
