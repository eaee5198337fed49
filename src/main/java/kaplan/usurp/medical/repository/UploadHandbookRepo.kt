package kaplan.usurp.medical.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.productconfig.DeleteUserHandBookFilesQueryMutation
import kaplan.usurp.medical.productconfig.GetHandBookQuery
import kaplan.usurp.medical.productconfig.UploadUserHandBookFileQueryMutation
import kaplan.usurp.medical.services.kaptest.UploadHandbookService
import kaplan.usurp.medical.utils.NetworkResult
import kaplan.usurp.medical.utils.NetworkUtil

import kotlinx.coroutines.runBlocking

/**
 * The student's handbook file: read and delete answer on the caller's thread; an upload reports
 * through the LiveData (Loading, then Success or Error).
 */
class UploadHandbookRepo @Inject constructor(
    private val mService: UploadHandbookService,
    val mContext: KaplanApplication
) {
    private val handBookResponseLiveData = MutableLiveData<NetworkResult<UploadUserHandBookFileQueryMutation.UploadUserFile>>()

    fun getHandBookResponseLiveData(): LiveData<NetworkResult<UploadUserHandBookFileQueryMutation.UploadUserFile>> =
        handBookResponseLiveData

    suspend fun uploadHandbook2(file: String?) {
        handBookResponseLiveData.postValue(NetworkResult.Loading())
        if (file.isNullOrEmpty() || !NetworkUtil.isConnected(mContext)) {
            handBookResponseLiveData.postValue(NetworkResult.Error("No file or no network"))
            return
        }
        try {
            val uploaded = mService.uploadHandbook(file)
            handBookResponseLiveData.postValue(
                if (uploaded != null) NetworkResult.Success(uploaded) else NetworkResult.Error("Upload failed"))
        } catch (e: Exception) {
            handBookResponseLiveData.postValue(NetworkResult.Error(e.message ?: "Upload failed"))
        }
    }

    /**
     * The stored file, or null when there is none or the call fails.
     */
    fun getHandbook(productGroupId: String, filePathKey: String, enrollmentId: String): GetHandBookQuery.UserFile? =
        runBlocking {
            try {
                mService.getHandbook(productGroupId, filePathKey, enrollmentId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

    fun deleteHandbook(productGroupId: String, filePathKey: String, enrollmentId: String): DeleteUserHandBookFilesQueryMutation.Data? =
        runBlocking {
            try {
                mService.deleteHandbook(productGroupId, filePathKey, enrollmentId)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }
}
