/*
 * Contact record reusing the address fields, each defaulting to empty, plus optional phone, mobile
 * and email; formattedAddress renders a two-line postal block.
 */
package nl.galsato.shared.persistance.models

import java.util.regex.Pattern

class ContactData(
    street: String = "",
    houseNr: String = "",
    houseNrAddition: String = "",
    zipCode: String = "",
    city: String = "",
	var phone: String? = null,
	var mobile: String? = null,
	var email: String? = null
) : BaseAddress(street, houseNr, houseNrAddition, zipCode, city) {

	/**
	 * A zip such as 1234ab becomes 1234 ab; zips that do not match pass through unchanged.
	 */
	fun formattedAddress(): CharSequence =
		Pattern.compile("^([1-9]\\d{3})\\s*([A-Za-z]{2})$")
			.matcher(zipCode)
			.replaceAll("\$1 \$2")
			.let {
				if (houseNrAddition.isBlank()) {
					"$street $houseNr\n$it $city"
				} else {
					"$street $houseNr $houseNrAddition\n$it $city"
				}
			}
}
