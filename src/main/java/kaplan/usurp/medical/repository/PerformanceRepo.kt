/*
 * Loads performance difficulty stats for the caller and gives back a status with a LiveData
 * holder. When the device is online, the network service supplies both, and the holder is also
 * kept in the inherited mutableLiveData field. When it is offline, the holder is filled from the
 * local database for the saved enrollment, and the status is a network error.
 */
package kaplan.usurp.medical.repository

import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.services.kaptest.PerformanceService
import kaplan.usurp.medical.utils.NetworkUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PerformanceRepo @Inject constructor(val mPerformanceService: PerformanceService,
                                          val mContext: KaplanApplication) :
    PerformanceRepoBase(mPerformanceService, mContext) {


    /**
     *
     * This function will return performance information
     *
     * **/

    fun getPerformance (callback: (status: Any?, performanceData: MutableLiveData<List<PerformanceData>>?) -> Unit){
        // The enrollment id comes from shared preferences and may be null; only the offline
        // database query uses it.
        val enrollmentId = mSharedPrefUtil.getString("enrollment_id",null)
        if (NetworkUtil.isConnected(mContext)) {
            mPerformanceService.getPerformanceDifficultStats { serviceRsponse, data ->
                this.mutableLiveData = data
                callback.invoke(serviceRsponse, data)
            }
        }else{
            val data = MutableLiveData<List<PerformanceData>>()
            // The database is queried on an IO thread, so postValue is used because setValue must
            // not be called off the main thread.
            GlobalScope.launch(Dispatchers.IO) {
                val performanceData = KaplanApplication.database.performanceDao().getPerformanceByEnrollment(enrollmentId)
                data.postValue(performanceData)
                // The callback is switched back to the main thread, where it may run before the
                // posted value reaches observers.
                withContext(Dispatchers.Main){
                    callback.invoke(ServiceResponse.networkError , data)
                }


            }
        }
    }
}
