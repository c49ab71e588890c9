/*
 * Derives display values from a list of metering points: promo codes, product name, contract
 * duration and end date, the next meter request date, and lookup by ean. Contract values come from
 * the point whose current product, or else next product, ends first.
 */
package nl.galsato.shared.persistance.models.extensions

import android.content.Context
import nl.galsato.shared.R
import nl.galsato.shared.persistance.models.MeteringPointWithTariffs
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

/**
 * Skips null names and duplicates and puts one name per line, so an empty list gives empty text.
 */
val List<MeteringPointWithTariffs>.promoCodeText: CharSequence
    get() = filter { it.promoCodeName != null }
        .distinctBy { it.promoCodeName }
        .map { it.promoCodeName }
        .joinToString("\n")

/**
 * Reads only the first point, so this throws on an empty list.
 */
val List<MeteringPointWithTariffs>.productName: CharSequence?
    get() = first().currentProduct?.name ?: first().nextProduct?.name

fun List<MeteringPointWithTariffs>.getContractDurationText(context: Context): CharSequence {
        // Points with no product sort last through Long.MAX_VALUE; for example, end dates 1000 and
        // 2000 pick the point ending at 1000.
        val meteringPointWithTariffs = minByOrNull { it.currentProduct?.endDate?.millis ?: it.nextProduct?.endDate?.millis ?: Long.MAX_VALUE }
        val infoForDateRange = meteringPointWithTariffs?.currentProduct ?: meteringPointWithTariffs?.nextProduct
        infoForDateRange?.let {
            // An end date before the start date marks a flexible contract
            if(it.endDate.isBefore(it.startDate)){
                return context.getString(R.string.contract_duration_flex, it.startDate.millis)
            }else {
                return context.getString(
                    R.string.contract_duration,
                    it.startDate.millis,
                    it.endDate.millis
                )
            }
        }
        // Reached on an empty list or when the chosen point has no product.
        return ""
    }

val List<MeteringPointWithTariffs>.endDateContract: DateTime?
    get(){
        val meteringPointWithTariffs = minByOrNull { it.currentProduct?.endDate?.millis ?: it.nextProduct?.endDate?.millis ?: Long.MAX_VALUE }
        //Order is important, we want metering point to have the contract that will expire first
        val infoForDateRange = meteringPointWithTariffs?.currentProduct ?: meteringPointWithTariffs?.nextProduct
        // Flexible contracts and points without a product give null, while equal start and end
        // dates still return the end date.
        return if(infoForDateRange != null && !infoForDateRange.endDate.isBefore(infoForDateRange.startDate)) infoForDateRange.endDate else null
    }


val List<MeteringPointWithTariffs>.meteringPointForNextMeterRequestDate: MeteringPointWithTariffs?
    get() = minByOrNull { it.nextMeterRequestDate?.millis ?: Long.MAX_VALUE }

/**
 * If no point has a date, the chosen point's null date gives empty text.
 */
val List<MeteringPointWithTariffs>.nextMeterRequestDate: CharSequence
    get() = meteringPointForNextMeterRequestDate?.nextMeterRequestDate?.toString(DateTimeFormat.forPattern("d MMMM yyyy")) ?: ""

/**
 * Returns the first point whose ean matches, or null if none does.
 */
inline fun List<MeteringPointWithTariffs>.getMeteringPoint(ean: String): MeteringPointWithTariffs? = find { it.ean == ean }
