package kaplan.usurp.medical.views.activities

import android.app.AlertDialog
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import java.util.ArrayList
import javax.inject.Inject
import kaplan.usurp.medical.adapters.QuestionNavigatorRecyclerAdapter
import kaplan.usurp.medical.assignment.viewmodel.AssignmentReadingViewModel
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.interfaces.QuestionNavigatorInterface
import kaplan.usurp.medical.model.CreateRequestModel
import kaplan.usurp.medical.model.QuestionSpinnerItem
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.SequenceRecipeModel
import kaplan.usurp.medical.utils.ConnectivityReceiver
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.SingleViewPager
import kaplan.usurp.medical.viewmodels.EnrollmentViewModel
import kaplan.usurp.medical.views.testui.TestUIQuestionFragmentBase

/**
 * Abstract base that holds shared state for test screens. It declares the click,
 * fragment-interaction, connectivity and text-to-speech init listeners, but their bodies must come
 * from subclasses.
 */
abstract class LPTestActivityBase : AppCompatActivity(),
    View.OnClickListener,
    TestUIQuestionFragmentBase.OnFragmentInteractionListener,
    ConnectivityReceiver.ConnectivityReceiverListener,
    TextToSpeech.OnInitListener{

    var receiver : ConnectivityReceiver? = null

    var createRequestModel: CreateRequestModel? = null

    var isFlagChecked: Boolean = false

    /**
     * The dependency injector fills the injected fields. Reading any of them before injection
     * throws UninitializedPropertyAccessException, so injection must run before their first use.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var assignmentReadingViewModel: AssignmentReadingViewModel

    @Inject
    lateinit var enrollmentViewModel: EnrollmentViewModel

    var applicationComponent: ApplicationComponent? = null

    var questionNavigatorInterface: QuestionNavigatorInterface? = null

    var sequenceRecipe: SequenceRecipeModel? = null

    var mQuestionViewPager: SingleViewPager? = null

    var isGettingEnded: Boolean = false

    /**
     * This stays null until content is assigned, so callers must handle null rather than assume an
     * empty list.
     */
    var mContentItems: ArrayList<ContentItemsModel>? = null
    /**
     * Position fields start at 0, the first item, until they are set.
     */
    var previousPosition: Int = 0

    var mCurrentQuestionItemPosition: Int = 0
    var mCurrentPosition: Int = 0

    var isTablet: Boolean = false
    var isTwoPane: Boolean = false

    var isNewActivity: Boolean = false

    var fromAssignment: Boolean = false

    var spinAdapter: QuestionNavigatorRecyclerAdapter? = null
    var spinnerItemlist: ArrayList<QuestionSpinnerItem>? = null
    /**
     * Each lateinit view or helper below has no default. It must be assigned before its first
     * read, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var mSharedUtil: SharedPreferencesUtil
    lateinit var spinner_nav : RecyclerView
    lateinit var mBottomDGbar : LinearLayout

    /**
     * This flag starts true, unlike the other boolean flags here, which start false.
     */
    var questionNavigationHeader: Boolean = true

    lateinit var mZoomLevelLayout : LinearLayout

    lateinit var mParentView : LinearLayout

    lateinit var mSequenceResponse : CreateQuizResponse

    lateinit var mBuilder : AlertDialog.Builder

    lateinit var rlLabValues : RelativeLayout

    lateinit var rlCalculator : RelativeLayout

    lateinit var mTextZoomLayout : LinearLayout

    lateinit var rlTextZoom : RelativeLayout

    lateinit var rlTextZoom_tablet : RelativeLayout

    lateinit var rlReverseColor : RelativeLayout

    lateinit var rlReverseColor_tablet : RelativeLayout

    lateinit var rlPeriodicTable : RelativeLayout

    lateinit var rlNotes : RelativeLayout

    lateinit var qEndQuiz : LinearLayout

    lateinit var qLockQuiz : LinearLayout

    lateinit var alert : AlertDialog

    lateinit var topBar : RelativeLayout

    lateinit var bottomBar : RelativeLayout

    lateinit var qTimerBar : LinearLayout

    var mSavedInstanceState: Bundle? = null

    lateinit var noNetworkDialog : LinearLayout

}
