/*
 * Lets Room hold a single Course in one text column as JSON. Gson serializes it on write and
 * parses it on read, and a null Course or column maps to null without calling Gson.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kaplan.usurp.medical.model.login.Course

class LpEnrollmentsCourse {

    @TypeConverter
    fun fromOrganizationtoString(organizationClass: Course?): String? {
        if (organizationClass == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<Course?>() {}.type
        return gson.toJson(organizationClass, type)
    }

    @TypeConverter
    fun fromStringToOrganization(organizationClass: String?): Course? {
        if (organizationClass == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<Course?>() {}.type
        return gson.fromJson(organizationClass, type)
    }
}
