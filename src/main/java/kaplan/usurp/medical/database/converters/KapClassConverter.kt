/*
 * Lets Room store a KapClass as a JSON string. The first method serializes it with Gson, and the
 * second parses the stored text back.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kaplan.usurp.medical.model.login.KapClass

class KapClassConverter {

    @TypeConverter
    fun fromQueScoretoString(kapClass: KapClass): String {
        val gson = Gson()
        val type: Type = object : TypeToken<KapClass>() {}.type
        return gson.toJson(kapClass, type)
    }

    /**
     * This is the reading direction. A null column gives null; otherwise Gson rebuilds the
     * KapClass from the stored JSON.
     */
    @TypeConverter
    fun toQueScoretoString(kapClass: String?): KapClass? {
        if (kapClass == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<KapClass?>() {}.type
        return gson.fromJson(kapClass, type)
    }

}
