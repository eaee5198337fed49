/*
 * Keeps a DiffLabels object in one Room text column as JSON. Gson serializes it on write and
 * parses it on read, and both directions use the same declared type so the text round-trips.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kaplan.usurp.medical.model.ProductConfig.DiffLabels

class DiffLabelsConverter {

    @TypeConverter
    fun fromAtomiumtoString(diffLabel: DiffLabels): String {
        val gson = Gson()
        val type: Type = object : TypeToken<DiffLabels?>() {}.type
        return gson.toJson(diffLabel, type)
    }

    @TypeConverter
    fun fromStringToAtomium(diffLabel: String?): DiffLabels? {
        // A null column yields null and never reaches Gson.
        if (diffLabel == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<DiffLabels?>() {}.type
        return gson.fromJson(diffLabel, type)
    }
}
