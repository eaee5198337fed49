/*
 * Shows a quiz's questions in a list and, when a question's review is tapped, fetches the quiz's
 * existing instance and passes it to a subclass to open a screen. onCreateView reads the quiz JSON
 * from the arguments and builds the adapter from the questions. It then injects the view models
 * through a Dagger component. The adapter calls back into onReviewClicked, which saves the
 * response in shared preferences before calling openActivityBasedOnBuild. Because injection
 * happens at the end of onCreateView, createQuizViewModel is only set once the view exists.
 */
package kaplan.usurp.medical.fragments

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.QuestionsAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.CreateQuizModule
import kaplan.usurp.medical.model.QuizQuestionSet.ItemInfo
import kaplan.usurp.medical.model.QuizQuestionSet.QuizQuestionSetModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.services.base.ServiceResponse
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TaxonomyTagsHelper
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import kaplan.usurp.medical.views.leftnavmenus.quiz_history.QuizHistoryViewModel
import javax.inject.Inject

abstract class QuestionsFragmentBase : Fragment(), QuestionsAdapter.QuestionsAdapterListener {

    lateinit var recyclerView: RecyclerView
    /**
     * Stays null when the fragment has no arguments, and then the !! when the adapter is built
     * throws.
     */
    private var mQuestionList: List<ItemInfo>? = null
    var mActivity: Activity? = null

    lateinit var mAdapter: QuestionsAdapter
    private lateinit var mQuizData: QuizQuestionSetModel
    /**
     * Empty when the "filter_type" argument is missing; passed unchanged to
     * openActivityBasedOnBuild.
     */
    private var filterType = ""
    private lateinit var mAlert: AlertDialog
    var applicationComponent: ApplicationComponent? = null

    @Inject
    @JvmField
    var createQuizViewModel: CreateQuizViewModel? = null
    private lateinit var mSharedUtil: SharedPreferencesUtil
    private var mProgressView: LinearLayout? = null

    @Inject
    @JvmField
    var quizHistoryViewModel: QuizHistoryViewModel? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set only for an Activity context; otherwise it stays null.
        if (context is Activity) {
            mActivity = context
        }
    }

    companion object {
        /**
         * Argument key under which the quiz is passed as a JSON string.
         */
        var AUG_TAG = "QUIZDATA"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        retainInstance = true
        val view = inflater.inflate(R.layout.recyclerlist, container, false)
        recyclerView = view.findViewById(R.id.recycler_listview)
        mSharedUtil = SharedPreferencesUtil(requireActivity())
        mProgressView = view.findViewById(R.id.progressLoading)
        // Quiz data and the question list are only parsed when arguments exist; mQuizData is
        // needed later by onReviewClicked.
        arguments?.let {
            mQuizData = Gson().fromJson(
                requireArguments().getString(AUG_TAG),
                QuizQuestionSetModel::class.java
            )
            mQuestionList = TaxonomyTagsHelper.getQuestionList(mQuizData)
            filterType = it.getString("filter_type", "")
        }

        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        // Questions with a null or empty itemStem are dropped, so the adapter sees a shorter list;
        // with stems [a, "", b] it shows only [a, b].
        mAdapter = QuestionsAdapter(mQuestionList!!.filter { !it.itemStem.isNullOrEmpty() }, requireActivity(), this)
        recyclerView.adapter = mAdapter

        // The component is built only once per fragment instance and then reused for later inject
        // calls.
        if (applicationComponent == null) {
            applicationComponent = initApplicationComponent()
        }
        // Fills the @Inject view model fields that onReviewClicked relies on.
        applicationComponent?.inject(this)
        return view
    }

    /** Get an instance of the [ApplicationComponent]. */
    protected fun initApplicationComponent(): ApplicationComponent {
        val applicationComponent = DaggerApplicationComponent.builder()
            .createQuizModule(CreateQuizModule()).build()
        return applicationComponent
    }

    override fun onReviewClicked(pos: Int) {
        CustomLoaderDialog.showLoader(requireContext())
        val itemId: String = mQuizData.item_id!!
        mSharedUtil.putBoolean("refreshing_taxonomy_tabs_review", false)
        createQuizViewModel!!.getExistingQuizInstance(
            itemId
        ) { serviceResponse: ServiceResponse, response: CreateQuizResponse? ->
            if (serviceResponse.isSuccess) {
                Log.i("QuizInstanceResponse", response.toString())
                // Stores the tapped position in the response, so the saved model and the opened
                // screen start at that question.
                response!!.currentIndex = pos
                mSharedUtil.putString("current_sequence_id", response.id)
                // Uses the first section, so a response with no sections throws here.
                mSharedUtil.putString(
                    "current_section_id",
                    response.sections[0].id
                )
                mSharedUtil.putString("current_sequence_model", Gson().toJson(response))
                // Offline data is reset before the new quiz screen opens.
                OfflineDataSet.reset()
                openActivityBasedOnBuild(response, filterType, pos)
                CustomLoaderDialog.hideLoader()
            } else if (serviceResponse.isNetworkError) {
                // The callback can arrive after the fragment is detached, and building the dialog
                // calls getString, which needs an attached fragment.
                if (isAdded) showAlertDialog()
                CustomLoaderDialog.hideLoader()
            } else {
                // Other failures only hide the loader and show no message.
                CustomLoaderDialog.hideLoader()
            }
        }
    }

    /**
     * Subclasses choose which screen to open for the response, filter type and tapped position.
     */
    abstract fun openActivityBasedOnBuild(response: CreateQuizResponse, filterType: String, pos: Int)

    private fun showAlertDialog() {
        // A single OK button dismisses the dialog; mAlert is replaced on each call.
        mAlert = AlertDialog.Builder(activity)
            .setTitle(getString(R.string.no_internet_title_message))
            .setMessage(getString(R.string.no_internet_message))
            .setPositiveButton(
                android.R.string.ok
            ) { arg0: DialogInterface, arg1: Int -> arg0.dismiss() }.create()
        mAlert.show()
    }

}
