/*
 * Holds a metering point's identifiers and product codes, and classifies its energy type by the
 * product code.
 */
package nl.galsato.service.change_address.domain.model

data class EdsnMeteringPoint(
    val ean: String,
    val gridId: String,
    val product: String,
    val productType: String,
    val marketSegment: String,
    val portaalEnergyMeterId: String?
) {
    /**
     * Only an exact "E" matches here; any other code, lowercase included, makes both checks false.
     */
    fun isElectricity(): Boolean {
        return product == "E"
    }

    fun isGas(): Boolean {
        return product == "G"
    }
}
