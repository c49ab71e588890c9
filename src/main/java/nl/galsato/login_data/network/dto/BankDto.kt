package nl.galsato.login_data.network.dto

/**
 * One entry of GET /api/v1/address-verification-methods/idin/available-banks.
 */
data class BankDto(
    val id: String,
    val name: String
)
