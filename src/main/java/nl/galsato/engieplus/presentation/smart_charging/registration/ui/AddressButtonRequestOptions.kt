/*
 * Gives the Glide options that show the default house drawable both while the image loads and when
 * loading fails.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.runtime.Composable
import com.bumptech.glide.request.RequestOptions
import nl.galsato.engieplus.presentation.R

object AddressButtonRequestOptions {

    @Composable
    operator fun invoke(): RequestOptions = RequestOptions()
        .placeholder(R.drawable.ic_house_default)
        .error(R.drawable.ic_house_default)
}
