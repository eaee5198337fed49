/*
 * Gives TaxonomyListActivityBase empty title and system-appearance hooks, so neither is changed.
 */
package kaplan.usurp.medical.views.activities

import android.annotation.SuppressLint

@SuppressLint("Registered")
class TaxonomyListActivity : TaxonomyListActivityBase() {
    override fun setTitle() {

    }

    override fun setSystemAppearanceColor() {

    }


}
