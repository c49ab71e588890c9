/*
 * Immutable address record with residential, tariff and gas flags, every field required.
 */
package nl.galsato.contract_extension.usage.models

/**
 * As a data class, its equality and copy cover every listed field.
 */
data class AddressInformation(
    val address: String,
    val street: String,
    val houseNumber: String,
    val houseNumberAddition: String,
    val postalCodeWithCity: String,
    val postalCode: String,
    val city: String,
    val isResidential: Boolean,
    val isSingleTariff: Boolean,
    val hasGas: Boolean,
)
