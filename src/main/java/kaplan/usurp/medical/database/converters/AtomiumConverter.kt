/*
 * Lets Room keep an Atomium in one text column by turning it into JSON with Gson on write and
 * parsing it back on read. The two methods are inverses and must pass Gson the same declared type.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kaplan.usurp.medical.model.ProductConfig.Atomium

class AtomiumConverter {

    @TypeConverter
    fun fromAtomiumtoString(atomium: Atomium): String {
        val gson = Gson()
        val type: Type = object : TypeToken<Atomium?>() {}.type
        return gson.toJson(atomium, type)
    }

    @TypeConverter
    fun fromStringToAtomium(atomium: String?): Atomium? {
        // A null column comes back as a null Atomium without calling Gson, so an absent value
        // reads as null.
        if (atomium == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<Atomium?>() {}.type
        return gson.fromJson(atomium, type)
    }
}
