/*
 * Checks connectivity by asking ConnectivityManager for the active network's capabilities. A
 * missing manager, no active network or absent capabilities each yield false.
 */
package nl.galsato.shared.extensions

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

/**
 * Determines if the active network offers an Internet connection.
 */
fun Context.hasInternet(): Boolean {
    val connectivityManager = getSystemService(ConnectivityManager::class.java) ?: return false
    val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
    return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
}
