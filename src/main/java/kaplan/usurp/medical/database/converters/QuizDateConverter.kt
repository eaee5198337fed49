/*
 * Turns QuizDates into Gson JSON for a Room column and parses it back; a null column reads as
 * null.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.HistoryData.QuizDates

class QuizDateConverter {
    @TypeConverter
    fun fromQueScoretoString(quizDate: QuizDates): String? {
        val gson = Gson()
        val type = object : TypeToken<QuizDates?>() {}.type
        return gson.toJson(quizDate, type)
    }


    @TypeConverter
    fun toQueScoretoString(quizDate: String?): QuizDates? {
        if (quizDate == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<QuizDates>() {}.type
        return gson.fromJson<QuizDates>(quizDate, type)
    }
}
