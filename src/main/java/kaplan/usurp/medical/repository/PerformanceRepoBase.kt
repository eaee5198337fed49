/*
 * Holds state and helpers shared by performance repositories. These are the last performance
 * LiveData holder that a subclass stored, a shared-preferences helper, and disposal that is passed
 * on to the performance service given at construction.
 */
package kaplan.usurp.medical.repository

import androidx.lifecycle.MutableLiveData

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyTypeDataModel
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.PerformanceService
import kaplan.usurp.medical.utils.SharedPreferencesUtil

abstract class PerformanceRepoBase(private val mPerformanceService: PerformanceService,
                                   private val mContext: KaplanApplication) {
    /**
     * Stays null until a subclass stores the holder returned by an online fetch; offline fetches
     * leave it unchanged.
     */
    var mutableLiveData: MutableLiveData<List<PerformanceData>>? = null
    /**
     * Built from the application context when the repository is created, so each repository
     * instance gets its own helper.
     */
    var mSharedPrefUtil = SharedPreferencesUtil(KaplanApplication.applicationContext())
    /**
     *
     * This function will dispose the composite disposable
     *
     * **/

    fun disposeCompositeDisposable() {
        mPerformanceService.disposeCompositeDisposable()
    }

    /**
     *
     * Creates an empty taxonomy types holder; the callback is never invoked.
     *
     *
    **/

    fun getTaxonomyTypeNames(callback: (status: ServiceResponse ,
                                         performanceLiveData: MutableLiveData<List<TaxonomyTypeDataModel>>) -> Unit) {
        // The holder is local and is dropped when the method returns.
        val data = MutableLiveData<List<TaxonomyTypeDataModel>>()
    }
}
