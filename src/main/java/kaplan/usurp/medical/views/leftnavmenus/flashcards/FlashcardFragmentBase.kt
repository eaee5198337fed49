/*
 * Shows a flashcard home screen: a progress bar with mastered, practicing and unseen counts, plus
 * a list of decks that are sorted by name. Subclasses supply the welcome text and toolbar title.
 * onCreateView builds the Dagger component, injects the factory, gets FlashcardViewModel and finds
 * the views. onViewCreated then shows a loader and observes the deck and stats LiveData. onResume
 * asks the view model for decks and status again. Tapping a deck fetches its cards, then either
 * opens FlashcardUIActivity or shows a deck-finished dialog. Tooltip state (isBottomSheetView,
 * sheetType) lives in the view model, so an open tooltip can be shown again in onResume.
 */
package kaplan.usurp.medical.views.leftnavmenus.flashcards

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject
import kaplan.usurp.medical.R
import kaplan.usurp.medical.adapters.FlashCardAdapter
import kaplan.usurp.medical.di.component.ApplicationComponent
import kaplan.usurp.medical.di.component.DaggerApplicationComponent
import kaplan.usurp.medical.di.modules.FlashcardModule
import kaplan.usurp.medical.model.ResponseModel.FlashcardStats
import kaplan.usurp.medical.model.flashCard.FlashCard
import kaplan.usurp.medical.model.flashCard.FlashCardDeckList
import kaplan.usurp.medical.utils.AlertDialogView
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import kaplan.usurp.medical.utils.TooltipInfoBottomSheet
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog

/**
 * Each step catches Exception and only prints it, so one failed step leaves the steps after it in
 * that method undone. It never crashes the screen. Subclasses must implement the two abstract
 * hooks.
 */
abstract class FlashcardFragmentBase : Fragment(), View.OnClickListener {

    /**
     * Filled by applicationComponent.inject(this) in initComponent. It must be set before
     * ViewModelProviders.of uses it.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private lateinit var mainLayoutFlashcard: RelativeLayout

    private lateinit var todayCardInfoButton: ImageView

    private lateinit var cardStatusInfoButton: ImageView

    lateinit var tv_welcome: TextView

    lateinit var tv_card_status: TextView


    private lateinit var cardTotalCountValue: TextView

    private lateinit var masteredCardCountValue: TextView

    private lateinit var practiceCardCountValue: TextView

    private lateinit var unseenCardCountValue: TextView

    private lateinit var cardProgressView: ProgressBar

    private lateinit var flashcard_deck_recyclerview: RecyclerView

    private lateinit var flashcardViewModel: FlashcardViewModel

    /**
     * Holds the most recently shown tooltip sheet, or null if none has been shown yet. A new
     * instance replaces it each time a tooltip opens.
     */
    private var tooltipBottomSheet: TooltipInfoBottomSheet? = null

    /**
     * The deck tapped last. It is put into the Intent that starts FlashcardUIActivity.
     */
    private var flashCardDeck: FlashCardDeckList? = null

    private var flashCardData: FlashCard? = null

    var itemList = MutableLiveData<List<FlashCardDeckList>>()

    /**
     * Built only when still null, so a component assigned before onCreateView is used as it is.
     */
    var applicationComponent: ApplicationComponent? = null

    private lateinit var mSharedPrefUtil: SharedPreferencesUtil

    /**
     * Called once from onViewCreated, after the views are bound.
     */
    abstract fun setWelcomeTextForNursing();

