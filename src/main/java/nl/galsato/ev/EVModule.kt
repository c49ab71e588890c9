/*
 * Holds EV module settings: an API client built anew from the shared Retrofit on each read, a
 * maximum layout width and the privacy page link.
 */
package nl.galsato.ev

import androidx.compose.ui.unit.dp
import nl.galsato.ev.network.EVApi
import nl.galsato.shared.network.MGW

object EVModule {
    val api: EVApi
        get() {
            return MGW.getRetrofit().create(EVApi::class.java)
        }

    val maxWidth = 512.dp

    const val privacyUrl = "https://www.50five.com/nl-nl/privacy-en-cookiebeleid"
}
