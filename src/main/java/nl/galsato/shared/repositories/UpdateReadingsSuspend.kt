/*
 * For each EAN the P4 API returns that has stored tariffs, this function builds a keyed map of
 * prepared readings for the whole requested span and fills it in place with the fetched usage
 * values. It then, for client users only, overwrites the cost of EPP-sourced entries with
 * corrected costs before inserting the map. The order matters: values are filled, then costs are
 * corrected, then rows are inserted, all on the same mutable map. Electricity EANs repeat this
 * with a fresh PRODUCTION map built from the return values.
 */
package nl.galsato.shared.repositories

import nl.galsato.shared.C
import nl.galsato.shared.cost_calculation.domain.mapper.toSmartReadingUnitValue
import nl.galsato.shared.cost_calculation.domain.use_case.CalculateCosts
import nl.galsato.shared.cost_calculation.domain.use_case.GetTariffTypeForInstant
import nl.galsato.shared.extensions.typeIsElectricity
import nl.galsato.shared.network.AuthenticatedAPI
import nl.galsato.shared.network.models.P4Request
import nl.galsato.shared.persistance.AbstractAccountDatabase
import nl.galsato.shared.persistance.ReadingSource
import nl.galsato.shared.persistance.ValueType
import nl.galsato.shared.persistance.entities.User
import org.joda.time.DateTime
import kotlin.coroutines.cancellation.CancellationException

// Fetches the P4 readings and stores consumption (and for electricity also production) readings,
// with costs for clients. Returns false on any error but cancellation, which is rethrown.
internal suspend fun updateReadingsSuspend(
    api: AuthenticatedAPI,
    p4Request: List<P4Request>,
    db: AbstractAccountDatabase,
    user: User,
    calculateCosts: CalculateCosts,
    getTariffTypeForInstant: GetTariffTypeForInstant
): Boolean {
    // Any exception other than cancellation, including one thrown by an insert partway through, makes the result false,
    // but rows already inserted for earlier EANs or for consumption are not undone here.
    return try {
        val response = api.readings(p4Request)
        response.forEach {
            // An EAN with no stored tariffs is skipped with nothing inserted, and the loop moves
            // on to the next EAN.
            val tariffs = db.tariffs().getTariffs(it.ean) ?: return@forEach
            val singleTariff = db.tariffs().getSingleTariff(it.ean)
            // The inner `it` here is a P4Request, not the response item. The span comes from all
            // requests together, so every EAN uses the same dates. An empty request list throws
            // here, and the catch turns that into false.
            val startDate = p4Request.minByOrNull { DateTime.parse(it.startDate, C.dateFormatDayFirst) }!!.startDate
            val endDate = p4Request.maxByOrNull { DateTime.parse(it.endDate, C.dateFormatDayFirst) }!!.endDate
            // Midnight in Amsterdam of the earliest start day opens the span.
            val start =
                DateTime.parse(startDate, C.dateFormatDayFirst)
                    .withZone(C.zoneAmsterdam)
                    .withTimeAtStartOfDay()
            // One day is added before truncating, so the span ends at the midnight after the
            // latest end day. This includes that whole day: if the last end day is day N, the span
            // runs to 00:00 on day N+1.
            val end =
                DateTime.parse(endDate, C.dateFormatDayFirst)
                    .withZone(C.zoneAmsterdam)
                    .plusDays(1)
                    .withTimeAtStartOfDay()
            // This is a var because the production pass replaces it with a new map.
            var readings =
                ReadingsRepository.getPreparedMap(ean = it.ean, from = start, to = end, valueType = ValueType.CONSUMPTION)
            // This mutates `readings` in place, and tax is included only for consumers.
            ReadingsRepository.updateMapWithRealValues(
                incTax = user.isConsumer,
                map = readings,
                realValues = it.data.usage,
                unit = it.data.unit,
                tariffs = tariffs,
                singleTariff = singleTariff
            )

            // A single timestamp is taken once, so consumption and production rows share the same
            // cost-calculation date.
            val calculationDate = DateTime.now()
            if (user.isClient) {
                // Only entries whose source is EPP are sent for cost calculation, and other
                // entries keep the cost set by updateMapWithRealValues.
                val correctedCostMap =
                    calculateCosts.invoke(
                        ean = it.ean,
                        readings =
                            readings.values
                                .toList()
                                .filter { r -> r.source == ReadingSource.EPP }
                                .map { r ->
                                    r.toSmartReadingUnitValue(getTariffTypeForInstant)
                                },
                        includeTax = user.isConsumer,
                        valueType = ValueType.CONSUMPTION
                    )
                // Corrected costs are matched back by epoch, and results with no matching key in
                // the map are ignored.
                correctedCostMap.forEach { r ->
                    readings[r.epoch]?.let { e ->
                        e.cost = r.correctedCost
                        e.lastCostCalculationDate = calculationDate
                    }
                }
            }
            // Insertion happens only after costs are corrected, so the stored rows carry the
            // corrected values.
            db.usages().insertPreparedSmartReadings(*readings.values.toTypedArray())

            // electricity also has return (production) readings
            if (it.data.type.typeIsElectricity()) {
                // The consumption map has already been inserted at this point, so it is emptied
                // and replaced.
                readings.clear()
                readings =
                    ReadingsRepository.getPreparedMap(ean = it.ean, from = start, to = end, valueType = ValueType.PRODUCTION)
                // The production pass fills the map from the return values, using the same unit
                // and tariffs.
                ReadingsRepository.updateMapWithRealValues(
                    incTax = user.isConsumer,
                    map = readings,
                    realValues = it.data.`return`,
                    unit = it.data.unit,
                    tariffs = tariffs,
                    singleTariff = singleTariff
                )
                if (user.isClient) {
                    val correctedCostMap =
                        calculateCosts.invoke(
                            ean = it.ean,
                            readings =
                                readings.values
                                    .toList()
                                    .filter { r -> r.source == ReadingSource.EPP }
                                    .map { r ->
                                        r.toSmartReadingUnitValue(getTariffTypeForInstant)
                                    },
                            includeTax = user.isConsumer,
                            valueType = ValueType.PRODUCTION
                        )
                    correctedCostMap.forEach { r ->
                        readings[r.epoch]?.let { e ->
                            e.cost = r.correctedCost
                            e.lastCostCalculationDate = calculationDate
                        }
                    }
                }
                db.usages().insertPreparedSmartReadings(*readings.values.toTypedArray())
            }
        }
        // True is returned when every response item was processed, including ones skipped for
        // missing tariffs.
        true
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the coroutine stops instead of reporting false.
        throw e
    } catch (e: Exception) {
        false
    }
}
