package nl.galsato.service.accountimport.readings.presentation.link_account

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource

/**
 * Each lambda is built once with this object and then shared, so every composition receives the
 * same instance.
 */
internal object `ComposableSingletons$LinkAccountScreenKt` {
    internal var `lambda-1`: (@Composable () -> Unit) = composableLambdaInstance(-1822404370, false) {
        Icon(
            painter = painterResource(id = nl.galsato.R.drawable.ic_arrow_right),
            contentDescription = "Nu koppelen",
        )
    }

    internal var `lambda-2`: (@Composable () -> Unit) = composableLambdaInstance(-1961688485, false) {
        // This renders a default-constructed state with an empty click handler, so linking does
        // nothing here.
        LinkAccountScreenContent(
            state = LinkAccountUIState(),
            onLinkAccountClick = {},
        )
    }

    internal var `lambda-3`: (@Composable () -> Unit) = composableLambdaInstance(2050768244, false) {
        LinkAccountScreenContent(
            state = LinkAccountUIState(),
            onLinkAccountClick = {},
        )
    }

    internal var `lambda-4`: (@Composable () -> Unit) = composableLambdaInstance(552499477, false) {
        LinkAccountScreenContent(
            state = LinkAccountUIState(),
            onLinkAccountClick = {},
        )
    }
}
