/*
 * Preview that renders the settings screen with a default view state and two no-op callbacks.
 */
package nl.galsato.engieplus.presentation.settings

import androidx.compose.runtime.Composable

@Suppress("kotlin:S6531")
@Composable
private fun GALSATOPlusSettingsScreenPreview() {
    GALSATOPlusSettingsScreen(
        GALSATOPlusSettingsViewState(),
        {},
        {}
    )
}
