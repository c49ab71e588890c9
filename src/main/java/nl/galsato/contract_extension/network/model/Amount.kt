/*
 * Price held as display strings with and without VAT, plus optional raw integers.
 */
package nl.galsato.contract_extension.network.model

data class Amount(
    val incVat: String,
    val incVatRaw: Int? = null,
    val exVat: String,
    val exVatRaw: Int? = null,
    val description: String? = null
) {
    /**
     * The parameter shadows the property, hence the explicit this.
     */
    fun getValue(incVat: Boolean) : String {
        return if (incVat) {
            this.incVat
        } else {
            this.exVat
        }
    }
}
