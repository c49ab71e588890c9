/*
 * Single CarSelectionEvent instance signalling that reporting a not-connectable car failed.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

data object NotConnectableCarReportFailed : CarSelectionEvent
