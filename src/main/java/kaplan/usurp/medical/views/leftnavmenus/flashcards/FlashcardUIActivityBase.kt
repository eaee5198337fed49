/*
 * Base screen that shows a deck's flashcards one at a time inside a WebView. On creation it reads
 * the deck from the launching intent, injects a view model factory through a Dagger component and
 * gets the view model. It then asks that view model for a card and observes the card LiveData;
 * each card fills an HTML template from the assets and is loaded into the WebView. After an answer
 * is posted, a second LiveData signals success and the next card is requested, so cards flow
 * through the same observer until a completion message sends the user to the confetti screen.
 * Subclasses supply the tooltip entries and the system bar colours.
 */
package kaplan.usurp.medical.views.leftnavmenus.flashcards

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.google.firebase.analytics.FirebaseAnalytics

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.FlashcardModule
import kaplan.usurp.medical.model.flashCard.FlashCard
import kaplan.usurp.medical.model.flashCard.FlashCardDeckList
import kaplan.usurp.medical.utils.CustomAppIdle
import kaplan.usurp.medical.utils.FlashCardWebViewJSInterface
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TooltipInfoBottomSheet
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import kaplan.usurp.medical.views.activities.KonfettiScreen

import kotlin.math.abs

/**
 * Abstract base class: a subclass only has to implement setTooltipMap and
 * setSystemAppearanceColor, while all loading, answering and navigation happens here.
 */
abstract class FlashcardUIActivityBase : AppCompatActivity(), View.OnClickListener {

    /**
     * Filled by applicationComponent.inject(this) in initComponent, and it must be set before the
     * view model is requested.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private lateinit var flashcardViewModel: FlashcardViewModel
    /**
     * Deck passed in the intent extras. It stays null when there are no extras, and then a null id
     * is sent to getFlashCard and the toolbar title is null.
     */
    private var mDataSet : FlashCardDeckList? = null
    private var tooltipBottomSheet: TooltipInfoBottomSheet? = null
    private lateinit var infoBtn : ImageView
    private lateinit var toolbar_title : TextView
    private lateinit var ll_back_button : ImageView
    private lateinit var webView : WebView
    private lateinit var mSharedPrefUtil : SharedPreferencesUtil
    private lateinit var flashCardData : FlashCard
    var applicationComponent : ApplicationComponent? = null
    /**
     * Guards callValuesForAnsOption in callAPi, because each call to that method registers one
     * more observer on the answer LiveData.
     */
    private var onlyOnce = true
    private lateinit var firebaseAnalytics : FirebaseAnalytics
    /**
     * Start time of the current card in milliseconds, reset each time a card is rendered and used
     * to work out show-answer and answer durations.
     */
    private var currentTimeInMs : Long = 0
    private val completedDeck = "completedDeck"
    private val flashCardCompleted = "flashCardCompleted"

    /**
     * Process-wide flags shared by every instance. This class only ever sets them to true.
     */
    companion object {
        var isShownAnswerTextShown = false
        var isNotSurerTextShown = false
    }

