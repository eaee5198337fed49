/*
 * Gson-mapped parameters holding a current stimulus tab number, a header and a list of stimulus
 * tab numbers.
 */
package kaplan.usurp.medical.model.ResponseModel

import com.google.gson.annotations.SerializedName

class Parameters(
    @SerializedName("current_stimulus_tab")
    val current_stimulus_tab: Int = 0,
    @SerializedName("header")
    val header: String = "",
    @SerializedName("stimulus_tabs")
    val stimulus_tabs: ArrayList<Int> = arrayListOf()
)
