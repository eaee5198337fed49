/*
 * Shows a searchable, filterable list of library videos in a RecyclerView, while subclasses supply
 * the toolbar title, the server fetch and the filter bottom sheet. On each resume it either calls
 * the subclass fetch or goes straight to callNextFunction, which reads stored activities from the
 * view model, drops some entries, builds the adapter and reapplies the current query, filters and
 * filter-sheet state. Query changes, the completed checkbox and filter clearing all go through
 * setSearchList, which narrows the list and passes it to setList to update the adapter and
 * counters. Scroll position and query survive in the saved-state bundle, while the filter
 * selection is kept in the view model.
 */
package kaplan.usurp.medical.views.leftnavmenus.video_library

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale
import java.util.stream.Collectors
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.VideoListAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.LoginModule
import kaplan.usurp.medical.model.VideoFilterList
import kaplan.usurp.medical.utils.FilterBottomSheet
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.viewmodels.LoginViewModel
import kaplan.usurp.medical.views.activities.PlayerActivity
import mcat.videodb.VideoLibraryWithVideoStatus

abstract class VideoLibraryFragmentBase : Fragment() {

    private lateinit var mAdapter: RecyclerView.Adapter<*>
    private lateinit var viewModel: VideoLibraryViewModel
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchCount: TextView
    /**
     * First fully visible row, captured in onPause and onSaveInstanceState and applied when the
     * adapter is built or the fragment resumes.
     */
    private var scrollPosition = 0
    /**
     * Query restored from saved state and replayed into the search bar by setListAdapter.
     */
    private var getQuery = ""
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private lateinit var mSharedUtil: SharedPreferencesUtil
    lateinit var searchBar: SearchView
    private lateinit var emptyResult: LinearLayout
    /**
     * Set when the search is cleared or the query becomes empty, and reset at the start of every
     * setSearchList call.
     */
    private var mClear: Boolean = false
    private lateinit var mainView: RelativeLayout
    private lateinit var isCompletedActivity: CheckBox
    lateinit var filterTitle: TextView
    private lateinit var noActivities: RelativeLayout
    /**
     * Filter rows whose ischecked flags drive setSearchList; toggled by filterSelected, and
     * replaced by callNextFunction and by state restoration.
     */
    var mFilterData: ArrayList<VideoFilterList> = ArrayList()
    /**
     * Library list after entries are dropped in callNextFunction; clearFilter searches this list
     * again.
     */
    var activityList: ArrayList<VideoLibraryWithVideoStatus>? = null
    var applicationComponent: ApplicationComponent? = null
    lateinit var loginViewModel: LoginViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Built by the subclass in initialiseFilterBottomSheet each time the filter view is opened.
     */
    var filterDialogFragment : FilterBottomSheet? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment instance across configuration changes, so fields such as
        // activityList and mFilterData keep their values.
        retainInstance = true
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.video_library_fragment, container, false)
        initViews(view)
        initComponent()
        // The loader is hidden again by setListAdapter, by the end of callNextFunction, or by
        // onDestroy.
        CustomLoaderDialog.showLoader(requireActivity())

        view.findViewById<LinearLayout>(R.id.filterView).setOnClickListener {
            showFilterView()
        }

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                if(newState == RecyclerView.SCROLL_STATE_DRAGGING){

                    hideKeyboard(this@VideoLibraryFragmentBase)
                }

            }
        })

        // Returning true consumes the touch, so taps on the background only dismiss the keyboard.
        mainView.setOnTouchListener{ view, event ->

            hideKeyboard(this@VideoLibraryFragmentBase)
            true
        }

        return view
    }

    private fun initComponent() {
        try {
            mSharedUtil = SharedPreferencesUtil(requireActivity())
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews(mView: View) {

        try {

            emptyResult = mView.findViewById(R.id.emptyResult)
            mainView = mView.findViewById(R.id.main_canvas)
            recyclerView = mView.findViewById(R.id.videoLibrary_recyclerview)
            searchBar = mView.findViewById(R.id.search_bar)
            searchCount = mView.findViewById(R.id.search_count_label)
            isCompletedActivity = mView.findViewById(R.id.isCompletedFilter)
            filterTitle = mView.findViewById(R.id.filterTitle)
            noActivities = mView.findViewById(R.id.noActivities)



        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        try {
            super.onViewCreated(view, savedInstanceState)
            setTitleOfToolbar()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun showFilterView() {

        try {
            // Rebuilds the sheet on every open, and records in the view model that the sheet is
            // showing so callNextFunction can reopen it later.
            initialiseFilterBottomSheet()
            filterDialogFragment?.setCancelable(false)
            filterDialogFragment?.show()
            viewModel.setFilterView(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Also records in the view model that the sheet is closed, so a later callNextFunction will
     * not reopen it.
     */
    fun closeFilterView(){

        try {
            filterDialogFragment?.dismiss()
            viewModel.setFilterView(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Must run before setList, because it creates mAdapter, which setList casts. A null list shows
     * the text "null" in the counter and creates no adapter.
     */
    private fun setListAdapter(mList: List<VideoLibraryWithVideoStatus>?) {
        val searchClose = searchBar.findViewById<View>(androidx.appcompat.R.id.search_close_btn)
        val closeImage = searchClose as ImageView

        searchCount.text = mList?.size.toString()
        setAdapter(mList)
        setSearchBarQueryListener(mList)
        // The listener is attached on the line above, so submitting the restored query here runs
        // onQueryTextSubmit and filters the fresh list.
        if (getQuery != "") searchBar.setQuery(getQuery, true)
        val filterList = getSelectedFilters()
        // With filters already checked, the list is narrowed again right away, even when there is
        // no query.
        if (!filterList.isNullOrEmpty())
            setSearchList(searchBar.query.toString(), mList)
        closeImage.setOnClickListener {
            clearSearch()
        }

        // Toggling the checkbox reruns the search with the current query over the list given here.
        isCompletedActivity.setOnCheckedChangeListener { buttonView, isChecked ->
            setSearchList(searchBar.query.toString(), mList)
        }

        CustomLoaderDialog.hideLoader()
    }

    private fun clearSearch() {
        try {
            mClear = true
            hideKeyboard(this)
            // Setting an empty query fires onQueryTextChange with "", which runs the search again
            // with an empty query.
            searchBar.setQuery("", false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setSearchBarQueryListener(mList: List<VideoLibraryWithVideoStatus>?) {
        try {
            // Both callbacks return false, so SearchView still performs its default handling after
            // the list is filtered.
            searchBar.setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                override fun onQueryTextSubmit(query: String): Boolean {
                    setSearchList(query, mList)
                    return false
                }

                override fun onQueryTextChange(query: String): Boolean {
                    if (query.isEmpty()) {
                        mClear = true
                    }
                    setSearchList(query, mList)
                    return false
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAdapter(mySearchResult: List<VideoLibraryWithVideoStatus>?) {
        try {
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.layoutManager = recyclerView.layoutManager
            // use this setting to improve performance if you know that changes
            // in content do not change the layout size of the RecyclerView
            recyclerView.setHasFixedSize(true)
            recyclerView.setNestedScrollingEnabled(false)
            // specify an adapter

            if (mySearchResult != null) {
                // Tapping a row opens PlayerActivity with the row's name under "ACT_ID" and stores
                // a preference flag saying the video came from the library.
                mAdapter = VideoListAdapter(mySearchResult) { data ->
                    startActivity(
                        Intent(
                            activity, PlayerActivity::class.java
                        )
                            .putExtra(
                                "ACT_ID", data.name
                            )
                    )
                    mSharedUtil.putBoolean("isVideoFromLibrary", true)
                }
                recyclerView.adapter = mAdapter
                setCurrentPosition(recyclerView, scrollPosition)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    abstract fun setTitleOfToolbar()

    fun filterSelected(pos: Int) {

        try {
            // Flips the flag: false becomes true, while true or null becomes false. An invalid pos
            // throws and is only logged.
            mFilterData[pos].ischecked = mFilterData[pos].ischecked == false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun countSelectedFilter(): Int {

        // Counts rows whose flag is exactly true, so null flags count as unchecked.
        val filteredList = mFilterData.stream().filter { list -> list.ischecked == true }.collect(Collectors.toList())
        return filteredList?.size ?: 0
    }

    /**
     * Unchecks every filter, resets the label to "Filter [0]" and searches activityList again with
     * the current query.
     */
    fun clearFilter() {

        try {
            for (list in mFilterData) {
                list.ischecked = false
            }

            filterTitle.text = "Filter [" + countSelectedFilter() + "]"
            setSearchList(searchBar.query.toString(), activityList)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getSelectedFilters(): List<VideoFilterList>? {
        return mFilterData.stream().filter { list -> list.ischecked == true }.collect(Collectors.toList())
    }

    abstract fun getActivityDataFromServer()

    abstract fun initialiseFilterBottomSheet()

    /**
     * Produces the visible list: with no checked filters, it keeps the rows whose title contains
     * the query, ignoring case; otherwise each checked filter adds matching rows, duplicates are
     * merged, and the same title match is applied. For example, with filters "Tested Out" and
     * "Completed", the rows kept have status COMPLETED or isTestedOut 1. The result goes to
     * setList.
     */
    fun setSearchList(query: String, mList: List<VideoLibraryWithVideoStatus>?) {

        val localList: ArrayList<VideoLibraryWithVideoStatus> = ArrayList()
        if (mClear) {
            mClear = false
        }
        val selectedFilters = getSelectedFilters()
        val mySearchResult: List<VideoLibraryWithVideoStatus>?

        // Fetch list according to selected sortby-filter
        if (selectedFilters.isNullOrEmpty()) {
            mySearchResult = mList?.stream()
                ?.filter { user -> user.title.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) }
                ?.collect(Collectors.toList())

        } else {
            // Each checked filter picks rows independently, and rows are unioned into localList,
            // so adding a filter can only widen the set before the query is applied.
            for (list in selectedFilters) {
                try {
                    // Counts checked filters whose title is exactly "Tested Out". When it is 1 and
                    // other filters are also checked, tested-out rows join the rows of every other
                    // filter.
                    val testedOutItems = selectedFilters.stream()
                        .filter { list -> list.title.equals("Tested Out") }
                        .collect(Collectors.toList())

                    val listName = getFilterName(list)
                    // A lone "Tested Out" filter maps through getFilterName to "TESTED_OUT" and
                    // keeps only rows with isTestedOut equal to 1.
                    val filteredListAccToFilter = if (selectedFilters.size == 1 && listName.equals("TESTED_OUT")) {
                        mList?.stream()
                            ?.filter { user -> user.isTestedOut == 1 }
                            ?.collect(Collectors.toList())

                    } else if (testedOutItems.size == 1){
                        mList?.stream()
                            ?.filter { user -> (user.status == listName || user.isTestedOut == 1) }
                            ?.collect(Collectors.toList())
                    }
                    else {

                        // Compares status to the filter name ignoring case, so "In Progress"
                        // matches a status of "IN_PROGRESS" or "in_progress".
                        mList?.stream()
                            ?.filter { user -> user.status.equals(listName, true) }
                            ?.collect(Collectors.toList())

                    }

                    filteredListAccToFilter?.let { localList.addAll(it) }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }

            // The HashSet merges rows added by more than one filter, judged by the row type's
            // equals and hashCode. It also drops the original order of the list.
            val uniqueList = HashSet(localList)
            localList.clear()
            localList.addAll(uniqueList)
            mySearchResult = localList?.stream()
                ?.filter { user -> user.title.lowercase(Locale.getDefault()).contains(query.lowercase(Locale.getDefault())) }
                ?.collect(Collectors.toList())

        }
        mySearchResult!!

        // Logs the search to analytics, though empty queries are skipped inside the logging
        // method.
        LogFBEvent_VideoSearch(query, mySearchResult.size)

        setList(mySearchResult)
    }

    /**
     * An empty result shows the empty-result view and hides the no-activities view. Both branches
     * update the counter and the adapter, and any failure, such as an adapter not yet built, is
     * only logged.
     */
    private fun setList(mySearchResult: List<VideoLibraryWithVideoStatus>) {

        try {
            if (mySearchResult.isEmpty()) {
                emptyResult.visibility = View.VISIBLE
                noActivities.visibility = View.GONE
                searchCount.text = mySearchResult.size.toString()
                (mAdapter as VideoListAdapter).updateList(mySearchResult)
            } else {
                emptyResult.visibility = View.GONE
                searchCount.text = mySearchResult.size.toString()
                (mAdapter as VideoListAdapter).updateList(mySearchResult)
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the fragment has no view or is not attached to an activity, because the
     * root view's window token is needed.
     */
    fun hideKeyboard(fragment: Fragment) {

        try{

            val rootView = fragment.view
            if (rootView != null)
                fragment.activity?.let { hideKeyboard(it, rootView) }
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun hideKeyboard(context: Context, view: View) {
        try {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Builds a new Dagger component with a LoginModule. onActivityCreated calls it only when no
     * component has been assigned yet.
     */
    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .loginModule(LoginModule()).build()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        try {
            super.onActivityCreated(savedInstanceState)

            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            // Injection fills viewModelFactory, which the LoginViewModel lookup below needs, so it
            // must come before that line.
            applicationComponent?.inject(this)
            // Scoped to this fragment, so the filter data and filter-open flag stored here outlive
            // view recreation.
            viewModel = ViewModelProvider(this)[VideoLibraryViewModel::class.java]
            loginViewModel = ViewModelProviders.of(this, viewModelFactory).get(
                LoginViewModel::class.java)

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Returns 0 when the layout manager is not linear. findFirstCompletelyVisibleItemPosition
     * returns -1 (NO_POSITION) when no row is fully visible, and that value is stored as it is.
     */
    private fun getCurrentPosition(recyclerView: RecyclerView): Int {
        var currentPosition: Int = 0
        if (recyclerView.layoutManager is LinearLayoutManager) {
            try {
                currentPosition =
                    (recyclerView.layoutManager as LinearLayoutManager).findFirstCompletelyVisibleItemPosition()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return currentPosition
    }

    private fun setCurrentPosition(recyclerView: RecyclerView, pos: Int) {

        if (recyclerView.layoutManager is LinearLayoutManager) {
            try {
                (recyclerView.layoutManager as LinearLayoutManager).scrollToPosition(pos)

            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onPause() {
        try {
            super.onPause()
            scrollPosition = getCurrentPosition(recyclerView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Blocks screen rotation while loading; callNextFunction unblocks it at its end.
     */
    override fun onResume() {
        try {
            super.onResume()
            GeneralUtil.blockOrientation(requireActivity())
            if (recyclerView.layoutManager != null)
                setCurrentPosition(recyclerView, scrollPosition)

            // Offline, the stored list is shown without a server reload.
            if (KaplanApplication.isNetworkAvailable()) {
                CustomLoaderDialog.showLoader(requireActivity())
                getActivityDataFromServer()
            } else {
                callNextFunction()
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

     /**
      * Called when the device is offline or after a server fetch. It drops entries whose title
      * contains the given character sequence, rebuilds the adapter, then reapplies any query or
      * shows the no-activities view for an empty list.
      */
     fun callNextFunction() {
        try {
            viewModel.getVideoActivities { mVideoLibraryWithActivityStatus ->

                activityList = ArrayList()
                // Locked entries are left out of the library list
                for (action in mVideoLibraryWithActivityStatus) {

                    if(!action.title.contains("\uD83D\uDD12"))
                        activityList?.add(action)

                }

                setListAdapter(activityList)

                if (searchBar.query.isNotEmpty()) {
                    setSearchList(searchBar.query.toString(), activityList)
                } else  {
                  if(activityList?.isEmpty() == true)
                    noActivities.visibility = View.VISIBLE
                }

                filterTitle.text = "Filter [" + countSelectedFilter() + "]"
                // If the sheet is not showing but the view model says it was open, it is reopened.
                // If it is showing, it is closed and rebuilt so it reflects the current filter
                // data.
                if(filterDialogFragment == null || filterDialogFragment?.isVisible == false){

                    if(viewModel.isFilterView()){

                        closeFilterView()
                        showFilterView()
                    }
                }else{

                    closeFilterView()
                    showFilterView()
                }
            }

            // Replaces the filter rows with the view model's list. The cast requires that list to
            // be an ArrayList.
            viewModel.getVideoActivityStatus { videoFilterList ->
                mFilterData = videoFilterList as ArrayList<VideoFilterList>
            }



            CustomLoaderDialog.hideLoader()
            GeneralUtil.unblockOrientation(requireActivity())
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Position and query go into the bundle, while filter rows are kept in the view model, along
     * with whether the sheet was visible.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        try {
            outState.putInt("position", getCurrentPosition(recyclerView))
            outState.putString("query", searchBar.query.toString())
            viewModel.setMFilterData(mFilterData)
            if(filterDialogFragment != null && filterDialogFragment!!.isVisible)
                viewModel.setFilterView(true)

            super.onSaveInstanceState(outState)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    /**
     * Runs after onActivityCreated, so viewModel already exists when the filter rows are read
     * back.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            try {
                scrollPosition = savedInstanceState.getInt("position", 0)
                getQuery = savedInstanceState.getString("query", "")
                mFilterData = viewModel.getMFilterData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        super.onViewStateRestored(savedInstanceState)
    }


    /**
     * Logs only non-empty keywords, and a null count is sent as 0.
     */
    private fun LogFBEvent_VideoSearch(keyword: String, count: Int?) {
        if (keyword.isNotEmpty()) {
            try {
                val bundle = Bundle()
                bundle.putString("Search_Keyword", keyword)
                if (count != null) {
                    bundle.putInt("Results_count", count)
                } else {
                    bundle.putInt("Results_count", 0)
                }
                GeneralUtil.LogFirebaseActionEvent(
                    firebaseAnalytics, "Video Search - including keywords used to search",
                    "video_search", bundle, mSharedUtil
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    fun LogFBEvent_VideoFilter(filterName: String, filterStatus: Boolean) {
        try {
            val bundle = Bundle()
            bundle.putString("Filter", filterName)
            // The boolean is sent as "On" or "Off" under "Filter_state".
            bundle.putString("Filter_state", if (filterStatus) "On" else "Off")
            GeneralUtil.LogFirebaseActionEvent(
                firebaseAnalytics, "Video",
                "filter_video", bundle, mSharedUtil
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Replaces spaces with underscores and upper-cases the title, so "Tested Out" becomes
     * "TESTED_OUT". A null title yields the string "null".
     */
    open fun getFilterName(name: VideoFilterList): String {

        return name.title?.replace(" ", "_")?.uppercase(Locale.getDefault()).toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loader so it does not outlive the fragment if loading never finished.
        CustomLoaderDialog.hideLoader()
    }

    override fun onStop() {
        super.onStop()
        hideKeyboard(this)
    }
}
