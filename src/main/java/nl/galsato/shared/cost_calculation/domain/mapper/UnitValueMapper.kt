/*
 * Converts an hourly SmartReading into a SmartReadingUnitValue. It asks GetTariffTypeForInstant
 * which tariff the reading's EAN had at its start, maps that to peak, off-peak or single, and puts
 * the value on the consumption or production side according to its value type.
 */
package nl.galsato.shared.cost_calculation.domain.mapper

import nl.galsato.costcalculator.PeakOrSingle
import nl.galsato.costcalculator.model.TariffType
import nl.galsato.shared.cost_calculation.data.mapper.toKotlinXInstant
import nl.galsato.shared.cost_calculation.domain.model.SmartReadingUnitValue
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.SmartReading

suspend fun SmartReading.toSmartReadingUnitValue(tariffTypeForInstant: GetTariffTypeForInstant): SmartReadingUnitValue {
    // Only set the peak/single periods if the contract period allows it
    val contractType = tariffTypeForInstant(ean, startDate.toKotlinXInstant())
    // A Single contract always gives Single and ignores the reading's peak flag; under Double,
    // peak true gives Peak and false gives OffPeak.
    val peakOrSingle = when (contractType) {
        TariffType.Single -> PeakOrSingle.Single
        TariffType.Double -> if (peak) PeakOrSingle.Peak else PeakOrSingle.OffPeak
    }

    return SmartReadingUnitValue(
        dateTimeFrom = startDate.toKotlinXInstant(),
        dateTimeTo = startDate.plusHours(1).toKotlinXInstant(),
        takenFromNetwork = when (valueType) {
            ValueType.CONSUMPTION -> value
            // Only CONSUMPTION counts as taken from the network, so COMBINED and FILLER readings
            // end up with both directions null.
            ValueType.COMBINED,
            ValueType.PRODUCTION,
            ValueType.FILLER -> null
        },
        deliveredToNetwork = when (valueType) {
            ValueType.CONSUMPTION,
            ValueType.COMBINED,
            ValueType.FILLER -> null
            ValueType.PRODUCTION -> value
        },
        peakOrSingle = peakOrSingle
    )
}
