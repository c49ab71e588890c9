package nl.galsato.ev.network.model

/**
 * Only company and the house number addition may be null; counts and delivery time travel as
 * strings.
 */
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
