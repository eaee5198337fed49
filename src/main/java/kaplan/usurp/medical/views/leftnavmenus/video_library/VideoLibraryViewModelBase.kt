/*
 * Holds the video library's filter state and computes the filter choices from the local video
 * database. The setters and getters store plain values with no notification, so callers must read
 * them back themselves, for example after recreation. getVideoActivityStatus reads the stored
 * videos on the IO dispatcher and turns their statuses into labels for a callback.
 */
package kaplan.usurp.medical.views.leftnavmenus.video_library

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import java.util.Locale

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.model.VideoFilterList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Keeps the library's filter options and whether the filter sheet is open across recreation, and
 * builds the options from the statuses of the stored videos.
 */
abstract class VideoLibraryViewModelBase : ViewModel() {

    private var filterView = false
    private var mFilterData: ArrayList<VideoFilterList> = ArrayList()

    fun setFilterView(isFilterView: Boolean) {
        filterView = isFilterView
    }

    fun isFilterView(): Boolean = filterView

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up in
     * getMFilterData.
     */
    fun setMFilterData(filterData: ArrayList<VideoFilterList>) {
        mFilterData = filterData
    }

    fun getMFilterData(): ArrayList<VideoFilterList> = mFilterData

    /**
     * One unticked option per status of the stored videos (e.g. "IN_PROGRESS" gives "In
     * Progress"), plus "Tested Out" when a video is tested out; the callback runs on the main
     * thread.
     */
    fun getVideoActivityStatus(callback: (List<VideoFilterList>) -> Unit) {
        // If the view model is cleared first, viewModelScope cancels this coroutine and the
        // callback never runs.
        viewModelScope.launch {
            val filters = withContext(Dispatchers.IO) {
                // A failed query yields an empty list, so the callback still runs, with no
                // options.
                val videos = try {
                    KaplanApplication.videoQueries.getAllVideoListForSp().executeAsList()
                } catch (e: Exception) {
                    e.printStackTrace()
                    emptyList()
                }
                // Only statuses containing an underscore are reformatted: "COMPLETED" stays
                // "COMPLETED", while "NOT_STARTED" becomes "Not Started". Empty statuses are
                // dropped and duplicates removed before formatting.
                val titles = videos.map { it.status }.filter { it.isNotEmpty() }.distinct().map { status ->
                    status.split('_').joinToString(" ") { word ->
                        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
                            .takeIf { status.contains('_') } ?: word
                    }
                }.toMutableList()
                if (videos.any { it.isTestedOut == 1 }) titles.add("Tested Out")
                // distinct runs again because a formatted status can equal "Tested Out", as
                // "TESTED_OUT" does.
                titles.distinct().mapTo(ArrayList()) { VideoFilterList(it, false) }
            }
            callback(filters)
        }
    }
}
