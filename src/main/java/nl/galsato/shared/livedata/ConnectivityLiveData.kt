/*
 * Publishes whether the device has usable internet as Boolean LiveData. The constructor checks
 * once; while observed, onActive rechecks and registers a connectivity-change receiver that
 * rechecks on each broadcast, and onInactive unregisters it. checkConnectivity posts true at the
 * first connected network with internet and no captive portal, otherwise false.
 */
package nl.galsato.shared.livedata

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo

import androidx.lifecycle.LiveData

class ConnectivityLiveData(appContext: Context) : LiveData<Boolean>() {
    private val mApplicationContext: Context
    private val mManager: ConnectivityManager
    private val mReceiver: BroadcastReceiver

    init {
        // The application context outlives any activity, so registering the receiver on it does
        // not hold a screen in memory.
        mApplicationContext = appContext.applicationContext
        mManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        mReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                checkConnectivity()
            }
        }
        checkConnectivity()
    }

    private fun checkConnectivity() {
        for (network in mManager.allNetworks) {
            val networkInfo: NetworkInfo? = mManager.getNetworkInfo(network)
            if (networkInfo != null && networkInfo.isConnected) {
                val capabilities = mManager.getNetworkCapabilities(network)
                // A validated captive-portal network posts false but the loop continues, so a
                // later network can still post true.
                if (capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    // Posts only when the value differs; null means no value was set yet.
                    if (value == null || value!!) {
                        postValue(false)
                    }
                } else if (capabilities != null
                    && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                    && !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_CAPTIVE_PORTAL)
                ) {
                    if (value == null || !value!!) {
                        postValue(true)
                    }
                    // Stops the scan so the fallback false below is not posted.
                    return
                }
            }
        }
        // Reached when no network qualified, including when there are no networks.
        if (value == null || value!!) {
            postValue(false)
        }
    }

    override fun onActive() {
        checkConnectivity()
        mApplicationContext.registerReceiver(mReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
    }

    override fun onInactive() {
        // Must pair with the registration in onActive; unregistering a receiver that is not
        // registered throws IllegalArgumentException.
        mApplicationContext.unregisterReceiver(mReceiver)
    }
}
