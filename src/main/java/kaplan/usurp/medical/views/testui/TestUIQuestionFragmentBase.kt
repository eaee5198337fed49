/*
 * Renders one quiz question page as an abstract fragment whose concrete subclasses load the HTML
 * into two WebViews, a main content view and a stimulus view. The question item comes in as JSON
 * in the fragment arguments and is parsed again in onCreateView. onCreateView then wires the
 * views, JavaScript bridges, Dagger injection and saved display preferences, and hands off to the
 * subclass through loadData. Answer selection, strike-outs and explanation views are forwarded to
 * the host, which is either TestActivity or LPTestActivity. The explanation and DG controls are
 * driven by review and tutor flags from SharedPreferencesUtil and by per-item state cached in
 * OfflineDataSet. Everything that touches the lateinit views needs onCreateView to have run first,
 * and most page callbacks also need mCurrentQuizItem to be set.
 */
package kaplan.usurp.medical.views.testui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import java.io.IOException
import java.io.InputStream

import javax.inject.Inject

import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.OptionsAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.TestUiModule
import kaplan.usurp.medical.fragments.dialogs.ImageViewer
import kaplan.usurp.medical.fragments.dialogs.VideoPlayerDialog
import kaplan.usurp.medical.model.OptionInteractionModel
import kaplan.usurp.medical.model.QuizOfflineDataSet
import kaplan.usurp.medical.model.RequestModel.InteractionResponse
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.ResponseModel.CreateQuizResponse
import kaplan.usurp.medical.model.ResponseModel.Explanation
import kaplan.usurp.medical.model.ResponseModel.Highlight
import kaplan.usurp.medical.model.ResponseModel.ItemList
import kaplan.usurp.medical.model.ResponseModel.QuizQuestionItem
import kaplan.usurp.medical.model.responseOptions
import kaplan.usurp.medical.utils.BulletList
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TextFormat
import kaplan.usurp.medical.utils.WebViewJsInterface
import kaplan.usurp.medical.viewmodels.TestUiViewModel
import kaplan.usurp.medical.views.activities.LPTestActivity
import kaplan.usurp.medical.views.activities.TestActivity

/**
 * Subclasses supply loadData and the build-specific UI hooks. This class turns user and page
 * events into JavaScript calls on webView and into calls on whichever of the two host activity
 * types is attached.
 */
abstract class TestUIQuestionFragmentBase : Fragment(), View.OnClickListener, OptionsAdapter.OptionAdapterListener {

    /**
     * Deserialized from the CONTENT_ITEM argument. Most methods read items[0] with non-null
     * assertions, so the item must carry at least one entry.
     */
    var questionContentItem: ContentItemsModel? = null
    /**
     * Overwritten on every getOptionsChoiceData call with the interaction parsed there.
     */
    var optionResponse: OptionInteractionModel? = null
    /**
     * Options of that interaction, in the order used to build the option HTML.
     */
    var optionList: List<responseOptions>? = null
    /**
     * Taken from the "PAGE_POS" argument. It is sent to the host as the page position and offset
     * by one inside pageIndex.
     */
    var pagePosition: Int = 0
    private lateinit var mDGButton: Button
    private var stimulusContent: WebSettings? = null
    lateinit var webView: WebView
    lateinit var mAudioIcon: ImageView
    lateinit var mQuestionCounterLabel: TextView
    lateinit var mSequentialTitle: TextView
    /**
     * Text handed to LPTestActivity.startAudio when the audio icon is tapped; it is passed through
     * as is, even when null.
     */
    var mTextToSpeech: String? = null
    var mPassageIcon: ImageView? = null
    private var maxStimulus: ImageView? = null
    var mParentView: LinearLayout? = null
    private var mainContent: WebSettings? = null
    /**
     * Read from R.bool.isTablet in onCreate. The DG button logic reads it with a non-null
     * assertion, so that logic needs onCreate to have run.
     */
    private var inTabletMode: Boolean? = null
    /**
     * Built at most once, in onCreateView, and reused when the retained instance creates its view
     * again.
     */
    var applicationComponent: ApplicationComponent? = null
    private lateinit var stimulusView: WebView
    var mSequentialInfoBar: LinearLayout? = null
    private var mStimulusContainer: RelativeLayout? = null
    /**
     * Parsed from the "current_sequence_model" preference. isTutorMode dereferences it without a
     * null check.
     */
    private var mSequenceResponse: CreateQuizResponse? = null
    private var lpTestActivity: LPTestActivity? = null
    /**
     * Nothing in this class assigns it, yet the page-finished handler, setContentHighlight,
     * onSeeExplanationClick and pageIndex users all dereference it. It must be set before those
     * run.
     */
    var mCurrentQuizItem: QuizQuestionItem? = null
    /**
     * Created in onCreateView. isReverseColorMode and zoomLevel read through it, so neither can be
     * used earlier.
     */
    lateinit var mSharedUtil: SharedPreferencesUtil

    @Inject
    lateinit var mTestUIModel: TestUiViewModel

    /**
     * Applies the normal, non-reverse colors. updateReverseColorUI calls it when reverse mode is
     * off.
     */
    abstract fun updateFlavourColor()

    abstract fun setSequentialTitleTestBasedOnBuild(response: QuizQuestionItem?)

