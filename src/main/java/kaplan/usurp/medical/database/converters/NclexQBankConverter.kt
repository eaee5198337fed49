/*
 * Converts an NclexQBank to Gson JSON text for a Room column and parses it back, passing null
 * through unchanged in both directions.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.login.NclexQBank

class NclexQBankConverter {
    @TypeConverter
    fun fromAtomiumtoString(nclexqbank: NclexQBank?): String? {
        if (nclexqbank == null) {
            return null
        }
        val gson = Gson()
        // The TypeToken fixes the type Gson writes and reads, so both methods use the same
        // NclexQBank shape.
        val type = object : TypeToken<NclexQBank>() {}.type
        return gson.toJson(nclexqbank, type)
    }


    @TypeConverter
    fun fromStringToAtomium(nclexqbank: String?): NclexQBank? {
        if (nclexqbank == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<NclexQBank>() {}.type
        return gson.fromJson<NclexQBank>(nclexqbank, type)
    }
}
