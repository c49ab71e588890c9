/*
 * Marks car-selection events as one sealed type; it declares no members itself.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

sealed interface CarSelectionEvent
