/*
 * Defines the payload for a charging-station quote request and builds it from QuoteData. Contact
 * fields are copied directly, and the nested addressFormData is flattened into fields with the
 * supplyAddress prefix.
 */
package nl.galsato.ev.network.model

import nl.galsato.ev.chargingstation.quote.model.QuoteData

data class QuoteRequestBody(
    val salutation: String,
    val firstName: String,
    val lastName: String,
    val company: String?,
    val email: String,
    val phoneNumber: String,
    val supplyAddressStreet: String,
    val supplyAddressHouseNumber: String,
    val supplyAddressHouseNumberAddition: String?,
    val supplyAddressPostcode: String,
    val supplyAddressCity: String,
    val chargingPointsCount: String,
    val chargingPointsDeliveryTime: String
)

/**
 * Copies each field across with no checks or conversion. A null company or house-number addition
 * stays null, and the station count and delivery time are passed through as strings.
 */
fun QuoteData.getQuoteRequestBody() =
    QuoteRequestBody(
        salutation = salutation,
        firstName = firstName,
        lastName = lastName,
        company = companyName,
        email = emailAddress,
        phoneNumber = phoneNumber,
        supplyAddressStreet = addressFormData.street,
        supplyAddressHouseNumber = addressFormData.houseNumber,
        supplyAddressHouseNumberAddition = addressFormData.houseNumberAddition,
        supplyAddressPostcode = addressFormData.zipCode,
        supplyAddressCity = addressFormData.city,
        chargingPointsCount = chargingStationNum,
        chargingPointsDeliveryTime = chargingStationWhen
    )
