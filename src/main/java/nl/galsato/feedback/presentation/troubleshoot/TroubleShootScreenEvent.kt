/*
 * Sealed base type for one-off events the view model sends through uiEvent.
 */
package nl.galsato.feedback.presentation.troubleshoot

sealed class TroubleShootScreenEvent {
}
