/*
 * Three product choices, each carrying a fixed Dutch display title.
 */
package nl.galsato.service.change_address.presentation

enum class ProductSelection(val title: String) {
    ELECTRICITY_GAS("Elektriciteit en gas"),
    ELECTRICITY("Alleen elektriciteit"),
    GAS("Alleen gas")
}
