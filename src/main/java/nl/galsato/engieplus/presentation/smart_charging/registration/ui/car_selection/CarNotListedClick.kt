/*
 * Sends a "car not listed" action on click.
 */
package nl.galsato.engieplus.presentation.smart_charging.registration.ui.car_selection

class CarNotListedClick(
    private val onAction: (CarSelectionAction) -> Unit,
) : (Int) -> Unit {

    /**
     * The Int argument is ignored.
     */
    override fun invoke(value: Int) {
        onAction.invoke(CarSelectionAction.CarNotListedClicked)
    }
}
