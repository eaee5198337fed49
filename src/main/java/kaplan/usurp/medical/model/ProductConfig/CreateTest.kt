/*
 * Wraps the test UI settings found under the JSON key createTest, which must be given when one is
 * built.
 */
package kaplan.usurp.medical.model.ProductConfig

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CreateTest {
    @Expose
    @SerializedName("createTest")
    var testUIdata: TestUIModel

    constructor(testUIdata: TestUIModel) {
        this.testUIdata = testUIdata
    }
}
