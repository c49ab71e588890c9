/*
 * Converts comparable-household usage rows into Consumption entities for one metering point. It
 * picks the electricity or the gas figure by the point's type and sets cost to zero.
 */
package nl.galsato.shared.network.models

import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.persistance.ConsumptionType
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.Consumption
import nl.galsato.shared.persistance.entities.MeteringPoint
import org.joda.time.DateTime

data class HouseHoldQuestionnaireResponse(
    val comparableUsages: List<ComparableUsage>
) {
    fun toConsumptions(meteringPoint: MeteringPoint): List<Consumption> = comparableUsages.map {
        Consumption(
                ean = meteringPoint.ean,
                date = DateTime.parse(it.date +"-01"),
                value = if (meteringPoint.type.typeIsElectricity()) it.usagePowerNormal else it.usageGas,
                cost = 0f, false,
                type = ConsumptionType.COMPARABLE_HOUSEHOLD,
                valueType = ValueType.CONSUMPTION)
    }
}
