/*
 * Stores a list of Sections as one Gson JSON array in a Room column and rebuilds it on read; null
 * passes through both ways.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.login.Sections

class SectionConverter {
    @TypeConverter
    fun fromSectionList(sections: List<Sections>?): String? {
        if (sections == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<Sections>>() {}.type
        return gson.toJson(sections, type)
    }


    @TypeConverter
    fun toSectionList(sections: String?): List<Sections>? {
        if (sections == null) {
            return null
        }
        val gson = Gson()
        // The TypeToken keeps the List element type past erasure, so entries come back as Sections
        // objects.
        val type = object : TypeToken<List<Sections>>() {}.type
        return gson.fromJson(sections, type)
    }
}
