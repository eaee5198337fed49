/*
 * Passes the screen's sign-up calls to TryForFreeRepo and turns the repository's nullable
 * ServiceResponse into a non-null one, so the screen never null-checks it. cancelCall and
 * onCleared both stop the trial repository's pending calls. They differ in which
 * RegisteredUserRepo method they call.
 */
package kaplan.usurp.medical.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import kaplan.usurp.medical.model.FreeTrialProducts
import kaplan.usurp.medical.model.login.TryForFreeEnrollmentResponse
import kaplan.usurp.medical.model.login.TryForFreeRegRequest
import kaplan.usurp.medical.model.login.TryForFreeRegResponse
import kaplan.usurp.medical.repository.RegisteredUserRepo
import kaplan.usurp.medical.repository.TryForFreeRepo
import kaplan.usurp.medical.services.base.ServiceResponse

/**
 * Free-trial sign-up: the account, then the Salesforce enrollment in the chosen product.
 */
class TryForFreeViewModel @Inject constructor(
    private val tryForFreeRegRepo: TryForFreeRepo,
    private val mRegisteredUserRepository: RegisteredUserRepo
) : ViewModel() {

    fun createUserAccount(userEmail: String, userPassword: String,
                          callback: (ServiceResponse, MutableLiveData<TryForFreeRegResponse>?) -> Unit) {
        // A null response becomes a default ServiceResponse(), whose flags are set by that class.
        tryForFreeRegRepo.createUserAccount(TryForFreeRegRequest(userEmail, userPassword)) { serviceResponse, data ->
            callback(serviceResponse ?: ServiceResponse(), data)
        }
    }

    fun getSalesforceToken(userEmail: String, product: FreeTrialProducts,
                           callback: (ServiceResponse, MutableLiveData<TryForFreeEnrollmentResponse?>?) -> Unit) {
        // The LiveData is copied into a new one typed with a nullable value so that it matches the
        // callback. Only its current value is carried over, not its observers.
        tryForFreeRegRepo.getSalesForceEnrollment(userEmail, product) { serviceResponse, data ->
            callback(serviceResponse ?: ServiceResponse(), data?.let { MutableLiveData<TryForFreeEnrollmentResponse?>(it.value) })
        }
    }

    fun cancelCall() {
        tryForFreeRegRepo.disposeCompositeDisposable()
        mRegisteredUserRepository.cancelCall()
    }

    override fun onCleared() {
        super.onCleared()
        // Runs when the ViewModel is discarded, so both repositories are told to drop their
        // pending calls.
        tryForFreeRegRepo.disposeCompositeDisposable()
        mRegisteredUserRepository.disposeCompositeDisposable()
    }
}
