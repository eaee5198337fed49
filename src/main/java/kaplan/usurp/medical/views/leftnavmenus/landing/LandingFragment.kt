/*
 * Builds the medical product's home-screen navigation tiles and fills in the hooks the landing
 * base class leaves open. setHomeNavListItems rebuilds the shared items list from
 * OfflineDataSet.navListForMedical and preference flags, while setDataToList appends one tile per
 * call to that same list. showCountForAssignment refreshes assignment data on a background
 * coroutine. updateAdapterData re-runs the build on the UI thread and hands the adapter a copy
 * sorted by order.
 */
package kaplan.usurp.medical.views.leftnavmenus.landing

import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.HomeScreenItems
import kaplan.usurp.medical.utils.AssignmentCenterUtil
import kaplan.usurp.medical.utils.GeneralUtil
import kaplan.usurp.medical.utils.OfflineDataSet
import kaplan.usurp.medical.utils.internet.CustomLoaderDialog
import androidx.core.content.ContextCompat
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LandingFragment : LandingFragmentBase() {

    override fun setTitleOfToolbar() {
        GeneralUtil.setToolbarTitle(requireActivity(), "")
    }

    /**
     * Picks the tablet or phone greeting from the R.bool.isTablet resource and formats it with
     * firstName only. The text goes straight into binding.tvName, and the returned string is
     * always empty.
     */
    override fun setWelcomeHomeText(firstName: String?, lastName: String?): String {
        if (resources.getBoolean(R.bool.isTablet)) {
            binding.tvName.text =
                getString(R.string.welcome_home_tablet, firstName)
        } else {
            binding.tvName.text =
                getString(R.string.welcome_home, firstName)
        }
        return ""
    }

    override fun setHomeNavListItems() {
        val navListForMedical = OfflineDataSet.navListForMedical
        // A fresh list on every call, so repeated rebuilds from updateAdapterData never pile up
        // duplicate tiles.
        items = ArrayList()

        // Entries are matched by exact string and any name without a branch is ignored; a null nav
        // list adds nothing here and also skips the assignment tile below.
        navListForMedical?.forEach {
            when (it) {
                "Library" -> {
                    items.add(
                        HomeScreenItems(
                            getString(R.string.menu_library),
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_vid_lib),
                            0,
                            0
                        )
                    )
                }
                "3d Animation" -> {
                    items.add(
                        HomeScreenItems(
                            getString(R.string.menu_animation),
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_vid_lib),
                            3,
                            0
                        )
                    )
                }
                "Study Plan" -> {

                    // The library tile is added only when no item titled exactly "Video Library"
                    // is present and either IS_CANVAS_VIDEO_PRODUCT is true or the offline video
                    // count is above zero; with the flag false and zero videos, no tile is added.
                    val libraryItemsNull = items.filter { item ->
                        (item.title == "Video Library")
                    }.isNullOrEmpty()
                    if (libraryItemsNull) {
                        if (mSharedPrefUtil.getBoolean("IS_CANVAS_VIDEO_PRODUCT", false)) {
                            items.add(
                                HomeScreenItems(
                                    getString(R.string.menu_library),
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_vid_lib
                                    ),
                                    1,
                                    0
                                )
                            )
                        } else if (OfflineDataSet.getVideoCountForMedical() > 0) {
                            items.add(
                                HomeScreenItems(
                                    getString(R.string.menu_library),
                                    ContextCompat.getDrawable(
                                        requireContext(),
                                        R.drawable.ic_vid_lib
                                    ),
                                    1,
                                    0
                                )
                            )
                        }
                    }
                }
                "Flashcards" -> {
                    items.add(
                        HomeScreenItems(
                            getString(R.string.menu_flashcard),
                            ContextCompat.getDrawable(requireContext(), R.drawable.ic_nav_flashcards),
                            7,
                            0
                        )
                    )
                }
                "Qbank", "Overall Performance" -> {

                    // Qbank and Overall Performance share this branch, which adds three tiles at
                    // once; it is skipped whenever the list already holds an item titled exactly
                    // "Create Quiz".
                    val createQuizItemsNull = items.filter { item ->
                        (item.title == "Create Quiz")
                    }.isNullOrEmpty()
                    if (createQuizItemsNull) {

                        items.add(
                            HomeScreenItems(
                                getString(R.string.menu_create),
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_qbank_nav),
                                4,
                                0
                            )
                        )
                        items.add(
                            HomeScreenItems(
                                getString(R.string.menu_performance),
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_performance),
                                5,
                                0
                            )
                        )
                        items.add(
                            HomeScreenItems(
                                getString(R.string.menu_history),
                                ContextCompat.getDrawable(requireContext(), R.drawable.ic_list),
                                6,
                                0
                            )
                        )
                    }
                }
            }
        }
        // Appended after the loop, and only when the nav list is non-null and SHOW_ASSIGNMENT is
        // true; its badge is the size of OfflineDataSet.openAssignment at build time, so three
        // open assignments show 3.
        if (navListForMedical != null && mSharedPrefUtil.getBoolean("SHOW_ASSIGNMENT", false)) {
            items.add(
                HomeScreenItems(
                    getString(R.string.menu_assignments_center),
                    ContextCompat.getDrawable(requireContext(), R.drawable.ic_nav_course),
                    2,
                    OfflineDataSet.openAssignment.size
                )
            )
        }
    }

    /**
     * Adds at most one tile per call, because the when takes the first branch whose substring test
     * and flag both pass; a type containing both "qbank" and "history" yields only the quiz tile.
     * A null navigation_type throws at the !! before any branch is tried. is_enabled must be
     * exactly true, so null counts as disabled. The list is not reset here, so two calls with the
     * same type add two tiles.
     */
    fun setDataToList(navigation_type: String?, is_enabled: Boolean?) {
        when {
            navigation_type!!.contains("activity-library") && is_enabled == true -> {
                items.add(
                    HomeScreenItems(
                        getString(R.string.menu_library),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_vid_lib),
                        1,
                        0
                    )
                )
            }
            // This branch ignores is_enabled and follows the SHOW_ASSIGNMENT preference instead.
            navigation_type.contains("assignment") && mSharedPrefUtil.getBoolean("SHOW_ASSIGNMENT", false) -> {
                val assignmentCount = OfflineDataSet.openAssignment
                items.add(
                    HomeScreenItems(
                        getString(R.string.menu_assignments),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_nav_course),
                        2,
                        assignmentCount.size
                    )
                )
            }
            navigation_type.contains("qbank") && is_enabled == true -> {
                items.add(
                    HomeScreenItems(
                        getString(R.string.menu_create),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_qbank_nav),
                        4, 0
                    )
                )
            }
            navigation_type.contains("performance") && is_enabled == true -> {
                items.add(
                    HomeScreenItems(
                        getString(R.string.menu_performance),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_performance),
                        5, 0
                    )
                )
            }
            navigation_type.contains("history") && is_enabled == true -> {
                items.add(
                    HomeScreenItems(
                        getString(R.string.menu_history),
                        ContextCompat.getDrawable(requireContext(), R.drawable.ic_list),
                        6, 0
                    )
                )
            }
        }
    }

    /**
     * Has no effect in this subclass, like showReleaseInfoForMcat below.
     */
    override fun setNotificationForMcat() {

    }

    override fun showReleaseInfoForMcat() {

    }

    /**
     * Shows the loader and starts the refresh on GlobalScope, which is not bound to this
     * fragment's lifecycle, so the work keeps running after the screen is left; the fragment
     * itself is passed to the refresh call.
     */
    override fun showCountForAssignment() {
        CustomLoaderDialog.showLoader(requireActivity())
        // The context is taken on the main thread before the background coroutine starts.
        val context = requireContext()
        GlobalScope.launch {
            AssignmentCenterUtil.refreshAssignmentCenterData(
                context,
                loginViewModel,
                enrollmentViewModel,
                this@LandingFragment
            )
        }
    }

    /**
     * Posts to the UI thread, so it may be called from a background coroutine. If the fragment has
     * no activity, nothing is posted. The isAdded check drops the update when the fragment
     * detached between posting and running.
     */
    fun updateAdapterData() {
        activity?.runOnUiThread {
            if (!isAdded) return@runOnUiThread
            setHomeNavListItems()
            // The adapter gets a new list sorted ascending by order, and sortedBy is stable, so
            // ties keep their insertion order.
            setDataToAdapter(items.sortedBy {
                it.order
            })
        }
    }
}
