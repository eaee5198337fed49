/*
 * Shows the cached list of in-progress question-bank quizzes and lets the user resume one. Tapping
 * an item fetches that quiz from the server and saves its sequence id, first section id and JSON
 * in shared preferences. An unfinished quiz is passed to the subclass's openTestActivity; a
 * completed one gets a submitted dialog that leads to ReviewActivity. A tap also sets needAPICall,
 * so on return onResume reloads the list, unless QuizEnded is set, in which case the screen
 * closes. Injection must run before the view model lookup, and initUI must create mSharedPrefUtil
 * before onResume reads it.
 */
package kaplan.usurp.medical.views.activities

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import java.util.stream.Collectors
import javax.inject.Inject
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.MultipleQuizScreenAdapter
import kaplan.usurp.medical.databinding.MultipleQuizInProgressLayoutBinding
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.ProgressItems
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.NetworkUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog.hideLoader
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog.showLoader
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel

abstract class MultipleQuizInProgressActivityBase : AppCompatActivity() {

    private lateinit var binding: MultipleQuizInProgressLayoutBinding
    private lateinit var createQuizViewModel : CreateQuizViewModel
    /**
     * The submitted dialog currently built, kept so its OK button can dismiss it.
     */
    private var alert: AlertDialog? = null
    /**
     * True while the submitted dialog is up; saved in onSaveInstanceState so onCreate shows the
     * dialog again after the activity is recreated.
     */
    private var iSubmittedDialogShowing: Boolean = false
    /**
     * Set by a list tap and cleared by a successful refresh; onResume uses it to choose between
     * reloading the list and just hiding the loader.
     */
    private var  needAPICall : Boolean = false

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel
    /**
     * Built in onCreate only while null, so a component assigned before onCreate is the one used
     * for injection.
     */
    var applicationComponent: ApplicationComponent? = null
    /**
     * For shared preferences
     */
    lateinit var mSharedPrefUtil: SharedPreferencesUtil


