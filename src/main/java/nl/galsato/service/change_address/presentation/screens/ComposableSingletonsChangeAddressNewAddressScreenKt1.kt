/*
 * Renders the ic_arrow_right drawable as a Material Icon, tinted with the snow color extension
 * from the app theme.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import nl.galsato.R
import nl.galsato.compose.ui.theme.snow

@Composable
fun ComposableSingletonsChangeAddressNewAddressScreenKt1() {
    Icon(
        painterResource(R.drawable.ic_arrow_right),
        contentDescription = "",
        tint = Color.snow,
    )
}
