/*
 * Holds one address keyed by ean, with its tariffs and tariff type, and derives two display lines
 * from its fields.
 */
package nl.galsato.engieplus.domain.smart_charging.model

data class Address (
    val ean: String,
    val street: String = "",
    val houseNr: String = "",
    val houseNrAddition: String = "",
    val zipCode: String = "",
    val city: String = "",
    val imageUrl: String = "",
    val singleTariff: Float = 0f,
    val peakTariff: Float = 0f,
    val offPeakTariff: Float = 0f,
    val profileCategory: String? = null,
    val tariffType: TariffType = TariffType.DOUBLE_23,
    val agreementId: String = ""
) {
    /**
     * Street and number, plus the addition only when it is not blank: street "S", number "12",
     * addition "A" gives "S 12 A".
     */
    val title: String get() = if (houseNrAddition.isBlank()) {
        "$street $houseNr"
    } else {
        "$street $houseNr $houseNrAddition"
    }
    /**
     * Joins zip code and city with one space; with both empty it is a single space.
     */
    val subTitle: String get() = "$zipCode $city"

    companion object {
        /**
         * Every field at its default, with an empty ean.
         */
        fun emptyAddress() = Address(ean = "")
    }
}
