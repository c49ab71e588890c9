/*
 * Holds three composable lambdas, each drawing AddMeteringPointScreen with two no-op callbacks,
 * created once and shared from this object.
 */
package nl.galsato.service.meteringpoint

import androidx.compose.runtime.Composable

object ComposableSingletonsAddMeteringPointScreenKt {

    internal val `lambda-1`: @Composable () -> Unit = {
        AddMeteringPointScreen({}, {})
    }
    internal val `lambda-2`: @Composable () -> Unit = {
        AddMeteringPointScreen({}, {})
    }
    internal val `lambda-3`: @Composable () -> Unit = {
        AddMeteringPointScreen({}, {})
    }
}
