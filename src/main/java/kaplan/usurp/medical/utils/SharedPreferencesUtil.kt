/*
 * Wraps one private SharedPreferences file behind typed put and get calls, keyed by the string
 * constants in the companion object. Every write goes through an Editor and is saved with apply(),
 * which updates the in-memory map at once and writes to disk in the background, so a read right
 * after a put already sees the new value. Lists are stored as Gson JSON text and Serializable
 * objects as Base64 text of their Java-serialised bytes, so each must be read back with the
 * matching decoder. Within one process, instances that open the same file name share the same
 * SharedPreferences object, so they see one another's writes.
 */
package kaplan.usurp.medical.utils

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.io.Serializable
import java.util.Base64

/**
 * The Context is used only to open the preference file; the class keeps the SharedPreferences it
 * returns, not the Context itself.
 */
class SharedPreferencesUtil constructor(mApplication: Context) {

    /**
     * MODE_PRIVATE limits the file to this app's own user id, and every method below reads and
     * writes this one file under its fixed name.
     */
    private var mSharedPreferences: SharedPreferences = mApplication.getSharedPreferences(
        "kaplan_pref_file", Context.MODE_PRIVATE
    )

    /**
     * Edit sharedPreference
     *
     * @param operation changes applied to the editor
     */
    @SuppressLint("CommitPrefEdits")
    @SuppressWarnings("EditorCommit")
    private inline fun SharedPreferences.edit(operation: (SharedPreferences.Editor) -> Unit) {
        // The bare edit() resolves to SharedPreferences' own no-argument member rather than to
        // this extension, so there is no recursion; all changes made by the operation are saved
        // together by the single apply() that follows.
        val editor = edit()
        operation(editor)
        editor.apply()
    }

