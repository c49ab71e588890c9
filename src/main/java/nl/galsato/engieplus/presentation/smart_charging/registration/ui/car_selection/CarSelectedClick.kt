/*
 * Sends a CarSelected action with the selected car when clicked.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

class CarSelectedClick(
    private val onAction: (CarSelectionAction) -> Unit,
    private val viewState: CarSelectionViewState,
) : () -> Unit {

    override fun invoke() {
        // selectedCar is read at click time from the view state object given at construction.
        onAction.invoke(CarSelectionAction.CarSelected(viewState.selectedCar))
    }
}
