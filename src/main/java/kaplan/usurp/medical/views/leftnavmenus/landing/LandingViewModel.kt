/*
 * Reads every live class from the local database on the IO dispatcher, then switches to Main to
 * publish the list through LiveData and pass that LiveData to the callback. It also holds a
 * bottom-sheet visibility flag that lives as long as the ViewModel.
 */
package kaplan.usurp.medical.views.leftnavmenus.landing

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dorvotor.LiveClass
import kaplan.usurp.medical.KaplanApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LandingViewModel : ViewModel() {

    private var mutableLiveData = MutableLiveData<List<LiveClass>>()
    var isBottomSheetVisible = false

    fun getLiveClasses(callback: (MutableLiveData<List<LiveClass>>) -> Unit) {
        GlobalScope.launch(Dispatchers.IO) {
            with(KaplanApplication.database) {
                val liveClasses = KaplanApplication.enrollmentQueries.getAllLiveClasses().executeAsList()
                // LiveData's value setter must run on the main thread, so the result is published
                // only after this switch.
                withContext(Dispatchers.Main) {
                    mutableLiveData.value = liveClasses
                    callback.invoke(mutableLiveData)
                }
            }
        }
    }
}
