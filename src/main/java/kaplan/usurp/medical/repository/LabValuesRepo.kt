/*
 * Tells the caller through a callback whether the device is online, but only when it is, so an
 * offline caller is never called back.
 */
package kaplan.usurp.medical.repository

import android.util.Log

import javax.inject.Inject

import kaplan.usurp.medical.KaplanApplication
import kaplan.usurp.medical.utils.NetworkUtil

class LabValuesRepo @Inject constructor(val mContext: KaplanApplication) {
    fun createSerumFragment(callback: (isConnected: Boolean) -> Unit) {
        if (NetworkUtil.isConnected(mContext)) {
            Log.e("test", "true")
            // The value passed is a second connectivity check, not the result of the check above.
            callback.invoke(NetworkUtil.isConnected(mContext))
        }

    }

}
