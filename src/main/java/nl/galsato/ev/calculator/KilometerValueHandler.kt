/*
 * Handles a new kilometer value by storing it in shared Compose state and then recomputing the
 * savings result. The result uses the fuel type picked in the toggle state. The toggle text is
 * compared with the benzine string resource, so any other text selects Diesel. The kilometer state
 * and this handler must share the same state objects as the toggle handler, or the two will
 * calculate from different inputs.
 */
package nl.galsato.ev.calculator

import android.content.Context
import androidx.compose.runtime.MutableState
import nl.galsato.ev.R
import nl.galsato.ev.calculator.services.SavingsCalculator
import nl.galsato.ev.calculator.services.models.CalculateSavingsResult
import nl.galsato.ev.calculator.services.models.FuelType

internal class KilometerValueHandler(
    private val calculator: SavingsCalculator,
    private val context: Context,
    private var kilometerValue: MutableState<Int>,
    private var currentToggleState: MutableState<String>,
    private var calculation: MutableState<CalculateSavingsResult>
) : (Int) -> Unit {
    override fun invoke(kilometers: Int) {
        kilometerValue.value = kilometers
        calculation.value = calculator.calculateSavings(
            kilometers,
            if (currentToggleState.value == context.resources.getString(
                    R.string.calculator_fuel_type_benzine
                )
            ) {
                FuelType.Benzine
            } else {
                FuelType.Diesel
            }
        )
    }
}
