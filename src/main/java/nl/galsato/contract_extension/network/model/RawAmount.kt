/*
 * Holds one amount as formatted strings and raw values of type T, with and without VAT, selected
 * by a flag.
 */
package nl.galsato.contract_extension.network.model

data class RawAmount<T>(
    val incVat: String,
    val exVat: String,
    val description: String? = null, // this is optional
    val incVatRaw: T,
    val exVatRaw: T
) {
    fun getValue(incVat: Boolean) = if (incVat) {
        this.incVat
    }
    else {
        this.exVat
    }

    fun getValueRaw(incVat: Boolean) = if (incVat) {
        this.incVatRaw
    }
    else {
        this.exVatRaw
    }
}
