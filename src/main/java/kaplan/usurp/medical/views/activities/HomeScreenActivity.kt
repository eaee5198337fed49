/*
 * Builds the medical home screen's left navigation menu from the offline nav list and stored
 * preference flags. It also handles back navigation, logout, store redirects and token refresh for
 * the fragment host inherited from HomeScreenActivityBase. createMenu is called in a fixed order,
 * and each call after the landing entry except the last three is gated by entries in navList or by
 * a stored boolean. Back presses close the drawer first. They then show the logout dialog, finish
 * on the landing fragment, or pop back and resync the menu with the fragment then in
 * frame_container. Several inherited hooks are overridden with empty bodies.
 */
package kaplan.usurp.medical.views.activities

import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import kaplan.usurp.medical.R
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragment
import kaplan.usurp.medical.views.leftnavmenus.landing.LandingFragment

class HomeScreenActivity : HomeScreenActivityBase() {
    private lateinit var toolbar: Toolbar
    override fun initToolbar() {
        toolbar = findViewById<View>(R.id.toolbar) as Toolbar
        setSupportActionBar(toolbar)
        toolbar.setNavigationIcon(R.drawable.ic_hamburger)
        supportActionBar?.setDisplayShowTitleEnabled(false)
    }

    override fun cancelNotificationForMcat() {

    }

    override fun setSystemAppearanceColor() {

    }

    override fun setNavMenuByBuild() {
        // navList must be non-null, because the !! on its first use below throws otherwise.
        // Example: navList ["Qbank"] with SHOW_ASSIGNMENT false yields landing, create quiz,
        // history, performance, accounts, help and logout.
        val navList = OfflineDataSet.getNavListForMedical()

        createMenu(getString(R.string.menu_landing), R.drawable.ic_home, 0, null)

        // The assignments entry, with its two sub-items, appears only when SHOW_ASSIGNMENT is
        // stored as true.
        if (mSharedPrefUtil.getBoolean("SHOW_ASSIGNMENT",false)){
            val assignmentSubMenu = ArrayList<String>()
            assignmentSubMenu.add(getString(R.string.menu_available_assignment))
            assignmentSubMenu.add(getString(R.string.menu_assignment_history))

            createMenu(getString(R.string.menu_assignments), R.drawable.ic_nav_course, 1, assignmentSubMenu)
        }

        if (navList!!.contains("library") || navList.contains("Study Plan")) {
            // Products flagged IS_CANVAS_VIDEO_PRODUCT always get the library entry; others get it
            // only when at least one offline video is counted.
            if (mSharedPrefUtil.getBoolean("IS_CANVAS_VIDEO_PRODUCT", false)) {
                createMenu(getString(R.string.menu_library), R.drawable.ic_vid_lib, 2, null)
            } else {
                if (OfflineDataSet.getVideoCountForMedical() > 0) {
                    createMenu(getString(R.string.menu_library), R.drawable.ic_vid_lib, 2, null)
                }
            }
            // The animation entry is nested under the library/Study Plan check, so "3d Animation"
            // alone in navList adds nothing.
            if (navList.contains("3d Animation")) {
                createMenu(getString(R.string.menu_animation), R.drawable.ic_vid_lib, 6, null)
            }
        }

        // Either Qbank or Overall Performance unlocks all three quiz entries together.
        if (navList.contains("Qbank") || navList.contains("Overall Performance")) {
            createMenu(getString(R.string.menu_create), R.drawable.nav_icon_createquiz, 3, null)
            createMenu(getString(R.string.menu_history), R.drawable.ic_list, 4, null)
            createMenu(getString(R.string.menu_performance), R.drawable.ic_performance, 5, null)
        }
        if (navList.contains("flashcards")) {
            createMenu(getString(R.string.menu_flashcard), R.drawable.ic_nav_flashcards, 7, null)
        }
        // Accounts, help and logout are added unconditionally.
        createMenu(getString(R.string.menu_accounts), R.drawable.ic_account, 8, null)
        createMenu(getString(R.string.menu_help), R.drawable.ic_help, 9, null)
        createMenu(getString(R.string.menu_logout), R.drawable.ic_logout, 10, null)
    }
    override fun onBackPressed() {
        hideKeyboard()
        // Captured before any navigation, so it is the fragment shown when back was pressed.
        val f = supportFragmentManager.findFragmentById(R.id.frame_container)
        drawer.closeDrawer(GravityCompat.START, false)
        // Try-for-free sessions never navigate back and get the logout dialog instead; the
        // comparison ignores case.
        if (fromScreen!=null && fromScreen.equals("tryForFree",true)){
            GeneralUtil.showLogoutAlertDialog(this,createQuizViewModel,mSharedPrefUtil)
        } else {
            // When backButtonInactive is true, the press only hides the keyboard and closes the
            // drawer.
            if (!mSharedPrefUtil.getBoolean("backButtonInactive", false)) {
                if (f is LandingFragment) {
                    finish()
                } else {
                    super.onBackPressed()
                }
                // Re-reads frame_container after the pop so the menu selection follows the
                // fragment now on screen.
                updateAdapter(getMenuNameFromFragment(supportFragmentManager.findFragmentById(R.id.frame_container)))
            }
        }
    }
    override fun setNavHostForNursing() {

    }

    override fun processLogout() {
        mSharedPrefUtil.putBoolean("logout_dialog",true)
        GeneralUtil.clearAllPrefValues(this,mSharedPrefUtil)
    }

    override fun goBackToActivity() {
        startActivity(Intent(this, WelcomeTutorialActivity::class.java))
    }

    override fun openCanvasLinkInPlayStore() {
        try {
            // Opens the store app first; if no activity handles that intent, the catch falls back
            // to the store's web page.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instructure.candroid")))
        } catch (anfe: android.content.ActivityNotFoundException) {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.instructure.candroid")))
        }
    }

    override fun openQuizHistoryFragment() {
        openFragment(getString(R.string.menu_history))
    }

    override fun onStart() {
        super.onStart()
        // Requests a fresh app token only when the stored one is expired; a successful response is
        // only logged here.
        if (GeneralUtil.isTokenExpired(mSharedPrefUtil)) {
            enrollmentViewModel.getAppToken { serviceResponse, response ->
                if (serviceResponse.isSuccess()) {
                    Log.i("Token Updated", response?.token.toString())
                }
            }
        } else {
            Log.i("Token Update Not Required", mSharedPrefUtil.getString("app_token", "").toString());
        }
    }
    override fun openQBank() {
        try {
            // Only assigns the fragment field; nothing in this method attaches it to the
            // container.
            fragment = CreateQuizFragment()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

}
