/*
 * Converts tariffs between the MGW DTO, the stored entity and the cost calculator's Tariff model.
 * The two copy functions move all ten fields unchanged, so a round trip between DTO and entity
 * loses nothing. toLibraryTariff translates each DTO enum to its library counterpart and turns the
 * Joda dates into local date-times. The library Tariff gets no ean or description, so those are
 * lost on that path.
 */
package nl.galsato.shared.cost_calculation.data.mapper

import nl.galsato.costcalculator.PeakOrSingle
import nl.galsato.costcalculator.data.tariff.model.Tariff
import nl.galsato.costcalculator.data.tariff.model.UnitOfMeasure
import nl.galsato.shared.cost_calculation.data.dto.MGWTariff
import nl.galsato.shared.cost_calculation.data.dto.TariffType
import nl.galsato.shared.cost_calculation.data.dto.UseForFeedIn
import nl.galsato.shared.cost_calculation.data.entity.RoomTariffEntity

/**
 * Despite its name, this returns the MGWTariff DTO; it is the counterpart of toRoomEntity.
 */
fun RoomTariffEntity.toTariff(): MGWTariff {
    return MGWTariff(
        id = id,
        ean = ean,
        description = description,
        priceEx = priceEx,
        tax = tax,
        dateStart = dateStart,
        dateEnd = dateEnd,
        unitOfMeasure = unitOfMeasure,
        tariffType = tariffType,
        useForFeedIn = useForFeedIn,
    )
}

fun MGWTariff.toRoomEntity(): RoomTariffEntity {
    return RoomTariffEntity(
        id = id,
        ean = ean,
        description = description,
        priceEx = priceEx,
        tax = tax,
        dateStart = dateStart,
        dateEnd = dateEnd,
        unitOfMeasure = unitOfMeasure,
        tariffType = tariffType,
        useForFeedIn = useForFeedIn,
    )
}

fun MGWTariff.toLibraryTariff(): Tariff {
    val unitOfMeasure = unitOfMeasure.toLibraryUnitOfMeasure()

    // This when is exhaustive over the DTO enum, so a new constant there stops compiling until it
    // is mapped here.
    val tariffType = when (tariffType) {
        TariffType.SINGLE -> PeakOrSingle.Single
        TariffType.PEAK -> PeakOrSingle.Peak
        TariffType.OFFPEAK -> PeakOrSingle.OffPeak
    }

    // DTO YES becomes library Only, and ALSO becomes Also.
    val useForFeedIn = when (useForFeedIn) {
        UseForFeedIn.YES -> nl.galsato.costcalculator.data.tariff.model.UseForFeedIn.Only
        UseForFeedIn.NO -> nl.galsato.costcalculator.data.tariff.model.UseForFeedIn.No
        UseForFeedIn.ALSO -> nl.galsato.costcalculator.data.tariff.model.UseForFeedIn.Also
    }

    // These stay local date-times with no zone applied, unlike tariff periods, which become
    // Amsterdam instants; milliseconds are dropped.
    val startDate = dateStart.toKotlinXLocalDateTime()
    val endDate = dateEnd.toKotlinXLocalDateTime()

    return Tariff(
        id = id,
        priceEx = priceEx,
        tax = tax,
        unitOfMeasure = unitOfMeasure,
        peakOrSingle = tariffType,
        useForFeedIn = useForFeedIn,
        startDate = startDate,
        endDate = endDate
    )
}

/**
 * The receiver is fully qualified because the DTO and library enums share the name UnitOfMeasure,
 * and the imported name is the library one.
 */
fun nl.galsato.shared.cost_calculation.data.dto.UnitOfMeasure.toLibraryUnitOfMeasure(): UnitOfMeasure {
    return when (this) {
        nl.galsato.shared.cost_calculation.data.dto.UnitOfMeasure.PER_UNIT -> UnitOfMeasure.PerUnit
        nl.galsato.shared.cost_calculation.data.dto.UnitOfMeasure.DAY -> UnitOfMeasure.Day
        nl.galsato.shared.cost_calculation.data.dto.UnitOfMeasure.YEAR -> UnitOfMeasure.Year
    }
}
