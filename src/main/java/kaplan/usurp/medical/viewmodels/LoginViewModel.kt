/*
 * Forwards login-screen requests to the injected repository and hands each result back through the
 * caller's callback, mostly unchanged. Email validation, credential login, gateway token, user
 * info, enrollment profile, activity and navigation content each map to one repository call.
 * Remember-me choices are written to the given SharedPreferencesUtil. The gateway token call also
 * keeps the latest access token in a field, and clearing the view model tells the repository to
 * dispose its composite disposable.
 */
package kaplan.usurp.medical.viewmodels

import android.text.TextUtils
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo3.api.ApolloResponse
import javax.inject.Inject
import kaplan.usurp.medical.lp.GetNavigationsQuery
import kaplan.usurp.medical.model.AWSGatewayToken
import kaplan.usurp.medical.model.login.EnrollmentResponse
import kaplan.usurp.medical.model.login.Ke4AccessTokenResponse
import kaplan.usurp.medical.model.login.LoginRequest
import kaplan.usurp.medical.model.login.LoginResponse
import kaplan.usurp.medical.model.login.UserInfo
import kaplan.usurp.medical.model.login.UserValidationResponse
import kaplan.usurp.medical.repository.RegisteredUserRepo
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor(private val mRegisteredUserRepository: RegisteredUserRepo) :
    ViewModel() {
    private var ke4AccessToken: String? = null
    val mutableLiveData = MutableLiveData<List<EnrollmentResponse>>()

      var localEnrollmentList: List<EnrollmentResponse> = ArrayList()

    fun getRegisteredUser(
        userEmail: String,
        callback: (ServiceResponse, UserValidationResponse?) -> Unit
    ) {
        mRegisteredUserRepository.getRegisteredUserResponse(userEmail) { serviceResponse, response ->
            callback(serviceResponse, response)
        }
    }


    /**
     * Only the access_token string from the token response reaches the repository, and the
     * enrollment list, possibly null, goes straight to the callback.
     */
    fun getUserProfile(studentId: String, ke4AccessTokenResponse: Ke4AccessTokenResponse, callback: (List<EnrollmentResponse>?) -> Unit) {

        viewModelScope.launch { // Coroutine launched in the lifecycle scope of the ViewModel
            mRegisteredUserRepository.getUserProfile(studentId, ke4AccessTokenResponse.access_token) { responseList ->


                callback(responseList)

            }

        }
    }

    fun getActivityData(callback: (Boolean) -> Unit){
        mRegisteredUserRepository.getActivityContent{ result ->
            callback(result)
        }
    }

    /**
     * Because this is declared suspend, callers must invoke it from a coroutine or another suspend
     * function.
     */
    suspend fun getNavigationData(callback: (ServiceResponse, ApolloResponse<GetNavigationsQuery.Data>?) -> Unit){
        mRegisteredUserRepository.getNavigationContent { serviceResponse, response ->
            callback(serviceResponse,response)
        }
    }



    fun getLoggedInUserDetails(
        userEmail: String,
        userPassword: String,
        callback: (ServiceResponse, LoginResponse?) -> Unit
    ) {
        // The email and password are wrapped unchanged in a LoginRequest, with no call to
        // isValidEmail here.
        val loginRequest = LoginRequest(userEmail, userPassword)
        mRegisteredUserRepository.getLoginUserDetails(loginRequest) { serviceResponse, response ->
            callback(serviceResponse, response)
        }
    }

    fun isValidEmail(email: String): Boolean {
        return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches()
    }

    fun onRememberMeCheckBoxCheckedChange(
        isChecked: Boolean,
        userName: String,
        userPassword: String,
        mSharedPreferencesUtil: SharedPreferencesUtil
    ) {
        mSharedPreferencesUtil.putBoolean(
            "KEY_SHOULD_REMEMBER_ME",
            isChecked
        )
        // When checked, only the user name is saved, and no password is written here. When
        // unchecked, both the name and password keys are set to null, so remembered credentials
        // are cleared along with the flag.
        if (isChecked) {
            mSharedPreferencesUtil.putString("user_name", userName)
        } else {
            mSharedPreferencesUtil.putString("user_name", null)
            mSharedPreferencesUtil.putString("user_pass", null)
        }
    }

    override fun onCleared() {
        super.onCleared();
        // Runs after the base onCleared, once the view model is being destroyed.
        mRegisteredUserRepository.disposeCompositeDisposable()
    }

    fun getTokenFromAWSGateway(callback: (ServiceResponse, AWSGatewayToken?) -> Unit) {
        mRegisteredUserRepository.getAWSGatewayToken { responseStatus, responseData ->
            ke4AccessToken = responseData?.access_token
            callback(responseStatus, responseData)
        }
    }

    fun getUserInfo(userKey: String, callback: (ServiceResponse, UserInfo?) -> Unit) {
        mRegisteredUserRepository.getUserInfo(userKey) { responseStatus, responseData ->
            callback(responseStatus, responseData)
        }
    }
}
