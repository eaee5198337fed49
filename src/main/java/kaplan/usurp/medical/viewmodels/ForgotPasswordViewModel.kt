/*
 * Forwards password-reset requests and registered-user lookups for an email to two repositories,
 * and hands each repository's status and response object unchanged to the caller's callback. It
 * also checks email format locally. When the view model is cleared, disposeCompositeDisposable is
 * called on both repositories.
 */
package kaplan.usurp.medical.viewmodels

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kaplan.usurp.medical.model.login.ForgotPasswordResponse
import kaplan.usurp.medical.model.login.UserValidationResponse
import kaplan.usurp.medical.repository.ForgotPasswordRepo
import kaplan.usurp.medical.repository.RegisteredUserRepo
import kaplan.usurp.medical.services.base.ServiceResponse

class ForgotPasswordViewModel @Inject constructor(
    val mForgotPasswordRepo: ForgotPasswordRepo,
    private val mRegisteredUserRepository: RegisteredUserRepo
) : ViewModel() {

    fun getForgotPasswordResponse(
        userEmail: String,
        callback: (ServiceResponse, ForgotPasswordResponse?) -> Unit
    ) {
        mForgotPasswordRepo.getForgotPasswordResponse(userEmail) { serviceResponse, response ->
            callback(serviceResponse, response)
        }
    }

    fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    override fun onCleared() {
        super.onCleared();
        mForgotPasswordRepo.disposeCompositeDisposable()
        mRegisteredUserRepository.disposeCompositeDisposable()
    }

    fun getRegisteredUser(
        userEmail: String,
        callback: (ServiceResponse, UserValidationResponse?) -> Unit
    ) {
        mRegisteredUserRepository.getRegisteredUserResponse(userEmail) { serviceResponse, response ->
            callback(serviceResponse, response)
        }
    }
}
