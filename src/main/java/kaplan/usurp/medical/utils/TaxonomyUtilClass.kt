/*
 * Collects the taxonomy URIs for the current product, loads each one and reports a single success
 * flag when all loads finish. loadTaxonomyTypesByBuild takes the stored URI list, or the recipe's
 * URIs when none is stored. It resets the inherited taxonomy state and passes the list on.
 * processTaxonomyUris turns the URIs into content IDs according to the stored try-for-free flag
 * and the caller's flag. It then calls callTaxonomyAPI once per ID and counts the replies.
 */
package kaplan.usurp.medical.utils

import android.util.Log
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kaplan.usurp.medical.model.ReceipeData
import kaplan.usurp.medical.model.TaxonomyUri
import kaplan.usurp.medical.views.activities.EnrollmentActivity
import kaplan.usurp.medical.views.activities.SelectFreeTrialActivity
import kaplan.usurp.medical.views.activities.TryForFreeActivityBase
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.leftnavmenus.enrollment.SettingsFragment

class TaxonomyUtilClass(
    createQuizViewModel: CreateQuizViewModel,
    activity: EnrollmentActivity?,
    settingsFragment: SettingsFragment?,
    tryForFree: TryForFreeActivityBase?,
    selectFreeActivity: SelectFreeTrialActivity?,
    sharedPrefUtil: SharedPreferencesUtil

) : TaxonomyUtilClassBase(
    createQuizViewModel,
    activity,
    settingsFragment,
    tryForFree,
    selectFreeActivity,
    sharedPrefUtil
) {



    override fun loadTaxonomyTypesByBuild(
        recipeData: ReceipeData,
        isFromTryForFree: Boolean,
        callback: (Boolean) -> Unit
    ) {
        val type = object : TypeToken<MutableList<String?>?>() {}.type
        // Gson returns null for a missing or empty stored value, which the next step treats as
        // nothing stored.
        var taxUriData: Any? = Gson().fromJson<MutableList<String?>>(
            mSharedPrefUtil?.getString("taxonomy_uri", ""), type)


        mTaxonomyTypeModel.clear()
        taxUriData = if (taxUriData=="" || taxUriData == null)
            (recipeData.taxonomy_uris) else (taxUriData)

        // Both the model list and listModelData are emptied before any request starts, so each
        // load begins from empty state.
        mTaxonomyTypeModel.clear()
        listModelData = ArrayList()

        processTaxonomyUris(taxUriData,isFromTryForFree) { success ->
            if (success) {
                Log.i("Checking-trimUriNode-95", "Successfully loaded taxonomy data.")
            } else {
                Log.e("Checking-trimUriNode-96", "Failed to load taxonomy data.")
            }
            // The caller's callback is reached only through processTaxonomyUris, once for the
            // whole batch.
            callback(success)
        }
    }







    private fun processTaxonomyUris(taxUriData: Any?, isFromTryForFree: Boolean, callback: (Boolean) -> Unit) {
        var callAPI = ArrayList<String>()

        val isTryForFree = mSharedPrefUtil?.getBoolean("try_for_free", false)
        Log.e("JANEDOE_STATUS_TRY", mSharedPrefUtil?.getBoolean("try_for_free", false).toString())

        // The stored try-for-free flag takes priority over isFromTryForFree. When it is set, a
        // list's TaxonomyUri objects are used if there are any, otherwise its strings, and a
        // single string counts as a one-element list.
        if (isTryForFree == true) {

            if (taxUriData is List<*>) {
                val taxonomyUris = taxUriData.filterIsInstance<TaxonomyUri>()
                if (taxonomyUris.isEmpty()) {
                    val stringUris = taxUriData.filterIsInstance<String>()
                     stringUris.forEach {

                        callAPI.add(it.replace("atom://content/", ""))
                    }
                } else {

                    taxonomyUris.forEach {

                        callAPI.add(it.uri.replace("atom://content/", ""))
                    }
                }
            } else if (taxUriData is String) {
                val listData = mutableListOf<String>()
                listData.add(taxUriData.toString())

                 listData.forEach{
                    callAPI.add(it.replace("atom://content/", ""))
                 }
            }
        } else {
            if (isFromTryForFree) {
                // In this branch only TaxonomyUri elements are taken, so a plain string or a list
                // of strings yields no IDs.
                val taxonomyUris = taxUriData?.let { it as? List<*> }?.filterIsInstance<TaxonomyUri>() ?: emptyList()

                 taxonomyUris.forEach {

                    callAPI.add(it.uri.replace("atom://content/", ""))
                }
            } else {
                if (taxUriData is String) {
                    listOf(taxUriData.toString())
                         .forEach {
                             callAPI.add(it.replace("atom://content/", ""))
                          }
                } else {
                    if (taxUriData is List<*>) {
                        val taxonomyUris = taxUriData.filterIsInstance<TaxonomyUri>()
                        if (taxonomyUris.isEmpty()) {
                            taxUriData as List<String>
                             taxUriData.forEach {

                                 callAPI.add(it.replace("atom://content/", ""))
                             }
                        } else {

                            taxonomyUris.forEach {

                                 callAPI.add(it.uri.replace("atom://content/", ""))
                             }
                        }
                    }
                }
            }
        }

        // Handle the case where callAPI is empty to avoid infinite wait
        if (callAPI.isEmpty()) {
            // With no IDs there are no replies to count, so the callback runs at once with true.
            callback(true)  // Assume success if there's nothing to process
            return
        }
        var completedCount = 0
        var hasError = false

        callAPI.forEachIndexed { index, data ->
            callTaxonomyAPI(data, index, callAPI.size) { success ->
                synchronized(this) {
                    if (!success) {
                        hasError = true
                    }
                    completedCount++
                    if (completedCount == callAPI.size) {
                        callback(!hasError)
                    }
                }
            }
        }
    }




}
