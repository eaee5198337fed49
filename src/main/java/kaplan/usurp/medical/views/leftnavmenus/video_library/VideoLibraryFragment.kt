/*
 * Adapts the shared video library screen. It renames one filter value and sets the toolbar title.
 * It builds the filter bottom sheet with a selection handler and starts data loading through the
 * base class.
 */
package kaplan.usurp.medical.views.leftnavmenus.video_library

import androidx.appcompat.app.AppCompatActivity
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.VideoFilterList
import kaplan.usurp.medical.utils.FilterBottomSheet
import kaplan.usurp.medical.utils.GeneralUtil

class VideoLibraryFragment : VideoLibraryFragmentBase() {
    override fun getFilterName(name: VideoFilterList): String {
        val fN = super.getFilterName(name)
        // A name of NOT_STARTED, in any letter case, becomes NotCreated; every other name passes
        // through from the base class unchanged.
        return if (fN.equals("NOT_STARTED", ignoreCase = true)) {
            "NotCreated"
        } else {
            fN
        }
    }

    override fun setTitleOfToolbar() {
        GeneralUtil.setToolbarTitle(requireActivity(), getString(R.string.menu_library))
    }

    override fun initialiseFilterBottomSheet() {
        filterDialogFragment = (
            FilterBottomSheet.newInstance(
                requireActivity() as AppCompatActivity,
                this,
                mFilterData
            ) {
                // On each filter tap, this marks the selection, updates the count in the title and
                // reapplies the current search text to the list. It then logs the tapped filter
                // with its checked state.
                filterSelected(it)
                filterTitle.text = "Filter [" + countSelectedFilter() + "]"
                setSearchList(searchBar.query.toString(), activityList)
                // The !! operators throw if the title or checked flag is null; that happens after
                // the list has already been refreshed.
                val name = (mFilterData[it] as VideoFilterList).title!!
                val status = (mFilterData[it] as VideoFilterList).ischecked!!
                LogFBEvent_VideoFilter(name, status)
            })
    }

    override fun getActivityDataFromServer() {
        try {
            // Any exception from callNextFunction is printed and not rethrown.
            callNextFunction()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }
}
