/*
 * Checks the video library, the video player and the anatomy animation screens for students signed
 * in to home. Each test signs in through Screens, opens a drawer entry, then reads search counts,
 * list rows and bottom-sheet chips by view id. The player test ties the screen to storage: it
 * polls the local video table through stored and the server's study plan through planStatus until
 * both agree on the status after playing and after seeking. library derives each password from the
 * address, and the students vera and wes are used with different expectations.
 */
package kaplan.usurp.medical

import android.view.View
import android.webkit.WebView
import android.widget.SeekBar
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.brightcove.player.controller.BrightcoveClosedCaptioningController
import kaplan.usurp.medical.utils.FilterBottomSheet
import kaplan.usurp.medical.views.activities.BioDigitalActivity
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.PlayerActivity
import kaplan.usurp.medical.views.leftnavmenus.video_library.VideoLibraryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class VideoJobsTest {

    private fun library(email: String): HomeScreenActivity {
        val home = Screens.signInToHome(email, email.substringBefore('@') + "-pass") as HomeScreenActivity
        Screens.tapDrawerEntry(home, home.getString(R.string.menu_library))
        // A non-empty count label marks the library list as loaded, so searches start from the
        // full list.
        Screens.runUntil { home.findViewById<TextView>(R.id.search_count_label)?.text?.isNotEmpty() == true }
        return home
    }

    private fun search(home: HomeScreenActivity, text: String): String {
        home.findViewById<SearchView>(R.id.search_bar).setQuery(text, false)
        // The label is read right after setQuery, so the test expects the filter to update the
        // count at once.
        return home.findViewById<TextView>(R.id.search_count_label).text.toString()
    }

    private fun row(home: HomeScreenActivity, position: Int): View =
        Screens.runFor(100).let { home }.findViewById<RecyclerView>(R.id.videoLibrary_recyclerview).findViewHolderForAdapterPosition(position)!!.itemView

    @Test
    fun videoLibraryShowsThePlanVideosWithProgressAndNarrowsBySearchAndFilter() {
        val home = library("vera@example.com")
        val shown = Screens.describe(home)
        // The screen description is the failure message, so a wrong count shows what was on
        // screen.
        assertEquals(shown, "3", home.findViewById<TextView>(R.id.search_count_label).text.toString())
        assertFalse(shown, shown.contains("COPD"))
        assertEquals("1", search(home, "ASTHMA"))
        // The one ASTHMA match carries the complete icon.
        assertEquals(View.VISIBLE, row(home, 0).findViewById<View>(R.id.complete_icon).visibility)
        assertEquals("3", search(home, ""))
        home.findViewById<View>(R.id.filterView).performClick()
        // A predicate that is never true makes runUntil simply let 3000 pass, giving the sheet
        // time to open.
        Screens.runUntil(3000) { false }
        val sheet = (home.supportFragmentManager.fragments.last { it is VideoLibraryFragment } as VideoLibraryFragment).filterDialogFragment!!
        // Chips are matched by their label text, not by position in the list.
        val chips = sheet.requireView().findViewById<RecyclerView>(R.id.recycler_view_bottom_sheet)
        (0 until chips.adapter!!.itemCount).map { chips.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.filter_label).text == "In Progress" }.performClick()
        Screens.runUntil(2000) { false }
        assertEquals("1", home.findViewById<TextView>(R.id.search_count_label).text.toString())
        // With In Progress chosen, the one row left is Reading arrhythmias, marked by its
        // in-progress label.
        assertEquals("Reading arrhythmias", row(home, 0).findViewById<TextView>(R.id.videoName_Label).text.toString())
        assertEquals(View.VISIBLE, row(home, 0).findViewById<View>(R.id.inProgress_Label).visibility)

        // Android ends the process behind the open sheet and the user returns: the rebuilt sheet,
        // which has lost its list and actions, closes.
        val restored = Screens.restore(home) as HomeScreenActivity
        Screens.runUntil(5000) { false }
        // none passes when no sheet remains or when no remaining sheet's dialog is showing.
        assertTrue(restored.supportFragmentManager.fragments.filterIsInstance<FilterBottomSheet>().none { it.dialog?.isShowing == true })
    }

    @Test
    fun searchWithoutMatchShowsTheEmptyResult() {
        val home = library("vera@example.com")
        assertEquals("0", search(home, "no such video"))
        // A zero count comes with the empty-result view shown.
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.emptyResult).visibility)
    }

    @Test
    fun playerPlaysTheVideoWithChaptersAndCaptionsAndStoresItsCompletion() {
        val home = library("wes@example.com")
        row(home, 0).findViewById<View>(R.id.activity_view).performClick()
        val player = Screens.next(home) as PlayerActivity
        val view = player.brightcoveVideoView!!
        // Waits for three transcript lines and a chapter list adapter, so the asserts below see
        // loaded data.
        Screens.runUntil { player.binding.recyclerTranscriptList.adapter?.itemCount == 3 && player.binding.recyclerList.adapter != null }
        assertEquals("Heart failure basics", player.binding.activityTitle.text.toString())
        assertEquals(3, player.binding.recyclerList.adapter!!.itemCount)
        assertTrue(view.isPlaying)
        player.binding.videoPlayIcon.performClick()
        assertFalse(view.isPlaying)
        player.binding.caption.performClick()
        // A new controller over the same view reads the captioning state the button set.
        assertTrue(BrightcoveClosedCaptioningController(view, player).isCaptioningEnabled)
        player.binding.playbackSpeed.performClick()
        val speeds = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView as android.widget.ListView
        // The entry at index 4 is clicked, and the check below shows it sets ExoPlayer speed 2.
        speeds.adapter.getView(4, null, speeds).performClick()
        assertEquals(2f, view.videoDisplay.exoPlayer.playbackParameters.speed)
        // Playback alone marks the video in progress both in the local table and in the server's
        // plan.
        assertTrue(Screens.runUntil { stored() == "IN_PROGRESS" && planStatus(player) == "InProgress" })
        val seek = shadowOf(player.binding.playerSeekbar).onSeekBarChangeListener
        player.binding.playerSeekbar.progress = 530000
        // Ending the drag calls the seek listener as a user's release of the bar would.
        seek.onStopTrackingTouch(player.binding.playerSeekbar)
        Screens.runFor(6000)
        assertTrue(Screens.runUntil { stored() == "COMPLETED" && planStatus(player) == "Completed" })
        player.onBackPressed()
        Screens.tapDrawerEntry(home, home.getString(R.string.menu_landing))
        Screens.tapDrawerEntry(home, home.getString(R.string.menu_library))
        // Leaving for the landing page and reopening the library rebuilds the list, whose first
        // row now shows completion.
        assertEquals(View.VISIBLE, row(home, 0).findViewById<View>(R.id.complete_icon).visibility)
    }

    /**
     * executeAsOne fails the test when the table has no row for this video.
     */
    private fun stored() = KaplanApplication.videoQueries.getVideoActivity("atom://content/vid-heart-failure").executeAsOne().status

    /** The status the stand-in's study plan gives the video, asked with the app's own token. */
    private fun planStatus(player: PlayerActivity): String? {
        val plan = URL(player.getString(R.string.base_url) + "courseware/api/studyplan").openConnection()
        // Sends the token the app stored, so the plan read is this student's.
        plan.setRequestProperty("Authorization", "Bearer " + player.mSharedUtil.getString("app_token", null))
        val text = plan.getInputStream().reader().readText()
        // The lazy match takes the first nested status after the video's id: for
        // "id":"vid-heart-failure", …, "status":{…,"status":"Completed"} it returns Completed, and
        // null when nothing matches.
        return Regex("\"id\":\"vid-heart-failure\".*?\"status\":\\{[^}]*\"status\":\"(\\w+)\"").find(text)?.groupValues?.get(1)
    }

    @Test
    fun animationListsTheCollectionsWidgetsAndOpensOne() {
        val home = Screens.signInToHome("vera@example.com", "vera-pass") as HomeScreenActivity
        // First from the stand-in, then from the table the first visit stored.
        for (visit in 1..2) {
            Screens.tapDrawerEntry(home, home.getString(R.string.menu_landing))
            Screens.tapDrawerEntry(home, home.getString(R.string.menu_animation))
            Screens.click(home, "Lobes of the lung")
            val widget = Screens.next(home) as BioDigitalActivity
            // The count stays three on both visits, so the second visit's read from the table adds
            // no duplicates.
            assertEquals(3, KaplanApplication.enrollmentQueries.getAllContentFromBioDigital().executeAsList().size)
            // The widget page is loaded from the local server.
            assertEquals("http://127.0.0.1:8765/biodigital/widget/lung-lobes", shadowOf(widget.findViewById<WebView>(R.id.bioWebView)).lastLoadedUrl)
        }
    }
}