    /**
     * Each put opens a fresh Editor and applies it on its own, so related puts made one after
     * another are saved as separate asynchronous writes rather than as one grouped change.
     */
    fun putBoolean(key: String, value: Boolean) {
        val editor = mSharedPreferences.edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * With the default of false, a missing key and a stored false read the same, so pass true if
     * the two must be told apart; if the key holds a value of another type, SharedPreferences
     * throws ClassCastException.
     */
    fun getBoolean(key: String, default: Boolean = false): Boolean {
        return mSharedPreferences.getBoolean(key, default)
    }

    /**
     * Under the Editor contract, a null value removes the key, so a later read of it falls back to
     * the caller's default.
     */
    fun putString(key: String, value: String?) {
        val editor = mSharedPreferences.edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getString(key: String, default: String?): String {
        val value: String? = mSharedPreferences.getString(key, default)
        return value.toString()
    }

    fun putInt(key: String, value: Int) {
        val editor = mSharedPreferences.edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * Unlike getBoolean and getLong, there is no default value here, so every caller must decide
     * what a missing key means.
     */
    fun getInt(key: String, default: Int): Int {
        return mSharedPreferences.getInt(key, default)
    }

    fun putLong(key: String, value: Long) {
        val editor = mSharedPreferences.edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * A missing key reads as 0L, which cannot be told apart from a stored zero, for example a
     * timestamp that was reset.
     */
    fun getLong(key: String, default: Long = 0L): Long {
        return mSharedPreferences.getLong(key, default)
    }

    /**
     * Removing a key that is not present does nothing and raises no error.
     */
    fun removeKey(key: String) {
        val editor = mSharedPreferences.edit()
        editor.remove(key)
        editor.apply()
        editor.apply()
    }

    /**
     * clear() deletes every key in this file, so afterwards every value stored under the companion
     * constants, including tokens, login flags and saved names, reads back as its default.
     */
    fun removeAll() {
        val editor = mSharedPreferences.edit()
        editor.clear().apply()
        editor.apply()
    }

    /**
     * The token is stored under ATOM_APP_TOKEN. This class has no getter of the same name, so
     * reading it back goes through getUserToken or getString with that key.
     */
    fun setAppToken(appToken: String) {
        mSharedPreferences.edit().putString(ATOM_APP_TOKEN, appToken.toString()).apply()
    }

    /**
     * The parameter is the key name, not a token value. Whatever is stored, or else the given
     * default, is returned as it is, so a missing key with a null default yields null.
     */
    fun getUserToken(token: String, default: String?): String? {
        return mSharedPreferences.getString(token, default)
    }

    /**
     * Gson turns the list into a JSON array, for example listOf("a", "b") becomes ["a","b"], and a
     * null list becomes the text null. The element type is not saved with the data, so a reader
     * must supply it, for example through a TypeToken, when parsing the string back.
     */
    fun <T> setList(key: String?, list: List<T>?) {
        val gson = Gson()
        val json: String = gson.toJson(list)
        set(key, json)
    }

    /**
     * The operator form lets callers write prefs[key] = value. As with putString, a null value
     * removes the key.
     */
    operator fun set(key: String?, value: String?) {
        mSharedPreferences.edit().putString(key, value).apply()
    }

    /**
     * SharedPreferences holds only strings and primitive values, so the object is Java-serialised
     * into an in-memory buffer and then stored as text. If any field reachable from obj is not
     * Serializable, writeObject throws NotSerializableException and nothing is stored.
     */
    fun saveObjectToPreferences(key: String, obj: Serializable) {
        val baos = ByteArrayOutputStream()
        val oos = ObjectOutputStream(baos)
        oos.writeObject(obj)
        // ObjectOutputStream keeps data in its own block buffer, so without flush() toByteArray()
        // could return incomplete bytes.
        oos.flush()
        // Base64 makes the binary stream safe to hold as a preference string; the same encoder
        // must be used on the way back in getObjectFromPreferences.
        val serializedObject = Base64.getEncoder().encodeToString(baos.toByteArray())
        mSharedPreferences.edit().putString(key, serializedObject).apply()
    }

    /**
     * Reverses saveObjectToPreferences by Base64-decoding the stored text and reading one object
     * from it. A missing key gives null. Text that is not valid Base64 throws
     * IllegalArgumentException, and bytes written by a class that has since changed or been
     * removed throw during readObject, so bad data surfaces as an exception rather than as null.
     */
    fun getObjectFromPreferences(key: String): Serializable? {
        val serializedObject = mSharedPreferences.getString(key, null)
        if (serializedObject != null) {
            val bytes = Base64.getDecoder().decode(serializedObject)
            val bais = ByteArrayInputStream(bytes)
            val ois = ObjectInputStream(bais)
            val obj = ois.readObject()
            // The result is typed only as Serializable, so the caller still has to cast it to its
            // concrete class.
            if (obj is Serializable) {
                return obj
            }
        }
        return null
    }

    /**
     * Key names for the preference file. Each constant's value is the key string actually stored,
     * so changing a value leaves data already saved under the old string unreachable, and two
     * constants with the same value would read and write the same entry.
     */
    companion object {
        /**
         * More preference bean
         */
        const val KEY_USER_INFO: String = "user_info"
        const val VIDEO_COUNT_MEDICAL: String = "videoCountForMedical"
        const val USER_LOGGED_IN: String = "UserLoggedIn"
        const val IS_FIRST_TIME_LAUNCH: String = "IsFirstTimeLaunch"
        const val ATOM_APP_TOKEN: String = "app_token"
        /**
         * A token and its timestamp live under separate keys, so writing one does not update the
         * other; callers that need both in step must write both.
         */
        const val ATOM_APP_TOKEN_TIMESTAMP: String = "app_token_timestamp"
        const val LP_TOKEN_TIMESTAMP: String = "lp_token_timestamp"
        const val STUDENT_ID: String = "student_id"
        const val ENROLLMENT_ID: String = "enrollment_id"
        const val ENROLLMENT_LIST: String = "enrollment_list"
        const val ENROLLMENT_RESPONSE: String = "enrollment_response"
        const val COL_NAME: String = "col_name"
        const val PRODUCT_GROUP_ID: String = "product_group_id"
        const val ENROLLMENT_CHANGED: String = "isNewEnrollment"
        const val IS_FROM_NEW_ACCOUNT_FLOW: String = "isNewAccount"
        const val QBANK_FIRST_LOAD: String = "qbank_first_load"
        const val SHOW_ASSIGNMENT: String = "SHOW_ASSIGNMENT"
        const val ENROLLMENT_LOAD_SUCCESS: String = "enrollment_load_success"
        const val TAG_STAT: String = "tags"
        const val NAV_LIST: String = "navigationList"
        const val LOG_OUT_DIALOG = "logout_dialog"
        const val EXPIRATION_TIME = "expiration_time"
        const val COGNITO_REFRESH_TOKEN = "cognito_refresh_token"
        const val COGNITO_ACCESS_TOKEN = "cognito_access_token"

        /**
         * userCred file
         */
        const val KEY_USER_NAME = "user_name"
        const val KEY_USER_PASS = "user_pass"
        const val KEY_SHOULD_REMEMBER_ME = "KEY_SHOULD_REMEMBER_ME"
        const val USER_FIRST_NAME = "user_first_name"
        const val USER_LAST_NAME = "user_last_name"
        const val USER_EMAIL = "user_email"
        const val HANDBOOK_VISIBLE = "handbook_visible"

        /**
         * F5 flag
         */
        const val IS_TIMER_MODE_ENABLE = "isTimerModeOn"
        const val IS_TUTOR_MODE_ENABLE = "isTutorModeOn"
        const val IS_CUSTOM_FLASHCARD_ENABLE: String = "enableCreateFlashCard"
        const val ENROLLMENT_START_DATE = "ENROLLMENT_START_DATE"
        const val ENROLLMENT_END_DATE = "ENROLLMENT_END_DATE"
        const val TAXONOMY_TITLE_1 = "taxonomy_title_1"
        const val TAXONOMY_TITLE_2 = "taxonomy_title_2"

        /**
         * QBank Type
         */
        const val QBANK_TYPE: String = "QBANK_TYPE"
        const val QBANK_SUB_TYPE: String = "QBANK_SUB_TYPE"
        const val QBANK_SELECTED_TYPE: String = "qbank_selected_type"
        const val QBANK_ARRAY: String = "qbank_array"

        /**
         * QBank IsVideoLibrary
         */
        const val IS_FROM_VIDEO_LIBRARY: String = "isVideoFromLibrary"
        const val IS_FROM_TRY_FOR_FREE: String = "isFromTryForFree"

        // Hamburger paths
        const val HELP_URL: String = "help_url"
        const val PROGRAM_CODE = "program_code"
        const val RECIPE_DATA = "recipe_data"

        const val FRESHLY_INSTALLED = "freshly_installed"
        const val QUESTION_STYLE_LIST = "question_style"
        const val STRANDS_LIST = "strands_list"
        const val QUESTION_TYPE_LIST = "question_type"
        const val ORGAN_SYSTEM = "organ_system"
        const val RELEASE_INFO_LINK = "release_info_link"
        const val TOPOLOGY = "topology"
        const val SETTING_STATUS = "setting_status"
        const val IS_APP_RATING_SHOWN = "isAppRatingShown"
        const val APP_LAST_OPENED_TIME = "app_last_opened_time"
        const val IS_APP_BACKGROUNDED = "isAppBackgrounded"
        const val NCLEX_SEQUENCE_RECIPE_URI = "nclex_sequence_recipe_uri"
        const val SEQUENCE_RECIPE_URI = "sequence_recipe_uri"
        const val FR_SEQUENCE_RECIPE_URI = "fr_sequence_recipe_uri"
        const val SEQUENCE_RECIPE_URI_RETAIL = "sequence_recipe_uri_retail"
        const val SEQUENCE_RECIPE_URI_INST_UNSCHEDULED = "sequence_recipe_inst_unscheduled"
        const val SEQUENCE_RECIPE_URI_INST_SCHEDULED = "sequence_recipe_inst_scheduled"
        const val NCLEX_TAXONOMY_URI = "nclex_taxonomy_uri"
        const val TAXONOMY_URI = "taxonomy_uri"
        const val FR_TAXONOMY_URI = "fr_taxonomy_uri"
        const val TAXONOMY_URI_RETAIL = "taxonomy_uri_retail"
        const val TAXONOMY_URI_INST_UNSCHEDULED = "taxonomy_uri_inst_unscheduled"
        const val TAXONOMY_URI_INST_SCHEDULED = "taxonomy_uri_inst_scheduled"
        const val DIFFICULTY_TYPE_LIST = "difficulty_type"
        const val FILE_PATH = "FilePath"
        const val SCORING_GUIDELINE = "scoring_guideline"
        const val BUTTON_STATUS = "button_status"
        const val COLECTION_NAME = "collection_name"

        const val CONFIG_CHANGE_CQ = "config_change_in_createquiz"
        const val EMPTY_TAXONOMY_DIALOG = "taxonomy_dialog"

        const val QUIZ_ENDED = "QuizEnded"
        const val IS_STUDENT_OBOARDING_SHOWN = "isStudentOnboardingShown"
        const val IS_FIRST_TIME_KONFEETI_SHOWN = "isFirstTimeShown"
        const val IS_DECK_COMPLETE_CONFEETI_SHOWN = "isDeckCompleteShown"
        const val IS_REVIEW_QUIZ_CONFETTI_SHOWN = "isReviewQuizConfettiShown"
        const val IS_FIRST_TIME_TEST_END = "isFirstTimeTestEnd"
        const val INSIDE_APP = "insideApp"

        const val QUESTION_NAVIGATION_HEADER = "questionNavigationHeader"
        const val MOVE_TO_HOME = "move_to_home"
        const val LAST_LOGGED_IN_USER = "last_logged_in_user"
        const val QUIZ_TIME_PER_QUESTION: String = "quiz_time_per_question"
        const val OPEN_ASSIGNMENT: String = "openAssignment"
        const val CREATE_QUIZ_ORIENTATION_CHANGED: String = "createQuizOrientationChanged"

        const val PRODUCT_CODE = "product_code"

        const val SCORE_BASED_REPORTING = "score_based_reporting"

        /**
         * About This Course
         */
        const val IS_SPINNER_NAV_TAB = "is_spinner_nav_tab"

        /**
         * Video file Download
         */
        const val PRODUCT_CONFIG_SECTIONS = "product_config_sections"

        /**
         *Calendar
         */
        const val BACK_BUTTON_INACTIVE = "backButtonInactive"
        const val HIDE_LOADER = "hide_loader"
        const val IS_LIVE_SESSION_AVAILABLE = "is_live_session_available"
        const val IS_LIVE_WORKSHOP_AVAILABLE = "is_live_workshop_available"

        /**
         * Taxonomy
         */
        const val TAXONOMY_DISPLAY_DEPTH: String = "taxonomy_display_depth"
        const val TAXONOMY_INSERT: String = "taxonomy_insert"
        const val IN_REVIEW_MODE: String = "in_review_mode"

        /**
         * Flashcard Stats Taxonomy Click
         */
        const val FLASHCARD_TYPOLOGY: String = "flashcard_typology"

        /**
         * Quiz History Stats Taxonomy Click
         */
        const val QUIZ_HISTORY_SEQUENCE_ID: String = "quiz_history_sequence_id"


        /**
         * Recipe Refresh Review
         */
        const val REFRESHING_TAXONOMY_TABS_REVIEW: String = "refreshing_taxonomy_tabs_review"

        /**
         * FORCE UPDATE CONSTANTS
         */
        const val LOCAL_VERSION_CODE = "localVersionCode"
        const val LOCAL_VERSION_NAME = "local_version_name"
        const val UPDATED_VERSION_NAME = "updated_version_name"
        const val IS_FORCE_UPDATE = "IS_FORCE_UPDATE"
        const val IS_UPDATE_ASKED = "IS_UPDATE_ASKED"

        const val REVERSE_COLOR = "reverse_color"
        const val PROD_CONFIG = "product_configration"

        /**
         * Server to Local Shared preference keys
         */
        const val IS_FIRST_QUIZ_COMPLETED = "isFirstQuizCompleted"
        const val SEND_MAIL = "sendMail"
        const val ITEM_TEMP = "itemTemp"
        const val FOLDER_CREATION_DATE = "folderCreationDate"
        const val ASSIGNMENT_CENTER = "assignmentCenter"
        const val NOT_ATTEMPTED_ASSIGNMENT = "notAttemptedAssignment"
        const val UPCOMING_ASSIGNMENT = "upcomingAssignment"
        const val COMPLETED_ASSIGNMENT = "completedAssignment"
        const val IS_FREE_TRIAL_SELECTED = "is_free_trial_selected"

        /*
       Create folder filter
     */
        const val Filter_Selected = "Filter_Selected"


        /*
          Practice Problem constants
      */
        const val TAXONOMY_MODEL = "taxonomyModel"

        /*
        Handbook
    */
        const val ACCESS_HANDBOOK = "ACCESS_HANDBOOK"
        const val REFRESH_REVIEW = "from_review_page"
        const val TRY_FOR_FREE = "try_for_free"

        /*
       Live Workshop
   */
        const val NEED_TO_SHOW_REFRESH_SCHEDULE = "need_to_show_refresh_schedule"

        /*
    LIVE Sessions
*/
        const val IS_CANVAS_VIDEO_PRODUCT = "IS_CANVAS_VIDEO_PRODUCT"

        /**
         * Review counts and statuses are kept under separate keys, so a count and its status can
         * be reset one at a time through removeKey.
         */
        const val INC_REVIEW_COUNT: String = "inc_review_count"
        const val SEC_REVIEW_COUNT: String = "sec_review_count"
        const val INC_REVIEW_STATUS: String = "inc_review_status"
        const val SEC_REVIEW_STATUS: String = "sec_review_status"
        const val CURR_SEQ_MODEL: String = "current_sequence_model"
        const val CURR_SEC_ID: String = "current_section_id"
        const val CURR_SEQ_ID: String = "current_sequence_id"
        const val ZOOM_LEVEL: String = "zoom_level"
        const val PERFORMANCE_TOPIC: String = "performance_topic"
        const val FROM_PERFORMANCE: String = "from_performance"
        const val SHOW_ANSWER_STATUS = "show_answer_status"
        const val IS_VIDEO_STOPPED = "isVideoStopped"
        const val PREVIOUS_POSITION = "previous_position"
        const val PLAYBACK = "play_back_speed"
        const val MAX_NO_QUESTIONS = "max_no_questions"
        const val IS_HOME_BUTTON_PRESSED: String = "homeButtonPressed"
        const val IS_CLOSE_CLICKED = "is_close_clicked"

        /*
             Test UI tool states
        */
        const val CALCULATOR_TESTUI_ENABLED = "calculator_testui_enabled"
        const val FLAG_TESTUI_ENABLED = "flag_testui_enabled"
        const val PREVIOUS_TESTUI_ENABLED = "previous_testui_enabled"
        const val TIMER_TESTUI_ENABLED = "timer_testui_enabled"

        const val PRACTICE_PROBLEM_POSITION = "practice_problem_position"
        const val PRACTICE_PROBLEM_CONTENT = "practice_problem_content"
        const val SAVE_QUESTION_SET = "question_set"

        //PROGRAM CODE
        const val IS_TAB = "is_tab"

        /*
           Question Style Taxonomy
       */
        const val IS_CONTENT_AVAILABLE = "is_content_available"

        /*
              Discipline Taxonomy Selection
      */
        const val DISCIPLINES = "discipline"

        /*
             CreateQbank
     */
        const val FORCE_LOAD_MY_SCHEDULE = "isForceLoad"

        /**
         * Only these string values matter to the stored data, so new keys can be added anywhere in
         * this object as long as their values are unique.
         */
        const val ERROR_HEADER = "ErrorHeader"

    }

}
