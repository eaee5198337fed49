/*
 * Bundles recipe stat rows and performance stat rows, both torneria result types, into one holder.
 */
package kaplan.usurp.medical.model

import torneria.GetAllPerformanceStatDataForUI
import torneria.GetRecipeStatDataForUI

data class PerformanceDataLP(
    var recipeData:List<GetRecipeStatDataForUI>,
    var performanceData:List<GetAllPerformanceStatDataForUI>

)
