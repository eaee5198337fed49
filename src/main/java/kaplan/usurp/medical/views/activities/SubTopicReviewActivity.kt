/*
 * Shows the organ-system taxonomy entries that sit under the parent node passed in the "HEAD"
 * extra, with the "DISPLAY_NAME" extra as the toolbar title. onCreate injects dependencies, then
 * sets up the toolbar, then builds the list. This order matters because initComponent creates the
 * shared-preferences helper that setAdapter reads. Choosing a topic opens another instance of this
 * same activity for the child node, so one screen is stacked per taxonomy level. On resume it
 * checks course expiry, each user interaction stops and restarts the CustomAppIdle handler, and
 * going back stores a flag telling the previous screen whether to refresh its taxonomy tabs.
 */
package kaplan.usurp.medical.views.activities

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.OrganSystemAdapter
import kaplan.usurp.medical.adapters.OrganSystemAdapterBase
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.model.PerformanceData
import kaplan.usurp.medical.model.QuizQuestionSet.PerformanceTaxonomyList
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

class SubTopicReviewActivity : AppCompatActivity(), OrganSystemAdapterBase.OrganSystemListener {

    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel


    var recyclerView: RecyclerView? = null


    private var organSystemAdapter: OrganSystemAdapter? = null

    private lateinit var mSharedPrefUtil: SharedPreferencesUtil

    /**
     * Set when a configuration change reaches this activity and never reset, so it stays true for
     * the rest of this instance.
     */
    private var orientationChanged: Boolean = false


    /**
     * Only its null check matters in setAdapter; it starts as an empty list, so the adapter is
     * built unless this is set to null.
     */
    var mDataSet: List<PerformanceData>? = ArrayList()


    var applicationComponent: ApplicationComponent? = null

    /**
     * Read from the "taxonomy_display_depth" preference, defaulting to 0, and handed to the
     * adapter.
     */
    private var taxonomyDisplayDepth: Int = 0
    private lateinit var organSystemList: List<PerformanceTaxonomyList>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sub_topic_review)
        initComponent()
        setToolBar()
        setAdapter()
    }


    private fun setAdapter() {
        try {
            recyclerView = findViewById(R.id.recycler_listview)
            // If this lookup throws, the catch swallows the exception, leaving organSystemList
            // uninitialized and no adapter attached.
            organSystemList = TaxonomyTagsHelper.getPerformanceOrganSystemListBySubStrand(KaptestToken.getSequenceData(),intent.getStringExtra("HEAD"))
            recyclerView?.layoutManager = LinearLayoutManager(this)
            recyclerView?.isNestedScrollingEnabled = false

            taxonomyDisplayDepth = mSharedPrefUtil.getInt("taxonomy_display_depth", 0)
            if (mDataSet != null) {
                organSystemAdapter = OrganSystemAdapter(organSystemList, this, taxonomyDisplayDepth)
                recyclerView?.adapter = organSystemAdapter
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initComponent() {

        try {
            // Created first because setAdapter, onBackPressed and checkCourseExpiration all read
            // it; if it fails, those later reads throw inside their own try blocks.
            mSharedPrefUtil = SharedPreferencesUtil(this)

            // The component is built at most once per activity instance, with a fresh
            // CreateQuizModule.
            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            if (applicationComponent != null) {
                applicationComponent!!.inject(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }



    private fun setToolBar() {
        try {
            val toolbar = findViewById<Toolbar>(R.id.toolbar)

            setSupportActionBar(toolbar)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_home)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = TextFormat.formatStringToUppercase(intent.getStringExtra("DISPLAY_NAME"))

            // Must run after the title is set, because changeToolbarFont finds the title view by
            // matching its text against toolbar.title.
            changeToolbarFont(toolbar!!, this)


        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    private fun changeToolbarFont(toolbar: Toolbar, context: Context) {
        // The try sits inside the loop so a failing child does not end the search; the loop stops
        // at the first TextView whose text equals the title.
        for (i in 0 until toolbar.childCount) {
            try {
                val view = toolbar.getChildAt(i)
                if (view is TextView && view.text == toolbar.title) {
                    view.typeface = TextFormat.setOpenSanRegularTypeFace(context)
                    break
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val id = item.itemId

        // The up arrow goes through onBackPressed, so the refresh flag is written whether the user
        // taps up or presses back.
        if (id == android.R.id.home) {
            onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        try {
            super.onBackPressed()
            // Taxonomy tabs are refreshed only when no configuration change happened here
            mSharedPrefUtil.putBoolean("refreshing_taxonomy_tabs_review", !orientationChanged)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // This only records the change; the list is not rebuilt.
        orientationChanged = true
    }

    override fun onResume() {
        try {
            super.onResume()
            KaplanApplication.setCurrentActivity(this)
            checkCourseExpiration()
            // The listener is re-registered on every resume and skipped when setAdapter failed and
            // left the adapter null.
            if (organSystemAdapter != null) {
                organSystemAdapter!!.setListener(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun initApplicationComponent(): ApplicationComponent {

        val appComponent = DaggerApplicationComponent.builder().createQuizModule(CreateQuizModule()).build()
        return appComponent

    }

    override fun onTopicSelected(head: String?, displayName: String) {
        try {
            // Opens a new level of this same screen; a null head is passed through unchanged as
            // the extra.
            startActivity(Intent(this, SubTopicReviewActivity::class.java).putExtra("HEAD", head).putExtra("DISPLAY_NAME", displayName))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun checkCourseExpiration() {
        try {
            // The enrollment id is null when none is stored; DateUtil.isExpired is consulted only
            // on a successful response with a non-null expiry.
            createQuizViewModel.getExpiry(mSharedPrefUtil.getString("enrollment_id", null)) { serviceResponse: ServiceResponse, expiry: String? ->
                if (serviceResponse.isSuccess()) {
                    expiry?.let { DateUtil.isExpired(this, it) }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onUserInteraction() {
        try {
            super.onUserInteraction()
            CustomAppIdle.stopHandler()
            CustomAppIdle.startHandler()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
