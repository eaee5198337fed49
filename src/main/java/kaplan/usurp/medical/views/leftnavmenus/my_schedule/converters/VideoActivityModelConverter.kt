/*
 * Gives Room a pair of type converters. One writes any list to a JSON string through Gson, and the
 * other reads such a string back as a list of VideoActivityModel.
 */
package kaplan.usurp.medical.views.leftnavmenus.my_schedule.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import kaplan.usurp.medical.model.VideoLibrary.VideoActivityModel

class VideoActivityModelConverter {

        @TypeConverter
        fun fromListToString(list: List<*>): String {
            val gson = Gson()
            val type = object : TypeToken<List<*>>() {

            }.type
            return gson.toJson(list, type)
        }

        @TypeConverter
        fun toData(dataString: String?): List<VideoActivityModel> {

            // Null or empty text gives a new empty list and never reaches Gson.
            return if (dataString.isNullOrEmpty()) {
                ArrayList()
            } else {
                val gson = Gson()
                val listType = object : TypeToken<List<VideoActivityModel>>() {

                }.type
                gson.fromJson(dataString, listType)
            }

        }

}
