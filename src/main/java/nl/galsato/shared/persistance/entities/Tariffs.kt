package nl.galsato.shared.persistance.entities

/**
 * Makes the same inc/ex tax and peak/single choices as SmartReading.calculateCost; keep the two in
 * step.
 */
fun Tariffs.getReducedTariffs(
    hoursInDay: Int,
    hoursInYear: Int,
    incTax: Boolean,
    singleTariff: Boolean,
    isPeak: Boolean
): ReducedTariffs {
    // Arguments are positional, so their order must match the ReducedTariffs parameters.
    val tariffs = ReducedTariffs(
        (if (incTax) this.taxCredit else this.taxCreditEx) / hoursInYear,
        (if (incTax) operatorFee else operatorFeeEx) / hoursInDay,
        (if (incTax) fixedCharge else this.fixedChargeEx) / hoursInYear,
        (if (incTax) promotionDiscount else this.promotionDiscountEx) / hoursInYear,
        if (incTax) {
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
    return tariffs
}
