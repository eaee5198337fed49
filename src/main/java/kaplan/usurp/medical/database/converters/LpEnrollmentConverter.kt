/*
 * Packs a list of EnrollmentAdminApi records into one JSON array string for a Room column and
 * rebuilds the list on read. Null passes through unchanged in both directions.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kaplan.usurp.medical.model.login.EnrollmentAdminApi

class LpEnrollmentConverter {

    @TypeConverter
    fun fromSectionList(sections: List<EnrollmentAdminApi>?): String? {
        if (sections == null) {
            return null
        }
        val gson = Gson()
        // The token names the element type, so Gson writes each record's fields. On read, that
        // same type makes the array items come back as EnrollmentAdminApi objects rather than
        // generic maps.
        val type: Type = object : TypeToken<List<EnrollmentAdminApi?>?>() {}.type
        return gson.toJson(sections, type)
    }

    @TypeConverter
    fun toSectionList(sections: String?): List<EnrollmentAdminApi>? {
        if (sections == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<List<EnrollmentAdminApi?>?>() {}.type
        return gson.fromJson(sections, type)
    }
}
