/*
 * Reads the active network through ConnectivityManager. A missing service, or no active network,
 * gives false.
 */
package kaplan.usurp.medical.utils

import android.content.Context
import android.net.ConnectivityManager

/**
 * Tells whether the device has a connected network.
 */
class NetworkUtil {

    companion object {
        @JvmStatic
        fun isConnected(context: Context): Boolean {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            return cm?.activeNetworkInfo?.isConnected == true
        }
    }
}
