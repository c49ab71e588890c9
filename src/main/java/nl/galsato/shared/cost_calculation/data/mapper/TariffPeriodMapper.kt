/*
 * Copies tariff periods between the MGW DTO and the stored entity, and turns an entity into the
 * cost calculator's TariffPeriod.
 */
package nl.galsato.shared.cost_calculation.data.mapper

import nl.galsato.costcalculator.model.TariffPeriod
import nl.galsato.costcalculator.model.TariffType
import nl.galsato.shared.cost_calculation.data.dto.MGWTariffPeriod
import nl.galsato.shared.cost_calculation.data.entity.RoomTariffPeriodEntity

fun MGWTariffPeriod.toRoomTariffPeriodEntity(): RoomTariffPeriodEntity {
    return RoomTariffPeriodEntity(
        ean = ean,
        dateFrom = dateFrom,
        dateTo = dateTo,
        isSingle = isSingle,
    )
}

/**
 * Inverse of toRoomTariffPeriodEntity, so a round trip keeps every field.
 */
fun RoomTariffPeriodEntity.toMGWTariffPeriod(): MGWTariffPeriod {
    return MGWTariffPeriod(
        ean = ean,
        dateFrom = dateFrom,
        dateTo = dateTo,
        isSingle = isSingle,
    )
}


/**
 * isSingle picks Single or Double; both bounds become Amsterdam instants, and a null dateTo stays
 * null for toIncluding.
 */
fun RoomTariffPeriodEntity.toLibraryTariffPeriod(): TariffPeriod {
    return TariffPeriod(
        from = dateFrom.toKotlinXInstant(),
        type = if (isSingle) {
            TariffType.Single
        } else {
            TariffType.Double
        },
        toIncluding = dateTo?.toKotlinXInstant()
    )
}
