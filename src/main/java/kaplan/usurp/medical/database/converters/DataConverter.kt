/*
 * Flattens a list of DifficultStatsData into one JSON array string for a Room column and rebuilds
 * the list on read. A null list and a null column map to each other.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kaplan.usurp.medical.model.DifficultStatsData

class DataConverter {

   @TypeConverter
   fun fromDifficultStatsDataList(difficultStatsData: List<DifficultStatsData>?): String? {
        if (difficultStatsData == null) {
            return null
        }
        val gson = Gson()
        // The anonymous TypeToken subclass keeps the element type that erasure strips from List.
        // Without it, Gson would read each array item back as a generic map rather than a
        // DifficultStatsData.
        val type: Type = object : TypeToken<List<DifficultStatsData>?>() {}.type
        return gson.toJson(difficultStatsData, type)
    }

    @TypeConverter
    fun toDifficultStatsDataList(json: String?): List<DifficultStatsData>? {
        if (json == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<List<DifficultStatsData>?>() {}.type
        return gson.fromJson(json, type)
    }
}
