/*
 * Groups a contact's id and email address with a car brand and model.
 */
package nl.galsato.engieplus.data.smart_charging.registration.dto

data class NotSupportedVehicleRequest(
    val contactId: String,
    val emailAddress: String,
    val carBrand: String,
    val carModel: String
)
