/*
 * Holds four composable lambdas as fields of one object, so each is built once and reused by every
 * caller; each lambda only calls its own parameterless composable.
 */
package nl.galsato.service.change_address.presentation.screens

import androidx.compose.runtime.Composable

internal object ComposableSingletonsChangeAddressNewAddressScreen {
    val lambda1: @Composable () -> Unit = @Composable {
        ChangeAddressNewAddressScreenLambda1()
    }

    val lambda2: @Composable () -> Unit = @Composable {
        ChangeAddressNewAddressScreenLambda2()
    }

    val lambda3: @Composable () -> Unit = @Composable {
        ChangeAddressNewAddressScreenLambda3()
    }

    val lambda4: @Composable () -> Unit = @Composable {
        ChangeAddressNewAddressScreenLambda4()
    }
}
