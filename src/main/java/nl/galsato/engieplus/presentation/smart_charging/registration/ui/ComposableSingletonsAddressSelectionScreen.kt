/*
 * Stores fixed composable blocks as values, so each is built once and every access returns the
 * same instance. One block lays out a terms row, one draws a forward arrow, and three render
 * AddressSelectionScreen with a single-address state and two callbacks that do nothing.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.rememberNavController

import nl.galsato.compose.ui.theme.bodyLargeRegular
import nl.galsato.engieplus.domain.smart_charging.model.Address
import nl.galsato.engieplus.presentation.R
import nl.galsato.engieplus.presentation.smart_charging.registration.RegistrationViewState

// Shared composable lambdas for AddressSelectionScreen and its previews.
internal object `ComposableSingletons$AddressSelectionScreenKt` {

    /**
     * The leading icon sits in a circle tinted with the surface color at 16% opacity and padded
     * 10dp. The text has weight 1f, so it fills the width left over by the icons and the two 16dp
     * spacers, which pushes the chevron to the trailing edge. The receiver is RowScope because
     * Modifier.weight is only available there.
     */
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_document_with_checkmark),
            contentDescription = "Voorwaarden",
            modifier = Modifier.background(MaterialTheme.colors.surface.copy(alpha = 0.16f), CircleShape).padding(10.dp),
        )
        Spacer(modifier = Modifier.width(16.dp))
        Text(
            text = "Gebruikersvoorwaarden",
            modifier = Modifier.weight(1.0f),
            style = TextStyle.bodyLargeRegular,
        )
        Spacer(modifier = Modifier.width(16.dp))
        Icon(painter = painterResource(R.drawable.ic_chevron_mini_right), contentDescription = "Voorwaarden")
    }

    /**
     * The content description labels this arrow as the account creation action.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_right), "Account aanmaken")
    }

    /**
     * Uses a fresh NavController and two empty callbacks, so the screen draws but user actions
     * change no state.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        AddressSelectionScreen(
            rememberNavController(),
            RegistrationViewState(addresses = listOf(Address("", "Voorbeeldstraat", "1", zipCode = "9999 ZZ", city = "VOORBEELDSTAD"))),
            {},
            {},
        )
    }

    /**
     * Has the same arguments as the block above, so it renders an identical screen.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
        AddressSelectionScreen(
            rememberNavController(),
            RegistrationViewState(addresses = listOf(Address("", "Voorbeeldstraat", "1", zipCode = "9999 ZZ", city = "VOORBEELDSTAD"))),
            {},
            {},
        )
    }

    /**
     * Each of the three blocks remembers its own NavController, so none of them shares navigation
     * state with the others.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
        AddressSelectionScreen(
            rememberNavController(),
            RegistrationViewState(addresses = listOf(Address("", "Voorbeeldstraat", "1", zipCode = "9999 ZZ", city = "VOORBEELDSTAD"))),
            {},
            {},
        )
    }
}
