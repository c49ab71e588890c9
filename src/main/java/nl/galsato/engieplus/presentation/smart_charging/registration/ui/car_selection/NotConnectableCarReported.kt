/*
 * Single CarSelectionEvent instance signalling that a not-connectable car was reported.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

data object NotConnectableCarReported : CarSelectionEvent
