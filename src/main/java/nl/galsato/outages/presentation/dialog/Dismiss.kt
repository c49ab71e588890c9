/*
 * Data-free dialog event; the fragment reacts by dismissing itself.
 */
package nl.galsato.outages.presentation.dialog

object Dismiss : OutageDialogUIEvent