    /**
     * The order matters: injection fills viewModelFactory before the view model lookup, and initUI
     * creates mSharedPrefUtil before the restored dialog can use it; any exception is printed and
     * the later steps are skipped.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        try {
            super.onCreate(savedInstanceState)
            binding = MultipleQuizInProgressLayoutBinding.inflate(layoutInflater)
            setContentView(binding.root)
            if(applicationComponent == null) applicationComponent = initApplicationComponent()
            applicationComponent?.inject(this)

            createQuizViewModel = ViewModelProviders.of(this, viewModelFactory).get(CreateQuizViewModel::class.java)

            GeneralUtil.setStatusBarColorWithColor(this, R.color.filterSelected)

            initUI()
            getToolbar()

            if (savedInstanceState != null) {
                iSubmittedDialogShowing =
                    savedInstanceState.getBoolean("iSubmittedDialogShowing")
                if (iSubmittedDialogShowing) showQuizSubmittedDialog()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The up arrow shown here is handled in onOptionsItemSelected, where it acts like the back
     * button.
     */
    private fun  getToolbar() {
        try {
            setSupportActionBar(binding.toolbar)
            supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_back_home)
            supportActionBar?.setDisplayShowTitleEnabled(false)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The OK button clears the showing flag and sets config_change_in_createquiz and QuizEnded to
     * true. It then opens ReviewActivity with the stored sequence id and testUi set to true. When
     * the user comes back, QuizEnded makes onResume finish this screen.
     */
    private fun showQuizSubmittedDialog() {
        try {
            iSubmittedDialogShowing = true
            var builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setMessage(getString(R.string.dialog_quizsubmitted_message))
                .setPositiveButton(getString(R.string.ok)) { _, _ ->
                    alert?.dismiss()
                    iSubmittedDialogShowing = false
                    Log.i("Sequence_Id",
                        mSharedPrefUtil.getString("current_sequence_id", ""))

                    var bundle = Bundle()
                    bundle.putString("id", mSharedPrefUtil.getString("current_sequence_id", ""))
                    bundle.putBoolean("testUi",true)
                    mSharedPrefUtil.putBoolean("config_change_in_createquiz", true)
                    mSharedPrefUtil.putBoolean("QuizEnded", true)
                    startActivity(Intent(this, ReviewActivity::class.java).putExtras(bundle))

                }
            alert = builder.create()
            alert?.setTitle(getString(R.string.dialog_quizsubmitted_title))
            alert?.show()
            // With cancel turned off, the dialog closes only through OK.
            alert?.setCancelable(false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        savedInstanceState.putBoolean("iSubmittedDialogShowing", iSubmittedDialogShowing)
    }

    /**
     * Reads the list cached in KaptestToken. When that list is null, no adapter is made and the
     * list is left empty. This is called again after a refresh so the adapter is rebuilt from the
     * new cache.
     */
    private fun initUI() {
        mSharedPrefUtil = SharedPreferencesUtil(this)
        val mutipleQuizInProgressRecyclearview = binding.multiQuizInProgressRecyclerView
        var adapter: MultipleQuizScreenAdapter? = null

        try {
            mutipleQuizInProgressRecyclearview.layoutManager = LinearLayoutManager(this)
            mutipleQuizInProgressRecyclearview.layoutManager = mutipleQuizInProgressRecyclearview.layoutManager
            mutipleQuizInProgressRecyclearview.setHasFixedSize(true)

            val enrollmentId = mSharedPrefUtil.getString("enrollment_id", null)
            val progressList = KaptestToken.getQuizInProgressList()

            // A tap sets needAPICall so the list is reloaded when the user returns, and it resumes
            // only items that have an id.
            if(progressList != null) adapter = MultipleQuizScreenAdapter(this,
            progressList, enrollmentId, itemClick = { quizId ->
                needAPICall = true
                quizId.id?.let {
                    resumeProgress(it)
                }
                quizId.quizName?.let { Log.i("MultiQuiz", it) }
            })
            mutipleQuizInProgressRecyclearview.adapter = adapter
            mutipleQuizInProgressRecyclearview.adapter?.notifyDataSetChanged()

        } catch (e:Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Receives the fetched quiz when it is not yet complete.
     */
    abstract fun openTestActivity(sequenceModel : CreateQuizResponse)

    protected fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder()
            .createQuizModule(CreateQuizModule())
            .build()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId){
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * The loader is shown first, and then exactly one branch runs: finish when QuizEnded is set,
     * reload when needAPICall is set, or otherwise hide the loader.
     */
    override fun onResume() {
        super.onResume()
        KaplanApplication.setCurrentActivity(this)
        showLoader(this)

        try{
            if(mSharedPrefUtil.getBoolean("QuizEnded", false)) finish()
            else if(needAPICall) checkForInProgress()
            else hideLoader()
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * The loader stays up until the callback, and every branch of the callback hides it.
     */
    private fun resumeProgress(sequenceId : String)
    {
        showLoader(this)

        // On failure the loader is hidden and nothing else is done.
        createQuizViewModel.getExistingQuizInstance(sequenceId) {
            serviceResponse, progressModel ->

            if (serviceResponse.isSuccess) {
                try {
                    Log.i("CreateQuizInstanceCreated", progressModel.toString())

                    mSharedPrefUtil.putString(
                        "current_sequence_id",
                        progressModel?.id
                    )
                    // Stores the first section's id, or null when the model or its sections list
                    // is null.
                    mSharedPrefUtil.putString(
                        "current_section_id",
                        progressModel?.sections?.get(0)?.id
                    )
                    mSharedPrefUtil.putString("current_sequence_model",
                        Gson().toJson(progressModel).toString())

                    OfflineDataSet.reset()

                    // A complete quiz opens the submitted dialog and an unfinished one goes to the
                    // subclass; a null model only hides the loader.
                    if(progressModel != null)
                        if(progressModel.is_complete) {
                            showQuizSubmittedDialog()
                        }
                        else
                            openTestActivity(progressModel)

                    hideLoader()
                } catch (e: Exception) {
                    hideLoader()
                    e.printStackTrace()
                }

            }
            else
                hideLoader()
        }
    }

    private fun checkForInProgress() {
        try {
            // When offline no request is made and the loader shown in onResume is hidden.
            if (NetworkUtil.isConnected(KaplanApplication.applicationContext()))
            {
                    // A successful response with a list goes to onInProgressQuizSuccess, which
                    // hides the loader itself; any other response hides it here.
                    createQuizViewModel.getQuizProgress{
                            serviceResponse,
                            progressList ->

                        try {
                            if (serviceResponse.isSuccess && progressList != null) {
                                onInProgressQuizSuccess(progressList)

                                Log.i("IsQuizProgress", progressList.size.toString())
                            }
                            else
                                hideLoader()
                        }
                        catch (e : Exception)  {
                            hideLoader()
                            e.printStackTrace()
                        }
                        }
                    }
            else
                hideLoader()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Keeps only items whose recipeType contains "qbank", and drops any item with a null
     * recipeType. For example, types qbank_x, practice and null leave one item. The result is
     * cached in KaptestToken and needAPICall is cleared. The list is rebuilt only when at least
     * one item is kept; otherwise the adapter already shown stays in place.
     */
    private fun onInProgressQuizSuccess(progressList: List<ProgressItems>?)
    {
        try {
            val qBankList = progressList?.stream()?.filter { quiz -> quiz.recipeType?.contains("qbank") ?: false }?.collect(
                Collectors.toList())
            KaptestToken.setQuizInProgressList(qBankList)
            needAPICall = false
            if(qBankList!!.count() > 0)
            {
                hideLoader()
                initUI()
            }
            else
                hideLoader()
        }
        catch (e: Exception) {
            hideLoader()
            e.printStackTrace()
        }
    }

    /**
     * Hides the loader so it does not outlast the screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        hideLoader()
    }

    /**
     * Each touch restarts CustomAppIdle's handler by stopping it and then starting it again.
     */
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