    /**
     * Called once from onCreateView, after the audio icon has been found and given its click
     * listener.
     */
    abstract fun setVisibilityOfAudioIcon()

    abstract fun updateQuestionNavigator(status: String?)

    abstract fun updateOptionSelected(optionId: String?)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance and its fields across configuration changes. The views are still
        // recreated through onCreateView.
        retainInstance = true
        inTabletMode = resources.getBoolean(R.bool.isTablet)
        if (arguments != null) {
            val gson = Gson()
            // A missing CONTENT_ITEM string makes Gson return null, which leaves
            // questionContentItem null.
            questionContentItem = gson.fromJson((requireArguments().getString(CONTENT_ITEM)), ContentItemsModel::class.java)
            pagePosition = requireArguments().getInt("PAGE_POS")
        }
    }

    /**
     * Stores the state of each WebView in its own bundle so the two can be restored separately.
     * Both lateinit views must already exist, which holds once onCreateView has run.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val mainState = Bundle()
        webView.saveState(mainState)
        outState.putBundle("main_web_state", mainState)
        val stimulusState = Bundle()
        stimulusView.saveState(stimulusState)
        outState.putBundle("stimulus_web_state", stimulusState)
    }

    /**
     * Restores each WebView only if its bundle was saved. This runs after onCreateView, so both
     * views exist.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            savedInstanceState.getBundle("main_web_state")?.let { webView.restoreState(it) }
            savedInstanceState.getBundle("stimulus_web_state")?.let { stimulusView.restoreState(it) }
        }
    }

    /**
     * Inflate the layout and add View clickListeners
     *
     * @param inflater           inflater
     * @param container          container
     * @param savedInstanceState savedInstanceState
     * @return View
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_question_container, container, false)

        mParentView = view.findViewById(R.id.parentView)
        mDGButton = view.findViewById(R.id.dg_explanation_button)
        webView = view.findViewById(R.id.MainContentWebView)
        mQuestionCounterLabel = view.findViewById(R.id.questionCountHeader)
        mPassageIcon = view.findViewById(R.id.passageViewIcon)
        mSequentialInfoBar = view.findViewById(R.id.SequenceHeader)
        stimulusView = view.findViewById(R.id.stimulus)
        mStimulusContainer = view.findViewById(R.id.stimulusViewLayout)
        maxStimulus = view.findViewById(R.id.maximizeImage)
        mSequentialTitle = view.findViewById(R.id.sequentialTitle)
        mAudioIcon = view.findViewById(R.id.passageAudioIcon)


        val mLayoutManager = LinearLayoutManager(activity)
        mDGButton.setOnClickListener(this)


        // The preferences helper must exist before setVisibilityOfAudioIcon, the sequence lookup
        // below, and the zoom and reverse-color reads at the end.
        mSharedUtil = SharedPreferencesUtil(requireActivity())
        stimulusContent = stimulusView.settings
        mainContent = webView.settings

        mAudioIcon.setOnClickListener(this)
        setVisibilityOfAudioIcon()
        // An empty stored value parses to null. A sequence model must therefore be saved under
        // this key before isTutorMode is read.
        val jsonResponse = mSharedUtil.getString("current_sequence_model", "")
        mSequenceResponse = Gson().fromJson(jsonResponse, CreateQuizResponse::class.java)

        // Only the stimulus view uses a wide viewport. The main content lays out to the view
        // width.
        setWebSettings(stimulusContent!!, true)
        setWebSettings(mainContent!!, false)


        // Four bridge names, each backed by its own WebViewJsInterface bound to webView. Page
        // script reaches native code through these exact names, so renaming one breaks the
        // matching script calls.
        webView.addJavascriptInterface(WebViewJsInterface(requireActivity(), webView), "handler")
        webView.addJavascriptInterface(WebViewJsInterface(requireActivity(), webView), "optionHandler")
        webView.addJavascriptInterface(WebViewJsInterface(requireContext(), webView), "onSeeExplanationClickHandler")
        webView.addJavascriptInterface(WebViewJsInterface(requireContext(), webView), "strikeHandler")
        
        // A plain WebViewClient keeps link navigation inside the stimulus view instead of handing
        // URLs to another app.
        stimulusView.webViewClient = WebViewClient()

        // Transparent backgrounds let the parent layout color, switched by updateReverseColorUI,
        // show behind both pages.
        webView.setBackgroundColor(Color.TRANSPARENT)
        stimulusView.setBackgroundColor(Color.TRANSPARENT)

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        stimulusView.setLayerType(View.LAYER_TYPE_HARDWARE, null)



        // Builds the component only on the first view creation of this instance.
        if (applicationComponent == null) {
            applicationComponent = initApplicationComponent()
        }
        applicationComponent?.inject(this)
        // Reads the same arguments as onCreate, so questionContentItem and pagePosition are
        // current before loadData runs.
        if (arguments != null) {
            val gson = Gson()
            questionContentItem = gson.fromJson((requireArguments().getString(CONTENT_ITEM)), ContentItemsModel::class.java)
            pagePosition = requireArguments().getInt("PAGE_POS")
        }
        // loadData runs first so the subclass can set mCurrentQuizItem, which updateReverseColorUI
        // reads for the passage icon. The saved zoom and color preferences are applied after it.
        loadData()
        updateReverseColorUI(isReverseColorMode)
        updateZoomLevel(zoomLevel)

        return view
    }

    /**
     * Asks the page script to highlight the current selection; the script result is ignored.
     */
    fun highLightQuestionContent() {
        if (webView != null) {
            webView.evaluateJavascript("onHighlight()") {

            }
        }
    }




    /**
     * Asks the page script to strike through the current selection; the result is ignored.
     */
    fun strikeThroughQuestionContent() {
        if (webView != null) {
            webView.evaluateJavascript("onStrikeThrough()") {

            }
        }
    }



    /**
     * Set Web Settings for the content
     *
     * @param webSet     WebSettings
     * @param isWidePort isWidePort
     */

    private fun setWebSettings(webSet: WebSettings, isWidePort: Boolean) {
        // true only for the stimulus view, so it can be laid out wider than the screen.
        webSet.useWideViewPort = isWidePort
        webSet.javaScriptEnabled = true
        webSet.loadWithOverviewMode = true
        // Together with loadsImagesAutomatically, lets network images in question HTML load.
        webSet.blockNetworkImage = false
        webSet.setRenderPriority(WebSettings.RenderPriority.HIGH)
        webSet.domStorageEnabled = true
        // Always fetches content from the network and ignores the HTTP cache.
        webSet.cacheMode = WebSettings.LOAD_NO_CACHE
        webSet.loadsImagesAutomatically = true
        // Lets pages load some insecure subresources inside secure ones, following the WebView
        // compatibility rules.
        webSet.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSet.defaultFontSize = 18
        webSet.defaultTextEncodingName = "utf-8"
        webSet.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    }

    override fun onPause() {
        super.onPause()
        // Passing false only refreshes the audio icon and never starts speech.
        managePassageAudio(false)
    }

    /**
     * Takes highlight JSON for the current item and replays it into the page. The answer text is
     * pasted unquoted between the parentheses of highlightInputRange, so it must already be valid
     * script. Any exception, including a null mCurrentQuizItem, is logged and swallowed.
     */
    fun setContentHighlight(data: String?) {
        try {
            val gson = Gson()
            val model = gson.fromJson(data, Highlight::class.java)

            if (webView != null) {
                // Items with a stimulus also replay the passage highlight cached in OfflineDataSet
                // under the item_id.
                if (mCurrentQuizItem!!.stimulus != null) {
                    if (model != null) {
                        webView.evaluateJavascript("highlightInputRange(" + model.answer + ")") {

                        }
                    }
                    val model1 = OfflineDataSet.getContentHighLightPassage(mCurrentQuizItem!!.item_id!!)
                    webView.evaluateJavascript("highlightPassageRange($model1)") {

                    }
                } else {
                    if (model != null) {
                        webView.evaluateJavascript("highlightInputRange(" + model.answer + ")") {

                        }
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called when the fragment is attached to a context.
     *
     * @param context
     * context object
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is OnFragmentInteractionListener) {
            // Stored in the companion object, so it is shared by every instance; the last attached
            // host wins.
            mListener = context
        } else {
            // The host must implement OnFragmentInteractionListener, or attaching fails
            // immediately.
            throw RuntimeException("$context must implement OnFragmentInteractionListener")
        }
    }

    /**
     * @param view
     * it will be called when view is clicked from its view hierarchy.
     */
    override fun onClick(view: View) {
        when (view.id) {
            // The DG button only acts in tablet mode. Its label holds the toggle state: see_dg
            // asks the host to open the DG view, while hide_dg triggers the host back press to
            // close it.
            R.id.dg_explanation_button -> if (inTabletMode!!) {
                if (mDGButton.text == getString(R.string.see_dg)) {
                    if (activity is TestActivity) {
                        (activity as TestActivity?)!!.onDGclicked()
                    } else if (activity is LPTestActivity) {
                        (activity as LPTestActivity?)!!.onDGclicked()
                    }
                    mDGButton.text = getString(R.string.hide_dg)
                } else {
                    if (activity is TestActivity) {
                        (activity as TestActivity?)!!.onBackPressed()
                    } else if (activity is LPTestActivity) {
                        (activity as LPTestActivity?)!!.onBackPressed()
                    }
                    mDGButton.text = getString(R.string.see_dg)
                }
            }
            // Refreshes the icon and starts speech for mTextToSpeech when the host is an
            // LPTestActivity.
            R.id.passageAudioIcon -> managePassageAudio(true)
        }
    }


    /**
     * Saves the selected option of the current item in the host activity
     *
     * @param selected selected response
     */
    override fun onOptionSelected(selected: InteractionResponse?) {
        // In tutor mode, picking an answer makes the explanation button available in the page.
        if (isTutorMode) {
            enableExplanationButton()
        }

        // Packs the chosen response with the current quiz item and saves it through whichever host
        // type is attached, flagged as answered.
        val model = QuizOfflineDataSet()
        model.setmResponse(selected)
        model.setmQuestionItem(mCurrentQuizItem)


        if (activity is TestActivity) {
            val attemptActivity = activity as TestActivity?
            attemptActivity!!.saveAnsweredQuestion(model,true)
        }
        if (activity is LPTestActivity) {
            val attemptActivity = activity as LPTestActivity?
            attemptActivity!!.saveAnsweredQuestion(model,true)
        }

    }

    /**
     * Forwards the strike-out to the host, keyed by the page position as a string.
     */
    override fun onOptionStrikeOut() {


        if (activity is TestActivity) {
            val attemptActivity = activity as TestActivity?
            attemptActivity!!.onOptionStruck(pagePosition.toString())
        } else if (activity is LPTestActivity) {
            val attemptActivity = activity as LPTestActivity?
            attemptActivity!!.onOptionStruck(pagePosition.toString())
        }

    }





    /**
     * Initializing the dagger module
     *
     * @return ApplicationComponent
     */
    protected fun initApplicationComponent(): ApplicationComponent {
        // Every call builds a fresh component wired with a new TestUiModule.
        return DaggerApplicationComponent
                .builder()
                .testUiModule(TestUiModule())
                .build()
    }

    /**
     * true when tutorMode is explicitly true. Otherwise it falls back to
     * configuration.is_tutor_mode, and it is false when neither is set. It throws if no sequence
     * model was stored.
     */
    val isTutorMode: Boolean
        get() {
            if (mSequenceResponse!!.tutorMode != null && mSequenceResponse!!.tutorMode!!) {
                return true
            } else if (mSequenceResponse!!.configuration != null && mSequenceResponse!!.configuration!!.is_tutor_mode) {
                return true
            }
            return false
        }

    fun enableExplanationButton() {
        // First makes the button visible in the page, then enables it; both are page script
        // functions.
        webView.evaluateJavascript("showExplanationButton()") {

        }
        webView.evaluateJavascript("enableExplanationButton()") {

        }
    }

    private fun showDG_Button() {
        mDGButton.visibility = View.VISIBLE
    }

    fun updateDG_Button(visible: Boolean) {
        // Changes only the label: true shows see_dg and false shows hide_dg. Visibility is left
        // unchanged.
        val dgButtonTitle = if (visible) getString(R.string.see_dg) else getString(R.string.hide_dg)
        mDGButton.text = dgButtonTitle
    }

    /**
     * Hides the see dg button
     *
     */
    private fun hideDG_Button() {
        mDGButton.visibility = View.GONE
    }

    private fun updateAnswerChoiceSelectionMode() {
        injectReviewCSS()
    }

    fun disableExplanationButton() {
        webView.evaluateJavascript("disableExplanationButton()") {

        }

    }

    fun hideExplanationButton() {

    }

    /**
     * Reduces the font size of MathML content
     *
     */
    fun returnContentString(contentData: String): String {
        // Case-sensitive replace of every "<math" opening, so "<math display=..." becomes "<math
        // style=\"font-size:60%\" display=...".
        return contentData.replace("<math", "<math style=\"font-size:60%\"", false)
    }

    /**
     * true collapses the passage in the page and shows the expand icon, and false does the
     * opposite. The reverse-color drawable variants are picked from preferences. A null argument
     * throws.
     */
    fun setPassageState(isExpanded: Boolean?) {
        if (isExpanded!!) {
            webView.evaluateJavascript("collapsePassage()") {

            }
            if (isReverseColorMode) {
                mPassageIcon!!.setImageResource(R.drawable.ic_expand_passage_reverse)
            } else {
                mPassageIcon!!.setImageResource(R.drawable.ic_expand_passage)
            }

        } else {
            webView.evaluateJavascript("expandPassage()") {

            }
            if (isReverseColorMode) {
                mPassageIcon!!.setImageResource(R.drawable.ic_collapse_passage_reverse)
            } else {
                mPassageIcon!!.setImageResource(R.drawable.ic_collapse_passage)
            }


        }
    }



    /**
     * This is used to check for the reverse mode
     *
     * @return returns the mode
     */
    val isReverseColorMode: Boolean
        get() = mSharedUtil.getBoolean("reverse_color", false)

    /**
     * This is used to get the current zoom level
     *
     * @return returns the current zoom level
     */
    private val zoomLevel: Int
        get() = mSharedUtil.getInt("zoom_level", 1)

    /**
     * This is used to get the page index for parent item
     *
     * @return returns the page index
     */

    val pageIndex: Int
        get() {
            // Looks up the sequential set stored for this content id. An empty set yields 0;
            // otherwise the entry one past pagePosition is used, so for pagePosition 2 it returns
            // parentIds[3]. The set must hold at least pagePosition + 2 entries, and the result is
            // used to index itemList.
            val parentIds = OfflineDataSet.getSequentialSet(questionContentItem!!.id)
            return if (parentIds.size==0) {
                0
            } else {
                parentIds[pagePosition + 1]!!
            }
        }

    /**
     * Builds the HTML of the option choices of the given interaction
     *
     */
    fun getOptionsChoiceData(object1: JsonObject?, name: String?): String {
        // Returns "" when the "<name>-interaction-1" object is missing or has no options.
        // Otherwise it returns the concatenated HTML of every option.
        var finalData = ""
        val object_interaction = "-interaction-1"
        var responseData: InteractionResponse? = null
        val jsonObject = object1!!.getAsJsonObject(name + object_interaction) ?: return ""
        val model1 = Gson().fromJson(jsonObject.toString(), OptionInteractionModel::class.java)
        optionResponse = model1
        if (optionResponse!!.optionList == null || optionResponse!!.optionList.size <= 0) {
            return ""
        }
        optionList = optionResponse!!.optionList

        // Prefers the response cached in OfflineDataSet. Otherwise getSelectedChoice parses it
        // from the item, caches it, and returns it.
        if (questionContentItem!!.items[0] != null) {
            responseData = if (OfflineDataSet.getOptionChoiceInteraction(questionContentItem!!.items[0].id) != null) {
                OfflineDataSet.getOptionChoiceInteraction(questionContentItem!!.items[0].id)
            } else {
                getSelectedChoice(questionContentItem!!.items, questionContentItem!!.items[0].id)
            }
        }
        val showCorrect = questionContentItem!!.items[0].interaction?.tool_state?.explanationSeen

        // Normalizes raw_response to a string. A list contributes its first element, a String or
        // Int is used as is, and anything else or no response gives "".
        val strResponse = if (responseData == null) {
            ""
        } else {
            val responseValue = responseData.raw_response
            if (responseValue is ArrayList<*>) {
                responseValue.firstOrNull()?.toString() ?: ""
            } else {
                if (responseValue is String) {
                    responseValue
                } else if (responseValue is Int) {
                    responseValue.toString()
                } else {
                    ""
                }
            }
        }
        for (`object` in optionList!!) {
            // The bullet text with dots removed is compared against the stored response; for
            // example "B." becomes "B", which is checked when the response is "B".
            val currentNum = BulletList.list[`object`.position]!!.replace(".", "")
            val checked = if (currentNum == strResponse) "checked" else ""
            val optionId = `object`.id
            val obj = BulletList.list[`object`.position] as String
            // Struck options get a line-through label. Double-clicking any label calls the page
            // function onOptionSelected with that option id.
            val textElement = when {
                strikedOptions.contains(optionId) -> {
                    "<label id=\"label_$optionId\" ondblclick=onOptionSelected('$optionId') style=\"text-decoration: line-through;\">" + `object`.content + "</label>"
                }
                else -> {
                    "<label id=\"label_$optionId\" ondblclick=onOptionSelected('$optionId') >" + `object`.content + "</label>"
                }
            }


            // Outside review mode, and before the explanation has been seen, the test_ icon names
            // are used. After that the plain names are used. value 1 selects the checkmark name
            // and any other value the crossmark.
            val checkIcon = if (!mSharedUtil.getBoolean("in_review_mode", false) && showCorrect != true) {
                if (`object`.value == 1) {
                    "test_checkmark"
                } else {
                    "test_crossmark"
                }
            } else {
                if (`object`.value == 1) {
                    "checkmark"
                } else {
                    "crossmark"
                }
            }

            // Only the content of the first explanation is shown; an option without an explanation
            // list gets "".
            val explanation = if (`object`.explanationList !=null) {
                `object`.explanationList!![0].content!!
            } else {
                ""
            }

            // TextFormat builds the markup for one option, and options are appended in list order.
            finalData +=  TextFormat.formatOptionChoiceItem(requireContext(), checkIcon, checked, optionId, obj, textElement, explanation)
        }
        return finalData
    }

    /**
     * Updates the explanation controls for the options of the given interaction
     *
     */
    private fun setOptions(object1: JsonObject?, name: String?) {
        val object_interaction = "-interaction-1"

        // Same "<name>-interaction-1" lookup as getOptionsChoiceData. With no interaction or no
        // options, the explanation controls are left untouched.
        val jsonObject = object1!!.getAsJsonObject(name + object_interaction)
                ?: return
        val model1 = Gson().fromJson(jsonObject.toString(), OptionInteractionModel::class.java)
        if (model1.optionList == null || model1.optionList.size <= 0) {
            return
        }
        // Reading the getter also stores the struck options in OfflineDataSet as a side effect.
        val strikedOptions = strikedOptions
        // Runs only while the fragment is attached, because the branches below touch the host and
        // resources.
        if (activity != null && isAdded) {
            var responseData: InteractionResponse? = null

            if (questionContentItem!!.items[0] != null) {
                responseData = if (OfflineDataSet.getOptionChoiceInteraction(questionContentItem!!.items[0].id) != null) {
                    OfflineDataSet.getOptionChoiceInteraction(questionContentItem!!.items[0].id)
                } else {
                    getSelectedChoice(questionContentItem!!.items, questionContentItem!!.items[0].id)
                }
            }

            // Review mode wins over tutor mode. In tutor mode an unanswered item shows the
            // explanation button disabled, and tutor mode without a response path otherwise hides
            // it.
            if (mSharedUtil.getBoolean("in_review_mode", false)) {
                setExplanationViewInReviewMode()
            } else {
                if (isTutorMode) {
                    if (responseData != null) {
                        setExplanationViewInTutorMode()
                    } else {
                        webView.evaluateJavascript("showExplanationButton()") {

                        }
                        disableExplanationButton()
                    }

                } else {
                    hideExplanationButton()
                }
            }
        }

    }

    /**
     * Parses the struck option ids from the item tool state, stored as a JSON array under
     * "<name>-interaction-1", and caches them in OfflineDataSet under the content id. Any failure
     * is logged and yields an empty list.
     */
    private val strikedOptions: List<String>
        get() {
            var responseData = listOf<String>()
            try {
                if (questionContentItem!!.items[0].interaction != null && questionContentItem!!.items[0].interaction!!.tool_state != null) {
                    if (questionContentItem!!.items[0].interaction!!.tool_state!!.isStrikeThrough != null) {
                        val objectInteraction = questionContentItem!!.items[0].interaction!!
                                .tool_state!!.isStrikeThrough
                        Log.i("RESP", objectInteraction.toString())
                        val result = objectInteraction!!.getAsJsonArray(questionContentItem!!.items[0].name + "-interaction-1")
                        val gson = Gson()
                        responseData = gson.fromJson<List<String>>(result.toString(), object : TypeToken<List<String>>() {}.type)
                        OfflineDataSet.setOptionsStrikeOut(responseData, questionContentItem!!.id)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return responseData
        }




    /**
     * Shows the stimulus of the current item and sets up its maximize action
     *
     * @param response CurrentQuestion data
     */
    fun setStimulus(response: QuizQuestionItem?) {
        // Only the first item of the list decides the stimulus. Without one, the whole stimulus
        // container is hidden.
        if (response!!.itemList!![0].stimulus == null) {
            mStimulusContainer!!.visibility = View.GONE
        } else {
            mStimulusContainer!!.visibility = View.VISIBLE
            // Substring test on the extracted URL: any URL containing "png" or "jpg" opens the
            // image viewer, and everything else opens the video player.
            if (TextFormat.getUrl(response.itemList!![0].stimulus!!.content).contains("png")
                    || TextFormat.getUrl(response.itemList!![0].stimulus!!.content).contains("jpg")) {
                maxStimulus!!.setOnClickListener { view: View? ->
                    val ft = requireActivity()
                            .supportFragmentManager.beginTransaction()
                    val prev = requireActivity()
                            .supportFragmentManager
                            .findFragmentByTag("imageDialog")
                    // Removes an existing dialog with the same tag in the same transaction, so
                    // repeated taps never stack two dialogs.
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    // Putting the transaction on the back stack lets back dismiss the dialog by
                    // popping it.
                    ft.addToBackStack(null)
                    // Create and show the dialog.
                    val imageViewerDialog = ImageViewer.newInstance(TextFormat.getUrl(response.itemList!![0].stimulus!!.content))
                    imageViewerDialog.show(ft, "imageDialog")
                }
            } else {
                maxStimulus!!.setOnClickListener { view: View? ->
                    val ft = requireActivity()
                            .supportFragmentManager.beginTransaction()
                    val prev = requireActivity()
                            .supportFragmentManager
                            .findFragmentByTag("dialog")
                    if (prev != null) {
                        ft.remove(prev)
                    }
                    ft.addToBackStack(null)
                    // Create and show the dialog.
                    val newFragment = VideoPlayerDialog.newInstance(TextFormat.getUrl(response.itemList!![0].stimulus!!.content))
                    newFragment.show(ft, "dialog")
                }
            }
        }
    }

    /**
     * Get the last selected option choice
     */


    private fun getSelectedChoice(dataList: ArrayList<ItemList>, itemId: String): InteractionResponse? {
        // Destructures each ItemList into its id, its name and its twelfth component, the
        // interactions. Every item with stored responses has its "<name>-interaction-1" response
        // parsed and cached in OfflineDataSet by item id.
        for ((id, name, _, _, _, _, _, _, _, _, _, interactions) in dataList) {
            val object_interaction = "-interaction-1"
            if (interactions != null && interactions.interaction_responses != null) {
                val response: JsonObject = interactions.interaction_responses!!.getAsJsonObject(name + object_interaction)
                val model = Gson().fromJson(response.toString(), InteractionResponse::class.java)
                OfflineDataSet.saveOptionChoiceInteraction(model, id)
            }
        }
        // Returns the cached response for itemId, or null when nothing is cached for the first
        // item.
        return if (OfflineDataSet.getOptionChoiceInteraction(questionContentItem!!.items[0].id) != null) {
            OfflineDataSet.getOptionChoiceInteraction(itemId)
        } else {
            null
        }
    }

    /**
     * In review mode hides the explanation button and the see dg button
     *
     */
    private fun setExplanationViewInReviewMode() {
        hideExplanationButton()
        // After review, the DG button is shown on tablets only; phones hide it.
        if (inTabletMode!!) {
            showDG_Button()
        } else {
            hideDG_Button()
        }
    }

    /**
     * In tutor mode hides the explanation button once the explanation was seen or the question answered,
     * otherwise enables it
     *
     */
    private fun setExplanationViewInTutorMode() {
        // Once the explanation has been seen, or the item is recorded as answered in
        // OfflineDataSet, the button is hidden, the review styling is applied and DG follows the
        // tablet flag. Otherwise the button is enabled.
        if (questionContentItem!!.items[0].interaction != null && questionContentItem!!.items[0].interaction!!.tool_state != null && questionContentItem!!.items[0].interaction!!.tool_state!!.explanationSeen) {
            if (questionContentItem!!.items[0].interaction!!.tool_state!!.explanationSeen == true) {
                hideExplanationButton()

                updateAnswerChoiceSelectionMode()

                if (inTabletMode!!) {
                    showDG_Button()
                } else {

                    hideDG_Button()
                }
            } else {
                enableExplanationButton()
            }
        } else {
            // Expects OfflineDataSet to hold an answered flag for this content id.
            if (OfflineDataSet.getIsQuestionAnswered(questionContentItem!!.id)!!) {
                hideExplanationButton()
                updateAnswerChoiceSelectionMode()
                if (inTabletMode!!) {
                    showDG_Button()
                } else {

                    hideDG_Button()
                }
            } else {
                enableExplanationButton()
            }
        }
    }





    /**
     * when see explanation button clicked here we save explanation seen
     *
     */
    fun onSeeExplanationClick() {

        // Tells the host that the explanation was seen for this page and logs the event before
        // switching views.
        if (activity is TestActivity) {
            val attemptActivity = activity as TestActivity?
            attemptActivity?.onExplanationSeenInteractions(pagePosition)
            attemptActivity?.LogFBEvent_SeeExplanation()
        } else if (activity is LPTestActivity) {
            val attemptActivity = activity as LPTestActivity?
            attemptActivity?.onExplanationSeenInteractions(pagePosition)
            attemptActivity?.LogFBEvent_SeeExplanation()
        }

        if (inTabletMode == true) {
            showDG_Button()
        } else {
            hideDG_Button()
        }
        // Opens the detailed screen with the explanation of itemList[pageIndex], so pageIndex must
        // be valid for mCurrentQuizItem.
        if (activity is TestActivity) {
            val attemptActivity = activity as TestActivity?
            attemptActivity?.onDetailedScreen(mCurrentQuizItem!!.itemList!![pageIndex].explanation, pagePosition)
        } else if (activity is LPTestActivity) {
            val attemptActivity = activity as LPTestActivity?
            attemptActivity?.onDetailedScreen(mCurrentQuizItem!!.itemList!![pageIndex].explanation, pagePosition)
        }
        // The review stylesheet is appended before the page hides its button and switches the
        // answer choices to review mode.
        injectReviewCSS()
        webView.evaluateJavascript("hideExplanationButton()") {

        }
        webView.evaluateJavascript("updateAnswerChoiceSelectionMode()") {

        }
    }


    fun updateZoomLevel(zoomLevel: Int) {
        try {
            // Level 1 uses 18 and 16 sp, level 2 uses 21 and 19, and any other value falls through
            // to 24 and 22. Zoom 3 therefore gives 24 and 22.
            when (zoomLevel) {
                1 -> {
                    mSequentialTitle.textSize = 18f
                    mQuestionCounterLabel.textSize = 16f
                }
                2 -> {
                    mSequentialTitle.textSize = 21f
                    mQuestionCounterLabel.textSize = 19f
                }
                else -> {
                    mSequentialTitle.textSize = 24f
                    mQuestionCounterLabel.textSize = 22f
                }
            }

            // The same level is passed to the page script so the HTML zoom matches the native
            // labels. A failure anywhere here is logged and swallowed.
            webView.evaluateJavascript("applyZoom($zoomLevel)") {

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun applyZoomLevel(index: Int) {

        // Builds the script call from the index; for example, 2 becomes setZoomRange("x2"). No
        // result callback is needed.
        val s1 = "setZoomRange(\"x$index\")"
        webView.evaluateJavascript(s1, null)
    }


    fun updateReverseColorUI(mode: Boolean) {
        try {
            if (mode) {
                mParentView!!.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.UIBackgroundReverseOn))
                mSequentialTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                mQuestionCounterLabel.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                mDGButton.setBackgroundResource(R.drawable.explanation_button_reverse_mode)
                mDGButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlack))
                // The cached passage state picks the icon as in setPassageState: a true state
                // shows the expand drawable, false the collapse drawable.
                val passageValue = OfflineDataSet.getPassageState(mCurrentQuizItem!!
                        .itemList!![pageIndex].parentId!!)
                if (passageValue!!) {
                    mPassageIcon!!.setImageResource(R.drawable.ic_expand_passage_reverse)
                } else {
                    mPassageIcon!!.setImageResource(R.drawable.ic_collapse_passage_reverse)
                }

            } else {
                updateFlavourColor()
                mSequentialTitle.setTextColor(ContextCompat.getColor(requireContext(), (R.color.colorBlack)))
                mQuestionCounterLabel.setTextColor(ContextCompat.getColor(requireContext(), (R.color.colorBlack)))
                mDGButton.setBackgroundResource(R.drawable.explanation_button)
                mDGButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
                // Outside reverse mode a missing quiz item falls back to the collapse icon.
                if (mCurrentQuizItem != null) {
                    val passageValue = OfflineDataSet.getPassageState(mCurrentQuizItem!!.itemList!![pageIndex].parentId!!)
                    if (passageValue!!) {
                        mPassageIcon!!.setImageResource(R.drawable.ic_expand_passage)
                    } else {
                        mPassageIcon!!.setImageResource(R.drawable.ic_collapse_passage)
                    }
                } else {
                    mPassageIcon!!.setImageResource(R.drawable.ic_collapse_passage)
                }
            }
            // Passed last, so any exception in the steps above skips this page call along with the
            // rest of the update.
            webView.evaluateJavascript("applyReverseColor($mode)") {

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Injects the stylesheet of the current zoom level into the main web view
     *
     */
    fun injectCSS() {
        var inputStream: InputStream? = null
        try {
            // Picks the stylesheet by zoom level; for example, level 2 opens "zoom_2x.css".
            inputStream = requireActivity().assets.open("zoom_" + zoomLevel + "x" + ".css")
            // Sizes the buffer from available() and reads the asset in one go.
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            // NO_WRAP keeps the Base64 text on one line so it fits inside the quoted script
            // string. The page decodes it with atob and appends a new style element to head.
            val encoded = Base64.encodeToString(buffer, Base64.NO_WRAP)
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Injects the review mode stylesheet into the main web view
     *
     */
    fun injectReviewCSS() {
        var inputStream: InputStream? = null
        try {
            // Same injection as injectCSS but with the review stylesheet. Each call appends
            // another style element to the page.
            inputStream = requireActivity().assets.open("review_mode.css")
            val buffer = ByteArray(inputStream.available())
            inputStream.read(buffer)
            inputStream.close()
            val encoded = Base64.encodeToString(buffer, Base64.NO_WRAP)
            webView.loadUrl("javascript:(function() {" +
                    "var parent = document.getElementsByTagName('head').item(0);" +
                    "var style = document.createElement('style');" +
                    "style.type = 'text/css';" +
                    "style.innerHTML = window.atob('" + encoded + "');" +
                    "parent.appendChild(style)" +
                    "})()")
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                inputStream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * This is used to do manage the TTS
     *
     */
    private fun managePassageAudio(executeTTS: Boolean) {
        // The decision uses the activity stored by newInstance, but the cached reference is the
        // currently attached activity. Only LPTestActivity hosts get passage audio.
        if (baseActivity is LPTestActivity) {
            lpTestActivity = activity as LPTestActivity?
        }
        if (lpTestActivity != null) {
            // While the host is speaking the icon shows ic_audio_passage; otherwise it shows the
            // pause drawable.
            updateIcon(if (lpTestActivity!!.isSpeaking()) R.drawable.ic_audio_passage else R.drawable.ic_audio_passage_pause)
            if (executeTTS) {
                lpTestActivity!!.startAudio(mTextToSpeech)
            }
        }
    }

    /**
     * This is used to update the TTS Icon
     *
     * @param resource resource for the icon
     */
    fun updateIcon(resource: Int) {
        mAudioIcon.setImageResource(resource)
    }

    /**
     * Callbacks to the host activity
     */
    interface OnFragmentInteractionListener {
        /**
         * This is used to switch to Detailed Screen
         *
         * @param item     List of explanation
         * @param position page position
         */
        fun onDetailedScreen(item: List<Explanation?>?, position: Int)

        /**
         * This is used to save the answered item
         *
         * @param content item that has been answered
         * @param isAnswered whether the item is answered
         */
        fun saveAnsweredQuestion(content: QuizOfflineDataSet?, isAnswered: Boolean)
    }

    /**
     * Applies the per-page state once the main page finishes loading. Pages with a stimulus use
     * the item at pageIndex and others use the first item; the cached passage state and highlights
     * are then replayed.
     */
    open inner class MyWebViewClient : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String) {
            if (mCurrentQuizItem!!.stimulus != null) {
                setOptions(mCurrentQuizItem!!.itemList!![pageIndex].interactions, mCurrentQuizItem!!.itemList!![pageIndex].name)
            } else {
                setOptions(mCurrentQuizItem!!.itemList!![0].interactions, mCurrentQuizItem!!.itemList!![0].name)
            }
            // Passage state and highlight always come from the item at pageIndex, regardless of
            // the stimulus branch above.
            setPassageState(OfflineDataSet.getPassageState(mCurrentQuizItem!!.itemList!![pageIndex].parentId!!))
            setContentHighlight(OfflineDataSet.getmContentHighLight(mCurrentQuizItem!!.itemList!![pageIndex].item_id!!))


        }

        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)

        }
    }


    fun pauseWebVideo() {
    }

    abstract fun loadData()
    companion object {
        // Bundle key shared by newInstance and the two argument parsers.
        private const val CONTENT_ITEM = "content_item"
        // Companion fields are shared by all instances. Each newInstance call, and each attach for
        // mListener, overwrites the value for every fragment.
        private var mListener: OnFragmentInteractionListener? = null
        private var baseActivity: AppCompatActivity? = null
        /**
         * Creates the question fragment for the given item
         *
         * @param item object
         * @return instance of the TestUIQuestionFragment
         */
        fun newInstance(item: ContentItemsModel?, viewPosition: Int, listen: OnFragmentInteractionListener?, activity: AppCompatActivity?): TestUIQuestionFragment {
            // The item is stored as JSON in the arguments so it survives recreation and is rebuilt
            // by Gson when the view is created.
            val fragment = TestUIQuestionFragment()
            val args = Bundle()
            args.putString(CONTENT_ITEM, Gson().toJson(item))
            args.putInt("PAGE_POS", viewPosition)
            fragment.arguments = args
            mListener = listen
            baseActivity = activity
            return fragment
        }
    }
}
