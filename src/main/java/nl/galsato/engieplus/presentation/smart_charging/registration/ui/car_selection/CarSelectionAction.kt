/*
 * Lists, as one sealed type, the user inputs the car-selection screen can send: picking a brand,
 * model or car, switching mode, loading brand lists, and plain link, report or email clicks.
 * Because it is sealed, a `when` over it can cover every case.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

import nl.galsato.engieplus.domain.smart_charging.model.Car

sealed interface CarSelectionAction {
  data class SelectBrand(val brand: String) : CarSelectionAction

  data class SelectModel(val model: String) : CarSelectionAction

  data class SelectCar(val car: Car) : CarSelectionAction

  /**
   * Unlike SelectCar, this carries a nullable car.
   */
  data class CarSelected(val car: Car?) : CarSelectionAction

  data class SetSelectionMode(val mode: CarSelectionMode) : CarSelectionAction

  class SelectBrandNotConnectable(val brand: String) : CarSelectionAction

  class SelectModelNotConnectable(val model: String) : CarSelectionAction

  data object LoadBrands : CarSelectionAction

  data object LoadBrandsNotConnectable : CarSelectionAction

  data object LinkToInsight : CarSelectionAction

  data object LinkToCarSelection : CarSelectionAction

  data object ReportNotConnectableCar : CarSelectionAction

  data object CarNotListedClicked : CarSelectionAction

  data object CompleteEmail : CarSelectionAction
}
