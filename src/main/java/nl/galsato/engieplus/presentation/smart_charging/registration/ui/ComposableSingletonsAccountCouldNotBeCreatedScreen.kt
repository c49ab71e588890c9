package nl.galsato.engieplus.presentation.smart_charging.registration.ui

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import nl.galsato.engieplus.presentation.R

// Shared composable lambdas for AccountCouldNotBeCreatedScreen and its preview.
internal object `ComposableSingletons$AccountCouldNotBeCreatedScreenKt` {

    /**
     * Trailing icon for the contact action. Its description is a hard-coded Dutch string that
     * accessibility services read aloud.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(painterResource(R.drawable.ic_arrow_right), "Neem contact op")
    }

    /**
     * Both callbacks are no-ops, so buttons in this preview do nothing.
     */
    internal val `lambda-2`: @Composable () -> Unit = {
        AccountCouldNotBeCreatedScreen({}, {})
    }
}
