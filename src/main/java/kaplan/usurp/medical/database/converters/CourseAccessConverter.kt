/*
 * Gives Room a pair of Gson conversions between CourseAccess and JSON text, so the whole object is
 * stored in a single column.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kaplan.usurp.medical.model.login.CourseAccess

class CourseAccessConverter {

    @TypeConverter
    fun fromQueScoretoString(courseAccess: CourseAccess): String {
        val gson = Gson()
        val type: Type = object : TypeToken<CourseAccess>() {}.type
        return gson.toJson(courseAccess, type)
    }

    /**
     * This is the reading direction, despite its name. A null column yields null; anything else is
     * parsed with the CourseAccess type, which matches the one the writer used.
     */
    @TypeConverter
    fun toQueScoretoString(courseAccess: String?): CourseAccess? {
        if (courseAccess == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<CourseAccess?>() {}.type
        return gson.fromJson(courseAccess, type)
    }

}
