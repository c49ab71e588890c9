/*
 * Lists the four user actions the troubleshoot screen can send to its handler.
 */
package nl.galsato.feedback.presentation.troubleshoot

sealed interface TroubleShootScreenAction {
    data object CreateReport: TroubleShootScreenAction
    data object StartSync: TroubleShootScreenAction
    data object StartManualCheck: TroubleShootScreenAction
    data object NavigateBack: TroubleShootScreenAction
}
