/*
 * Builds a Glide image request for an address's image URL while inside composition.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import com.bumptech.glide.RequestBuilder
import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.shared.glide.getRequestBuilder

class AddressButtonRequestBuilder(
    private val address: Address
) {

    @Composable
    operator fun invoke(): RequestBuilder<*> {
        // Reading LocalContext.current means this must run from a composable; 180 is passed
        // unchanged to the shared getRequestBuilder helper.
        return address.imageUrl.getRequestBuilder(LocalContext.current, 180)
    }
}
