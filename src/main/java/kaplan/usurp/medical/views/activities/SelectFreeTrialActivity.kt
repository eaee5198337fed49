/*
 * Supplies the free-trial selection screen's build-specific steps to its base class. These load
 * the product configuration, store the sequence recipe URI in shared preferences, start a recipe
 * data load through TaxonomyUtilClass and style the toolbar. Saving the taxonomy URI is skipped.
 */
package kaplan.usurp.medical.views.activities

import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat

import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.login.ProductConfiguration
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.TaxonomyUtilClass

class SelectFreeTrialActivity : SelectFreeTrialActivityBase() {
    override fun loadDataBasedOnBuild() {
        getProductConfig()
    }
    override fun saveTaxonomyUri(configuration: ProductConfiguration?) {
        //Not Needed
    }

    override fun saveSequenceRecipe(productConfigResponse: ProductConfiguration?){
        // If any link in the chain is null, toString on the null gives the text "null", and that
        // text is what gets stored.
        val sequenceRecipeUri : String = productConfigResponse?.usurpqbank?.sequence_recipe_uri?.uri.toString()
        mSharedPrefUtil.putString("sequence_recipe_uri",sequenceRecipeUri)
    }
    override fun initializeTaxonomyUtil() {
        // Only the view model, this activity and the preference helper are passed; the other three
        // arguments are null.
        val taxonomyUtilClass = TaxonomyUtilClass(createQuizViewModel, null, null, null, this, mSharedPrefUtil)
        // The empty callback discards both the service response and the recipe data.
        taxonomyUtilClass.loadRecipeDataAPI { serviceResponse: ServiceResponse, data: ReceipeData? -> }
    }

    override fun showToolBar() {
        binding.viewToolbarSelectFreeTrail.textViewToolbarTitle.setText(getString(R.string.select_free_trial))
        binding.viewToolbarSelectFreeTrail.textViewToolbarTitle.setTextColor(
            ContextCompat.getColor(
                this,
                R.color.colorWhite
            )
        )
        // The text size is set in scaled pixels, so it follows the user's font scale.
        binding.viewToolbarSelectFreeTrail.textViewToolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
        binding.viewToolbarSelectFreeTrail.imageViewToolbarBackArrow.visibility = View.VISIBLE
        binding.viewToolbarSelectFreeTrail.imageViewToolbarBackArrow.setOnClickListener {
            onBackPressed()
        }
        binding.viewToolbarSelectFreeTrail.toolbar.setBackgroundColor(
            ContextCompat.getColor(
                this,
                R.color.secondaryToolbarColor
            )
        )
    }
}
