/*
 * Stores one price set for an EAN, where every rate has a tax-inclusive field and an Ex field.
 * Each rate defaults to zero, so a missing rate adds nothing to a sum. getReducedTariffs makes the
 * same choices as SmartReading.calculateCost but returns the pieces instead of a total. It chooses
 * inclusive or Ex values, divides yearly amounts by hoursInYear and operatorFee by hoursInDay, and
 * picks the single rate or the normal or low rate by isPeak.
 */
package nl.galsato.shared.persistance.entities

/**
 * Data class equality compares every field including ean, so two sets with identical rates but
 * different EANs are unequal.
 */
data class Tariffs(
    var ean: String,
    val operatorFee: Float = 0f,
    val operatorFeeEx: Float = 0f,
    val tariffSingle: Float = 0f,
    val tariffSingleEx: Float = 0f,
    val returnTariffSingle: Float = 0f,
    val returnTariffSingleEx: Float = 0f,
    val fixedCharge: Float = 0f,
    val fixedChargeEx: Float = 0f,
    val tax: Float = 0f,
    val taxEx: Float = 0f,
    val taxRenewableEnergy: Float = 0f,
    val taxRenewableEnergyEx: Float = 0f,
    val tariffNormal: Float = 0f,
    val tariffNormalEx: Float = 0f,
    val returnTariffNormal: Float = 0f,
    val returnTariffNormalEx: Float = 0f,
    val tariffLow: Float = 0f,
    val tariffLowEx: Float = 0f,
    val returnTariffLow: Float = 0f,
    val returnTariffLowEx: Float = 0f,
    val promotionDiscount: Float = 0f,
    val promotionDiscountEx: Float = 0f,
    val taxCredit: Float = 0f, // Belastingvermindering (taxCredit)
    val taxCreditEx: Float = 0f,
    val returnTariffSingleExTaxes: Float = 0f,
    val returnTariffLowExTaxes: Float = 0f,
    val returnTariffHighExTaxes: Float = 0f,
    val netReturnTariff: Float? = null,
    val netReturnTariffEx: Float? = null,
    val bareDeliveryTariffSingle: Float = 0f,
    val bareDeliveryTariffSingleEx: Float = 0f,
    val bareDeliveryTariffNormal: Float = 0f,
    val bareDeliveryTariffNormalEx: Float = 0f,
    val bareDeliveryTariffLow: Float = 0f,
    val bareDeliveryTariffLowEx: Float = 0f,
    val bareReturnTariffSingle: Float = 0f,
    val bareReturnTariffSingleEx: Float = 0f,
    val bareReturnTariffNormal: Float = 0f,
    val bareReturnTariffNormalEx: Float = 0f,
    val bareReturnTariffLow: Float = 0f,
    val bareReturnTariffLowEx: Float = 0f,
)

/**
 * The hour counts are Int here; Float divided by Int gives Float, and a zero divisor yields
 * Infinity or NaN rather than an exception.
 */
fun Tariffs.getReducedTariffs(
    hoursInDay: Int,
    hoursInYear: Int,
    incTax: Boolean,
    singleTariff: Boolean,
    isPeak: Boolean
): ReducedTariffs {
    // Arguments are positional in the order taxCredit, operatorFee, fixedCharge and
    // promotionDiscount shares, then the per-unit tariff, so they must stay aligned with the
    // ReducedTariffs constructor.
    return ReducedTariffs(
        (if (incTax) this.taxCredit else this.taxCreditEx) / hoursInYear,
        (if (incTax) operatorFee else operatorFeeEx) / hoursInDay,
        (if (incTax) fixedCharge else this.fixedChargeEx) / hoursInYear,
        (if (incTax) promotionDiscount else this.promotionDiscountEx) / hoursInYear,
        if (incTax) {
            // When singleTariff is true, isPeak is ignored.
            if (singleTariff) {
                tariffSingle
            } else {
                if (isPeak) tariffNormal else tariffLow
            }
        } else {
            if (singleTariff) {
                tariffSingleEx
            } else {
                if (isPeak) tariffNormalEx else tariffLowEx
            }
        }
    )
}
