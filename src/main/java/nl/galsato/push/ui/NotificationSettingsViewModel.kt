/*
 * Holds the notification settings screen state and keeps it in step with the notification use
 * cases. Construction starts a refresh that syncs channel settings with the system, then reads
 * each channel's enabled flag and the "overall" flag into a StateFlow. Toggling writes through the
 * use case, then patches the local state without re-reading.
 */
package nl.galsato.push.ui

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl.galsato.notifications.domain.use_case.GetNotificationChannels
import nl.galsato.notifications.domain.use_case.IsNotificationChannelEnabled
import nl.galsato.notifications.domain.use_case.SyncNotificationChannelSettingsWithSystem
import nl.galsato.notifications.domain.use_case.ToggleNotificationChannel

class NotificationSettingsViewModel @Inject constructor(
    private val getNotificationChannels: GetNotificationChannels,
    private val isNotificationChannelEnabled: IsNotificationChannelEnabled,
    private val toggleNotificationChannel: ToggleNotificationChannel,
    private val syncNotificationChannelSettingsWithSystem: SyncNotificationChannelSettingsWithSystem
) : ViewModel() {

    /**
     * showSystemSettings is true only from Android 8.0 (API 26) onward.
     */
    private val _state = MutableStateFlow(
        NotificationSettingsViewState(showSystemSettings = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
    )
    val state = _state.asStateFlow()

    init {
        refreshChannels()
    }

    fun refreshChannels() {
        viewModelScope.launch {
            // Runs before the reads so the enabled flags reflect the synced settings.
            syncNotificationChannelSettingsWithSystem()

            val channels = getNotificationChannels().map { channel ->
                channel to (isNotificationChannelEnabled(channel.tag) == true)
            }

            _state.update { state ->
                state.copy(
                    channels = channels,
                    isOverallOn = isNotificationChannelEnabled("overall") == true
                )
            }
        }
    }

    fun toggleChannel(tag: String, isOn: Boolean) {
        viewModelScope.launch {
            toggleNotificationChannel(tag, isOn)

            // Only entries whose tag matches change; toggling "overall" also updates isOverallOn.
            _state.update { state ->
                state.copy(
                    channels = state.channels.map { (channel, enabled) ->
                        channel to if (channel.tag == tag) isOn else enabled
                    },
                    isOverallOn = if (tag == "overall") isOn else state.isOverallOn
                )
            }
        }
    }
}
