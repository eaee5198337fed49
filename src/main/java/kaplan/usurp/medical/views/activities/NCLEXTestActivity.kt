/*
 * A concrete NCLEXTestActivityBase whose option, fragment and layout methods do nothing and whose
 * infoTimer always returns null.
 */
package kaplan.usurp.medical.views.activities

import kaplan.usurp.medical.model.RequestModel.TimerNode

class NCLEXTestActivity : NCLEXTestActivityBase(){
    fun onOptionSelected(optionId: String){}

    fun removeFragment(restart: Boolean) {}

    fun updateDGLayerMarginBasedOnCondition(){}

    val infoTimer: TimerNode?
        get() {
            return null
        }
}
