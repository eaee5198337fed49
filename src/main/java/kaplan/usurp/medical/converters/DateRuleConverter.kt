/*
 * Room type converter that stores a DateRuleNode as a Gson JSON text column and parses it back
 * when the row is read.
 */
package kaplan.usurp.medical.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.DateRuleNode

class DateRuleConverter {
     @TypeConverter
     fun fromDateRuleToString(itemNode: DateRuleNode ): String {
        val gson = Gson()
         val type = object : TypeToken<DateRuleNode?>() {}.type
        return gson.toJson(itemNode,type)
    }

     @TypeConverter
     fun toDateRuleToString(itemNode: String?): DateRuleNode? {
            // A null column value yields a null node before Gson is created.
            if (itemNode == null) {
                return null
            }
            val gson = Gson()
            val type = object : TypeToken<DateRuleNode?>() {}.type
            return gson.fromJson(itemNode, type)
        }

}
