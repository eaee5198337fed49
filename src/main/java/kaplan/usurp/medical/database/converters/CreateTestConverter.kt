/*
 * Stores a CreateTest as JSON text for Room and restores it. Writing serializes the object with
 * Gson, and reading parses the text back with the same declared type.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kaplan.usurp.medical.model.ProductConfig.CreateTest

class CreateTestConverter {

    @TypeConverter
    fun fromAtomiumtoString(createTest: CreateTest): String {
        val gson = Gson()
        val type: Type = object : TypeToken<CreateTest?>() {}.type
        return gson.toJson(createTest, type)
    }

    /**
     * Reading direction. The nullable parameter and result let a missing column load as null
     * instead of reaching Gson.
     */
    @TypeConverter
    fun fromStringToAtomium(createTest: String?): CreateTest? {
        if (createTest == null) {
            return null
        }
        val gson = Gson()
        val type: Type = object : TypeToken<CreateTest?>() {}.type
        return gson.fromJson(createTest, type)
    }
}
