/*
 * Bundles the personal, payment and address details sent along with a contract offer.
 */
package nl.galsato.contract_extension.network.model

/**
 * Every field has a default, so ContractOfferExtraInformation() builds a blank instance: empty
 * strings, single tariff off, and nested parts from their no-argument constructors.
 */
data class ContractOfferExtraInformation(
    val dateOfBirth: String = "",
    val emailAddress: String = "",
    val gender: String = "",
    val initials: String = "",
    val firstName: String = "",
    val lastName: String = "",
    val phoneNumber: String = "",
    val contractStartDate: String = "",
    val bankAccountNumber: String = "",
    val paymentMethod: String = "",
    val wantsSingleTariff: Boolean = false,
    val contactPreferences: ContactPreferences = ContactPreferences(),
    val supplyAddress: ContractAddress = ContractAddress(),
    val billingAddress: ContractAddress = ContractAddress()
)
