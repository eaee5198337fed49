/*
 * Shows a list of taxonomy topics in a RecyclerView for choosing which to include, and leaves the
 * title and status-bar colors to subclasses. onCreate builds and injects the Dagger component,
 * reads the tag and two JSON-encoded filter lists from the intent, and seeds or restores the
 * shared selection state held in KaptestToken. init then builds a TaxonomyItemListAdapter. The
 * adapter calls back through OnAdapterChanges to update the label, the toolbar title and the
 * select-all/clear-all toggle, and back navigation asks it whether the screen may close. A loader
 * dialog is shown at start and hidden when init completes or when the activity is destroyed.
 */
package kaplan.usurp.medical.views.activities

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.TaxonomyItemListAdapter
import kaplan.usurp.medical.adapters.TaxonomyItemListAdapterBase
import kaplan.usurp.medical.databinding.ActivityTaxonomyListBinding
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.model.TaxonomyTopicSet
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.DateUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TagStatUtil
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

abstract class TaxonomyListActivityBase : AppCompatActivity(),
    TaxonomyItemListAdapterBase.OnAdapterChanges {

    /**
     * Stays null when either filter list is absent from the intent, in which case back navigation
     * simply finishes.
     */
    private var mAdapter: TaxonomyItemListAdapter? = null
    private lateinit var mSharedUtil: SharedPreferencesUtil
    private var mBuilder: AlertDialog.Builder? = null
    /**
     * Kept as a field so the OK button's listener can dismiss the dialog it belongs to.
     */
    private var alert: AlertDialog? = null
    private var questionType: List<String>? = null
    private var difficultyType: List<String>? = null
    var applicationComponent: ApplicationComponent? = null

    /**
     * Injected in onCreate and used by checkCourseExpiration from onResume, so injection has to
     * happen before the first resume.
     */
    @Inject
    lateinit var createQuizViewModel: CreateQuizViewModel

    lateinit var binding: ActivityTaxonomyListBinding
    lateinit var mTitle: TextView
    lateinit var toolbar: Toolbar

    /**
     * Read from preferences in onCreate and handed to the adapter; it is 0 when never stored.
     */
    private var taxonomyDisplayDepth = 0
    private var mTag: String = ""
    private var mTaxonomyTitle: String? = null

    abstract fun setTitle()
    abstract fun setSystemAppearanceColor()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTaxonomyListBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)
        setSystemAppearanceColor()
        try {
            // The component is built only when not already set, so a component assigned earlier is
            // reused.
            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            // Shown before the slow setup. init hides it on success; otherwise it stays until
            // onDestroy.
            CustomLoaderDialog.showLoader(this)
            applicationComponent?.inject(this)
            mSharedUtil = SharedPreferencesUtil(this)
            taxonomyDisplayDepth = mSharedUtil.getInt("taxonomy_display_depth", 0)

            intent?.let {
                mTag = it.getStringExtra("TAG").toString()
                // Both lists arrive as JSON arrays of strings. Gson returns null for an absent
                // extra, and a null list later skips adapter creation.
                questionType = Gson().fromJson(it.getStringExtra("Q_TYPE"), QuestionTypeListToken().type)
                difficultyType = Gson().fromJson(it.getStringExtra("D_TYPE"), DifficultyTypeListToken().type)
            }

            // A fresh launch resets the shared selection path to just this tag and takes the
            // header title from the intent. A recreated activity, for example after rotation,
            // keeps the stored path and reuses the stored title, which onSelectionChangedTitle may
            // have changed.
            if (savedInstanceState == null) {
                val tag: MutableList<String> = mutableListOf()
                tag.add(mTag)
                KaptestToken.setTopicListSelected(tag)
                mTaxonomyTitle = intent.getStringExtra("TAXONOMY")
                KaptestToken.taxonomySelectedHeaderTitle = mTaxonomyTitle.toString()
            } else {
                mTaxonomyTitle = KaptestToken.taxonomySelectedHeaderTitle
            }
            init()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent
            .builder()
            .createQuizModule(CreateQuizModule())
            .build()
    }

    /**
     * Styles the header, loads the distinct topics under the last entry of the selection path,
     * builds the adapter and wires the select-all/clear-all toggle.
     */
    private fun init() {
        try {
            binding.selectedSystemLabel.typeface = TextFormat.setOpenSanRegularTypeFace(this)
            this.binding.tvListSelector.typeface = TextFormat.setOpenSanSemiBoldTypeFace(this)
            this.binding.toolbar.title = KaptestToken.taxonomySelectedHeaderTitle
            val layoutManager = LinearLayoutManager(this)
            binding.rvOrganSystems.layoutManager = layoutManager
            binding.rvOrganSystems.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
            binding.rvOrganSystems.removeAllViews()
            // The last element of the selected-topic list is the current level; on a fresh launch
            // it is the tag from the intent.
            val primaryList = TagStatUtil.getTopicListSQL(KaptestToken.getTopicListSelected()[KaptestToken.getTopicListSelected().size - 1]).distinct()

            // The adapter is created only if both filter lists were decoded.
            questionType?.let { types ->

                difficultyType?.let {
                    setAdapter(primaryList.toMutableList(),
                        types,
                        it
                    )
                }
            }
            binding.toolbar.setNavigationOnClickListener { onBackPressed() }
            // Sets the toggle's initial wording from how many of the loaded topics are active.
            setSelection(primaryList)
            binding.tvListSelector.setOnClickListener {
                mSharedUtil.putBoolean("createQuizOrientationChanged", false)
                // The toggle's current text decides the direction. If it shows clear-all,
                // everything is selected, so a tap clears; otherwise a tap selects all and the
                // text flips to clear-all.
                if (binding.tvListSelector.text.toString() == getString(R.string.text_clearall)) {
                    binding.tvListSelector.text = TextFormat.underlineText(getString(R.string.text_selectall))
                    binding.selectedSystemLabel.text = String.format(
                        getString(R.string.select_taxonomy)
                    )
                    clearAll()
                } else {
                    binding.tvListSelector.text = TextFormat.underlineText(getString(R.string.text_clearall))
                    binding.selectedSystemLabel.text = String.format(
                        getString(R.string.select_all_taxonomy)
                    )
                    selectAll()
                }
            }
            CustomLoaderDialog.hideLoader()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the adapter-supplied flag under the same key that the toggle resets to false.
     */
    override fun updatePreference(data: Boolean) {
        try {
            mSharedUtil.putBoolean("createQuizOrientationChanged", data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setAdapter(
        organSystemsList: MutableList<TaxonomyTopicSet>,
        questionType: List<String>,
        difficultyType: List<String>
    ) {
        try {
            // The adapter is bound to the current level, which is the last entry in the shared
            // selection path.
            mAdapter = TaxonomyItemListAdapter(
                this,
                this,
                KaptestToken.getTopicListSelected()[KaptestToken.getTopicListSelected().size - 1],
                organSystemsList,
                questionType,
                difficultyType,
                mTaxonomyTitle,
                taxonomyDisplayDepth
            )
            binding.rvOrganSystems.adapter = mAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSelectionChanged(s: String) {
        try {
            binding.selectedSystemLabel.text = s
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSelectedList(list: MutableList<TaxonomyTopicSet>) {
        try {
            setSelection(list)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A null title blanks the toolbar but leaves the stored header title unchanged, so a recreated
     * screen keeps the last non-null title.
     */
    override fun onSelectionChangedTitle(s: String?) {
        try {
            binding.toolbar.title = s
            if (s != null) {
                KaptestToken.taxonomySelectedHeaderTitle = s
                setTitle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only removes the RecyclerView's child views; the adapter and its data stay.
     */
    override fun onClearAdapter() {
        try {
            binding.rvOrganSystems.removeAllViews()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun clearAll() {
        try {
            mAdapter?.clearAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun selectAll() {
        try {
            mAdapter?.selectAll()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts topics with active == 1, and the toggle offers clear-all only when all are active.
     * For example, 3 topics with 2 active give 2 != 3, so the toggle shows select-all. An empty
     * list gives 0 == 0 and shows clear-all.
     */
    private fun setSelection(source: List<TaxonomyTopicSet>) {
        try {
            var selectionCount = 0
            for (item in source) {
                if (item.taxonomy.active == 1) {
                    selectionCount++
                }
            }
            if (selectionCount == source.size) {
                binding.tvListSelector.text = TextFormat.underlineText(getString(R.string.text_clearall))
            } else {
                binding.tvListSelector.text = TextFormat.underlineText(getString(R.string.text_selectall))
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The taxonomy_dialog preference is true while the dialog is open, and its OK button resets it
     * to false.
     */
    private fun showNoSelectionDialog() {
        try {
            mSharedUtil.putBoolean(
                "taxonomy_dialog",
                true
            )
            mBuilder = AlertDialog.Builder(this)
                .setMessage(
                    getString(R.string.no_selection_error)
                )
            mBuilder!!.setPositiveButton("OK") { dialog, which ->
                mSharedUtil.putBoolean(
                    "taxonomy_dialog",
                    false
                )
                if (alert != null) {
                    alert!!.dismiss()
                }
            }
            alert = mBuilder!!.create()
            alert!!.setTitle("")
            alert!!.show()
            // With cancel disabled, only OK closes the dialog, so the preference reset always runs
            // when it closes.
            alert!!.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Each resume registers this as the current activity again and checks the course expiry
        // again.
        KaplanApplication.setCurrentActivity(this)
        checkCourseExpiration()
    }

    /**
     * Back does nothing while the adapter reports pending sub-topics; with no adapter the screen
     * finishes. super.onBackPressed runs only if checking throws.
     */
    override fun onBackPressed() {
        try {
            if (mAdapter == null) {
                finish()
            } else if (!mAdapter!!.checkSubTopicsList()) {
                // Reached only when checkSubTopicsList returns false. A true isValidSelection then
                // shows the no-selection dialog instead of closing.
                if (mAdapter?.isValidSelection() == true) {
                    showNoSelectionDialog()
                } else {
                    finish()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            super.onBackPressed()
        }
    }

    private fun checkCourseExpiration() {
        try {
            // The enrollment id is read with a null default. The callback passes the date to
            // DateUtil.isExpired only on a successful response that carries a date.
            createQuizViewModel.getExpiry(
                mSharedUtil.getString(
                    "enrollment_id",
                    null
                )
            ) { serviceResponse, expiryDate ->
                if (serviceResponse.isSuccess && expiryDate != null) DateUtil.isExpired(this, expiryDate)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loader in case init did not reach its own hide call.
        CustomLoaderDialog.hideLoader()
    }

    override fun onUserInteraction() {
        try {
            super.onUserInteraction()
            // Stopping and then starting restarts the idle handler on each user interaction.
            CustomAppIdle.stopHandler()
            CustomAppIdle.startHandler()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
