/*
 * Shared helpers used across screens: enums whose string or number values label quiz, card,
 * interaction and onboarding states, and companion functions that style the window and toolbar,
 * manage the keyboard and orientation, log analytics events, write and share an error log, and run
 * logout dialogs and preference cleanup. Token expiry works in two steps: updateTokenExpiryDate
 * stores the JWT "exp" claim under "expiration_time", and isTokenExpired later reads it back and
 * compares it with the clock. Several functions read and rewrite taxonomy rows in the local quiz
 * database through KaplanApplication.quizQueries, mainly their selected flag. Most UI helpers
 * catch every exception and only print its stack trace, so a failure leaves the screen as it was
 * instead of crashing.
 */
package kaplan.usurp.medical.utils

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.util.TypedValue.COMPLEX_UNIT_SP
import android.view.Gravity
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.io.IOException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.R
import kaplan.usurp.medical.model.FileShareInfo
import kaplan.usurp.medical.model.ProductConfig.Labels
import kaplan.usurp.medical.model.RequestModel.Patch
import kaplan.usurp.medical.model.RequestModel.PatchWrapper
import kaplan.usurp.medical.model.ResponseModel.ContentItemsModel
import kaplan.usurp.medical.model.TaxonomyConfig.TaxonomyListItemDataModel
import kaplan.usurp.medical.model.login.KaptestToken
import kaplan.usurp.medical.views.activities.HomeScreenActivity
import kaplan.usurp.medical.views.activities.WelcomeTutorialActivity
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizFragmentBase
import kaplan.usurp.medical.views.leftnavmenus.create_quiz.CreateQuizViewModel
import org.json.JSONObject

/**
 * Holds no state of its own; every helper lives in the companion object and is called as
 * GeneralUtil.name, while the nested enums give fixed text or numbers to compare against or
 * display.
 */
class GeneralUtil {

    /**
     * Each level string repeats its constant's name, so either the name or the level can be
     * compared with incoming text.
     */
    enum class QuizQuestionType(val level: String) {
        Unused("Unused"),
        Marked("Marked"),
        Correct("Correct"),
        Incorrect("Incorrect")
    }

    /**
     * The button values are lower camel case, unlike the constant names, so comparisons must use
     * the button property rather than the enum name.
     */
    enum class SectionReviewButton(val button: String) {
        ReviewFlagged("reviewFlagged"),
        ReviewInComplete("reviewInComplete"),
        ReviewAll("reviewAll")
    }

    enum class CardType(val type: String) {
        MasteredCards("Mastered Cards"),
        PracticingCards("Practicing Cards"),
        UnseenCards("Unseen Cards")
    }


    /**
     * Same four constants as CardDifficultyLevel, but Hard shows as "Difficult" and Easy as "Know
     * It!", so the caller chooses which label set by choosing the enum.
     */
    enum class CardDifficultyLPLevel(val level: String) {
        Again("Again"),
        Hard("Difficult"),
        Good("Good"),
        Easy("Know It!")
    }

    enum class CardDifficultyLevel(val level: String) {
        Again("Again"),
        Hard("Hard"),
        Good("Good"),
        Easy("Easy")
    }

    /**
     * The res values are hyphenated interaction identifiers; matching incoming data means
     * comparing against res, because the constant names differ from them.
     */
    enum class InteractionType(val res: String) {
        ClozeDropDownRationale("cloze-dropdown-rationale"),
        ClozeDropDown("cloze-dropdown"),
        ClozeDropDownTable("cloze-dropdown-table"),
        BowtieSample("bowtie-sample"),
        ClozeDragDrop("cloze-drag-drop"),
        DragDropRationale("drag-drop-rationale"),
        Bowtie("bowtie"),
        TextEntryAnswer("text-entry-interaction"),
        TextEntryShortAnswer("short-answer"),
        MultipleSelect("multiple-select")
    }

    enum class Response(val res: String) {
        Positive("Yes"),
        Negative("No")
    }

