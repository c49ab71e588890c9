/*
 * Exposes internet availability as a Boolean state flow fed by a ConnectivityManager network
 * callback for networks with the internet capability.
 */
package nl.galsato.seamlysdk.util

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import nl.galsato.seamlysdk.common.CommonMutableStateFlow
import nl.galsato.seamlysdk.common.CommonStateFlow
import nl.galsato.seamlysdk.common.toCommonStateFlow

fun getConnectivityState(context: Context): CommonStateFlow<Boolean> {
    // Starts as false, so the flow reports offline until the first capability callback arrives.
    val connectivityState = CommonMutableStateFlow(MutableStateFlow(false))
    val connectivityManager =
        context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    connectivityManager?.requestNetwork(
        NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(),
        object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(
                network: Network,
                networkCapabilities: NetworkCapabilities
            ) {
                // Only a report that includes the internet capability sets the flow to true; other
                // capability changes leave the current value alone.
                if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
                    connectivityState.update { true }
                }
            }

            // Losing the matched network flips the flow back to false.
            override fun onLost(network: Network) {
                connectivityState.update { false }
            }
        }
    )
    return connectivityState.toCommonStateFlow()
}
