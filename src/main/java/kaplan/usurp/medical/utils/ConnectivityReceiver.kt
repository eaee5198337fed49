/*
 * Forwards each connectivity broadcast to one listener held in the companion object. It asks
 * NetworkUtil for the current state instead of reading the intent.
 */
package kaplan.usurp.medical.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receives connectivity changes and tells the current listener whether the device is connected.
 */
class ConnectivityReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent?) {
        connectivityReceiverListener?.onNetworkConnectionChanged(NetworkUtil.isConnected(context))
    }

    interface ConnectivityReceiverListener {
        fun onNetworkConnectionChanged(isConnected: Boolean)
    }

    companion object {
        /**
         * Holds one listener at a time, and setting it replaces the previous one. While it is
         * null, broadcasts are ignored. Being static, it outlives any receiver instance.
         */
        var connectivityReceiverListener: ConnectivityReceiverListener? = null
    }
}
