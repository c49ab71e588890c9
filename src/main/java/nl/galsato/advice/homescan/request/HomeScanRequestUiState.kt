/*
 * Screen state for each request type. Every variant carries whether the account has more than one
 * delivery address, and Home also carries two prices.
 */
package nl.galsato.advice.homescan.request

sealed class HomeScanRequestUiState {

    class VideoCall(
        val isMultiSite: Boolean
    ) : HomeScanRequestUiState()

    class PhoneCall(
        val isMultiSite: Boolean
    ) : HomeScanRequestUiState()

    class Home(
        val priceDefault: Int,
        val priceClient: Int,
        val isMultiSite: Boolean,
    ) : HomeScanRequestUiState()
}
