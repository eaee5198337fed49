/*
 * Stores a QueScore as Gson JSON text in a Room column and rebuilds it when read; only the reading
 * side checks for null.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.HistoryData.QueScore

class QueScoreConverter {
    @TypeConverter
    fun fromQueScoretoString(queScore: QueScore): String? {
        val gson = Gson()
        val type = object : TypeToken<QueScore?>() {}.type
        return gson.toJson(queScore, type)
    }


    @TypeConverter
    fun toQueScoretoString(queScore: String?): QueScore? {
        if (queScore == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<QueScore>() {}.type
        return gson.fromJson<QueScore>(queScore, type)
    }
}
