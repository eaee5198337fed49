/*
 * Chains to the handler that was the default when this object was built, after writing the trace
 * through GeneralUtil.appendLog.
 */
package kaplan.usurp.medical.utils

import android.app.Activity
import android.util.Log

/**
 * Writes an uncaught exception's stack trace to the error log (which GeneralUtil.sendMail shares),
 * then hands the exception on to the handler that was installed before, so the app still stops.
 */
class ExceptionHandler(private val activity: Activity) : Thread.UncaughtExceptionHandler {

    /**
     * If the current default is already an ExceptionHandler, its saved handler is taken instead.
     * Installing one per screen therefore never builds a chain that writes the same trace many
     * times.
     */
    private val defaultHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler().let { if (it is ExceptionHandler) it.defaultHandler else it }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Logging failures are only printed, so the previous handler still runs.
        try {
            GeneralUtil.appendLog(activity, "${activity.javaClass.simpleName}: ${Log.getStackTraceString(throwable)}",
                SharedPreferencesUtil(activity))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        defaultHandler?.uncaughtException(thread, throwable)
    }
}
