/*
 * Holds the assessment's difficulty labels and strands from the JSON keys difficultyLabels and
 * strands.
 */
package kaplan.usurp.medical.model.ProductConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class DiffLabels {

    @Expose
    @SerializedName("difficultyLabels")
    var labelList: List<Labels>

    /**
     * Optional; the constructor leaves it null when no strands are passed.
     */
    @Expose
    @SerializedName("strands")
    var strandsList: List<Strands>?

    constructor(labelList: List<Labels>, strandsList: List<Strands>? = null) {
        this.labelList = labelList
        this.strandsList = strandsList
    }
}
