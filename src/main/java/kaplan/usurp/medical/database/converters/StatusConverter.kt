/*
 * Maps a StatusNode to Gson JSON text for a Room column and back; each call builds its own Gson,
 * so the methods share no state.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.StatusNode

class StatusConverter {
    @TypeConverter
    fun fromStatustoString(itemNode: StatusNode): String? {
        val gson = Gson()
        val type = object : TypeToken<StatusNode?>() {}.type
        return gson.toJson(itemNode, type)
    }


    @TypeConverter
    fun toStatustoString(itemNode: String?): StatusNode? {
        // Only reading accepts null, returning null before Gson is created; writing takes a
        // non-null node.
        if (itemNode == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<StatusNode?>() {}.type
        return gson.fromJson(itemNode, type)
    }
}
