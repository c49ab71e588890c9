/*
 * Handler that discards every CarSelectionAction it receives.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

@JvmField
internal val `carSelectionScreenLambda-4`: Function1<CarSelectionAction, Unit> = { }
