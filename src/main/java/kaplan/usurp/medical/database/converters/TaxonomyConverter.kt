/*
 * Saves a Taxonomy as Gson JSON text in a Room column and parses it back on read, with a null
 * column read back as null.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.HistoryData.Taxonomy

class TaxonomyConverter {
    @TypeConverter
    fun fromQueScoretoString(taxonomy: Taxonomy): String? {
        val gson = Gson()
        val type = object : TypeToken<Taxonomy?>() {}.type
        return gson.toJson(taxonomy, type)
    }


    @TypeConverter
    fun toQueScoretoString(taxonomy: String?): Taxonomy? {
        if (taxonomy == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<Taxonomy>() {}.type
        return gson.fromJson<Taxonomy>(taxonomy, type)
    }
}
