/*
 * Sealed root of the outage dialog's UI events, passed from the composable to the fragment.
 */
package nl.galsato.outages.presentation.dialog

sealed interface OutageDialogUIEvent
