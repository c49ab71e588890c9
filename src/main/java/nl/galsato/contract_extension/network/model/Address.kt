/*
 * Address record whose helpers build street and postal display lines.
 */
package nl.galsato.contract_extension.network.model

data class Address(
    val id: String,
    val city: String? = null,
    val connections: List<Connection>? = null,
    val houseNumberWithAddition: String? = null,
    val houseNumber: String? = null,
    val houseNumberAddition: String? = null,
    val isResidential: Boolean? = null,
    val street: String? = null,
    val zipCode: String? = null
) {
    /**
     * A null street or house number is interpolated as the text "null".
     */
    fun displayAddress(): String {
        return "$street $houseNumberWithAddition"
    }

    fun displayPostalAddress(): String {
        // City is lowercased and then its first character uppercased, e.g. "AMSTERDAM" becomes
        // "Amsterdam"; a null city prints "null".
        return "$zipCode ${city?.lowercase()?.replaceFirstChar { it.uppercase() }}"
    }

    /**
     * Joins both lines with a comma and newline.
     */
    fun completeDisplayAddress(): String {
        return "${displayAddress()},\n${displayPostalAddress()}"
    }
}
