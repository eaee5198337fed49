/*
 * Converts a UsurpQBank to Gson JSON text for a Room column and parses it back; null passes
 * through unchanged either way and no Gson instance is shared.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.login.UsurpQBank

class UsurpQBankConverter {
    @TypeConverter
    fun fromAtomiumtoString(usurpqbank: UsurpQBank?): String? {
        if (usurpqbank == null) {
            return null
        }
        val gson = Gson()
        // The TypeToken names the exact class, so writing and reading use one UsurpQBank shape.
        val type = object : TypeToken<UsurpQBank>() {}.type
        return gson.toJson(usurpqbank, type)
    }


    @TypeConverter
    fun fromStringToAtomium(usurpqbank: String?): UsurpQBank? {
        if (usurpqbank == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<UsurpQBank>() {}.type
        return gson.fromJson<UsurpQBank>(usurpqbank, type)
    }
}
