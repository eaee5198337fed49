/*
 * Base class for a quiz performance screen: it inflates the shared layout and passes the root to
 * the subclass's onViewCreate, then leaves toolbar title, local-database fallback, chart rendering
 * and the correct/incorrect/percentage values to subclasses. initViews binds widgets, and
 * initVariables injects dependencies and builds the view models; loadData needs that setup and a
 * set filterTypeStr. loadData locks orientation and shows a loader, then asks the view model for
 * results and routes the callback to showUI, loadDataFromSQLDB or a no-internet alert. The
 * remaining helpers format counts and times as display strings.
 */
package kaplan.usurp.medical.views.leftnavmenus.quiz_performance

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.PerformanceTabsAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.QuizPerfomanceModule
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.model.PerformanceDataLP
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.ExtendableViewPager
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import torneria.Taxonomy

abstract class QuizPerformanceFragmentBase : Fragment() {

    /**
     * Filled by applicationComponent.inject in initVariables and then used to build both view
     * models, so it must be injected before those lookups.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory
    lateinit var quizPerformanceViewModel: QuizPerformanceViewModel
    /**
     * Although injected, this is replaced in initVariables by the instance ViewModelProviders
     * returns for this fragment.
     */
    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel
    lateinit var mPerformanceDataLP: PerformanceDataLP
    private var mAlert: AlertDialog? = null
    lateinit var mSharedUtil: SharedPreferencesUtil
    var mNewProgressBar: CircularProgressIndicator? = null
    lateinit var mCorrectValue: TextView
    lateinit var mIncorrectValue: TextView
    lateinit var mPercentageValue: TextView
    private lateinit var mLabelCorrect: TextView
    private lateinit var mLabelIncorrect: TextView
    private lateinit var mLabelHeader: TextView
    var taxonomyList: List<Taxonomy> = ArrayList()
    lateinit var llPerformanceHeader: LinearLayout
    var taxonomyDisplayDepth: Int = 0
    private var cardView: CardView? = null
    private var line: View? = null
    private var line2: View? = null
    private var quizPerformanceHeader: LinearLayout? = null
    private var tvDataMsg: TextView? = null

    var applicationComponent: ApplicationComponent? = null
    var mActivity: FragmentActivity? = null
    var mDataSet: LiveData<List<PerformanceData>>? = null
    /**
     * Must be assigned before loadData; any value other than the three handled strings leaves the
     * requested result id list empty.
     */
    lateinit var filterTypeStr: String

    lateinit var tabLayout: TabLayout
    lateinit var viewPager: ExtendableViewPager
    lateinit var tabsAdapter: PerformanceTabsAdapter

    abstract fun setTitleOfToolbar()

    abstract fun loadDataFromSQLDB()

