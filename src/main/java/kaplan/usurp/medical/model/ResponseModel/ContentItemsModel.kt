/*
 * Gson-mapped, Serializable content record with tags and nested ItemList entries; every field has
 * a default, so the secondary constructor can call this() and then overwrite each field from
 * another instance.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ContentItemsModel(

    @SerializedName("id")
    var id : String="",

    @SerializedName("first_exposure")
    var first_exposure : Boolean=false,

    @SerializedName("name")
    var name : String="",

    @SerializedName("source_type")
    var source_type : String="",

    @SerializedName("system")
    var system : String="",

    @SerializedName("tags")
    var tags : ArrayList<String> = ArrayList(),

    @SerializedName("items")
    var items : ArrayList<ItemList> = ArrayList(),

    @SerializedName("instance_id")
    var instance_id : String=""

): Serializable {

    // Shallow copy of another model's fields
    constructor(ContentModel: ContentItemsModel) : this() {
        id = ContentModel.id
        first_exposure = ContentModel.first_exposure
        name = ContentModel.name
        source_type = ContentModel.source_type
        system = ContentModel.system
        // tags and items are shared by reference, so changing either list through the copy also
        // changes the source model's list.
        tags = ContentModel.tags
        items = ContentModel.items
        instance_id = ContentModel.instance_id
    }
}
