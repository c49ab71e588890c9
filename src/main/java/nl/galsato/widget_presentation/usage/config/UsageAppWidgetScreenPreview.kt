/*
 * Renders the configuration screen content in the IDE preview with fixed sample data. The data
 * holds two addresses and preferences that pick one of them with the cost display mode, and the
 * user is logged out. Events are ignored, so the preview cannot change state.
 */
package nl.galsato.widget_presentation.usage.config

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import nl.galsato.shared.persistance.entities.Address
import nl.galsato.widget_domain.proto.UsageWidgetPreferences
import nl.galsato.widget_domain.proto.WidgetDisplayMode
import nl.galsato.widget_presentation.usage.UsageWidgetScreenUiState

@Preview
@Composable
private fun UsageAppWidgetScreenPreview() {
    // The preferences' address id "m" matches the first sample address, so the preferences point
    // at an address that exists in the list.
    UsageAppWidgetScreenContent(
        uiState = UsageWidgetScreenUiState(
            prefs = UsageWidgetPreferences.newBuilder()
                .setAddressId("m")
                .setPreferredDisplayMode(WidgetDisplayMode.COST)
                .build(),
            addresses = listOf(
                Address("m", "Voorbeeldstraat", "25", "", "1234 AB", "VOORBEELDSTAD", null),
                Address("i", "Teststraat", "14", "", "1234 AB", "VOORBEELDSTAD", null),
            ),
            isLoggedIn = false,
        ),
        onEvent = {}
    )
}
