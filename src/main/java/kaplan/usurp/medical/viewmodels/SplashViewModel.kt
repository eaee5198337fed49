/*
 * Forwards the splash screen's request for product codes to RegisteredUserRepo and relays the
 * ServiceResponse and possibly null ProductCodesForUsmle to the caller.
 */
package kaplan.usurp.medical.viewmodels

import android.util.Log
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kaplan.usurp.medical.model.ProductCodesForUsmle
import kaplan.usurp.medical.repository.RegisteredUserRepo
import kaplan.usurp.medical.services.base.ServiceResponse

class SplashViewModel @Inject constructor(private val mRegisteredUserRepository: RegisteredUserRepo) : ViewModel() {




    fun getAppProductCodes(callback: (serviceResponse: ServiceResponse , response: ProductCodesForUsmle?) -> Unit) {
        mRegisteredUserRepository.getAppProductCodes { serviceResponse, response ->
            callback(serviceResponse , response)
            // Runs only after the callback returns, so an exception thrown by the callback skips
            // this log.
            Log.d("SplashViewModel" , "" + serviceResponse)
        }
    }


}
