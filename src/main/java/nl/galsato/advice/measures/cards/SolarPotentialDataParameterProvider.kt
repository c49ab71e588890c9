/*
 * Supplies sample SolarPotentialData for Compose previews. It builds one base record with a
 * whole-year payback period and a copy whose only change is a fractional payback period, so both
 * formatting branches of RoofScanCard appear side by side.
 */
package nl.galsato.advice.measures.cards

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.galsato.shared.network.models.solar.SolarPotentialData
import nl.galsato.shared.network.models.solar.SolarSavings

class SolarPotentialDataParameterProvider : PreviewParameterProvider<SolarPotentialData> {
    override val values: Sequence<SolarPotentialData>
        get() {
            // The card reads none of these savings figures, so zeros fill the three monthly savings
            // series.
            val solarSavings = SolarSavings(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0)
            // paybackPeriod 10f has no fraction, so this record shows the whole-years format.
            val slowerReturnData = SolarPotentialData(
                annualSavingsKWh = 1_908,
                annualSavingsCost = 762,
                annualSavingsCO2 = 3_629,
                paybackPeriod = 10f,
                priceExclVat = 5_572,
                priceInclVat = 5_572,
                solarPanelCount = 10,
                costSavings = solarSavings,
                kWhSavings = solarSavings,
                cO2Savings = solarSavings,
            )
            // The getter builds new objects on every read. copy keeps every other field, including
            // the shared zeroed savings object.
            return sequenceOf(
                slowerReturnData,
                slowerReturnData.copy(paybackPeriod = 7.5f),
            )
        }
}
