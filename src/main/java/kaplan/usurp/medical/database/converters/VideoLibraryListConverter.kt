/*
 * Keeps a list of ActivityNode as one Gson JSON array in a Room column and rebuilds it on read;
 * null stays null.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.ActivityNode

class VideoLibraryListConverter {
    @TypeConverter
    fun fromVideoLibraryDataList(videoLibraryList: MutableList<ActivityNode?>?): String? {
        if (videoLibraryList == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<ActivityNode>>() {}.type
        return gson.toJson(videoLibraryList, type)
    }


    @TypeConverter
    fun toVideoLibraryDataList(json: String?): MutableList<ActivityNode?>? {
        if (json == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<List<ActivityNode>>() {}.type
        // Gson builds an ArrayList for a List type, so the result can be returned as the mutable
        // list the signature asks for.
        return gson.fromJson(json, type)
    }
}
