/*
 * Holds an address record on BaseAddress's street, number, addition, zip code and city fields,
 * adding an id, status, a current-address flag and a timestamp, and builds display strings from
 * them.
 */
package nl.galsato.shared.persistance.entities

import java.util.regex.Pattern

import nl.galsato.shared.C
import nl.galsato.shared.persistance.models.BaseAddress

import org.joda.time.DateTime

/**
 * Every argument has a default, so lastUpdated is stamped with the creation time, formatted by
 * C.atomDateTime, unless a value is passed.
 */
open class Address(
        var id: String = DEFAULT_ID_POSTAL_ADDRESS,
        street: String = "",
        houseNr: String = "",
        houseNrAddition: String = "",
        zipCode: String = "",
        city: String = "",
        var status: String? = null,
        var isCurrentAddress: Boolean = false,
        var lastUpdated: String = DateTime.now().toString(C.atomDateTime)
) : BaseAddress(street, houseNr,  houseNrAddition, zipCode, city) {

    fun displayAddress(): String {
        return if (!houseNrAddition.isBlank()) "$street $houseNr $houseNrAddition" else "$street $houseNr"
    }

    fun zipCodeSubtitle(): String {
        // Matches four digits not starting with 0, optional whitespace, then two letters; "1234ab"
        // becomes "1234 ab" with case kept, and a zip that does not match is left unchanged.
        val pattern = Pattern.compile("^([1-9]\\d{3})\\s*([A-Za-z]{2})$")
        return pattern.matcher(zipCode).replaceAll("$1 $2") + ' ' + city
    }

    fun formattedAddress(): CharSequence {
        // Formats Dutch zip codes as "1234 AB"
        val pattern = Pattern.compile("^([1-9]\\d{3})\\s*([A-Za-z]{2})$")
        val formattedZipCode = pattern.matcher(zipCode).replaceAll("$1 $2")
        // A blank addition, empty or whitespace only, is left out as in displayAddress.
        return if (!houseNrAddition.isBlank()) "$street $houseNr $houseNrAddition\n$formattedZipCode $city" else "$street $houseNr\n$formattedZipCode $city"
    }

    companion object {
        const val DEFAULT_ID_POSTAL_ADDRESS = "POSTAL"
    }
}
