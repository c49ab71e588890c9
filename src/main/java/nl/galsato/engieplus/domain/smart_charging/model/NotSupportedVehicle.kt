/*
 * Carries a contact id, an email address and a car brand and model as non-null strings.
 */
package nl.galsato.engieplus.domain.smart_charging.model

data class NotSupportedVehicle(
    val contactId : String,
    val emailAddress     : String,
    val carBrand  : String,
    val carModel  : String
    )
