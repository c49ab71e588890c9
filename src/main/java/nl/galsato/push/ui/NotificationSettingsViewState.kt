/*
 * Screen state: master switch, system-settings visibility, and each channel paired with its
 * enabled flag.
 */
package nl.galsato.push.ui

import kotlin.collections.emptyList
import nl.galsato.push.model.MarketingCloudChannel

data class NotificationSettingsViewState(
    val isOverallOn: Boolean = true,
    val showSystemSettings: Boolean = false,
    val channels: List<Pair<MarketingCloudChannel, Boolean>> = emptyList()
)
