/*
 * Gives RxJava schedulers through instance methods: io() for background work, main() for the
 * Android main thread.
 */
package kaplan.usurp.medical.utils

import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class RxSchedulerProvider {
    fun io(): Scheduler {
        return Schedulers.io()
    }

    fun main(): Scheduler {
        return AndroidSchedulers.mainThread()
    }

    fun newThread(): Scheduler {
        return Schedulers.newThread()
    }
}
