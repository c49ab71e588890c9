/*
 * Holds one composable lambda that renders ContractInfoContent with a default state and no-op
 * callbacks.
 */
package nl.galsato.contractinfo

import androidx.compose.runtime.Composable

@Suppress("ktlint")
internal object ComposableSingletonsContractInfoScreen {

    val lambda1: @Composable () -> Unit = {
        ContractInfoContent(
            ContractInfoUIState(),
            {},
            {}
        )
    }
}
