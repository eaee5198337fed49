/*
 * Queues InactivityWorker through WorkManager, either as a daily unique periodic job or as one run
 * two minutes out. Both functions sit in a nested object, so callers reach them as
 * InactivityScheduler.InactivityScheduler.
 */
package kaplan.usurp.medical.notification

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit
import kaplan.usurp.medical.utils.SharedPreferencesUtil

object InactivityScheduler {

    lateinit var mSharedPrefUtil: SharedPreferencesUtil

    object InactivityScheduler {
        /**
         * With the unique name "inactivity_check" and KEEP, calling this again while that work
         * exists leaves the first schedule and its timing in place.
         */
        fun schedule(context: Context) {
            val workRequest = PeriodicWorkRequestBuilder<InactivityWorker>(
                1, TimeUnit.DAYS
            ).build()
            WorkManager.getInstance(context).enqueueUniquePeriodicWork(
                "inactivity_check",
                ExistingPeriodicWorkPolicy.KEEP,
                workRequest
            )
        }

        /**
         * Not unique, so each call adds another one-off check.
         */
        fun scheduleForTest(context: Context) {
            val testRequest = OneTimeWorkRequestBuilder<InactivityWorker>()
                .setInitialDelay(2, TimeUnit.MINUTES)
                .build()
            WorkManager.getInstance(context).enqueue(testRequest)
        }
    }

}
