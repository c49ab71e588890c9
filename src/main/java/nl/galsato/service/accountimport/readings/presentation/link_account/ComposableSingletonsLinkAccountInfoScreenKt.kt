package nl.galsato.service.accountimport.readings.presentation.link_account

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

/**
 * Each lambda is built once when this object initializes and then shared by every caller, so
 * compositions always receive the same instance.
 */
internal object `ComposableSingletons$LinkAccountInfoScreenKt` {
    /**
     * The integer is this lambda's key, and false marks it as not tracked.
     */
    internal var `lambda-1`: (@Composable () -> Unit) = composableLambdaInstance(900565819, false) {
        Icon(
            painter = painterResource(id = nl.galsato.R.drawable.ic_arrow_right),
            contentDescription = stringResource(id = nl.galsato.R.string.service_account_import_info_button),
        )
    }

    internal var `lambda-2`: (@Composable () -> Unit) = composableLambdaInstance(-673853723, false) {
        // The connect handler is an empty lambda, so tapping the button here does nothing.
        LinkAccountInfoScreen(
            onConnectAccountClick = {},
        )
    }

    internal var `lambda-3`: (@Composable () -> Unit) = composableLambdaInstance(-93448882, false) {
        LinkAccountInfoScreen(
            onConnectAccountClick = {},
        )
    }

    internal var `lambda-4`: (@Composable () -> Unit) = composableLambdaInstance(745457311, false) {
        LinkAccountInfoScreen(
            onConnectAccountClick = {},
        )
    }
}
