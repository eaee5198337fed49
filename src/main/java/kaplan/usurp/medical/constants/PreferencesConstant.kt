/*
 * Holds the string keys and tag values that code shares when it stores or passes data, kept as
 * compile-time constants in a companion object. Writers and readers must use the same constant,
 * because a key is matched only when its string is identical.
 */
package kaplan.usurp.medical.constants

class PreferencesConstant {
    companion object {

        const val KAPLAN_PREF_FILE = "kaplan_pref_file"
        /**
         * These quiz type tags mix letter cases. REVIEW_QUIZ is upper case while the others are
         * lower case, and string comparison is case-sensitive, so each tag must be compared
         * against its own constant.
         */
        const val QBANK_TYPE = "qbank"
        const val NORMAL_QUIZ = "normal-quiz"
        const val PRACTICE_TEST = "practice-test"
        const val REVIEW_QUIZ = "REVIEW-QUIZ"
        const val HOMEWORK_QUIZ = "homework-quiz"
        const val SEQUENCE_ID = "sequence_id"
        const val TOTAL_QUESTION = "total_question"
        const val CURRENT_MENU = "CURRENT_MENU"
        const val TYPE = "TYPE"
        const val CREATE_QUIZ = "CREATE_QUIZ"
        const val SECTION_ID = "section_id"
        const val TAG = "TAG"
        const val TIME = "TIME"
        const val IS_SCORE_BASED_REPORTING = "IS_SCORE_BASED_REPORTING"
        const val FRAGMENT_DATA = "fragmentData"
        const val TAXONOMY_LIST = "taxonomy_list"
        const val ALL_FILTER = "all_filter"
        const val FILTER_TYPE = "filter_type"
        /**
         * Some values differ from their constant names, such as DIFFICULTY_TYPE holding "D_TYPE"
         * and QUESTION_TYPE holding "Q_TYPE". Code that reads a stored key must therefore use the
         * constant and not a literal copied from the name.
         */
        const val ID = "id"
        const val IS_DETAIL_FRAGMENT_OPEN = "is_detail_fragment_open"
        const val IS_COMPLETED = "is_completed"
        const val POSITION = "position"
        const val CONTENT_LIST = "CONTENT-LIST"
        const val LAUNCHASSIGNMENT = "LAUNCHASSIGNMENT"
        const val SHOW_QS = "SHOW_QS"
        const val START_QUIZ = "START_QUIZ"
        const val RECOMMENDED_TIME = "RECOMMENDED_TIME"
        const val DIFFICULTY_TYPE = "D_TYPE"
        const val QUIZ_REQUEST = "QUIZ_REQUEST"
        const val FROM = "FROM"
        const val CONFIG = "CONFIG"
        const val QUESTION_TYPE = "Q_TYPE"
        const val QUESTION_STYLE_TYPE = "STYLE_TYPE"
        const val TEST_UI = "testUi"
        const val TAXONOMY = "TAXONOMY"
    }
}
