/*
 * Shows the combined correct, incorrect and percentage figures for the sub-topics under one
 * taxonomy head, plus a list of those sub-topics. The head and title come from the "HEAD" and
 * "DISPLAY_NAME" intent extras. A background coroutine loads one performance record per sub-topic
 * into mDataSet, then binds the adapter and totals on the main thread. Picking a sub-topic opens
 * another instance of this same activity for the deeper level, while the quiz link stores the
 * chosen topic in preferences and returns to the home screen.
 */
package kaplan.usurp.medical.views.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import antonkozyriatskyi.circularprogressindicator.CircularProgressIndicator
import java.util.Locale
import java.util.stream.Collectors
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.PerformanceTaxonomyAdapter
import kaplan.usurp.medical.adapters.PerformanceTaxonomyAdapterBase
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.model.DifficultStatsData
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyItemTopic
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.TaxonomyItemModel
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TagStatUtil
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubtopicActivity : AppCompatActivity(), PerformanceTaxonomyAdapterBase.PerformanceTaxonomyListener {

    /**
     * Filled from the IO coroutine in onCreate, one entry per sub-topic in taxonomy order. It is
     * read for display only after that loop ends.
     */
    var mDataSet: MutableList<PerformanceData>? = ArrayList()
    private var taxonomyListItemDataModels: List<TaxonomyListItemDataModel> = ArrayList()

    internal lateinit var mCorrectValue: TextView
    internal lateinit var mIncorrectValue: TextView
    internal lateinit var mPercentageValue: TextView
    private lateinit var mLabelCorrect: TextView
    private lateinit var mLabelIncorrect: TextView
    private lateinit var mLabelHeader: TextView
    private lateinit var mSharedPrefUtil: SharedPreferencesUtil
    var recyclerView: RecyclerView? = null
    internal var mNewProgressBar: CircularProgressIndicator? = null
    /**
     * Read from preferences in onCreate, with 0 when the key is missing, and handed unchanged to
     * the adapter.
     */
    var taxonomyDisplayDepth: Int = 0
    private var taxonomyItemTopics: List<TaxonomyItemTopic>? = null

    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel
    var applicationComponent: ApplicationComponent? = null
    var taxName = ""
    /**
     * Collects names in addItem. It starts as null, so addItem adds nothing until a list is
     * assigned here.
     */
    var temp: ArrayList<String>? = null
    internal var subTopicsAdapter: PerformanceTaxonomyAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_subtopic)

        // Build the application component once and inject dependencies
        if (applicationComponent == null) applicationComponent = initApplicationComponent()
        // Fills createQuizViewModel. This must happen before onResume, because
        // checkCourseExpiration uses it there.
        applicationComponent?.inject(this)

        mSharedPrefUtil = SharedPreferencesUtil(this)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_home)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The title is set before changeToolbarFont runs, because that method finds the title view
        // by matching its text against toolbar.title.
        supportActionBar?.title = TextFormat.formatStringToUppercase(intent.getStringExtra("DISPLAY_NAME"))
        changeToolbarFont(toolbar!!, this)
        recyclerView = findViewById(R.id.recycler_listview)
        mCorrectValue = findViewById(R.id.correctCountValue)
        mIncorrectValue = findViewById(R.id.incorrectCountValue)
        mPercentageValue = findViewById(R.id.tv_percentageValue)
        mLabelCorrect = findViewById(R.id.label_correct)
        mLabelIncorrect = findViewById(R.id.label_incorrect)
        mLabelHeader = findViewById(R.id.headerLabel)
        mNewProgressBar = findViewById(R.id.circular_progress)

        taxonomyListItemDataModels = KaptestToken.getTaxonomyTopicList()
        taxonomyDisplayDepth = mSharedPrefUtil.getInt("taxonomy_display_depth", 0)
        // Picks the topics that belong to the head passed in by the launching screen, either a
        // parent SubtopicActivity or another caller.
        taxonomyItemTopics =
            TagStatUtil.getTopicList(taxonomyListItemDataModels, intent.getStringExtra("HEAD"))

        // Load the performance of each topic off the main thread, then bind it on the main thread
        GlobalScope.launch(Dispatchers.IO) {
            val database = KaplanApplication.database
            taxonomyItemTopics?.let {

                for (topic in it) {
                    val performanceByName =
                        database.performanceDao().getPerformanceByName(topic.name.toString())
                    // A topic with child items marks its performance record as sub-topic enabled.
                    if (!topic.items.isEmpty()) {
                        performanceByName.subTopicEnabled = true
                    }
                    mDataSet?.add(performanceByName)
                }
            }
            // Switching to Main happens only after the loop has appended every record. The adapter
            // and the totals therefore see the full list, and the views are touched on the UI
            // thread.
            withContext(Dispatchers.Main) {
                recyclerView?.layoutManager = LinearLayoutManager(this@SubtopicActivity)
                recyclerView?.isNestedScrollingEnabled = false
                if (mDataSet != null) {
                    subTopicsAdapter =
                        PerformanceTaxonomyAdapter(
                            mDataSet,
                            this@SubtopicActivity,
                            this@SubtopicActivity,
                            taxonomyDisplayDepth
                        )
                    subTopicsAdapter?.isSubTopicEnabled(true)
                    recyclerView?.adapter = subTopicsAdapter
                    mCorrectValue.text = mDataSet?.let { getCorrectValue(it) }
                    mIncorrectValue.text = mDataSet?.let { getIncorrectValue(it) }
                    // getPercentage returns a whole-number string such as "70", so this shows
                    // "70%".
                    mPercentageValue.text = (mDataSet?.let { getPercentage(it) }).toString() + "%"
                    mNewProgressBar?.setProgress(
                        Integer.valueOf(mDataSet?.let { getPercentage(it) }),
                        100.0
                    )

                }
            }

        }

        val hierarchy = TextFormat.formatStringToUppercase(intent.getStringExtra("DISPLAY_NAME"))
        // The upper-cased display name is joined directly to "OVERALL" with no separator added.
        mLabelHeader.text = hierarchy.uppercase(Locale.ROOT) + "OVERALL"


        mLabelHeader.typeface = TextFormat.setFranklinTypeFace(this@SubtopicActivity)
        mCorrectValue.typeface = TextFormat.setFranklinTypeFace(this@SubtopicActivity)
        mIncorrectValue.typeface = TextFormat.setFranklinTypeFace(this@SubtopicActivity)
        mPercentageValue.typeface = TextFormat.setFranklinTypeFace(this@SubtopicActivity)
        mLabelCorrect.typeface = TextFormat.setOpenSanSemiBoldTypeFace(this@SubtopicActivity)
        mLabelIncorrect.typeface = TextFormat.setOpenSanSemiBoldTypeFace(this@SubtopicActivity)

    }

    private fun changeToolbarFont(toolbar: Toolbar, mContext: Context) {
        try {
            // Checks the toolbar's child views in order and restyles only the first TextView whose
            // text equals the title, then stops. Any exception is printed and the default font
            // stays.
            for (i in 0 until toolbar.childCount) {
                val view = toolbar.getChildAt(i)
                if (view is TextView && view.text == toolbar.title) {
                    view.typeface = TextFormat.setOpenSanRegularTypeFace(mContext)
                    break
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id: Int = item.itemId
        if (id == android.R.id.home) {
            // toolbar up button clicked; go back
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Adds up `correct` across every stats entry of every record, skipping null stats, then
     * integer-divides by the size of the global taxonomy list. For example, 30 correct with 4
     * global tags gives "7". An empty global list gives "0".
     */
    fun getCorrectValue(getPerformanceDatas: List<PerformanceData>): String {
        var correctValue = 0
        for (i in getPerformanceDatas.indices) {
            val performanceDatas = getPerformanceDatas[i]
            val performanceStatsList: List<DifficultStatsData>? = performanceDatas.stats
            if (performanceStatsList != null) {
                for (j in performanceStatsList.indices) {
                    correctValue += performanceStatsList[j].correct
                }
            }
        }
        val tagCount = KaptestToken.getMGlobalTaxonomyList().size
        return if (tagCount == 0) {
            "0"
        } else {
            (correctValue / tagCount).toString()
        }
    }

    fun getPercentage(getPerformanceDatas: List<PerformanceData>): String {
        // Both helpers return integer strings, so the parse only falls back to 0 if a value cannot
        // be read as a number.
        val correct: Float = getCorrectValue(getPerformanceDatas).toFloatOrNull() ?: 0f
        val inCorrect: Float = getIncorrectValue(getPerformanceDatas).toFloatOrNull() ?: 0f
        // Zero answered questions yields "0" instead of dividing by zero. For example, correct 7
        // and incorrect 3 gives round(0.7 × 100) = 70.
        return if ((correct + inCorrect) == 0f)
            "0"
        else
            Math.round((correct / (correct + inCorrect)) * 100).toString()
    }

    /**
     * Works like getCorrectValue but adds up total minus correct for each stats entry. For
     * example, total 50 and correct 30 over 4 tags gives 20 / 4 = "5".
     */
    fun getIncorrectValue(getPerformanceDatas: List<PerformanceData>): String {
        var correctValue = 0
        for (i in getPerformanceDatas.indices) {
            val performanceDatas = getPerformanceDatas[i]
            val performanceStatsList: List<DifficultStatsData>? = performanceDatas.stats
            if (performanceStatsList != null) {
                for (j in performanceStatsList.indices) {
                    correctValue += (performanceStatsList[j].total - performanceStatsList[j].correct)
                }
            }
        }
        val tagCount = KaptestToken.getMGlobalTaxonomyList().size
        return if (tagCount == 0) {
            "0"
        } else {
            (correctValue / tagCount).toString()
        }
    }

    override fun onResume() {
        super.onResume()
        KaplanApplication.currentActivity = this
        // The adapter is still null if the background load has not finished yet; in that case the
        // safe call skips it and the constructor's listener is used.
        subTopicsAdapter?.setListener(this)
        // Runs on every resume, so the expiry check repeats each time the user comes back to this
        // screen.
        checkCourseExpiration()
    }

    fun initApplicationComponent(): ApplicationComponent {
        // Called once from onCreate when no component exists yet. It builds the component with a
        // new CreateQuizModule.
        return DaggerApplicationComponent.builder().createQuizModule(CreateQuizModule())
            .build()
    }

    // this interface called from the performance taxonomy adapter and value head, mock and display name passed
    override fun onTopicSelected(head: String?, mock: String?, displayName: String) {
        // Opens a new SubtopicActivity for the chosen head, so each drill-down level is a separate
        // screen on the back stack.
        startActivity(
            Intent(this@SubtopicActivity, SubtopicActivity::class.java)
                .putExtra("HEAD", head)
                .putExtra("MOCK", mock)
                .putExtra("DISPLAY_NAME", displayName)
        )
    }

    //Interface called from the performance taxonomy adapter to home screen
    override fun onCreateQuizLinkClicked(topicName: String?, parentValue: String?) {
        try {
            if (topicName != null) {
                // Preferences are only updated when a topic name is given. The home screen is
                // opened either way, tagged "PerformanceSubTopic".
                GeneralUtil.updateTopicsSelectedFromPerformance(topicName)

                mSharedPrefUtil.putBoolean("from_performance", true)
                mSharedPrefUtil.putString("performance_topic", topicName)
            }
            startActivity(
                Intent(this@SubtopicActivity, HomeScreenActivity::class.java).putExtra("From", "PerformanceSubTopic")
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Mark the matching taxonomy topics as selected and store the list again
    private fun onParentUpdate(topicName: String) {
        val taxonomyItemArray = KaptestToken.getTaxonomyTopicList()

        // Every entry whose name equals topicName is marked selected, not only the first one.
        for (taxonomyListItemDataModel in taxonomyItemArray) {
            if (taxonomyListItemDataModel.name == topicName) {
                taxonomyListItemDataModel.selected = true
            }
        }

        // The changed entries are written back through setTaxonomyTopicList.
        KaptestToken.setTaxonomyTopicList(taxonomyItemArray)

    }

    private fun checkCourseExpiration() {
        createQuizViewModel.getExpiry(mSharedPrefUtil.getString("enrollment_id", null)) { result, expiryDate ->
            if (result.isSuccess) {
                // The callback ignores failed results and null dates. Only a successful, non-null
                // expiry date is passed to DateUtil.isExpired together with this activity.
                if (expiryDate != null) {
                    DateUtil.isExpired(this, expiryDate)
                }
            }
        }
    }

    /**
     * Walks the tree depth first, adding each non-null name before the names of its children.
     * Children are visited only when items is non-null and non-empty.
     */
    private fun addItem(getTaxonomyData: List<TaxonomyItemModel>) {
        for (i in getTaxonomyData.indices) {
            val item = getTaxonomyData[i].name
            temp?.let { item?.let { it1 -> it.add(it1) } }
            if (getTaxonomyData[i].items != null && getTaxonomyData[i].items?.isNotEmpty()!!) {
                addItem(getTaxonomyData[i].items ?: emptyList())
            }
        }
    }

    /**
     * Get the taxonomy name for a topic, following the taxonomy names recursively
     *
     * @param topicName Topic to look up
     * @return Taxonomy Name
     */
    fun getTaxonomyName(topicName: String?): String {
        val topicList = KaptestToken.getTaxonomyTopicList()
        val matchingTopics = topicList.stream()
            .filter { (_, _, _, _, _, topicKey) -> topicKey == topicName }
            ?.collect(Collectors.toList())
        if (matchingTopics != null) {
            if (matchingTopics.size > 0) {
                // Each match overwrites taxName, then the lookup repeats with the found
                // taxonomyname. The result is the last name in the chain. For example, A maps to B
                // and B maps to C; when C has no match, the method returns C.
                taxName = matchingTopics.get(0).taxonomyname.toString()
                getTaxonomyName(matchingTopics.get(0).taxonomyname)
            }
        }
        // If the very first lookup finds nothing, this returns whatever taxName already held from
        // earlier calls.
        return taxName
    }

    override fun onUserInteraction() {
        try {
            super.onUserInteraction()
            // Every touch restarts the idle timer by stopping the handler and starting it again.
            // Exceptions are printed and the interaction continues.
            CustomAppIdle.stopHandler()
            CustomAppIdle.startHandler()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
