/*
 * Handles a change of the fuel-type toggle by storing the new text in shared state. It then
 * recomputes savings for the current kilometer value. Unlike the kilometer handler, it matches
 * against the literal text rather than a string resource.
 */
package nl.galsato.ev.calculator

import androidx.compose.runtime.MutableState
import nl.galsato.ev.calculator.services.SavingsCalculator
import nl.galsato.ev.calculator.services.models.CalculateSavingsResult
import nl.galsato.ev.calculator.services.models.FuelType

internal class ToggleStateHandler(
    private val calculator: SavingsCalculator,
    private var currentToggleState: MutableState<String>,
    private var kilometerValue: MutableState<Int>,
    private var calculation: MutableState<CalculateSavingsResult>
) : (String) -> Unit {
    override fun invoke(toggleState: String) {
        currentToggleState.value = toggleState
        calculation.value = calculator.calculateSavings(
            kilometerValue.value,
            if (currentToggleState.value == "Benzine") {
                FuelType.Benzine
            } else {
                FuelType.Diesel
            }
        )
    }
}