    /** OVERRIDDEN APP LIFECYCLE METHODS */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.flashcard_main_view)
        setSystemAppearanceColor()
        getDataFromBundle()
        initComponent()
        mSharedPrefUtil.putBoolean("insideApp",false)
        findViews()
        initViewModel(savedInstanceState)
        setUpToolBar()
    }

    override fun onResume() {
        try {
            super.onResume()
            KaplanApplication.setCurrentActivity(this)
            // If the tooltip sheet is still showing and the view model records it as open, it is
            // dismissed and rebuilt so the new sheet belongs to this activity instance.
            if (tooltipBottomSheet != null && tooltipBottomSheet!!.isVisible) {
                if (flashcardViewModel.isBottomSheetView) {
                    closeInfoBottomSheetView()
                    showTooltipInfoFlashCards()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        try {
            // The activity finishes first and the confetti screen is then started on top.
            super.onBackPressed()
            goToFlashCardConfetti()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        try {
            super.onSaveInstanceState(outState)
            if (tooltipBottomSheet != null && !tooltipBottomSheet!!.isVisible) {
                closeInfoBottomSheetView()
            }
            // The WebView's state goes into the bundle. After recreation, onRestoreInstanceState
            // restores it and loadWebView skips reloading the HTML.
            webView.saveState(outState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        try {
            super.onRestoreInstanceState(savedInstanceState)
            webView.restoreState(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.info_btn -> showTooltipInfoFlashCards()
        }
    }

    /**
     * Every touch or key event restarts the idle timer.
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

    /** PRIVATE FUNCTIONS */

    private fun initComponent() {
        try {
            // A component that is already assigned is reused rather than rebuilt.
            if (null == applicationComponent) {
                applicationComponent = initApplicationComponent()
            }
            applicationComponent?.inject(this)
            mSharedPrefUtil = SharedPreferencesUtil(this)
            firebaseAnalytics = FirebaseAnalytics.getInstance(this)
            // The view model is kept across configuration changes, so flags such as
            // isBottomSheetView and mAPICallOngoing survive a rotation.
            flashcardViewModel = ViewModelProviders.of(this, viewModelFactory)
                    .get(FlashcardViewModel::class.java)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun getDataFromBundle() {
        try {
            val bundle = intent.extras
            if (bundle != null) {
                // If the key is missing, the cast of null to a non-null type throws. The exception
                // is caught and mDataSet stays null.
                mDataSet =
                    bundle.getSerializable("flashcardDeckDetail") as FlashCardDeckList
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun findViews() {
        webView = findViewById(R.id.flashcardWebView)
        infoBtn = findViewById(R.id.info_btn)
        ll_back_button = findViewById(R.id.ll_back_button)
        toolbar_title = findViewById(R.id.toolbar_title)
    }

    private fun initApplicationComponent() : ApplicationComponent {
        return DaggerApplicationComponent.builder().flashcardModule(FlashcardModule()).build()
    }

    private fun initViewModel(savedInstanceState: Bundle?) {
        // The loader stays on screen until the card observer hides it.
        CustomLoaderDialog.showLoader(this)
        currentTimeInMs = System.currentTimeMillis()
        // The callback is ignored, and the result arrives through the LiveData observed below.
        flashcardViewModel.getFlashCard(mDataSet?.id, false) { _, _ -> }
        // The saved bundle is kept only for the first card after recreation, so the restored page
        // is not overwritten. It is cleared after use so that later cards load normally.
        var restoredState = savedInstanceState
        flashcardViewModel.getValuesForFlashCard()?.observe(this, androidx.lifecycle.Observer { body ->
            if (body != null) {
                flashCardData = body
                // A message means there is no card to show. Only this exact completion text
                // finishes the screen and opens the confetti screen with "completedDeck".
                if (body.message != null) {
                    try {
                        if (body.message!!.contains("Well Done! You've finished today's cards. Try another topic or come back tomorrow for the next set.")) {
                            finish()
                            goToConfetti(completedDeck)
                        }
                        CustomLoaderDialog.hideLoader()
                    } catch (e : Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // While an answer post is still pending, the observer hooks onto the answer
                    // result instead of rendering the card.
                    if (flashcardViewModel.mAPICallOngoing) {
                        callValuesForAnsOption()
                    } else {
                        loadWebView(restoredState)
                        restoredState = null
                        currentTimeInMs = System.currentTimeMillis()
                    }
                    CustomLoaderDialog.hideLoader()
                }
            }
        })
        infoBtn.setOnClickListener(this)
    }

    private fun loadWebView(savedInstanceState: Bundle?) {
        try {
            var ease = ""
            // The ease choices are joined with colons, so a list of a, b and c becomes "a:b:c". A
            // null list gives an empty string.
            flashCardData.easeChoices?.let { easeChoices ->
                ease = easeChoices.joinToString(separator = ":")
            } ?: run {
                ease = ""
            }
            val deckValue: String
            // This builds a script such as setDeckValues("a:b:c",true,true) when the preference
            // show_answer_status is true, and setDeckValues("a:b:c",false,false) otherwise.
            deckValue = if (mSharedPrefUtil.getBoolean("show_answer_status", false)) {
                String.format(
                    "setDeckValues(" + '"'.toString() + "%s" + '"'.toString() + ",true,true)",
                    ease
                )
            } else {
                String.format(
                    "setDeckValues(" + '"'.toString() + "%s" + '"'.toString() + ",false,false)",
                    ease
                )
            }
            val js = HashMap<String, String>()
            js["answerChoices"] = deckValue
            val html =
                assets.open("flashcard.html").bufferedReader().use { it.readText() }
            val css =
                assets.open("flashcard-styles.css").bufferedReader().use { it.readText() }
            val choices =
                assets.open("flashcard_choices.html").bufferedReader().use { it.readText() }
            // Every occurrence of each placeholder word is replaced, and the card's front and back
            // are inserted as raw HTML. Because the later replacements run over the whole string,
            // a placeholder word inside the card text is also replaced.
            val htmlSource = html.replace("deck_front", flashCardData.content.frontSide)
                .replace("deck_back", flashCardData.content.backSide)
                .replace("card_styles", css)
                .replace("deck_choices", choices)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = object : WebViewClient() {
                // The script runs only once the page has finished loading, so the function it
                // calls exists in the page.
                override fun onPageFinished(view: WebView, url: String) {
                    webView.evaluateJavascript(deckValue, null)
                    super.onPageFinished(view, url)
                }
            }
            // The page's JavaScript can reach this object under the name appInterface.
            webView.addJavascriptInterface(FlashCardWebViewJSInterface(this, webView), "appInterface")
            if (savedInstanceState == null) {
                webView.loadDataWithBaseURL(null, htmlSource, "text/html", "utf-8", null)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun callValuesForAnsOption() {
        // The observer follows this activity's lifecycle. On a case-insensitive "Success" it
        // clears the current card, which the card observer ignores because it is null. It then
        // marks the back side hidden, requests the next card and clears the pending flag.
        flashcardViewModel.getValuesForAnsOption()?.observe(this) { response ->
            if (response.message.equals("Success", ignoreCase = true)) {
                try {
                    flashcardViewModel.flashCard?.value = null
                    flashcardViewModel.mIsBackVisible = false
                    flashcardViewModel.getFlashCard(mDataSet?.id, false) { _, _ -> }
                    flashcardViewModel.mAPICallOngoing = false
                } catch (e : Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun goToConfetti(from : String) {
        try {
            // Starts KonfettiScreen with the caller's reason in the "from" extra and a
            // slide-from-top transition.
            val intent = Intent(this, KonfettiScreen::class.java)
            val bundle = Bundle()
            bundle.putString("from",from)
            intent.putExtras(bundle)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_top, R.anim.slide_out_top)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    private fun setUpToolBar() {
        try {
            // The toolbar back button goes through onBackPressed, so it takes the same confetti
            // path as the system back key.
            ll_back_button.setOnClickListener {
                onBackPressed()
            }
            toolbar_title.text = mDataSet?.deckName
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    private fun showTooltipInfoFlashCards() {
        try {
            val title = getString(R.string.flashcard_info)
            val info = getString(R.string.flashcard_info_text)
            // A LinkedHashMap keeps the subclass's entries in the order it inserts them.
            val tooltipMap = LinkedHashMap<String,String>()
            setTooltipMap(tooltipMap)
            tooltipBottomSheet =
                TooltipInfoBottomSheet.newInstance(
                    this,
                    null,
                    title,
                    info,
                    tooltipMap,
                    GeneralUtil.TooltipBottomSheetType.FlashcardInfo.layout,
                    true
                )
            tooltipBottomSheet?.show()
            // The view model records that the sheet is open, so onResume can rebuild it after the
            // activity is recreated.
            flashcardViewModel.isBottomSheetView = true
            flashcardViewModel.sheetType = GeneralUtil.TooltipBottomSheetType.FlashcardInfo.layout
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun goToFlashCardConfetti() {
        try {
            isShownAnswerTextShown = true
            // mIsBackVisible is true when the answer side was on screen, and the second flag is
            // then raised as well.
            if (flashcardViewModel.mIsBackVisible)
                isNotSurerTextShown = true
            // The confetti screen opens only while the preference isFirstTimeShown is false or
            // absent.
            if (!mSharedPrefUtil.getBoolean("isFirstTimeShown", false))
                goToConfetti(flashCardCompleted)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /** PUBLIC FUNCTIONS */

    fun closeInfoBottomSheetView() {
        try {
            tooltipBottomSheet?.dismiss()
            flashcardViewModel.isBottomSheetView = false
            // sheetType is reset to 0 so that no sheet is recorded as open.
            flashcardViewModel.sheetType = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun callAPi(optionSelected : Int) {
        // The work is posted to the main thread, so callers on other threads can use this method.
        runOnUiThread{
            try {
                isNotSurerTextShown = true
                // Options 0, 1 and 2 are logged as Again, Good and Easy. Any other value logs
                // nothing but is still posted.
                when(optionSelected) {
                    0 -> LogFBEvent_SelectAnswerChoice("Again")
                    1 -> LogFBEvent_SelectAnswerChoice("Good")
                    2 -> LogFBEvent_SelectAnswerChoice("Easy")
                }
                // The elapsed time is added to the card's earlier time spent. A card loaded at
                // 10000 ms and answered at 25000 ms with a prior 3000 ms gives 15000 + 3000 =
                // 18000.
                val timeSpent = abs(currentTimeInMs - System.currentTimeMillis()) + (flashCardData.timeSpent
                    ?: 0)
                flashcardViewModel.postOptionSelectedAns(flashCardData.id, timeSpent, optionSelected)
                if (onlyOnce) {
                    onlyOnce = false
                    callValuesForAnsOption()
                }
            } catch (e : Exception) {
                e.printStackTrace()
            }
        }
    }

    fun logShowAnswer() {
        try {
            // The duration is the number of milliseconds since the current card was rendered.
            LogFBEvent_ShowAnswer(abs(currentTimeInMs - System.currentTimeMillis()))
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    private fun LogFBEvent_ShowAnswer(timeTaken : Long) {
        try {
            val bundle = Bundle()
            // The duration is sent as a decimal string of milliseconds.
            bundle.putString("Duration",timeTaken.toString())
            GeneralUtil.LogFirebaseActionEvent(firebaseAnalytics,"Show Answer","Deck_title",bundle,mSharedPrefUtil)
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    private fun LogFBEvent_SelectAnswerChoice(answerChoice: String) {
        try {
            // An empty choice logs no event.
            if (answerChoice.isNotEmpty()) {
                val bundle = Bundle()
                bundle.putString("Answer_choice", answerChoice)
                bundle.putString("Deck_title", mDataSet?.deckName)
                GeneralUtil.LogFirebaseActionEvent(
                    firebaseAnalytics,
                    "Flashcard choice select",
                    "flashcard_choice_select",
                    bundle,
                    mSharedPrefUtil
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Implemented by subclasses to fill the tooltip entries shown in the info bottom sheet.
     */
    abstract fun setTooltipMap(tooltipMap: java.util.HashMap<String, String>)

    /**
     * Called in onCreate right after setContentView and before any data is read.
     */
    abstract fun setSystemAppearanceColor()

}
