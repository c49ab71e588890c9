/*
 * Enum with two constants naming the direction of an account import.
 */
package nl.galsato.service.accountimport.readings.presentation.link_account

enum class AccountImportDirection {
    ProspectImportsCustomerData,
    CustomerImportsProspectData
}
