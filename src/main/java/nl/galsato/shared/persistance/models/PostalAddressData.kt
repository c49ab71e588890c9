/*
 * Holds a postal address plus contact details and renders it as a two-line street and zip code
 * block.
 */
package nl.galsato.shared.persistance.models

import java.util.regex.Pattern

data class PostalAddressData(
    var street: String,
    var houseNr: String,
    var houseNrAddition: String? = null,
    var zipCode: String,
    var city: String,
    var phone: String?,
    var mobile: String?,
    var email: String?
) {

    /**
     * Only a zip of four digits (not starting with 0) and two letters is reformatted, so "1234ab"
     * becomes "1234 ab"; any other zip is printed unchanged.
     */
    fun formattedAddress(): CharSequence {
        // Puts a single space between the digits and letters of the zip code
        return Pattern.compile("^([1-9]\\d{3})\\s*([A-Za-z]{2})$")
            .matcher(zipCode)
            .replaceAll("$1 $2")
            .let { z ->
                when {
                    // A null or blank addition is left out, so no trailing space follows the house
                    // number.
                    houseNrAddition.isNullOrBlank() -> "$street $houseNr\n$z $city"
                    else -> "$street $houseNr $houseNrAddition\n$z $city"
                }
            }
    }
}