    /**
     * Stateless helpers; every value they need comes in as a parameter or is read from
     * preferences, resources or the quiz database.
     */
    companion object {

        /**
         * The color argument is a color resource id, resolved through ContextCompat.getColor, not
         * a packed ARGB value. Clearing the translucent flag and adding the system bar background
         * flag are both needed for statusBarColor to take effect.
         */
        fun setStatusBarColorWithColor(context: Activity, color: Int) {
            try {
                val window = context.window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(context, color)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same steps as setStatusBarColorWithColor with the toolbar color resource fixed in.
         */
        fun setStatusBarColor(context: Activity) {
            try {
                val window = context.window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(context, R.color.toolBarColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Same steps as setStatusBarColorWithColor with the light purple color resource fixed in.
         */
        fun setStatusBarColorLightPurple(context: Activity) {
            try {
                val window = context.window
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                window.statusBarColor = ContextCompat.getColor(context, R.color.colorLightPurple)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * In portrait the window resizes above the keyboard, in landscape it pans instead; any
         * other orientation value keeps the current soft input mode.
         */
        fun setFocus(editText: EditText, activity: Activity) {
            try {
                when (activity.resources.configuration.orientation) {
                    Configuration.ORIENTATION_PORTRAIT -> activity.window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                    )
                    Configuration.ORIENTATION_LANDSCAPE -> activity.window.setSoftInputMode(
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
                    )
                }

                editText.requestFocus()
                val imm =
                    activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // toggleSoftInput flips the keyboard's state rather than only showing it, so
                // calling this while the keyboard is already up can hide it.
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.SHOW_IMPLICIT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Prefers the window token of whatever view has focus; only when nothing is focused does
         * it fall back to mView, the view the caller passed in.
         */
        fun hideKeyboard(activity: Activity, mView: View) {
            try {
                var view = activity.currentFocus
                if (view != null) {
                    val imm =
                        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                } else {
                    view = mView
                    val imm =
                        activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(view?.windowToken, 0)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Freezes the screen at its current rotation: 90 maps to landscape, 180 to reverse
         * portrait, 270 to reverse landscape, and 0 or anything else to portrait.
         * unblockOrientation undoes the lock.
         */
        fun blockOrientation(activity: Activity) {
            try {
                val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
                when (windowManager.defaultDisplay.rotation) {
                    Surface.ROTATION_90 ->
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                    Surface.ROTATION_180 ->
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                    Surface.ROTATION_270 ->
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                    else ->
                        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Unspecified lets the system pick the orientation again, releasing a lock set by
         * blockOrientation.
         */
        fun unblockOrientation(activity: Activity) {
            try {
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Adds up timers.test over every item of every content model; items with no interaction or
         * no timers add nothing, and an empty list gives 0. The unit is whatever timers.test
         * holds.
         */
        fun getElapsedTime(
            list: ArrayList<ContentItemsModel>,
        ): Long {
            var timer: Long = 0
            // The seventh component of ContentItemsModel is its item list; the other components
            // are skipped.
            for ((_, _, _, _, _, _, itemList) in list) {
                // The twelfth component of each item is its interaction, which may be null.
                for ((_, _, _, _, _, _, _, _, _, _, _, interaction) in itemList) {
                    if (interaction != null && interaction.timers != null) {
                        val time = interaction.timers!!
                        timer += time.test
                    }
                }
            }
            return timer
        }

        /**
         * Each item adds its own recommended time when positive, otherwise allocatedTime. Example:
         * three items with 0, 60000 and 0 and allocatedTime 30000 give 30000 + 60000 + 30000 =
         * 120000. An empty list gives 0.
         */
        fun getRecommendedTime(
            list: ArrayList<ContentItemsModel>,
            allocatedTime: Int
        ): Long {
            var recommendedTime: Long = 0
            var count = 0
            for ((_, _, _, _, _, _, itemList) in list) {
                // The thirteenth component of each item is its own recommended time.
                for ((_, _, _, _, _, _, _, _, _, _, _, _, recommendedTimeInExhibit) in itemList) {
                    // an item's own recommended time wins over the allocated time
                    recommendedTime += if (recommendedTimeInExhibit > 0) {
                        recommendedTimeInExhibit.toLong()
                    } else {
                        allocatedTime.toLong()
                    }

                    count++
                }
            }
            // Only a zero total reaches here, for example every item at 0 with allocatedTime 0;
            // each counted item then gets 90000, so three items give 270000.
            if (recommendedTime == 0L) {
                return (count * 90000).toLong()
            }
            return recommendedTime
        }

        /**
         * Any failure, including no app able to open the link, is caught and only printed.
         */
        fun openBrowser(activity: Activity, url: String) {
            try {
                val openLink = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(openLink)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Must be called before dialog.show(), since the listener runs when the dialog appears. It
         * finds the sheet's frame by the library's design_bottom_sheet id and forces it expanded;
         * the try guards only the registration, not the listener body.
         */
        fun openBottomSheetInExpandedMode(dialog: BottomSheetDialog) {
            try {
                dialog.setOnShowListener { dialogInterface ->
                    val bottomSheetDialog = dialogInterface as BottomSheetDialog
                    val bottomSheet =
                        bottomSheetDialog.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)!! as FrameLayout
                    val behavior = BottomSheetBehavior.from(bottomSheet)
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Does nothing when the analytics instance is null. The screen name is sent as both the
         * screen name and the screen class.
         */
        fun LogFBScreenView(
            firebaseAnalytics: FirebaseAnalytics?,
            screenName: String,
        ) {
            if (firebaseAnalytics == null) {
                return
            }

            val eventParam = Bundle()

            eventParam.putString(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            eventParam.putString(FirebaseAnalytics.Param.SCREEN_CLASS, screenName)

            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, eventParam)
        }

        /**
         * Adds Screen_name to the caller's own params bundle, so the bundle is changed. When
         * preferences are given, product code and enrollment id, "0" when missing, are set as
         * default parameters on the instance, so they also ride on later events.
         */
        fun LogFirebaseActionEvent(
            firebaseAnalytics: FirebaseAnalytics?,
            screenName: String,
            eventName: String,
            params: Bundle,
            mSharedPrefUtil: SharedPreferencesUtil?,
        ) {
            if (firebaseAnalytics == null) {
                return
            }

            params.putString("Screen_name", screenName)

            if (mSharedPrefUtil != null) {
                val bundle = Bundle()
                bundle.putString(
                    "Product_code",
                    mSharedPrefUtil.getString("product_code", "0")
                )
                bundle.putString(
                    "EnrollmentID",
                    mSharedPrefUtil.getString("enrollment_id", "0")
                )
                firebaseAnalytics.setDefaultEventParameters(bundle)
            }

            firebaseAnalytics.logEvent(eventName, params)
        }

        /**
         * Always returns a view even though the return type allows null; setLines(2) fixes the
         * height at two lines, so short titles still take two.
         */
        fun createTabTextView(context: Context, title: String): TextView? {
            val textView = TextView(context)
            textView.setLines(2)
            textView.maxLines = 2
            textView.text = title
            return textView
        }

        /**
         * Appends to error_log.txt in the app's external Documents directory. When the file is
         * first created, the date is stored under "folderCreationDate" as a LocalDate string. Each
         * entry is framed by newlines, and a null text is written as the word null by
         * Writer.append.
         */
        fun appendLog(context: Context, text: String?, mSharedPrefUtil: SharedPreferencesUtil) {
            val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            // getExternalFilesDir returns null when shared storage is unavailable; the !! then
            // throws outside both try blocks, so the caller receives the exception.
            val logFile = File(dir!!, "error_log.txt")
            if (!logFile.exists()) {
                try {
                    logFile.createNewFile()
                    mSharedPrefUtil.putString("folderCreationDate", LocalDate.now().toString())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            try {
                // true to set append to file flag
                val buf = BufferedWriter(FileWriter(logFile, true))
                buf.newLine()
                buf.append(text)
                buf.newLine()
                buf.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        /**
         * Shares the log only when appendLog has already created it, as an email with a fixed
         * recipient, subject and body naming the app's package; without a file nothing happens.
         */
        fun sendMail(context: Context) {
            try {
                val dir = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)

                val logFile = File(dir!!, "error_log.txt")

                if (logFile.exists()) {
                    try {
                        shareFile(
                            context, logFile, FileShareInfo(
                                "vnd.android.cursor.dir/email",
                                "applogs@support.example",
                                "Error log - Android",
                                "Attached the log for ${context.applicationInfo.packageName}",
                                "Error log - Android"
                            )
                        )
                    } catch (e: IOException) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * The FileProvider authority string must match the provider the app declares, or
         * getUriForFile throws. The chooser is started with NEW_TASK so a non-activity context
         * works, and a missing share target is ignored.
         */
        private fun shareFile(context: Context, logFile: File, shareInfo: FileShareInfo) {
            val intent = Intent(Intent.ACTION_SEND)
            if (logFile.exists()) {
                intent.type = shareInfo.fileType
                val uri = FileProvider.getUriForFile(
                    context,
                    "kaplan.medical.provider",
                    logFile
                )
                intent.putExtra(Intent.EXTRA_STREAM, uri)
                // EXTRA_EMAIL expects a string array, so the single recipient is wrapped in one.
                intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(shareInfo.recipients))
                intent.putExtra(Intent.EXTRA_SUBJECT, shareInfo.shareSubjectText)
                intent.putExtra(Intent.EXTRA_TEXT, shareInfo.shareExtraText)
                try {
                    ContextCompat.startActivity(
                        context, Intent
                            .createChooser(intent, shareInfo.shareTitle)
                            .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_MULTIPLE_TASK), null
                    )
                } catch (ex: ActivityNotFoundException) {
                    // no app can handle the share intent
                }
            }

        }

        /**
         * Builds one taxonomy item from the arguments and appends it to the JSON list kept under
         * the "itemTemp" preference: read, add, write back. Duplicates are not checked, so calling
         * twice with the same values stores two entries.
         */
        fun loadItemList(
            mSharedPrefUtil: SharedPreferencesUtil,
            taxonomyid: String?,
            taxonomyname: String?,
            taxonomytitle: String?,
            itemType: String?,
            name: String?,
            title: String?,
            selected: Boolean,
            itemsAvailable: Boolean?,
            active: Boolean?,
            position: Int?
        ) {
            val listTaxonomyItem = TaxonomyListItemDataModel()
            listTaxonomyItem.taxonomyid = taxonomyid
            listTaxonomyItem.taxonomyname = taxonomyname
            listTaxonomyItem.taxonomytitle = taxonomytitle
            listTaxonomyItem.item_type = itemType
            listTaxonomyItem.name = name
            listTaxonomyItem.title = title
            listTaxonomyItem.selected = selected
            listTaxonomyItem.itemsAvailable = itemsAvailable
            listTaxonomyItem.active = active
            listTaxonomyItem.position = position

            var itemTemp: MutableList<TaxonomyListItemDataModel?> =
                java.util.ArrayList<TaxonomyListItemDataModel?>()
            val strItem = mSharedPrefUtil.getString("itemTemp", "")
            if (!strItem.isNullOrEmpty()) {
                try {
                    val type =
                        object : TypeToken<MutableList<TaxonomyListItemDataModel?>>() {}.type
                    // When the stored text is not valid JSON, the exception is printed and the
                    // empty list is kept, so the write below replaces the old content with just
                    // the new item.
                    itemTemp = Gson().fromJson(strItem, type)
                } catch (e: JsonSyntaxException) {
                    e.printStackTrace()
                }
            }
            itemTemp.add(listTaxonomyItem)

            val strListItem = Gson().toJson(itemTemp)

            mSharedPrefUtil.putString("itemTemp", strListItem)
        }

        fun isString(obj: Any): Boolean {
            return obj is String
        }

        /**
         * Only works on HomeScreenActivity; on another activity the cast throws after the icon and
         * empty titles were set, and the exception is caught. Blanking the built-in title and
         * subtitle leaves only the centered view added by setTitle.
         */
        fun setToolbarTitle(activity: Activity, title: String?) {
            try {
                val toolbar = activity.findViewById<View>(R.id.toolbar) as Toolbar
                toolbar.setNavigationIcon(R.drawable.ic_hamburger)
                toolbar.title = ""
                toolbar.subtitle = ""
                (activity as HomeScreenActivity).setSupportActionBar(toolbar)
                setTitle(activity, toolbar, title)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Reuses the existing toolbar_title view instead of rebuilding it. The back arrow reacts
         * only inside HomeScreenActivity; elsewhere tapping it does nothing.
         */
        fun setToolbarTitleToDefault(activity: Activity, title: String?) {
            try {
                val toolbar = activity.findViewById<View>(R.id.toolbar) as Toolbar
                toolbar.setNavigationIcon(R.drawable.ic_back_arrow_toolbar)
                toolbar.title = ""
                toolbar.subtitle = ""
                val mTitle = activity.findViewById<TextView>(R.id.toolbar_title)
                toolbar.setNavigationOnClickListener {
                    if (activity is HomeScreenActivity) {
                        activity.onBackPressed()
                    }
                }
                mTitle.text = title
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Tints the hamburger with the app text color and sets the title to 20sp; tapping the icon
         * opens the drawer only inside HomeScreenActivity.
         */
        fun setToolbarTitleWithHamburger(activity: Activity, title: String?) {
            try {
                val toolbar = activity.findViewById<View>(R.id.toolbar) as Toolbar
                toolbar.setNavigationIcon(R.drawable.ic_hamburger_material)
                val navigationIcon = toolbar.navigationIcon
                navigationIcon?.setTint(ContextCompat.getColor(activity, R.color.app_text_color))
                toolbar.title = ""
                toolbar.subtitle = ""
                val mTitle = activity.findViewById<TextView>(R.id.toolbar_title)
                toolbar.setNavigationOnClickListener {
                    if (activity is HomeScreenActivity) {
                        activity.openDrawer()
                    }
                }
                mTitle.text = title
                mTitle.setTextSize(COMPLEX_UNIT_SP, 20f)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Removes the previous toolbar_title view first, so repeated calls do not stack titles,
         * then adds a new centered white 20sp view with the same id for later lookups. It has no
         * try of its own, so errors reach the caller.
         */
        @SuppressLint("ResourceType")
        fun setTitle(activity: Activity, toolbar: Toolbar, title: String?) {
            toolbar.removeView(activity.findViewById(R.id.toolbar_title))

            val toolbarTextNew = TextView(activity)
            toolbarTextNew.id = R.id.toolbar_title
            toolbarTextNew.text = title
            toolbarTextNew.textSize = 20f

            toolbarTextNew.setTextColor(activity.resources.getColor(android.R.color.white, null))
            toolbarTextNew.setTypeface(null, Typeface.NORMAL)
            toolbarTextNew.gravity = Gravity.CENTER
            val layoutParams = Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.gravity = Gravity.CENTER
            toolbar.addView(toolbarTextNew, layoutParams)
            toolbar.setTitleTextAppearance(activity, R.style.Toolbar_TitleText);
        }

        /**
         * Making the toolbar visible undoes setToolbarHide; the back icon calls the activity's
         * onBackPressed on any activity type.
         */
        fun setToolbarTitleWithBackButton(activity: Activity, title: String?) {
            try {
                val toolbar = activity.findViewById<View>(R.id.toolbar) as Toolbar
                toolbar.visibility = View.VISIBLE
                setTitle(activity, toolbar, title)
                toolbar.setNavigationIcon(R.drawable.ic_back_home)
                toolbar.setNavigationOnClickListener { activity.onBackPressed() }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * GONE removes the toolbar from layout as well as hiding it, so the content below moves
         * up.
         */
        fun setToolbarHide(activity: Activity, title: String?) {
            try {
                val toolbar = activity.findViewById<View>(R.id.toolbar) as Toolbar
                toolbar.visibility = View.GONE
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * OK hands the logout to BuildUtil.processLogout; Cancel resets "logout_dialog" to false
         * and closes the dialog. mAlert is lateinit because the Cancel listener refers to the
         * dialog before create() has returned it.
         */
        fun showLogoutAlertDialog(
            activity: Activity,
            createQuizViewModel: CreateQuizViewModel,
            mSharedPrefUtil: SharedPreferencesUtil,
        ) {
            try {
                lateinit var mAlert: AlertDialog
                mAlert = AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.confirm_logout))
                    .setMessage(activity.getString(R.string.logout_message))
                    .setPositiveButton(
                        android.R.string.ok
                    ) { _, _ ->
                        BuildUtil.processLogout(
                            activity,
                            createQuizViewModel,
                            mSharedPrefUtil
                        )
                    }
                    .setNegativeButton(android.R.string.cancel) { _, _ ->
                        mSharedPrefUtil
                            .putBoolean("logout_dialog", false)
                        mAlert.dismiss()
                    }
                    .create()
                mAlert.show()
                // With cancelable off, back presses and outside taps are ignored, so only the
                // buttons close the dialog.
                mAlert.setCancelable(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Clears the login preferences and KaptestToken state, cancels notifications, resets the
         * static tag flag and the stored topic list, then starts WelcomeTutorialActivity before
         * finishAffinity closes this activity and those below it in the task. The steps run in
         * order, so an exception stops the rest.
         */
        fun clearAllPrefValues(activity: Activity, mSharedPrefUtil: SharedPreferencesUtil) {
            try {
                mSharedPrefUtil.putBoolean("logout_dialog", false)
                KaptestToken.cleanUp()
                mSharedPrefUtil.putString("enrollment_id", null)
                mSharedPrefUtil.putString("app_token_timestamp", null)
                mSharedPrefUtil.putString("app_token", null)
                mSharedPrefUtil.putString("tags", null)
                mSharedPrefUtil.putBoolean("UserLoggedIn", false)
                mSharedPrefUtil.putBoolean("homeButtonPressed", false)
                mSharedPrefUtil.putBoolean("isFromTryForFree", false)
                mSharedPrefUtil.putBoolean("isNewAccount", false)
                mSharedPrefUtil.getBoolean("enrollment_load_success", false)
                cancelNotificationForMcat(activity)
                CreateQuizFragmentBase.IsTagStatAPILoaded = false
                KaptestToken.setTaxonomyTopicList(java.util.ArrayList())

                goBackToActivity(activity)
                activity.finishAffinity()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Delegates to NotificationHelper with the application context.
         */
        private fun cancelNotificationForMcat(activity: Activity) {
            NotificationHelper().cancelNotification(activity.applicationContext)
        }

        /**
         * Opens the welcome tutorial screen; the caller closes the current screens afterwards.
         */
        private fun goBackToActivity(activity: Activity) {
            val welcomeTutorialActivity = Intent( activity, WelcomeTutorialActivity::class.java)
            activity.startActivity(welcomeTutorialActivity)
        }

        /**
         * Single OK button that resets "logout_dialog" to false and closes the dialog; like the
         * logout dialog, it ignores back presses and outside taps.
         */
        fun showAlertDialog(activity: Activity, mSharedPrefUtil: SharedPreferencesUtil) {
            try {
                lateinit var mAlert: AlertDialog
                mAlert = AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.not_able_to_logout))
                    .setMessage(activity.getString(R.string.logout_message))
                    .setPositiveButton(
                        android.R.string.ok
                    ) { _, _ ->
                        mSharedPrefUtil
                            .putBoolean("logout_dialog", false)
                        mAlert.dismiss()
                    }.create()
                mAlert.show()
                mAlert.setCancelable(false)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        fun extractConfigFromAtomUrl(atomUrl: String): String? {
            val atomPrefix = "atom://content/"
            if (atomUrl.startsWith(atomPrefix)) {
                return atomUrl.removePrefix(atomPrefix)
            }
            return null // If the URL does not start with the expected prefix
        }

        /**
         * Builds a new dialog on each call, so isShowing here is checked on that fresh dialog; the
         * dialog ignores back presses and outside taps and closes only through OK.
         */
        fun showNetworkAlertDialog(activity: Activity) {
            try {
                val dialog = AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.no_internet_title_message))
                    .setMessage(activity.getString(R.string.no_internet_message))
                    .setPositiveButton(
                        android.R.string.ok
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    .create()
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
                dialog.show()
                dialog.setCancelable(false)
            }  catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Keeps the first entry of each label's value list, in label order. Example: labels with
         * values ["Easy", "E"] and ["Hard"] give ["Easy", "Hard"]. A label with an empty value
         * list throws, and nothing here catches it.
         */
        fun getDifficultyList(difficultyTypeModelList: List<Labels>): MutableList<String> {
            val topics: MutableList<String> = java.util.ArrayList()
            if (difficultyTypeModelList.isNotEmpty()) {
                for (difficultyItem in difficultyTypeModelList){
                    topics.add(difficultyItem.value[0])
                }
            }
            return topics
        }

        /**
         * Marks as selected the topic itself, every item whose parent id equals the topic name,
         * and the item named by the topic's taxonomyid, then clears the flag on every other row.
         * All lookups run before any update, so a failed lookup leaves the table unchanged.
         */
        fun updateTopicsSelectedFromPerformance(topicName: String){
            try {
                val topicList: MutableList<String> = ArrayList()
               topicList.add(topicName)
                val strings = KaplanApplication.quizQueries
                    .getAllTaxonomyItemBasedOnParentId(topicName).executeAsList()

                if (strings.isNotEmpty()) {
                    for (item in strings) topicList.add(item.name)
                }

                // first() throws when no item has this name; the catch then ends the function
                // before any row is updated.
                val subject = KaplanApplication.quizQueries.getTaxonomyItemBasedOnName(topicName).executeAsList().first()
                // The subject's taxonomyid is used as a name for the second lookup; when no row
                // matches, nothing is added.
                val chapName = KaplanApplication.quizQueries.getTaxonomyItemBasedOnName(subject.taxonomyid).executeAsOneOrNull()
                if (chapName != null) topicList.add(chapName.name)

                val tableItemList = KaplanApplication.quizQueries.getAllTaxonomyItem().executeAsList()
                if (tableItemList.isNotEmpty()) {
                    for (item in tableItemList) {
                        // Each row receives its own update call, so every row is written, not only
                        // those whose flag changes.
                        if (topicList.contains(item.name)) {
                            KaplanApplication.quizQueries.updateTaxonomyItem(
                                selected = 1,
                                name = item.name
                            )
                        } else {
                            KaplanApplication.quizQueries.updateTaxonomyItem(
                                selected = 0,
                                name = item.name
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }

        /**
         * Passes 1 to updateAllTaxonomyItem, the same value updateTopicsSelectedFromPerformance
         * writes for a selected topic.
         */
        fun resetSelectedTopics(){
            KaplanApplication.quizQueries.updateAllTaxonomyItem(1)
        }

        /**
         * The four deletes run one after another without a transaction, so a failure part way
         * leaves the earlier tables empty and the later ones untouched.
         */
        fun deleteAllTablesData(){
            try {
                KaplanApplication.quizQueries.deleteAllTaxonomy()
                KaplanApplication.quizQueries.deleteAllTaxonomyItem()
                KaplanApplication.quizQueries.deleteAllQuestions()
                KaplanApplication.quizQueries.deleteAllQuestionTags()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        /**
         * Returns true only for landscape; portrait, undefined or a thrown exception all give
         * false.
         */
        fun isLandscape(context: Context): Boolean {
            return try {
                context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
            } catch (exception: Exception) {
                exception.printStackTrace()
                false
            }
        }

        fun handleVisibilityForView(view: View, visibility: Boolean){
            if (visibility){
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }
        }

        /**
         * Unlike setStatusBarColorWithColor, statusBarColor here is a resolved color value, white
         * by default. Both branches request a light status bar, meaning dark icons; on API 30 and
         * later through the insets controller, before that through systemUiVisibility.
         */
        fun setSystemAppearanceColor(
            activity: Activity,
            statusBarColor: Int = ContextCompat.getColor(activity, R.color.colorWhite)
        ) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                activity?.window?.statusBarColor = statusBarColor
                activity?.window?.insetsController?.setSystemBarsAppearance(
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
                    WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
                )
            } else {
                activity?.window?.statusBarColor = statusBarColor
                val decor = activity?.window?.decorView
                // Assigning systemUiVisibility replaces any flags set earlier on the decor view
                // with just this one.
                decor?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            }
        }

        /**
         * With no stored "expiration_time", the token counts as expired. Otherwise the stored
         * seconds are formatted as a local date string, parsed back to milliseconds and compared
         * with now; a current time equal to the expiry still counts as valid.
         */
        fun isTokenExpired(mSharedPrefUtil: SharedPreferencesUtil): Boolean {
            val currentDateTimeInMillis = System.currentTimeMillis()
            var isTokenExpired = true

            val currentDateTime = currentDateTimeInMillis

            val expirationTimeStr = mSharedPrefUtil.getString("expiration_time","")
            if(expirationTimeStr.isNotEmpty()){
                val expiryDate = convertUnixTimestampToDate(expirationTimeStr.toLong())
                Log.d("EnrollmentViewModel", "Token Expiration Time: $expiryDate")

                // The round trip through text drops sub-second precision, which is harmless
                // because the stored value is in whole seconds.
                if(currentDateTime > convertDateStringToTimestamp(expiryDate)){
                    Log.d("EnrollmentViewModel", "Token is expired")
                    return true
                } else {
                    Log.d("EnrollmentViewModel", "Token is valid")
                    return false
                }

            }

            return isTokenExpired
        }

        /**
         * Parses in the device's default time zone, the same zone convertUnixTimestampToDate
         * formats in, so the two conversions cancel out. A parse that yields no date gives 0.
         */
        private fun convertDateStringToTimestamp(dateString: String): Long {
            val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            dateFormat.setTimeZone(TimeZone.getDefault())
            val date = dateFormat.parse(dateString)
            return date?.time ?: 0L
        }


        /**
         * Reads the payload's "exp" claim, in seconds, and stores it as text under
         * "expiration_time" for isTokenExpired. getLong throws when the claim is missing, and
         * nothing here catches it.
         */
        fun updateTokenExpiryDate(token: String, mSharedPrefUtil: SharedPreferencesUtil) {
            val decodedObject = decodeJWT(token).toString().trimIndent()

            if (decodedObject.isNotEmpty()){
                val parser = JSONObject(decodedObject)
                val expiryTime = parser.getLong("exp")
                mSharedPrefUtil.putString("expiration_time", expiryTime.toString())

            }
        }

        /**
         * Accepts only tokens with exactly three dot-separated parts and decodes the middle one as
         * URL-safe Base64 without padding, then parses it as UTF-8 JSON. The signature is not
         * checked, and any failure gives null.
         */
        private fun decodeJWT(token: String): JSONObject? {
            return try {
                val parts = token.split(".")
                if (parts.size != 3) return null // Invalid JWT
                val payload = parts[1]
                val decoded = Base64.decode(payload, Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP)
                val decodedString = String(decoded, charset("UTF-8"))
                return JSONObject(decodedString)
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
        }

        /**
         * Multiplies seconds by 1000 before building the Date; for example, 90 seconds become
         * 90000 ms. The result is formatted in the device's zone, the same pattern
         * convertDateStringToTimestamp parses.
         */
        private fun convertUnixTimestampToDate(unixTimestamp: Long): String {
            val date = Date(unixTimestamp * 1000) // Convert seconds to milliseconds
            val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            formatter.setTimeZone(TimeZone.getDefault()) // Set to device's timezone
            return formatter.format(date)
        }

        /**
         * Builds two "add" patches that set both /currentIndex and /furthestIndex to the same
         * position with one shared local timestamp; for position 4, both paths get 4. The order is
         * current first, then furthest.
         */
        fun getCurrentIndexInteraction(position: Int): List<PatchWrapper> {
            val now = LocalDateTime.now()
            val currentIndex = Patch("add", "/currentIndex", position, now.toString())
            val furthestIndex = Patch("add", "/furthestIndex", position, now.toString())
            return listOf(PatchWrapper(currentIndex), PatchWrapper(furthestIndex))
        }

        /**
         * Tries the Play Store app first and falls back to the web listing only on
         * ActivityNotFoundException; the fallback call has no catch of its own.
         */
        fun openCanvasLinkInPlayStore(activity: Activity) {
            val url = "https://play.google.com/store/apps/details?id=com.instructure.candroid"

            try {
                // Open the Canvas listing in the Play Store app
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.instructure.candroid")))
            } catch (exception: ActivityNotFoundException) {
                // No Play Store app, open the listing in a web browser
                activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
    }

    /**
     * Each slide value is the text compared or displayed for one onboarding page; QBank's value is
     * "Qbank", spelled differently from its constant.
     */
    enum class OnBoardingSlides(val slide : String) {
        Assignments("Assignments"),
        QBank("Qbank"),
        Flashcards("Flashcards"),
        VideoLibrary("VideoLibrary"),
        Performance("Performance"),
        Animation("Animation"),
        Schedule("Schedule")
    }

    /**
     * Carries numeric codes 1 to 3, one for each layout visibility state.
     */
    enum class LayoutVisible(val layoutVisible: Int) {
        NothingVisible(1),
        MenuItemsVisible(2),
        ZoomLevelVisible(3),
    }

    /**
     * Numbers 1 to 4 pick which tooltip bottom sheet to show; this QuizQuestionType constant is
     * separate from the enum class of the same name above.
     */
    enum class TooltipBottomSheetType(val layout: Int) {
        CardStatus(1),
        TodaysCard(2),
        FlashcardInfo(3),
        QuizQuestionType(4)
    }

    /**
     * Status strings are lowercase and hyphenated, so comparisons should use the status property
     * rather than the constant names.
     */
    enum class QuestionStatus(val status: String) {
        Omitted("omitted"),
        NotReached("not-reached"),
        Responded("responded")
    }
}
