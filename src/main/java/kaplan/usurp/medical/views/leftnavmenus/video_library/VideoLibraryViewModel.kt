package kaplan.usurp.medical.views.leftnavmenus.video_library

import androidx.lifecycle.viewModelScope
import kaplan.usurp.medical.KaplanApplication
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mcat.videodb.VideoLibraryWithVideoStatus

class VideoLibraryViewModel : VideoLibraryViewModelBase() {

    /*Used to fetch and return the data to Fragment. Using Coroutines*/
    fun getVideoActivities(callback: (List<VideoLibraryWithVideoStatus>) -> Unit) {
        viewModelScope.launch {
            try {
                // Fetch data in a coroutine (on IO thread)
                val result = withContext(Dispatchers.IO) {
                    KaplanApplication.videoQueries.getAllVideoListForSp().executeAsList()
                }

                // Switch to the main thread to update the UI
                withContext(Dispatchers.Main) {
                    callback(result)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                // Switch to the main thread to handle the error and return an empty list
                withContext(Dispatchers.Main) {
                    callback(emptyList())
                }
            }
        }
    }
}
