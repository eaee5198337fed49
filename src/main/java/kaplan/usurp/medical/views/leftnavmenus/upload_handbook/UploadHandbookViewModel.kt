/*
 * Gives the handbook screen upload, fetch and delete operations by passing each call straight to
 * the injected repository. Fetch and delete return the repository's result directly. Upload
 * returns nothing, and handBookLiveData exposes the repository's upload response stream.
 */
package kaplan.usurp.medical.views.leftnavmenus.upload_handbook

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kaplan.usurp.medical.productconfig.DeleteUserHandBookFilesQueryMutation
import kaplan.usurp.medical.productconfig.GetHandBookQuery
import kaplan.usurp.medical.productconfig.UploadUserHandBookFileQueryMutation
import kaplan.usurp.medical.repository.UploadHandbookRepo

class UploadHandbookViewModel@Inject constructor(private val uploadHandbookRepo:UploadHandbookRepo): ViewModel()  {
/**
 * This is a suspend function, so it must be called from a coroutine; a null file is passed on
 * unchanged.
 */
suspend fun uploadHandBook2(file: String?) {
    uploadHandbookRepo.uploadHandbook2(file)
    }
    fun getHandbook(
        productGroupId: String,
        filePathKey: String,
        enrollmentId: String
    ):GetHandBookQuery.UserFile? {
        // The repository's result is returned as is, including null, with the arguments in the
        // same order.
        return uploadHandbookRepo.getHandbook(productGroupId,filePathKey, enrollmentId)
    }
    fun deleteHandbook(
        productGroupId: String,
        filePathKey: String,
        enrollmentId: String
    ):DeleteUserHandBookFilesQueryMutation.Data? {
        return uploadHandbookRepo.deleteHandbook(productGroupId,filePathKey, enrollmentId)
    }
    /**
     * This is a getter, so each read asks the repository again instead of keeping one LiveData in
     * the ViewModel.
     */
    val handBookLiveData: LiveData<NetworkResult<UploadUserHandBookFileQueryMutation.UploadUserFile>>
        get() = uploadHandbookRepo.getHandBookResponseLiveData()
}
