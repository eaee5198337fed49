/*
 * Lets Room keep an OrganizationClass in one text column as Gson JSON and turn it back; the two
 * methods are inverses, each building its own Gson.
 */
package kaplan.usurp.medical.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.login.OrganizationClass

class LpOrganizationConverter {
    @TypeConverter
    fun fromOrganizationtoString(organizationClass: OrganizationClass?): String? {
        // A null object maps to a null column value, and a null column reads back as null.
        if (organizationClass == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<OrganizationClass>() {}.type
        return gson.toJson(organizationClass, type)
    }


    @TypeConverter
    fun fromStringToOrganization(organizationClass: String?): OrganizationClass? {
        if (organizationClass == null) {
            return null
        }
        val gson = Gson()
        val type = object : TypeToken<OrganizationClass>() {}.type
        return gson.fromJson<OrganizationClass>(organizationClass, type)
    }
}
