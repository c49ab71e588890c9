package nl.galsato.push.ui

/**
 * What the notification settings screen asks its host to do.
 */
sealed interface NotificationSettingsScreenAction {
    data object GoBack : NotificationSettingsScreenAction

    data object ShowSystemSettings : NotificationSettingsScreenAction

    /**
     * The tag is "overall" for the master switch, else the channel's tag.
     */
    data class ToggleSetting(val isEnabled: Boolean, val tag: String) : NotificationSettingsScreenAction
}