    /**
     * Called on every onResume.
     */
    abstract fun setTitleOfToolbar();

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val rootView = inflater.inflate(R.layout.flashcard_fragment, container, false)
        // initComponent must come first because it creates flashcardViewModel and the analytics
        // and preference helpers that later calls use. initViews must come before setListeners,
        // which needs the two info buttons.
        initComponent()
        initViews(rootView)
        setListeners()
        return rootView
    }

    private fun setListeners() {
        try {
            todayCardInfoButton.setOnClickListener(this)
            cardStatusInfoButton.setOnClickListener(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViews(rootView: View) {
        try {
            todayCardInfoButton = rootView.findViewById(R.id.img_today_card)
            cardStatusInfoButton = rootView.findViewById(R.id.img_card_status)
            cardProgressView = rootView.findViewById(R.id.cardProgressView)
            cardTotalCountValue = rootView.findViewById(R.id.cardTotalCountValue)
            masteredCardCountValue = rootView.findViewById(R.id.masteredCardCountValue)
            practiceCardCountValue = rootView.findViewById(R.id.practiceCardCountValue)
            flashcard_deck_recyclerview = rootView.findViewById(R.id.flashcard_deck_recyclerview)
            unseenCardCountValue = rootView.findViewById(R.id.unseenCardCountValue)
            tv_card_status = rootView.findViewById(R.id.tv_card_status)
            tv_welcome = rootView.findViewById(R.id.tv_welcome)
            mainLayoutFlashcard = rootView.findViewById(R.id.rlMain)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun initComponent() {
        try {
            if (applicationComponent == null) {
                applicationComponent = initApplicationComponent()
            }
            applicationComponent?.inject(this)

            flashcardViewModel =
                ViewModelProviders.of(this, viewModelFactory)
                    .get(FlashcardViewModel::class.java)

            mSharedPrefUtil = SharedPreferencesUtil(requireActivity())
            firebaseAnalytics = FirebaseAnalytics.getInstance(requireActivity());

            // Orientation stays locked until setDataToAdapter unlocks it after the deck list is
            // drawn. If the deck data never arrives, the lock stays on.
            GeneralUtil.blockOrientation(requireActivity())
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // loadData runs after setWelcomeTextForNursing, so the subclass text is set before the
        // observers start filling the screen.
        setHasOptionsMenu(true)
        setWelcomeTextForNursing()
        loadData()
    }

    private fun initApplicationComponent(): ApplicationComponent {
        return DaggerApplicationComponent.builder().flashcardModule(FlashcardModule())
            .build()
    }

    fun loadData() {
        try {
            // This loader is hidden in setDataToAdapter. Stats arriving alone do not hide it.
            CustomLoaderDialog.showLoader(requireActivity())
            initViewModel()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initViewModel() {
        try {
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed. Null emissions are ignored, so clearing a LiveData to null leaves the
            // current UI unchanged.
            flashcardViewModel.getValues()
                ?.observe(viewLifecycleOwner) {
                    if (it != null) {
                        setDataToAdapter(it)
                    }
                }
            flashcardViewModel.getValuesForStats()
                ?.observe(viewLifecycleOwner) {
                    if (it != null) {
                        setStatsValues(it)
                    }
                }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun setStatsValues(it: FlashcardStats) {
        try {
            // The bar is scaled to the total. Primary progress is mastered, and secondary progress
            // is mastered plus practicing, so the two layers stack. Example: total 100, mastered
            // 30, practicing 20 gives a primary bar at 30 and a secondary bar at 50. A null count
            // throws at its !!, the catch swallows it, and the labels below are not updated.
            cardProgressView.setMax(it.totalCount!!)
            cardProgressView.setProgress(it.masteredCount!!)
            cardProgressView.setSecondaryProgress(it.masteredCount + it.practicingCount!!)
            cardTotalCountValue.setText(it.totalCount.toString())
            masteredCardCountValue.setText(it.masteredCount.toString())
            practiceCardCountValue.setText(it.practicingCount.toString())
            unseenCardCountValue.setText(it.unseenCount.toString())


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    private fun setDataToAdapter(it: List<FlashCardDeckList>) {
        // Decks are sorted by deckName before display, whatever order the view model gives.
        val sortedDeckList = it.sortedBy { deckList -> deckList.deckName }
        try {

            var layoutManager: RecyclerView.LayoutManager
            // The R.bool.isTablet resource picks a two-column grid on tablets and a single list
            // otherwise.
            if (flashcard_deck_recyclerview.resources.getBoolean(R.bool.isTablet))
                layoutManager = GridLayoutManager(activity, 2)
            else
                layoutManager = LinearLayoutManager(activity)
            flashcard_deck_recyclerview.setLayoutManager(layoutManager)
            flashcard_deck_recyclerview.setLayoutManager(flashcard_deck_recyclerview.layoutManager)
            flashcard_deck_recyclerview.setHasFixedSize(true)
            // The lambda runs with the tapped deck as it. It closes an open tooltip, logs the
            // choice and remembers the deck. It then clears the view model's flashCardDeckList,
            // resets the dialog flag, shows a loader and requests that deck's cards.
            flashcard_deck_recyclerview.setAdapter(FlashCardAdapter(
                requireActivity(),
                sortedDeckList
            ) {

                if (flashcardViewModel.isBottomSheetView) closeInfoBottomSheetView()
                logFBEvent_SelectDeck(it.deckName)
                flashCardDeck = it
                flashcardViewModel.flashCardDeckList?.setValue(null)
                flashcardViewModel.isDeckFinishDialogVisible = false
                CustomLoaderDialog.showLoader(requireActivity())
                // The true argument is passed straight to the view model; the callback hides the
                // loader whether or not the request succeeds.
                flashcardViewModel.getFlashCard(it.id!!, true) { isSuccess, flashCard ->

                    CustomLoaderDialog.hideLoader()
                    if (isSuccess) {
                        // The server reports a finished deck through this message instead of cards
                        if (flashCard?.message != null && flashCard.message
                                ?.contains("Well Done! You've finished today's cards. Try another topic or come back tomorrow for the next set.")!!
                        ) {
                            if (!flashcardViewModel.isDeckFinishDialogVisible) {
                                flashcardViewModel.isDeckFinishDialogVisible = false
                                showAlertDialog()
                            }
                        } else {
                            // Only the remembered deck goes into the Intent, under the key
                            // flashcardDeckDetail. The fetched flashCard is used only to decide
                            // whether to navigate.
                            if (flashCard != null) {
                                val i = Intent(requireActivity(), FlashcardUIActivity::class.java)
                                val bundle = Bundle()
                                bundle.putSerializable("flashcardDeckDetail", flashCardDeck);
                                i.putExtras(bundle)
                                startActivity(i)

                            }
                        }
                    }
                }
            })
            // The adapter is new each time, so the whole list is rebuilt on every deck emission.
            // The steps that follow end the loading state begun in loadData and initComponent:
            // they hide the loader, unlock orientation and reveal the main layout.
            flashcard_deck_recyclerview.getAdapter()?.notifyDataSetChanged()
            CustomLoaderDialog.hideLoader()
            GeneralUtil.unblockOrientation(requireActivity())
            mainLayoutFlashcard.visibility = View.VISIBLE

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the two info buttons register this listener in setListeners. The view id picks which
     * tooltip to open.
     */
    override fun onClick(v: View?) {
        if (v?.id == R.id.img_card_status) {
            showTooltipInfoCardStatus()
        } else if (v?.id == R.id.img_today_card) {
            showTooltipInfoTodayCard()
        }
    }

    override fun onResume() {
        try {
            super.onResume()

            setTitleOfToolbar()
            // These calls run on every resume, including the first one right after onViewCreated.
            flashcardViewModel.getFlashCardDeck()
            flashcardViewModel.getFlashCardStatus(true)
            // If the previous sheet is still visible and the view model says a tooltip was open,
            // it is closed and opened again as a new instance tied to this fragment. sheetType
            // decides which tooltip is shown.
            if (tooltipBottomSheet != null) {
                if (tooltipBottomSheet?.isVisible()!!) {
                    if (flashcardViewModel.isBottomSheetView) {
                        showTooltipInfo(flashcardViewModel.sheetType)
                    }
                }
            }
            GeneralUtil.LogFBScreenView(firebaseAnalytics, "Left Navigation")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * sheetType is compared with each tooltip's layout value. A value that matches none of them
     * does nothing.
     */
    private fun showTooltipInfo(isBottomSheetView: Int) {

        if (isBottomSheetView == GeneralUtil.TooltipBottomSheetType.TodaysCard.layout) {
            closeInfoBottomSheetView()
            showTooltipInfoTodayCard()
        } else if (isBottomSheetView == GeneralUtil.TooltipBottomSheetType.CardStatus.layout) {
            closeInfoBottomSheetView()
            showTooltipInfoCardStatus()
        } else if (isBottomSheetView == GeneralUtil.TooltipBottomSheetType.CardStatus.layout) {
            closeInfoBottomSheetView()
            showTooltipInfoCardStatus()
        }
    }

    /**
     * Dismissing the sheet also clears the view-model flags, so onResume and deck taps will not
     * treat it as open. The field keeps its reference.
     */
    fun closeInfoBottomSheetView() {
        val bottomSheetDialog = tooltipBottomSheet
        try {
            bottomSheetDialog?.dismiss()
            flashcardViewModel.isBottomSheetView = false
            flashcardViewModel.sheetType = 0
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    /**
     * Builds a title, a subtitle and a label-to-description map for the practicing and unseen
     * terms. A HashMap does not keep insertion order, so the sheet receives the entries in no
     * fixed order. The view-model flags are set after show, so a throw before that leaves them
     * unchanged.
     */
    private fun showTooltipInfoTodayCard() {
        try {
            val title = getString(R.string.decks)
            val title1 = getString(R.string.todays_card_text)
            val map: HashMap<String, String> = HashMap()
            map.put(getString(R.string.practicing), getString(R.string.practicing_text_value))
            map.put(getString(R.string.unseen), getString(R.string.unseen_text_value))
            tooltipBottomSheet = TooltipInfoBottomSheet.newInstance(
                requireActivity() as AppCompatActivity,
                this,
                title,
                title1,
                map,
                GeneralUtil.TooltipBottomSheetType.TodaysCard.layout, false
            );
            tooltipBottomSheet?.show()
            flashcardViewModel.isBottomSheetView = true
            flashcardViewModel.sheetType = GeneralUtil.TooltipBottomSheetType.TodaysCard.layout
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same pattern as the today-card tooltip, but the map keys are the GeneralUtil.CardType names
     * for mastered, practicing and unseen cards.
     */
    private fun showTooltipInfoCardStatus() {
        try {
            val title = getString(R.string.progress)
            val title1 = getString(R.string.card_status_text)
            val map: HashMap<String, String> = HashMap()
            map.put(
                GeneralUtil.CardType.MasteredCards.type,
                getString(R.string.mastered_card_value)
            )
            map.put(
                GeneralUtil.CardType.PracticingCards.type,
                getString(R.string.practicing_card_value)
            )
            map.put(GeneralUtil.CardType.UnseenCards.type, getString(R.string.unseen_card_value))
            tooltipBottomSheet = TooltipInfoBottomSheet.newInstance(
                requireActivity() as AppCompatActivity,
                this,
                title,
                title1,
                map,
                GeneralUtil.TooltipBottomSheetType.CardStatus.layout,
                true
            )
            tooltipBottomSheet?.show()
            flashcardViewModel.isBottomSheetView = true
            flashcardViewModel.sheetType = GeneralUtil.TooltipBottomSheetType.CardStatus.layout
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * An empty deck name is not logged. The event goes under the screen name Flashcard Welcome
     * Screen with the name as title.
     */
    private fun logFBEvent_SelectDeck(itemName: String) {
        try {
            if (itemName.length > 0) {
                val params = Bundle()
                params.putString("title", itemName)
                GeneralUtil.LogFirebaseActionEvent(
                    firebaseAnalytics,
                    "Flashcard Welcome Screen",
                    "select_deck",
                    params,
                    mSharedPrefUtil
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * The only button handled is the positive one. It cancels the dialog and sets
     * isDeckFinishDialogVisible to true, which stays set until the next deck tap resets it.
     */
    private fun showAlertDialog() {
        try {
            val context = activity
            val title = getString(R.string.deck_finish)
            val message = getString(R.string.come_back_tomorrow)
            val positiveButtonText = getString(R.string.okay)
            AlertDialogView.showAlertDialog(
                context,
                title,
                message,
                positiveButtonText,
                null
            ) { dialog, which ->
                if (which == DialogInterface.BUTTON_POSITIVE) {
                    dialog.cancel()
                    flashcardViewModel.isDeckFinishDialogVisible = true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A sheet that exists but is no longer visible has its view-model flags cleared here. This way
     * onResume will not reopen it after the state is restored.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        if (tooltipBottomSheet != null && !tooltipBottomSheet!!.isVisible()) closeInfoBottomSheetView();
    }

    /**
     * Hides any loader still showing, for example when the fragment is destroyed before a request
     * callback runs.
     */
    override fun onDestroy() {
        super.onDestroy()
        CustomLoaderDialog.hideLoader()
    }

}
