/*
 * Shows the user's quiz history as a paged, filtered list with an empty-state message. The view
 * model is asked for the history; its callback sorts the result by outcome and passes it to
 * responseReceived, which hands it to getData on the main thread. getData adds items 30 at a time,
 * keeping only those that match filterTypeStr, and reuses one adapter. More pages load when the
 * outer ScrollView reaches its bottom. The paging fields must be reset together before a fresh
 * load, as the refresh listener does.
 */
package kaplan.usurp.medical.views.leftnavmenus.quiz_history

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.QuizHistoryAdapter
import kaplan.usurp.medical.adapters.QuizHistoryAdapterBase
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.QuizHistoryModule
import kaplan.usurp.medical.model.HistoryData.HistoryModelData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyDetailsModel
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.views.activities.ReviewActivity
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class QuizHistoryFragmentBase : Fragment(), QuizHistoryAdapterBase.AdapterListener {


    /**
     * Latest full history list from the view model; the scroll listener passes it back to getData
     * to read further pages.
     */
    var response: List<HistoryModelData>? = ArrayList()
    /**
     * Every item accepted so far across pages; cleared on refresh and on resume.
     */
    private val localResponse: MutableList<HistoryModelData> = ArrayList()

    private lateinit var mAlert: AlertDialog

    private lateinit var mRefresh: SwipeRefreshLayout
    private var taxonomyListItems: List<TaxonomyListItemDataModel> = ArrayList()
    var listTaxonomyModelData: List<TaxonomyDetailsModel> = ArrayList()

    lateinit var recyclerView: RecyclerView
    private lateinit var mScrollView: ScrollView
    internal lateinit var tvCreateQuizStarted: TextView
    internal lateinit var tvQuizNotTaken: TextView
    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel
    private lateinit var mSharedUtil: SharedPreferencesUtil
    lateinit var quizHistoryViewModel: QuizHistoryViewModel
    lateinit var filterLayout: LinearLayout
    lateinit var filterSpinner: Spinner
    /**
     * Compared with "qbank", "all_filter" and "homework-quiz" in getData, so it must be assigned
     * before the first page is processed; reading it earlier throws.
     */
    lateinit var filterTypeStr: String

    /**
     * True while items remain beyond the current page, which lets the scroll listener request
     * another one.
     */
    private var needLoading: Boolean = false
    /**
     * True until the adapter is built; decides whether getData creates the adapter or appends to
     * it.
     */
    private var initialLoad: Boolean = false
    /**
     * Index in response of the next item getData will examine.
     */
    private var initialCount: Int = 0

    var applicationComponent: ApplicationComponent? = null

    lateinit var mAdapter: QuizHistoryAdapter

    @Inject
    @JvmField
    var factory: ViewModelProvider.Factory? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this fragment instance, and so its paging fields, across configuration changes.
        retainInstance = true
        val root = inflater.inflate(R.layout.fragment_quiz_history, container, false)!!

        initViews(root)

        return root
    }

    /**
     * Binds the view fields; any lookup failure is only printed, leaving later lateinit fields
     * unset.
     */
    private fun initViews(root: View) {

        try {

            recyclerView = root.findViewById(R.id.quiz_history_view)
            tvCreateQuizStarted = root.findViewById(R.id.tv_create_quiz_started)
            tvQuizNotTaken = root.findViewById(R.id.tv_quiz_not_taken)
            mRefresh = root.findViewById(R.id.swipeDownRefresh)
            mScrollView = root.findViewById(R.id.mScrollView)
            filterLayout = root.findViewById(R.id.filterLayout)
            filterSpinner = root.findViewById(R.id.filterSpinner)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Order matters: initVariables must run first, because the preference reads below use
     * mSharedUtil.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //initialization
        initVariables()

        //getting taxonomy model

        val listType = object :
            TypeToken<List<TaxonomyDetailsModel>>() {}.type

        var gson = Gson()
        listTaxonomyModelData = gson.fromJson(
            mSharedUtil.getString("taxonomyModel", ""),
            listType
        )

        //getting recipe Item templates
        val listType1 = object :
            TypeToken<List<TaxonomyListItemDataModel>>() {}.type

        var templateitems: List<TaxonomyListItemDataModel> = ArrayList()
        // The item templates are parsed only when stored; otherwise an empty list is kept.
        if (mSharedUtil.getString("itemTemp", "")!!.length > 0){
            gson = Gson()
            templateitems = gson.fromJson(
                mSharedUtil.getString("itemTemp", ""),
                listType1
            )
        }


        taxonomyListItems = templateitems

        // Pull-to-refresh resets all paging state so the first page builds a new adapter, then
        // shows the loader and reloads. The spinner is turned off at once, because the loader
        // dialog shows progress instead.
        mRefresh.setOnRefreshListener {
            localResponse.clear()
            needLoading = true
            initialLoad = true
            initialCount = 0
            recyclerView.removeAllViews()
            CustomLoaderDialog.showLoader(requireContext())
            loadData()
            mRefresh.isRefreshing = false
        }

        // Nested scrolling is off on the RecyclerView, so the outer ScrollView does the scrolling,
        // and its position triggers paging here.
        mScrollView.viewTreeObserver.addOnScrollChangedListener {
            val view = mScrollView.getChildAt(0) as View

            // load the next page once the bottom of the content is reached
            val diff = view.bottom - (mScrollView.height + mScrollView.scrollY)

            // Example: content bottom 1800, view height 1000 and scrollY 800 give a difference of
            // 0, so the next page is requested if needLoading is set.
            if (diff <= 0 && needLoading) {
                getData(response)
            }
        }

        initialLoad = true
        initialCount = 0

        tvQuizNotTaken.visibility = View.GONE
        tvCreateQuizStarted.visibility = View.GONE

    }

    /**
     * Builds the Dagger component once, injects this fragment and gets the view model through the
     * injected factory. Failures are only printed.
     */
    private fun initVariables() {

        try {

            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }

            applicationComponent?.inject(this)

            mSharedUtil = SharedPreferencesUtil(requireActivity())


            quizHistoryViewModel = ViewModelProviders.of(this, factory)
                .get(QuizHistoryViewModel::class.java)


        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Orientation stays locked from here until a path unlocks it. Every callback branch except the
     * no-network alert ends in responseReceived or getData, which do the unlocking.
     */
    fun loadData() {
        GeneralUtil.blockOrientation(requireActivity())
        lifecycleScope.launch(Dispatchers.IO) {
            quizHistoryViewModel.refreshseq()
            // o is either a ServiceResponse or a Boolean. A success or true outcome is shown
            // directly. A network error or false outcome shows the offline alert only when the
            // data holds an empty list, and otherwise still shows whatever data arrived.
            quizHistoryViewModel.quizHistory { o, data ->

                if ((o is ServiceResponse && o.isSuccess) ||
                    (o is Boolean && o)
                ) {

                    responseReceived(data)

                } else if (
                    (o is ServiceResponse && o.isNetworkError)
                    || (o is Boolean && !o)
                ) {
                    CustomLoaderDialog.hideLoader()

                    if (data?.value != null && data?.value!!.isEmpty()) {

                        showAlertDialog()

                    } else {

                        responseReceived(data)

                    }
                } else {

                    CustomLoaderDialog.hideLoader()
                    responseReceived(data)
                }
            }
        }
    }

    /**
     * Runs on the main thread because it changes views. A single item with no completion date
     * counts as "nothing taken yet", the same as an empty list, and shows the empty-state texts.
     */
    fun responseReceived(recipe: LiveData<List<HistoryModelData>>?) {
        lifecycleScope.launch(Dispatchers.IO) {

            withContext(Dispatchers.Main) {

                try {

                    if (recipe?.value != null &&
                        !recipe?.value!!.isEmpty()
                    ) {

                        response = recipe?.value

                        if (recipe?.value!!.size == 1 && recipe?.value!![0].quizDate?.completeDate == null) {

                            tvQuizNotTaken.visibility = View.VISIBLE
                            tvCreateQuizStarted.visibility = View.VISIBLE
                            CustomLoaderDialog.hideLoader()
                            GeneralUtil.unblockOrientation(requireActivity())
                            return@withContext

                        }

                        tvQuizNotTaken.visibility = View.GONE
                        tvCreateQuizStarted.visibility = View.GONE

                        getData(recipe?.value)

                    } else {

                        tvQuizNotTaken.visibility = View.VISIBLE
                        tvCreateQuizStarted.visibility = View.VISIBLE
                        CustomLoaderDialog.hideLoader()
                        GeneralUtil.unblockOrientation(requireActivity())

                    }

                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
            }
        }
    }

    /**
     * Reads the next window of up to 30 items starting at initialCount. Example with 75 items:
     * calls cover 0–29 and 30–59 with needLoading true, then 60–74 with needLoading false. Exactly
     * 30 items is not more than 30, so it all goes in one call with needLoading false.
     */
    fun getData(data: List<HistoryModelData>?) {
        var temp = ArrayList<HistoryModelData>()

        needLoading = if (data != null && data!!.size > (initialCount + 30)) {

            for (i in initialCount until initialCount + 30) {

                // "qbank" and "homework-quiz" keep only completed items of that type. "all_filter"
                // keeps every item, even uncompleted ones. Any other value keeps nothing, but the
                // index still moves forward.
                if (filterTypeStr == "qbank") {

                    if (data[i].recipe_type != null && data[i].recipe_type!!.contains("qbank") &&
                        data[i].quizDate?.completeDate != null
                    ) {

                        localResponse.add(data!![i])
                        temp.add(data!![i])
                    }

                } else if (filterTypeStr == "all_filter") {

                    localResponse.add(data!![i])
                    temp.add(data!![i])

                } else if (filterTypeStr == "homework-quiz") {

                    if (data[i].recipe_type != null && data[i].recipe_type!!.contains("homework-quiz") &&
                        data[i].quizDate?.completeDate != null
                    ) {

                        localResponse.add(data!![i])
                        temp.add(data!![i])
                    }

                }

                initialCount++

            }
            true

        } else {
            if (data != null) {
                for (i in initialCount until data!!.size) {

                    if (filterTypeStr == "qbank") {

                        if (data[i].recipe_type != null && data[i].recipe_type!!.contains("qbank") &&
                            data[i].quizDate?.completeDate != null
                        ) {

                            localResponse.add(data!![i])
                            temp.add(data!![i])
                        }

                    } else if (filterTypeStr == "all_filter") {

                        localResponse.add(data!![i])
                        temp.add(data!![i])

                    } else if (filterTypeStr == "homework-quiz") {

                        if (data[i].recipe_type != null && data[i].recipe_type!!.contains("homework-quiz") &&
                            data[i].quizDate?.completeDate != null
                        ) {

                            localResponse.add(data!![i])
                            temp.add(data!![i])
                        }

                    }

                    initialCount++

                }
            }
            false
        }

        try {

            if (!localResponse.isNullOrEmpty() || (temp.isNullOrEmpty())) {


                // Appending path: the adapter gets the whole data list, filtered by completion and
                // by recipe_type containing filterTypeStr, and the empty-state texts follow
                // whether that result is empty.
                if (!initialLoad) {

                    val temp = mAdapter

                    var filterData: List<HistoryModelData>? = ArrayList()

                    if (filterTypeStr == "all_filter") {

                        filterData = data?.filter { it.quizDate?.completeDate != null }

                    } else {

                        filterData = data?.filter {
                            ((it.recipe_type?.contains(
                                filterTypeStr!!
                            ) == true)) && (it.quizDate?.completeDate != null)
                        }

                    }

                    if (filterData.isNullOrEmpty()) {
                        tvQuizNotTaken.visibility = View.VISIBLE
                        tvCreateQuizStarted.visibility = View.VISIBLE
                    } else {
                        tvQuizNotTaken.visibility = View.GONE
                        tvCreateQuizStarted.visibility = View.GONE
                    }

                    temp.addMoreItems(filterData, filterTypeStr)

                    temp?.notifyDataSetChanged()

                } else {
                    // First-page path: builds the layout manager and the adapter from just this
                    // page plus the taxonomy lists, then clears initialLoad so later pages append.
                    recyclerView.setHasFixedSize(true)
                    val layoutManager = LinearLayoutManager(activity)
                    recyclerView.layoutManager = layoutManager
                    recyclerView.isNestedScrollingEnabled = false

                    if (activity != null) {
                        mAdapter = QuizHistoryAdapter(
                            this,
                            requireActivity(),
                            temp,
                            listTaxonomyModelData,
                            taxonomyListItems
                        )
                        recyclerView.adapter = mAdapter
                        mAdapter.notifyDataSetChanged()
                    }

                    initialLoad = false
                }


            } else {
                tvQuizNotTaken.visibility = View.VISIBLE
                tvCreateQuizStarted.visibility = View.VISIBLE

            }


        } catch (ex: Exception) {
            // Returning here skips the loader hide and orientation unlock below.
            ex.printStackTrace()
            return
        }

        try {
            CustomLoaderDialog.hideLoader()
            GeneralUtil.unblockOrientation(requireActivity())
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Called at the end of every onResume, after the reload has been started.
     */
    abstract fun spinnerLoaded()

    open fun setTitleOfToolbar() {
        GeneralUtil.setToolbarTitle(
            (requireActivity()!!),
             getString(R.string.menu_history))
    }

    /**
     * Clears the accepted items and the row views but leaves initialCount and initialLoad as they
     * were, unlike the refresh listener. The adapter listener is reattached only if an adapter was
     * already built. The two preference flags are set before the reload starts.
     */
    override fun onResume() {
        try {
            super.onResume()
            setTitleOfToolbar()
            mSharedUtil.putBoolean("backButtonInactive", false)
            mSharedUtil.putBoolean("move_to_home", true)

            localResponse.clear()
            recyclerView.removeAllViews()

            if(::mAdapter.isInitialized){
                mAdapter.setListener(this)
            }

            // The loader is shown from a coroutine, so it may appear after loadData has started.
            lifecycleScope.launch(Dispatchers.Main) {
                withContext(Dispatchers.Main) {
                    CustomLoaderDialog.showLoader(requireContext())
                }
            }

            loadData()

            spinnerLoaded()

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Each call builds a new component with a fresh QuizHistoryModule; initVariables keeps the
     * first one in applicationComponent.
     */
    protected fun initApplicationComponent(): ApplicationComponent
        =
        DaggerApplicationComponent.builder()
            .quizHistoryModule(QuizHistoryModule())
            .build()


    /** Show warning message popup, when internet not available **/
    private fun showAlertDialog() {
        // The dialog's only button dismisses it; any failure while building or showing it is only
        // printed.
        try {
            mAlert = AlertDialog.Builder(activity)
                .setTitle(getString(R.string.no_internet_title_message))
                .setMessage(getString(R.string.no_internet_message))
                .setPositiveButton(android.R.string.ok) { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            mAlert.show()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }


    /**
     * Opens ReviewActivity with the quiz id, question count and current filter as extras, after
     * clearing the review tab refresh flag in preferences.
     */
    override fun showReviewFragment(quizId: String?, totalQuestions: Int) {
        try {
            val bundle = Bundle()
            bundle.putString("id", quizId)
            bundle.putInt("total_question", totalQuestions)
            bundle.putString("filter_type", filterTypeStr)
            mSharedUtil.putBoolean("refreshing_taxonomy_tabs_review",false)
            requireActivity().startActivity(Intent(activity, ReviewActivity::class.java).putExtras(bundle))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }


    /**
     * Closes any loader still showing from an unfinished load when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        CustomLoaderDialog.hideLoader()
    }

}
