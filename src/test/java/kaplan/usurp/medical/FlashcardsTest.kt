/*
 * Tests the flashcard jobs: studying a deck in its WebView until it is done, and creating,
 * previewing and editing a card, with storage checked through
 * KaplanApplication.flashCardEntityQueries. The deck page's script is played by calling the
 * JavaScript interface the app registered on the WebView, read back from its Robolectric shadow.
 * The helpers texts and page read what a person would see.
 */
package kaplan.usurp.medical

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.TextView
import kaplan.usurp.medical.fragments.dialogs.FlashcardPreview
import kaplan.usurp.medical.utils.FlashCardWebViewJSInterface
import kaplan.usurp.medical.views.activities.CreateFlashcardActivity
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.KonfettiScreen
import kaplan.usurp.medical.views.leftnavmenus.flashcards.FlashcardUIActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FlashcardsTest {

    /** Texts shown under [view], one string. */
    private fun texts(view: View): String =
        if (view is TextView) view.text.toString() else if (view is ViewGroup) (0 until view.childCount).joinToString(" ") { texts(view.getChildAt(it)) } else ""

    /** Taps the deck whose name shows, as a finger on its card would. */
    private fun tapDeck(home: Activity, name: String) {
        // Waits for the deck name to show, then climbs from its text to the first ancestor with a
        // click listener, the deck card.
        assertTrue(Screens.runUntil { Screens.find(home, name) != null })
        var view: View = Screens.find(home, name)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    /**
     * Returns the last HTML given to loadDataWithBaseURL, or an empty string when there is none,
     * so contains checks fail rather than throw.
     */
    private fun page(web: WebView) = shadowOf(web).lastLoadDataWithBaseURL?.data ?: ""

    @Test
    fun decksOpenCardsAnsweredEasyUntilTheDeckIsDoneAndNotServedAgainToday() {
        val home = Screens.signInToHome("dara@example.com", "dara-pass") as HomeScreenActivity
        val drawer = home.findViewById<ExpandableListView>(R.id.expandableListView)
        val group = Screens.drawer(home).indexOf(home.getString(R.string.menu_flashcard))
        // Flashcards is a drawer group, so its packed group position is turned into a flat list
        // position and clicked with no view.
        drawer.performItemClick(null, drawer.getFlatListPosition(ExpandableListView.getPackedPositionForGroup(group)), 0)
        assertTrue(Screens.runUntil { Screens.find(home, "2 cards") != null && Screens.find(home, "Cardiology") != null })

        tapDeck(home, "Cardiology")
        // peek leaves the intent queued so that Screens.next can take it and start the screen.
        assertTrue(Screens.runUntil { shadowOf(home).peekNextStartedActivity()?.component?.className == FlashcardUIActivity::class.java.name })
        val cards = Screens.next(home) as FlashcardUIActivity
        val web = cards.findViewById<WebView>(R.id.flashcardWebView)
        assertTrue(Screens.runUntil { page(web).contains("First-line drug class for stable angina") })
        // Calls on this object do what the card page's script would do.
        val appInterface = shadowOf(web).getJavascriptInterface("appInterface") as FlashCardWebViewJSInterface
        // The first card is revealed and answered, after which the second card loads.
        appInterface.postAnswer("shown")
        appInterface.postMessage("2")
        assertTrue(Screens.runUntil { page(web).contains("Murmur of aortic stenosis") })
        // Answering the last card ends the deck, which finishes the card screen and opens
        // KonfettiScreen.
        appInterface.postMessage("2")

        assertTrue(Screens.runUntil { cards.isFinishing })
        val konfetti = Screens.next(cards) as KonfettiScreen
        assertNotNull(Screens.find(konfetti, "Way to go!"))

        tapDeck(home, "Cardiology")
        val finished = home.getString(R.string.come_back_tomorrow)
        // Opening the finished deck again shows the come-back-tomorrow dialog, matched across all
        // of its texts.
        assertTrue(Screens.runUntil { ShadowDialog.getLatestDialog()?.let { it.isShowing && texts(it.window!!.decorView).contains(finished) } == true })
        // Every started intent is drained, and none of them may be the card screen.
        assertFalse(generateSequence { shadowOf(home).nextStartedActivity }.any { it.component?.className == FlashcardUIActivity::class.java.name })
    }

    @Test
    fun createdCardIsStoredShownInPreviewAndEdited() {
        // The card is created while signed in; the stored row is then looked up under "5551".
        Screens.signInToHome("dara@example.com", "dara-pass")
        val app = RuntimeEnvironment.getApplication()
        // The create screen is started straight from an Intent rather than through the menus.
        val create = Screens.start(Intent(app, CreateFlashcardActivity::class.java)) as CreateFlashcardActivity
        create.FC_Title.setText("Nephron")
        create.FC_Description.setText("Functional unit of the kidney")
        Screens.click(create, "Preview FC")
        Screens.runUntil(3000) { false }
        // Preview opens a dialog fragment tagged previewDialog, which is given three seconds to
        // show.
        val preview = create.supportFragmentManager.findFragmentByTag("previewDialog") as FlashcardPreview
        assertTrue(texts(preview.requireView()).let { it.contains("Nephron") && it.contains("Functional unit of the kidney") })
        // The preview's own create button saves the card and finishes the create screen.
        preview.requireView().findViewById<View>(R.id.btn_create_FC).performClick()
        assertTrue(Screens.runUntil { create.isFinishing })
        assertEquals("Flashcard created!", ShadowToast.getTextOfLatestToast())
        // executeAsOne fails unless exactly one row is stored.
        val stored = KaplanApplication.flashCardEntityQueries.getAllLocalFlashCardList("5551").executeAsOne()
        assertEquals("Functional unit of the kidney", stored.description)

        // The id extra opens the same screen on the stored card; its button still reads Create FC,
        // but saving updates that row.
        val edit = Screens.start(Intent(app, CreateFlashcardActivity::class.java).putExtra("id", stored.id)) as CreateFlashcardActivity
        assertTrue(Screens.runUntil { edit.FC_Title.text.toString() == "Nephron" })
        edit.FC_Title.setText("Nephron (renal)")
        Screens.click(edit, "Create FC")
        assertTrue(Screens.runUntil { edit.isFinishing })
        assertEquals("Flashcard updated!", ShadowToast.getTextOfLatestToast())
        assertEquals("Nephron (renal)", KaplanApplication.flashCardEntityQueries.getFlashCardById(stored.id).executeAsOne().title)
    }

    @Test
    fun cardWithEmptyTitleOrDescriptionIsRefused() {
        val app = RuntimeEnvironment.getApplication()
        val create = Screens.start(Intent(app, CreateFlashcardActivity::class.java)) as CreateFlashcardActivity
        create.FC_Title.setText("Only a title")
        // With only a title, no Create FC text is found, and with only a description, no Preview
        // FC text is found.
        assertNull(Screens.find(create, "Create FC"))
        create.FC_Title.setText("")
        create.FC_Description.setText("Only a description")
        assertNull(Screens.find(create, "Preview FC"))
        // Tapping the button by id anyway neither finishes the screen nor stores anything.
        create.findViewById<View>(R.id.btn_create_FC).performClick()
        Screens.runUntil(2000) { false }
        assertFalse(create.isFinishing)
        assertTrue(KaplanApplication.flashCardEntityQueries.getAllLocalFlashCardList("").executeAsList().isEmpty())
    }
}
