/*
 * Application subclass that, once onCreate runs, publishes itself through the companion, so code
 * without a Context can reach preferences, databases and connectivity. onCreate fills the
 * preferences helper and the SQLDelight database before anything else touches them. Every
 * companion accessor goes through applicationContext(), which depends on that having happened.
 * Each accessor comes as a get function and a property so both Kotlin and Java callers find it,
 * and the JvmName annotations keep the property accessors from clashing with those functions on
 * the JVM.
 */
package kaplan.usurp.medical

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.net.ConnectivityManager
import com.squareup.sqldelight.android.AndroidSqliteDriver
import dorvotor.EnrollmentEntityQueries
import kaplan.usurp.medical.database.KaplanDataBase
import kaplan.usurp.medical.utils.NotificationHelper
import kaplan.usurp.medical.utils.SharedPreferencesUtil
import mcat.flashcarddb.FlashcardEntityQueries
import mcat.videodb.VideoEntityQueries
import torneria.TaxonomyEntityQueries

/**
 * The Application the manifest names. Holds the one instance, the shared preferences and the two
 * databases: Room's KaplanDataBase and the SQLDelight KaplanSQLDatabase whose query groups the
 * screens and repositories read through the companion. It also creates the notification channel
 * that push, alarm and reminder notifications are posted to.
 */
class KaplanApplication : Application() {

    lateinit var mSharedPrefUtil: SharedPreferencesUtil

    private lateinit var sqlDatabase: KaplanSQLDatabase

    override fun onCreate() {
        super.onCreate()
        // Assigned before the other steps so the companion accessors work from here on. Before
        // onCreate, applicationContext() throws NullPointerException.
        instance = this
        mSharedPrefUtil = SharedPreferencesUtil(this)
        // Opens study.db through the generated schema. The driver creates the tables when it first
        // opens a new file.
        sqlDatabase = KaplanSQLDatabase(AndroidSqliteDriver(KaplanSQLDatabase.schema, this, "study.db"))
        NotificationHelper().createNotificationChannel(this, NotificationManager.IMPORTANCE_HIGH, true, getString(R.string.app_name), "Reminders to engage with the app.")
    }

    /**
     * Clears every stored preference, which signs the user out.
     */
    fun clearAllPrefValues() {
        mSharedPrefUtil.removeAll()
    }

    companion object {
        /**
         * Renamed for Java to instanceOrNull so the property getter does not clash with
         * getInstance() below.
         */
        @get:JvmName("instanceOrNull")
        var instance: KaplanApplication? = null
            private set

        fun getInstance(): KaplanApplication? = instance

        /**
         * Non-null form for callers that run after onCreate. The !! throws if it is called
         * earlier.
         */
        fun applicationContext(): KaplanApplication = instance!!

        /** The activity in front, set by each screen as it starts. */
        @set:JvmName("assignCurrentActivity")
        var currentActivity: Activity? = null

        fun setCurrentActivity(activity: Activity) {
            currentActivity = activity
        }

        /**
         * Asks KaplanDataBase.getDatabase on every call instead of holding the Room database in a
         * field.
         */
        fun getDatabase(): KaplanDataBase = KaplanDataBase.getDatabase(applicationContext())

        val database: KaplanDataBase
            @JvmName("database") get() = getDatabase()

        fun getQuizQueries(): TaxonomyEntityQueries = applicationContext().sqlDatabase.taxonomyEntityQueries

        val quizQueries: TaxonomyEntityQueries
            @JvmName("quizQueries") get() = getQuizQueries()

        fun getFlashCardEntityQueries(): FlashcardEntityQueries =
            applicationContext().sqlDatabase.flashcardEntityQueries

        val flashCardEntityQueries: FlashcardEntityQueries
            @JvmName("flashCardEntityQueries") get() = getFlashCardEntityQueries()

        val videoQueries: VideoEntityQueries
            get() = applicationContext().sqlDatabase.videoEntityQueries

        val enrollmentQueries: EnrollmentEntityQueries
            get() = applicationContext().sqlDatabase.enrollmentEntityQueries

        /**
         * activeNetworkInfo is deprecated, hence the suppression. A null network counts as
         * unavailable.
         */
        @Suppress("DEPRECATION")
        fun isNetworkAvailable(): Boolean {
            val manager = applicationContext().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            return manager.activeNetworkInfo?.isConnected == true
        }
    }
}
