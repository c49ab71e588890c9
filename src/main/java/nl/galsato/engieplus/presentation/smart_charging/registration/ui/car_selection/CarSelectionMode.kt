/*
 * Lists the five singleton modes the car-selection flow can switch between via SetSelectionMode,
 * so handlers can match them exhaustively.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

sealed interface CarSelectionMode {
  object Brand : CarSelectionMode

  object Model : CarSelectionMode

  object Car : CarSelectionMode

  object BrandNotConnectable : CarSelectionMode

  object ModelNotConnectable : CarSelectionMode
}
