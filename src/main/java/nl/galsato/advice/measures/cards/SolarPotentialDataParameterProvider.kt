package nl.galsato.advice.measures.cards

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import nl.galsato.shared.network.models.solar.SolarPotentialData
import nl.galsato.shared.network.models.solar.SolarSavings

/**
 * The two values differ only in paybackPeriod, so both payback formats show: 10f gives "10 jaar",
 * 7.5f gives "7.5 jaar" with the default locale's decimal separator.
 */
class SolarPotentialDataParameterProvider : PreviewParameterProvider<SolarPotentialData> {
    override val values: Sequence<SolarPotentialData>
        get() {
            // The card reads none of these savings figures, so zeros fill the three panelPeakPower
            // fields.
            val solarSavings = SolarSavings(
                totalNetSavings = 0,
                totalInverterCost = 0,
                singleInverterCost = 0,
                totalPanelsCost = 0,
                totalAdditionalInvestmentCost = 0,
                totalGrossInvestmentCost = 0,
                totalSubsidy = 0,
                totalNetInvestmentCost = 0,
                totalAnnualSavingsCurrency = 0,
                annualSavingsCO2 = 0,
                annualSavingsKWh = 0,
                totalAnnualPowerProduction = 0,
            )
            val slowerReturnData = SolarPotentialData(
                annualSavingsKWh = 1_908,
                annualSavingsCost = 762,
                annualSavingsCO2 = 3_629,
                paybackPeriod = 10f,
                priceExclVat = 5_572,
                priceInclVat = 5_572,
                solarPanelCount = 10,
                panelPeakPower = solarSavings,
                panelPeakPowerThreshold = solarSavings,
                panelPeakPowerSubtraction = solarSavings,
            )
            // copy keeps every other field of the first value.
            return sequenceOf(
                slowerReturnData,
                slowerReturnData.copy(paybackPeriod = 7.5f),
            )
        }
}