    abstract fun setTabLayoutGoneForMcat()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Keeps this instance across configuration changes, so fields such as applicationComponent
        // survive and initVariables reuses the component.
        retainInstance = true
        val root: View =
            inflater.inflate(R.layout.fragment_quiz_performance, container, false)
        // The subclass hook runs on the freshly inflated root before it is returned, so it runs
        // before onViewCreated.
        onViewCreate(root)
        return root
    }

    abstract fun onViewCreate(root: View)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
    }

    fun initViews(root: View) {
        // All lookups share one try, so a failed lookup or cast stops the rest and leaves later
        // lateinit fields unassigned, with only a printed stack trace.
        try {
            tabLayout = root.findViewById(R.id.tab_layout)
            mNewProgressBar = root.findViewById(R.id.circular_progress)
            mCorrectValue = root.findViewById(R.id.correctCountValue)
            mIncorrectValue = root.findViewById(R.id.incorrectCountValue)
            mPercentageValue = root.findViewById(R.id.tv_percentageValue)
            mLabelCorrect = root.findViewById(R.id.label_correct)
            mLabelIncorrect = root.findViewById(R.id.label_incorrect)
            mLabelHeader = root.findViewById(R.id.headerLabel)
            llPerformanceHeader = root.findViewById(R.id.ll_performance_header)
            cardView = root.findViewById(R.id.card_view)
            line = root.findViewById(R.id.line)
            line2 = root.findViewById(R.id.line2)
            quizPerformanceHeader = root.findViewById(R.id.ll_quiz_performance)
            tvDataMsg = root.findViewById(R.id.tv_data_msg)
            mLabelHeader.typeface = TextFormat.setFranklinTypeFace(requireActivity())
            mCorrectValue.typeface = TextFormat.setFranklinTypeFace(requireActivity())
            mIncorrectValue.typeface = TextFormat.setFranklinTypeFace(requireActivity())
            mPercentageValue.typeface = TextFormat.setFranklinTypeFace(requireActivity())
            mLabelCorrect.typeface = TextFormat.setOpenSanSemiBoldTypeFace(requireActivity())
            mLabelIncorrect.typeface = TextFormat.setOpenSanSemiBoldTypeFace(requireActivity())
            viewPager = root.findViewById(R.id.view_pager)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .quizPerfomanceModule(QuizPerfomanceModule())
            .build()
    }

    fun initVariables() {
        try {
            setTitleOfToolbar()
            // Builds the component once and reuses it on later calls.
            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            // Injection must come first because the provider lookups below need factory.
            applicationComponent?.inject(this@QuizPerformanceFragmentBase)
            // Scoped to this fragment, so repeated calls return the same view model while the
            // fragment lives.
            quizPerformanceViewModel = ViewModelProviders.of(this, factory)
                .get(QuizPerformanceViewModel::class.java)
            mSharedUtil = SharedPreferencesUtil(requireActivity())
            createQuizViewModel = ViewModelProviders.of(this, factory)
                .get(CreateQuizViewModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    open fun loadData() {
        try {
            // Rotation stays locked until a failure branch below or onResume releases it.
            GeneralUtil.blockOrientation(requireActivity())
            val resultIds = ArrayList<String>()
            // For example, "all_filter" yields ["qbank", "homework-quiz"], while "qbank" yields
            // only ["qbank"].
            when (filterTypeStr) {
                "qbank" -> {
                    resultIds.add("qbank")
                }
                "homework-quiz" -> {
                    resultIds.add("homework-quiz")
                }
                "all_filter" -> {
                    resultIds.add("qbank")
                    resultIds.add("homework-quiz")
                }
            }
            CustomLoaderDialog.showLoader(requireActivity())
            // Waits 100 ms on the main thread after showing the loader before starting the
            // request.
            CoroutineScope(Dispatchers.Main).launch {
                delay(100)
                quizPerformanceViewModel.getPerformanceViewModel(resultIds) { response, mDataSet ->
                    if (!isAdded) return@getPerformanceViewModel
                    // Success is either a ServiceResponse with isSuccess true or a plain Boolean
                    // true; this branch hides neither the loader nor the orientation lock and
                    // leaves that to what it calls.
                    if (response is ServiceResponse && response.isSuccess == true || (response is Boolean && response == true)) {
                        // A null data set means nothing came back from the request, so the
                        // subclass reads from its local database instead.
                        if (mDataSet == null) {
                            loadDataFromSQLDB()
                        } else {
                            showUI(mDataSet)
                        }
                    } else if ((response is ServiceResponse && response.isNetworkError) || (response is Boolean && response == false)) {
                        CustomLoaderDialog.hideLoader()
                        GeneralUtil.unblockOrientation(requireActivity())
                        if (mDataSet?.value?.isEmpty() == true) {
                            showAlertDialog()
                        } else if (mDataSet == null) {
                            loadDataFromSQLDB()
                        } else {
                            showUI(mDataSet)
                        }
                    } else {
                        // Any other response, such as an unsuccessful non-network ServiceResponse,
                        // only releases the loader and orientation lock.
                        CustomLoaderDialog.hideLoader()
                        GeneralUtil.unblockOrientation(requireActivity())
                    }
                }
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    abstract fun showUI(gePerformanceViewModel: LiveData<List<PerformanceData>>)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Keeps the hosting activity only when the context is an Activity.
        if (context is Activity) {
            mActivity = activity
        }
    }

    override fun onResume() {
        try {
            super.onResume()
            // Releases the orientation lock whenever the screen resumes, including after a load
            // that never reached an unlocking branch.
            GeneralUtil.unblockOrientation(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Example: 3 correct and 1 incorrect gives 3 / 4.0 * 100 = 75.0, returned as "75". With both
     * counts zero the division yields NaN, and Math.round turns that into "0".
     */
    fun getPercentage(correctCount: Int, inCorrectCount: Int): String {
        val quizCount = correctCount / (correctCount + inCorrectCount).toFloat() * 100
        try {
            return Math.round(quizCount).toString()
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return "0"
    }

    /**
     * Example: 1 used of 300 gives 0.33, which rounds to 0 and is raised to 1, so any use shows at
     * least "1%". With 0 used of 0 available, the result is NaN, roundToInt throws, and the catch
     * returns "0%".
     */
    fun getUsedPercentage(questionUsedCount: Int, availableCount: Int): String {
        try {
            var taxonomyPercent =
                ((questionUsedCount.toFloat() / availableCount) * 100).roundToInt()
            if (questionUsedCount > 0 && taxonomyPercent == 0) {
                taxonomyPercent = 1
            }
            return "$taxonomyPercent%"
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return "0%"
    }

    /**
     * Example: 125500 ms is 125.5 s, so minutes is 2 and seconds is 5.5, which rounds to give "2m
     * 6s".
     */
    fun getAvgTime(milliseconds: Float): String {
        val totalSeconds = milliseconds / 1000
        val minutes = (totalSeconds / 60).toInt()
        val seconds = totalSeconds % 60
        try {
            return "${minutes}m ${seconds.roundToInt()}s"
        } catch (exp: Exception) {
            exp.printStackTrace()
        }
        return ""
    }

    abstract fun getCorrectValue(data: List<PerformanceData>?): String

    abstract fun getIncorrectValue(data: List<PerformanceData>?): String

    abstract fun getPercentage(data: List<PerformanceData>?): String

    /**
     * Built on the attached activity; the positive button only dismisses the dialog, and mAlert
     * keeps the last dialog created.
     */
    fun showAlertDialog() {
        try {
            val builder: AlertDialog.Builder = AlertDialog.Builder(activity)
            builder.setTitle(getString(R.string.no_internet_title_message))
                .setMessage(getString(R.string.no_internet_message))
                .setPositiveButton(
                    android.R.string.ok,
                    DialogInterface.OnClickListener { dialog: DialogInterface, which: Int ->
                        dialog.dismiss()
                    })
            mAlert = builder.create()
            mAlert!!.show()
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides any loader still showing so it does not outlive the fragment, for example when the
        // view model callback never arrives.
        CustomLoaderDialog.hideLoader()
    }

}
