/*
 * Bundles stored widget preferences, available addresses and login status into one immutable
 * screen state.
 */
package nl.galsato.widget_presentation.usage

import nl.galsato.shared.persistance.entities.Address
import nl.galsato.widget_domain.proto.UsageWidgetPreferences

data class UsageWidgetScreenUiState(
    val prefs: UsageWidgetPreferences,
    val addresses: List<Address>,
    val isLoggedIn: Boolean,
)
